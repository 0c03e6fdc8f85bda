/*
 * Builds and holds the app-wide dependencies: databases, API services, Gson, a coroutine scope and
 * a GoogleAdsIdManager, one cached instance each, plus DAOs made from those databases. The
 * constructor stores the ApplicationContextModule and calls initialize, which wraps one
 * SwitchingProvider per binding in DoubleCheck, so each binding is built on its first get and the
 * same instance is returned after that. SwitchingProvider.get maps its id to one EgyptAppModule
 * factory call and reads the Application and other providers back from this object. The class also
 * creates builders for activity-retained and service child components and injects the
 * GoogleAdsIdManager into NewOpayApplication.
 */
package team.opay.pay.pakistan.android;

import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import team.opay.pay.pakistan.PakistanApplication_MembersInjector;
import team.opay.pay.pakistan.dagger.EgyptAppModule;
import team.opay.pay.pakistan.dagger.EgyptAppModule_GoogleAdsIdManagerFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideApiServiceFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideBillerDaoFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideBillerDbFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideContactDaoFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideDbFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideGsonFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideLongTimeApiServiceFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvidePackageDaoFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvidePackageDbFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideProductDaoFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvideProductDbFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvidesApplicationScopeFactory;
import team.opay.pay.pakistan.dagger.EgyptAppModule_ProvidesIoDispatcherFactory;
import team.opay.pay.pakistan.manager.GoogleAdsIdManager;
import team.opay.pay.pakistan.module.dao.BillInfoDatabase;
import team.opay.pay.pakistan.module.dao.EgyptDatabase;
import team.opay.pay.pakistan.module.dao.PackageDatabase;
import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase;
import team.opay.pay.pakistan.module.dao.PhoneProductDatabase;

