/*
 * Declares the Retrofit HTTP endpoints the app calls for profile and document management, job-code
 * checks and applications, questions, meetings, magic-link login and tokens. Retrofit generates
 * the implementation: each method's annotation gives the verb and path, and each @Body object is
 * serialized by the converter the Retrofit instance is built with. Most calls return RxJava 1
 * Observables or Singles that send the request when subscribed, while the two token calls return a
 * plain Call. Several methods share one verb and path and differ only in body type, so the payload
 * is what tells them apart on the wire.
 */
package de.solvitia.talentcube.api;

import de.solvitia.talentcube.api.model.ApplicationApiModel;
import de.solvitia.talentcube.api.model.FullProfileApiModel;
import de.solvitia.talentcube.api.model.MeetingApiModelResponse;
import de.solvitia.talentcube.api.model.PdfApplicationApiModel;
import de.solvitia.talentcube.api.model.ProfileApiModel;
import de.solvitia.talentcube.api.request.AwardRequest;
import de.solvitia.talentcube.api.request.ChangePdfApplicationStatusRequest;
import de.solvitia.talentcube.api.request.ChangePdfApplicationTitleRequest;
import de.solvitia.talentcube.api.request.CheckEmailRequest;
import de.solvitia.talentcube.api.request.CheckJobCodeRequest;
import de.solvitia.talentcube.api.request.CreateUserRequest;
import de.solvitia.talentcube.api.request.CustomQuestionRequest;
import de.solvitia.talentcube.api.request.DeleteApplicationRequest;
import de.solvitia.talentcube.api.request.DeleteDocumentRequest;
import de.solvitia.talentcube.api.request.DocumentUpdateRequest;
import de.solvitia.talentcube.api.request.DocumentUploadUrlRequest;
import de.solvitia.talentcube.api.request.DownloadUrlRequest;
import de.solvitia.talentcube.api.request.EducationRequest;
import de.solvitia.talentcube.api.request.FeedbackRequest;
import de.solvitia.talentcube.api.request.InitiativeUploadUrlRequest;
import de.solvitia.talentcube.api.request.InterestRequest;
import de.solvitia.talentcube.api.request.LanguageRequest;
import de.solvitia.talentcube.api.request.LoadProfileRequest;
import de.solvitia.talentcube.api.request.LoginRequest;
import de.solvitia.talentcube.api.request.LoginWithMagicCodeRequest;
import de.solvitia.talentcube.api.request.LoginWithMagicLinkRequest;
import de.solvitia.talentcube.api.request.MeetingIdRequest;
import de.solvitia.talentcube.api.request.OneClickApplyRequest;
import de.solvitia.talentcube.api.request.ProfilePictureUploadUrlRequest;
import de.solvitia.talentcube.api.request.QualificationRequest;
import de.solvitia.talentcube.api.request.QuestionDeleteRequest;
import de.solvitia.talentcube.api.request.QuestionUpdateRequest;
import de.solvitia.talentcube.api.request.RefreshTokenRequest;
import de.solvitia.talentcube.api.request.ResetStatsIdRequest;
import de.solvitia.talentcube.api.request.RestartApplicationRequest;
import de.solvitia.talentcube.api.request.ResumeApplicationRequest;
import de.solvitia.talentcube.api.request.SendMagicLinkByEmailRequest;
import de.solvitia.talentcube.api.request.SkillRequest;
import de.solvitia.talentcube.api.request.UpdateApplicationNewRequest;
import de.solvitia.talentcube.api.request.UploadPdfApplicationRequest;
import de.solvitia.talentcube.api.request.VideoUploadUrlRequest;
import de.solvitia.talentcube.api.request.WorkExperienceRequest;
import de.solvitia.talentcube.api.response.ApplicationListResponse;
import de.solvitia.talentcube.api.response.CheckInvitationJobCodeResponse;
import de.solvitia.talentcube.api.response.CheckInvitationWrapperResponse;
import de.solvitia.talentcube.api.response.CompanyListResponse;
import de.solvitia.talentcube.api.response.CreateApplicationResponse;
import de.solvitia.talentcube.api.response.CreateUserResponse;
import de.solvitia.talentcube.api.response.CustomQuestionResponse;
import de.solvitia.talentcube.api.response.DownloadUrlResponse;
import de.solvitia.talentcube.api.response.GetLinkedInAccessTokenResponse;
import de.solvitia.talentcube.api.response.LoginResponse;
import de.solvitia.talentcube.api.response.LoginWithMagicCodeResponse;
import de.solvitia.talentcube.api.response.MockQuestionListResponse;
import de.solvitia.talentcube.api.response.NoLoginTokenResponse;
import de.solvitia.talentcube.api.response.PdfApplicationListResponse;
import de.solvitia.talentcube.api.response.ProfileCreateResponse;
import de.solvitia.talentcube.api.response.RefreshTokenResponse;
import de.solvitia.talentcube.api.response.ResumeApplicationResponse;
import de.solvitia.talentcube.api.response.SendMagicLinkByEmailResponse;
import de.solvitia.talentcube.api.response.SuccessResponse;
import de.solvitia.talentcube.api.response.UpdateApplicationResponse;
import de.solvitia.talentcube.api.response.UpdateResponse;
import de.solvitia.talentcube.api.response.UploadUrlResponse;

