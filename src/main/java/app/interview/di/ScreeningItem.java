package app.interview.di;

/**
 * A marker with no members. ProviderModule binds ApplicationRepository to this type.
 */
public interface ScreeningItem {
}
