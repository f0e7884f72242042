package app.interview.di;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.model.ApplicationApiModel;
import de.solvitia.talentcube.api.model.MeetingApiModelResponse;
import de.solvitia.talentcube.api.request.CheckJobCodeRequest;
import de.solvitia.talentcube.api.request.CreateUserRequest;
import de.solvitia.talentcube.api.request.DeleteApplicationRequest;
import de.solvitia.talentcube.api.request.MeetingIdRequest;
import de.solvitia.talentcube.api.request.OneClickApplyRequest;
import de.solvitia.talentcube.api.request.RestartApplicationRequest;
import de.solvitia.talentcube.api.request.ResumeApplicationRequest;
import de.solvitia.talentcube.api.request.VideoUploadUrlRequest;
import de.solvitia.talentcube.api.response.CheckInvitationResponse;
import de.solvitia.talentcube.api.response.CheckInvitationWrapperResponse;
import de.solvitia.talentcube.api.response.SuccessResponse;
import de.solvitia.talentcube.api.response.UploadUrlResponse;
import de.solvitia.talentcube.common.exception.JobCodeExpiredException;
import de.solvitia.talentcube.common.exception.JobCodeGeneralException;
import de.solvitia.talentcube.common.exception.JobCodeInvalidException;
import de.solvitia.talentcube.common.exception.JobCodeOpenException;
import de.solvitia.talentcube.common.exception.JobCodeTakenException;
import de.solvitia.talentcube.common.exception.JobCodeUploadedException;
import de.solvitia.talentcube.common.exception.JobCodeWrongException;
import de.solvitia.talentcube.common.exception.UserAlreadyExistException;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.DocumentDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;
import de.solvitia.talentcube.main.interviewlive.model.MeetingIdViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.client.core.common.util.Utils;
import app.application.repository.ApplicationRepository2;
import app.application.repository.BaseApplicationRepository;
import app.application.repository.LocalApplicationStore;
import app.common.util.ColorTextUtils;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.common.dialog.DialogUtils;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.repository.ProfileRepository;
import app.interview.model.ValueBundle;
import app.profile.di.ProfileDataStore;

import app.interview.model.InterviewPromptType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.Single;

/**
 * Repository of the job-code application flow: checks job codes and invitations, loads, saves,
 * restarts and uploads applications, and keeps the local store in step through the two
 * ApplicationRepository2 instances it is given. The first one keeps the stored applications in
 * step with the server (ApplicationSync), as the graphs and JobPreviewFragment2 pass it; the
 * second is the local repository (default rules).
 */
public class ApplicationRepository extends ProfileRepository implements ScreeningItem {

    /** Status codes of the job-code routes and the error each one stands for. */
    public static final int CODE_WRONG = 470;
    public static final int CODE_EXPIRED = 471;
    public static final int CODE_OPEN = 472;
    public static final int CODE_UPLOADED = 473;
    public static final int CODE_TAKEN = 474;
    public static final int CODE_INVALID = 475;
    public static final int CODE_USER_EXISTS = 510;

    /** The sample job code, served locally from the practice questions. */
    public static final String SAMPLE_JOBCODE = "AAAAA";

    public final ApiClient service;
    public final ConverterRegistry converters;
    public final PracticeQuestionFactory practiceQuestionFactory;
    public final ApplicationRepository2 localRepository;
    public final ApplicationRepository2 applicationSync;

    /** Questions whose videos are not uploaded yet; a retry sends these again. */
    public final List<NewQuestionViewModel> pendingQuestions = new ArrayList<>();

    /** The application the current screens work on, set through loadApplication. */
    public ApplicationViewModel currentApplication;

    public ApplicationRepository(SchedulerConfig schedulerConfig,
                                 ApiClient apiClient,
                                 AppPreferences preferences2,
                                 ConverterRegistry converters,
                                 ProfileDataStore profileDataStore,
                                 PracticeQuestionFactory practiceQuestionFactory,
                                 ApplicationRepository2 applicationSync,
                                 ApplicationRepository2 localRepository,
                                 DeepLinkPrefs deepLinkPrefs) {
        super(schedulerConfig, apiClient, preferences2, profileDataStore, converters, localRepository, deepLinkPrefs);
        this.service = apiClient;
        this.converters = converters;
        this.practiceQuestionFactory = practiceQuestionFactory;
        this.localRepository = localRepository;
        this.applicationSync = applicationSync;
    }

