package app.interview.di;

import de.solvitia.talentcube.database.model.QuestionDataModel;

import app.application.repository.ApplicationRepository2;

import rx.Observable;

/**
 * Writes questions into the local database through the application store.
 */
public class QuestionDao {

    private final ApplicationRepository2 localStore;

    public QuestionDao(ApplicationRepository2 localStore) {
        this.localStore = localStore;
    }

    /**
     * Stores the question when subscribed and then emits it.
     */
    public Observable<QuestionDataModel> insert(QuestionDataModel question) {
        return Observable.fromCallable(() -> {
            localStore.saveQuestion(question);
            return question;
        });
    }
}
