/*
 * Serves application data to the screens as RxJava Observables, drawing on three sources: a local
 * store reached through localDataSource, the remote ApiClient, and files on the device that
 * DialogUtils locates. Local reads and file work run inside Observable.fromCallable, so nothing
 * happens until a subscriber arrives. Remote calls come first in deleteApplication and in the two
 * download methods, and their local side effects run only after the server answers. The download
 * methods write to the same file path that getVideoUri and getDocumentUri later check.
 * parseDeepLink and parseApplicationJson turn incoming links and JSON into a CompanyDraft, and
 * trackSource stores the matching partner name in preferences.
 */
package app.application.repository;

import android.net.Uri;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.request.DeleteApplicationRequest;
import de.solvitia.talentcube.api.request.DownloadUrlRequest;
import de.solvitia.talentcube.api.response.DownloadUrlResponse;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import app.common.dialog.DialogUtils;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.common.util.ColorTextUtils;
import app.applications.list.model.ApplicationDocumentItem;
import app.applications.list.model.ApplicationListModel;
import app.company.draft.CompanyDraft;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Observable;

public class ApplicationRepository implements ApplicationRepositoryContract {

  /**
   * loadApplications and deleteApplication cast this to BaseApplicationRepository, so at runtime
   * it must be that subtype or those calls throw ClassCastException.
   */
  public final ApplicationRepository2 localDataSource;
  public final ConverterRegistry converter;
  public final ApiClient apiClient;
  public final AppPreferences preferences;

  public ApplicationRepository(
      ApplicationRepository2 local, ConverterRegistry converter, ApiClient apiClient, AppPreferences preferences) {
    this.localDataSource = local;
    this.converter = converter;
    this.apiClient = apiClient;
    this.preferences = preferences;
  }

  public Observable<ApplicationListModel> loadApplications() {
    BaseApplicationRepository local = (BaseApplicationRepository) localDataSource;
    // The local list is read only on subscription. It then passes through the transformer that the
    // local repository supplies, and the result is converted to ApplicationDataModel items inside
    // a new ApplicationListModel.
    return Observable.fromCallable((Callable<List>) local.localStore::loadApplications)
        .compose((Observable.Transformer<List, List>) observable -> local.applyTransformer(observable))
        .map(list ->
        {
          ApplicationListModel result = new ApplicationListModel();
          result.applications = converter.convertApiList(list, ApplicationDataModel.class);
          return result;
        });
  }

  /**
   * Delegates to the converter registry, with PdfApplicationDataModel as the target class.
   */
  public List filterPdfApplications(List apps) {
    return converter.convertApiList(apps, PdfApplicationDataModel.class);
  }

  public Observable<List<ApplicationDocumentItem>> getStatusTimeline(ApplicationViewModel item) {

    // Builds one timeline entry per ReviewStatus, in enum order, and emits them all as a single
    // list. EMPTY is always dropped. DECLINED is kept only when the item itself is DECLINED, and
    // HIRED is dropped in exactly that case. So a declined item gets every status except EMPTY and
    // HIRED, and any other item gets every status except EMPTY and DECLINED.
    return Observable.from(ApplicationViewModel.ReviewStatus.values())
        .filter(s -> !(ApplicationViewModel.ReviewStatus.EMPTY.equals(s)))
        .filter(s -> (s == ApplicationViewModel.ReviewStatus.DECLINED) ? (item.getReviewStatus() == ApplicationViewModel.ReviewStatus.DECLINED)
            : (s != ApplicationViewModel.ReviewStatus.HIRED || item.getReviewStatus() != ApplicationViewModel.ReviewStatus.DECLINED))
        .map(reviewStatus -> {
              ApplicationDocumentItem documentItem = new ApplicationDocumentItem();
              documentItem.type = reviewStatus;
              int index = item.getReviewStatus().ordinal();
              // A step counts as reached (uploaded) when the item's status sits at or after that
              // step in the enum. For example, an item at ordinal 2 gives compare(2, 1) = 1, so
              // step 1 is uploaded, and compare(2, 3) = -1, so step 3 is not.
              int direction = Integer.compare(index, reviewStatus.ordinal());
              boolean uploaded = direction >= 0;
              documentItem.uploaded = uploaded;
              // statuses are matched by their position in the enum
              switch (reviewStatus.ordinal()) {
                case 1:
                  documentItem.createdAt = item.getDateInProgress();
                  break;
                case 2:
                  documentItem.createdAt = item.getDateInterested();
                  documentItem.fileName = item.getCompanyFeedback();
                  break;
                case 3:
                  documentItem.createdAt = item.getDateHired();
                  documentItem.fileName = item.getCompanyFeedback2();
                  break;
                case 4:
                  documentItem.createdAt = item.getDateDeclined();
                  documentItem.fileName = item.getCompanyFeedback2();
                  break;
                // Ordinal 0, and any ordinal above 4, takes the received date and no feedback
                // text.
                default:
                  documentItem.createdAt = item.getDateReceived();
                  break;

              }
              return documentItem;
            }
        ).toList();
  }

