/*
 * Empty interface under which PresenterBindingModule.bindLoginContract binds LoginPresenter.
 */
package app.login;

public interface LoginContract {


}
