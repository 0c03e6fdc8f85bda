package com.drateria.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.drateria.sdk.core.Callback;
import com.drateria.sdk.defaultdata.SecureKVStore;
import com.drateria.sdk.defaultdata.securepreferences.SecurePreferences;
import com.drateria.sdk.licensing.ILicensingListener;
import com.drateria.sdk.licensing.LicensingManager;
import com.drateria.sdk.licensing.LicensingWrapper;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.BaseVeridiumSDKModel;
import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.security.MasterKeys;
import com.drateria.sdk.security.SimpleAndroidKeyStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

/**
 * The VeridiumSDK allows you to perform biometric transactions via a singleton or multiple instances if needed.
 * Before using the VeridiumSDK, {@link VeridiumSDK#init(Context, IVeridiumSDKModelFactory, IVeridiumSDKModuleInitializer...)}
 * or {@link VeridiumSDK#initAsync(Context, IVeridiumSDKModelFactory, IVeridiumSDKInitializerCallback, IVeridiumSDKModuleInitializer...)}
 * needs to be called, in order to initialize the library.
 * <p>
 * The singleton is retrieved with {@link VeridiumSDK#getSingleton()}, a tagged instance with
 * {@link VeridiumSDK#getMultiton(String)}. A call such as {@link IVeridiumSDK#enroll(String...)} then generates
 * the {@link android.content.Intent} needed to start the transaction.
 */
public class VeridiumSDK {
    private static final String LOG_TAG = VeridiumSDK.class.getName();

    /**
     * Tagged instances keyed by trimmed tag; entries are never removed, so each tag keeps its
     * first instance for the process lifetime.
     */
    private static final Map<String, IVeridiumSDK> instancesMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Modules keyed by getId(); a module with a duplicate id replaces the earlier one.
     */
    private static final Map<String, IVeridiumSDKModuleInitializer> sModules = Collections.synchronizedMap(new HashMap<>());

    private static IVeridiumSDK singletonInstance;

    private static IVeridiumSDKModelFactory sModelFactory;
    private static LicensingManager sLicensingManager;
    /**
     * Volatile because initAsync writes it from the loadLicenses callback while other threads may
     * read it through getLicenceStatus().
     */
    private static volatile LicenseStatus licenseStatus = LicenseStatus.NOT_VERIFIED;

    /**
     * Wraps a factory so every model it creates keeps the original tag, context, store factory and
     * configuration but reports the license fetched online instead of its own.
     */
    private static IVeridiumSDKModelFactory createLicenseEnforcerModelFactory(
            final IVeridiumSDKModelFactory originalFactory,
            final String sdkLicense) {
        return new IVeridiumSDKModelFactory() {
            @Override
            public IVeridiumSDKModel createModel(String tag) {
                // The wrapped model is created on every call, so the original factory still runs
                // once per created model.
                IVeridiumSDKModel originalModel = originalFactory.createModel(tag);
                return new BaseVeridiumSDKModel(originalModel.getTag(), originalModel.getContext(), originalModel.getStoreFactory()) {
                    @Override
                    public IConfiguration getConfiguration() {
                        return originalModel.getConfiguration();
                    }

                    @Override
                    public String getLicense() {
                        return sdkLicense;
                    }
                };
            }
        };
    }

    /**
     * Allows you to add additional components at runtime to the SDK.
     *
     * @param initializers modules that you want to add
     */
	public static void addModules(IVeridiumSDKModuleInitializer... initializers) {
		// A null element inside a non-null array is not checked and fails on getId() with a
		// NullPointerException.
		if (initializers == null) {
			throw new IllegalArgumentException("Module list cannot be null");
		}

		for (IVeridiumSDKModuleInitializer initializer : initializers) {
			sModules.put(initializer.getId(), initializer);
		}
	}

	public static LicenseStatus getLicenceStatus() {
		return licenseStatus;
	}

    /**
     * Get the list of available modules.
     *
     * @return the list of available components for the VeridiumSDK.
     */
    public static Map<String, IVeridiumSDKModuleInitializer> getModules() {
        // Returns a copy, so callers can iterate or modify it without touching or locking the
        // shared map.
        return new HashMap<>(sModules);
    }

    /**
     * Gets a multiton instance of the VeridiumSDK.
     * In order to get a multiton instance,
     * a tag must be passed which will define the created instance via a {@link IVeridiumSDKModel}.
     * <p>
     * The multiton instance can be initialized by calling {@link #init(Context, IVeridiumSDKModelFactory, IVeridiumSDKModuleInitializer...)} with a provided custom {@link IVeridiumSDKModelFactory}, where you could create an {@link IVeridiumSDKModel}
     * according to your own logic, based on a provided <code>tag</code>.
     *
     * @param tag the unique tag for the multiton
     * @return the singleton or multiton instance
     * @throws LicenseException
     */
	public static IVeridiumSDK getMultiton(String tag) throws LicenseException {
		// A null, empty or whitespace-only tag maps to the singleton, never to a tagged instance.
		if (tag == null || "".equals(tag.trim())) {
			return getSingleton();
		}
		tag = tag.trim();
		// Double-checked creation: the map is synchronized for single calls, and the class lock
		// stops two threads building an instance for the same tag.
		if (!instancesMap.containsKey(tag)) {
			synchronized (VeridiumSDK.class) {
				if (!instancesMap.containsKey(tag)) {
					// Requires init or initAsync to have set sModelFactory first; otherwise this
					// throws a NullPointerException. The VeridiumSDKImpl constructor validates the
					// license, so a LicenseException leaves no entry and the next call tries
					// again.
					instancesMap.put(tag, new VeridiumSDKImpl(sModelFactory.createModel(tag)));
				}
			}
		}

		return instancesMap.get(tag);
	}

