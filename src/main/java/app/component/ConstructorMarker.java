package app.component;

/**
 * Marker parameter of the generated graph constructors. No instance is made; callers pass null.
 */
public final class ConstructorMarker {
  private ConstructorMarker() {
  }
}