  /**
   * The server delete runs first. The local copy is removed in doOnNext only after a response
   * arrives, so a failed request leaves local data untouched. type must not be null.
   */
  public Observable<Boolean> deleteApplication(long id, String type) {
    DeleteApplicationRequest request = new DeleteApplicationRequest();
    request.setApplicationId(Long.toString(id));
    request.setType(type);

    return apiClient.deleteApplication(request).doOnNext(response -> {
      if (type.equals("pdf")) {
        ((BaseApplicationRepository) localDataSource).deletePdfApplication(id);
      } else {
        LocalApplicationStore applicationDao = ((BaseApplicationRepository) localDataSource).localStore;
        // If the id is not in the local store, requireNonNull throws. RxJava delivers that
        // exception to the subscriber as an error instead of the true value.
        applicationDao.deleteModel(Objects.requireNonNull(applicationDao.findApplicationById(id)));
      }
    })
        .map(response -> true);
  }

  /**
   * Reads the query parameters on subscription and replaces each missing one with an empty string.
   * The URI host fills the last constructor position, the one parseApplicationJson fills with the
   * partner.
   */
  public Observable<CompanyDraft> parseDeepLink(Uri uri) {
    return Observable.fromCallable((Callable<CompanyDraft>) () -> {
      return new CompanyDraft(uri.getQueryParameter("company") == null ? "" : uri.getQueryParameter("company"),
          uri.getQueryParameter("jobname") == null ? "" : uri.getQueryParameter("jobname"),
          uri.getQueryParameter("mail") == null ? "" : uri.getQueryParameter("mail"),
          uri.getQueryParameter("jobposting") == null ? "" : uri.getQueryParameter("jobposting"),
          uri.getQueryParameter("careerpage") == null ? "" : uri.getQueryParameter("careerpage"),
          uri.getHost() == null ? "" : uri.getHost()

      );
    });
  }

  public Observable<CompanyDraft> parseApplicationJson(JSONObject applicationJSON) {
    return Observable.fromCallable((Callable<CompanyDraft>) () -> {
      try {
        // The "data" field holds JSON as a string, so it is parsed a second time to reach the
        // fields.
        JSONObject body = new JSONObject(applicationJSON.getString("data"));
        String mail = getJsonStringOrEmpty(body, "mail");
        String jobposting = getJsonStringOrEmpty(body, "jobposting");
        String jobname = getJsonStringOrEmpty(body, "jobname");
        String partner = getJsonStringOrEmpty(body, "partner");
        String company = getJsonStringOrEmpty(body, "company");
        String careerpage = getJsonStringOrEmpty(body, "careerpage");
        return new CompanyDraft(company == null ? "" : company,
            jobname == null ? "" : jobname,
            mail == null ? "" : mail,
            jobposting == null ? "" : jobposting,
            careerpage == null ? "" : careerpage,
            partner == null ? "" : partner
        );
      } catch (Exception ex) {
        ex.printStackTrace();
        return new CompanyDraft();
      }
    });
  }

