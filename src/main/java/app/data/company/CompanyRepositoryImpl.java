package app.data.company;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.n.a.a.f.a.e_2;
import d.n.a.a.f.a.g_2;
import d.n.a.a.f.a.u;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.model.CompanyAddressApiModel;
import de.solvitia.talentcube.api.model.CompanyApiModel;
import de.solvitia.talentcube.api.model.CompanyAwardApiModel;
import de.solvitia.talentcube.api.model.CompanyJobListingApiModel;
import de.solvitia.talentcube.api.model.CompanyPhotoApiModel;
import de.solvitia.talentcube.api.model.CompanyVideoApiModel;
import de.solvitia.talentcube.api.model.FaqApiModel;
import de.solvitia.talentcube.api.response.CompanyListResponse;
import de.solvitia.talentcube.database.model.CompanyAddressDataModel;
import de.solvitia.talentcube.database.model.CompanyAddressDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyAwardDataModel;
import de.solvitia.talentcube.database.model.CompanyChildDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyJobListingDataModel;
import de.solvitia.talentcube.database.model.CompanyJobListingDataModel_Table;
import de.solvitia.talentcube.database.model.CompanyPhotoDataModel;
import de.solvitia.talentcube.database.model.CompanyVideoDataModel;
import de.solvitia.talentcube.database.model.FaqDataModel;
import de.solvitia.talentcube.database.model.JobListingQueryModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.application.repository.ApplicationRepository2;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.repository.BaseRepository;
import app.parcel.creator.JobListingViewModelImpl;
import app.profile.di.ProfileDataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import r.v;

/**
 * Serves company data from the local database, refilling it from the API when asked to or when it
 * is empty.
 */
public class CompanyRepositoryImpl extends BaseRepository implements CompanyRepository {
    public final CompanyQuery queries;

    public CompanyRepositoryImpl( SchedulerConfig schedulers, ApiClient apiClient, AppPreferences debugPreferences, ConverterRegistry converters, CompanyQuery queries, ProfileDataStore dataStore,
                           ApplicationRepository2 applicationRepository, DeepLinkPrefs deepLinkPrefs) {
        super( schedulers, apiClient, debugPreferences, dataStore, converters, applicationRepository, deepLinkPrefs );
        this.queries = queries;
    }

    /**
     * The local table is read right away on the calling thread, not when the returned v is
     * subscribed.
     */
    public v<List<CompanyViewModel>> fetchCompanies( boolean refresh ) {
        List<CompanyDataModel> localData = queries.dataQuery.findAll( CompanyDataModel.class );
        // An empty local table forces a network fetch even when refresh is false.
        if (refresh || localData.isEmpty()) {
            return apiClient.getCompaniesData()
                    .d(CompanyListResponse::getItems)
                    .e((CompanyApiModel company) -> {
                        // Each API company is converted together with its six child lists, then
                        // saved one at a time.
                        CompanyDataModel dataModel = (CompanyDataModel) converters.convertModel(company);

                        List<FaqDataModel> faqs = converters.convertModelList( company.getCompanyQuestions(), FaqApiModel.class );
                        List<CompanyAddressDataModel> addresses = converters.convertModelList( company.getCompanyAddresses(), CompanyAddressApiModel.class );
                        List<CompanyJobListingDataModel> jobs = converters.convertModelList( company.getCompanyJobListings(), CompanyJobListingApiModel.class );
                        List<CompanyPhotoDataModel> photos = converters.convertModelList(company.getCompanyPhotos(), CompanyPhotoApiModel.class);
                        List<CompanyAwardDataModel> awards = converters.convertModelList(company.getCompanyAwards(), CompanyAwardApiModel.class);
                        List<CompanyVideoDataModel> videos = converters.convertModelList(company.getCompanyVideos(), CompanyVideoApiModel.class);

                        // Every child must point at its parent, and the lists must be set on the
                        // parent, before save() below runs.
                        attachCompany(faqs, dataModel);
                        attachCompany(addresses, dataModel);
                        attachCompany(jobs, dataModel);
                        attachCompany(photos, dataModel);
                        attachCompany(awards, dataModel);
                        attachCompany(videos, dataModel);

                        dataModel.setFaq(faqs);
                        dataModel.setAddress(addresses);
                        dataModel.setJobListing(jobs);
                        dataModel.setPhotos(photos);
                        dataModel.setAwards(awards);
                        dataModel.setVideos(videos);

                        // Companies are saved one by one inside the mapping, so those handled
                        // before a failure stay stored.
                        dataModel.save();

                        // Built from the data model just saved rather than from a fresh read of
                        // the table.
                        return toViewModel(dataModel);
                    })
                    .i();
        } else {
            // Conversion is deferred to the callable and uses the rows read above.
            return v.a((Callable<List<CompanyViewModel>>) () -> toViewModels(localData));
        }
    }

