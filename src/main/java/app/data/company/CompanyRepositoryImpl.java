/*
 * Loads companies from the API into the local DBFlow store, reads them back as view models, and
 * runs the job and company text searches against that store. fetchCompanies is the method here
 * that saves: it converts each API company and its six child lists to data models, links every
 * child to its parent, saves, and converts back through toViewModel. The other reads and searches
 * run inside Observable.fromCallable, so their queries run when the observable is subscribed, not
 * when the method is called. Every search term passes through CompanyQuery.likePattern and is
 * matched with LIKE against several columns joined by OR.
 */
package app.data.company;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.sql.language.BaseTransformable;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Where;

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

import rx.Observable;

public class CompanyRepositoryImpl extends BaseRepository implements CompanyRepository {
    /**
     * Query helper for every local read here; its dataQuery does plain lookups, and its
     * likePattern and alias build the search pieces.
     */
    public final CompanyQuery queries;

    /** The same query helper, under the name the category list reads it by. */
    public final CompanyQuery companyDao;

    /**
     * Every argument except queries goes to BaseRepository; the apiClient and converters used
     * below come from there.
     */
    public CompanyRepositoryImpl( SchedulerConfig schedulers, ApiClient apiClient, AppPreferences debugPreferences, ConverterRegistry converters, CompanyQuery queries, ProfileDataStore dataStore,
                           ApplicationRepository2 applicationRepository, DeepLinkPrefs deepLinkPrefs) {
        super( schedulers, apiClient, debugPreferences, dataStore, converters, applicationRepository, deepLinkPrefs );
        this.queries = queries;
        this.companyDao = queries;
    }

    public Observable<List<CompanyViewModel>> fetchCompanies( boolean refresh ) {
        // Reads the whole company table when the method is called, not on subscription; whether it
        // is empty decides the branch below.
        List<CompanyDataModel> localData = queries.dataQuery.findAll( CompanyDataModel.class );
        // The network is used when a refresh is asked for or nothing is stored yet; with refresh
        // false and 12 stored companies, those 12 are returned without a request.
        if (refresh || localData.isEmpty()) {
            // Each response is split into its items, and each item is converted and saved. toList
            // gathers the results into one list, emitted when the stream completes.
            return apiClient.getCompaniesData()
                    .flatMapIterable(CompanyListResponse::getItems)
                    .map((CompanyApiModel company) -> {
                        // The registry picks the target type from the API model; the cast expects
                        // a CompanyDataModel back.
                        CompanyDataModel dataModel = (CompanyDataModel) converters.convertModel(company);

                        // Each child list is converted with its API class named, so the registry
                        // can choose the matching data model type.
                        List<FaqDataModel> faqs = converters.convertModelList( company.getCompanyQuestions(), FaqApiModel.class );
                        List<CompanyAddressDataModel> addresses = converters.convertModelList( company.getCompanyAddresses(), CompanyAddressApiModel.class );
                        List<CompanyJobListingDataModel> jobs = converters.convertModelList( company.getCompanyJobListings(), CompanyJobListingApiModel.class );
                        List<CompanyPhotoDataModel> photos = converters.convertModelList(company.getCompanyPhotos(), CompanyPhotoApiModel.class);
                        List<CompanyAwardDataModel> awards = converters.convertModelList(company.getCompanyAwards(), CompanyAwardApiModel.class);
                        List<CompanyVideoDataModel> videos = converters.convertModelList(company.getCompanyVideos(), CompanyVideoApiModel.class);

                        // The back reference is set on every child before save, so the stored
                        // children point at this company.
                        attachCompany(faqs, dataModel);
                        attachCompany(addresses, dataModel);
                        attachCompany(jobs, dataModel);
                        attachCompany(photos, dataModel);
                        attachCompany(awards, dataModel);
                        attachCompany(videos, dataModel);

                        // The lists are also set on the parent, because toViewModel below reads
                        // them back through these getters.
                        dataModel.setFaq(faqs);
                        dataModel.setAddress(addresses);
                        dataModel.setJobListing(jobs);
                        dataModel.setPhotos(photos);
                        dataModel.setAwards(awards);
                        dataModel.setVideos(videos);

                        // Saving happens inside map, so each company is written as it is emitted;
                        // an error ends the stream, and the companies already saved stay saved.
                        dataModel.save();

                        return toViewModel(dataModel);
                    })
                    .toList();
        } else {
            // Converts the list already read above, at subscription time.
            return Observable.fromCallable((Callable<List<CompanyViewModel>>) () -> toViewModels(localData));
        }
    }

    /**
     * Synchronous conversion of data the caller already holds, with the same per-company mapping
     * as the observable paths.
     */
    public List<CompanyViewModel> mapCompanies(List<CompanyDataModel> data) throws Exception {
        return toViewModels(data);
    }

