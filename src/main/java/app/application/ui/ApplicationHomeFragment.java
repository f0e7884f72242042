/*
 * Shows the home screen for one job application. populateScreen fills the toolbar, company header,
 * action buttons, a numbered instruction list and a tutorial list from the application model,
 * stores the company color and job code in preferences, and reports the job to analytics and
 * Intercom. Button and list clicks go through the navigator to the review, the job-code
 * application, tutorial videos, an FAQ page or the phone dialer. updateButtonVisibility picks the
 * start button or the continue/restart pair from the model's progress values. setInstructionText
 * increments instructionCounter before applyInstructionMargin reads it, so each instruction gets
 * its number and indent from the same counter.
 */
package app.application.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;

import app.permission.PermissionHelper;
import app.common.util.DateUtils;
import app.common.util.MixpanelTracker;
import app.common.util.ColorTextUtils;
import app.common.util.VideoTutorialManager;
import app.login.ui.EnterEmailBaseFragment;
import app.login.ui.InvitationConfirmBaseFragment;
import app.interview.di.ScreeningItem;
import app.interview.di.ApplicationRepository;
import app.interview.provider.Navigable;
import app.interview.provider.ApplicationNavigator;
import app.application.dialog.ApplicationRestartDialogConfig;
import app.application.dialog.ApplicationRestartDialog;
import app.application.dialog.SaveApplicationDialogConfig;
import app.application.dialog.SaveApplicationDialog;
import app.application.dialog.RehearsalSuggestionDialogConfig;
import app.application.dialog.CustomQuestionDialog3;
import app.common.dialog.DialogUtils;
import common.view.res.util.ResourceHelper;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;
import app.interview.views.ActionButtonsView;
import app.interview.model.QuestionItem;
import app.interview.list.QuestionListAdapter;
import app.ui.progress.ProgressDialogTransformer;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one application; the fields are filled by injection and view binding, and application
 * holds the model being shown.
 */
public class ApplicationHomeFragment extends ApplicationBaseFragment {

    public Toolbar toolbar;
    public ActionButtonsView actionView;

    public ViewGroup instructionContainer;
    public ImageView companyHeaderView;
    public ImageView companyLogoView;
    public ViewGroup logoContainer;
    public View companyHeaderContainer;
    public RecyclerView instructionList;
    public ScreeningItem applicationService;
    public AppPreferences featureFlags;

    public Navigable navigator;
    public LoginRouteHandler applicationRepository;
    public ProgressDialogTransformer scheduler;

    /**
     * Model of the application being shown; it can be replaced after a save or restart, and click
     * handlers read whatever is stored here at click time.
     */
    public ApplicationViewModel application;
    /**
     * Running count of instruction rows added so far; it gives each row its number and margin, and
     * is reset to 0 once the list is built.
     */
    public Integer instructionCounter = 0;
    /**
     * Entry mode checked by the back-press branches; only the value 99 and, in one branch, -1 are
     * tested.
     */
    public int flowMode;

    /**
     * Set and cleared around the tracking call in the rehearsal dialog; the start button opens the
     * job-code application directly whenever it is still true.
     */
    public boolean readyPending;

    public ApplicationHomeFragment() {}

    /**
     * Called by the view binder once the views are bound: fills the screen.
     */
    public void updateViews() {
        populateScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu must already contain the chat item; its icon is tinted with the company color
        // that populateScreen stored in preferences.
        Drawable chatDrawable = menu.findItem(R.id.chat).getIcon();
        chatDrawable.setColorFilter(Color.parseColor(featureFlags.getNlColorHex().get()), PorterDuff.Mode.SRC_IN);
        menu.findItem(R.id.chat).setIcon(chatDrawable);
    }

