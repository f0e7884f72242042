/*
 * An RxJava Func1 that passes each emitted list, with the application and answer list fixed at
 * construction, to ApplicationRepository.applyAnswers, then emits the stored answer list rather
 * than the incoming value; an input that is not a List fails the cast.
 */
package app.interview.di;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.util.List;

import rx.functions.Func1;

public final class ApplicationAnswersMapper implements Func1 {
    private final ApplicationViewModel application;
    private final List answers;

    public ApplicationAnswersMapper(ApplicationViewModel applicationViewModel, List list) {
        this.application = applicationViewModel;
        this.answers = list;
    }

    @Override
    public final Object call(Object obj) {
        ApplicationViewModel applicationViewModel = this.application;
        List list = this.answers;
        ApplicationRepository.applyAnswers(applicationViewModel, list, (List) obj);
        return list;
    }
}