    /**
     * Builds and runs the search on subscription; the result is one flat row per matching job
     * listing, carrying columns from its company.
     */
    public Observable<List<JobListingViewModelImpl>> searchJobs( String query ) {
        return Observable.fromCallable((Callable<List<JobListingViewModelImpl>>) () -> {
            final String likePattern = queries.likePattern( query );

            // These columns and the job_id alias define the row that JobListingQueryModel is
            // loaded from. Both tables have an id column, so the job's id is qualified with the
            // jobs alias and renamed.
            com.raizlabs.android.dbflow.sql.language.property.IProperty[] compoundList = new com.raizlabs.android.dbflow.sql.language.property.IProperty[] {
                    CompanyJobListingDataModel_Table.company_id,
                    CompanyDataModel_Table.name,
                    CompanyDataModel_Table.companyLogoUrl,
                    CompanyDataModel_Table.noApplBtn,
                    CompanyJobListingDataModel_Table.id.withTable(queries.alias("jobs")).as("job_id"),
                    CompanyJobListingDataModel_Table.careerPageUrl,
                    CompanyJobListingDataModel_Table.jobcode,
                    CompanyJobListingDataModel_Table.jobTitle,
                    CompanyJobListingDataModel_Table.jobType,
                    CompanyJobListingDataModel_Table.location
            };

            com.raizlabs.android.dbflow.sql.language.Select selection = com.raizlabs.android.dbflow.sql.language.SQLite.select(compoundList);
            From from = selection.from(CompanyJobListingDataModel.class);
            // These aliases must match the names passed to queries.alias in the join condition;
            // otherwise the qualified columns name no table.
            from.as("jobs");
            com.raizlabs.android.dbflow.sql.language.Join join = from.join(CompanyDataModel.class, com.raizlabs.android.dbflow.sql.language.Join.JoinType.INNER);
            join.as("companies");

            // Job listings are inner-joined to their company on company_id, so a listing without a
            // stored company never appears.
            Where select = join.on(CompanyJobListingDataModel_Table.company_id.withTable(queries.alias("jobs"))
                    .eq(CompanyDataModel_Table.id.withTable(queries.alias("companies"))))
                    .where(new com.raizlabs.android.dbflow.sql.language.SQLOperator[]{CompanyJobListingDataModel_Table.jobTitle.like(likePattern)});

            // Each or call widens the same where clause. A row matches when the term occurs in the
            // job title, company name, long name or job location, so "%Berlin%" finds both jobs
            // located in Berlin and jobs at a company named Berlin.
            select.or(CompanyDataModel_Table.name.like(likePattern));
            select.or(CompanyDataModel_Table.nameLong.like(likePattern));
            select.or(CompanyJobListingDataModel_Table.location.like(likePattern));

            // queryCustomList builds the SQL text once, logs it, then passes it unchanged to the model
            // loader.
            return converters.convertApiList(select.queryCustomList(JobListingQueryModel.class), JobListingQueryModel.class);
        });
    }

    public Observable<CompanyViewModel> getCompany( long companyId ) {
        // findOneWhere looks the company up by id on subscription, and the result goes straight to
        // toViewModel, which also reads its child lists.
        return Observable.fromCallable( (Callable<CompanyViewModel>) () -> toViewModel( queries.dataQuery.findOneWhere( CompanyDataModel.class, CompanyDataModel_Table.id, companyId ) ) );
    }

