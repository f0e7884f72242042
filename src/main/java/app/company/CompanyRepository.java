/*
 * Converts company data between API responses, database models and view models, persists and
 * deletes company rows, and keeps a JSON list of company drafts in preferences. toCompanyModels
 * turns a list response into database models whose child lists point back at their company.
 * saveCompanies writes database models one by one, and toViewModels maps stored models the other
 * way. deleteAllCompanies removes every stored company and then every job listing row by id.
 * saveCompany merges a draft into the stored draft list by job codes and records the draft's job
 * codes separately. The RxJava pipelines set no schedulers, so subscribed work runs on the calling
 * thread.
 */
package app.company;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.model.CompanyAddressApiModel;
import de.solvitia.talentcube.api.model.CompanyAwardApiModel;
import de.solvitia.talentcube.api.model.CompanyJobListingApiModel;
import de.solvitia.talentcube.api.model.CompanyPhotoApiModel;
import de.solvitia.talentcube.api.model.CompanyVideoApiModel;
import de.solvitia.talentcube.api.model.FaqApiModel;
import de.solvitia.talentcube.api.response.CompanyListResponse;
import de.solvitia.talentcube.database.model.CompanyAddressDataModel;
import de.solvitia.talentcube.database.model.CompanyAwardDataModel;
import de.solvitia.talentcube.database.model.CompanyChildDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyJobListingDataModel;
import de.solvitia.talentcube.database.model.CompanyJobListingDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyPhotoDataModel;
import de.solvitia.talentcube.database.model.CompanyVideoDataModel;
import de.solvitia.talentcube.database.model.FaqDataModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.company.draft.CompanyDraft;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.query.DataQuery;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CompanyRepository implements CompanyRepositoryContract {

    public final ApiClient apiClient;
    public final ConverterRegistry mapper;
    /**
     * Queried with findAll for the rows that deleteAllCompanies removes.
     */
    public final DataQuery companyStore;
    public final AppPreferences companyCache;
    /**
     * Its string preference holds the Gson-encoded list of company drafts that saveCompany reads
     * and rewrites.
     */
    public final DeepLinkPrefs settingsStore;

    public CompanyRepository(ApiClient apiClient, ConverterRegistry mapper,
                             DataQuery companyStore, AppPreferences companyCache, DeepLinkPrefs settingsStore) {
        this.apiClient = apiClient;
        this.mapper = mapper;

        this.companyStore = companyStore;
        this.companyCache = companyCache;

        this.settingsStore = settingsStore;
    }

    /**
     * Prints the list size and returns the same list, so LogDeletedJobListingsFunc can log it and
     * then hand it to flatMapIterable.
     */
    public static Iterable logDeletedJobListings(List list) {
        System.out.println(list.size() + " deleted");
        return list;
    }

    /**
     * The function returns the captured list, so each company is emitted and saved in order. The
     * subscriber has no error callback, so an exception from save stops the loop and surfaces as
     * OnErrorNotImplementedException on the caller's thread.
     */
    public void saveCompanies(List<CompanyDataModel> companies) {
        Observable.just(companies)
                .flatMapIterable((Func1<List<CompanyDataModel>, List<CompanyDataModel>>) new ConstantListFunc(companies))
                .subscribe(q -> {
                    System.out.println("save company with id: " + q.getId() + " " + q.getJobListing().size());
                    q.save();
                });
    }

    public static Iterable logDeletedCompanies(List list) {
        System.out.println(list.size() + " deleted");
        return list;
    }

    /**
     * Cold, so nothing is converted until subscribed. Each response item becomes one
     * CompanyDataModel with six converted child lists, and toList emits them all as one list. For
     * example, two items with three job listings each yield one list of two companies, each
     * holding three listings whose company field points back to it. An empty item list yields an
     * empty list.
     */
    public Observable<List<CompanyDataModel>> toCompanyModels(CompanyListResponse companyListResponse) {
        return Observable.just(companyListResponse)
                .flatMapIterable(q -> q.getItems())
                .map(q -> {
                    CompanyDataModel company = (CompanyDataModel) mapper.convertModel(q);
                    List<FaqDataModel> faq = mapper.convertModelList(q.getCompanyQuestions(), FaqApiModel.class);
                    List<CompanyAddressDataModel> address = mapper.convertModelList(q.getCompanyAddresses(), CompanyAddressApiModel.class);
                    List<CompanyJobListingDataModel> jobListings = mapper.convertModelList(q.getCompanyJobListings(), CompanyJobListingApiModel.class);
                    List<CompanyPhotoDataModel> photos = mapper.convertModelList(q.getCompanyPhotos(), CompanyPhotoApiModel.class);
                    List<CompanyAwardDataModel> awards = mapper.convertModelList(q.getCompanyAwards(), CompanyAwardApiModel.class);
                    List<CompanyVideoDataModel> videos = mapper.convertModelList(q.getCompanyVideos(), CompanyVideoApiModel.class);

                    attachToCompany(faq, company);
                    attachToCompany(address, company);
                    attachToCompany(jobListings, company);
                    attachToCompany(photos, company);
                    attachToCompany(awards, company);
                    attachToCompany(videos, company);

                    company.setFaq(faq);
                    company.setAddress(address);
                    company.setJobListing(jobListings);
                    company.setPhotos(photos);
                    company.setAwards(awards);
                    company.setVideos(videos);
                    return company;
                }).toList();
    }

    /**
     * Same shape in reverse: each stored company and its six child lists go through convertToApi
     * and convertApiList, and toList gathers them into one emission. Children get no
     * back-reference here.
     */
    public Observable<List<CompanyViewModel>> toViewModels(List<CompanyDataModel> companyDataModels) {
        return Observable.just(companyDataModels)
                .flatMapIterable((Func1<List<CompanyDataModel>, List<CompanyDataModel>>) IdentityListFunc.INSTANCE)
                .map(q -> {
                    CompanyViewModel model = (CompanyViewModel) mapper.convertToApi(q);

                    model.setAddress(mapper.convertApiList(q.getAddress(), CompanyAddressDataModel.class));
                    model.setJobListing(mapper.convertApiList(q.getJobListing(), CompanyJobListingDataModel.class));
                    model.setFaq(mapper.convertApiList(q.getFaq(), FaqDataModel.class));
                    model.setPhotos(mapper.convertApiList(q.getPhotos(), CompanyPhotoDataModel.class));
                    model.setAwards(mapper.convertApiList(q.getAwards(), CompanyAwardDataModel.class));
                    model.setVideos(mapper.convertApiList(q.getVideos(), CompanyVideoDataModel.class));
                    return model;
                }).toList();
    }

    /**
     * Runs synchronously: all companies are loaded and deleted with one DELETE … WHERE id = ?
     * statement each. All job listings are then loaded and deleted the same way in a second pass.
     */
    public void deleteAllCompanies() {
        System.out.println("delete all companies");
        List<CompanyDataModel> companies = companyStore.findAll(CompanyDataModel.class);

        // LogDeletedCompaniesFunc prints the count before any row is deleted, so the number
        // printed is the count of rows queried, not of confirmed deletions.
        Observable.just(companies)
                .flatMapIterable((Func1<List<CompanyDataModel>, List<CompanyDataModel>>) LogDeletedCompaniesFunc.INSTANCE)
                .subscribe(q -> {
                    Delete delete = new Delete();
                    From from = new From<>(delete, CompanyDataModel.class);
                    SQLOperator[] conditions = {CompanyDataModel_Table.id.eq(Long.valueOf(q.getId()))};
                    new com.raizlabs.android.dbflow.sql.language.Where<>(from, conditions).execute();
                });

        List<CompanyJobListingDataModel> jobs = companyStore.findAll(CompanyJobListingDataModel.class);

        Observable.just(jobs)
                .flatMapIterable((Func1<List<CompanyJobListingDataModel>, List<CompanyJobListingDataModel>>) LogDeletedJobListingsFunc.INSTANCE)
                .subscribe(q -> {
                    Delete delete = new Delete();
                    From from = new From<>(delete, CompanyJobListingDataModel.class);
                    SQLOperator[] conditions = {CompanyJobListingDataModel_Table.id.eq(Long.valueOf(q.getId()))};
                    new com.raizlabs.android.dbflow.sql.language.Where<>(from, conditions).execute();
                });
    }

    /**
     * Reads the stored draft list, merges the new draft by job codes and writes the whole list
     * back. Example: with stored drafts x and y, a new draft y leaves two drafts with y updated,
     * and a new draft z leaves three.
     */
    public void saveCompany(CompanyDraft companyDraft) {
        Gson gson = new com.google.gson.GsonBuilder().create();
        // Gson returns null when the stored string is null, and the check below turns that into an
        // empty list.
        List<CompanyDraft> companies = (List<CompanyDraft>) gson.fromJson((String) settingsStore.getGsonListAsString().get(), new CompanyListTypeToken(this).getType());
        boolean isNew = true;
        if (companies == null) {
            companies = new ArrayList<>();
        }
        if (companies.size() == 0) {
            companies.add(companyDraft);
        } else {
            // update stored drafts with a matching job code, otherwise append the new one
            for (CompanyDraft company : companies) {
                // Every stored draft whose job codes equal the new draft's job codes is
                // overwritten, because the loop does not stop at the first match.
                if (companyDraft.jobcodes.equals(company.jobcodes)) {
                    isNew = false;
                    company.name = companyDraft.name;
                    company.timestamp = companyDraft.timestamp;
                    company.website = companyDraft.website;
                    company.setJobListing(companyDraft.jobListing);
                    company.timestamp = companyDraft.timestamp;
                    company.setRecruiterMail(companyDraft.recruiterMail);
                }
            }
            // isNew stays true only when no stored draft shares the job codes.
            if (isNew) {
                companies.add(companyDraft);
            }
        }
        // The whole list is serialized again, so drafts updated in place are saved too.
        settingsStore.getGsonListAsString().put(gson.toJson(companies));
        // The new draft's job codes are stored on every call, whether it was added or merged.
        companyCache.getJobcodePreference().put(companyDraft.jobcodes);
    }

    /**
     * Sets each child's company reference; an empty list leaves the company untouched.
     */
    public final <T extends CompanyChildDataModel> void attachToCompany(List<T> children, CompanyDataModel company) {
        for (T q : children) {
            q.setCompany(company);
        }
    }
}
