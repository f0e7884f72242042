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

/**
 * Opens application screens by putting Parceler-wrapped arguments into each fragment builder's
 * bundle. The bundle keys must match the keys the target fragments read back.
 */
public class ApplicationNavigatorImpl extends DirectNavigator
        implements ApplicationNavigator {


    public ApplicationNavigatorImpl(MainActivity mainActivity) {
        super(mainActivity);
    }

    /**
     * Both models go under fixed keys. ApplicationListFragmentImpl reads "profileViewModel" in the
     * same way, so renaming a key breaks the lookup on the receiving side.
     */
    public void showApplication(ApplicationViewModel application, ProfileViewModel profile) {
        JobCodeApplicationStatusFragment.JobCodeApplicationStatusFragmentBuilder builder =
                JobCodeApplicationStatusFragment.newBuilder();
        builder.a.putParcelable("viewModel", Parcels.a(application));
        builder.a.putParcelable("profileViewModel", Parcels.a(profile));
        showFragment(builder.a(), true);

    }

    public void showPdfApplication(final PdfApplicationViewModel viewModel) {
        PdfApplicationDetailsFragment.PdfApplicationDetailsFragmentBuilder builder =
                PdfApplicationDetailsFragment.newBuilder();
        builder.a.putParcelable("viewModel", Parcels.a(viewModel));
        showFragment(builder.a(), true);
    }

    /**
     * The list fragment always passes 1 as pos, after storing the same value in its back-stack
     * preference.
     */
    public void showApplicationAtPosition(ApplicationViewModel application, int pos) {
        ApplicationHomeFragment2.ApplicationHomeFragment2Builder builder =
                ApplicationHomeFragment2.createFactory();
        builder.a.putParcelable("viewModel", Parcels.a(application));
        // The int is stored under "comingFromApplicationList", so the receiver must read it as an
        // int.
        builder.a.putInt("comingFromApplicationList", pos);
        showFragment(builder.a(), true);

    }

    public void showPdfApplicationEditor(PdfApplicationViewModel application) {
        EditPdfTitleFragment.EditPdfTitleFragmentBuilder builder = EditPdfTitleFragment.newBuilder();
        builder.a.putParcelable("viewModel", Parcels.a(application));
        showFragment(builder.a(), true);
    }


    /**
     * The question travels with its application id, which is stored as a long.
     */
    public void showNewQuestion(NewQuestionViewModel question, long appId) {
        NewQuestionFragment.NewQuestionFragmentBuilder builder = NewQuestionFragment.newBuilder();
        builder.a.putParcelable("viewModel", Parcels.a(question));
        builder.a.putLong("applicationId", appId);
        showFragment(builder.a(), true);

    }
}
