/*
 * Mutable holder pairing a title string with an int id.
 */
package app.interview.model;

public class ItemData {
    public String title;
    public int id;
}
