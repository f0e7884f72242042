/*
 * Empty marker type; SwipeToDeleteCallback casts the one it holds to an option adapter.
 */
package app.profile.callbacks;

public interface SectionMarker {
}