import unnamed.ApiService;
import unnamed.BillInfoDao;
import unnamed.HistoryRepository;
import unnamed.BillerDao;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LongTimeApiService;
import unnamed.PackageDao;
import unnamed.ProductDao;
import unnamed.ContactDao;
import unnamed.SyntheticMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl extends NewOpayApplication_HiltComponents$SingletonC {
  /**
   * Self-reference handed to every SwitchingProvider and child builder, so they all resolve
   * bindings against this one instance.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * The provider fields are set once, in initialize, and stay null until the constructor has run
   * it.
   */
  private Provider<EgyptDatabase> provideDbProvider;

  private Provider<BillInfoDatabase> provideBillInfoDbProvider;

  private Provider<PhoneProductDatabase> provideProductDbProvider;

  private Provider<PhoneBillerDatabase> provideBillerDbProvider;

  private Provider<PackageDatabase> providePackageDbProvider;

  private Provider<GoogleAdsIdManager> googleAdsIdManagerProvider;

  /**
   * These fields are package-private, unlike the database providers above, so other classes in
   * this package can read them directly.
   */
  Provider<ApiService> provideApiServiceProvider;

  Provider<CoroutineScope> providesApplicationScopeProvider;

  Provider<LongTimeApiService> provideLongTimeApiServiceProvider;

  Provider<Gson> provideGsonProvider;

  /**
   * Read by SwitchingProvider whenever a binding needs the Application, so it is used on each
   * first get and not only during construction.
   */
  final ApplicationContextModule applicationContextModule;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam) {

    // Assigned before initialize, so the module is already in place by the time any provider's get
    // runs and reads it.
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Public entry point used by Hilt_NewOpayApplication, which passes null for the marker. The
   * marker is ignored and the call delegates to the private constructor.
   */
  public DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam, SyntheticMarker marker) {
    this(applicationContextModuleParam);
  }

  /**
   * The database comes from a DoubleCheck provider, so every call shares the same
   * BillInfoDatabase. The DAO is not cached here, and each call runs the module method again.
   */
  final BillInfoDao billInfoDao() {
    return EgyptAppModule.INSTANCE.provideBillInfoDao(provideBillInfoDbProvider.get());
  }

  final BillerDao billerDao() {
    return EgyptAppModule_ProvideBillerDaoFactory.provideBillerDao(provideBillerDbProvider.get());
  }

  /**
   * Draws on the same BillInfoDatabase instance as billInfoDao, so both results are backed by one
   * database object.
   */
  final HistoryRepository billSearchHistoryDao() {
    return EgyptAppModule.INSTANCE.provideBillSearchHistoryDao(provideBillInfoDbProvider.get());
  }

  final ProductDao productDao() {
    return EgyptAppModule_ProvideProductDaoFactory.provideProductDao(provideProductDbProvider.get());
  }

  final PackageDao packageDao() {
    return EgyptAppModule_ProvidePackageDaoFactory.providePackageDao(providePackageDbProvider.get());
  }

  /**
   * Uses the EgyptDatabase provider (id 4), unlike the other DAO methods, which each use their own
   * database provider.
   */
  final ContactDao contactDao() {
    return EgyptAppModule_ProvideContactDaoFactory.provideContactDao(provideDbProvider.get());
  }

  /**
   * Each id given here must match the case in SwitchingProvider.get that builds the same type,
   * because get casts its result to T unchecked. Assignment order does not matter, since nothing
   * calls get here. For example, the first googleAdsIdManagerProvider.get runs case 0, which calls
   * providesApplicationScopeProvider.get; that runs case 1 and caches the scope, and then the
   * manager itself is cached.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.providesApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
    this.googleAdsIdManagerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAdsIdManager>(singletonCImpl, 0));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 3));
    this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<EgyptDatabase>(singletonCImpl, 4));
    this.provideBillInfoDbProvider = DoubleCheck.provider(new SwitchingProvider<BillInfoDatabase>(singletonCImpl, 5));
    this.provideLongTimeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LongTimeApiService>(singletonCImpl, 6));
    this.provideProductDbProvider = DoubleCheck.provider(new SwitchingProvider<PhoneProductDatabase>(singletonCImpl, 7));
    this.provideBillerDbProvider = DoubleCheck.provider(new SwitchingProvider<PhoneBillerDatabase>(singletonCImpl, 8));
    this.providePackageDbProvider = DoubleCheck.provider(new SwitchingProvider<PackageDatabase>(singletonCImpl, 9));
  }

  /**
   * Returns an empty immutable set, so this component contributes no value for this flag.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public void injectNewOpayApplication(NewOpayApplication newOpayApplication) {
    injectNewOpayApplication2(newOpayApplication);
  }

  /**
   * Each call returns a new builder tied to this component; the null argument fills the marker
   * parameter.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, null);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, null);
  }

  /**
   * The first call creates the GoogleAdsIdManager, and through it the application coroutine scope.
   * Later calls reuse both cached instances.
   */
  @CanIgnoreReturnValue
  private NewOpayApplication injectNewOpayApplication2(NewOpayApplication instance) {
    PakistanApplication_MembersInjector.injectGoogleAdsIdManager(instance, googleAdsIdManagerProvider.get());
    return instance;
  }

  /**
   * One class serves all ten bindings. The id picks which factory runs, so a single class replaces
   * one provider class per type.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Valid ids are 0 to 9, as assigned in initialize; any other id fails in get.
     */
    private final int id;

    public SwitchingProvider(DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The caller's DoubleCheck wrapper makes sure each case runs at most once per provider.
      switch (id) {
        case 0: // team.opay.pay.pakistan.manager.GoogleAdsIdManager
        return (T) EgyptAppModule_GoogleAdsIdManagerFactory.googleAdsIdManager(singletonCImpl.providesApplicationScopeProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        // Needs no other provider: the scope is built from the IO dispatcher supplied by the
        // module.
        case 1: // unnamed.CoroutineScope
        return (T) EgyptAppModule_ProvidesApplicationScopeFactory.providesApplicationScope(EgyptAppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

        case 2: // com.google.gson.Gson
        return (T) EgyptAppModule_ProvideGsonFactory.provideGson();

        case 3: // unnamed.ApiService
        return (T) EgyptAppModule_ProvideApiServiceFactory.provideApiService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        // Cases 4 to 9 each pass only the Application to their factory, so the order in which they
        // are first requested does not matter.
        case 4: // team.opay.pay.pakistan.module.dao.EgyptDatabase
        return (T) EgyptAppModule_ProvideDbFactory.provideDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 5: // team.opay.pay.pakistan.module.dao.BillInfoDatabase
        return (T) EgyptAppModule.INSTANCE.provideBillInfoDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 6: // unnamed.LongTimeApiService
        return (T) EgyptAppModule_ProvideLongTimeApiServiceFactory.provideLongTimeApiService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 7: // team.opay.pay.pakistan.module.dao.PhoneProductDatabase
        return (T) EgyptAppModule_ProvideProductDbFactory.provideProductDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 8: // team.opay.pay.pakistan.module.dao.PhoneBillerDatabase
        return (T) EgyptAppModule_ProvideBillerDbFactory.provideBillerDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        case 9: // team.opay.pay.pakistan.module.dao.PackageDatabase
        return (T) EgyptAppModule_ProvidePackageDbFactory.providePackageDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

        // Reached only if a SwitchingProvider is built with an id outside 0 to 9; the
        // AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