    /**
     * Retrieves a singleton of the VeridiumSDK, instantiated with a default model.
     *
     * @return the singleton or multiton instance
     * @throws LicenseException see {@link #initAsync(Context, IVeridiumSDKModelFactory, IVeridiumSDKInitializerCallback, IVeridiumSDKModuleInitializer...)}
     */
	public static IVeridiumSDK getSingleton() throws LicenseException {
		// singletonInstance is not volatile, so the unlocked read relies only on the check
		// repeated inside the lock.
		if (singletonInstance == null) {
			synchronized (VeridiumSDK.class) {
				if (singletonInstance == null) {
					// A null tag gives a model without a tag, so the singleton's intents carry no
					// instance extra.
					singletonInstance = new VeridiumSDKImpl(sModelFactory.createModel(null));
				}
			}
		}

		return singletonInstance;
	}

    /**
     * The init logic must be placed usually launched somewhere early in the <code>onCreate()</code> of your main <code>Application</code> logic.
     *
     * @param appContext The application's context.
     * @param factory    The model factory
     * @param modules    Arbitrary set of modules that you want to add.
     * @throws SDKInitializationException
     */
    public static void init(Context appContext,
                            IVeridiumSDKModelFactory factory,
                            IVeridiumSDKModuleInitializer... modules)
            throws SDKInitializationException {
        if (appContext == null) {
            throw new IllegalArgumentException("appContext is null");
        }
        if (factory == null) {
            throw new IllegalArgumentException("model factory is null");
        }
        // The factory and licensing manager are stored before modules start, so they stay set even
        // if a module or the license check fails afterwards.
        sModelFactory = factory;
        sLicensingManager = LicensingManager.getInstance(appContext);
        if (modules != null) {
            for (IVeridiumSDKModuleInitializer module : modules) {
                try {
                    // A module is registered only after initializeModule returns; the first
                    // failure stops the loop, and modules that already started stay registered.
                    module.initializeModule(appContext);
                    sModules.put(module.getId(), module);
                } catch (Throwable e) {
                    throw new SDKInitializationException(e);
                }
            }
        }

        // validate the SDK license
        String primaryLicense = factory.createModel("license_check").getLicense();
        // A null or blank license returns without changing licenseStatus, so init does not throw
        // for a missing license; the result is read through getLicenceStatus().
        validateLicence(appContext, primaryLicense);
    }