  /**
   * Returns the string value of the key. Any exception from JSONObject.getString, such as a
   * missing key, yields an empty string instead.
   */
  public final String getJsonStringOrEmpty(JSONObject json, String value) {
    try {
      return json.getString(value);
    } catch (Exception ex) {
      return "";
    }
  }

  /**
   * Matches by prefix: a source starting with "aubi" stores "aubi". A blank or unrecognised source
   * stores an empty string, which overwrites any partner saved earlier.
   */
  public void trackSource(String source) {
    String partner = "";
    if (!ColorTextUtils.isBlankText(source)) {
      if (source.startsWith("joborama")) {
        partner = "joborama";
      } else if (source.startsWith("einstieg")) {
        partner = "einstieg";
      } else if (source.startsWith("aubi")) {
        partner = "aubi";
      }
    }
    preferences.getDlPartnerName().put(partner);
  }

  /**
   * Returns the absolute path of the video file when it exists, and an empty Uri when it does not.
   * After a successful downloadQuestionVideo for the same ids, this returns that file's path.
   */
  public Observable<Uri> getVideoUri(long applicationId, long questionId) {
    return Observable.fromCallable((Callable<Uri>) () -> {
      File file = DialogUtils.getVideoFile(applicationId, questionId);
      return Uri.parse(file.exists() ? file.getAbsolutePath() : "");
    });
  }

  /**
   * Asks the API for a signed URL for the video, then streams that URL into the file for these
   * ids. The call emits true when the write finishes and fails the Observable if the URL request
   * or the download fails.
   */
  public Observable<Boolean> downloadQuestionVideo(NewQuestionViewModel item, long applicationId, long questionId) {
    DownloadUrlRequest request = new DownloadUrlRequest();
    request.setVideoUrl(item.getVideoUrl());
    request.setDownloadType("cube");

    return apiClient.getSignedDownloadUrl(request)
        .map(DownloadUrlResponse::getSignedVideoUrl)
        .flatMap(url -> Observable.fromCallable((Callable<Boolean>) () -> {
              File file = DialogUtils.getVideoFile(applicationId, questionId);
              try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Only spaces are encoded: "a b.mp4" becomes "a%20b.mp4", and every other
                // character is passed through as it is.
                DialogUtils.downloadInto(fileOutputStream, url.replaceAll(" ", "%20"), "video/mp4");
              } catch (Exception ex) {
                // A failed download removes the partial file and reaches the caller as an error.
                timber.log.Timber.e(ex);
                file.delete();
                throw ex;
              }
              return true;
            })
        );
  }

  /**
   * Follows the same steps as downloadQuestionVideo for a document. The file is keyed by the item
   * id and the document id, the same pair getDocumentUri checks.
   */
  public Observable<Boolean> downloadDocument(ApplicationDocumentViewModel item) {
    DownloadUrlRequest request = new DownloadUrlRequest();
    request.setVideoUrl(item.getUrl());
    request.setDownloadType("cube");

    return apiClient.getSignedDownloadUrl(request)
        .map(DownloadUrlResponse::getSignedVideoUrl)
        .flatMap(url -> Observable.fromCallable((Callable<Boolean>) () -> {
              File file = DialogUtils.getVideoFile(item.getId(), item.getDocumentId());
              try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                DialogUtils.downloadInto(fileOutputStream, url.replaceAll(" ", "%20"), "video/mp4");
              } catch (Exception ex) {
                timber.log.Timber.e(ex);
                file.delete();
                throw ex;
              }
              return true;
            })
        );
  }

  /**
   * Returns the document file's path when it exists, otherwise an empty Uri.
   */
  public Observable<Uri> getDocumentUri(ApplicationDocumentViewModel item) {
    return Observable.fromCallable((Callable<Uri>) () -> {
      File file = DialogUtils.getVideoFile(item.getId(), item.getDocumentId());
      return Uri.parse(file.exists() ? file.getAbsolutePath() : "");
    });
  }
}
