/*
 * Asks whether a CV goes with an application upload and routes the answer. Each answer logs an
 * "AH-CV" event with a cvAttached flag through logEvent2, then casts the inherited presenter to
 * ApplicationNavigator to open the next screen. The yes path depends on the interactor, cast to
 * ApplicationRepository; the no path marks uploadModel as having no CV and reads MAP. uploadModel
 * must be set before the no answer, which dereferences it.
 */
package app.applications.cvselector;

import android.os.Bundle;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import app.component.AppComponent;
import app.interview.di.ApplicationRepository;
import app.interview.provider.ApplicationNavigator;
import app.application.ui.QuestionScreenBase;

import java.util.HashMap;
import java.util.Map;

public class ApplicationCvSelectorFragment extends QuestionScreenBase {

    @Override
    public int getTitleResId() {
        return R.string.initiative_cv_selector_no_description;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.initiative_cv_selector_subtitle;
    }

    @Override
    public int getIconResId() {
        return R.string.initiative_cv_selector_title;
    }

    @Override
    public int getDescriptionResId() {
        return R.string.initiative_cv_selector_yes_description;
    }



    public void onYesSelected() {
        Map<String, Object> map = new HashMap<>();
        map.put("cvAttached", true);
        trackEvent("AH-CV", map);
        // Without a CV upload nothing happens; with one, every profile view model the subject
        // emits opens the profile PDF application with uploadModel and 0.
        if (((ApplicationRepository) interactor).hasCvUpload()) {
            ((ApplicationRepository) interactor).getModelSubject().subscribe(
                    profileViewModel -> ((ApplicationNavigator) presenter)
                            .openProfilePdfApplication(profileViewModel, uploadModel, 0)
            );
        }
    }

    public PdfApplicationUploadViewModel uploadModel;

    /**
     * The preferences that hold the CV settings of the no-CV path (the injected featureFlags).
     */
    public app.data.preferences.AppPreferences MAP;

    public void trackEvent(String event, Map<String, Object> properties) {
        logEvent2(event, properties);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppComponent.ReportSubcomponent)getModel()).inject(this);
        // The copy comes after inject(this), so MAP holds whatever injection placed in
        // featureFlags.
        MAP = featureFlags;
    }

    public void onNoSelected() {
        Map<String, Object> map = new HashMap<>();
        map.put("cvAttached", false);
        trackEvent("AH-CV", map);
        uploadModel.setCv(false);

        // The Boolean is unboxed, so a null preference value throws here; true leads to the upload
        // confirmation with the stored CV name, false to the PDF review.
        boolean cvAndLetterTitle = (Boolean) MAP.cvAndLetterTitle().get();
        if (cvAndLetterTitle) {
            String cvName = (String) MAP.cvName().get();

            ((ApplicationNavigator) presenter)
                    .openUploadConfirm(
                            uploadModel,
                            cvName
                    );
        } else {
            ((ApplicationNavigator) presenter)
                    .openPdfReview(uploadModel);
        }
    }
}