	/**
	 * Same as {@link #init(Context, IVeridiumSDKModelFactory, IVeridiumSDKModuleInitializer...)} but does not block the UI thread for fetching the licenses.
	 * @param appContext The application's context.
	 * @param modelFactory The model factory.
	 * @param callback Listens for initialization success or failure events.
	 * @param modules Arbitrary set of modules that you want to add.
	 */
    public static void initAsync(final Context appContext,
                                 final IVeridiumSDKModelFactory modelFactory,
                                 final IVeridiumSDKInitializerCallback callback,
                                 final IVeridiumSDKModuleInitializer... modules) {
        if (appContext == null) {
            throw new IllegalArgumentException("appContext must not be null");
        }
        if (modelFactory == null) {
            throw new IllegalArgumentException("modelFactory must not be null!");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }

        // Runs before the enforcer store is opened, so values from the old store are copied into
        // the new one first.
        migrateOnlineLicenses(appContext);

        sLicensingManager = LicensingManager.getInstance(appContext);
        // The license enforcer uses its own model and store tag, separate from the "license_check"
        // tag that init uses.
        final IVeridiumSDKModel license_enforcer_model =
                modelFactory.createModel("com.drateria.sdk.online-license");
        SecureKVStore licenseEnforcerStore =
                new SecureKVStore(appContext, "com.drateria.sdk.online-license");
        String licenseEnforcerLicense = license_enforcer_model.getLicense();
        try {
            sLicensingManager.initializeLicenseEnforcer(licenseEnforcerStore, licenseEnforcerLicense);
        } catch (SDKInitializationException sdke) {
            callback.onInitFailed(sdke);
            return;
        }

            // The result arrives later through the callback; this method returns before any
            // success or failure is reported.
            sLicensingManager.loadLicenses().enqueue(new Callback<Map<String, String>>() {

				@Override
				public void onSuccess(Map<String, String> module2licenseMap) {

					// The fetched map must contain an "SDK" entry; without it no module is
					// initialized.
					if (!module2licenseMap.containsKey("SDK")) {
						callback.onInitFailed(new SDKInitializationException("SDK license not found!"));
						return;
					}

				    try {
				        final String sdkLicense = module2licenseMap.get("SDK");
				        validateLicence(appContext, sdkLicense);
                        // Same accepted statuses as checkLicenceBeforeMethodCall in
                        // VeridiumSDKImpl. A blank SDK license leaves the previous licenseStatus,
                        // which starts as NOT_VERIFIED.
                        if (licenseStatus == LicenseStatus.SUCCESS_WITH_GRACE ||
                                licenseStatus == LicenseStatus.SUCCESS ||
                                licenseStatus == LicenseStatus.ALREADY_INITIALIZED) {

                            // From here on, every instance created by getSingleton or getMultiton
                            // gets the online SDK license instead of the model's own.
                            sModelFactory = createLicenseEnforcerModelFactory(modelFactory, sdkLicense);

                        } else {
                            callback.onInitFailed(
                                    new SDKInitializationException(
                                            "VeridiumSDK failed to init. Code:" + licenseStatus.getCode()));
                            return;
                        }

                        if (modules == null) {
                            callback.onInitSuccessful();
                            return;
                        }

                        // Unlike init, these modules are not added to sModules, so getModules()
                        // does not list them unless addModules is called.
                        for (IVeridiumSDKModuleInitializer module : modules) {
                            String moduleId = module.getId();
                            if (moduleId != null) {
                                // A module whose id has no entry in the fetched map is still
                                // initialized, with whatever license it already had.
                                if (module2licenseMap.containsKey(moduleId)) {
                                    module.setLicense(module2licenseMap.get(moduleId));
                                }
                            }
                            module.initializeModule(appContext);
                        }
                        callback.onInitSuccessful();
                    } catch (Exception e) {
                        if (e instanceof SDKInitializationException) {
                            callback.onInitFailed((SDKInitializationException) e);
                        } else {
                            callback.onInitFailed(new SDKInitializationException(e));
                        }
                    }
				}

				@Override
                public void onFailure(Throwable t) {

					if (t instanceof SDKInitializationException) {
						callback.onInitFailed((SDKInitializationException) t);
					} else {
						callback.onInitFailed(new SDKInitializationException(t));
					}
				}
			});
    }

	/**
	 * Copies the four known values from the store encrypted with the old keystore key into the
	 * AES-GCM master-key store. Any failure is ignored, so migration never blocks initialization.
	 */
	private static void migrateOnlineLicenses(Context appContext) {
		try {
			SimpleAndroidKeyStore keyStore = SimpleAndroidKeyStore.Impl.newInstance();
			SecretKey oldKey = (SecretKey) keyStore.getKey("crypto_key_license-enforcer");
			// With no old key there is nothing to migrate, so a fresh install returns here.
			if (oldKey == null) {
				return;
			}
			final String[] keys = {
					"key_version",
					"key_device_certificate",
					"key_sdk_license",
					"key_biometric_licenses"};

			SharedPreferences oldPreferences =
				new SecurePreferences(
					appContext.getSharedPreferences("license-enforcer",
					Context.MODE_PRIVATE),
					oldKey);
			// After a successful migration the old store is cleared, so later calls return here
			// and the migration runs at most once.
			if (oldPreferences.getAll().isEmpty()) {
				return;
			}
			String masterKeyName = "com.drateria.sdk.online-license__prefs_master_key__";
			MasterKeys.getOrCreate(MasterKeys.createAESGCMSpec(masterKeyName));
			SharedPreferences.Editor newPreferences = SecurePreferences.create(
					appContext.getSharedPreferences(
						"com.drateria.sdk.online-license", Context.MODE_PRIVATE),
					masterKeyName)
				.edit();

			for (String key : keys) {
				String oldValue = oldPreferences.getString(key, null);
				// Keys missing from the old store are skipped, so no null values are written to
				// the new one.
				if (oldValue == null) {
					continue;
				}
				newPreferences.putString(key, oldValue);
			}
			newPreferences.apply();
			// Cleared only after the new values have been queued, so a failure before this point
			// leaves the old data for the next attempt.
			oldPreferences.edit().clear().apply();
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * Disable a module.
	 * @param module The module to be removed.
	 */
    public static void removeModule(IVeridiumSDKModuleInitializer module) {
        sModules.remove(module.getId());
    }

	/**
	 * Sets the shared status for both init paths. A null or blank license leaves the previous
	 * status unchanged.
	 */
	private static void validateLicence(Context context, String license) {
		if (license == null || "".equals(license.trim())) {
			return;
		}
		licenseStatus = LicenseStatus.resolve(LicensingWrapper.validateLicence(context, license, new ILicensingListener() {

			@Override
			public void onSuccess(String module) {

			}

		}));
	}
}
