/*
 * Empty interface used as the type of MainActivity's injection component.
 */
package app.component;

public interface Component {
}
