/*
 * Empty marker interface with no members, implemented by AppRouter.
 */
package app.ui.router;

public interface RouterMarker {
}
