/*
 * Uploads a user's recorded interview answers, then asks the server to build a PDF application
 * from them, and keeps local question records and deep-link company drafts in step. uploadVideos
 * picks the questions that have a local video file and queues them. It hands them to
 * uploadQuestionVideos, which handles each question in turn: it fetches signed URLs, writes video
 * and thumbnail to blob storage and emits an overall percentage capped at 99. createPdfApplication
 * wraps a progress stream: it passes progress and errors through and, once the stream completes,
 * sends the application request and emits 100. pendingQuestions, uploadedCount and totalCount are
 * shared by these steps and are reset only in uploadVideos, while the draft methods read a JSON
 * list from preferences, change it and write the whole list back.
 */
package app.interview.di;

import static app.media.MediaFileUtils.reportError;
import static app.media.MediaFileUtils.thumbnailFile;
import static app.media.MediaFileUtils.uploadBlob;
import static app.media.MediaFileUtils.videoFile;
import static app.media.MediaFileUtils.videoLength;
import static app.media.MediaFileUtils.videoPath;

import b.z.O;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.request.InitiativeUploadUrlRequest;
import de.solvitia.talentcube.api.request.QuestionUpdateRequest;
import de.solvitia.talentcube.api.request.UploadPdfApplicationRequest;
import de.solvitia.talentcube.api.response.SuccessResponse;
import de.solvitia.talentcube.common.exception.ApplicationNotFoundException;
import de.solvitia.talentcube.common.exception.ProblemDuringUploadException;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.BaseDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel_Table;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.application.repository.ApplicationRepository2;
import app.client.core.feature.upload.UploadInteractor;
import app.common.util.MimeTypes;
import app.common.util.MixpanelTracker;
import app.common.util.ProgressFileBody;
import app.company.draft.CompanyDraft;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.repository.ProfileRepository;
import app.io.CountingInputStream;
import app.profile.di.ProfileDataStore;
import app.upload.ui.UploadScreen;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import okhttp3.MediaType;

import rx.Emitter;
import rx.Notification;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

import retrofit2.HttpException;

import timber.log.Timber;

public class PdfApplicationUploader extends ProfileRepository implements UploadScreen, UploadInteractor {

    /**
     * Questions whose videos are not yet uploaded in the current run; uploadVideos fills it and
     * each question is polled only after both its blobs are written, so after a failure it still
     * holds the failed question and those after it.
     */
    public Queue<QuestionViewModel> pendingQuestions;
    /**
     * Streams of the question being uploaded; concatMap runs questions one at a time, so the
     * signed-URL step reads these fields while they still belong to its own question, and the next
     * question overwrites them.
     */
    private CountingInputStream thumbnailUploader;
    private CountingInputStream videoUploader;
    /**
     * Questions finished in this run; together with totalCount, which is 100 per queued question,
     * it drives the overall percentage computed in uploadQuestionVideos.
     */
    private int uploadedCount;
    private int totalCount;

    /**
     * Every local load, save, find and delete in this class goes through this store.
     */
    private final ApplicationRepository2 localStore;

    /** The converter registry the superclass keeps as "preferences". */
    public final ConverterRegistry converters = preferences;

    /** The preferences the deep-link company drafts are stored in. */
    public final DeepLinkPrefs draftPreferences = deepLinkPrefs;

    /** The application repository, the same one as the local store. */
    public final ApplicationRepository2 repository = authGateway;

    /** The API client, the one the superclass holds. */
    public final ApiClient api = apiClient;

    /**
     * A question's view model to its data model, through the registry's view-to-data converter
     * for questions.
     */
    public final app.common.util.Mapper<QuestionViewModel, QuestionDataModel> mapper =
            question -> converters.toDataModel(question);

    /**
     * The field initializers above read superclass fields and, by Java's initialization order, run
     * after this super call, so they see the values it stored.
     */
    public PdfApplicationUploader(SchedulerConfig schedulerConfig,
                                  ApiClient apiClient,
                                  AppPreferences preferences2,
                                  ConverterRegistry converters,
                                  ProfileDataStore profileDataStore,
                                  PracticeQuestionFactory practiceQuestionFactory,
                                  ApplicationRepository2 localStore,
                                  DeepLinkPrefs deepLinkPrefs) {
        super(schedulerConfig, apiClient, preferences2, profileDataStore, converters, localStore, deepLinkPrefs);

        this.localStore = localStore;
    }