import rx.Single;
import rx.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ApiClient {

    /**
     * Declares no parameters, so this POST goes out with no request body.
     */
    @POST("/api/mobile/user/accept_terms")
    Observable<SuccessResponse> agreeTermsOfUse();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * slash-prefixed paths elsewhere resolve against the host root, and the two differ whenever
     * the base URL has a path segment.
     */
    @GET("api/mobile/pdf/overview")
    Observable<PdfApplicationListResponse> getDownloadedApplicationList();

    @POST("/api/mobile/v3/profile/network")
    Observable<LoginResponse> login(
            @Body LoginRequest request
    );

    /**
     * Takes the same LoginRequest type as login but posts it to the import path and expects an
     * UpdateResponse instead of a LoginResponse.
     */
    @POST("/api/mobile/v3/profile/import")
    Observable<UpdateResponse> importProfile(
            @Body LoginRequest request
    );

    /**
     * Wrapping the body in retrofit2.Response keeps status and headers; with the RxJava adapter a
     * non-2xx reply then arrives as a successful Response rather than an error, so callers must
     * check isSuccessful themselves.
     */
    @POST("/live/join/whereby/meeting")
    Single<retrofit2.Response<SuccessResponse>> validateMeetingId(
            @Body MeetingIdRequest meetingIdRequest
    );

    @POST("/api/mobile/update/document")
    Observable<SuccessResponse> updateDocument(
            @Body DocumentUpdateRequest request
    );

    @POST("/api/mobile/v3/nl/user")
    Observable<CreateUserResponse> createUser(
            @Body CreateUserRequest request
    );

    @Headers("x-li-format: json")
    @GET("https://www.linkedin.com/uas/oauth2/accessToken?grant_type=authorization_code")
    Observable<GetLinkedInAccessTokenResponse> getLinkedInAccessToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("code") String code,
            @Query("redirect_uri") String redirectUri
    );

    /**
     * Same Response wrapping as validateMeetingId: an HTTP error code is not raised as an error,
     * so the status code is the result to inspect.
     */
    @POST("/api/mobile/mail/check")
    Observable<Response<SuccessResponse>> checkEmail(@Body CheckEmailRequest request);

    @POST("/api/mobile/delete/document")
    Observable<SuccessResponse> deleteDocument(
            @Body DeleteDocumentRequest request
    );

    @POST("/api/mobile/create/downloadurl")
    Observable<DownloadUrlResponse> getSignedDownloadUrl(@Body DownloadUrlRequest request);

    @POST("/api/mobile/pdf/activation")
    Observable<SuccessResponse> changePdfApplicationStatus(@Body ChangePdfApplicationStatusRequest request);

    @POST("/api/mobile/pdf/cv")
    Observable<PdfApplicationApiModel> createPdfApplication(@Body UploadPdfApplicationRequest request);

    @POST("/api/mobile/pdf/change/name")
    Observable<SuccessResponse> changePdfApplicationTitle(
            @Body ChangePdfApplicationTitleRequest applicationTitle
    );

    @POST("/application/feedback")
    Observable<SuccessResponse> submitFeedback(
            @Body FeedbackRequest request
    );

    @POST("/api/mobile/application/delete")
    Observable<SuccessResponse> deleteApplication(
            @Body DeleteApplicationRequest request
    );

    /**
     * Response-wrapped like validateMeetingId, so a failed reset shows up in the status code
     * rather than as an error signal.
     */
    @POST("/api/mobile/pdf/reset")
    Single<Response<SuccessResponse>> resetApplicationStats(
            @Body ResetStatsIdRequest request
    );

    /**
     * These four methods post to one path; Java overload resolution picks the method by the
     * request's static type, and the server can only tell them apart by the serialized body.
     */
    @POST("/api/mobile/create/uploadurl")
    Observable<UploadUrlResponse> uploadUrl(@Body VideoUploadUrlRequest request);

    @POST("/api/mobile/create/uploadurl")
    Observable<UploadUrlResponse> getSignedUrl(@Body DocumentUploadUrlRequest request);

    @POST("/api/mobile/create/uploadurl")
    Observable<UploadUrlResponse> getSignedUrl(@Body InitiativeUploadUrlRequest request);

    @POST("/api/mobile/create/uploadurl")
    Observable<UploadUrlResponse> getSignedUrl(@Body ProfilePictureUploadUrlRequest request);

    @POST("/api/mobile/v4/profile")
    Observable<ProfileApiModel> getProfile(
            @Body LoadProfileRequest loadProfileRequest
    );

    /**
     * Every profile section update below shares this PUT path and differs only in the body type,
     * so only the body distinguishes them on the wire.
     */
    @PUT("/profile")
    Observable<UpdateResponse> updateProfile(
            @Body WorkExperienceRequest request
    );

    @PUT("/profile")
    Observable<UpdateResponse> updateProfile(
            @Body EducationRequest request
    );

    @PUT("/profile")
    Observable<UpdateResponse> updateProfile(
            @Body FullProfileApiModel fullProfileApiModel
    );

    /**
     * POST on the same path creates a profile from a full model, while PUT with that model updates
     * one.
     */
    @POST("/profile")
    Observable<ProfileCreateResponse> createProfile(
            @Body FullProfileApiModel fullProfileApiModel
    );

    @DELETE("/profile/picture")
    Observable<SuccessResponse> deleteProfilePicture();

    @PUT("/profile")
    Observable<UpdateResponse> updateSkill(
            @Body SkillRequest request
    );

    @PUT("/profile")
    Observable<UpdateResponse> updateQualification(
            @Body QualificationRequest request
    );

    @PUT("/profile")
    Observable<UpdateResponse> updateLanguage(
            @Body LanguageRequest request
    );

    @PUT("/profile")
    Observable<UpdateResponse> updateInterest(
            @Body InterestRequest request
    );

    @PUT("/profile")
    Observable<UpdateResponse> updateAward(
            @Body AwardRequest request
    );

    @DELETE("/api/mobile/delete/custom/question")
    Observable<SuccessResponse> deleteCustomQuestion(
            @Query("id") Long id
    );

    @GET("/api/mobile/question/test")
    Observable<MockQuestionListResponse> getQuestionList();

    @POST("/api/mobile/add/custom/question")
    Observable<CustomQuestionResponse> addCustomQuestion(
            @Body CustomQuestionRequest request
    );

    @POST("/api/mobile/question")
    Observable<SuccessResponse> updateQuestion(
            @Body QuestionUpdateRequest request
    );

    /**
     * Shares verb and path with updateQuestion; only the body type separates an update from a
     * delete.
     */
    @POST("/api/mobile/question")
    Observable<SuccessResponse> deleteQuestion(
            @Body QuestionDeleteRequest request
    );

    @POST("/homepage/send")
    Observable<SuccessResponse> oneClickApply(
            @Body OneClickApplyRequest request
    );

    @POST("/live/meeting/info")
    Single<MeetingApiModelResponse> postMeetingId(
            @Body MeetingIdRequest request
    );

    /**
     * Absolute URL, so this JSON is fetched from the CDN host and not from the API base URL.
     */
    @GET("https://cdn.example/company_app_content/company_overview.json")
    Observable<CompanyListResponse> getCompaniesData();


    /**
     * The logged-in check and v5checkJobCode below send the same request type to different paths
     * and both return the application model as a Single, which emits once or fails.
     */
    @POST("/cube/v5/check")
    Single<ApplicationApiModel> v5CheckJobCodeLoggedIn(@Body CheckJobCodeRequest request);

    @POST("/cube/v5/nl")
    Single<ApplicationApiModel> v5checkJobCode(@Body CheckJobCodeRequest request);

    @POST("/cube/v5/invitation")
    Observable<CheckInvitationJobCodeResponse> checkJobCodeInvitation(@Body CheckJobCodeRequest request);

    /**
     * Overload of the POST above: same name, but a GET with the job code as a query parameter and
     * a Response-wrapped result, so HTTP errors reach the caller as status codes.
     */
    @GET("/cube/v5/invitation/info")
    Observable<Response<CheckInvitationWrapperResponse>> checkJobCodeInvitation(@Query("jobcode") String request);

    @POST("/application/v5")
    Observable<CreateApplicationResponse> v5createApplication(@Body ApplicationApiModel applicationBody);

    /**
     * Same POST path as v5createApplication; the body type and the expected response type are what
     * distinguish an update from a create.
     */
    @POST("/application/v5")
    Observable<UpdateApplicationResponse> v5updateApplication(@Body UpdateApplicationNewRequest applicationBody);

    @GET("/application/v5")
    Observable<ApplicationListResponse> v5getApplicationList();

    @POST("/application/v5/restart")
    Observable<ApplicationApiModel> restartApplication(@Body RestartApplicationRequest request);

    /**
     * Shares the restart path; a ResumeApplicationRequest body yields a ResumeApplicationResponse
     * rather than an application model.
     */
    @POST("/application/v5/restart")
    Observable<ResumeApplicationResponse> resumeApplication(@Body ResumeApplicationRequest request);

    // *************************** MagicLink Login **************************

    // Magic Link API's
    @POST("api/mobile/v3/login/magiclink")
    Observable<SendMagicLinkByEmailResponse> sendMagicLinkByEmail(@Body SendMagicLinkByEmailRequest request);

    /**
     * Relative path without a leading slash, like the magic-link request above, so it resolves
     * against the base URL's path.
     */
    @POST("api/mobile/v3/check/magiccode")
    Observable<LoginWithMagicCodeResponse> loginWithMagicCode(@Body LoginWithMagicCodeRequest request);

    @POST("api/mobile/v3/check/magiclink")
    Observable<LoginResponse> loginWithMagicLink(@Body LoginWithMagicLinkRequest request);


    // *************************** No Login **************************

    @POST("/api/mobile/nl/oauth/token")
    Call<NoLoginTokenResponse> getNoLoginToken();

    /**
     * Both token endpoints return a plain Call instead of an Rx type, so the caller must run
     * execute or enqueue itself; only the refresh call sends a body.
     */
    @POST("/api/mobile/oauth/token")
    Call<RefreshTokenResponse> refreshToken(
            @Body RefreshTokenRequest refreshTokenRequest
    );


}
