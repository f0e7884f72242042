/*
 * Home screen data access backed by preferences. One method resets stored settings for a logged-in
 * user whose profile or question list comes back missing or empty. The other reads the partner
 * list as JSON from the deep-link preferences. The profile and job-code sources are kept as fields
 * for HomeFragment, which loads from both and feeds the results into resetJobcodeChatState through
 * an Rx zip.
 */
package app.home.di;

import com.google.gson.GsonBuilder;

import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.interview.model.InterviewPromptType;
import app.profile.di.ProfileTarget;
import app.upload.ui.UploadScreen;
import app.company.draft.CompanyDraft;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class HomeRepository implements HomeRepositoryContract {

  public AppPreferences settings;
  public ProfileTarget profileSource;
  public UploadScreen jobCodeStore;
  public DeepLinkPrefs cache;

  public HomeRepository(AppPreferences settings, ProfileTarget profileSource,
                        UploadScreen jobCodeStore, DeepLinkPrefs cache) {
    this.settings = settings;
    this.profileSource = profileSource;
    this.jobCodeStore = jobCodeStore;
    this.cache = cache;
  }

  /**
   * Acts only when the user is logged in and the profile is null or the questions are null or
   * empty. Other visited tutorials are dropped: the set is rebuilt with just the jobcode chat
   * entry, and only if that entry had been visited. Returns true in every case, so the zip that
   * calls this always emits.
   */
  public Boolean resetJobcodeChatState(ProfileViewModel profile, List questions) {
    if (settings.isLoggedIn().get() && (profile == null || questions == null || questions.isEmpty())) {
      // need to save flags, since clear() will delete them as well
      boolean complete = settings.getVisitedTutorials().get().contains(InterviewPromptType.ENTER_JOBCODE_CHAT.toString());
      boolean firstStart = settings.isFirstStart().get();
      boolean overlay = settings.isHomeChatOverlay().get();
      settings.clear();
      settings.isHomeChatOverlay().put(overlay);
      settings.isFirstStart().put(firstStart);
      if (complete) {
        Set<String> tutorials = Collections.singleton(InterviewPromptType.ENTER_JOBCODE_CHAT.toString());
        settings.getVisitedTutorials().put(tutorials);
      }
    }
    return true;
  }

  public List<CompanyDraft> loadPartners() {
    // the partner list is stored as JSON
    String data = cache.getPartnerList().get();
    // The TypeToken subclass keeps the List<CompanyDraft> element type for Gson. A null stored
    // string gives null, not an empty list.
    List<CompanyDraft> list = (List<CompanyDraft>) new GsonBuilder().create().fromJson(data, new PartnerListTypeToken(this).getType());
    return list;
  }
}
