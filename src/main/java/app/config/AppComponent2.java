/*
 * Builds and holds one object graph for the app: the scheduler setup, the HTTP stack with its
 * authenticator and interceptors, preferences, deep-link storage, and four maps of model mappers
 * keyed by class. The constructor wires the providers in dependency order. Wherever two parts need
 * each other, it hands out a placeholder provider first and points that placeholder at the real
 * provider once the real one exists. Most getters read memoized providers, so repeated calls share
 * one instance per component. The registry getters instead build a fresh ConverterRegistry with
 * newly constructed mappers on every call. The many short alias methods forward to those getters
 * under other names.
 */
package app.config;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import di.provider.DelegateFactory;
import dagger.internal.MapBuilder;
import di.provider.MapFactory;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.model.AddressApiModel;
import de.solvitia.talentcube.api.model.ApplicationApiModel;
import de.solvitia.talentcube.api.model.AwardApiModel;
import de.solvitia.talentcube.api.model.CompanyAddressApiModel;
import de.solvitia.talentcube.api.model.CompanyApiModel;
import de.solvitia.talentcube.api.model.CompanyAwardApiModel;
import de.solvitia.talentcube.api.model.CompanyJobListingApiModel;
import de.solvitia.talentcube.api.model.CompanyPhotoApiModel;
import de.solvitia.talentcube.api.model.CompanyVideoApiModel;
import de.solvitia.talentcube.api.model.DocumentApiModel;
import de.solvitia.talentcube.api.model.EducationApiModel;
import de.solvitia.talentcube.api.model.FaqApiModel;
import de.solvitia.talentcube.api.model.InterestApiModel;
import de.solvitia.talentcube.api.model.LanguageApiModel;
import de.solvitia.talentcube.api.model.PdfApplicationApiModel;
import de.solvitia.talentcube.api.model.ProfileApiModel;
import de.solvitia.talentcube.api.model.QualificationApiModel;
import de.solvitia.talentcube.api.model.QuestionApiModel;
import de.solvitia.talentcube.api.model.SkillApiModel;
import de.solvitia.talentcube.api.model.WorkExperienceApiModel;
import de.solvitia.talentcube.api.response.CheckInvitationJobCodeResponse;
import de.solvitia.talentcube.database.model.AddressDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ApplicationDocumentDataModel;
import de.solvitia.talentcube.database.model.AwardDataModel;
import de.solvitia.talentcube.database.model.CompanyAddressDataModel;
import de.solvitia.talentcube.database.model.CompanyAwardDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.database.model.CompanyJobListingDataModel;
import de.solvitia.talentcube.database.model.CompanyPhotoDataModel;
import de.solvitia.talentcube.database.model.CompanyVideoDataModel;
import de.solvitia.talentcube.database.model.DocumentDataModel;
import de.solvitia.talentcube.database.model.EducationDataModel;
import de.solvitia.talentcube.database.model.FaqDataModel;
import de.solvitia.talentcube.database.model.InterestDataModel;
import de.solvitia.talentcube.database.model.JobListingQueryModel;
import de.solvitia.talentcube.database.model.LanguageDataModel;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.database.model.QualificationDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.database.model.SkillDataModel;
import de.solvitia.talentcube.database.model.WorkExperienceDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;
import de.solvitia.talentcube.main.profile.model.AddressViewModel;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.network.AuthInterceptorFactory;
import app.network.ApiClientFactory;
import app.network.AuthenticatorBindingFactory;
import app.network.AuthenticatorFactory;
import app.network.DataSourceFactory;
import app.network.LoggingInterceptorFactory;
import app.network.NetworkModule;
import app.network.ObjectMapperFactory;
import app.network.OkHttpClientFactory;
import app.network.RetrofitFactory;
import app.concurrent.BackgroundSchedulerProvider;
import app.concurrent.MainSchedulerProvider;
import app.concurrent.SchedulerConfig;
import app.concurrent.DefaultSchedulerConfigFactory;
import app.company.EmptyModule;
import app.concurrent.SchedulerConfigProvider;
import app.concurrent.SchedulersModule;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import settings.LogoutHandlerFactory;
import app.converter.ConverterRegistry;
import app.mapping.api.LanguageMapperProvider;
import app.mapping.api.ModelMapperProvider;
import app.mapping.api.PdfApplicationMapper;
import app.mapping.api.PdfApplicationMapperProvider;
import app.mapping.api.ProfileMapper;
import app.mapping.api.ProfileMapperProvider;
import app.mapping.api.QualificationMapper;
import app.mapping.api.QualificationMapperProvider;
import app.mapping.api.QuestionMapper;
import app.mapping.api.SkillMapper;
import app.mapping.api.SkillMapperProvider;
import app.mapping.api.WorkExperienceMapper;
import app.mapping.api.WorkExperienceMapperProvider;
import app.mapping.api.CompanyAwardMapperFactory;
import app.mapping.api.CompanyJobListingMapperFactory;
import app.mapping.api.CompanyMapperFactory;
import app.mapping.api.CompanyPhotoMapperFactory;
import app.mapping.api.CompanyVideoMapperFactory;
import app.mapping.api.DocumentMapperFactory;
import app.mapping.api.EducationMapperFactory;
import app.mapping.api.AddressMapper;
import app.mapping.api.AddressMapperProvider;
import app.mapping.api.ApplicationMapper;
import app.mapping.api.ApplicationMapperProvider;
import app.mapping.api.AwardMapper;
import app.mapping.api.AwardMapperProvider;
import app.mapping.api.BaseApiToDataMapper;
import app.mapping.api.CompanyAddressMapper;
import app.mapping.api.CompanyAddressMapperProvider;
import app.mapping.api.CompanyAwardMapper;
import app.mapping.api.CompanyJobListingMapper;
import app.mapping.api.CompanyMapper;
import app.mapping.api.CompanyPhotoMapper;
import app.mapping.api.CompanyVideoMapper;
import app.mapping.api.DocumentMapper;
import app.mapping.api.EducationMapper;
import app.mapping.api.FaqMapper;
import app.mapping.api.FaqMapperFactory;
import app.mapping.api.InterestDataMapper;
import app.mapping.api.LanguageMapper;
import app.mapping.api.QuestionMapperProvider;
import app.converter.model.AddressConverter;
import app.converter.model.AddressConverterProvider;
import app.converter.model.ApplicationConverter;
import app.converter.model.ApplicationConverterProvider;
import app.converter.model.AwardConverter;
import app.converter.model.AwardConverterProvider;
import app.converter.model.BaseModelConverter;
import app.converter.model.DocumentConverter;
import app.converter.model.DocumentConverterProvider;
import app.converter.model.EducationConverter;
import app.converter.model.EducationConverterProvider;
import app.converter.model.InterestConverter;
import app.converter.model.InterestConverterProvider;
import app.converter.model.LanguageConverter;
import app.converter.model.LanguageConverterProvider;
import app.converter.model.ProfileConverter;
import app.converter.model.ProfileConverterProvider;
import app.converter.model.QualificationConverter;
import app.converter.model.QualificationConverterProvider;
import app.converter.model.SkillConverter;
import app.converter.model.SkillConverterProvider;
import app.converter.model.WorkExperienceConverter;
import app.converter.model.WorkExperienceConverterProvider;
import app.mapper.profile.SkillViewMapper;
import app.mapper.profile.SkillViewMapperFactory;
import app.mapper.profile.WorkExperienceViewMapper;
import app.mapper.profile.WorkExperienceViewMapperFactory;
import app.mapper.profile.CompanyJobListingConverterFactory;
import app.mapper.profile.CompanyConverterFactory;
import app.mapper.profile.CompanyPhotoConverterFactory;
import app.mapper.profile.CompanyVideoConverterFactory;
import app.mapper.profile.AddressConverterFactory;
import app.mapper.profile.ApplicationConverterFactory;
import app.mapper.profile.ApplicationDocumentConverter;
import app.mapper.profile.ApplicationDocumentConverterFactory;
import app.mapper.profile.AwardConverterFactory;
import app.mapper.profile.BaseConverter;
import app.mapper.profile.CompanyAddressConverter;
import app.mapper.profile.CompanyAddressConverterFactory;
import app.mapper.profile.CompanyAwardConverter;
import app.mapper.profile.CompanyAwardConverterFactory;
import app.mapper.profile.CompanyConverter;
import app.mapper.profile.CompanyJobListingConverter;
import app.mapper.profile.CompanyPhotoConverter;
import app.mapper.profile.CompanyVideoConverter;
import app.mapper.profile.DocumentConverterFactory;
import app.mapper.profile.EducationDataMapperFactory;
import app.mapper.profile.EducationDataToViewMapper;
import app.mapper.profile.ViewModelMapperFactory;
import app.mapper.profile.FaqDataToViewMapper;
import app.mapper.profile.InterestViewMapper;
import app.mapper.profile.InterestViewMapperFactory;
import app.mapper.profile.JobListingViewMapper;
import app.mapper.profile.JobListingViewMapperFactory;
import app.mapper.profile.LanguageViewMapper;
import app.mapper.profile.LanguageViewMapperFactory;
import app.mapper.profile.PdfApplicationViewMapper;
import app.mapper.profile.PdfApplicationViewMapperFactory;
import app.mapper.profile.ProfileViewMapper;
import app.mapper.profile.ProfileViewMapperFactory;
import app.mapper.profile.QualificationViewMapper;
import app.mapper.profile.QualificationViewMapperFactory;
import app.mapper.profile.QuestionViewMapper;
import app.mapper.profile.QuestionViewMapperFactory;
import app.mapper.application.QualificationMapperFactory;
import app.mapper.application.QuestionMapperFactory;
import app.mapper.application.SkillMapperFactory;
import app.mapper.application.AddressMapperFactory;
import app.mapper.application.AddressViewToDataMapper;
import app.mapper.application.ApplicationDocumentMapperFactory;
import app.mapper.application.ApplicationDocumentViewToDataMapper;
import app.mapper.application.ApplicationMapperFactory;
import app.mapper.application.ApplicationViewToDataMapper;
import app.mapper.application.AwardMapperFactory;
import app.mapper.application.AwardViewToDataMapper;
import app.mapper.application.ViewToDataMapperBase;
import app.mapper.application.DocumentViewToDataMapper;
import app.mapper.application.EducationViewToDataMapper;
import app.mapper.application.InterestMapperFactory;
import app.mapper.application.InterestViewToDataMapper;
import app.mapper.application.LanguageMapperFactory;
import app.mapper.application.LanguageViewToDataMapper;
import app.mapper.application.PdfApplicationMapperFactory;
import app.mapper.application.PdfApplicationViewToDataMapper;
import app.mapper.application.ProfileMapperFactory;
import app.mapper.application.WorkExperienceMapperFactory;
import app.mapper.application.WorkExperienceViewToDataMapper;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import rx.Scheduler;