    /**
     * Returns the local application store.
     */
    public final ApplicationRepository2 getLocalStore() {
        return localStore;
    }

    /**
     * Loads the locally stored questions and converts them.
     */
    public Observable<List<QuestionViewModel>> getQuestions() {
        // Maps each list the store emits through convertApiList, so subscribers get one converted
        // list per store emission.
        return localStore
                .loadQuestions()
                .map(
                        models -> converters.convertApiList(models, QuestionDataModel.class)
                );
    }

    /**
     * Sends the question's category and video metadata to the server and saves the question locally.
     */
    public Observable<SuccessResponse> updateQuestion(QuestionViewModel question) {
        // The local recording is found from the current user id, the category and the question id;
        // when it does not exist the request carries only category and id, and the view model's
        // video fields are left unchanged.
        File file = videoFile(preferences2.getUserId().get(), question.getCategory(), question.getId());
        QuestionUpdateRequest request = new QuestionUpdateRequest();
        request.setCategory(question.getCategory());
        request.setQuestionId(Long.toString(question.getId()));
        if (file.exists()) {
            request.setVideoLength(videoLength(file));
            request.setVideoSize(file.length());
            request.setVideoPath(videoPath(file));
            // The view model gets the same values as the request, so the copy saved locally
            // matches what the server was sent.
            question.setVideoLength(request.getVideoLength());
            question.setVideoSize(file.length());
            question.setVideoPath(request.getVideoPath());
        }
        // The question is saved only in doOnNext, after the server has answered, so a failed call
        // leaves the local store untouched.
        return apiClient
                .updateQuestion(request)
                .doOnNext(response -> localStore.saveQuestion((QuestionDataModel) converters.convertModel(question)));
    }

    /** Uploads videos of user questions' answers to blob storage one by one */
    public Observable<Integer> uploadVideos(PdfApplicationUploadViewModel uploadViewModel) {
        // Wrapping the model in just/flatMap defers the filtering and the choice between uploading
        // and direct creation until the result is subscribed.
        return Observable.just(uploadViewModel)
                .flatMap(uploadModel ->
                        Observable.from(uploadModel.getQuestionList())
                                .filter(d -> videoFile(preferences2.getUserId().get(), d.getCategory(),
                                        d.getId()).exists() && O.n(d.getVideoUrl()))
                                .toList()
                                .flatMap(questions -> {
                                    // With no question to upload, a single progress value of 99 is
                                    // emitted; createPdfApplication then sends the request when
                                    // this completes and emits 100, so subscribers see 99 and then
                                    // 100.
                                    if (questions.isEmpty()) {
                                        Integer integer=99;
                                        return Observable.just(integer)
                                                .compose((Observable.Transformer<Integer, Integer>) upstream -> createPdfApplication(
                                                        uploadModel,
                                                        upstream
                                                ));
                                    }

                                    // Each run gets a fresh queue, which drops anything left over
                                    // from an earlier attempt.
                                    this.pendingQuestions = new LinkedList<>();
                                    this.pendingQuestions.addAll(questions);

                                    // Each question is worth 100 points: for 3 questions
                                    // totalCount is 300, and the percentage map in
                                    // uploadQuestionVideos divides by it.
                                    totalCount = pendingQuestions.size() * 100;
                                    uploadedCount = 0;

                                    // The application is created only after every video upload has
                                    // completed; an upload error skips creation and reaches the
                                    // subscriber.
                                    return uploadQuestionVideos(preferences2.getUserId().get(), questions)
                                            .compose((Observable.Transformer<Integer, Integer>) upstream -> createPdfApplication(
                                                    uploadModel,
                                                    upstream
                                            ));
                                }));
    }