    // ---------------------------------------------------------------------------------------
    // Job codes, invitations and live meetings
    // ---------------------------------------------------------------------------------------

    /**
     * Live interview codes (8 digits and more): the meeting for this code.
     */
    public Single<MeetingIdViewModel> fetchByJobCode(String jobcode) {
        return getMeeting(jobcode);
    }

    public Single<MeetingIdViewModel> getMeeting(String jobcode) {
        return service.postMeetingId(new MeetingIdRequest(jobcode))
                .onErrorResumeNext(error -> Single.error(mapError(error)))
                .map(ApplicationRepository::toMeetingViewModel);
    }

    public static MeetingIdViewModel toMeetingViewModel(MeetingApiModelResponse response) {
        MeetingIdViewModel meeting = new MeetingIdViewModel();
        meeting.setJoinUrl(response.getJoinUrl());
        meeting.setBackgroundWebLink(response.getBackgroundWebLink());
        meeting.setBackgroundAppLink(response.getBackgroundAppLink());
        meeting.setLogoUrl(response.getLogoUrl());
        meeting.setDate(response.getDate());
        meeting.setTopic(response.getTopic());
        meeting.setCompanyName(response.getCompanyName());
        meeting.setParticipantName(response.getParticipantName());
        meeting.setStatus(response.getStatus());
        meeting.setColor(response.getColor());
        meeting.setPassword(response.getPassword());
        meeting.demo = response.isDemo();
        return meeting;
    }

    /**
     * 5-character codes: the application for this code, not yet stored.
     */
    public Single<ApplicationViewModel> fetchLatest(String jobcode) {
        return service.v5checkJobCode(new CheckJobCodeRequest(jobcode, isEnglish()))
                .onErrorResumeNext(error -> Single.error(mapError(error)))
                .map(this::toViewModel);
    }

    /**
     * 7-character codes, once the terms are agreed: the logged-in route for a user, the route
     * without login for a guest (an invitation confirmed before login).
     */
    public Observable<ApplicationViewModel> fetchApplication(String jobcode) {
        CheckJobCodeRequest request = new CheckJobCodeRequest(jobcode, isEnglish());
        return (preferences2.isLoggedIn().get() ? service.v5CheckJobCodeLoggedIn(request) : service.v5checkJobCode(request))
                .toObservable()
                .onErrorResumeNext(error -> Observable.error(mapError(error)))
                .map(this::toViewModel);
    }

    /**
     * The interview list calls this before a question opens, with the progress already moved on
     * to that question: the application is sent with it and stored, and comes back as stored (an
     * application of this user is open on the server, so checking its code again would only
     * answer 472).
     */
    public Observable<ApplicationViewModel> fetchApplication(ApplicationViewModel application) {
        return updateApplication(application);
    }

    /**
     * Whether the tutorial prompt was shown before; from now on it counts as shown.
     */
    public boolean wasPromptShown(InterviewPromptType prompt) {
        java.util.Set<String> shown = new java.util.HashSet<>(preferences2.getVisitedTutorials().get());
        boolean wasShown = shown.contains(prompt.toString());
        shown.add(prompt.toString());
        preferences2.getVisitedTutorials().put(shown);
        return wasShown;
    }

    /**
     * 7-character codes of a user who is not logged in: the invitation behind the code. A response
     * with an error status fails with the matching job-code exception.
     */
    @SuppressWarnings("unchecked")
    public Observable<Response<CheckInvitationWrapperResponse>> checkApplication(String jobcode) {
        return (Observable<Response<CheckInvitationWrapperResponse>>) (Observable) service.checkJobCodeInvitation(jobcode)
                .map(ResponseCheckMapper.INSTANCE);
    }

    /**
     * Throws the job-code exception for an unsuccessful response; a successful one passes.
     */
    public static void checkResponse(Response response) {
        if (!response.isSuccessful()) {
            ApplicationRepository.<RuntimeException>rethrow(errorForCode(response.code()));
        }
    }

    public static Throwable errorForCode(int code) {
        switch (code) {
            case CODE_WRONG:
                return new JobCodeWrongException();
            case CODE_EXPIRED:
                return new JobCodeExpiredException();
            case CODE_OPEN:
                return new JobCodeOpenException();
            case CODE_UPLOADED:
                return new JobCodeUploadedException();
            case CODE_TAKEN:
                return new JobCodeTakenException();
            case CODE_INVALID:
                return new JobCodeInvalidException();
            default:
                return new JobCodeGeneralException(code);
        }
    }

