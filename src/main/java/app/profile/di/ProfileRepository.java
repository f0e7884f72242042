/*
 * Connects the profile screens to the server API and the local DBFlow store for the profile and
 * its documents. Most operations follow one path: view models become data models and then API
 * models through converters, a request goes out through apiClient, and the local copy is written
 * only after the server answers, through saveProfile or the document model's own save. Document
 * creation, import and upload share one temporary file from DialogUtils.tempFile: a picked file is
 * copied there, createDocumentModel reads its size and path, and a finished upload renames or
 * deletes it. Uploads report progress by merging a ProgressFileBody listener with the request
 * chain in uploadWithProgress. Most work runs inside Observables and starts on subscription,
 * though uploadProfilePicture and uploadDocument convert models and process images as soon as they
 * are called.
 */
package app.profile.di;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.raizlabs.android.dbflow.config.FlowManager;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.model.DocumentApiModel;
import de.solvitia.talentcube.api.model.FullProfileApiModel;
import de.solvitia.talentcube.api.request.AwardRequest;
import de.solvitia.talentcube.api.request.DeleteDocumentRequest;
import de.solvitia.talentcube.api.request.DocumentUpdateRequest;
import de.solvitia.talentcube.api.request.DocumentUploadUrlRequest;
import de.solvitia.talentcube.api.request.DownloadUrlRequest;
import de.solvitia.talentcube.api.request.FeedbackRequest;
import de.solvitia.talentcube.api.request.InterestRequest;
import de.solvitia.talentcube.api.request.LanguageRequest;
import de.solvitia.talentcube.api.request.LoadProfileRequest;
import de.solvitia.talentcube.api.request.LoginRequest;
import de.solvitia.talentcube.api.request.ProfilePictureUploadUrlRequest;
import de.solvitia.talentcube.api.request.QualificationRequest;
import de.solvitia.talentcube.api.request.SkillRequest;
import de.solvitia.talentcube.api.response.DownloadUrlResponse;
import de.solvitia.talentcube.api.response.SuccessResponse;
import de.solvitia.talentcube.common.exception.DocumentNotAvailableException;
import de.solvitia.talentcube.common.exception.FileSizeTooBigException;
import de.solvitia.talentcube.common.exception.UnsupportedDocumentFileType;
import de.solvitia.talentcube.common.exception.UserAlreadyExistException;
import de.solvitia.talentcube.database.model.AwardDataModel;
import de.solvitia.talentcube.database.model.DocumentDataModel;
import de.solvitia.talentcube.database.model.InterestDataModel;
import de.solvitia.talentcube.database.model.LanguageDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.database.model.QualificationDataModel;
import de.solvitia.talentcube.database.model.SkillDataModel;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;

import app.config.MainApplication;
import app.concurrent.SchedulerConfig;
import app.common.dialog.DialogUtils;
import app.io.CountingInputStream;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.common.repository.BaseProfileRepository;
import app.converter.ConverterRegistry;
import app.common.util.ColorTextUtils;
import app.common.util.MimeTypes;
import app.common.util.ProgressFileBody;
import app.data.query.DataModelColumns;
import app.component.MainActivity;
import app.application.repository.ApplicationRepository2;
import app.profile.di.model.GenderOption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import rx.Emitter;
import rx.Observable;

import retrofit2.HttpException;

public class ProfileRepository extends BaseProfileRepository implements ProfileTarget  {

    /**
     * Activity used as the context for the XING sign-in intent and as the host of the
     * ResultFragmentLauncher that waits for its result.
     */
    public final MainActivity store;
    /**
     * Serializes enum values such as document type and category to their JSON text;
     * ColorTextUtils.stripQuotes then removes the quotes, so a value written as "PDF" with quotes
     * is sent as PDF.
     */
    public final ObjectMapper mapper;

    /**
     * The API client and the scheduler config under the names the profile screens read them by.
     */
    public final ApiClient api;
    public final SchedulerConfig schedulerConfig;