    @Override
    public void onDestroy() {
        // Resets numbering so that a new instance of this screen starts instructions at 1.
        instructionCounter = 0;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the toolbar attachment made in populateScreen and the fullscreen mode set in
        // onResume, so the host activity does not keep this screen's toolbar.
        getHostActivity().setSupportActionBar(null);
        clearFullscreen();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        setFullscreen();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override public boolean onBackPressed() {

        // A real application asks before leaving and consumes the event by returning true. A fake
        // one navigates straight to this screen's class and returns false.
        if(!this.application.isFake()) {
            DialogUtils.trackEvent("CODE-DETAIL-CANCEL");
            SaveApplicationDialogConfig saveDialog = SaveApplicationDialog.newBuilder().build();

            // The negative button means exit. Branches are tested in order and the first match
            // wins. Example: back-stack value -1 with flowMode 99 restarts through the start
            // screen, and -2 with flowMode 5 opens the email entry screen.
            saveDialog.setNegativeClickListener(v -> {
                saveDialog.dismiss();
                DialogUtils.trackEvent("CODE-INTERVIEW-EXIT");

                if (featureFlags.isUserComingFromNotEnteringJobCode().get() && flowMode != 99) {
                    // Clears the flag so that this route is taken only once.
                    featureFlags.isUserComingFromNotEnteringJobCode().put(false);
                    ((BaseNavigator) navigator).popFragment();
                } else if (featureFlags.getDefaultCodeBackStack().get() == 1 && flowMode != 99) {
                    ((BaseNavigator) navigator).popFragment();
                } else if (featureFlags.getDefaultCodeBackStack().get() == 1 && flowMode == 99) {
                    ((ApplicationNavigator) navigator).navigateTo(ApplicationHomeFragment.class);
                } else if (featureFlags.isUserInvitationConfirmationYes().get() && featureFlags.isLoggedIn().get()) {
                    // Clears the confirmation flag before going back to the invitation
                    // confirmation screen, so it is not reopened on the next exit.
                    featureFlags.isUserInvitationConfirmationYes().put(false);
                    ((ApplicationNavigator) navigator).navigateTo(InvitationConfirmBaseFragment.class);
                } else if (featureFlags.getDefaultCodeBackStack().get() == -1 && flowMode == 99) {
                    ((ApplicationNavigator) navigator).navigateThroughStart(ApplicationHomeFragment.class);
                } else if ((featureFlags.getDefaultCodeBackStack().get() == -2 || featureFlags.getDefaultCodeBackStack().get() == -3) && (flowMode == 99)) {
                    ((ApplicationNavigator) navigator).navigateTo(EnterEmailBaseFragment.class);
                } else if ((featureFlags.getDefaultCodeBackStack().get() == -1 || featureFlags.getDefaultCodeBackStack().get() == -2 || featureFlags.getDefaultCodeBackStack().get() == -3) && flowMode != -1) {
                    ((ApplicationNavigator) navigator).navigateTo(EnterEmailBaseFragment.class);
                } else if (flowMode == 99 && !featureFlags.isUserInvitationConfirmationYes().get() && featureFlags.getDefaultCodeBackStack().get() != -1 && featureFlags.getDefaultCodeBackStack().get() != -2 && featureFlags.getDefaultCodeBackStack().get() != -3) {
                    ((ApplicationNavigator) navigator).navigateThroughStart(ApplicationHomeFragment.class);
                } else {
                    ((ApplicationNavigator) navigator).navigateThroughStart(ApplicationHomeFragment.class);
                }

            });
            // The positive button only closes the dialog and keeps the user on this screen.
            saveDialog.setPositiveClickListener(v -> {
                saveDialog.dismiss();
            });

            DialogUtils.showDialog(getContext(), saveDialog);
            return true;
        } else {
            ((ApplicationNavigator) navigator).navigateTo(ApplicationHomeFragment.class);
            return false;
        }
    }

    public void populateScreen() {

        ((ActionBar) ResourceHelper.attachToolbar(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        // Stores the company color so that the menu tint and the border drawable below use the
        // same value.
        featureFlags.getNlColorHex().put(ColorTextUtils.safeCompanyColor(application));
        featureFlags.isTalentpool().put(application.isTalentpool());

        // A visitor who is not logged in is sent to the profile flow with the job's company, title
        // and logo. Otherwise, on the first home visit for a real application, a how-to video
        // starts after 1000 ms.
        if (!featureFlags.isLoggedIn().get() && !application.isFake()) {
            ((LoginRouter) this.applicationRepository).openProfileWithJob(true, this.application.getCompanyName(), this.application.getJobName(), this.application.getCompanyLogo(), application);
        } else if (!this.application.isFake() && featureFlags.isFirstJobcodeHome().get()) {
            // Clearing the flag before posting makes the automatic video play only on the first
            // visit.
            featureFlags.isFirstJobcodeHome().put(false);
            new Handler().postDelayed(() -> {
                // Talent-pool applications get their own how-to video; the same choice is made
                // when the first tutorial item is clicked.
                String youTubeVideoId = application.isTalentpool() ? "JC_VIDEO_HOWTO_TALENTPOOL" : "JC-VIDEO_HOWTO";
                VideoTutorialManager videoTutorialManager = VideoTutorialManager.create(getContext(), featureFlags);
                videoTutorialManager.downloadByIndex(navigator, 1, youTubeVideoId);
            }, 1000);
        }

        // Fake and B2B-initiative applications are neither remembered as the last job code nor
        // tracked.
        if (!this.application.isFake() && !this.application.isB2bInitiativeApplication()) {
            this.featureFlags.getLastUsedJobcode().put(this.application.getJobCode());
            DialogUtils.trackEvent("CODE-HOME");
            MixpanelTracker.track("JC-HOME", null);
        }

        getHostActivity().setTitle("");

        // Logged-in user without a stored application: replace the model with the service's result
        if( featureFlags.isLoggedIn().get()
            && this.application.getId() == 0) {
            // The profile type is set before saving; later in this method it is set again to
            // "video". The saved result replaces the field only when the subscription delivers it,
            // and the rest of this method keeps using the current object.
            this.application.setProfileType("talentcube");
            ((ApplicationRepository) this.applicationService).saveApplication(this.application).subscribe(app -> {
                this.application = app;
            }, ErrorLogger.instance);
        }
        // Fill company header
        if(ColorTextUtils.hasText(this.application.getCompanyHeader())) {
            // A header image wins over the logo: the header is shown and the logo container is
            // hidden. With only a logo, the logo is loaded and the header container's visibility
            // is left unchanged. With neither, a fallback background is used and the logo
            // container is hidden.
            companyHeaderContainer.setVisibility(View.VISIBLE);
            DialogUtils.loadImage(getContext(), this.application.getCompanyHeader(), companyHeaderView);
            companyHeaderView.setVisibility(View.VISIBLE);
            logoContainer.setVisibility(View.GONE);
        } else if(ColorTextUtils.hasText(this.application.getCompanyLogo())) {
            DialogUtils.loadImage(getContext(), this.application.getCompanyLogo(), companyLogoView);
        } else {
            companyHeaderView.setBackground(getResources().getDrawable(2131231216));
            logoContainer.setVisibility(View.GONE);
        }

        // Setup buttons
        updateButtonVisibility();
        // One listener serves every action button, and the clicked view's id selects the action.
        actionView.setListener(button -> {
            switch (button.getId()) {
                case R.id.btnActionStart:
                    // On the first start of a real, non-talent-pool application a rehearsal
                    // suggestion appears once. Its negative button opens the job-code application
                    // and its positive button opens the review.
                    if(featureFlags.isFirstJobcodeProcess().get() && !this.application.isFake() && !this.application.isTalentpool()) {
                        featureFlags.isFirstJobcodeProcess().put(false);
                        CustomQuestionDialog3.CustomQuestionDialogBuilder dialogConfigBuilder = CustomQuestionDialog3.newBuilder();
                        RehearsalSuggestionDialogConfig dialogConfig = dialogConfigBuilder.build();
                        dialogConfig.setNegativeClickListener(v -> {
                            dialogConfig.dismiss();
                            readyPending = true;
                            MixpanelTracker.track("JC-READY", null);
                            readyPending = false;
                            ((ApplicationNavigator) navigator).openJobCodeApplication(application);
                        });

                        dialogConfig.setPositiveClickListener(v -> {
                            dialogConfig.dismiss();
                            ((ApplicationNavigator) navigator).openApplicationReview(application);
                        });

                        DialogUtils.showDialog(getContext(), dialogConfig);

                    } else if(readyPending) {
                        readyPending = false;
                        ((ApplicationNavigator) navigator).openJobCodeApplication(application);
                    } else {
                        ((ApplicationNavigator) navigator).openApplicationReview(application);
                    }
                    break;

                case R.id.btnContinueApplication:
                    ((ApplicationNavigator) navigator).openApplicationReview(application);
                    break;

                case R.id.tvButtonRestartApplication:
                    ApplicationRestartDialogConfig restartDialog = ApplicationRestartDialog.newBuilder().build();
                    // The negative button confirms the restart. A fake application is reset
                    // locally to ENTERED with all three progress values null, so
                    // updateButtonVisibility shows the start button again.
                    restartDialog.setNegativeClickListener(v -> {
                        restartDialog.dismiss();
                        if (application.isFake()) {
                            application.setStatus(ApplicationViewModel.ApplicationStatus.ENTERED);
                            application.setVideoQuestionProcess(null);
                            application.setMcQuestionProcess(null);
                            application.setTextQuestionProcess(null);
                            updateButtonVisibility();
                        } else {
                            ((ApplicationRepository) applicationService).restartApplication(application.getJobCode())
                                    .compose(lifecycleTransformer())
                                    .compose(scheduler.loadingTransformer())
                                    .doOnNext(data -> {
                                        MixpanelTracker.trackApplication(data, featureFlags.getDlPartnerName().get());
                                    })
                                    .doAfterTerminate(() -> MixpanelTracker.track("JC-CHECK-RESTART", null))
                                    .subscribe(newApp -> {
                                        DialogUtils.setUserId(newApp.getId());
                                        // Update modified values
                                        application = newApp;
                                        // The new model has reset progress, so the buttons switch
                                        // back to the start state.
                                        updateButtonVisibility();
                                    }, ErrorLogger.instance);
                        }
                    });
                    restartDialog.setPositiveClickListener(v -> {
                        restartDialog.dismiss();
                    });
                    DialogUtils.showDialog(getContext(), restartDialog);
                    break;

                default:
                    break;
            }
        });
        // Fills the action view with the company color, company name and job title, then starts
        // its animation with the light-color flag.
        actionView.applyButtonTint(application.getCompanyColor());
        actionView.setCompanyName(application.getCompanyName());
        actionView.setJobTitle(application.getJobName());
        actionView.animateButtons(featureFlags.isColorLight().get());

        // Fill instruction list
        boolean lastOneHasInstrutcion = false;
        // Instructions are added in a fixed order: video, questions, CV, then a closing row. The
        // closing row appears only if a video or question row was added; a CV row alone does not
        // add it.
        if(this.application.getListVideos() != null && this.application.getListVideos().size() > 0) {
            View instruction = inflateInstructionView();
            setInstructionText(instruction, InstructionType.VIDEO);
            applyInstructionMargin(instruction);
            instructionContainer.addView(instruction);
            lastOneHasInstrutcion = true;
        }

        if(hasQuestions(this.application.getListMcq()) || hasQuestions(this.application.getListText())) {
            View instruction = inflateInstructionView();
            setInstructionText(instruction, InstructionType.TEXT);
            applyInstructionMargin(instruction);
            instructionContainer.addView(instruction);
            lastOneHasInstrutcion = true;
        }

        if(this.application.isCvRelevant()) {
            View instruction = inflateInstructionView();
            setInstructionText(instruction, InstructionType.CV);
            applyInstructionMargin(instruction);
            instructionContainer.addView(instruction);
        }

        if(lastOneHasInstrutcion) {
            View instruction = inflateInstructionView();
            setInstructionText(instruction, InstructionType.DONE);
            applyInstructionMargin(instruction);
            instructionContainer.addView(instruction);
        }
        // Reset so that a later pass numbers its rows from 1 again.
        instructionCounter = 0;

        application.setProfileType("video");
        // A null question list is reported to Intercom as a count of 0.
        UserAttributes _videoApplication = new UserAttributes.Builder()
                .withCustomAttribute("Company", application.getCompanyName())
                .withCustomAttribute("Jobtitle", application.getJobName())
                .withCustomAttribute("Jobcode", application.getJobCode())
                .withCustomAttribute("Video-Fragen", (application.getListVideos() == null ? 0 : application.getListVideos().size()))
                .withCustomAttribute("Text-Fragen", (application.getListText() == null ? 0 : application.getListText().size()))
                .withCustomAttribute("MC-Fragen", (application.getListMcq() == null ? 0 : application.getListMcq().size()))
                .withCustomAttribute("Talentpool", application.isTalentpool())
                .withCustomAttribute("Live", false)
                .withCustomAttribute("Partner", "")
                .build();
        Intercom.client().updateUser(_videoApplication);

        List<QuestionItem> data = buildInstructionItems();
        QuestionListAdapter adapter = new QuestionListAdapter();
        adapter.items = data;
        adapter.notifyDataSetChanged();
        instructionList.setAdapter(adapter);
        // The tutorial list uses a layout manager that does not scroll and has a fixed size.
        instructionList.setLayoutManager(new NonScrollingLayoutManager(this, instructionList.getContext()));
        instructionList.setHasFixedSize(true);

        // Item ids come from buildInstructionItems: 1 plays the how-to video, 2 plays the tips
        // video, 3 opens the rehearsal, 4 opens the FAQ page and 5 dials the recruiter.
        adapter.setOnItemClickListener((v, item) -> {
            if (item.id == 1) {
                String youTubeVideoId = application.isTalentpool() ? "JC_VIDEO_HOWTO_TALENTPOOL" : "JC-VIDEO_HOWTO";
                VideoTutorialManager videoTutorialManager = VideoTutorialManager.create(getContext(), featureFlags);
                videoTutorialManager.downloadByIndex(navigator, 1, youTubeVideoId);
            } else if (item.id == 2) {
                String youTubeVideoId = "JC-VIDEO_TIPPS";
                VideoTutorialManager videoTutorialManager = VideoTutorialManager.create(getContext(), featureFlags);
                videoTutorialManager.downloadByIndex(navigator, 0, youTubeVideoId);
            } else if (item.id == 3) { // Rehearsal
                ((ApplicationNavigator) navigator).openJobCodeApplication(application);
            } else if (item.id == 4) { // FAQ
                Context context = getContext();
                String url = "";
                // Talent-pool applications get a German-language article. Others get the English
                // or German article depending on the device language, and if choosing throws, the
                // choice is made again by language only.
                try {
                    if(application.isTalentpool()) {
                        url = "https://docs.example/de/articles/3902015-haufige-fragen-anderer-insurancer";
                    } else if (!DialogUtils.isGerman()) {
                        url = "https://docs.example/en/articles/3684847-frequently-asked-questions-from-other-applicants";
                    } else {
                        url = "https://docs.example/de/articles/3684847-frequently-asked-questions-from-other-applicants";
                    }
                } catch (Exception e) {
                    if (!DialogUtils.isGerman()) {
                        url = "https://docs.example/en/articles/3684847-frequently-asked-questions-from-other-applicants";
                    } else {
                        url = "https://docs.example/de/articles/3684847-frequently-asked-questions-from-other-applicants";
                    }
                }
                DialogUtils.openUrl(context, url);
            } else if (item.id == 5) { // Phone
                // The listener is registered before the call-permission request, so callRecruiter
                // is set by the time the helper reports back.
                PermissionHelper.getInstance(getHostActivity()).listener = this::callRecruiter;
                PermissionHelper.instance.requestCallPermission();
            }
        });
        // The shape must be a layer drawable with a borders_color layer that is a gradient; that
        // layer is colored with the stored company color, or a default when the color cannot be
        // parsed.
        LayerDrawable shape = (LayerDrawable) androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.oval_button_shape_inverse);
        GradientDrawable gradientDrawable = (GradientDrawable) shape.findDrawableByLayerId(R.id.borders_color);
        gradientDrawable.setColor(ColorTextUtils.parseColorOrDefault(featureFlags.getNlColorHex().get()));
        if(application.isTalentpool()) {
            // Talent-pool applications get different wording on the start button.
            actionView.getBtnActionStart().setText(getString(R.string.application_home_talentpool_start));
        }
        featureFlags.isComingFromRecruiterVideoScreen().put(false);
    }

    /**
     * An application counts as started when any of the video, multiple-choice or text progress
     * values is non-null and non-zero. Example: video 0, multiple-choice null, text 2 counts as
     * started.
     */
    public final void updateButtonVisibility() {
        boolean hasStarted = false;
        if ((application.getVideoQuestionProcess() != null && application.getVideoQuestionProcess() != 0) ||
                (application.getMcQuestionProcess() != null && application.getMcQuestionProcess() != 0) ||
                (application.getTextQuestionProcess() != null && application.getTextQuestionProcess() != 0)) {
            hasStarted = true;
        }

        // If application started, show restart and continue
        if (hasStarted) {
            // The sub-text is hidden only here; the start branch below does not change its
            // visibility.
            actionView.getBtnActionStart().setVisibility(View.GONE);
            actionView.getTvSubText().setVisibility(View.GONE);
            actionView.getBtnContinueApplication().setVisibility(View.VISIBLE);
            actionView.getTvButtonRestartApplication().setVisibility(View.VISIBLE);
        } else { // Show start button
            actionView.getBtnActionStart().setVisibility(View.VISIBLE);
            actionView.getBtnContinueApplication().setVisibility(View.GONE);
            actionView.getTvButtonRestartApplication().setVisibility(View.GONE);
        }
    }

    public final boolean hasQuestions(List<BaseInterviewViewModel> list) {
        // Both null and empty lists count as having no questions.
        return list == null ? false : list.size() != 0;
    }

    /**
     * The view's layout params must be margin params, or the call does nothing. They are, because
     * inflateInstructionView inflates with the container as parent.
     */
    public final void setMargins2 (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * The indent grows with the row number. Row 1 gets a small left margin and no top margin, rows
     * 2 to 4 get larger left margins and half a top margin, and any other counter value leaves the
     * margins as they are.
     */
    public final void applyInstructionMargin(View instructionView) {
        switch (instructionCounter) { // counter was already incremented by setInstructionText
            case 1:
                setMargins2(instructionView,getResources().getDimensionPixelOffset(R.dimen.margin_small), 0, 0, 0);
                break;
            case 2:
                setMargins2(instructionView, getResources().getDimensionPixelOffset(R.dimen.margin_default), getResources().getDimensionPixelOffset(R.dimen.margin_half), 0, 0);
                break;
            case 3:
                setMargins2(instructionView, getResources().getDimensionPixelOffset(R.dimen.margin_roomy), getResources().getDimensionPixelOffset(R.dimen.margin_half), 0, 0);
                break;
            case 4:
                setMargins2(instructionView, getResources().getDimensionPixelOffset(R.dimen.margin_big), getResources().getDimensionPixelOffset(R.dimen.margin_half), 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the row's text from the model and its number from the pre-incremented counter.
     * Example: 3 multiple-choice and 2 text questions show a count of "5" on the questions row.
     * The VIDEO case expects a non-null video list, which populateScreen checks first.
     */
    public final void setInstructionText(View instructionView, InstructionType type) {
        TextView tvInstruction = (TextView) instructionView.findViewById(R.id.tvInstruction);
        TextView tvInstructionNumber = (TextView) instructionView.findViewById(R.id.tvInstructionNumber);
        switch (type) {
            case VIDEO:
                tvInstruction.setText(getString(R.string.revamped_homepage_instruction_video, String.valueOf(application.getListVideos().size())));
                break;
            case TEXT:
                String count = "0";
                int sum = 0;
                if(application.getListMcq() != null && application.getListMcq().size() > 0) {
                    sum += application.getListMcq().size();
                }
                if(application.getListText() != null && application.getListText().size() > 0) {
                    sum += application.getListText().size();
                }
                count = String.valueOf(sum);
                tvInstruction.setText(getString(R.string.revamped_homepage_instruction_reply, count));
                break;
            case CV:
                tvInstruction.setText(getString(R.string.revamped_homepage_instruction_attach_Cv));
                break;
            case DONE:
                tvInstruction.setText(application.isTalentpool() ? getString(R.string.revamped_homepage_instruction_talentpool) : getString(R.string.revamped_homepage_instruction_yeah));
                break;
        }
        tvInstructionNumber.setText(String.valueOf(++instructionCounter));
    }

    /**
     * Inflating with the container as parent, but not attaching, gives the view margin layout
     * params for applyInstructionMargin; the caller adds the view itself.
     */
    public final View inflateInstructionView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View instruction = inflater.inflate(R.layout.view_instruction, instructionContainer, false);
        return instruction;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call.
     */
    public final void callRecruiter() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        String phoneNoClear = "0123456789";
        intent.setData(Uri.parse("tel:" + phoneNoClear));
        startActivity(intent);
    }

    /**
     * Builds the tutorial items with ids 1 to 5. The title, background and icon at the same array
     * index belong together. Index 4 (FAQ, id 4) is added before index 3 (phone, id 5), and the
     * phone item appears only during working hours, so outside those hours there are four items.
     */
    public List<QuestionItem> buildInstructionItems() {
        List<QuestionItem> data = new ArrayList<>();
        int[] titles = {
                R.string.b2b_enter_job_how_it_works_button,
                R.string.tutorial_tips,
                R.string.tutorial_rehearsal,
                R.string.b2b_help_line_call,
                R.string.tutorial_faq,
        };
        int[] iconsBG = {
                2131231219,
                2131231225,
                2131231224,
                2131231221,
                2131231220,

        };
        int[] iconsInside = {
                R.drawable.ic_jobcode_tutorial_item_play,
                R.drawable.ic_jobcode_tutorial_item_play,
                R.drawable.ic_jobcode_tutorial_item_rehearsal,
                R.drawable.ic_jobcode_tutorial_item_phone,
                2131231222,
        };
        String hexColor = ColorTextUtils.safeCompanyColor(application);

        data.add(new QuestionItem(titles[0], iconsBG[0], iconsInside[0], hexColor,1L, featureFlags.isColorLight().get()));
        data.add(new QuestionItem(titles[1], iconsBG[1], iconsInside[1], hexColor,2L, featureFlags.isColorLight().get()));
        data.add(new QuestionItem(titles[2], iconsBG[2], iconsInside[2], hexColor,3L, featureFlags.isColorLight().get()));
        data.add(new QuestionItem(titles[4], iconsBG[4], iconsInside[4], hexColor,4L, featureFlags.isColorLight().get()));
        if(DateUtils.isWorkingHours()) {
            data.add(new QuestionItem(titles[3], iconsBG[3], iconsInside[3], hexColor,5L, featureFlags.isColorLight().get()));
        }

        return data;
    }

    /**
     * Kinds of instruction row; setInstructionText picks the text for each kind.
     */
    private enum InstructionType {
        VIDEO,
        TEXT,
        CV,
        DONE;

        InstructionType() {
        }
    }
}
