/*
 * Mutable holder of two strings, both set by the constructor and public afterwards.
 */
package app.interview.model;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