    /**
     * The XING sign-in whose tokens importProfile takes: each subscription opens the XING OAuth
     * screen for a result and emits what OAuthLauncher reads from it.
     */
    public final Observable<xing.oauth.internal.OAuthResult> importSource;

    /**
     * The request code OAuthLauncher answers to.
     */
    public static final int XING_REQUEST_CODE = 600;

    /**
     * Stores mapper and store, then builds importSource once; xingSignIn defers its work, so
     * constructing the repository opens no sign-in screen.
     */
    public ProfileRepository(MainActivity store, SchedulerConfig schedulerConfig, ApiClient apiClient, AppPreferences preferences2, ConverterRegistry converters, ProfileDataStore profileCache, ObjectMapper mapper, ApplicationRepository2 applicationRepository, DeepLinkPrefs deepLinkPrefs) {
        super(schedulerConfig, apiClient, preferences2, profileCache, converters, applicationRepository, deepLinkPrefs);
        this.mapper = mapper;
        this.store = store;
        this.api = apiClient;
        this.schedulerConfig = schedulerConfig;
        this.importSource = xingSignIn();
    }

    @Override
    public Observable<DocumentViewModel> newDocument(DocumentViewModel.DocumentType documentType) {
        // Deferred so createDocumentModel reads the temporary file only on subscription, after a
        // caller has filled it; an oversized file reaches the subscriber as
        // FileSizeTooBigException.
        return Observable.fromCallable(() -> {
            final DocumentViewModel documentViewModel = createDocumentModel();
            documentViewModel.setType(documentType);
            return documentViewModel;
        });
    }

    /**
     * Builds a document model, dated today, from whatever the shared temporary file holds at call
     * time. Size is counted in units of 1024 × 1024 bytes: 5,242,880 bytes gives 5.0, stored as
     * the string "5.00"; anything above 10.0, such as 11,534,336 bytes (11.0), throws before the
     * size and path are set.
     */
    public static DocumentViewModel createDocumentModel() throws FileSizeTooBigException {
        final DocumentViewModel documentViewModel = new DocumentViewModel();
        documentViewModel.setCreatedAt(org.threeten.bp.LocalDate.now());
        final File tempFile = DialogUtils.tempFile();
        final float length = tempFile.length() / 1024f / 1024f;
        String format = String.format("%.02f", length);
        if(length > 10.0f) {
            throw new FileSizeTooBigException();
        }
        documentViewModel.setFileSize(format);
        documentViewModel.setLocalPath(tempFile.getAbsolutePath());
        return documentViewModel;
    }

    @Override
    public Observable<Boolean> updateDocument(DocumentViewModel documentViewModel) {
        // Only id, title and the unquoted JSON category go to the server. The local save runs in
        // doOnNext after the server call emits, so a failed request leaves the stored document as
        // it was.
        return Observable.fromCallable(() -> converters.convertModel(documentViewModel)).cast(DocumentDataModel.class).flatMap(dataModel -> Observable.fromCallable(() -> {
            final DocumentApiModel apiModel = (DocumentApiModel) converters.toApiModel(dataModel);
            DocumentUpdateRequest documentUpdateRequest = new DocumentUpdateRequest();
            documentUpdateRequest.setDocumentId(apiModel.getDocumentId());
            documentUpdateRequest.setTitle(apiModel.getTitle());
            documentUpdateRequest.setCategory(ColorTextUtils.stripQuotes(mapper.writeValueAsString(apiModel.getCategory())));
            return documentUpdateRequest;
        }).flatMap(apiClient::updateDocument).doOnNext(unit -> {
            // Re-attaches the document to the cached profile before saving it.
            dataModel.setProfile(profileCache.findProfile());
            dataModel.save();
        })).map(unit  -> true);
    }

