package app.component;

/**
 * The main activity's presenter as MainActivity holds it; MainPresenter implements it.
 */
public interface Presenter {
}