import retrofit2.Retrofit;

/**
 * All fields are public and assigned in the constructor within this class, so the graph is
 * complete once construction returns. No getter builds a provider lazily; getters only call get()
 * on providers that are already wired, or construct mappers around them.
 */
public final class AppComponent2  implements AppComponent {
  /**
   * Scheduler from MainSchedulerProvider, wrapped in DoubleCheck so the first instance is kept and
   * returned on later calls. It feeds the scheduler config together with the background scheduler.
   */
  public Provider<Scheduler> provider;
  
  /**
   * Scheduler from BackgroundSchedulerProvider, memoized like the one above. It is the second
   * input to the scheduler config factory.
   */
  public Provider<Scheduler> backgroundSchedulerProvider;
  
  /**
   * Not memoized itself; it only combines the two scheduler providers. It is wrapped by
   * schedulerConfigProvider, and that provider is what getDatabase and its aliases read.
   */
  public DefaultSchedulerConfigFactory schedulerConfigFactory;
  
  /**
   * Memoized SchedulerConfig. It is used both by Retrofit and by every scheduler alias, so all of
   * them share one config per component.
   */
  public Provider<SchedulerConfig> schedulerConfigProvider;
  
  /**
   * Application context from the context module, memoized. It is passed to preferences, the logout
   * handler and deep-link prefs, and read by every Context alias and by configuration().
   */
  public Provider<Context> applicationProvider;
  
  /**
   * Logging interceptor from the api module, memoized. It is one of the three providers the client
   * factory combines.
   */
  public Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
  
  /**
   * Holds the DelegateFactory placeholder while the constructor runs, then is replaced by the
   * memoized OkHttpClientFactory provider. Retrofit keeps the placeholder, which is later pointed
   * at that same provider, so both paths reach one client.
   */
  public Provider<OkHttpClient> httpClient;
  
  /**
   * Memoized Jackson ObjectMapper. It is built before Retrofit because Retrofit takes it as an
   * input.
   */
  public Provider<ObjectMapper> objectMapperProvider;
  
  /**
   * Memoized Retrofit, built with the placeholder client, the object mapper and the scheduler
   * config.
   */
  public Provider<Retrofit> retrofitProvider;
  
  /**
   * Memoized ApiClient built from Retrofit. The authenticator factory reads it too, and that
   * shared dependency is what forces the client to start as a placeholder.
   */
  public Provider<ApiClient> apiClientProvider;
  