    /** Uploads video and thumbnail of each question to blob storage and reports the overall progress. */
    public final Observable<Integer> uploadQuestionVideos(long userId, List<QuestionViewModel> questionViewModels) {
        // concatMap subscribes to a question's upload only after the previous one terminates, so
        // uploads run in list order and the shared stream fields belong to one question at a time.
        return Observable.from(questionViewModels)
                .concatMap((Func1<QuestionViewModel, Observable<Integer>>) apr -> {
                    File video = videoFile(userId, apr.getCategory(), apr.getId());

                    // Its updateProgress is fed by the counting stream below, and its listener is
                    // set further down; this body is not passed to any request here.
                    ProgressFileBody videoFileBody = new ProgressFileBody(
                            MediaType.parse("video/mp4"),
                            video
                    );

                    File thumbnail = thumbnailFile(preferences2.getUserId().get(), apr.getCategory(), apr.getId());

                    ProgressFileBody thumbnailFileBody = new ProgressFileBody(
                            MediaType.parse(MimeTypes.documentMimeTypes(DocumentViewModel.DocumentType.PNG)),
                            thumbnail
                    );

                    // request for the signed upload urls of video and thumbnail:
                    InitiativeUploadUrlRequest request = new InitiativeUploadUrlRequest();
                    // Video path, length and size come from the view model, which updateQuestion
                    // fills from the local file when it exists.
                    request.setQuestionId(apr.getId());
                    request.setVideoPath(apr.getVideoPath());
                    request.setVideoLength(apr.getVideoLength());
                    request.setVideoSize(apr.getVideoSize());
                    request.setCategory(apr.getCategory());

                    // Both files are opened before anything is subscribed, so a missing file fails
                    // this question at once with the IOException rather than during the upload.
                    try {
                        videoUploader = new CountingInputStream(
                                new FileInputStream(video),
                                (c, max) -> {
                                    videoFileBody.updateProgress(c, max);
                                }
                        );
                        thumbnailUploader = new CountingInputStream(
                                new FileInputStream(thumbnail),
                                (c, max) -> {
                                    thumbnailFileBody.updateProgress(c, max);
                                }
                        );
                    } catch (IOException ioException) {
                        Timber.e(ioException);
                        // A thumbnail that cannot be opened must not leave this question's video open.
                        closeQuietly(videoUploader);
                        return Observable.error(ioException);
                    }
                    // Final copies pin this question's streams for the cleanup action, so it
                    // closes exactly these streams whatever the fields hold later.
                    final CountingInputStream openedVideo = videoUploader;
                    final CountingInputStream openedThumbnail = thumbnailUploader;
                    Action0 closeStreams = () -> {
                        closeQuietly(openedVideo);
                        closeQuietly(openedThumbnail);
                    };

                    // Turns listener callbacks into a stream: values below 100 are emitted, and
                    // the first value of 100 or more completes it. BUFFER keeps values that arrive
                    // faster than they are consumed, and distinctUntilChanged then drops
                    // consecutive repeats.
                    Observable<Integer> videoProgress = Observable.<Integer>create(emitter -> {
                        ProgressFileBody.ProgressListener progressListener = progress -> {
                            if (progress < 100) {
                                emitter.onNext(progress);
                            } else {
                                emitter.onCompleted();
                            }
                        };

                        // Video and thumbnail share one listener, so progress from both files goes
                        // into the same emitter.
                        videoFileBody.listener = progressListener;
                        thumbnailFileBody.listener = progressListener;

                    }, Emitter.BackpressureMode.BUFFER)
                            .distinctUntilChanged()
                            .mergeWith(
                                    apiClient.getSignedUrl(request)
                                            .map(response -> {
                                                // Runs synchronously inside map: the video blob is
                                                // written first, then the thumbnail, and only when
                                                // both succeed is the question dequeued and counted
                                                // and 100 emitted.
                                                try {
                                                    uploadBlob(videoUploader,
                                                            video.length(),
                                                            response.getSignedToken(),
                                                            "video/mp4");

                                                    uploadBlob(thumbnailUploader,
                                                            thumbnail.length(),
                                                            response.getSignedThumbnailUrl(),
                                                            "image/png");

                                                    // Removes the head of the queue, which is this
                                                    // question because questions are processed in queue
                                                    // order.
                                                    pendingQuestions.poll();
                                                    uploadedCount++;

                                                } catch (IOException e) {
                                                    // Write failures and all other failures are tracked
                                                    // under different message prefixes. Both are
                                                    // rethrown wrapped in RuntimeException, because a
                                                    // Func1 cannot throw a checked exception, and the
                                                    // wrapper then reaches onErrorResumeNext below.
                                                    HashMap<String, Object> errorMap=new HashMap<String, Object>();
                                                    errorMap.put("error-message","error when writing: "+e.getMessage()+"\n"+
                                                            "category: "+apr.getCategory()+"\n"+
                                                            "document id: "+apr.getId());

                                                    MixpanelTracker.track("JC-UPLOAD-ERROR-AZURE",errorMap);
                                                    reportError(e);
                                                    throw new RuntimeException(e);
                                                } catch (Exception e) {
                                                    HashMap<String, Object> errorMap=new HashMap<String, Object>();
                                                    errorMap.put("error-message","error when creating blob: "+e.getMessage()+"\n"+
                                                            "category: "+apr.getCategory()+"\n"+
                                                            "document id: "+apr.getId());

                                                    MixpanelTracker.track("JC-UPLOAD-ERROR-AZURE",errorMap);
                                                    reportError(e);
                                                    throw new RuntimeException(e);
                                                }
                                                return 100;
                                            })
                            ).onErrorResumeNext(error -> {
                                // Only an HttpException that arrives unwrapped, such as one from
                                // the signed-URL call, is mapped: status 481 becomes
                                // ApplicationNotFoundException and 482
                                // ProblemDuringUploadException. Any other error, including the
                                // RuntimeException wrappers from the blob step, is logged and
                                // passed on.
                                if (error instanceof HttpException) {
                                    HttpException httpError = (HttpException) error;
                                    if (httpError.code() == 481) {
                                        return Observable.error(new ApplicationNotFoundException());
                                    } else if (httpError.code() == 482) {
                                        return Observable.error(new ProblemDuringUploadException());
                                    }
                                }

                                Timber.e(error);
                                return Observable.error(error);
                            });
                    // The streams are closed when this question's upload completes or fails, or
                    // when it is unsubscribed.
                    videoProgress = videoProgress.doAfterTerminate(closeStreams).doOnUnsubscribe(closeStreams);
                    return videoProgress.cast(Integer.class);
                }).map(p -> {
                    // The 100 emitted after a question's blobs are written arrives with
                    // uploadedCount already incremented, so one is taken back to avoid counting
                    // that question twice. Example with 2 questions, total 200: progress 50 on the
                    // first gives 25; its final 100 gives (1-1)*100+100 = 100/200 = 50; progress
                    // 30 on the second gives 130/200 = 65. The cap of 99 leaves 100 for the
                    // application step.
                    int uploadProgress = p == 100 ? Math.max(0, uploadedCount - 1) : uploadedCount;
                    uploadProgress *= 100; // Calculate total real progress (0..100) and not just per uploaded items
                    int completedItems = uploadProgress + p;
                    return Math.min((int) Math.round(((float) completedItems / (float) totalCount) * 100), 99);
                });
    }