    @Override
    @SuppressLint("NewApi")
    public Observable<DocumentViewModel> importDocumentFromUri(final Uri uri) {
        return Observable.fromCallable(() -> {
            // Types missing from MimeTypes.documentMimeTypes are rejected before anything is
            // copied.
            String mimeType = MimeTypes.mimeTypeFromUri(uri);
            DocumentViewModel.DocumentType documentType = MimeTypes.documentMimeTypes().get(mimeType);
            if (documentType == null) {
                throw new UnsupportedDocumentFileType();
            }

            // Copies the picked content into the shared temporary file in 8,192-byte chunks. A
            // copy failure is logged and does not end the chain here, unlike readDocumentType,
            // which rethrows it.
            try (InputStream is = MainApplication.instance.getContentResolver().openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(DialogUtils.tempFile())) {
                byte[] buffer = new byte[4096 * 2];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
            }

            // Built after the copy so the size check sees the new content; a file over 10 MB ends
            // the stream with FileSizeTooBigException.
            final DocumentViewModel document = createDocumentModel();
            document.setType(documentType);
            return document;
        });
    }

    @Override
    public Observable<Boolean> updateLanguages(List<LanguageViewModel> languageViewModels, ProfileViewModel profileModel) {
        // Converts the view models to data models and then to API models for the request. Once the
        // server answers, the response is dropped, and the given profileModel is converted and
        // stored through saveProfile; an error at any step skips the local save and reaches the
        // subscriber.
        return Observable.fromCallable(() -> {
            final List<LanguageDataModel> dataList = converters.convertDataList(languageViewModels, LanguageViewModel.class);
            final List languages = converters.convertModelsToApi(dataList, LanguageDataModel.class);
            final LanguageRequest request = new LanguageRequest();
            request.setLanguages(languages);
            return request;
        }).flatMap(apiClient::updateLanguage).flatMap(skillResponse -> Observable.just(true)).flatMap(responseResult -> Observable.just((ProfileDataModel) converters.convertModel(profileModel))).map(profileDataModel -> {
            saveProfile(profileDataModel);
            return true;
        });
    }

    /**
     * Same path as updateLanguages, for interests.
     */
    public Observable<Boolean> updateInterests(List<InterestViewModel> interestViewModels, ProfileViewModel profileModel) {
        return Observable.fromCallable(() -> {
            final List<InterestDataModel> dataList = converters.convertDataList(interestViewModels, InterestViewModel.class);
            final List interests = converters.convertModelsToApi(dataList, InterestDataModel.class);
            final InterestRequest interestRequest = new InterestRequest();
            interestRequest.setInterests(interests);
            return interestRequest;
        }).flatMap(apiClient::updateInterest).flatMap(skillResponse -> Observable.just(true)).flatMap(responseResult -> Observable.just((ProfileDataModel) converters.convertModel(profileModel))).map(profileDataModel -> {
            saveProfile(profileDataModel);
            return true;
        });
    }

    /**
     * Same path as updateLanguages; languageViewModels here holds qualification view models, which
     * are sent as the qualification list.
     */
    public Observable<Boolean> updateQualifications(List<QualificationViewModel> languageViewModels, ProfileViewModel profileModel) {
        return Observable.fromCallable(() -> {
            final List<QualificationDataModel> dataList = converters.convertDataList(languageViewModels, QualificationViewModel.class);
            final List languages = converters.convertModelsToApi(dataList, QualificationDataModel.class);
            final QualificationRequest request = new QualificationRequest();
            request.setQualifications(languages);
            return request;
        }).flatMap(apiClient::updateQualification).flatMap(skillResponse -> Observable.just(true)).flatMap(responseResult -> Observable.just((ProfileDataModel) converters.convertModel(profileModel))).map(profileDataModel -> {
            saveProfile(profileDataModel);
            return true;
        });
    }

    /**
     * Same path as updateLanguages, for skills.
     */
    public Observable<Boolean> updateSkills(final List<SkillViewModel> skillViewModels, final ProfileViewModel profileModel) {
        return Observable.fromCallable(() -> {
            final List<SkillDataModel> dataList = converters.convertDataList(skillViewModels, SkillViewModel.class);
            final List skills = converters.convertModelsToApi(dataList, SkillDataModel.class);
            final SkillRequest skillRequest = new SkillRequest();
            skillRequest.setSkills(skills);
            return skillRequest;
        }).flatMap(apiClient::updateSkill).flatMap(skillResponse -> Observable.just(true)).flatMap(responseResult -> Observable.just((ProfileDataModel) converters.convertModel(profileModel))).map(profileDataModel -> {
            saveProfile(profileDataModel);
            return true;
        });
    }

