/*
 * Keeps the locally stored application list in step with the remote API when applications are
 * created, updated, resumed or prepared. Each remote call is followed either by a
 * read-modify-write of the whole stored list through localStore (loadApplications, merge or
 * append, replaceApplications) or by fetchApplicationList. After that, getApplicationById looks up
 * the id the server returned, so callers get at most one stored ApplicationDataModel. The build*
 * helpers turn an ApplicationViewModel into data-model video, text, multiple-choice and contact
 * lists. buildUpdateRequest goes the other way: it reads recorded video files from disk and
 * recovers the chosen answers from the JSON strings that buildMcqQuestions wrote.
 * updateApplication and submitApplication also raise a stored total-application count each time
 * they load the list.
 */
package app.application.repository;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.model.ApplicationApiModel;
import de.solvitia.talentcube.api.model.McqUpdateApiModel;
import de.solvitia.talentcube.api.model.VideoUpdateApiModel;
import de.solvitia.talentcube.api.request.ResumeApplicationRequest;
import de.solvitia.talentcube.api.request.UpdateApplicationNewRequest;
import de.solvitia.talentcube.api.request.UpdateTextQuestionsRequest;
import de.solvitia.talentcube.api.response.CreateApplicationResponse;
import de.solvitia.talentcube.api.response.ResumeApplicationResponse;
import de.solvitia.talentcube.api.response.UpdateApplicationResponse;
import de.solvitia.talentcube.database.model.AnswerDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ContactPersonDataModel;
import de.solvitia.talentcube.database.model.McqQuestionDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.database.model.TextQuestionDataModel;
import de.solvitia.talentcube.database.model.VideoQuestionDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.AnswerViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.ContactPersonViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel;

import app.common.dialog.DialogUtils;
import app.converter.ConverterRegistry;
import app.concurrent.SchedulerConfig;
import app.common.util.ColorTextUtils;
import app.data.preferences.AppPreferences;

import org.androidannotations.api.sharedpreferences.AbstractPrefField;
import org.threeten.bp.LocalDateTime;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.functions.Func1;
import rx.Observable;

/**
 * Works through apiClient, localStore, mapper, getApplicationById and fetchApplicationList, which
 * are not declared here and so come from BaseApplicationRepository.
 */
public class ApplicationSync extends BaseApplicationRepository {

    /**
     * The same preferences as progressStore, under the name the sync steps read the total by.
     */
    public final AppPreferences preferencesManager;

    /**
     * The same preferences object goes to the base class and into the public field, so both read
     * and write the same stored total.
     */
    public ApplicationSync(ApiClient apiClient, LocalApplicationStore localStore,
                    ConverterRegistry mapper,
                    SchedulerConfig transformer, AppPreferences preferencesManager) {
        super(apiClient, localStore, mapper, transformer, preferencesManager);
        this.preferencesManager = preferencesManager;
    }

