/*
 * Opens the screens reached from the application lists. Each method wraps its view models with
 * Parcels under fixed argument keys, builds the target fragment through that fragment's builder,
 * and passes it to showFragment with the flag set to true. The list fragment chooses between the
 * status screen and the application home screen by status, and uses the PDF methods for downloaded
 * items.
 */
package app.applications.navigation;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.application.detail.EditPdfTitleFragment;
import app.application.detail.JobCodeApplicationStatusFragment;
import app.application.detail.NewQuestionFragment;
import app.application.detail.PdfApplicationDetailsFragment;
import app.application.ui.ApplicationHomeFragment2;
import app.component.MainActivity;
import app.nav.DirectNavigator;

import org.parceler.Parcels;

public class ApplicationNavigatorImpl extends DirectNavigator
        implements ApplicationNavigator {


    public ApplicationNavigatorImpl(MainActivity mainActivity) {
        super(mainActivity);
    }

    /**
     * Opens the job-code status screen with the application under viewModel and the profile under
     * profileViewModel, the key ApplicationListFragmentImpl also reads.
     */
    public void showApplication(ApplicationViewModel application, ProfileViewModel profile) {
        JobCodeApplicationStatusFragment.Builder builder =
                JobCodeApplicationStatusFragment.newBuilder();
        builder.arg("viewModel", Parcels.wrap(application));
        builder.arg("profileViewModel", Parcels.wrap(profile));
        showFragment(builder.build(), true);

    }

    /**
     * Opens the detail screen of a downloaded PDF application, with the model under viewModel.
     */
    public void showPdfApplication(final PdfApplicationViewModel viewModel) {
        PdfApplicationDetailsFragment.Builder builder =
                PdfApplicationDetailsFragment.newBuilder();
        builder.arg("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    /**
     * Opens the application home screen; pos goes in unwrapped under comingFromApplicationList,
     * and the list screen passes 1.
     */
    public void showApplicationAtPosition(ApplicationViewModel application, int pos) {
        ApplicationHomeFragment2.ApplicationHomeFactory builder =
                ApplicationHomeFragment2.createFactory();
        builder.arg("viewModel", Parcels.wrap(application));
        builder.arg("comingFromApplicationList", pos);
        showFragment(builder.build(), true);

    }

    /**
     * The PDF detail screen's edit button: opens the title editor, as showPdfApplicationEditor.
     */
    public void showDocument(PdfApplicationViewModel application) {
        showPdfApplicationEditor(application);
    }

    /**
     * Opens the PDF title editor with the wrapped model under viewModel.
     */
    public void showPdfApplicationEditor(PdfApplicationViewModel application) {
        EditPdfTitleFragment.EditPdfTitleFragmentBuilder builder = EditPdfTitleFragment.newBuilder();
        builder.arg("viewModel", Parcels.wrap(application));
        showFragment(builder.build(), true);
    }


    /**
     * Opens the new-question screen with the wrapped question and the application id passed as a
     * plain long.
     */
    public void showNewQuestion(NewQuestionViewModel question, long appId) {
        NewQuestionFragment.NewQuestionFragmentBuilder builder = NewQuestionFragment.newBuilder();
        builder.arg("viewModel", Parcels.wrap(question));
        builder.arg("applicationId", appId);
        showFragment(builder.build(), true);

    }
}
