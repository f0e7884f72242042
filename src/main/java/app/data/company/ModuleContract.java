/*
 * Empty interface that declares no methods, constants or type parameters.
 */
package app.data.company;

public interface ModuleContract {
}
