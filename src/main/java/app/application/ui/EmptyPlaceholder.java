/*
 * Declares an empty public class that has no fields, methods or behaviour.
 */
package app.application.ui;

public class EmptyPlaceholder {
}