    public List<CompanyViewModel> mapCompanies(List<CompanyDataModel> data) throws Exception {
        return toViewModels(data);
    }

    /**
     * The query is built and run only when the returned v is subscribed. The same pattern is
     * applied to job title, company name, long name and job location.
     */
    public v<List<JobListingViewModelImpl>> searchJobs( String query ) {
        return v.a((Callable<List<JobListingViewModelImpl>>) () -> {
            final String likePattern = queries.likePattern( query );

            // The job id is selected as job_id under the jobs alias, so it is kept apart from the
            // company id in the joined rows.
            d.n.a.a.f.a.a.a_2[] compoundList = new d.n.a.a.f.a.a.a_2[] {
                    CompanyJobListingDataModel_Table.company_id,
                    CompanyDataModel_Table.name,
                    CompanyDataModel_Table.companyLogoUrl,
                    CompanyDataModel_Table.noApplBtn,
                    CompanyJobListingDataModel_Table.id.a(queries.alias("jobs")).a("job_id"),
                    CompanyJobListingDataModel_Table.careerPageUrl,
                    CompanyJobListingDataModel_Table.jobcode,
                    CompanyJobListingDataModel_Table.jobTitle,
                    CompanyJobListingDataModel_Table.jobType,
                    CompanyJobListingDataModel_Table.location
            };

            d.n.a.a.f.a.s_2 selection = new d.n.a.a.f.a.s_2(compoundList);
            g_2 from = new g_2<>(selection, CompanyJobListingDataModel.class);
            // The names "jobs" and "companies" must match the alias() calls used in the join
            // condition below.
            from.b("jobs");
            d.n.a.a.f.a.j_2 join = from.a(CompanyDataModel.class, d.n.a.a.f.a.j_2.a_2.INNER);
            join.a("companies");

            u select = join.a(CompanyJobListingDataModel_Table.company_id.a(queries.alias("jobs"))
                    .a(CompanyDataModel_Table.id.a(queries.alias("companies"))))
                    .a(new d.n.a.a.f.a.r_2[]{CompanyJobListingDataModel_Table.jobTitle.b(likePattern)});

            select.a(CompanyDataModel_Table.name.b(likePattern));
            select.a(CompanyDataModel_Table.nameLong.b(likePattern));
            select.a(CompanyJobListingDataModel_Table.location.b(likePattern));

            // The SQL text is built once, logged, then passed unchanged to the model loader.
            String sql = select.a();
            d.n.a.a.b.m_2.a(d.n.a.a.b.m_2.a_2.V, "Executing query: " + sql);
            d.n.a.a.g.l_2 adapter = FlowManager.g(JobListingQueryModel.class);
            if (adapter == null) {
                FlowManager.a("QueryModelAdapter", JobListingQueryModel.class);
                throw null;
            }
            // The flag select.c chooses between the cacheable and the non-cacheable list loader.
            return converters.convertApiList(select.c ? adapter.getListModelLoader().a_6(sql)
                    : adapter.getNonCacheableListModelLoader().a_6(sql), JobListingQueryModel.class);
        });
    }

    /**
     * The lookup is deferred until subscription, and the result goes straight to toViewModel.
     */
    public v<CompanyViewModel> getCompany( long companyId ) {
        return v.a( (Callable<CompanyViewModel>) () -> toViewModel( queries.dataQuery.findOneWhere( CompanyDataModel.class, CompanyDataModel_Table.id, companyId ) ) );
    }