    /**
     * Sends the stored application to the server as an update, then merges the view model's state
     * into the matching local entry, or appends a new one. It writes the whole list back and
     * finally emits the stored application under the id the update response returned. Nothing
     * happens until subscription, and any error in the remote call or the id parsing ends the
     * stream with onError.
     */
    @Override
    public Observable<ApplicationDataModel> updateApplication(final ApplicationDataModel in, final ApplicationViewModel out) {

        // Building the request inside fromCallable defers the disk checks and JSON parsing in
        // buildUpdateRequest until subscription, and turns any exception they throw into onError.
        return Observable.fromCallable(new Callable<UpdateApplicationNewRequest>() {
            @Override
            public UpdateApplicationNewRequest call() throws Exception {
                return buildUpdateRequest(in);
            }
        })
                .flatMap(apiClient::v5updateApplication)
                .flatMap(new Func1<UpdateApplicationResponse, Observable<ApplicationDataModel>>() {
                    @Override
                    public Observable<ApplicationDataModel> call(final UpdateApplicationResponse updateApplicationResponse) {
                        // Loads the full stored list so it can be changed in memory and written
                        // back in one replaceApplications call.
                        return Observable.fromCallable(new Callable<List<ApplicationDataModel>>() {
                            @Override
                            public List<ApplicationDataModel> call() throws Exception {
                                return localStore.loadApplications();
                            }
                        }).map(new Func1<List<ApplicationDataModel>, List<ApplicationDataModel>>() {
                            @Override
                            public List<ApplicationDataModel> call(List<ApplicationDataModel> applicationModelList) {
                                // Adds the size of the list as loaded, before any append below, to
                                // the stored total. For example, a stored total of 3 and 5 loaded
                                // applications leave 8. A null list skips this step.
                                if (applicationModelList != null) {
                                    AbstractPrefField progressDownloadMax = preferencesManager.getTotalApplication();
                                    int totalCount = preferencesManager.getTotalApplication().get();
                                    progressDownloadMax.put(totalCount + applicationModelList.size());
                                }

                                // Any exception in the merge is swallowed, so the list is returned
                                // with whatever changes were made before the failure and still
                                // written back. A null list throws on the first size() call and
                                // comes out of this step as null.
                                try {
                                    // With an empty stored list the body never runs, so nothing is
                                    // added for out and only the unchanged empty list is written
                                    // back.
                                    for (int i = 0; i < applicationModelList.size(); i++) {
                                        // The entry with the view model's id is updated in place.
                                        // Every other entry leads to a full scan that checks
                                        // whether any entry has that id.
                                        if (applicationModelList.get(i).getId() == out.getId()) {
                                            // Copies recording length, path and size by position.
                                            // This relies on the stored video list being in the
                                            // same order as out's videos and at least as long; a
                                            // shorter stored list throws, and the catch below ends
                                            // the merge.
                                            List<BaseInterviewViewModel> videos = out.getListVideos();
                                            for (int v = 0; v < out.getListVideos().size(); v++) {
                                                NewQuestionViewModel newQuestionViewModel = (NewQuestionViewModel) videos.get(v);
                                                applicationModelList.get(i).getDataListVideo().get(v).setVideoLength(newQuestionViewModel.getVideoLength());
                                                applicationModelList.get(i).getDataListVideo().get(v).setVideoPath(newQuestionViewModel.getVideoPath());
                                                applicationModelList.get(i).getDataListVideo().get(v).setVideoSize(newQuestionViewModel.getVideoSize());
                                            }
                                            // Overwrites the stored flags, progress counters,
                                            // company data and dates with the view model's values.
                                            // Unlike the new-entry branch, null progress counters
                                            // are passed through here unchanged.
                                            applicationModelList.get(i).setTalentpool(out.isTalentpool());
                                            applicationModelList.get(i).setTestimonial(out.isTestimonial());
                                            applicationModelList.get(i).setAnonymous(out.getAnonymous());
                                            applicationModelList.get(i).setAnonymousMixpanel(out.getAnonymousMixpanel());
                                            applicationModelList.get(i).setId(out.getId());
                                            applicationModelList.get(i).setMcQuestionProcess(out.getMcQuestionProcess());
                                            applicationModelList.get(i).setTextQuestionProcess(out.getTextQuestionProcess());
                                            applicationModelList.get(i).setVideoQuestionProcess(out.getVideoQuestionProcess());
                                            applicationModelList.get(i).setCompanyColor(out.getCompanyColor());
                                            applicationModelList.get(i).setJobCode(out.getJobCode());
                                            applicationModelList.get(i).setCompanyName(out.getCompanyName());
                                            applicationModelList.get(i).setJobAdId(out.getJobAdId());
                                            applicationModelList.get(i).setJobName(out.getJobName());

                                            applicationModelList.get(i).setCompanyLogo(out.getCompanyLogo());
                                            applicationModelList.get(i).setCompanyHeader(out.getCompanyHeader());
                                            applicationModelList.get(i).setProfileType(out.getProfileType());

                                            applicationModelList.get(i).setCompanyFeedback(out.getCompanyFeedback());
                                            applicationModelList.get(i).setCompanyFeedback2(out.getCompanyFeedback2());
                                            applicationModelList.get(i).setCvRelevant(out.isCvRelevant());

                                            // The enums are converted by constant name. If the
                                            // view model's status has no constant of the same name
                                            // in ApplicationDataModel.Status, valueOf throws and
                                            // the catch below skips the remaining updates.
                                            applicationModelList.get(i).setStatus(ApplicationDataModel.Status.valueOf(out.getStatus().toString()));

                                            applicationModelList.get(i).setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(out.getReviewStatus().toString()));
                                            applicationModelList.get(i).setDateCreated(out.getDateCreated());
                                            applicationModelList.get(i).setDateReceived(out.getDateReceived());
                                            applicationModelList.get(i).setDateInProgress(out.getDateInProgress());
                                            applicationModelList.get(i).setDateInterested(out.getDateInterested());
                                            applicationModelList.get(i).setDateDeclined(out.getDateDeclined());
                                            applicationModelList.get(i).setDateHired(out.getDateHired());
                                            // The multiple-choice, text and contact lists are
                                            // rebuilt from the view model with this entry as their
                                            // back-reference. The video list is not rebuilt; only
                                            // the three fields copied above are changed on it.
                                            applicationModelList.get(i).setDataListMcq(buildMcqQuestions(out, applicationModelList.get(i)));
                                            applicationModelList.get(i).setDataListText(buildTextQuestions(out, applicationModelList.get(i)));
                                            applicationModelList.get(i).setDataListContactPerson(buildContactPersons(out.getContactPersonViewModel(), applicationModelList.get(i)));
                                        } else {
                                            // This scan repeats for every non-matching entry, so
                                            // with n stored entries and no match the list is
                                            // walked about n times before the new entry is added.
                                            boolean found = false;

                                            long key = out.getId();
                                            for (ApplicationDataModel co : applicationModelList) {

                                                if (co.getId() == key) {
                                                    found = true;
                                                }
                                            }
                                            // The application is not stored locally yet, so add it
                                            if (!found) {
                                                // One timestamp is written to both the caller's view
                                                // model and the new entry, so they carry the same
                                                // creation date.
                                                LocalDateTime cal = LocalDateTime.now();
                                                out.setDateCreated(cal);

                                                ApplicationDataModel app = new ApplicationDataModel();
                                                app.setId(out.getId());
                                                app.setJobCode(out.getJobCode());
                                                app.setCompanyName(out.getCompanyName());
                                                app.setJobAdId(out.getJobAdId());
                                                app.setJobName(out.getJobName());
                                                app.setProfileType(out.getProfileType());
                                                app.setStatus(ApplicationDataModel.Status.valueOf(out.getStatus().toString()));
                                                app.setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(out.getReviewStatus().toString()));
                                                app.setCompanyFeedback(out.getCompanyFeedback());
                                                app.setCompanyFeedback2(out.getCompanyFeedback2());
                                                app.setDateCreated(cal);
                                                app.setDateReceived(out.getDateReceived());
                                                app.setDateInProgress(out.getDateInProgress());
                                                app.setDateInterested(out.getDateInterested());
                                                app.setDateDeclined(out.getDateDeclined());
                                                app.setDateHired(out.getDateHired());
                                                app.setCompanyColor(out.getCompanyColor());
                                                app.setCvRelevant(out.isCvRelevant());

                                                // Each child list points back at the new entry,
                                                // which the build helpers set through
                                                // setApplication.
                                                app.setDataListVideo(buildVideoQuestions(out, app));
                                                app.setDataListMcq(buildMcqQuestions(out, app));
                                                app.setDataListText(buildTextQuestions(out, app));
                                                // Null progress counters become 0 so the stored
                                                // entry always has a value.
                                                app.setVideoQuestionProcess(out.getVideoQuestionProcess() == null ? 0 : out.getVideoQuestionProcess());
                                                app.setMcQuestionProcess(out.getMcQuestionProcess() == null ? 0 : out.getMcQuestionProcess());
                                                app.setTextQuestionProcess(out.getTextQuestionProcess() == null ? 0 : out.getTextQuestionProcess());
                                                app.setTalentpool(out.isTalentpool());
                                                app.setTestimonial(out.isTestimonial());
                                                app.setAnonymous(out.getAnonymous());
                                                app.setAnonymousMixpanel(out.getAnonymousMixpanel());
                                                app.setCompanyLogo(out.getCompanyLogo());
                                                app.setDataListContactPerson(buildContactPersons(out.getContactPersonViewModel(), app));
                                                // The loop bound is re-read each pass, so the loop
                                                // then reaches this appended entry. Its id equals
                                                // out's id, so the match branch runs on it as well.
                                                // Later non-matching entries find it in their scan
                                                // and add nothing more.
                                                applicationModelList.add(app);

                                            }
                                        }

                                    }
                                } catch (Exception e) {

                                }
                                // The same list instance that was loaded, changed in place, is
                                // passed on.
                                return applicationModelList;
                            }
                        }).flatMapIterable(new Func1<List<ApplicationDataModel>, List<ApplicationDataModel>>() {
                            @Override
                            public List<ApplicationDataModel> call(List<ApplicationDataModel> t) {
                                // A null list becomes empty here, so toList below emits an empty
                                // list and that is what replaceApplications receives.
                                return t == null ? Collections.<ApplicationDataModel>emptyList() : t;
                            }
                        }).cast(ApplicationDataModel.class).toList().doOnNext(new rx.functions.Action1<List<ApplicationDataModel>>() {
                            @Override
                            public void call(List<ApplicationDataModel> r) {
                                localStore.replaceApplications(r);
                            }
                        }).toCompletable()
                                .andThen(Observable.just(updateApplicationResponse.getApplicationId()))
                                .map(new Func1<String, Long>() {
                                    @Override
                                    public Long call(String applicationId) {
                                        // A response id that is not a decimal number makes
                                        // Long.valueOf throw NumberFormatException, which ends the
                                        // stream with onError.
                                        return Long.valueOf(applicationId);
                                    }
                                })
                                .flatMap(new Func1<Long, Observable<ApplicationDataModel>>() {
                                    @Override
                                    public Observable<ApplicationDataModel> call(Long id) {
                                        // Reads the application back by id, so callers see the
                                        // stored version rather than the merged object.
                                        return getApplicationById(id);
                                    }
                                })
                                .take(1);
                    }
                });
    }

    /**
     * Builds the v5 update request from a stored application. It sends only video recordings that
     * exist on disk, multiple-choice questions with at least one selected answer, and text
     * questions with an answer. Empty or null video input produces an empty list, while empty or
     * null multiple-choice and text input produce null.
     */
    public final UpdateApplicationNewRequest buildUpdateRequest(ApplicationDataModel application) {
        UpdateApplicationNewRequest request;
        // The region is passed to the request constructor only when ColorTextUtils.hasText accepts
        // it; otherwise the one-argument constructor is used.
        if (ColorTextUtils.hasText(application.getRegion())) {
            request = new UpdateApplicationNewRequest(
                    Long.toString(
                            application.getId()),
                    application.getRegion());
        } else {
            request = new UpdateApplicationNewRequest(
                    Long.toString(
                            application.getId()));
        }

        request.setJobAdId(application.getJobAdId());
        request.setStatus(ApplicationApiModel.Status.valueOf(application.getStatus().toString()));
        request.setProfileType(application.getProfileType());
        // Null progress counters are sent as 0.
        request.setMcqQuestionProcess(application.getMcQuestionProcess() == null ? 0 : application.getMcQuestionProcess());
        request.setTextQuestionProcess(application.getTextQuestionProcess() == null ? 0 : application.getTextQuestionProcess());
        request.setVideoQuestionProcess(application.getVideoQuestionProcess() == null ? 0 : application.getVideoQuestionProcess());
        // An empty or null video list still gives the request an empty list, unlike the
        // multiple-choice and text branches below, which set null.
        if (application.getDataListVideo() != null && application.getDataListVideo().size() > 0) {
            List<VideoUpdateApiModel> list = new ArrayList<>();
            for (int i = 0; i < application.getDataListVideo().size(); i++) {
                VideoQuestionDataModel videoQuestion = application.getDataListVideo().get(i);
                // The recording is found from the application id and the question's ranking. A
                // question whose file does not exist is left out of the request.
                File file = DialogUtils.getVideoFile(application.getId(), videoQuestion.getRanking());
                if (file.exists()) {

                    VideoUpdateApiModel videoUpdate = new VideoUpdateApiModel();
                    // The question's video id is sent as a string. Length, size and path come from
                    // the file itself rather than from the stored fields.
                    videoUpdate.setId(String.valueOf(videoQuestion.getVideoId()));
                    videoUpdate.setVideoLength(DialogUtils.getVideoLength(file));
                    videoUpdate.setVideoSize(file.length());
                    videoUpdate.setVideoPath(DialogUtils.getVideoPath(file));
                    list.add(videoUpdate);
                }
            }
            request.setVideoQuestionsApiModelList(list);

        } else {
            request.setVideoQuestionsApiModelList(new ArrayList<VideoUpdateApiModel>());
        }

        // Rebuilds each question's answers from its five stored JSON slots, then sends only the
        // primary keys of the selected answers.
        if (application.getDataListMcq() != null && application.getDataListMcq().size() > 0) {

            List<McqUpdateApiModel> mcqList = new ArrayList<>();
            List<McqQuestionDataModel> listMcq = application.getDataListMcq();
            for (int i = 0; i < listMcq.size(); i++) {
                McqQuestionDataModel newMcqQuestionVideModel = listMcq.get(i);

                // Stays null for a null question, so the selection step below finds nothing and
                // the question is skipped before getMcqApiKey is called on it.
                List<AnswerDataModel> answer1 = null;

                if (newMcqQuestionVideModel != null) {
                    answer1 = answer1 == null ? new ArrayList<AnswerDataModel>() : answer1;
                    // One pass per stored slot, from getAnswerModelOne to getAnswerModelFifth.
                    // parseAnswer returns null for a slot it cannot read, and such slots are
                    // skipped.
                    for (int v = 0; v < 5; v++) {
                        AnswerDataModel answerModel = null;
                        if (v == 0) {
                            try {
                                answerModel = parseAnswer(newMcqQuestionVideModel.getAnswerModelOne());
                            } catch (Exception e) {
                            }
                        } else if (v == 1) {
                            try {
                                answerModel = parseAnswer(newMcqQuestionVideModel.getAnswerModelTwo());
                            } catch (Exception e) {
                            }
                        } else if (v == 2) {
                            try {
                                answerModel = parseAnswer(newMcqQuestionVideModel.getAnswerModelThree());
                            } catch (Exception e) {
                            }
                        } else if (v == 3) {
                            try {
                                answerModel = parseAnswer(newMcqQuestionVideModel.getAnswerModelFourth());
                            } catch (Exception e) {
                            }
                        } else if (v == 4) {
                            try {
                                answerModel = parseAnswer(newMcqQuestionVideModel.getAnswerModelFifth());
                            } catch (Exception e) {
                            }
                        }
                        // Only slots that parsed are kept, in slot order.
                        if (answerModel != null) {
                            answer1.add(answerModel);
                        }
                    }
                }

                // For example, if slots one and three are selected with keys 11 and 13, the answer
                // list becomes [11, 13].
                List<Long> answersid = new ArrayList<>();
                McqUpdateApiModel model = new McqUpdateApiModel();
                if (answer1 != null && answer1.size() > 0) {
                    for (int a1 = 0; a1 < answer1.size(); a1++) {
                        AnswerDataModel answerModel = answer1.get(a1);
                        // Passes the same list each time, so the model ends up holding every
                        // selected key collected so far.
                        if (answerModel.isSelected()) {
                            answersid.add(answerModel.getAnswerpk());
                            model.setAnswers(answersid);
                        }
                    }
                }

                // A question with no selected answer is left out of the request entirely; its id
                // is set only when it is sent.
                if (answersid.size() > 0) {
                    model.setId(String.valueOf(newMcqQuestionVideModel.getMcqApiKey()));
                    mcqList.add(model);
                }

            }
            request.setMcqQuestionsApiModelList(mcqList);
        } else {
            // Null, not an empty list, when the application has no multiple-choice questions.
            request.setMcqQuestionsApiModelList(null);
        }
        // Only answered text questions are sent, each as its text question id paired with the
        // answer string.
        if (application.getDataListText() != null && application.getDataListText().size() > 0) {
            List<UpdateTextQuestionsRequest> list = new ArrayList<>();

            for (int i = 0; i < application.getDataListText().size(); i++) {
                TextQuestionDataModel model = application.getDataListText().get(i);
                // ColorTextUtils.hasText decides whether an answer counts as given; questions it
                // rejects are left out.
                if (ColorTextUtils.hasText(model.getAnswer())) {
                    UpdateTextQuestionsRequest updateTextQuestionsRequest = new UpdateTextQuestionsRequest(model.getTextQuestionId(), model.getAnswer());

                    list.add(updateTextQuestionsRequest);
                }
            }
            request.setTextQuestionsApiModelList(list);
        } else {
            // Null, not an empty list, when there are no text questions.
            request.setTextQuestionsApiModelList(null);
        }

        return request;
    }

    /**
     * Creates the application on the server, then stores a new local entry built from the view
     * model under the id the server assigned. The caller's view model gets that id and a fresh
     * creation date. The stream emits the stored entry read back by that id.
     */
    @Override
    public Observable<ApplicationDataModel> submitApplication(final ApplicationDataModel application, final ApplicationViewModel model) {

        // mapper.toApiModel's result is cast to ApplicationApiModel; a different type fails with
        // ClassCastException before any request is sent.
        return apiClient.v5createApplication((ApplicationApiModel) mapper.toApiModel(application))
                .flatMap(new Func1<CreateApplicationResponse, Observable<ApplicationDataModel>>() {
                    @Override
                    public Observable<ApplicationDataModel> call(CreateApplicationResponse createApplicationResponse) {
                        // The server id is parsed before any local work. A non-numeric id throws
                        // inside this function, and the stream ends with onError without touching
                        // the stored list.
                        final long key = Long.valueOf(createApplicationResponse.getApplicationId());

                        return Observable.fromCallable(new Callable<List<ApplicationDataModel>>() {
                            @Override
                            public List<ApplicationDataModel> call() throws Exception {

                                return localStore.loadApplications();
                            }
                        }).map(new Func1<List<ApplicationDataModel>, List<ApplicationDataModel>>() {
                            @Override
                            public List<ApplicationDataModel> call(List<ApplicationDataModel> applicationModelList) {

                                // Same rule as in updateApplication: the stored total grows by the
                                // number of applications already stored, counted before the new
                                // one is appended.
                                if (applicationModelList != null) {
                                    AbstractPrefField progressDownloadMax = preferencesManager.getTotalApplication();
                                    int totalCount = preferencesManager.getTotalApplication().get();
                                    progressDownloadMax.put(totalCount + applicationModelList.size());
                                }

                                try {
                                    // Writes the server id and the creation time into the caller's
                                    // view model as well as into the new entry.
                                    model.setId(key);
                                    LocalDateTime cal = LocalDateTime.now();
                                    model.setDateCreated(cal);

                                    // Fields are copied one by one from the view model. The Status
                                    // and ReviewStatus conversions by name throw when no constant
                                    // matches, and the catch below then leaves the list without
                                    // the new entry.
                                    ApplicationDataModel app = new ApplicationDataModel();
                                    app.setId(model.getId());
                                    app.setJobCode(model.getJobCode());
                                    app.setCompanyName(model.getCompanyName());
                                    app.setJobAdId(model.getJobAdId());
                                    app.setJobName(model.getJobName());
                                    app.setProfileType(model.getProfileType());
                                    app.setStatus(ApplicationDataModel.Status.valueOf(model.getStatus().toString()));
                                    app.setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(model.getReviewStatus().toString()));
                                    app.setCompanyFeedback(model.getCompanyFeedback());
                                    app.setCompanyFeedback2(model.getCompanyFeedback2());
                                    app.setDateCreated(cal);
                                    app.setDateReceived(model.getDateReceived());
                                    app.setDateInProgress(model.getDateInProgress());
                                    app.setDateInterested(model.getDateInterested());
                                    app.setDateDeclined(model.getDateDeclined());
                                    app.setDateHired(model.getDateHired());
                                    app.setCompanyColor(model.getCompanyColor());
                                    app.setCvRelevant(model.isCvRelevant());

                                    // Child lists are built against the new entry so each question
                                    // and contact points back at it.
                                    app.setDataListVideo(buildVideoQuestions(model, app));
                                    app.setDataListMcq(buildMcqQuestions(model, app));
                                    app.setDataListText(buildTextQuestions(model, app));
                                    // Null progress counters become 0, as in updateApplication's
                                    // new-entry branch.
                                    app.setVideoQuestionProcess(model.getVideoQuestionProcess() == null ? 0 : model.getVideoQuestionProcess());
                                    app.setMcQuestionProcess(model.getMcQuestionProcess() == null ? 0 : model.getMcQuestionProcess());
                                    app.setTextQuestionProcess(model.getTextQuestionProcess() == null ? 0 : model.getTextQuestionProcess());
                                    app.setTalentpool(model.isTalentpool());
                                    app.setTestimonial(model.isTestimonial());
                                    app.setAnonymous(model.getAnonymous());
                                    app.setAnonymousMixpanel(model.getAnonymousMixpanel());
                                    app.setCompanyLogo(model.getCompanyLogo());
                                    app.setDataListContactPerson(buildContactPersons(model.getContactPersonViewModel(), app));
                                    // Appended without checking for an existing entry with the
                                    // same id, so a second create for the same id leaves two
                                    // entries.
                                    applicationModelList.add(app);
                                } catch (Exception e) {

                                }
                                // A null list makes add throw inside the try, and null is
                                // returned; the next step turns it into an empty list.
                                return applicationModelList;
                            }

                        }).flatMapIterable(new Func1<List<ApplicationDataModel>, List<ApplicationDataModel>>() {
                            @Override
                            public List<ApplicationDataModel> call(List<ApplicationDataModel> t) {
                                // A null list becomes empty, so replaceApplications then receives
                                // an empty list.
                                return t == null ? Collections.<ApplicationDataModel>emptyList() : t;
                            }
                        }).cast(ApplicationDataModel.class).toList().doOnNext(new rx.functions.Action1<List<ApplicationDataModel>>() {
                            @Override
                            public void call(List<ApplicationDataModel> r) {

                                // The whole stored list is replaced by this one, including the new
                                // entry.
                                localStore.replaceApplications(r);
                            }
                        }).toCompletable()
                                .andThen(Observable.just(createApplicationResponse.getApplicationId()))
                                .map(new Func1<String, Long>() {
                                    @Override
                                    public Long call(String applicationId) {
                                        // Parsed a second time here from the same response id. A
                                        // parse failure was already reported above, so this
                                        // succeeds whenever that step did.
                                        return Long.valueOf(applicationId);
                                    }
                                })
                                .flatMap(new rx.functions.Func1<Long, Observable<ApplicationDataModel>>() {
                                    @Override
                                    public Observable<ApplicationDataModel> call(Long id) {
                                        // Reads back the stored entry by the server id; take(1)
                                        // below keeps only the first result.
                                        return getApplicationById(id);
                                    }
                                })
                                .take(1);
                    }
                });
    }

    /**
     * Turns the view model's video questions into data models that point back at the given
     * application. Null data or a null video list gives an empty list. Each item must be a
     * NewQuestionViewModel, or the cast throws ClassCastException.
     */
    public final List<VideoQuestionDataModel> buildVideoQuestions(ApplicationViewModel data, ApplicationDataModel application) {
        List<VideoQuestionDataModel> List = new ArrayList<>();
        if (data == null)
            return List;

        if (data.getListVideos() == null)
            return List;

        List<BaseInterviewViewModel> listVideo = data.getListVideos();
        for (int i = 0; i < listVideo.size(); i++) {
            // The cast throws for any other BaseInterviewViewModel subtype, and the exception
            // reaches the caller.
            NewQuestionViewModel models = (NewQuestionViewModel) listVideo.get(i);
            VideoQuestionDataModel question = new VideoQuestionDataModel();
            question.setVideoId(models.getQuestionIdFromApi());
            // Every video question takes the view model's application id as its own id, whereas
            // the API question id goes into the video id.
            question.setId(data.getId());
            question.setVideoUrl(models.getVideoUrl());
            question.setDuration(models.getDuration());
            question.setVideoSize(models.getVideoSize());
            // The ranking is later combined with the application id by buildUpdateRequest to find
            // the recording file on disk, so it must match the ranking used when the file was
            // saved.
            question.setRanking(models.getRanking());
            question.setVideoPath(models.getVideoPath());
            question.setVideoLength(models.getVideoLength());
            question.setQuestionDe(models.getQuestionDe());
            question.setQuestionEn(models.getQuestionEn());
            question.setRerecordable(models.isRerecordable());

            question.setCategory(models.getCategory());
            // The question's progress in the view model becomes the stored status.
            question.setStatus(models.getQuestionProgress());
            question.setRecruiterUrl(models.getRecruiterUrl());
            // The back-reference to the owning application is set on every question.
            question.setApplication(application);

            List.add(question);

        }
        return List;
    }

    /**
     * Creates the application on the server from the data model, waits for fetchApplicationList to
     * complete, and then emits the stored entry under the id the server returned. The local list
     * is not edited here.
     */
    @Override
    public Observable<ApplicationDataModel> sanitizeApplication(final ApplicationDataModel app) {

        return apiClient.v5createApplication((ApplicationApiModel) mapper.toApiModel(app))
                .flatMap(new Func1<CreateApplicationResponse, Observable<ApplicationDataModel>>() {
                    @Override
                    public Observable<ApplicationDataModel> call(CreateApplicationResponse createApplicationResponse) {
                        // andThen emits the id only after fetchApplicationList completes; if it
                        // fails, the stream ends with that error and no lookup happens.
                        return fetchApplicationList()
                                .andThen(Observable.just(createApplicationResponse.getApplicationId()))
                                .map(new Func1<String, Long>() {
                                    @Override
                                    public Long call(String applicationId) {
                                        // A non-numeric server id ends the stream with
                                        // NumberFormatException through onError.
                                        return Long.valueOf(applicationId);
                                    }
                                })
                                .flatMap(new rx.functions.Func1<Long, Observable<ApplicationDataModel>>() {
                                    @Override
                                    public Observable<ApplicationDataModel> call(Long id) {
                                        // The lookup goes by the server-assigned id rather than by
                                        // the id of the model that was sent.
                                        return getApplicationById(id);
                                    }
                                })
                                .take(1);
                    }
                });
    }


    /**
     * Sends the same update request as updateApplication, but relies on fetchApplicationList for
     * local state instead of merging a view model into the stored list.
     */
    @Override
    public Observable<ApplicationDataModel> prepareApplication(final ApplicationDataModel application) {

        // Deferred so the request is built on subscription; an exception while building it becomes
        // onError.
        return Observable.fromCallable(new Callable<UpdateApplicationNewRequest>() {
            @Override
            public UpdateApplicationNewRequest call() throws Exception {
                return buildUpdateRequest(application);
            }
        })
                .flatMap(new Func1<UpdateApplicationNewRequest, Observable<UpdateApplicationResponse>>() {
                    @Override
                    public Observable<UpdateApplicationResponse> call(UpdateApplicationNewRequest request) {

                        // The response supplies the id used for the lookup after the fetch.
                        return apiClient.v5updateApplication(request);
                    }
                })
                .flatMap(new Func1<UpdateApplicationResponse, Observable<ApplicationDataModel>>() {
                    @Override
                    public Observable<ApplicationDataModel> call(UpdateApplicationResponse updateResponse) {
                        // The lookup waits until fetchApplicationList has completed.
                        return fetchApplicationList()
                                .andThen(Observable.just(updateResponse.getApplicationId()))
                                .map(new Func1<String, Long>() {
                                    @Override
                                    public Long call(String applicationId) {
                                        // A non-numeric response id ends the stream with
                                        // NumberFormatException through onError.
                                        return Long.valueOf(applicationId);
                                    }
                                })
                                .flatMap(new Func1<Long, Observable<ApplicationDataModel>>() {
                                    @Override
                                    public Observable<ApplicationDataModel> call(Long id) {
                                        return getApplicationById(id);
                                    }
                                })
                                .take(1);
                    }
                });
    }

    /**
     * Reads one stored answer slot back from JSON. It needs a boolean "selected", a long "pk" and
     * strings "en" and "de", the same keys buildMcqQuestions writes. Any exception, whether a
     * missing key, a wrong type or text that cannot be parsed, makes it return null instead of a
     * partly filled answer.
     */
    public final AnswerDataModel parseAnswer(String json) {
        AnswerDataModel answer = new AnswerDataModel();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Keys are read in this order, and a failure at any of them discards the whole answer.
            answer.setSelected(jsonObject.getBoolean("selected"));
            answer.setAnswerpk(jsonObject.getLong("pk"));
            answer.setAnswerEn(jsonObject.getString("en"));
            answer.setAnswerDe(jsonObject.getString("de"));
        } catch (Exception e) {
            // The null return is what buildUpdateRequest checks to skip the slot.
            answer = null;
        }
        return answer;
    }

    /**
     * Asks the server to resume the application with the given id and the language flag from
     * DialogUtils.isEnglish. It then overwrites the matching stored entry with the server's
     * version and emits that entry read back by the response id. If no stored entry matches,
     * nothing is added, and the list is written back unchanged.
     */
    @Override
    public Observable<ApplicationDataModel> loadApplication(String id) {
        // The boolean tells the resume request whether English is the current language.
        ResumeApplicationRequest resumeApplicationRequest = new ResumeApplicationRequest(id, DialogUtils.isEnglish());

        return apiClient.resumeApplication(resumeApplicationRequest).flatMap(new Func1<ResumeApplicationResponse, Observable<ApplicationDataModel>>() {
            @Override
            public Observable<ApplicationDataModel> call(final ResumeApplicationResponse newModel) {

                return Observable.fromCallable(new Callable<List<ApplicationDataModel>>() {
                    @Override
                    public List<ApplicationDataModel> call() throws Exception {
                        return localStore.loadApplications();

                    }
                }).map(new rx.functions.Func1<List<ApplicationDataModel>, List<ApplicationDataModel>>() {
                    @Override
                    public List<ApplicationDataModel> call(List<ApplicationDataModel> applicationModelList) {
                        try {

                            // The response goes through two conversions: first to a data model,
                            // then to a view model. The merge below reads from that view model, in
                            // the same shape updateApplication uses.
                            ApplicationDataModel newDataModel = (ApplicationDataModel) mapper.toDataModel(newModel);
                            ApplicationViewModel newViewModel = (ApplicationViewModel) mapper.convertToApi(newDataModel);

                            // A null stored list throws here; the catch returns null, which
                            // becomes an empty list written back.
                            for (int i = 0; i < applicationModelList.size(); i++) {
                                // Only entries whose id equals the server's application id are
                                // changed.
                                if (applicationModelList.get(i).getId() == newViewModel.getId()) {

                                    applicationModelList.get(i).setJobCode(newViewModel.getJobCode());

                                    applicationModelList.get(i).setCompanyName(newViewModel.getCompanyName());

                                    applicationModelList.get(i).setJobAdId(newViewModel.getJobAdId());

                                    applicationModelList.get(i).setJobName(newViewModel.getJobName());

                                    applicationModelList.get(i).setProfileType(newViewModel.getProfileType());

                                    // Conversion by constant name; an unmatched name throws, and
                                    // the catch stops the merge with earlier fields already set.
                                    applicationModelList.get(i).setStatus(ApplicationDataModel.Status.valueOf(newViewModel.getStatus().toString()));

                                    applicationModelList.get(i).setReviewStatus(ApplicationDataModel.ReviewStatus.valueOf(newViewModel.getReviewStatus().toString()));

                                    applicationModelList.get(i).setCompanyFeedback(newViewModel.getCompanyFeedback());
                                    applicationModelList.get(i).setCompanyFeedback2(newViewModel.getCompanyFeedback2());

                                    applicationModelList.get(i).setDateCreated(newViewModel.getDateCreated());
                                    applicationModelList.get(i).setDateReceived(newViewModel.getDateReceived());
                                    applicationModelList.get(i).setDateInProgress(newViewModel.getDateInProgress());
                                    applicationModelList.get(i).setDateInterested(newViewModel.getDateInterested());
                                    applicationModelList.get(i).setDateDeclined(newViewModel.getDateDeclined());
                                    applicationModelList.get(i).setDateHired(newViewModel.getDateHired());
                                    applicationModelList.get(i).setCompanyColor(newViewModel.getCompanyColor());
                                    applicationModelList.get(i).setCvRelevant(newViewModel.isCvRelevant());
                                    // Unlike updateApplication, the video list is rebuilt too, so
                                    // local recording path, length and size are replaced by
                                    // whatever the server version carries.
                                    applicationModelList.get(i).setDataListVideo(buildVideoQuestions(newViewModel, applicationModelList.get(i)));
                                    applicationModelList.get(i).setDataListMcq(buildMcqQuestions(newViewModel, applicationModelList.get(i)));
                                    applicationModelList.get(i).setDataListText(buildTextQuestions(newViewModel, applicationModelList.get(i)));
                                    // Null progress counters from the server become 0.
                                    applicationModelList.get(i).setVideoQuestionProcess(newViewModel.getVideoQuestionProcess() == null ? 0 : newViewModel.getVideoQuestionProcess());
                                    applicationModelList.get(i).setMcQuestionProcess(newViewModel.getMcQuestionProcess() == null ? 0 : newViewModel.getMcQuestionProcess());
                                    applicationModelList.get(i).setTextQuestionProcess(newViewModel.getTextQuestionProcess() == null ? 0 : newViewModel.getTextQuestionProcess());
                                    applicationModelList.get(i).setCompanyLogo(newViewModel.getCompanyLogo());
                                    applicationModelList.get(i).setDateCreated(newViewModel.getDateCreated());
                                    applicationModelList.get(i).setDateReceived(newViewModel.getDateReceived());
                                    applicationModelList.get(i).setTestimonial(newViewModel.isTestimonial());
                                    applicationModelList.get(i).setTalentpool(newViewModel.isTalentpool());
                                    applicationModelList.get(i).setAnonymous(newViewModel.getAnonymous());
                                    applicationModelList.get(i).setAnonymousMixpanel(newViewModel.getAnonymousMixpanel());
                                    // Contacts are rebuilt from the server's list, keeping only
                                    // the first contact, or set to null when there are none.
                                    applicationModelList.get(i).setDataListContactPerson(buildContactPersons(newViewModel.getContactPersonViewModel(), applicationModelList.get(i)));

                                }
                            }

                        } catch (Exception e) {

                        }
                        // The loaded list is returned changed in place, or as far as the merge got
                        // before an exception.
                        return applicationModelList;

                    }
                }).flatMapIterable(new Func1<List<ApplicationDataModel>, List<ApplicationDataModel>>() {
                    @Override
                    public List<ApplicationDataModel> call(List<ApplicationDataModel> t) {
                        return t == null ? Collections.<ApplicationDataModel>emptyList() : t;
                    }
                }).cast(ApplicationDataModel.class).toList().doOnNext(new rx.functions.Action1<List<ApplicationDataModel>>() {
                    @Override
                    public void call(List<ApplicationDataModel> r) {
                        // The merged list replaces everything stored, and the lookup below waits
                        // until this write has completed.
                        localStore.replaceApplications(r);


                    }
                }).toCompletable()
                        .andThen(Observable.just(newModel.getId()))
                        .map(new Func1<String, Long>() {
                            @Override
                            public Long call(String applicationId) {
                                // Parses the id from the resume response rather than the id passed
                                // in; a non-numeric value ends the stream with onError.
                                return Long.valueOf(applicationId);
                            }
                        })
                        .flatMap(new Func1<Long, Observable<ApplicationDataModel>>() {
                            @Override
                            public Observable<ApplicationDataModel> call(Long id) {
                                // Emits the stored entry, so callers see the merged local state.
                                return getApplicationById(id);
                            }
                        })
                        .take(1);

            }
        });
    }

    /**
     * Turns the view model's text questions into data models linked to the given application,
     * keeping each answer and the API question id. Null data, a null list or an empty list gives
     * an empty list. Each item must be a NewTextQuestionViewModel, or the cast throws.
     */
    public final List<TextQuestionDataModel> buildTextQuestions(ApplicationViewModel data, ApplicationDataModel application) {
        List<TextQuestionDataModel> List = new ArrayList<>();

        if (data == null)
            return List;
        if (data.getListText() == null)
            return List;
        if (data.getListText().size() == 0)
            return List;

        List<BaseInterviewViewModel> listText = data.getListText();

        for (int i = 0; i < listText.size(); i++) {
            // The cast throws for any other subtype, and the exception reaches the caller.
            NewTextQuestionViewModel models = (NewTextQuestionViewModel) listText.get(i);

            TextQuestionDataModel question = new TextQuestionDataModel();

            question.setQuestionEn(models.getQuestionEn());
            question.setQuestionDe(models.getQuestionDe());
            question.setAnswer(models.getAnswer());
            question.setRanking(models.getRanking());
            // The API question id is what buildUpdateRequest sends with each answer, while the
            // view model's own id becomes the stored id.
            question.setTextQuestionId(models.getQuestionIdFromApi());
            question.setId(models.getId());

            question.setCategory(models.getCategory());
            // The question's progress becomes the stored status.
            question.setStatus(models.getQuestionProgress());

            question.setApplication(application);

            List.add(question);

        }
        return List;
    }

    /**
     * Keeps only the first contact person and gives it the fixed id 1, linked to the given
     * application. For example, three contacts in the view model give a one-element list holding
     * the first. Null or empty input returns null rather than an empty list, and the callers store
     * that null.
     */
    public final List<ContactPersonDataModel> buildContactPersons(List<ContactPersonViewModel> newModel, ApplicationDataModel application) {

        if (newModel != null && newModel.size() > 0) {
            List<ContactPersonDataModel> List = new ArrayList<>();
            ContactPersonDataModel person = new ContactPersonDataModel();
            // Because every stored contact gets id 1, contacts from different applications share
            // that id.
            person.setId(1L);
            person.setApplication(application);
            person.setFirstName(newModel.get(0).getFirstName());
            person.setLastName(newModel.get(0).getLastName());
            person.setEmail(newModel.get(0).getEmail());
            person.setPhoneNumber(newModel.get(0).getPhoneNumber());
            List.add(person);
            return List;
        } else {
            // Null, not an empty list, so code reading getDataListContactPerson must handle null.
            return null;
        }
    }

    /**
     * Loads all stored questions and passes them through AppendQuestionFunction built around the
     * given question. It writes that function's result back with replaceQuestions and then emits
     * true.
     */
    @Override
    public Observable<Boolean> removeQuestion(final QuestionDataModel data) {

        return Observable.fromCallable(new Callable<List<QuestionDataModel>>() {
            @Override
            public List<QuestionDataModel> call() throws Exception {
                // Reads the whole stored question list so it can be transformed and written back
                // in one call.
                return localStore.loadQuestions();
            }
        }).map(new AppendQuestionFunction(data)).doOnNext(new rx.functions.Action1<List<QuestionDataModel>>() {
            @Override
            public void call(List<QuestionDataModel> questions) {
                // Runs before the true value is emitted, so subscribers see true only after the
                // write has been made.
                localStore.replaceQuestions(questions);
            }
        }).map(new rx.functions.Func1<List<QuestionDataModel>, Boolean>() {
            @Override
            public Boolean call(List<QuestionDataModel> questions) {
                // Always true once the write has run; failures in loading, the function or the
                // write reach the subscriber as onError.
                return true;
            }
        });
    }

    /**
     * Turns the view model's multiple-choice questions into data models linked to the given
     * application. Each question's first five answers are stored as JSON strings in fixed slots,
     * in the form parseAnswer reads back. Null data or a null list gives an empty list. Each item
     * must be a NewMcqQuestionViewModel, and each must have a non-null answer list, or the call
     * throws.
     */
    public final List<McqQuestionDataModel> buildMcqQuestions(ApplicationViewModel data, ApplicationDataModel application) {
        List<McqQuestionDataModel> List = new ArrayList<>();
        if (data == null)
            return List;

        if (data.getListMcq() == null)
            return List;

        List<BaseInterviewViewModel> listMcqs = data.getListMcq();
        for (int i = 0; i < listMcqs.size(); i++) {
            McqQuestionDataModel question = new McqQuestionDataModel();

            NewMcqQuestionViewModel models = (NewMcqQuestionViewModel) listMcqs.get(i);
            // The foreign id serves as both the foreign key and the stored id, while the view
            // model's own id becomes the API key.
            question.setMcqForeign(models.getForeignId());
            question.setId(models.getForeignId());
            // buildUpdateRequest sends this key as the question id, so it must be the server's
            // identifier for the question.
            question.setMcqApiKey(models.getId());

            question.setCategory(models.getCategory());
            question.setStatus(models.getQuestionProgress());

            question.setRanking(models.getRanking());

            question.setQuestionEn(models.getQuestionEn());
            question.setQuestionDe(models.getQuestionDe());
            question.setMultiSelect(models.isMultiSelect());
            question.setApplication(application);

            // Called without a null check, so a question with a null answer list throws
            // NullPointerException out of this method.
            List<AnswerViewModel> answers = models.getAnswerViewModelList();
            for (int b = 0; b < answers.size(); b++) {
                AnswerDataModel answerQuestion = new AnswerDataModel();
                AnswerViewModel newAnswer = answers.get(b);
                answerQuestion.setAnswerDe(newAnswer.getAnswerDe());
                answerQuestion.setAnswerEn(newAnswer.getAnswerEn());
                answerQuestion.setSelected(newAnswer.isSelected());
                // Every answer takes its question's API key as its id, so answers of one question
                // share the same id.
                answerQuestion.setId(question.getMcqApiKey());
                answerQuestion.setAnswerpk(newAnswer.getAnswerPk());
                // Writes pk, de, en and selected, the keys parseAnswer requires. Blank texts go
                // through ColorTextUtils.emptyIfBlank first, and any JSONException is ignored,
                // leaving whatever keys were already put.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pk", answerQuestion.getAnswerpk());
                    jsonObject.put("de", ColorTextUtils.emptyIfBlank(answerQuestion.getAnswerDe()));
                    jsonObject.put("en", ColorTextUtils.emptyIfBlank(answerQuestion.getAnswerEn()));
                    jsonObject.put("selected", answerQuestion.isSelected());
                } catch (Exception ignored) {
                }
                // Only the first five answers are stored, one per slot
                if (b == 0) {
                    // Answer b goes into slot b+1. Answers from the sixth on are built but never
                    // stored, so buildUpdateRequest cannot send them.
                    question.setAnswerModelOne(answerToJson(jsonObject));
                } else if (b == 1) {
                    question.setAnswerModelTwo(answerToJson(jsonObject));
                } else if (b == 2) {
                    question.setAnswerModelThree(answerToJson(jsonObject));
                } else if (b == 3) {
                    question.setAnswerModelFourth(answerToJson(jsonObject));
                } else if (b == 4) {
                    question.setAnswerModelFifth(answerToJson(jsonObject));
                }
            }
            // Each question is added whether or not it had any answers; with none, all five slots
            // keep their default values.
            List.add(question);

        }
        return List;
    }

    /**
     * Serialises one answer object for storage in a slot. An empty string is returned if toString
     * throws.
     */
    public final String answerToJson(JSONObject answer) {
        String value = "";
        try {
            value = answer.toString();
        } catch (Exception ignored) {
        }
        return value;
    }
}