    /**
     * The request is built from original, while the copy stored after the server answers is built
     * from updated; that copy then passes through saveProfile's merge of cached questions and
     * documents.
     */
    public Observable<Boolean> updateProfile(final ProfileViewModel original, final ProfileViewModel updated) {
        return Observable.fromCallable(() -> {
            ProfileDataModel dataModel = (ProfileDataModel) converters.convertModel(original);
            return (FullProfileApiModel) converters.toApiModel(dataModel);
        }).flatMap(apiClient::updateProfile).flatMap(nothing -> Observable.just(true)).flatMap(success -> {
            ProfileDataModel profileDataModel = (ProfileDataModel) converters.convertModel(updated);
            return Observable.just(profileDataModel);
        }).map(profileDataModel -> {
            saveProfile(profileDataModel);
            return true;
        });
    }

    /**
     * Posts the converted profile. HTTP 510 is turned into UserAlreadyExistException, and any
     * other error passes through unchanged.
     */
    public Observable<Boolean> createProfile(final ProfileViewModel profileViewModel) {
        return Observable.fromCallable(() -> {
            ProfileDataModel dataModel = (ProfileDataModel) converters.convertModel(profileViewModel);
            return (FullProfileApiModel) converters.toApiModel(dataModel);
        }).flatMap(apiClient::createProfile).onErrorResumeNext(ex -> {
            if (ex instanceof HttpException && ((HttpException) ex).code() == 510) {
                return Observable.error(new UserAlreadyExistException());
            }
            return Observable.error(ex);
        }).doOnNext(this::saveLoginResponse).flatMap(ignore -> apiClient.getProfile(new LoadProfileRequest())).map(this::toProfileDataModel).doOnNext(profileDataModel -> {
            updateMixpanelProfile(profileDataModel, preferences2.isUserAnonymousMixpanel().get());
        }).doOnNext(this::setCrashlyticsUser).flatMap(profileDataModel -> {
            // Saved directly in one transaction rather than through saveProfile, so no cached
            // questions or documents are merged in.
            FlowManager.getDatabase(DataModelColumns.class).executeTransaction(databaseWrapper -> {
                profileDataModel.save(databaseWrapper);
            });
            return Observable.just(true);
        });
    }

