package app.company;

import d.h.c.q_2;
import d.n.a.a.f.a.f_2;
import d.n.a.a.f.a.g_2;
import d.n.a.a.f.a.r_2;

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

import r.c.e.m_2;

/**
 * Converts company data between API, database and view models, deletes stored companies and job
 * listings, and keeps company drafts as a JSON list in settingsStore.
 */
public class CompanyRepository implements CompanyRepositoryContract {

    public final ApiClient apiClient;
    public final ConverterRegistry mapper;
    public final DataQuery companyStore;
    public final AppPreferences companyCache;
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
     * Prints the job listing count and returns the same list unchanged so it can sit in a chain
     * step; the count is printed before any row is removed.
     */
    public static Iterable logDeletedJobListings(List list) {
        System.out.println(list.size() + " deleted");
        return list;
    }

    /**
     * Saves each company in turn after printing its id and job listing count, so getJobListing()
     * must not return null here.
     */
    public void saveCompanies(List<CompanyDataModel> companies) {
        new m_2<>(companies)
                .d(new ConstantListFunc(companies))
                .c(q -> {
                    System.out.println("save company with id: " + q.getId() + " " + q.getJobListing().size());
                    q.save();
                });
    }

    public static Iterable logDeletedCompanies(List list) {
        System.out.println(list.size() + " deleted");
        return list;
    }

    /**
     * Builds one CompanyDataModel per response item, with all six child lists converted and linked
     * back to it.
     */
    public r.v<List<CompanyDataModel>> toCompanyModels(CompanyListResponse companyListResponse) {
        return new m_2<>(companyListResponse)
                .d(q -> q.getItems())
                .e(q -> {
                    CompanyDataModel company = (CompanyDataModel) mapper.convertModel(q);
                    List<FaqDataModel> faq = mapper.convertModelList(q.getCompanyQuestions(), FaqApiModel.class);
                    List<CompanyAddressDataModel> address = mapper.convertModelList(q.getCompanyAddresses(), CompanyAddressApiModel.class);
                    List<CompanyJobListingDataModel> jobListings = mapper.convertModelList(q.getCompanyJobListings(), CompanyJobListingApiModel.class);
                    List<CompanyPhotoDataModel> photos = mapper.convertModelList(q.getCompanyPhotos(), CompanyPhotoApiModel.class);
                    List<CompanyAwardDataModel> awards = mapper.convertModelList(q.getCompanyAwards(), CompanyAwardApiModel.class);
                    List<CompanyVideoDataModel> videos = mapper.convertModelList(q.getCompanyVideos(), CompanyVideoApiModel.class);

                    // Each child gets a back-reference to its company before the lists are set on
                    // the company, so both directions refer to the same objects.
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
                }).i();
    }

    /**
     * Turns each stored company into a view model and converts its six child lists the same way as
     * the parent.
     */
    public r.v<List<CompanyViewModel>> toViewModels(List<CompanyDataModel> companyDataModels) {
        return new m_2<>(companyDataModels)
                .d(IdentityListFunc.INSTANCE)
                .e(q -> {
                    CompanyViewModel model = (CompanyViewModel) mapper.convertToApi(q);

                    model.setAddress(mapper.convertApiList(q.getAddress(), CompanyAddressDataModel.class));
                    model.setJobListing(mapper.convertApiList(q.getJobListing(), CompanyJobListingDataModel.class));
                    model.setFaq(mapper.convertApiList(q.getFaq(), FaqDataModel.class));
                    model.setPhotos(mapper.convertApiList(q.getPhotos(), CompanyPhotoDataModel.class));
                    model.setAwards(mapper.convertApiList(q.getAwards(), CompanyAwardDataModel.class));
                    model.setVideos(mapper.convertApiList(q.getVideos(), CompanyVideoDataModel.class));
                    return model;
                }).i();
    }

    /**
     * Reads all companies, then all job listings, and removes each row by its own id; job listings
     * get a separate pass and do not depend on the company removals.
     */
    public void deleteAllCompanies() {
        System.out.println("delete all companies");
        List<CompanyDataModel> companies = companyStore.findAll(CompanyDataModel.class);

        new m_2<>(companies)
                .d(LogDeletedCompaniesFunc.INSTANCE)
                .c(q -> {
                    f_2 delete = new f_2();
                    g_2 from = new g_2<>(delete, CompanyDataModel.class);
                    r_2[] conditions = {CompanyDataModel_Table.id.a(Long.valueOf(q.getId()))};
                    new d.n.a.a.f.a.u<>(from, conditions).c();
                });

        List<CompanyJobListingDataModel> jobs = companyStore.findAll(CompanyJobListingDataModel.class);

        new m_2<>(jobs)
                .d(LogDeletedJobListingsFunc.INSTANCE)
                .c(q -> {
                    f_2 delete = new f_2();
                    g_2 from = new g_2<>(delete, CompanyJobListingDataModel.class);
                    r_2[] conditions = {CompanyJobListingDataModel_Table.id.a(Long.valueOf(q.getId()))};
                    new d.n.a.a.f.a.u<>(from, conditions).c();
                });
    }

    /**
     * Merges a draft into the draft list stored as a JSON string in settingsStore, then records
     * the draft's job codes in companyCache.
     */
    public void saveCompany(CompanyDraft companyDraft) {
        q_2 gson = new d.h.c.r_2().a();
        List<CompanyDraft> companies = (List<CompanyDraft>) gson.a((String) settingsStore.getGsonListAsString().b(), new CompanyListTypeToken(this).b);
        boolean isNew = true;
        // A null result from the stored string is treated as having no drafts.
        if (companies == null) {
            companies = new ArrayList<>();
        }
        if (companies.size() == 0) {
            companies.add(companyDraft);
        } else {
            // update stored drafts with a matching job code, otherwise append the new one
            for (CompanyDraft company : companies) {
                // Every stored draft whose job codes are contained in the new draft's job codes is
                // overwritten, because the loop does not stop at the first match.
                if (companyDraft.jobcodes.contains(company.jobcodes)) {
                    isNew = false;
                    company.name = companyDraft.name;
                    company.timestamp = companyDraft.timestamp;
                    company.website = companyDraft.website;
                    company.setJobListing(companyDraft.jobListing);
                    company.timestamp = companyDraft.timestamp;
                    company.setRecruiterMail(companyDraft.recruiterMail);
                }
            }
            if (isNew) {
                companies.add(companyDraft);
            }
        }
        // The whole list is written back, even when only one entry changed.
        settingsStore.getGsonListAsString().b(gson.a(companies));
        companyCache.getJobcodePreference().b(companyDraft.jobcodes);
    }

    /**
     * Sets company as the parent of every child; an empty list leaves nothing to do.
     */
    public final <T extends CompanyChildDataModel> void attachToCompany(List<T> children, CompanyDataModel company) {
        for (T q : children) {
            q.setCompany(company);
        }
    }
}
