/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.interview.views;

public class CardPlaceholder {
}