    @Override
    public Observable<Integer> uploadProfilePicture(final DocumentViewModel documentViewModel) {
        // picture is replaced by the rotated copy only when saveBitmap returns; after an
        // IOException it still points at the original file, which is then uploaded.
        File picture = new File(documentViewModel.getLocalPath());
        Bitmap bitmap = null;
        Bitmap oldBitmap = null;
        try {
            // Orientation defaults to 0 when the tag is missing; that falls to the default branch
            // and leaves the decoded bitmap as it is.
            int orientation = new androidx.exifinterface.media.ExifInterface(picture.getAbsolutePath()).getAttributeInt("Orientation", 0);

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeFile(picture.getAbsolutePath(), bmOptions);
            // Keeps the decoded bitmap so the finally block can recycle it even after rotation has
            // replaced bitmap with a new one.
            oldBitmap = bitmap;

            // EXIF orientation values: 6 = 90°, 3 = 180°, 8 = 270°
            switch (orientation) {
                case 6:
                    bitmap = DialogUtils.rotateBitmap(bitmap, 90);
                    break;

                case 3:
                    bitmap = DialogUtils.rotateBitmap(bitmap, 180);
                    break;

                case 8:
                    bitmap = DialogUtils.rotateBitmap(bitmap, 270);
                    break;

                default:
            }

            // The bitmap, turned or not, is written to the file saveBitmap returns, and that file
            // becomes the upload source.
            picture = DialogUtils.saveBitmap(bitmap);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        } catch (IllegalStateException e) {
            // The turned copy could not be written: the original file is uploaded.
            timber.log.Timber.e(e);
        } finally {
            // Both bitmaps are released once the file is written; the upload below reads from the
            // file, not from these bitmaps.
            if(bitmap != null)
                bitmap.recycle();
            if(oldBitmap != null)
                oldBitmap.recycle();
        }

        // Effectively final copy of picture, as the lambdas below require.
        final File bitmapFile = picture;
        final ProgressFileBody progressFileBody = new ProgressFileBody(
                MediaType.parse(MimeTypes.mimeTypeFor(documentViewModel.getType())),
                bitmapFile);
        // Requests a signed URL and streams the file to it, counting each read into
        // progressFileBody. It then deletes the temporary file, fetches and saves the profile, and
        // emits 100 as the last progress value.
        return uploadWithProgress(
                progressFileBody,
                apiClient.getSignedUrl(new ProfilePictureUploadUrlRequest())
                    .doOnNext(response -> {
                    // Upload errors are rethrown as RuntimeException so the stream fails instead
                    // of going on to the profile fetch.
                    try {
                        DialogUtils.uploadStream(new CountingInputStream(new FileInputStream(bitmapFile), progressFileBody::updateProgress),
                                                 bitmapFile.length(), response.getSignedPicUrl(),
                                                 contentTypeFor(documentViewModel.getType()));
                    } catch (Exception e) {
                        timber.log.Timber.e(e);
                        throw new RuntimeException(e);
                    }
                    // Runs only when the upload went through: a failure is rethrown once it is
                    // logged just above.
                    DialogUtils.tempFile().delete();
                })
                .flatMap(result -> fetchProfile()).map(profileDataModel -> {
                    saveProfile(profileDataModel);
                    return 100;
                }));
    }

    @Override
    public Observable<Integer> uploadDocument(DocumentViewModel documentViewModel) {
        // These conversions run when the method is called, not on subscription.
        final DocumentDataModel dataModel = (DocumentDataModel) converters.convertModel(documentViewModel);
        final DocumentApiModel apiModel = (DocumentApiModel) converters.toApiModel(dataModel);

        final File file = new File(documentViewModel.getLocalPath());
        final ProgressFileBody progressFileBody = new ProgressFileBody(MediaType.parse(MimeTypes.mimeTypeFor(documentViewModel.getType())), file);

        DocumentUploadUrlRequest documentUploadUrlRequest = new DocumentUploadUrlRequest();
        // A serialization failure is only logged; the request then goes out with the fields set
        // before it.
        try {
            documentUploadUrlRequest.setDocumentTitle(apiModel.getTitle());
            documentUploadUrlRequest.setDocumentFileSize(apiModel.getFileSize());
            documentUploadUrlRequest.setDocumentType(ColorTextUtils.stripQuotes(mapper.writeValueAsString(apiModel.getType())));
            documentUploadUrlRequest.setDocumentCategory(ColorTextUtils.stripQuotes(mapper.writeValueAsString(apiModel.getCategory())));
        } catch (JsonProcessingException ex) {
            timber.log.Timber.e(ex);
        }
        return uploadWithProgress(
                progressFileBody,
                apiClient.getSignedUrl(documentUploadUrlRequest).map(response -> {
                try {
                    DialogUtils.uploadStream(new CountingInputStream(new FileInputStream(file), progressFileBody::updateProgress),
                                             file.length(), response.getSignedDocumentUrl(),
                                             contentTypeFor(documentViewModel.getType()));
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                    throw new RuntimeException(e);
                }

                final String documentId = response.getDocumentName();

                documentViewModel.setDocumentId(documentId);
                dataModel.setDocumentId(documentId);

                final File fromFile = DialogUtils.tempFile();
                final File toFile = DialogUtils.documentFile(documentId);
                fromFile.renameTo(toFile);
                dataModel.setLocalPath(toFile.getAbsolutePath());
                dataModel.setProfile(profileCache.findProfile());
                dataModel.save();
                return 100;
            }));
    }