    /**
     * HTTP errors of the job-code routes become job-code exceptions; other errors pass unchanged.
     */
    public static Throwable mapError(Throwable error) {
        if (error instanceof HttpException) {
            return errorForCode(((HttpException) error).code());
        }
        return error;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * The registry finds converters by exact class; the responses that extend ApplicationApiModel
     * (a resumed application) take the application's converter.
     */
    public ApplicationViewModel toViewModel(ApplicationApiModel apiModel) {
        ApplicationDataModel dataModel = (ApplicationDataModel) converters.modelListConverters.get(ApplicationApiModel.class).convert(apiModel);
        return converters.convertToApi(dataModel);
    }

    /**
     * The application an invitation stands for: its company, job and anonymity flags.
     */
    public ApplicationViewModel toViewModel(CheckInvitationResponse invitation) {
        ApplicationViewModel viewModel = new ApplicationViewModel();
        viewModel.setJobCode(invitation.getCubeCode());
        viewModel.setJobAdId(invitation.getJobAdId());
        viewModel.setJobName(invitation.getJobName());
        viewModel.setCompanyName(invitation.getCompanyName());
        viewModel.setCompanyLogo(invitation.getCompanyLogo());
        viewModel.setCompanyHeader(invitation.getCompanyHeader());
        viewModel.setCompanyColor(invitation.getCompanyColor());
        viewModel.setProfileType(invitation.getProfileType());
        viewModel.setAnonymous(invitation.getAnonymous());
        viewModel.setAnonymousMixpanel(invitation.getAnonymousMixPanel());
        viewModel.setStatus(ApplicationViewModel.ApplicationStatus.ENTERED);
        return viewModel;
    }

    public ApplicationViewModel map(CheckInvitationResponse invitation) {
        return toViewModel(invitation);
    }

    /**
     * The sample application of the code AAAAA, built from the practice questions without a
     * network call.
     */
    public Observable<ApplicationViewModel> loadSample() {
        return Observable.fromCallable(() -> {
            ApplicationViewModel sample = new ApplicationViewModel();
            sample.setFake(true);
            sample.setJobCode(SAMPLE_JOBCODE);
            sample.setStatus(ApplicationViewModel.ApplicationStatus.ENTERED);
            sample.setProfileType(ApplicationViewModel.PROFILE_TYPE_TALENTCUBE);
            sample.setListVideos(practiceQuestionFactory.buildVideoQuestions());
            sample.setListMcq(practiceQuestionFactory.buildMcqQuestions());
            sample.setListText(practiceQuestionFactory.buildTextQuestions());
            sample.setDocuments(practiceDocuments(sample.getListVideos()));
            return sample;
        });
    }

    /**
     * The practice video questions as the documents the rehearsal records into (document 1 is its
     * slot, a new question is drawn from the others).
     */
    public static List<ApplicationDocumentViewModel> practiceDocuments(List<BaseInterviewViewModel> videos) {
        List<ApplicationDocumentViewModel> documents = new ArrayList<>();
        for (BaseInterviewViewModel video : videos) {
            NewQuestionViewModel question = (NewQuestionViewModel) video;
            ApplicationDocumentViewModel document = new ApplicationDocumentViewModel();
            document.setDocumentId(documents.size());
            document.setQuestion(true);
            document.setDetails(isEnglish() ? question.getQuestionEn() : question.getQuestionDe());
            document.setEnglishDetails(question.getQuestionEn());
            document.setDuration(question.getDuration());
            document.setRerecordable(question.isRerecordable());
            documents.add(document);
        }
        return documents;
    }

    /**
     * The application the rehearsal works on: the one given to loadApplication while it has the
     * rehearsal's documents, else the sample with its practice questions.
     */
    public Observable<ApplicationViewModel> source() {
        return Observable.defer(() -> currentApplication != null && currentApplication.getDocuments() != null
                && currentApplication.getDocuments().size() > 1 ? Observable.just(currentApplication) : loadSample());
    }

    public void loadApplication(ApplicationViewModel application) {
        this.currentApplication = application;
    }

    // ---------------------------------------------------------------------------------------
    // Applications on the server and in the local store
    // ---------------------------------------------------------------------------------------

    public ApplicationRepository2 getLocalRepository() {
        return localRepository;
    }

    public final LocalApplicationStore localStore() {
        return ((BaseApplicationRepository) localRepository).localStore;
    }

    /**
     * Continues an open application on the server (status 472).
     */
    public Observable<ApplicationViewModel> fetchRestartedApplication(String jobcode) {
        return service.resumeApplication(new ResumeApplicationRequest(jobcode, isEnglish()))
                .onErrorResumeNext(error -> Observable.error(mapError(error)))
                .map(this::toViewModel);
    }

    /**
     * Starts an uploaded application again on the server (status 473).
     */
    public Observable<ApplicationViewModel> restartApplication(RestartApplicationRequest request) {
        return service.restartApplication(request)
                .onErrorResumeNext(error -> Observable.error(mapError(error)))
                .map(this::toViewModel);
    }

    public Observable<ApplicationViewModel> restartApplication(String jobcode) {
        return restartApplication(new RestartApplicationRequest(jobcode, isEnglish()));
    }

    /**
     * The stored application with this job code, compared ignoring case; empty when none is
     * stored.
     */
    public Observable<ApplicationViewModel> getLocalApplicationByJobCode(String jobcode) {
        return Observable.fromCallable((Callable<List<ApplicationDataModel>>) () -> localStore().loadApplications())
                .flatMapIterable(applications -> applications)
                .filter(application -> jobcode.equalsIgnoreCase(application.getJobCode()))
                .take(1)
                .map(application -> (ApplicationViewModel) converters.convertToApi(application));
    }

    /**
     * Creates the application on the server and stores it.
     */
    public Observable<ApplicationViewModel> saveApplication(ApplicationViewModel application) {
        return applicationSync.submitApplication(converters.toDataModel(application), application)
                .map(stored -> (ApplicationViewModel) converters.convertToApi(stored));
    }

    /**
     * Sends the answers of the application to the server and stores the result.
     */
    public Observable<ApplicationViewModel> updateApplication(ApplicationViewModel application) {
        return applicationSync.updateApplication(converters.toDataModel(application), application)
                .map(stored -> (ApplicationViewModel) converters.convertToApi(stored));
    }

    /**
     * Deletes on the server first, then locally: type "pdf" from the PDF applications, any other
     * type from the job-code applications.
     */
    public Observable<Boolean> deleteApplication(long id, String type) {
        DeleteApplicationRequest request = new DeleteApplicationRequest();
        request.setApplicationId(Long.toString(id));
        request.setType(type);
        return service.deleteApplication(request)
                .doOnNext(response -> {
                    if ("pdf".equals(type)) {
                        ((BaseApplicationRepository) localRepository).deletePdfApplication(id);
                    } else {
                        ApplicationDataModel stored = localStore().findApplicationById(id);
                        if (stored != null) {
                            localStore().deleteModel(stored);
                        }
                    }
                })
                .map(response -> true);
    }

    public Observable<SuccessResponse> oneClickApply(String applicationId) {
        return service.oneClickApply(new OneClickApplyRequest(applicationId, isEnglish()));
    }

    /**
     * An initiative application to a company's job listing. It is not on the server until it is
     * uploaded.
     */
    public Observable<ApplicationViewModel> startApplication(CompanyViewModel company, CompanyJobListingViewModel jobListing) {
        return Observable.fromCallable(() -> {
            ApplicationViewModel application = new ApplicationViewModel();
            application.setJobCode(ApplicationViewModel.B2B_INITIATIVE_JOBCODE);
            application.setCompanyId(Long.toString(company.getId()));
            application.setCompanyName(company.getName());
            application.setCompanyLogo(company.getCompanyLogoUrl());
            application.setCompanyHeader(company.getCompanyHeaderPhoto());
            application.setCompanyColor(Utils.colorHex(company.getCompanyColorCode()));
            application.setCareerPage(jobListing.getCareerPageUrl());
            application.setJobAdId(Long.toString(jobListing.getId()));
            application.setJobName(jobListing.getJobTitle());
            application.setProfileType(ApplicationViewModel.PROFILE_TYPE_TALENTCUBE);
            application.setStatus(ApplicationViewModel.ApplicationStatus.ENTERED);
            // As the server's applications without a review status are read.
            application.setReviewStatus(ApplicationViewModel.ReviewStatus.RECEIVED);
            application.setListVideos(new ArrayList<>());
            application.setListMcq(new ArrayList<>());
            application.setListText(new ArrayList<>());
            return application;
        });
    }

    // ---------------------------------------------------------------------------------------
    // Terms of use
    // ---------------------------------------------------------------------------------------

    public boolean hasAcceptedTerms() {
        return preferences2.isTermsOfUseAgreed().get();
    }

    public Observable<SuccessResponse> acceptTerms() {
        return service.agreeTermsOfUse()
                .doOnNext(response -> preferences2.isTermsOfUseAgreed().put(true));
    }

    /**
     * Stored drafts of the deep-link flow, which a new job-code application replaces.
     */
    public DeepLinkPrefs getProgressStore() {
        return deepLinkPrefs;
    }

    // ---------------------------------------------------------------------------------------
    // Profile
    // ---------------------------------------------------------------------------------------

    public boolean hasStoredProfile() {
        return profileCache.findProfile() != null;
    }

    /**
     * The stored profile; emits null when there is none.
     */
    public Observable<ProfileViewModel> loadProfile() {
        return Observable.fromCallable((Callable<ProfileDataModel>) profileCache::findProfile)
                .map(profile -> (ProfileViewModel) converters.convertToApi(profile));
    }

    public Observable<ProfileViewModel> getModelSubject() {
        return loadProfile();
    }

    /**
     * The same as loadProfile: the stored profile.
     */
    public Observable<ProfileViewModel> getProfile() {
        return loadProfile();
    }

    /**
     * Whether the stored profile holds a CV document.
     */
    public boolean hasCvUpload() {
        ProfileDataModel profile = profileCache.findProfile();
        if (profile == null || profile.getDocuments() == null) {
            return false;
        }
        for (DocumentDataModel document : profile.getDocuments()) {
            if (document.getCategory() == DocumentDataModel.Category.CV) {
                return true;
            }
        }
        return false;
    }

    /**
     * The personal data of the job-code sign-up, with the stored profile's e-mail where it has
     * one.
     */
    public static ValueBundle applyEmail(ValueBundle data, String email) {
        ValueBundle result = new ValueBundle();
        result.first = data.first;
        result.second = data.second;
        result.third = ColorTextUtils.hasText(email) ? email : data.third;
        result.fourth = data.fourth;
        result.fifth = data.fifth;
        return result;
    }

    /**
     * Creates the user for the application (first and last name, e-mail, job ad id, gender),
     * stores the session it gets and the application id, then loads and stores the profile.
     */
    public Observable<Boolean> submitApplication(ValueBundle data, ApplicationViewModel application) {
        return service.createUser(new CreateUserRequest(data.first, data.second, data.third, data.fourth, data.fifth))
                .doOnNext(response -> {
                    saveLoginResponse(response.getLoginResponse());
                    if (ColorTextUtils.hasText(response.getApplicationId())) {
                        application.setId(Long.parseLong(response.getApplicationId()));
                    }
                })
                .flatMap(response -> loadAndSaveProfile());
    }

    public Observable<Boolean> submitApplicationWithProfile(ValueBundle data, ApplicationViewModel application, ValueBundle withProfile) {
        return submitApplication(withProfile, application);
    }

    /**
     * A known e-mail address (510) becomes UserAlreadyExistException; other errors pass unchanged.
     */
    public Observable<Boolean> handleApplicationResult(Throwable error) {
        if (error instanceof HttpException && ((HttpException) error).code() == CODE_USER_EXISTS) {
            return Observable.error(new UserAlreadyExistException());
        }
        return Observable.error(error);
    }

    // ---------------------------------------------------------------------------------------
    // Videos and upload
    // ---------------------------------------------------------------------------------------

    public File getVideoFile(long applicationId, int documentIndex) {
        return DialogUtils.getVideoFile(applicationId, documentIndex);
    }

    /**
     * Uploads every recorded answer video of the application, then sends the application.
     */
    public Observable<Integer> uploadApplication(ApplicationViewModel application, ApplicationDataModel stored) {
        List<NewQuestionViewModel> questions = new ArrayList<>();
        if (application.getListVideos() != null) {
            for (BaseInterviewViewModel item : application.getListVideos()) {
                if (item instanceof NewQuestionViewModel && getVideoFile(application.getId(), item.getRanking()).exists()) {
                    questions.add((NewQuestionViewModel) item);
                }
            }
        }
        pendingQuestions.clear();
        pendingQuestions.addAll(questions);
        return uploadWithQuestions(application, questions, stored);
    }

    /**
     * Uploads the stored application as it is.
     */
    public Observable<Integer> resumeUpload(ApplicationDataModel stored) {
        return uploadApplication((ApplicationViewModel) converters.convertToApi(stored), stored);
    }

    /**
     * Uploads the videos of the given questions one after the other and reports the progress in
     * percent; 100 comes only once the completed application is sent.
     */
    @SuppressWarnings("unchecked")
    public Observable<Integer> uploadWithQuestions(ApplicationViewModel application, List questions, ApplicationDataModel stored) {
        List<NewQuestionViewModel> toUpload = new ArrayList<>((List<NewQuestionViewModel>) questions);
        int total = Math.max(1, toUpload.size());
        Observable<UploadUrlResponse> uploads = Observable.from(toUpload)
                .concatMap(question -> uploadVideo(application.getId(), question.getRanking(), question)
                        .doOnNext(response -> pendingQuestions.remove(question)));
        Observable<Integer> progress = uploads
                .scan(0, (count, response) -> count + 1)
                .skip(1)
                .map(count -> Math.min(99, count * 100 / total));
        Observable<Integer> finish = Observable.defer(() -> {
            application.setStatus(ApplicationViewModel.ApplicationStatus.COMPLETED);
            ApplicationDataModel completed = converters.toDataModel(application);
            return applicationSync.updateApplication(completed, application).take(1).map(saved -> 100);
        });
        return Observable.just(0).concatWith(progress).concatWith(finish);
    }

    /**
     * Uploads the recorded video of one question.
     */
    public Observable<UploadUrlResponse> uploadDocument(long applicationId, int documentIndex) {
        return uploadVideo(applicationId, documentIndex, null);
    }

    /**
     * Asks for signed upload URLs, then puts the video and its thumbnail there.
     */
    public final Observable<UploadUrlResponse> uploadVideo(long applicationId, int documentIndex, NewQuestionViewModel question) {
        return Observable.defer(() -> {
            File video = getVideoFile(applicationId, documentIndex);
            VideoUploadUrlRequest request = new VideoUploadUrlRequest();
            request.setApplicationId(Long.toString(applicationId));
            request.setDocumentType("video");
            request.setVideoNo(documentIndex);
            request.setVideoId(question != null ? Long.toString(question.getQuestionIdFromApi()) : Integer.toString(documentIndex));
            request.setVideoLength(DialogUtils.getVideoLength(video));
            request.setVideoPath(DialogUtils.getVideoPath(video));
            return service.uploadUrl(request).map(response -> {
                try {
                    putFile(video, response.getSignedToken(), "video/mp4");
                    File thumbnail = DialogUtils.getDocumentFile(applicationId, documentIndex);
                    if (thumbnail.exists() && ColorTextUtils.hasText(response.getSignedThumbnailUrl())) {
                        putFile(thumbnail, response.getSignedThumbnailUrl(), "image/png");
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                if (question != null && ColorTextUtils.hasText(response.getVideoName())) {
                    question.setVideoPath(response.getVideoName());
                }
                return response;
            });
        });
    }

    /**
     * Puts a file to a signed blob URL.
     */
    public static void putFile(File file, String url, String mimeType) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header("x-ms-blob-type", "BlockBlob")
                .put(RequestBody.create(MediaType.parse(mimeType), file))
                .build();
        okhttp3.Response response = new OkHttpClient().newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("Upload failed with HTTP " + response.code());
            }
        } finally {
            response.close();
        }
    }

    /**
     * Copies the uploaded video names into the application's questions, by position.
     */
    public static void applyAnswers(ApplicationViewModel application, List questions, List responses) {
        for (int i = 0; i < questions.size() && i < responses.size(); i++) {
            Object question = questions.get(i);
            Object response = responses.get(i);
            if (question instanceof NewQuestionViewModel && response instanceof UploadUrlResponse
                    && ColorTextUtils.hasText(((UploadUrlResponse) response).getVideoName())) {
                ((NewQuestionViewModel) question).setVideoPath(((UploadUrlResponse) response).getVideoName());
            }
        }
    }

    public static boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }
}
