package app.login.ui;

/**
 * A login screen whose members are filled from the login subcomponent in onCreate. It is put on
 * the back stack under LoginFragment's tag, which LoginRouter.clearBackStack pops to.
 */
public abstract class LoginFragmentInjected extends LoginFragment {
}