    @Override
    public Observable<Boolean> deleteDocument(DocumentViewModel documentViewModel) {
        // A document with no id emits true without a server request, and nothing is removed from
        // the cache in that case.
        if(documentViewModel.getDocumentId() == null) {
            return Observable.just(true);
        }

        DeleteDocumentRequest request = new DeleteDocumentRequest();
        request.setDocumentId(documentViewModel.getDocumentId());

        // HTTP 481 and 482 both become DocumentNotAvailableException, and any other error passes
        // through. The cached document is removed only after the server call emits.
        return apiClient.deleteDocument(request).onErrorResumeNext(ex -> {
            if (ex instanceof HttpException) {
                HttpException httpException = (HttpException) ex;
                if (httpException.code() == 482 || httpException.code() == 481) {
                    return Observable.error(new DocumentNotAvailableException());
                }
            }
            return Observable.error(ex);
        }).doOnNext(p -> {
            profileCache.deleteDocumentById(documentViewModel.getDocumentId());
        }).map(p -> true);
    }


    @Override
    public Observable<Boolean> downloadDocument(DocumentViewModel documentViewModel) {
        // Asks for a signed URL with download type cv_document, then writes the content into the
        // document file named by the document's id.
        DownloadUrlRequest urlRequest = new DownloadUrlRequest();
        urlRequest.setDocumentId(documentViewModel.getDocumentId());
        urlRequest.setDownloadType("cv_document");
        return apiClient.getSignedDownloadUrl(urlRequest)
                .map(DownloadUrlResponse::getSignedDocUrl)
                .flatMap(signedUrl -> Observable.fromCallable(() -> {
                    final File file = DialogUtils.documentFile(documentViewModel.getDocumentId());
                    try {
                        // Spaces in the signed URL are encoded as %20 before the request. A
                        // download failure emits false instead of an error, and the local path and
                        // cache entry are set only on success.
                        DialogUtils.downloadStream(new FileOutputStream(file), signedUrl.replaceAll(" ", "%20"), "image/jpeg");
                    } catch (Exception e) {
                        timber.log.Timber.e(e);
                        return false;
                    }
                    documentViewModel.setLocalPath(file.getAbsolutePath());
                    final DocumentDataModel documentDataModel = (DocumentDataModel) converters.convertModel(documentViewModel);
                    profileCache.saveDocument(documentDataModel);
                    return true;
                }));
    }

    /**
     * Maps a document type to an upload content type through its JSON name. Example: a type whose
     * JSON is "PDF" becomes PDF after unquoting and returns application/pdf; PNG, public.png and
     * camera.roll give image/png; any other name, or a serialization failure, gives image/jpeg.
     */
    public final String contentTypeFor(DocumentViewModel.DocumentType jpg) {
        String name = "";
        try {
            name = ColorTextUtils.stripQuotes(mapper.writeValueAsString(jpg));
        } catch (JsonProcessingException e) {
           timber.log.Timber.e(e);
        }
        switch (name) {
            case "public.png":
            case "camera.roll":
            case "PNG":
                return "image/png";
            case "com.adobe.pdf":
            case "PDF":
                return "application/pdf";
        }
        return "image/jpeg";
    }

    @Override
    public Observable<DocumentViewModel.DocumentType> readDocumentType(Uri uri) {
        // Same check and copy as importDocumentFromUri, but a failed copy is rethrown to the
        // subscriber. No document model is built, so no size check runs.
        return Observable.fromCallable(() -> {
            String mimeType = MimeTypes.mimeTypeFromUri(uri);
            DocumentViewModel.DocumentType documentType = MimeTypes.documentMimeTypes().get(mimeType);
            if (documentType == null) {
                throw new UnsupportedDocumentFileType();
            }
            try (InputStream is = MainApplication.instance.getContentResolver().openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(DialogUtils.tempFile())) {
                byte[] buffer = new byte[4096 * 2];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
                throw ex;
            }
            return documentType;
        });
    }