    /**
     * Deletes the question's video and thumbnail files for the current user; the results of delete
     * are ignored, so a missing file goes unnoticed.
     */
    public void deleteVideos(String category, long questionId) {
        videoFile(preferences2.getUserId().get(), category,
                questionId).delete();
        thumbnailFile(preferences2.getUserId().get(), category,
                questionId).delete();
    }

    /**
     * Null streams are skipped and close failures are only logged, so a failed close does not
     * become an error of the upload.
     */
    private static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    public File getVideoFile(long userId, String category, long questionId) {
        return videoFile(userId, category, questionId);
    }

    /** Creates a PDF interview based on current user input */
    public Observable<Integer> createPdfApplication(
            PdfApplicationUploadViewModel pdfApplicationUploadViewModel,
            Observable<Integer> integerv) {

        // materialize turns progress, completion and errors into notifications. Progress and
        // errors pass through unchanged, while the completion is replaced by the create request,
        // whose materialized 100 and completion follow. dematerialize restores a plain stream, so
        // the caller sees progress, then 100, then completion, and an upstream error skips the
        // request.
        return integerv
                .materialize().concatMap((Func1<Notification<Integer>, Observable<Notification<Integer>>>) integerUV -> {
                    if (!integerUV.isOnCompleted()) {
                        return Observable.just(integerUV);
                    }

                    UploadPdfApplicationRequest request = new UploadPdfApplicationRequest();
                    // The list must hold at least one question, because the first one is read
                    // unconditionally; only the first three are sent.
                    List<QuestionViewModel> questions = pdfApplicationUploadViewModel.getQuestionList();
                    request.setQuestionId1(Long.toString(questions.get(0).getId()));
                    request.setQuestionCategory1(questions.get(0).getCategory());
                    if (questions.size() > 1) {
                        request.setQuestionId2(Long.toString(questions.get(1).getId()));
                        request.setQuestionCategory2(questions.get(1).getCategory());
                    }
                    if (questions.size() > 2) {
                        request.setQuestionId3(Long.toString(questions.get(2).getId()));
                        request.setQuestionCategory3(questions.get(2).getCategory());
                    }
                    request.setCompanyName(pdfApplicationUploadViewModel.getCompanyName());
                    request.setCompanyId(pdfApplicationUploadViewModel.getCompanyId());
                    request.setJobId(pdfApplicationUploadViewModel.getJobId());
                    request.setJobTitle(pdfApplicationUploadViewModel.getJobName());
                    request.setCv(pdfApplicationUploadViewModel.isCv());
                    request.setDocument(pdfApplicationUploadViewModel.isCv());
                    request.setEnglish(pdfApplicationUploadViewModel.isEnglish());
                    request.setPartner(pdfApplicationUploadViewModel.getPartner());
                    // Without a deep-link job the recruiter mail, career page and job posting are
                    // sent as empty strings rather than left unset.
                    if (pdfApplicationUploadViewModel.getDeepLinkJobModel() != null) {
                        CompanyDraft deeplinkJobModel =
                                pdfApplicationUploadViewModel.getDeepLinkJobModel();
                        request.setRecruiterMail(deeplinkJobModel.recruiterMail);
                        request.setCareerPage(deeplinkJobModel.careerPage);
                        request.setJobPosting(deeplinkJobModel.jobPosting);
                    } else {
                        request.setRecruiterMail("");
                        request.setCareerPage("");
                        request.setJobPosting("");
                    }

                    return apiClient
                            .createPdfApplication(request)
                            .doOnNext(response -> {
                                // For B2B initiatives nothing from the response is stored: no
                                // preferences, application record or question URLs are written.
                                if (!pdfApplicationUploadViewModel.isB2bInitiative()) {
                                    preferences2.getDlApplicationId().put(response.getId());
                                    preferences2.getDlApplicationUrl().put(response.getUrl());
                                    localStore.savePdfApplication((PdfApplicationDataModel)converters.convertModel(response));

                                    // update the questions for both english/ german
                                    for (QuestionViewModel qVM : pdfApplicationUploadViewModel.getQuestionList()) {
                                        // Every question is deselected in memory, but it is saved
                                        // only if its text or English text matches one of the
                                        // three returned texts. The first match, checked in order
                                        // 1, 2, 3, decides which video URL it gets.
                                        qVM.setSelected(false);
                                        if (qVM.getText().equals(response.getQuestion1Text()) || qVM.getTextEnglish().equals(response.getQuestion1Text())) {
                                            qVM.setVideoUrl(response.getVideoUrl1());
                                            localStore.saveQuestion((QuestionDataModel)converters.convertModel(qVM));
                                        } else if (qVM.getText().equals(response.getQuestion2Text()) || qVM.getTextEnglish().equals(response.getQuestion2Text())) {
                                            qVM.setVideoUrl(response.getVideoUrl2());
                                            localStore.saveQuestion((QuestionDataModel)converters.convertModel(qVM));
                                        } else if (qVM.getText().equals(response.getQuestion3Text()) || qVM.getTextEnglish().equals(response.getQuestion3Text())) {
                                            qVM.setVideoUrl(response.getVideoUrl3());
                                            localStore.saveQuestion((QuestionDataModel)converters.convertModel(qVM));
                                        }
                                    }
                                }
                            }).map(response -> 100).materialize();

                }).dematerialize().cast(Integer.class);
    }

