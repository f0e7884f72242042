/*
 * Backs the live-interview welcome screen: it shows the meeting's header and details, a join
 * button, a short help list, and it keeps the meeting status current. onCreate pulls all
 * dependencies from the screen component. A subclass binds the view fields and then calls
 * setupContent, which styles the toolbar, sets the Intercom user attributes, wires the join button
 * and the help list, and starts status polling. The meeting and timer fields are shared across
 * methods: loadMeeting hands a fresh meeting to onMeetingLoaded, which stops the running countdown
 * and either updates the details or restarts polling. onDestroyView disposes the countdown.
 */
package app.interview.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import b.z.O;

import common.view.res.util.ResourceHelper;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.request.MeetingIdRequest;
import de.solvitia.talentcube.main.interviewlive.model.MeetingIdViewModel;

import app.config.AppComponent;
import app.common.dialog.DialogUtils;
import app.nav.BaseNavigator;
import app.permission.PermissionHelper;
import app.data.preferences.AppPreferences;
import app.common.util.ColorTextUtils;
import app.common.util.DateUtils;
import app.common.util.MixpanelTracker;
import app.ui.progress.ProgressDialogTransformer;

import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.list.QuestionListAdapter;
import app.interview.model.QuestionItem;
import app.interview.provider.Navigable;
import app.application.ui.ApplicationBaseFragment;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The view fields below are filled in by a subclass before setupContent runs, and every step of
 * setupContent dereferences them.
 */
