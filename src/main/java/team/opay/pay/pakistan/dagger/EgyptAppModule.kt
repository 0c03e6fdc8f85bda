/*
 * Supplies app-wide dependencies to the Hilt graph: Room databases and the DAOs read from them,
 * Gson, two API services built from the Application, coroutine dispatchers, an application
 * coroutine scope and the ads-id manager. Each database provider is a singleton while its DAO
 * provider is not, so every DAO request reuses the one database instance. The bill-info database
 * is nullable, so its DAO providers pass null along when it could not be created. The application
 * scope runs on the IO dispatcher and is in turn handed to the ads-id manager.
 */
package team.opay.pay.pakistan.dagger

import android.app.Application

import androidx.room.Room

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import team.opay.pay.pakistan.arch.createService
import team.opay.pay.pakistan.manager.GoogleAdsIdManager
import team.opay.pay.pakistan.module.dao.BillInfoDatabase
import team.opay.pay.pakistan.module.dao.EgyptDatabase
import team.opay.pay.pakistan.module.dao.PackageDatabase
import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase
import team.opay.pay.pakistan.module.dao.PhoneProductDatabase

import unnamed.AnalyticsLogger
import unnamed.AppDispatchers
import unnamed.EnvChecker
import unnamed.ApiService
import unnamed.LongTimeApiService
import unnamed.MemoryUtils

/**
 * Dagger Hilt module for providing application-level dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object EgyptAppModule {

    /**
     * Returns null instead of throwing when the bill-info database failed to build, so anything
     * injecting this DAO must accept a nullable value.
     */
    @Provides
    fun provideBillInfoDao(database: BillInfoDatabase?) = database?.billInfoDao()

    @Provides
    @Singleton
    fun provideBillInfoDb(app: Application): BillInfoDatabase? {
        // The prebuilt asset is tried first; reading writableDatabase forces the file to be opened
        // and copied right away, so a broken asset fails inside this try rather than at the first
        // query.
        return try {
            Room.databaseBuilder(app, BillInfoDatabase::class.java, "bill_info_bin.db")
                .createFromAsset("local_bill_info.db")
                .build()
                .also { it.openHelper.writableDatabase }
        } catch (e: Throwable) {
            // Fall back to an empty database when the bundled asset cannot be loaded
            try {
                // The second attempt uses the same file name without the asset, which gives an
                // empty schema.
                Room.databaseBuilder(app, BillInfoDatabase::class.java, "bill_info_bin.db").build()
            } catch (e: Throwable) {
                // Reached only when both attempts fail: a diagnostic event with package, signature
                // hash and RAM info is logged, and null is returned, which both bill-info DAO
                // providers pass on.
                AnalyticsLogger.logFirebaseEvent(
                    "load_local_bill_info.db_error",
                    Pair("package", app.packageName ?: ""),
                    Pair("signMd5", EnvChecker.getSignatureMd5(app)),
                    Pair("ram", MemoryUtils.getRamInfo(app))
                )
                null
            }
        }
    }

    @Provides
    fun provideBillSearchHistoryDao(database: BillInfoDatabase?) = database?.billSearchHistoryDao()
    @Provides
    fun provideBillerDao(database: PhoneBillerDatabase) = database.billerDao()
    /**
     * With destructive migration, a schema version change that has no migration drops and rebuilds
     * the tables and loses local data; the main, package and product databases are built the same
     * way.
     */
    @Provides
    @Singleton
    fun provideBillerDb(app: Application) = Room.databaseBuilder(app, PhoneBillerDatabase::class.java, "biller_bin.db")
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    fun provideContactDao(database: EgyptDatabase) = database.contactDao()

    @Provides
    @Singleton
    fun provideDb(app: Application) = Room.databaseBuilder(app, EgyptDatabase::class.java, "egypt-database.db")
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
    @Provides
    @Singleton
    fun provideApiService(app: Application):
            ApiService = app.createService()

    /**
     * Uses the same factory as the default service, but with timeOut = 60, in whatever unit
     * createService applies.
     */
    @Provides
    @Singleton
    fun provideLongTimeApiService(app: Application):
            LongTimeApiService = app.createService(timeOut = 60)

    @Provides
    fun providePackageDao(database: PackageDatabase) = database.packageDao()

    @Provides
    @Singleton
    fun providePackageDb(app: Application) = Room.databaseBuilder(app, PackageDatabase::class.java, "package_bin.db")
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    fun provideProductDao(database: PhoneProductDatabase) = database.productDao()

    @Provides
    @Singleton
    fun provideProductDb(app: Application) = Room.databaseBuilder(app, PhoneProductDatabase::class.java, "product_bin.db")
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun providesApplicationScope(
        @IoDispatcher defaultDispatcher: CoroutineDispatcher,
    ): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling the whole scope and its
        // sibling coroutines.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }

    /**
     * Each dispatcher provider has its own qualifier, so both bind CoroutineDispatcher in one
     * graph; the application scope takes the IO one.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = AppDispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher { val default = AppDispatchers.defaultDispatcher;return Dispatchers.Main }

    /**
     * The unqualified CoroutineScope injected here is the singleton application scope built on the
     * IO dispatcher.
     */
    @Provides
    @Singleton
    fun googleAdsIdManager(scope: CoroutineScope, app: Application): GoogleAdsIdManager = GoogleAdsIdManager(scope, app)
}

@Qualifier @Retention(AnnotationRetention.BINARY) annotation class IoDispatcher

@Qualifier @Retention(AnnotationRetention.BINARY) annotation class MainDispatcher