    /**
     * Returns true for any response, null included.
     */
    public static Boolean isSuccessful(SuccessResponse response) {
        return true;
    }

    /**
     * Uploads the given questions with the model's user id; the application model is not read, and
     * the shared counters are not reset here.
     */
    public Observable uploadForModel(PdfApplicationUploadViewModel pdfApplicationUploadViewModel, List list, ApplicationDataModel applicationDataModel) {
            return uploadQuestionVideos(pdfApplicationUploadViewModel.getUserId(), list);
    }

    /**
     * Looks up a QuestionDataModel by the given id through the PDF application table's id column
     * and deletes it. The response is not read, and a failed lookup throws NullPointerException
     * from requireNonNull.
     */
    public void saveUploadResponse(long id, SuccessResponse successResponse) {
        localStore.deleteModel((BaseDataModel) Objects.requireNonNull(localStore.findModel(
                QuestionDataModel.class,
                PdfApplicationDataModel_Table.id,
                Long.valueOf(id)))
            );
    }

    /** The stored questions, written in the local database through the local store. */
    public QuestionDao questionDao() {
        // Each call wraps the local store in a new QuestionDao.
        return new QuestionDao(localStore);
    }

    /**
     * After the server deleted a custom question: a response means the delete succeeded, and the
     * question is then removed from the local database, as saveUploadResponse does.
     */
    public void removeStoredQuestion(long id, SuccessResponse response) {
        // A null response removes nothing.
        if (response != null) {
            saveUploadResponse(id, response);
        }
    }