    @Override
    public Observable<Boolean> updateAwards(List<AwardViewModel> awardViewModels, ProfileViewModel profileViewModel) {
        return Observable.fromCallable(() -> {
            final List<AwardDataModel> dataList = converters.convertDataList(awardViewModels, AwardViewModel.class);
            final List awards = converters.convertModelsToApi(dataList, AwardDataModel.class);
            final AwardRequest awardRequest = new AwardRequest();
            awardRequest.setAwards(awards);
            return awardRequest;
        }).flatMap(apiClient::updateAward).flatMap(skillResponse -> Observable.just(true)).flatMap(responseResult -> Observable.just((ProfileDataModel) converters.convertModel(profileViewModel))).map(profileDataModel -> {
            saveProfile(profileDataModel);
            return true;
        });
    }

    /**
     * Copies the cached profile's questions and documents onto the incoming model before the
     * transaction, replacing whatever it held for those two. The cached profile is read
     * unconditionally, so one must already be stored.
     */
    public final void saveProfile(ProfileDataModel profileDataModel) {
        final ProfileDataModel originalProfile = profileCache.findProfile();
        profileDataModel.setQuestions(originalProfile.getQuestions());
        profileDataModel.setDocuments(originalProfile.getDocuments());
        FlowManager.getDatabase(DataModelColumns.class).executeTransaction(new ProfileSaveAction(originalProfile, profileDataModel));
    }

    @Override
    public final Observable<Integer> uploadWithProgress(ProgressFileBody progressFileBody, Observable<Integer> orig) {
        return Observable.merge(Observable.create(emitter -> {
            progressFileBody.listener = percentage -> {
                if(percentage < 100) {
                    emitter.onNext(percentage);
                } else {
                    emitter.onCompleted();
                }
            };
        }, Emitter.BackpressureMode.BUFFER), orig).cast(Integer.class);
    }

    @Override
    public Observable<Boolean> submitFeedback(int rating, long documentId, String feedback) {
        final FeedbackRequest feedbackRequest = new FeedbackRequest(documentId, rating, feedback);
        // single() fails unless the response stream emits exactly one item. That failure and any
        // request error both become false, so this stream never ends with an error.
        return apiClient.submitFeedback(feedbackRequest).single().map(nothing -> true).onErrorResumeNext(throwable -> Observable.just(false));
    }

    @Override
    public Observable<ProfileViewModel> loadProfile() {
        // Reads the cached profile on each subscription and converts it to the screen model
        // through converters.convertToApi.
        return Observable.fromCallable(() -> (ProfileViewModel) converters.convertToApi(profileCache.findProfile()));
    }

    /**
     * The same as loadProfile: the stored profile.
     */
    public Observable<ProfileViewModel> getProfile() {
        return loadProfile();
    }

    @Override
    public Observable<List<GenderOption>> genderOptionsWithIcons(final String[] genderLocalizedString, final Drawable[] genderIcons) {
        // Needs at least three labels and three icons, read at indexes 0 to 2 in the order male,
        // female, others; shorter arrays throw ArrayIndexOutOfBoundsException on subscription.
        return Observable.fromCallable(() -> {
            List<GenderOption> genderOptions = new ArrayList<>();
            genderOptions.add(new GenderOption("male", genderLocalizedString[0], genderIcons[0]));
            genderOptions.add(new GenderOption("female", genderLocalizedString[1], genderIcons[1]));
            genderOptions.add(new GenderOption("others", genderLocalizedString[2], genderIcons[2]));
            return genderOptions;
        });
    }

    @Override
    public Observable<List<GenderOption>> genderOptions(String[] genderLocalizedString) {
        // Same three options without icons, plus a fourth, undefined option with an empty label,
        // so this list has four entries while the icon list has three.
        return Observable.fromCallable(() -> {
            List<GenderOption> genderOptions = new ArrayList<>();
            genderOptions.add(new GenderOption("male", genderLocalizedString[0]));
            genderOptions.add(new GenderOption("female", genderLocalizedString[1]));
            genderOptions.add(new GenderOption("others", genderLocalizedString[2]));
            genderOptions.add(new GenderOption("undefined", ""));
            return genderOptions;
        });
    }