public class LiveWelcomeBaseFragment extends ApplicationBaseFragment
    implements View.OnClickListener {

  // Views -----------------------------------------------------------------------------------------

  public View companyHeader;
  public ImageView backgroundImage;
  public ViewGroup circledImageContainer;
  public ImageView smallIcon;
  public Toolbar toolbar;
  public LiveInterviewItemView interviewDetails;
  public RecyclerView faqList;

  // Dependencies ----------------------------------------------------------------------------------

  public ScreeningItem meetingRepository;
  public ProgressDialogTransformer analytics;
  public Navigable presenter;
  public AppPreferences settings;

  public app.common.util.RxSchedulerTransformer appHelper;
  public app.ui.snackbar.SnackbarFactory dataManager;

  public MeetingIdViewModel meeting;
  public Countdown timer;

  @Override public boolean onBackPressed() {
    // The cast requires the injected Navigable to be a BaseNavigator; the result tells the caller
    // whether a fragment was popped.
    return ((BaseNavigator) presenter).popFragment();
  }

  @Override public void onDestroyView() {
    // The action bar, the list adapter and the countdown subscription are released before the base
    // teardown, so no later tick or adapter callback reaches views that are going away.
    getHostActivity().setSupportActionBar(null);
    releaseViews();
    if (timer != null) {
      Disposable disposable = timer.disposable;
      if (disposable != null) disposable.dispose();
    }
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inject dependencies from the screen component
    app.component.AppComponent.FragmentComponent component =
        (app.component.AppComponent.FragmentComponent) getScreenComponent();
    // Each dependency comes from the screen component, which must be a FragmentComponent; any
    // other component type fails the cast.
    appHelper = component.parent.appHelper();
    dataManager = component.parent.dataManagerProvider.get();
    // analyticsEvents is inherited; the join flow uses it to show the validation error message.
    analyticsEvents = component.analyticsEvents();
    // O.d checks the application and configuration values for null with the given message, but
    // neither value is stored.
    O.d(((AppComponent) component.parent.appComponent).application(),
        "Cannot return null from a non-@Nullable component method");
    O.d(((AppComponent) component.parent.appComponent).configuration(),
        "Cannot return null from a non-@Nullable component method");
    presenter = component.navigableProvider.get();
    analytics = component.progressDialogTransformer();
    meetingRepository = component.repositoryProvider.get();
    AppPreferences preferences = ((AppComponent) component.parent.appComponent).appPreferences();
    O.d(preferences, "Cannot return null from a non-@Nullable component method");
    settings = preferences;
    MixpanelTracker.track("DEBUG_WELCOME_SCREEN_ENTERED", null);
  }

  // Lifecycle -------------------------------------------------------------------------------------

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    // No menu is inflated here, so the menu must already contain the chat item. The icon takes the
    // meeting's color when one is set, otherwise the stored hex color. Color.parseColor throws
    // IllegalArgumentException on a string it cannot parse.
    MenuItem item = menu.findItem(R.id.chat);
    Drawable drawable = item.getIcon();
    int backgroundColor;
    if(meeting==null){
      backgroundColor = Color.parseColor(settings.getNlColorHex().get());
    }else if(meeting.getColor()==null) {
      backgroundColor = Color.parseColor(settings.getNlColorHex().get());
    }else{
      backgroundColor = Color.parseColor(meeting.getColor());
    }
    drawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
    menu.findItem(R.id.chat).setIcon(drawable);
  }

  public void setupContent() {
    // The helper's return value is used as an ActionBar, and the up arrow is enabled so
    // android.R.id.home is delivered to the menu handler.
    ActionBar actionBar = (ActionBar) ResourceHelper.setupToolbar(getHostActivity(), toolbar, this);
    actionBar.setDisplayHomeAsUpEnabled(true);
    resetTitle();
    Activity activity = getHostActivity();
    // The title is cleared on both the action bar and the activity, so the header alone names the
    // company.
    activity.setTitle("");

    //Set intercom attributes
    UserAttributes userAttributes = new UserAttributes.Builder()
        .withCustomAttribute("Company", meeting.getCompanyName())
        .withCustomAttribute("Jobcode", settings.getLastUsedJobcode().get())
        .withCustomAttribute("Talentpool",false)
        .withCustomAttribute("Live",true)
        .withCustomAttribute("Partner", "")
        .withCustomAttribute("Homepage",false)
        .build();
    Intercom.client().updateUser(userAttributes);

    //Toolbar styling
    if (ColorTextUtils.isNotEmpty(meeting.getBackgroundAppLink())) {
      companyHeader.setVisibility(View.VISIBLE);
      DialogUtils.loadImage(getContext(), meeting.getBackgroundAppLink(), backgroundImage);
      backgroundImage.setVisibility(View.VISIBLE);
      circledImageContainer.setVisibility(View.GONE);
    } else if(ColorTextUtils.isNotEmpty(meeting.getLogoUrl())){
      DialogUtils.loadImage(getContext(), meeting.getLogoUrl(), smallIcon);
     } else {
      backgroundImage.setBackground(getResources().getDrawable(2131231216));
      circledImageContainer.setVisibility(View.GONE);
    }

    interviewDetails.bindMeeting(meeting);
    interviewDetails.setIsColorLight(settings.isColorLight().get());
    interviewDetails.setListener(button -> {
      // The button only acts when the status equals "started", ignoring case; any other status
      // makes the click do nothing.
      if (meeting.getStatus().equalsIgnoreCase("started")) {
        ((ApplicationRepository) meetingRepository).service
            .validateMeetingId(new MeetingIdRequest(settings.getLastUsedJobcode().get()))
            .toObservable()
            .compose(analytics.loadingTransformer())
            .subscribe(response -> {
              // A 465 response shows the validation error and a 200 response opens the interview.
              // Any other code, or any error, has no visible effect.
              if(response.code()==465){
                analyticsEvents.showMessage(getView(), null, R.string.live_meeting_validate_error);
              }else if (response.code() == 200) {
                // The format arguments are, in order: the jobcode, the escaped join URL, the
                // URI-encoded participant name, the color with its hash escaped, the escaped logo
                // URL, and a base host chosen by the demo flag.
                String url = getString(R.string.url_live_interview_wb
                    , settings.getLastUsedJobcode().get()
                    , ColorTextUtils.escapeUrlPart(meeting.getJoinUrl())
                    , Uri.encode(meeting.getParticipantName())
                    , ColorTextUtils.escapeHash(meeting.getColor())
                    , ColorTextUtils.escapeUrlPart(meeting.getLogoUrl())
                    , meeting.isDemo() ? "https://live.interview-demo.example/" : "https://live.interview.example/"
                );
                DialogUtils.openUrl(getContext(), url);
              }
            }, throwable -> {
              // Errors are ignored.
            });
      }
    });

    //List items
    QuestionListAdapter adapter = new QuestionListAdapter();
    // Items are assigned straight to the field, so the adapter has to be notified by hand.
    adapter.items = createMenuItems();
    adapter.notifyDataSetChanged();
    faqList.setAdapter(adapter);
    faqList.setLayoutManager(new NonScrollingLayoutManager(this, this.faqList.getContext()));
    faqList.setHasFixedSize(true);
    adapter.setListener((view, question) -> {
      long id = question.id;
      // These ids match the ones createMenuItems assigns: 1 opens the FAQ article in the app's
      // language, and 2 starts the support call.
      if (id == 1L) {
        DialogUtils.openUrl(getContext(), DialogUtils.isEnglish()
            ? "http://docs.help.example/en/articles/3836753-frequently-asked-questions-live-interview"
            : "http://docs.help.example/de/articles/3836753-haufige-fragen-zum-live-interview");
      } else if (id == 2L) {
        // callSupport is registered as the shared helper's listener before the permission request,
        // so the dial goes through that listener.
        PermissionHelper.getInstance(getHostActivity()).listener = this::callSupport;
        PermissionHelper.instance.requestCallPermission();
      }
    });

    startStatusPolling();
    DialogUtils.logScreen("LIVE-HOME");
    MixpanelTracker.track("JC-LIVE-HOME",null);
  }

  public final void startStatusPolling() {
    // Polling only runs for a "scheduled" meeting, ignoring case. A null meeting or status, or a
    // "started" meeting, returns without touching the timer.
    if (meeting == null || meeting.getStatus()==null || !meeting.getStatus().equalsIgnoreCase("scheduled")) return;

    // The new countdown replaces the timer field, which is what onMeetingLoaded and onDestroyView
    // later dispose.
    timer = new InterviewCountdown(this, 30, TimeUnit.SECONDS);
    Countdown countdown = timer;
    // One tick per time unit, limited to the countdown's number of steps
    Observable.zip(
            Observable.range(0, countdown.count),
            Observable.interval(1L, 1L, countdown.unit),
            (index, time) -> countdown.tick(index, time))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CountdownObserver(countdown));
  }

  public final void callSupport(){
    // ACTION_DIAL opens the dialer with the number filled in; it does not place the call itself.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    final String number = "012345678900";
    intent.setData(Uri.parse("tel:" + number));
    startActivity(intent);
  }

  /**
   * Fetches the meeting for the last used jobcode behind the loading transformer. The tracking
   * event fires on either success or error. The result is delivered only while the fragment still
   * has a view, because onMeetingLoaded touches views.
   */
  public static void loadMeeting(LiveWelcomeBaseFragment fragment) {
    ((ApplicationRepository) fragment.meetingRepository)
        .getMeeting(fragment.settings.getLastUsedJobcode().get())
        .toObservable()
        .compose(fragment.analytics.loadingTransformer())
        .doOnTerminate(()-> MixpanelTracker.track("JC-START-SEVEN",null))
        .subscribe(meetingIdViewModel -> {
          if (fragment.getView() != null) fragment.onMeetingLoaded(meetingIdViewModel);
        }, throwable -> {
          // Errors are ignored.
        });
  }

  public void onMeetingLoaded(MeetingIdViewModel meetingIdViewModel) {
    // The running countdown is disposed first, so at most one polling stream is active.
    Disposable disposable = timer.disposable;
    if (disposable != null) {
      disposable.dispose();
    }
    // A null result keeps the current meeting. A "started" meeting updates the details view. Any
    // other status goes back to startStatusPolling, which only restarts polling for "scheduled".
    if (meetingIdViewModel != null) {
      meeting = meetingIdViewModel;
      if (meetingIdViewModel.getStatus().equalsIgnoreCase("started")) {
        interviewDetails.setMeeting(meetingIdViewModel);
      } else {
        startStatusPolling();
      }
    }
  }

  public List<QuestionItem> createMenuItems() {
    List<QuestionItem> items = new ArrayList<>();

    // The text, hint and icon arrays are index-aligned: index 0 is the FAQ entry and index 1 is
    // the support-call entry.
    int[] textBuilder = new int[]{ R.string.tutorial_faq, R.string.b2b_help_line_call};
    int[] textHintBuilder = new int[]{
        2131231220, 2131231221
    };
    int[] icons = new int[]{2131231222, R.drawable.ic_jobcode_tutorial_item_phone};
    // The meeting must be set here. Its color is passed through validColorOrDefault so every item
    // gets a usable color.
    final String color = ColorTextUtils.validColorOrDefault(meeting.getColor());
    items.add(0, new QuestionItem(textBuilder[0], textHintBuilder[0], icons[0], color, 1, settings.isColorLight().get()));
    // The FAQ entry, with id 1, is always added. The support entry, with id 2, only appears during
    // working hours, so outside them the list has a single item.
    if(DateUtils.isWorkingHours())items.add(1, new QuestionItem(textBuilder[1], textHintBuilder[1], icons[1], color, 2, settings.isColorLight().get()));
    return items;
  }

  @Override
  public void onClick(View v) {
  }

  /** The FAQ list lets go of its adapter with the view. */
  public void releaseViews() {
    if (faqList != null) {
      faqList.setAdapter(null);
    }
  }

  /** The toolbar shows no title; the header shows the company. */
  public void resetTitle() {
    // This relies on setupToolbar having installed the toolbar as the support action bar.
    getHostActivity().getSupportActionBar().setTitle("");
  }

  public void openChat() {
    DialogUtils.openChat();
  }
}
