package app.interview.provider;

/**
 * Declares no methods, so implementing it adds nothing.
 */
public interface Navigable {
}