    /**
     * Blanks company name, career page, job title and recruiter mail on every stored draft whose
     * links contain the given link, then writes the whole list back. The links stay, so the draft
     * still matches later calls; with nothing stored, an empty list is written.
     */
    public void removeRecruiterLinks(String link) {
        Gson gson = new GsonBuilder().create();
        List<CompanyDraft> drafts = gson.fromJson(draftPreferences.getDrafts().get(),
                new StoredDraftsTypeToken().getType());
        if (drafts == null) {
            drafts = new ArrayList<>();
        }
        for(CompanyDraft d : drafts) {
            if(d.links.contains(link)) {
                d.companyName = "";
                d.careerPage = "";
                d.jobTitle = "";
                d.setCompanyName("");
                d.careerPage = "";
                d.setRecruiterMail("");
            }
        }

        draftPreferences.getDrafts().put(gson.toJson(drafts));
    }

    /**
     * Copies company name and job title onto every draft whose links contain the link; when
     * nothing is stored it returns without writing.
     */
    public void updateDeepLinkJob(CompanyDraft companyDetail, String link) {
        Gson gson = new GsonBuilder().create();
        List<CompanyDraft> drafts = gson.fromJson(draftPreferences.getDrafts().get(),
                new UpdatedDraftsTypeToken().getType());
        if (drafts == null) {
            return;
        }
        for(CompanyDraft d : drafts) {
            if (d.links.contains(link)) {
                d.companyName = companyDetail.companyName;
                d.jobTitle = companyDetail.jobTitle;
            }
        }

        draftPreferences.getDrafts().put(gson.toJson(drafts));
    }

    /**
     * Null, empty and "none" in any case are ignored. Otherwise a draft built from five empty
     * strings and the link is appended unless some draft already contains the link, and the list
     * is written back either way, so a first call with no stored drafts writes a one-entry list.
     */
    public void addRecruiterDeepLink(String link) {
        if (link == null
                || link.equalsIgnoreCase("none")
                || link.equalsIgnoreCase("")) {
            //We are good
        } else {
            Gson gson = new GsonBuilder().create();
            List<CompanyDraft> drafts = gson.fromJson(draftPreferences.getDrafts().get(),
                    new ListTypeToken().getType());
            if (drafts == null) {
                drafts = new ArrayList<>();
            }

            boolean willSetDraft = true;
            for (CompanyDraft d : drafts) {
                if (d.links.contains(link)) {
                    willSetDraft = false;
                    break;
                }
            }

            if (willSetDraft) {
                drafts.add(new CompanyDraft(
                        "",
                        "",
                        "",
                        "",
                        "",
                        link));
            }
            draftPreferences.getDrafts().put(gson.toJson(drafts));
        }
    }

    /** Creates the PDF application once the given progress completes. */
    public Observable uploadDocument(PdfApplicationUploadViewModel uploadViewModel, Observable progress) {
        // The request is sent only if the given progress stream completes; an error from it skips
        // creation.
        return createPdfApplication(uploadViewModel, progress);
    }

    /**
     * Uploads the videos of the questions still queued, then creates the PDF application, as
     * uploadVideos does for a first attempt.
     */
    public Observable uploadWithQuestions(PdfApplicationUploadViewModel uploadViewModel, List questions, ApplicationDataModel application) {
        // The percentages here use totalCount and uploadedCount from the last uploadVideos run,
        // since this path resets neither.
        return createPdfApplication(uploadViewModel, uploadForModel(uploadViewModel, questions, application));
    }
}