  /**
   * Memoized AppPreferences, shared by the logout handler, the authenticator factory, the auth
   * interceptor factory and every preferences alias.
   */
  public Provider<AppPreferences> sharedPreferencesRepositoryProvider;
  
  /**
   * Stored unwrapped, and created through a static create method rather than with new. It is
   * handed on only as a provider to the data source factory.
   */
  public LogoutHandlerFactory logoutHandlerFactory;
  
  /**
   * Unwrapped provider that takes the api module and the logout handler factory. The authenticator
   * factory reads it.
   */
  public DataSourceFactory dataSourceFactory;
  
  /**
   * Unwrapped. Only its wrapper in authenticatorProvider is memoized, so the client sees the
   * authenticator through that binding.
   */
  public AuthenticatorFactory authenticatorFactory;
  
  /**
   * Memoized authenticator binding. Because of the memoization, the client factory receives one
   * authenticator per component.
   */
  public Provider<okhttp3.Authenticator> authenticatorProvider;
  
  /**
   * Unwrapped factory that needs only preferences. It is passed straight to the client factory
   * next to the memoized authenticator.
   */
  public AuthInterceptorFactory authInterceptorFactory;
  
  /**
   * Map from API model class to API-to-data mapper. It is a placeholder during construction, then
   * the provider built by MapFactory. Every factory stored from applicationMapperProvider through
   * companyVideoMapperFactory is built with it.
   */
  public Provider<Map<Class<?>, BaseApiToDataMapper>> mapProvider;
  
  /**
   * Registered under two keys in mapProvider, ApplicationApiModel and
   * CheckInvitationJobCodeResponse, so a lookup by either class reaches this factory.
   */
  public ApplicationMapperProvider applicationMapperProvider;
  
  public AddressMapperProvider addressMapperProvider;
  
  public DocumentMapperFactory documentMapperFactory;
  
  public SkillMapperProvider skillMapperProvider;
  
  public LanguageMapperProvider languageMapperProvider;
  
  public AwardMapperProvider awardMapperProvider;
  
  public QualificationMapperProvider qualificationMapperProvider;
  
  /**
   * The factory registered for InterestApiModel in mapProvider.
   */
  public ModelMapperProvider modelMapperProvider;
  
  public ProfileMapperProvider profileMapperProvider;
  
  public EducationMapperFactory educationMapperFactory;
  
  public WorkExperienceMapperProvider workExperienceMapperProvider;
  
  public QuestionMapperProvider questionMapperProvider;
  
  public PdfApplicationMapperProvider pdfApplicationMapperProvider;
  
  /**
   * The factory registered for CompanyApiModel in mapProvider.
   */
  public CompanyMapperFactory companyDataToApiModelMapperFactory;
  
  public FaqMapperFactory faqMapperFactory;
  
  public CompanyAddressMapperProvider companyAddressMapperProvider;
  
  public CompanyJobListingMapperFactory companyJobListingMapperFactory;
  
  public CompanyPhotoMapperFactory companyPhotoMapperFactory;
  
  public CompanyAwardMapperFactory companyAwardMapperFactory;
  
  public CompanyVideoMapperFactory companyVideoMapperFactory;
  
  /**
   * Map from data model class to BaseModelConverter, with 11 entries. It goes through the same
   * placeholder-then-replace life as mapProvider, and each converter provider below is built with
   * it.
   */
  public Provider<Map<Class<?>, BaseModelConverter>> dataToApiMapperMapProvider;
  
  public ProfileConverterProvider profileConverterProvider;
  
  public EducationConverterProvider educationConverterProvider;
  
  public WorkExperienceConverterProvider workExperienceConverterProvider;
  
  public AddressConverterProvider addressConverterProvider;
  
  public LanguageConverterProvider languageConverterProvider;
  
  public InterestConverterProvider interestConverterProvider;
  
  public QualificationConverterProvider qualificationConverterProvider;
  
  public SkillConverterProvider skillConverterProvider;
  
  public AwardConverterProvider awardConverterProvider;
  
  public ApplicationConverterProvider applicationConverterProvider;
  
  public DocumentConverterProvider documentConverterProvider;
  
  /**
   * Map from data model class to BaseConverter, with 22 entries, one of them keyed by
   * JobListingQueryModel. It has the same placeholder life as the maps above.
   */
  public Provider<Map<Class<?>, BaseConverter>> dataToViewMapperMapProvider;
  
  public ProfileViewMapperFactory profileViewMapperFactory;
  
  public EducationDataMapperFactory educationDataMapperFactory;
  
  public WorkExperienceViewMapperFactory workExperienceViewMapperFactory;
  
  public AddressConverterFactory addressConverterFactory;
  
  public SkillViewMapperFactory skillViewMapperFactory;
  
  public LanguageViewMapperFactory languageViewMapperFactory;
  
  public AwardConverterFactory awardConverterFactory;
  
  public QualificationViewMapperFactory qualificationViewMapperFactory;
  
  public InterestViewMapperFactory interestViewMapperFactory;
  
  public DocumentConverterFactory documentConverterFactory;
  
  public ApplicationConverterFactory applicationConverterFactory;
  
  public ApplicationDocumentConverterFactory applicationDocumentConverterFactory;
  
  public QuestionViewMapperFactory questionViewMapperFactory;
  
  public PdfApplicationViewMapperFactory pdfApplicationViewMapperFactory;
  
  public CompanyConverterFactory companyConverterFactory;
  
  /**
   * The factory registered for FaqDataModel in dataToViewMapperMapProvider.
   */
  public ViewModelMapperFactory faqDataMapperFactory;
  
  public CompanyAddressConverterFactory companyAddressConverterFactory;
  
  public CompanyJobListingConverterFactory companyJobListingConverterFactory;
  
  public CompanyPhotoConverterFactory companyPhotoConverterFactory;
  
  public CompanyAwardConverterFactory companyAwardConverterFactory;
  
  public CompanyVideoConverterFactory companyVideoConverterFactory;
  
  public JobListingViewMapperFactory jobListingViewMapperFactory;
  
  /**
   * Map from view model class to ViewToDataMapperBase, with 14 entries. It is the fourth map built
   * with a placeholder in the constructor.
   */
  public Provider<Map<Class<?>, ViewToDataMapperBase>> viewToDataMapperMapProvider;
  
  public ProfileMapperFactory profileMapperFactory;
  
  /**
   * Fully qualified because app.mapping.api also has an EducationMapperFactory, which is held in
   * educationMapperFactory.
   */
  public app.mapper.application.EducationMapperFactory educationViewToDataMapperFactory;
  
  public WorkExperienceMapperFactory workExperienceMapperFactory;
  
