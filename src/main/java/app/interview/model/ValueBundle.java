/*
 * Plain holder of five public strings, each null until assigned.
 */
package app.interview.model;

public class ValueBundle {

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

}
