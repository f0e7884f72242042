/*
 * A fragment whose presenter, navigators and preferences are filled in by the questions
 * subcomponent when it is created.
 */
package app.component.questions.ui;

import android.os.Bundle;

import app.application.ui.ApplicationBaseFragment;
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.interview.di.ScreeningItem;
import app.interview.provider.Navigable;
import app.login.nav.LoginRouteHandler;

/**
 * Question screen of the new-application area. Its members come from the area's subcomponent
 * ({@link AppComponent.QuestionsComponentImpl#inject(QuestionFragment)}).
 */
public class QuestionFragment extends ApplicationBaseFragment {

    /**
     * These four fields stay null until onCreate runs the injection, so nothing may read them
     * before then.
     */
    public ScreeningItem presenter;
    public LoginRouteHandler interviewNavigator;
    public AppPreferences appPreferences;
    public Navigable navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast throws a ClassCastException if getModel returns anything other than a
        // QuestionsComponentImpl.
        super.onCreate(savedInstanceState);
        ((AppComponent.QuestionsComponentImpl) getModel()).inject(this);
    }
}
