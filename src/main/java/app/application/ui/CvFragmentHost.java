/*
 * Lets the user pick up to three interview questions for a PDF application and then record answers
 * to them. onCreate resolves the dependencies, the partner colours and two question adapters:
 * general questions in the first and custom ones in the second. setupViews wires the toolbar, a
 * three-page instruction pager and a subscription that binds repository questions into the two
 * lists through bindQuestions. selectedIds holds the chosen question ids; bindQuestions, the
 * adapters' checkbox listener and unselectEmptyVideoQuestions change it, and updateSelectionCount
 * mirrors its size in the title and upload button. Adding or deleting a custom question calls the
 * API and then loadQuestions to rebind, and continueWithSelected hands the chosen questions on.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import b.z.O;

import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.Fade;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.request.CustomQuestionRequest;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;


import app.application.dialog.CustomQuestionDeleteDialog;
import app.application.dialog.CustomQuestionDeleteDialogConfig;
import app.application.dialog.CustomQuestionDialog2;
import app.application.dialog.PdfCustomQuestionDialog;
import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.data.preferences.AppPreferences;
import app.interview.adapter.QuestionAdapter;
import app.interview.di.PdfApplicationUploader;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.login.LoginContract;
import app.permission.PermissionHelper;
import app.nav.BaseNavigator;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;
import app.recording.ui.SectionTitleCardView;
import app.ui.dialog.ItemClickSupport;
import app.upload.ui.UploadScreen;
import app.upload.ui.initiative.InstructionFragment;
import app.upload.ui.initiative.InstructionFragmentBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class CvFragmentHost extends ApplicationBaseFragment {

  /**
   * Static, so it outlives this fragment; when nonzero, bindQuestions adds it to the selection
   * once and then resets it to 0.
   */
  public static long pendingQuestionId;

  public NestedScrollView scrollView;
  public Toolbar toolbar;
  public MenuItem importProfileItem;
  public View hintView;

  /**
   * Colour resources for the three instruction pages, in page order: tertiary, primary dark,
   * primary.
   */
  public int[] partnerColors;
  public TextView headerText;
  public ViewPager pager;

  public PdfApplicationUploadViewModel application;
  public Navigable presenter;
  public ProfileNavigator tipStore;
  public AppPreferences session;
  public UploadScreen questionRepository;
  /**
   * The full list from the last non-empty load, including b2b questions that bindQuestions leaves
   * out of the lists.
   */
  public List<QuestionViewModel> questions = new ArrayList<>();
  /**
   * Static and shared: index 0 holds general questions for firstList, index 1 holds custom
   * questions for secondList.
   */
  public static QuestionAdapter[] adapters;
  /**
   * Remembers the array this instance created, so onDestroy clears the static only if no later
   * instance has replaced it.
   */
  private QuestionAdapter[] ownAdapters;
  /**
   * Same length and order as adapters; the bind loops pair listViews[i] with adapters[i].
   */
  public final RecyclerView[] listViews = new RecyclerView[2];
  public RecyclerView firstList;
  public RecyclerView secondList;
  /**
   * The bind code and the checkbox listener keep this at three ids or fewer, apart from a pending
   * id added while three are already held.
   */
  public Set<Long> selectedIds = new HashSet<>(3);
  public ViewGroup rootLayout;
  public Button uploadButton;
  public PdfCustomQuestionDialog addQuestionDialog;
  public CustomQuestionDeleteDialogConfig deleteQuestionDialog;
  /**
   * Vertical scroll position to restore after the lists are rebound.
   */
  public int scrollOffset;
  /**
   * Shown only while the custom list holds at least one question.
   */
  public SectionTitleCardView emptyView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponent.ReportSubcomponent component = (AppComponent.ReportSubcomponent) getComponent();
    gateway = component.appComponent.provideGateway();
    analyticsTracker = component.appComponent.clockProvider.get();
    analyticsEvents = component.analyticsEvents();
    presenter = component.presenterProvider.get();

    tipStore = component.tipStoreProvider.get();
    AppPreferences preferences = ((app.config.AppComponent) component.appComponent.coreComponent).provideSession();
    O.d(preferences, "Cannot return null from a non-@Nullable component method");
    session = preferences;
    O.d(((app.config.AppComponent) component.appComponent.coreComponent).provideApplication(),
            "Cannot return null from a non-@Nullable component method");
    component.progressTransformer();
    questionRepository = component.questionRepositoryProvider.get();
    LoginContract loginContract = component.loginContractProvider.get();

    // "joborama" is checked before "einstieg", so a partner string containing both gets the
    // joborama colours; any other partner gets the blue defaults.
    partnerColors = new int[] {
            application.getPartner().contains("joborama") ? R.color.joboramaTertiary
                    : application.getPartner().contains("einstieg") ? R.color.einstiegTertiary : R.color.dodger_blue,
            application.getPartner().contains("joborama") ? R.color.joboramaPrimaryDark
                    : application.getPartner().contains("einstieg") ? R.color.einstiegPrimaryDark : R.color.water_blue,
            application.getPartner().contains("joborama") ? R.color.joboramaPrimary
                    : application.getPartner().contains("einstieg") ? R.color.einstiegPrimary : R.color.ocean_blue
    };
    // Both adapters share the partner's primary colour; each onCreate replaces the static array.
    adapters = new QuestionAdapter[] {
            new QuestionAdapter(getPartnerColor(application.getPartner())),
            new QuestionAdapter(getPartnerColor(application.getPartner())),
    };
    ownAdapters = adapters;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // If another instance has since stored its own adapters, they are left in place.
    if (adapters == ownAdapters) {
      adapters = null;
    }
  }

  @Override public boolean onBackPressed() {
    // The cancel event is logged before the fragment is popped; the pop's result says whether the
    // back press was handled.
    DialogUtils.logEvent("AH-QUESTIONS-CANCEL");
    return ((BaseNavigator) presenter).popFragment();
  }

  /**
   * The import item is hidden every time the menu is prepared and kept for hideImportAction, which
   * needs this to have run first.
   */
  @Override public void onPrepareOptionsMenu(Menu menu) {
    importProfileItem = menu.findItem(R.id.importProfile);
    importProfileItem.setVisible(false);
  }

  public void setupViews() {
    // A logged-out session gets the document-from-profile dialog before the screen is set up.
    if (!(Boolean) session.isLoggedIn().get()) {
      ((ProfileNavigationController) tipStore).showDocumentFromProfileDialog(false);
    }
    applyWhiteStatusBar();
    ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
    getHostActivity().setTitle("");

    listViews[0] = firstList;
    listViews[1] = secondList;
    // Before any questions arrive, the title shows 0 and the upload button stays hidden.
    updateSelectionCount(0);

    QuestionPagerAdapter questionPagerAdapter = new QuestionPagerAdapter(getChildFragmentManager());
    // Page selection wraps around the page count; with three pages, an index of 3 selects page 0.
    questionPagerAdapter.itemListener = index -> {
      pager.setCurrentItem(index % questionPagerAdapter.getCount());
    };
    // Together with consumeTouch the pager cannot be swiped, so pages change only through
    // itemListener.
    pager.setOnTouchListener(CvFragmentHost::consumeTouch);
    pager.setAdapter(questionPagerAdapter);

    ((PdfApplicationUploader) questionRepository).getQuestions()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(lifecycleTransformer())
            .subscribe(questionModelList -> {
              // An empty result is ignored, so whatever is already bound stays on screen.
              if (!questionModelList.isEmpty()) {
                questions.clear();
                questions.addAll(questionModelList);
                // Runs before bindQuestions, so questions without a recorded video lose their
                // selection before the checkboxes are set.
                unselectEmptyVideoQuestions(questionModelList);
                bindQuestions(questionModelList, adapters, getPartnerColor(application.getPartner()));
                RecyclerView[] lists = listViews;
                for (int index = 0; index < lists.length; index++) {
                  lists[index].setAdapter(adapters[index]);
                  lists[index].setLayoutManager(new NonScrollingLayoutManager3(this, getContext()));
                  lists[index].setHasFixedSize(false);
                  // Each item click replaces the shared PermissionHelper listener with one that
                  // records the scroll position, then asks for camera and microphone permission.
                  ItemClickSupport.get(lists[index]).onItemClickListener = (recyclerView, position, view) -> {
                    PermissionHelper.getInstance(getHostActivity()).listener = () -> {
                      scrollOffset = scrollView.getScrollY();
                    };
                    PermissionHelper.instance.requestCameraAndMicPermission();
                  };
                }
                // Posted so the scroll happens after the lists lay out their new adapters;
                // scrollView is read again at that point and skipped if null.
                requireView().post(() -> {
                  NestedScrollView scrollView = this.scrollView;
                  if (scrollView != null) {
                    scrollView.scrollTo(0, scrollOffset);
                  }
                });
                updateSelectionCount(selectedIds.size());
              }
            });
    // Both dialogs are built once here and reused; their click listeners are replaced each time
    // they are shown.
    org.androidannotations.api.builder.FragmentBuilder deleteBuilder = CustomQuestionDeleteDialog.newBuilder();
    CustomQuestionDeleteDialog deleteDialog = new CustomQuestionDeleteDialog();
    deleteDialog.setArguments(deleteBuilder.args());
    deleteQuestionDialog = deleteDialog;
    org.androidannotations.api.builder.FragmentBuilder addBuilder = CustomQuestionDialog2.newBuilder();
    CustomQuestionDialog2 addDialog = new CustomQuestionDialog2();
    addDialog.setArguments(addBuilder.args());
    addQuestionDialog = addDialog;

    MixpanelTracker.trackEvent("AH-QUESTIONS ", null);
    DialogUtils.logEvent("AH-QUESTIONS");
  }

  /**
   * Drops ids of questions whose video length is 0; for example, selection {5, 7} with question 7
   * at length 0 becomes {5}. Ids of questions missing from the list are left alone.
   */
  public final void unselectEmptyVideoQuestions(List<QuestionViewModel> list) {
    for (QuestionViewModel question : list) {
      if (selectedIds.contains(question.getId())) {
        if (question.getVideoLength() == 0) {
          selectedIds.remove(question.getId());
        }
      }
    }
  }

  /**
   * Keeps the order of questions, not the order of selection: with questions [3, 8, 5] and
   * selection {5, 3}, the list passed on is [3, 5].
   */
  @SuppressWarnings("unused") public void continueWithSelected() {
    List<QuestionViewModel> optional = new ArrayList<>();
    for (QuestionViewModel viewModel : questions) {
      if (selectedIds.contains(viewModel.getId())) {
        optional.add(viewModel);
      }
    }
    application.setQuestionList(optional);
    MixpanelTracker.trackEvent("AH-QUESTIONS-CONTINUE", null);
    ((ApplicationNavigator) presenter).openQuestionUpload(application);
  }

  /**
   * The title always shows the count; the upload button slides in or out only when its visibility
   * actually changes, and its text is updated only while the count is above 0.
   */
  public final void updateSelectionCount(int count) {
    Objects.requireNonNull(getHostActivity().getSupportActionBar())
            .setTitle(getString(R.string.initiative_question_list_title, count));

    if (count == 0) {
      if (uploadButton.getVisibility() == View.VISIBLE) {
        TransitionManager.beginDelayedTransition(rootLayout, new Slide(Gravity.BOTTOM));
        uploadButton.setVisibility(View.GONE);
      }
    } else {
      if (uploadButton.getVisibility() == View.GONE) {
        TransitionManager.beginDelayedTransition(rootLayout, new Slide(Gravity.BOTTOM));
        uploadButton.setVisibility(View.VISIBLE);
      }
      uploadButton.setText(getString(R.string.initiative_question_list_button, count));
    }
  }

  /**
   * Listeners are set anew on each show. An empty input does nothing and leaves the dialog open.
   */
  @SuppressWarnings("unused") public void showAddQuestionDialog() {
    addQuestionDialog.setPositiveClickListener(view -> {
      String question = addQuestionDialog.getQuestionInput().getText().toString();
      if (ColorTextUtils.isNotEmpty(question)) {
        // The typed text is sent as both values of the request.
        CustomQuestionRequest request = new CustomQuestionRequest(question, question);
        ((PdfApplicationUploader) questionRepository).api.addCustomQuestion(request)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer())
                .subscribe(response -> {
                  // The input is cleared once the server answers, whether or not a question came
                  // back.
                  addQuestionDialog.getQuestionInput().setText("");
                  if (response != null) {
                    // The new question takes the server's id and the "custom" category, so
                    // bindQuestions puts it in the second list.
                    QuestionViewModel model = new QuestionViewModel(
                            response.getId(),
                            "custom",
                            question,
                            question);
                    PdfApplicationUploader uploader = (PdfApplicationUploader) questionRepository;
                    QuestionDataModel dataModel = (QuestionDataModel) uploader.mapper.map(model);
                    // The dialog closes only after the question is stored locally and a reload has
                    // been started; a failed request leaves it open.
                    uploader.questionDao().insert(dataModel)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .compose(lifecycleTransformer())
                            .subscribe(result -> {
                              loadQuestions();
                              MixpanelTracker.trackEvent("AH-QUESTIONS-CREATE", null);
                              addQuestionDialog.dismiss();
                            });
                  } else {
                    addQuestionDialog.dismiss();
                  }
                }, throwable -> {
                });
      }
    });
    addQuestionDialog.setNegativeClickListener(view -> addQuestionDialog.dismiss());
    DialogUtils.show(getContext(), addQuestionDialog);
  }

  /**
   * Does the same rebinding as the setupViews subscription, but without item click handling, and
   * it moves the view 300 px below the current position so the added question comes into view.
   */
  public final void loadQuestions() {
    ((PdfApplicationUploader) questionRepository).getQuestions()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(lifecycleTransformer())
            .subscribe(questionModelList -> {
              if (!questionModelList.isEmpty()) {
                questions.clear();
                questions.addAll(questionModelList);
                unselectEmptyVideoQuestions(questionModelList);
                bindQuestions(questionModelList, adapters, getPartnerColor(application.getPartner()));
                RecyclerView[] lists = listViews;
                for (int index = 0; index < lists.length; index++) {
                  lists[index].setAdapter(adapters[index]);
                  lists[index].setLayoutManager(new NonScrollingLinearLayoutManager(this, getContext()));
                  lists[index].setHasFixedSize(false);
                }
                updateSelectionCount(selectedIds.size());
                // Read after the rebind, so the offset is the position just before the list grows.
                scrollOffset = scrollView.getScrollY();
                requireView().post(() -> {
                  NestedScrollView scrollView = this.scrollView;
                  if (scrollView != null) {
                    scrollView.scrollTo(0, scrollOffset + 300);
                  }
                });
              }
            });
  }

  /**
   * Clears both adapters and refills them from the full list. Questions in the "b2b" category (any
   * case) are skipped. Category "custom" (exact case) goes to adapter 1 and all others to adapter
   * 0. Questions whose ids are in selectedIds are marked selected.
   */
  public final void bindQuestions(List<QuestionViewModel> questions, QuestionAdapter[] adapters, int colorId) {
    for (QuestionAdapter adapter : adapters) {
      adapter.items.clear();
    }
    for (QuestionViewModel question : questions) {
      question.setColorId(colorId);
      if (question.getCategory().equalsIgnoreCase("b2b")) {
        continue;
      }
      int index = "custom".equals(question.getCategory()) ? 1 : 0;
      // Only reached for the first non-b2b question, because pendingQuestionId is reset just
      // below; if every question is b2b it stays pending.
      if (pendingQuestionId != 0 && selectedIds.size() < 3) {
        selectedIds.add(pendingQuestionId);
      }
      pendingQuestionId = 0;
      if (selectedIds.contains(question.getId())) {
        question.setSelected(true);
      }
      // Appended at the current item count, so each list keeps the input order.
      adapters[index].addQuestion(question, adapters[index].getItemCount());
    }
    // The three listeners are set again on every bind and replace the previous ones.
    for (QuestionAdapter adapter : adapters) {
      adapter.questionSelectedListener = (checkBox, questionId) -> {
        if (checkBox.isChecked()) {
          // at most three questions can be selected
          if (selectedIds.size() < 3) {
            selectedIds.add(questionId);
          } else {
            checkBox.setChecked(false);
            // The slide only runs if the hint is not already showing.
            if (!hintView.isShown()) {
              hintView.bringToFront();
              Transition transition = new Slide(Gravity.RIGHT);
              transition.setDuration(300L);
              TransitionVisibilityListener listener = new TransitionVisibilityListener(this);
              transition.addListener(listener);
              TransitionManager.beginDelayedTransition(rootLayout, transition);
              hintView.setVisibility(View.VISIBLE);
            }
          }
        } else {
          selectedIds.remove(questionId);
        }
        updateSelectionCount(selectedIds.size());
      };
      // Each delete shows the confirmation dialog with handlers bound to this question id.
      adapter.questionDeleteListener = questionId -> {
        deleteQuestionDialog.setPositiveClickListener(view -> {
          PdfApplicationUploader uploader = (PdfApplicationUploader) this.questionRepository;
          uploader.api.deleteCustomQuestion(questionId)
                  .doOnNext(response -> {
                    // Runs on the emitted response before the success flag is taken, so the stored
                    // copy is handled first.
                    uploader.removeStoredQuestion(questionId, response);
                  })
                  .map(PdfApplicationUploader::isSuccessful)
                  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                  .compose(lifecycleTransformer())
                  .subscribe(result -> {
                    // Runs on any emitted result, success or not: the id is unselected, the lists
                    // reloaded and the dialog closed. An error leaves the dialog open.
                    selectedIds.remove(questionId);
                    loadQuestions();
                    MixpanelTracker.trackEvent("AH-QUESTIONS-DELETE", null);
                    deleteQuestionDialog.dismiss();
                  }, throwable -> {
                  });
        });
        deleteQuestionDialog.setNegativeClickListener(view -> deleteQuestionDialog.dismiss());
        DialogUtils.show(getContext(), deleteQuestionDialog);
      };
      // The PermissionHelper listener is shared, so the last click decides which question gets
      // recorded. requireNonNull throws if the id is not in questions.
      adapter.bottomLayoutClickListener = questionId -> {
        PermissionHelper.getInstance(getHostActivity()).listener = () -> {
          QuestionViewModel question = null;
          for (QuestionViewModel questionModel : this.questions) {
            if (questionModel.getId() == questionId) {
              question = questionModel;
              break;
            }
          }
          ((ApplicationNavigator) presenter).openQuestionRecording(Objects.requireNonNull(question), application);
        };
        PermissionHelper.instance.requestCameraAndMicPermission();
      };
    }
    // GONE when the custom adapter is empty and VISIBLE otherwise.
    emptyView.setVisibility((adapters[1].getItemCount() == 0) ? View.GONE : View.VISIBLE);
  }

  // swallows every touch so the pager cannot be swiped
  public static boolean consumeTouch(View view, MotionEvent motionEvent) { return true; }

  /**
   * The partner's primary colour resource (getPrimaryColorRes), which tints the question cards.
   */
  public int getPartnerColor(String partner) {
    return getPrimaryColorRes(partner);
  }

  /**
   * Needs importProfileItem from onPrepareOptionsMenu; the fade transition animates the root
   * layout's change.
   */
  public void hideImportAction() {
    importProfileItem.setVisible(false);
    TransitionManager.beginDelayedTransition(rootLayout, new Fade(1));
  }

  /**
   * Three instruction pages. Page i takes partnerColors[i] as its background and instructionIds[i]
   * as its text, with a 1-based index.
   */
  private class QuestionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final int[] instructionIds = {
            R.string.initiative_application_instruction_1,
            R.string.initiative_application_instruction_2,
            R.string.initiative_application_instruction_3
    };

    /**
     * Each getItem call builds a fresh fragment from these builders, so the builders are kept
     * rather than fragments.
     */
    public final InstructionFragment.Builder[] builders = new InstructionFragment.Builder[3];
    /**
     * Read when a page is built, so it must be set before the pager asks for pages.
     */
    public InstructionFragmentBase.OnIndexSelectedListener itemListener;

    public QuestionPagerAdapter(androidx.fragment.app.FragmentManager fm) {
      super(fm);
      InstructionFragment.Builder first = InstructionFragment.newBuilder();
      first.withIndex(1);
      first.withBackgroundResId(partnerColors[0]);
      first.withInstructionResId(instructionIds[0]);
      builders[0] = first;
      InstructionFragment.Builder second = InstructionFragment.newBuilder();
      second.withIndex(2);
      second.withBackgroundResId(partnerColors[1]);
      second.withInstructionResId(instructionIds[1]);
      builders[1] = second;
      InstructionFragment.Builder third = InstructionFragment.newBuilder();
      third.withIndex(3);
      third.withBackgroundResId(partnerColors[2]);
      third.withInstructionResId(instructionIds[2]);
      builders[2] = third;
    }


    @Override public Fragment getItem(int position) {
      InstructionFragmentBase instructionFragment = builders[position].build();
      instructionFragment.setListener(itemListener);
      return instructionFragment;
    }

    /**
     * Always 3, the length of builders.
     */
    @Override public int getCount() {
      return builders.length;
    }

  }

}
