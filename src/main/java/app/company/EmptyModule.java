/*
 * Empty class passed to the AppComponentImpl and Builder constructors.
 */
package app.company;

public class EmptyModule {}