    @Override
    public Observable refreshAfterSuccess(SuccessResponse successResponse) {
        // Ignores the response and fetches the profile again; extractData does the same.
        return fetchProfile();
    }

    @Override
    public Observable<ProfileViewModel> emptyProfile() {
        // Placeholder profile with id -1, and each of its lists is set to a new, empty list.
        return Observable.fromCallable(() -> {
            ProfileViewModel profileViewModel = new ProfileViewModel();
            profileViewModel.setId(-1L);
            profileViewModel.setWorkExperiences(new ArrayList<>());
            profileViewModel.setEducation(new ArrayList<>());
            profileViewModel.setSkills(new ArrayList<>());
            profileViewModel.setLanguages(new ArrayList<>());
            profileViewModel.setAwards(new ArrayList<>());
            profileViewModel.setQualifications(new ArrayList<>());
            profileViewModel.setInterests(new ArrayList<>());
            profileViewModel.setDocuments(new ArrayList<>());
            return profileViewModel;
        });
    }

    @Override
    public Observable<DocumentViewModel> newJpegDocument() {
        // A JPG document built from the shared temporary file through newDocument.
        return newDocument(DocumentViewModel.DocumentType.JPG);
    }

    @Override
    public Boolean persistProfile(ProfileDataModel profileDataModel) {
        // Returns true whenever saveProfile returns normally; exceptions from it propagate to the
        // caller.
        saveProfile(profileDataModel);
        return true;
    }

    @Override
    public Observable<Boolean> importProfile(xing.oauth.internal.OAuthResult result) {
        // Without a login, the tokens are used to sign in through loginWithOAuth. With one, they
        // are sent as an import request, and the profile is then fetched and stored through
        // loadAndSaveProfile.
        if(!preferences2.isLoggedIn().get()) {
            return loginWithOAuth(result);
        } else {
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setXiToken(result.token);
            loginRequest.setXiSecret(result.tokenSecret);
            return apiClient.importProfile(loginRequest).flatMap(response -> loadAndSaveProfile());
        }
    }

    /**
     * Fetches the profile from the server, stores it and emits it as a view model.
     */
    public Observable<ProfileViewModel> refreshProfile() {
        // Emits the model read back from the cache after loadAndSaveProfile emits.
        return loadAndSaveProfile().flatMap(saved -> loadProfile());
    }

    /**
     * The server's profile after a change that answers with a plain success.
     */
    public Observable<ProfileDataModel> extractData(SuccessResponse response) {
        return fetchProfile();
    }

    public Boolean storeProfile(ProfileDataModel profileDataModel) {
        // Delegates to persistProfile, so it too returns true once saveProfile finishes.
        return persistProfile(profileDataModel);
    }

    public final Observable<xing.oauth.internal.OAuthResult> xingSignIn() {
        // Deferred so each subscription creates its own launcher, intent and result launcher, and
        // opens the sign-in screen again.
        return Observable.defer(() -> {
            xing.oauth.internal.OAuthLauncher launcher = new xing.oauth.internal.OAuthLauncher(null, null, null);
            android.content.Intent intent = new android.content.Intent(store, com.xing.api.oauth.XingOAuthActivity.class);
            app.common.util.ResultFragmentLauncher resultLauncher = new app.common.util.ResultFragmentLauncher(store);
            // Emits the activity result for XING_REQUEST_CODE and passes its code and data to
            // OAuthLauncher.handleResult, whose return value is the emitted OAuthResult.
            return Observable.<app.common.util.ResultFragmentLauncher.ActivityResult>create(
                    emitter -> resultLauncher.startForResult(XING_REQUEST_CODE, intent, emitter), Emitter.BackpressureMode.BUFFER)
                    .map(result -> launcher.handleResult(XING_REQUEST_CODE, result.resultCode, result.data));
        });
    }

    /**
     * The name the document picker calls newDocument by: a new document of the given type, made
     * from the cropped image in the shared file.
     */
    public Observable<DocumentViewModel> deleteDocument(DocumentViewModel.DocumentType documentType) {
        return newDocument(documentType);
    }
}
