package app.application.repository;

import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import r.v;

/**
 * Operations on one application; sanitize and prepare start from a model already in memory, while
 * load starts from an id.
 */
public interface ApplicationRepository2 {

    v<ApplicationDataModel> loadApplication(String id);

    v<ApplicationDataModel> sanitizeApplication(ApplicationDataModel application);

    v<ApplicationDataModel> prepareApplication(ApplicationDataModel application);

    v<ApplicationDataModel> updateApplication(ApplicationDataModel application, ApplicationViewModel viewModel);

    v<ApplicationDataModel> submitApplication(ApplicationDataModel application, ApplicationViewModel viewModel);

    v<Boolean> removeQuestion(QuestionDataModel question);
}