    /**
     * Returns whole companies whose id is among those matched by an inner subquery; the subquery
     * does the joining and filtering, while the outer select reads full rows from the company
     * table alone.
     */
    public Observable<List<CompanyViewModel>> searchCompanies( String query ) {
        return Observable.fromCallable((Callable<List<CompanyViewModel>>) () -> {
            final String search = queries.likePattern( query );

            // No columns are given, so the outer select reads every column of the company table.
            com.raizlabs.android.dbflow.sql.language.Select outerSelection = com.raizlabs.android.dbflow.sql.language.SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]);
            From outerFrom = outerSelection.from(CompanyDataModel.class);
            com.raizlabs.android.dbflow.sql.language.SQLOperator[] outerConditions = new com.raizlabs.android.dbflow.sql.language.SQLOperator[1];
            com.raizlabs.android.dbflow.sql.language.property.Property<Long> id = CompanyDataModel_Table.id;

            // subquery: ids of companies matching the search in job location, name or address city
            com.raizlabs.android.dbflow.sql.language.property.IProperty[] idColumns = {id.withTable(queries.alias("company")).as("id")};
            com.raizlabs.android.dbflow.sql.language.Select idSelection = com.raizlabs.android.dbflow.sql.language.SQLite.select(idColumns);
            From idFrom = idSelection.from(CompanyDataModel.class);
            idFrom.as("company");
            // Both joins are inner, so a company needs at least one job listing and one address to
            // be found at all, even when only its name matches.
            com.raizlabs.android.dbflow.sql.language.Join jobJoin = idFrom.join(CompanyJobListingDataModel.class, com.raizlabs.android.dbflow.sql.language.Join.JoinType.INNER);
            jobJoin.as("job");
            com.raizlabs.android.dbflow.sql.language.Join addressJoin = jobJoin.on(CompanyJobListingDataModel_Table.company_id.withTable(queries.alias("job"))
                    .eq(CompanyDataModel_Table.id.withTable(queries.alias("company"))))
                    .join(CompanyAddressDataModel.class, com.raizlabs.android.dbflow.sql.language.Join.JoinType.INNER);
            addressJoin.as("address");
            // The address join is tied to the company alias rather than to the job, so each
            // company row is combined with every pair of its jobs and addresses.
            BaseTransformable joined = addressJoin.on(CompanyAddressDataModel_Table.company_id.withTable(queries.alias("address"))
                    .eq(CompanyDataModel_Table.id.withTable(queries.alias("company"))));

            com.raizlabs.android.dbflow.sql.language.SQLOperator[] locationConditions = new com.raizlabs.android.dbflow.sql.language.SQLOperator[1];
            com.raizlabs.android.dbflow.sql.language.Operator<String> locationLike = CompanyJobListingDataModel_Table.location.like(search);
            locationConditions[0] = locationLike;
            // The clause starts with the job location; the or calls below widen it to name, long
            // name and address city.
            Where query2 = joined.where(locationConditions);

            com.raizlabs.android.dbflow.sql.language.Operator<String> nameLike = CompanyDataModel_Table.name.like(search);
            query2.or(nameLike);
            com.raizlabs.android.dbflow.sql.language.Operator<String> nameLongLike = CompanyDataModel_Table.nameLong.like(search);
            query2.or(nameLongLike);
            com.raizlabs.android.dbflow.sql.language.Operator<String> cityLike = CompanyAddressDataModel_Table.city.like(search);
            query2.or(cityLike);
            // Grouping by company id collapses the job-by-address rows to one id per company; a
            // company with 3 jobs and 2 addresses gives 6 joined rows but one id.
            query2.groupBy(CompanyDataModel_Table.id.withTable(queries.alias("company")));

            com.raizlabs.android.dbflow.sql.language.BaseModelQueriable[] noArguments = new com.raizlabs.android.dbflow.sql.language.BaseModelQueriable[0];
            // The grouped query becomes an IN subquery on the outer id column; the empty array
            // adds no further queries to the IN list.
            outerConditions[0] = id.in(query2, noArguments);

            // queryList runs the outer select, and the rows are mapped in the order it returns
            // them, since no ordering is set.
            return toViewModels(outerFrom.where(outerConditions).queryList());
        });
    }

    /**
     * Sets the parent on each child in place; an empty list does nothing.
     */
    public final <T extends CompanyChildDataModel> void attachCompany(List<T> models, CompanyDataModel company) {
        for (T model : models) {
            model.setCompany(company);
        }
    }

    /**
     * Keeps the input order and size; an empty input gives an empty list.
     */
    public final List<CompanyViewModel> toViewModels(List<CompanyDataModel> companies) {
        List<CompanyViewModel> models = new ArrayList<>();
        for (CompanyDataModel dbModel : companies) {
            models.add(toViewModel( dbModel ));
        }
        return models;
    }

    public final CompanyViewModel toViewModel( CompanyDataModel dataModel ) {
        // The scalar fields come from the registry's conversion of the whole model. The six child
        // lists are then converted and set one by one, each with its data model class.
        CompanyViewModel model = (CompanyViewModel) converters.convertToApi( dataModel );
        model.setAddress(converters.convertApiList( dataModel.getAddress(), CompanyAddressDataModel.class) );
        model.setJobListing(converters.convertApiList( dataModel.getJobListing(), CompanyJobListingDataModel.class) );
        model.setFaq(converters.convertApiList( dataModel.getFaq(), FaqDataModel.class ) );
        model.setPhotos(converters.convertApiList( dataModel.getPhotos(), CompanyPhotoDataModel.class ) );
        model.setAwards(converters.convertApiList( dataModel.getAwards(), CompanyAwardDataModel.class ) );
        model.setVideos(converters.convertApiList( dataModel.getVideos(), CompanyVideoDataModel.class ) );
        return model;
    }

    /**
     * The job listings that match a search name, as searchJobs finds them.
     */
    public Observable<List<JobListingViewModelImpl>> loadJobListings( String searchName ) {
        return searchJobs( searchName );
    }
}
