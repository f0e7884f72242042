/*
 * Interface with one inject method that takes an ApplicationHomeFragment.
 */
package app.interview.di;

public interface PracticeItem {
    void inject(app.application.ui.ApplicationHomeFragment fragment);
}