    /**
     * The outer query returns companies whose id matches the id subquery built below.
     */
    public v<List<CompanyViewModel>> searchCompanies( String query ) {
        return v.a((Callable<List<CompanyViewModel>>) () -> {
            final String search = queries.likePattern( query );

            d.n.a.a.f.a.s_2 outerSelection = new d.n.a.a.f.a.s_2(new d.n.a.a.f.a.a.a_2[0]);
            g_2 outerFrom = new g_2<>(outerSelection, CompanyDataModel.class);
            d.n.a.a.f.a.r_2[] outerConditions = new d.n.a.a.f.a.r_2[1];
            d.n.a.a.f.a.a.b_2<Long> id = CompanyDataModel_Table.id;

            // subquery: ids of companies matching the search in job location, name or address city
            d.n.a.a.f.a.a.a_2[] idColumns = {id.a(queries.alias("company")).a("id")};
            d.n.a.a.f.a.s_2 idSelection = new d.n.a.a.f.a.s_2(idColumns);
            g_2 idFrom = new g_2<>(idSelection, CompanyDataModel.class);
            idFrom.b("company");
            // Both joins are INNER, so a company with no job listing or no address never matches,
            // not even by name.
            d.n.a.a.f.a.j_2 jobJoin = idFrom.a(CompanyJobListingDataModel.class, d.n.a.a.f.a.j_2.a_2.INNER);
            jobJoin.a("job");
            d.n.a.a.f.a.j_2 addressJoin = jobJoin.a(CompanyJobListingDataModel_Table.company_id.a(queries.alias("job"))
                    .a(CompanyDataModel_Table.id.a(queries.alias("company"))))
                    .a(CompanyAddressDataModel.class, d.n.a.a.f.a.j_2.a_2.INNER);
            addressJoin.a("address");
            e_2 joined = addressJoin.a(CompanyAddressDataModel_Table.company_id.a(queries.alias("address"))
                    .a(CompanyDataModel_Table.id.a(queries.alias("company"))));

            d.n.a.a.f.a.r_2[] locationConditions = new d.n.a.a.f.a.r_2[1];
            d.n.a.a.f.a.o_2<String> locationLike = CompanyJobListingDataModel_Table.location.c();
            locationLike.b(search);
            locationConditions[0] = locationLike;
            u query2 = joined.a(locationConditions);

            d.n.a.a.f.a.o_2<String> nameLike = CompanyDataModel_Table.name.c();
            nameLike.b(search);
            // The extra conditions are joined with OR, so a match on any one of location, name,
            // long name or city qualifies.
            query2.e.a("OR", nameLike);
            d.n.a.a.f.a.o_2<String> nameLongLike = CompanyDataModel_Table.nameLong.c();
            nameLongLike.b(search);
            query2.e.a("OR", nameLongLike);
            d.n.a.a.f.a.o_2<String> cityLike = CompanyAddressDataModel_Table.city.c();
            cityLike.b(search);
            query2.e.a("OR", cityLike);
            query2.a(CompanyDataModel_Table.id.a(queries.alias("company")));

            d.n.a.a.f.a.b_2[] noArguments = new d.n.a.a.f.a.b_2[0];
            // Links the outer company id to query2, with no bound arguments.
            outerConditions[0] = id.c().a(query2, noArguments);

            return toViewModels(new u(outerFrom, outerConditions).g());
        });
    }

    /**
     * Sets the parent on every child in place. An empty list does nothing.
     */
    public final <T extends CompanyChildDataModel> void attachCompany(List<T> models, CompanyDataModel company) {
        for (T model : models) {
            model.setCompany(company);
        }
    }

    /**
     * Keeps the input order. An empty input gives an empty list.
     */
    public final List<CompanyViewModel> toViewModels(List<CompanyDataModel> companies) {
        List<CompanyViewModel> models = new ArrayList<>();
        for (CompanyDataModel dbModel : companies) {
            models.add(toViewModel( dbModel ));
        }
        return models;
    }

    /**
     * The parent is converted first, then each child list is converted and set on it one by one.
     */
    public final CompanyViewModel toViewModel( CompanyDataModel dataModel ) {
        CompanyViewModel model = (CompanyViewModel) converters.convertToApi( dataModel );
        model.setAddress(converters.convertApiList( dataModel.getAddress(), CompanyAddressDataModel.class) );
        model.setJobListing(converters.convertApiList( dataModel.getJobListing(), CompanyJobListingDataModel.class) );
        model.setFaq(converters.convertApiList( dataModel.getFaq(), FaqDataModel.class ) );
        model.setPhotos(converters.convertApiList( dataModel.getPhotos(), CompanyPhotoDataModel.class ) );
        model.setAwards(converters.convertApiList( dataModel.getAwards(), CompanyAwardDataModel.class ) );
        model.setVideos(converters.convertApiList( dataModel.getVideos(), CompanyVideoDataModel.class ) );
        return model;
    }
}