  public AddressMapperFactory addressMapperFactory;
  
  public SkillMapperFactory skillMapperFactory;
  
  public LanguageMapperFactory languageMapperFactory;
  
  public AwardMapperFactory awardMapperFactory;
  
  public QualificationMapperFactory qualificationMapperFactory;
  
  public InterestMapperFactory interestMapperFactory;
  
  /**
   * Fully qualified because the imported app.mapping.api DocumentMapperFactory already fills
   * documentMapperFactory.
   */
  public app.mapper.application.DocumentMapperFactory documentViewToDataMapperFactory;
  
  public QuestionMapperFactory questionMapperFactory;
  
  public ApplicationMapperFactory applicationMapperFactory;
  
  public ApplicationDocumentMapperFactory applicationDocumentMapperFactory;
  
  public PdfApplicationMapperFactory pdfApplicationMapperFactory;
  
  /**
   * Memoized DeepLinkPrefs, built last in the constructor and read by getImportService and
   * deepLinkPrefs.
   */
  public Provider<DeepLinkPrefs> cacheProvider;
  
  /**
   * Each factory receives the current value of the fields it is given. Reading a field before the
   * statement that assigns it would pass null, so the order of these statements must follow the
   * dependencies. The four placeholders are all given delegates before the constructor returns.
   */
  public AppComponent2(final Builder builder, final EmptyModule dataModule) {
    // DoubleCheck.provider keeps the first result of get() and returns it on later calls. The same
    // wrapping gives every memoized field here one instance per component.
    this.provider = dagger.internal.DoubleCheck.provider((Provider)new MainSchedulerProvider(builder.storageModule));
    this.backgroundSchedulerProvider = dagger.internal.DoubleCheck.provider((Provider)new BackgroundSchedulerProvider(builder.storageModule));
    // Must follow both scheduler assignments above, because the factory captures the two field
    // values at this point.
    this.schedulerConfigFactory = new DefaultSchedulerConfigFactory(this.provider, this.backgroundSchedulerProvider);
    // Takes the storage module and the config factory. The DoubleCheck wrapper is what makes the
    // config a single shared instance.
    this.schedulerConfigProvider = dagger.internal.DoubleCheck.provider((Provider)new SchedulerConfigProvider(builder.storageModule, this.schedulerConfigFactory));
    // Assigned before the preference and deep-link providers, which both take it.
    this.applicationProvider = dagger.internal.DoubleCheck.provider((Provider)new ApplicationFactory(builder.contextModule));
    this.loggingInterceptorProvider = dagger.internal.DoubleCheck.provider((Provider)new LoggingInterceptorFactory(builder.apiModule));
    // The client needs the authenticator, which itself depends on the API client built from this client.
    this.httpClient = (Provider<OkHttpClient>)new DelegateFactory();
    // Built before Retrofit, which takes it along with the placeholder client and the scheduler
    // config.
    this.objectMapperProvider = dagger.internal.DoubleCheck.provider((Provider)new ObjectMapperFactory(builder.apiModule));
    // Receives the placeholder held in this.httpClient, not a finished client. Any client Retrofit
    // obtains therefore comes through the delegate set further down.
    this.retrofitProvider = dagger.internal.DoubleCheck.provider((Provider)new RetrofitFactory(builder.apiModule, this.httpClient, this.objectMapperProvider, this.schedulerConfigProvider));
    // This API client is the link that loops back to the HTTP client through the authenticator
    // factory.
    this.apiClientProvider = dagger.internal.DoubleCheck.provider((Provider)new ApiClientFactory(builder.apiModule, this.retrofitProvider));
    // Needs applicationProvider, so the context must be assigned above this line.
    this.sharedPreferencesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider)new StorageFactory(builder.appModule, this.applicationProvider));
    this.logoutHandlerFactory = LogoutHandlerFactory.create(this.applicationProvider, this.sharedPreferencesRepositoryProvider);
    // Takes the api module and the logout handler factory as a plain provider.
    this.dataSourceFactory = new DataSourceFactory(builder.apiModule, (Provider)this.logoutHandlerFactory);
    // Draws on the API client, preferences and data source, so all three must be assigned above.
    // The API client at this point still reaches the client only through the placeholder.
    this.authenticatorFactory = new AuthenticatorFactory(this.apiClientProvider, this.sharedPreferencesRepositoryProvider, (Provider)this.dataSourceFactory);
    // The only memoized piece of the authenticator chain. It turns the factory into one shared
    // authenticator.
    this.authenticatorProvider = dagger.internal.DoubleCheck.provider((Provider)new AuthenticatorBindingFactory(builder.apiModule, (Provider)this.authenticatorFactory));
    this.authInterceptorFactory = new AuthInterceptorFactory(this.sharedPreferencesRepositoryProvider);
    // Keeps the placeholder in a local variable before the next line overwrites the field. Without
    // it, the placeholder handed to Retrofit could not be reached to set its delegate.
    DelegateFactory<OkHttpClient> httpClientDelegate = (DelegateFactory<OkHttpClient>)this.httpClient;
    // The real client is built from the logging interceptor, the authenticator and the auth
    // interceptor providers, and DoubleCheck keeps one client.
    this.httpClient = dagger.internal.DoubleCheck.provider((Provider)new OkHttpClientFactory(builder.apiModule, (Provider)this.loggingInterceptorProvider, this.authenticatorProvider, (Provider)this.authInterceptorFactory));
    // Points the placeholder at the memoized client and closes the cycle, so Retrofit and this
    // field now reach the same OkHttpClient.
    httpClientDelegate.setDelegate(this.httpClient);
    // Each mapper receives the map it is registered in.
    this.mapProvider = (Provider<Map<Class<?>, BaseApiToDataMapper>>)new DelegateFactory();
    // Every mapper factory from here to companyVideoMapperFactory gets the placeholder map. Each
    // can therefore reach the finished 21-entry map once its delegate is set.
    this.applicationMapperProvider = new ApplicationMapperProvider((Provider)this.mapProvider);
    this.addressMapperProvider = new AddressMapperProvider((Provider)this.mapProvider);
    this.documentMapperFactory = new DocumentMapperFactory((Provider)this.mapProvider);
    this.skillMapperProvider = new SkillMapperProvider((Provider)this.mapProvider);
    this.languageMapperProvider = new LanguageMapperProvider((Provider)this.mapProvider);
    this.awardMapperProvider = new AwardMapperProvider((Provider)this.mapProvider);
    this.qualificationMapperProvider = new QualificationMapperProvider((Provider)this.mapProvider);
    this.modelMapperProvider = new ModelMapperProvider((Provider)this.mapProvider);
    this.profileMapperProvider = new ProfileMapperProvider((Provider)this.mapProvider);
    this.educationMapperFactory = new EducationMapperFactory((Provider)this.mapProvider);
    this.workExperienceMapperProvider = new WorkExperienceMapperProvider((Provider)this.mapProvider);
    this.questionMapperProvider = new QuestionMapperProvider((Provider)this.mapProvider);
    this.pdfApplicationMapperProvider = new PdfApplicationMapperProvider((Provider)this.mapProvider);
    this.companyDataToApiModelMapperFactory = new CompanyMapperFactory((Provider)this.mapProvider);
    this.faqMapperFactory = new FaqMapperFactory((Provider)this.mapProvider);
    this.companyAddressMapperProvider = new CompanyAddressMapperProvider((Provider)this.mapProvider);
    this.companyJobListingMapperFactory = new CompanyJobListingMapperFactory((Provider)this.mapProvider);
    this.companyPhotoMapperFactory = new CompanyPhotoMapperFactory((Provider)this.mapProvider);
    this.companyAwardMapperFactory = new CompanyAwardMapperFactory((Provider)this.mapProvider);
    this.companyVideoMapperFactory = new CompanyVideoMapperFactory((Provider)this.mapProvider);
    // Same step as for the client: keep the placeholder before the field is replaced with the real
    // map.
    DelegateFactory<Map<Class<?>, BaseApiToDataMapper>> mapProviderDelegate = (DelegateFactory<Map<Class<?>, BaseApiToDataMapper>>)this.mapProvider;
    // Keys are API model classes, with 21 put calls matching the 21 passed to builder. Both
    // ApplicationApiModel and CheckInvitationJobCodeResponse map to applicationMapperProvider.
    // Adding an API model means adding a put here, raising the count, and adding the matching
    // entry in createViewModelFactory.
    this.mapProvider = MapFactory.<Class<?>, BaseApiToDataMapper>builder(21).put(ApplicationApiModel.class, (Provider)this.applicationMapperProvider).put(CheckInvitationJobCodeResponse.class, (Provider)this.applicationMapperProvider).put(AddressApiModel.class, (Provider)this.addressMapperProvider).put(DocumentApiModel.class, (Provider)this.documentMapperFactory).put(SkillApiModel.class, (Provider)this.skillMapperProvider).put(LanguageApiModel.class, (Provider)this.languageMapperProvider).put(AwardApiModel.class, (Provider)this.awardMapperProvider).put(QualificationApiModel.class, (Provider)this.qualificationMapperProvider).put(InterestApiModel.class, (Provider)this.modelMapperProvider).put(ProfileApiModel.class, (Provider)this.profileMapperProvider).put(EducationApiModel.class, (Provider)this.educationMapperFactory).put(WorkExperienceApiModel.class, (Provider)this.workExperienceMapperProvider).put(QuestionApiModel.class, (Provider)this.questionMapperProvider).put(PdfApplicationApiModel.class, (Provider)this.pdfApplicationMapperProvider).put(CompanyApiModel.class, (Provider)this.companyDataToApiModelMapperFactory).put(FaqApiModel.class, (Provider)this.faqMapperFactory).put(CompanyAddressApiModel.class, (Provider)this.companyAddressMapperProvider).put(CompanyJobListingApiModel.class, (Provider)this.companyJobListingMapperFactory).put(CompanyPhotoApiModel.class, (Provider)this.companyPhotoMapperFactory).put(CompanyAwardApiModel.class, (Provider)this.companyAwardMapperFactory).put(CompanyVideoApiModel.class, (Provider)this.companyVideoMapperFactory).build();
    // From here on, every factory above sees the complete map through the placeholder it was
    // given.
    mapProviderDelegate.setDelegate(this.mapProvider);
    // Second cycle: each data-to-API converter provider receives the map that it is itself
    // registered in.
    this.dataToApiMapperMapProvider = (Provider<Map<Class<?>, BaseModelConverter>>)new DelegateFactory();
    this.profileConverterProvider = new ProfileConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.educationConverterProvider = new EducationConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.workExperienceConverterProvider = new WorkExperienceConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.addressConverterProvider = new AddressConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.languageConverterProvider = new LanguageConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.interestConverterProvider = new InterestConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.qualificationConverterProvider = new QualificationConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.skillConverterProvider = new SkillConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.awardConverterProvider = new AwardConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.applicationConverterProvider = new ApplicationConverterProvider((Provider)this.dataToApiMapperMapProvider);
    this.documentConverterProvider = new DocumentConverterProvider((Provider)this.dataToApiMapperMapProvider);
    // Holds the placeholder so its delegate can be set after the field is replaced.
    DelegateFactory<Map<Class<?>, BaseModelConverter>> dataToApiMapperMapDelegate = (DelegateFactory<Map<Class<?>, BaseModelConverter>>)this.dataToApiMapperMapProvider;
    // Eleven entries keyed by data model class, with eleven distinct converter providers and no
    // repeated key, matching builder(11).
    this.dataToApiMapperMapProvider = MapFactory.<Class<?>, BaseModelConverter>builder(11).put(ProfileDataModel.class, (Provider)this.profileConverterProvider).put(EducationDataModel.class, (Provider)this.educationConverterProvider).put(WorkExperienceDataModel.class, (Provider)this.workExperienceConverterProvider).put(AddressDataModel.class, (Provider)this.addressConverterProvider).put(LanguageDataModel.class, (Provider)this.languageConverterProvider).put(InterestDataModel.class, (Provider)this.interestConverterProvider).put(QualificationDataModel.class, (Provider)this.qualificationConverterProvider).put(SkillDataModel.class, (Provider)this.skillConverterProvider).put(AwardDataModel.class, (Provider)this.awardConverterProvider).put(ApplicationDataModel.class, (Provider)this.applicationConverterProvider).put(DocumentDataModel.class, (Provider)this.documentConverterProvider).build();
    // Completes the second cycle, so each converter reaches the 11-entry map.
    dataToApiMapperMapDelegate.setDelegate(this.dataToApiMapperMapProvider);
    // Third cycle, for the data-to-view converters, following the same pattern.
    this.dataToViewMapperMapProvider = (Provider<Map<Class<?>, BaseConverter>>)new DelegateFactory();
    this.profileViewMapperFactory = new ProfileViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.educationDataMapperFactory = new EducationDataMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.workExperienceViewMapperFactory = new WorkExperienceViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.addressConverterFactory = new AddressConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.skillViewMapperFactory = new SkillViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.languageViewMapperFactory = new LanguageViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.awardConverterFactory = new AwardConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.qualificationViewMapperFactory = new QualificationViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.interestViewMapperFactory = new InterestViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.documentConverterFactory = new DocumentConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.applicationConverterFactory = new ApplicationConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.applicationDocumentConverterFactory = new ApplicationDocumentConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.questionViewMapperFactory = new QuestionViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.pdfApplicationViewMapperFactory = new PdfApplicationViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.companyConverterFactory = new CompanyConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.faqDataMapperFactory = new ViewModelMapperFactory((Provider)this.dataToViewMapperMapProvider);
    this.companyAddressConverterFactory = new CompanyAddressConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.companyJobListingConverterFactory = new CompanyJobListingConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.companyPhotoConverterFactory = new CompanyPhotoConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.companyAwardConverterFactory = new CompanyAwardConverterFactory((Provider)this.dataToViewMapperMapProvider);
    this.companyVideoConverterFactory = new CompanyVideoConverterFactory((Provider)this.dataToViewMapperMapProvider);
    // The only entry in these maps keyed by a query model rather than a data model.
    this.jobListingViewMapperFactory = new JobListingViewMapperFactory((Provider)this.dataToViewMapperMapProvider);
    // Holds the placeholder before the field is overwritten with the real map.
    DelegateFactory<Map<Class<?>, BaseConverter>> dataToViewMapperMapDelegate = (DelegateFactory<Map<Class<?>, BaseConverter>>)this.dataToViewMapperMapProvider;
    // Twenty-two puts matching builder(22). All eleven keys of dataToApiMapperMapProvider appear
    // here too, but mapped to view converters, so the same data class selects a different mapper
    // depending on which map is asked.
    this.dataToViewMapperMapProvider = MapFactory.<Class<?>, BaseConverter>builder(22).put(ProfileDataModel.class, (Provider)this.profileViewMapperFactory).put(EducationDataModel.class, (Provider)this.educationDataMapperFactory).put(WorkExperienceDataModel.class, (Provider)this.workExperienceViewMapperFactory).put(AddressDataModel.class, (Provider)this.addressConverterFactory).put(SkillDataModel.class, (Provider)this.skillViewMapperFactory).put(LanguageDataModel.class, (Provider)this.languageViewMapperFactory).put(AwardDataModel.class, (Provider)this.awardConverterFactory).put(QualificationDataModel.class, (Provider)this.qualificationViewMapperFactory).put(InterestDataModel.class, (Provider)this.interestViewMapperFactory).put(DocumentDataModel.class, (Provider)this.documentConverterFactory).put(ApplicationDataModel.class, (Provider)this.applicationConverterFactory).put(ApplicationDocumentDataModel.class, (Provider)this.applicationDocumentConverterFactory).put(QuestionDataModel.class, (Provider)this.questionViewMapperFactory).put(PdfApplicationDataModel.class, (Provider)this.pdfApplicationViewMapperFactory).put(CompanyDataModel.class, (Provider)this.companyConverterFactory).put(FaqDataModel.class, (Provider)this.faqDataMapperFactory).put(CompanyAddressDataModel.class, (Provider)this.companyAddressConverterFactory).put(CompanyJobListingDataModel.class, (Provider)this.companyJobListingConverterFactory).put(CompanyPhotoDataModel.class, (Provider)this.companyPhotoConverterFactory).put(CompanyAwardDataModel.class, (Provider)this.companyAwardConverterFactory).put(CompanyVideoDataModel.class, (Provider)this.companyVideoConverterFactory).put(JobListingQueryModel.class, (Provider)this.jobListingViewMapperFactory).build();
    // Completes the third cycle.
    dataToViewMapperMapDelegate.setDelegate(this.dataToViewMapperMapProvider);
    // Fourth cycle, for mappers that take view models back to data models.
    this.viewToDataMapperMapProvider = (Provider<Map<Class<?>, ViewToDataMapperBase>>)new DelegateFactory();
    this.profileMapperFactory = new ProfileMapperFactory((Provider)this.viewToDataMapperMapProvider);
    // The fully qualified name picks the view-to-data factory from app.mapper.application.
    this.educationViewToDataMapperFactory = new app.mapper.application.EducationMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.workExperienceMapperFactory = new WorkExperienceMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.addressMapperFactory = new AddressMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.skillMapperFactory = new SkillMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.languageMapperFactory = new LanguageMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.awardMapperFactory = new AwardMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.qualificationMapperFactory = new QualificationMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.interestMapperFactory = new InterestMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.documentViewToDataMapperFactory = new app.mapper.application.DocumentMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.questionMapperFactory = new QuestionMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.applicationMapperFactory = new ApplicationMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.applicationDocumentMapperFactory = new ApplicationDocumentMapperFactory((Provider)this.viewToDataMapperMapProvider);
    this.pdfApplicationMapperFactory = new PdfApplicationMapperFactory((Provider)this.viewToDataMapperMapProvider);
    // Holds the placeholder so the finished map can be delegated to.
    DelegateFactory<Map<Class<?>, ViewToDataMapperBase>> viewToDataMapperMapDelegate = (DelegateFactory<Map<Class<?>, ViewToDataMapperBase>>)this.viewToDataMapperMapProvider;
    // Fourteen puts matching builder(14), keyed by view model class, each view model class with
    // its own factory.
    this.viewToDataMapperMapProvider = MapFactory.<Class<?>, ViewToDataMapperBase>builder(14).put(ProfileViewModel.class, (Provider)this.profileMapperFactory).put(EducationViewModel.class, (Provider)this.educationViewToDataMapperFactory).put(WorkExperienceViewModel.class, (Provider)this.workExperienceMapperFactory).put(AddressViewModel.class, (Provider)this.addressMapperFactory).put(SkillViewModel.class, (Provider)this.skillMapperFactory).put(LanguageViewModel.class, (Provider)this.languageMapperFactory).put(AwardViewModel.class, (Provider)this.awardMapperFactory).put(QualificationViewModel.class, (Provider)this.qualificationMapperFactory).put(InterestViewModel.class, (Provider)this.interestMapperFactory).put(DocumentViewModel.class, (Provider)this.documentViewToDataMapperFactory).put(QuestionViewModel.class, (Provider)this.questionMapperFactory).put(ApplicationViewModel.class, (Provider)this.applicationMapperFactory).put(ApplicationDocumentViewModel.class, (Provider)this.applicationDocumentMapperFactory).put(PdfApplicationViewModel.class, (Provider)this.pdfApplicationMapperFactory).build();
    // Completes the last cycle; after this no placeholder is left without a delegate.
    viewToDataMapperMapDelegate.setDelegate(this.viewToDataMapperMapProvider);
    // Built last. It reads the app module through Builder.appModule and needs the application
    // context; the result is memoized.
    this.cacheProvider = dagger.internal.DoubleCheck.provider((Provider)CacheFactory.create(Builder.appModule(builder), this.applicationProvider));
  }
  
  /**
   * Builds a new ApplicationMapper on every call, wired to the finished API mapper map.
   * createViewModelFactory calls it twice, so ApplicationApiModel and
   * CheckInvitationJobCodeResponse each get their own instance there. The return type is Object,
   * so callers cast.
   */
  public final Object createMapProvider() {
    return new ApplicationMapper((Provider)this.mapProvider);
  }
  
  /**
   * Returns the memoized DeepLinkPrefs. The first call builds it through CacheFactory, and later
   * calls return the same object.
   */
  public DeepLinkPrefs getImportService() {
    return (DeepLinkPrefs)this.cacheProvider.get();
  }
  
  /**
   * The first call resolves Retrofit and, through it, the client placeholder, which by now
   * delegates to the memoized client.
   */
  public ApiClient getApiClient() {
    return (ApiClient)this.apiClientProvider.get();
  }
  
  /**
   * Returns the memoized application context, the same object every Context alias returns.
   */
  public Context getContext() {
    return (Context)this.applicationProvider.get();
  }
  
  /**
   * Builds a new ConverterRegistry on every call from four maps of freshly constructed mappers: 21
   * API-to-data, 11 data-to-API, 22 data-to-view and 14 view-to-data, 68 in all. The keys match
   * the four provider maps key for key, and each mapper is given the provider map of its own kind.
   * Nothing is cached.
   */
  public ConverterRegistry createViewModelFactory() {
    // Several class names repeat across packages. View converters such as
    // app.mapper.profile.AddressConverter are therefore fully qualified to keep them apart from
    // the imported app.converter.model classes of the same name, so check the package when editing
    // an entry.
    return new ConverterRegistry(MapBuilder.<Class<?>, BaseApiToDataMapper>newMapBuilder(21).put(ApplicationApiModel.class, (BaseApiToDataMapper)createMapProvider()).put(CheckInvitationJobCodeResponse.class, (BaseApiToDataMapper)createMapProvider()).put(AddressApiModel.class, new AddressMapper((Provider)this.mapProvider)).put(DocumentApiModel.class, new DocumentMapper((Provider)this.mapProvider)).put(SkillApiModel.class, new SkillMapper((Provider)this.mapProvider)).put(LanguageApiModel.class, new LanguageMapper((Provider)this.mapProvider)).put(AwardApiModel.class, new AwardMapper((Provider)this.mapProvider)).put(QualificationApiModel.class, new QualificationMapper((Provider)this.mapProvider)).put(InterestApiModel.class, new InterestDataMapper((Provider)this.mapProvider)).put(ProfileApiModel.class, new ProfileMapper((Provider)this.mapProvider)).put(EducationApiModel.class, new EducationMapper((Provider)this.mapProvider)).put(WorkExperienceApiModel.class, new WorkExperienceMapper((Provider)this.mapProvider)).put(QuestionApiModel.class, new QuestionMapper((Provider)this.mapProvider)).put(PdfApplicationApiModel.class, new PdfApplicationMapper((Provider)this.mapProvider)).put(CompanyApiModel.class, new CompanyMapper((Provider)this.mapProvider)).put(FaqApiModel.class, new FaqMapper((Provider)this.mapProvider)).put(CompanyAddressApiModel.class, new CompanyAddressMapper((Provider)this.mapProvider)).put(CompanyJobListingApiModel.class, new CompanyJobListingMapper((Provider)this.mapProvider)).put(CompanyPhotoApiModel.class, new CompanyPhotoMapper((Provider)this.mapProvider)).put(CompanyAwardApiModel.class, new CompanyAwardMapper((Provider)this.mapProvider)).put(CompanyVideoApiModel.class, new CompanyVideoMapper((Provider)this.mapProvider)).build(), MapBuilder.<Class<?>, BaseModelConverter>newMapBuilder(11).put(ProfileDataModel.class, new ProfileConverter((Provider)this.dataToApiMapperMapProvider)).put(EducationDataModel.class, new EducationConverter((Provider)this.dataToApiMapperMapProvider)).put(WorkExperienceDataModel.class, new WorkExperienceConverter((Provider)this.dataToApiMapperMapProvider)).put(AddressDataModel.class, new AddressConverter((Provider)this.dataToApiMapperMapProvider)).put(LanguageDataModel.class, new LanguageConverter((Provider)this.dataToApiMapperMapProvider)).put(InterestDataModel.class, new InterestConverter((Provider)this.dataToApiMapperMapProvider)).put(QualificationDataModel.class, new QualificationConverter((Provider)this.dataToApiMapperMapProvider)).put(SkillDataModel.class, new SkillConverter((Provider)this.dataToApiMapperMapProvider)).put(AwardDataModel.class, new AwardConverter((Provider)this.dataToApiMapperMapProvider)).put(ApplicationDataModel.class, new ApplicationConverter((Provider)this.dataToApiMapperMapProvider)).put(DocumentDataModel.class, new DocumentConverter((Provider)this.dataToApiMapperMapProvider)).build(), MapBuilder.<Class<?>, BaseConverter>newMapBuilder(22).put(ProfileDataModel.class, new ProfileViewMapper((Provider)this.dataToViewMapperMapProvider)).put(EducationDataModel.class, new EducationDataToViewMapper((Provider)this.dataToViewMapperMapProvider)).put(WorkExperienceDataModel.class, new WorkExperienceViewMapper((Provider)this.dataToViewMapperMapProvider)).put(AddressDataModel.class, new app.mapper.profile.AddressConverter((Provider)this.dataToViewMapperMapProvider)).put(SkillDataModel.class, new SkillViewMapper((Provider)this.dataToViewMapperMapProvider)).put(LanguageDataModel.class, new LanguageViewMapper((Provider)this.dataToViewMapperMapProvider)).put(AwardDataModel.class, new app.mapper.profile.AwardConverter((Provider)this.dataToViewMapperMapProvider)).put(QualificationDataModel.class, new QualificationViewMapper((Provider)this.dataToViewMapperMapProvider)).put(InterestDataModel.class, new InterestViewMapper((Provider)this.dataToViewMapperMapProvider)).put(DocumentDataModel.class, new app.mapper.profile.DocumentConverter((Provider)this.dataToViewMapperMapProvider)).put(ApplicationDataModel.class, new app.mapper.profile.ApplicationConverter((Provider)this.dataToViewMapperMapProvider)).put(ApplicationDocumentDataModel.class, new ApplicationDocumentConverter((Provider)this.dataToViewMapperMapProvider)).put(QuestionDataModel.class, new QuestionViewMapper((Provider)this.dataToViewMapperMapProvider)).put(PdfApplicationDataModel.class, new PdfApplicationViewMapper((Provider)this.dataToViewMapperMapProvider)).put(CompanyDataModel.class, new CompanyConverter((Provider)this.dataToViewMapperMapProvider)).put(FaqDataModel.class, new FaqDataToViewMapper((Provider)this.dataToViewMapperMapProvider)).put(CompanyAddressDataModel.class, new CompanyAddressConverter((Provider)this.dataToViewMapperMapProvider)).put(CompanyJobListingDataModel.class, new CompanyJobListingConverter((Provider)this.dataToViewMapperMapProvider)).put(CompanyPhotoDataModel.class, new CompanyPhotoConverter((Provider)this.dataToViewMapperMapProvider)).put(CompanyAwardDataModel.class, new CompanyAwardConverter((Provider)this.dataToViewMapperMapProvider)).put(CompanyVideoDataModel.class, new CompanyVideoConverter((Provider)this.dataToViewMapperMapProvider)).put(JobListingQueryModel.class, new JobListingViewMapper((Provider)this.dataToViewMapperMapProvider)).build(), MapBuilder.<Class<?>, ViewToDataMapperBase>newMapBuilder(14).put(ProfileViewModel.class, new app.mapper.application.ProfileMapper((Provider)this.viewToDataMapperMapProvider)).put(EducationViewModel.class, new EducationViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(WorkExperienceViewModel.class, new WorkExperienceViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(AddressViewModel.class, new AddressViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(SkillViewModel.class, new app.mapper.application.SkillMapper((Provider)this.viewToDataMapperMapProvider)).put(LanguageViewModel.class, new LanguageViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(AwardViewModel.class, new AwardViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(QualificationViewModel.class, new app.mapper.application.QualificationMapper((Provider)this.viewToDataMapperMapProvider)).put(InterestViewModel.class, new InterestViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(DocumentViewModel.class, new DocumentViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(QuestionViewModel.class, new app.mapper.application.QuestionMapper((Provider)this.viewToDataMapperMapProvider)).put(ApplicationViewModel.class, new ApplicationViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(ApplicationDocumentViewModel.class, new ApplicationDocumentViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).put(PdfApplicationViewModel.class, new PdfApplicationViewToDataMapper((Provider)this.viewToDataMapperMapProvider)).build());
  }
  
  /**
   * Returns the memoized SchedulerConfig built from the two schedulers.
   */
  public SchedulerConfig getDatabase() {
    return (SchedulerConfig)this.schedulerConfigProvider.get();
  }
  
  /**
   * Returns the memoized AppPreferences, from the same provider the authenticator and auth
   * interceptor factories receive.
   */
  public AppPreferences getTokenStore() {
    return (AppPreferences)this.sharedPreferencesRepositoryProvider.get();
  }
  

  // The names the fragments and the activity graph call the same objects by; each hands on to the
  // getter above that builds it.

  public SchedulerConfig schedulerConfig() {
    // Like the other scheduler aliases, it returns the same memoized config as getDatabase.
    return getDatabase();
  }

  public SchedulerConfig schedulersConfig() {
    return getDatabase();
  }

  public SchedulerConfig schedulerProvider() {
    return getDatabase();
  }

  public SchedulerConfig getSchedulerConfig() {
    return getDatabase();
  }

  /**
   * Each preferences alias here and below returns the single memoized AppPreferences.
   */
  public AppPreferences preferences() {
    return getTokenStore();
  }

  public AppPreferences appPreferences() {
    return getTokenStore();
  }

  public AppPreferences getPreferences() {
    return getTokenStore();
  }

  public AppPreferences getAppPreferences() {
    return getTokenStore();
  }

  public AppPreferences provideSession() {
    return getTokenStore();
  }

  public AppPreferences settingsStore() {
    return getTokenStore();
  }

  /**
   * Returns the memoized ApiClient.
   */
  public ApiClient apiClient() {
    return getApiClient();
  }

  /**
   * Builds a new registry on each call, like getConverter.
   */
  public ConverterRegistry converterRegistry() {
    return createViewModelFactory();
  }

  /**
   * A new registry with new mapper instances on each call.
   */
  public ConverterRegistry getConverter() {
    return createViewModelFactory();
  }

  /**
   * Each Context alias returns the memoized application context.
   */
  public Context context() {
    return getContext();
  }

  public Context application() {
    return getContext();
  }

  public Context provideApplication() {
    return getContext();
  }

  /**
   * Returns the memoized DeepLinkPrefs.
   */
  public DeepLinkPrefs deepLinkPrefs() {
    return getImportService();
  }

  public AppPreferences tokenStore() {
    return getTokenStore();
  }

  public AppPreferences provideSessionManager() {
    return getTokenStore();
  }

  public AppPreferences dependency() {
    return getTokenStore();
  }

  /** The app's feature switches; one set for the whole app. */
  public final app.client.core.common.config.FeatureConfig featureConfig = new app.client.core.common.config.FeatureConfig();

  /**
   * Returns the same object on every call. The field initializer runs when the component is
   * constructed, even though the field is declared after the constructor.
   */
  public app.client.core.common.config.FeatureConfig getFeatureConfig() {
    return featureConfig;
  }

  /** The configuration of the application's resources as it is now. */
  public android.content.res.Configuration configuration() {
    // Read fresh on each call rather than cached, so the result follows the current resources. The
    // context comes from the memoized application provider.
    return getContext().getResources().getConfiguration();
  }

  /**
   * Carries the four modules the component's constructor reads. storageModule serves the
   * schedulers, contextModule the context, apiModule the network pieces, and appModule the
   * preferences and deep-link storage. The constructor below sets none of them, so they are filled
   * in directly.
   */
  public static final class Builder {
    /**
     * Read twice: directly for StorageFactory, and through appModule(builder) for CacheFactory.
     */
    public ServiceModule appModule;
    
    /**
     * Read only by ApplicationFactory in the component's constructor.
     */
    public ApplicationHolder contextModule;
    
    /**
     * Passed to both scheduler providers and to SchedulerConfigProvider.
     */
    public SchedulersModule storageModule;
    
    /**
     * Passed to the logging interceptor, object mapper, Retrofit, API client, data source,
     * authenticator binding and client factories.
     */
    public NetworkModule apiModule;
    
    /**
     * Assigns no fields, so all four module fields start as null.
     */
    public Builder(EmptyModule dataModule) {}
    
    /**
     * Static accessor the component's constructor uses when building the deep-link provider.
     */
    public static ServiceModule appModule(Builder builder) {
      return builder.appModule;
    }
  }
}
