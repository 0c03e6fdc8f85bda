package com.drateria.sdk;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.drateria.sdk.activities.BiometricsAggregateActivity;
import com.drateria.sdk.internal.licensing.domain.model.License;
import com.drateria.sdk.licensing.ILicensingListener;
import com.drateria.sdk.licensing.LicensingManager;
import com.drateria.sdk.licensing.LicensingService;
import com.drateria.sdk.licensing.LicensingWrapper;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.log.Timber;
import com.drateria.sdk.model.biometrics.engine.processing.matching.IBiometricMatcher;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.model.help.MetaBiometricsOrderHelper;
import com.drateria.sdk.model.help.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The public API for the SDK
 */
public final class VeridiumSDKImpl implements IVeridiumSDK {

	/**
	 * Uses the interface's class name, so log entries from this class are tagged as IVeridiumSDK.
	 */
	private static final String LOG_TAG = IVeridiumSDK.class.getName();

	private static final String VERSION_NAME = "VeridiumSDK v5.6.2";
	private static final String VERSION_CODE = "5.6.2";

  private final Context mContext;
  private final String instanceTag;
  private Hashtable<String, MetaBiometricComponent> mComponents;
  private IBiometricMatcher mBiometricMatcher;
  private IVeridiumSDKModel mModel;
  private LicenseStatus licenseResult;

	/**
	 * Gets the current version of the SDK
	 * @return a String representing the SDK's version
	 */
	public static String getVersionCode() {
		return VERSION_CODE;
	}

  /**
   * The license must pass before any components are detected; a failed license throws, so no
   * instance with a component table is ever created.
   */
  private void init() throws LicenseException {
    this.validateLicence(this.mModel.getLicense());
	this.checkLicenceBeforeMethodCall();
    MetaBiometricComponent[] components = this.mModel.getConfiguration().detectComponents();
    // Keyed by component UID; a later component with the same UID replaces an earlier one.
    this.mComponents = new Hashtable<String, MetaBiometricComponent>(components.length);
    for (MetaBiometricComponent component : components) {
      this.mComponents.put(component.getUID(), component);
    }
  }

	/**
	 * Create intent with or without biometricIds
	 * Used by the transaction methods (enroll, authenticate, export, abort...)
	 * @param setAction that action to be set for the corresponding intent
	 * @param biometricIds ids of the biometrics that should be included in the process.
	 * @return this request's Intent with added params
	 */
  private Intent newAggregateIntent(String setAction, String[] biometricIds) {
    final Intent intent = new Intent(setAction);
    // With no ids given, the extra is left out and the activity gets no id list.
    if (biometricIds != null && biometricIds.length > 0) {
      intent.putExtra("com.drateria.sdk.BIOMETRICIDS", biometricIds);
    }

    // Only tagged instances add this extra; the singleton's model has a null tag.
    if (this.instanceTag != null) {
      intent.putExtra("com.drateria.sdk.INSTANCEUID", this.instanceTag);
    }
    intent.setClass(this.mContext, BiometricsAggregateActivity.class);
    return intent;
  }

	private void validateLicence(final String license) throws LicenseException {
		// Unlike VeridiumSDK.validateLicence, an empty license is an error here and makes the
		// constructor fail.
		if (license == null || "".equals(license.trim())) {
			throw new LicenseException("License is null or empty");
		}
		licenseResult = LicenseStatus.resolve(
				LicensingWrapper.validateLicence(mContext,
						license, new ILicensingListener() {
							@Override
							public void onSuccess(String s) {
							}

						}));
	}

	private void checkLicenceBeforeMethodCall() throws LicenseException {
		// Only these three statuses allow use; any other status, including the default, throws
		// with its code.
		if (LicenseStatus.SUCCESS_WITH_GRACE != licenseResult &&
				LicenseStatus.SUCCESS != licenseResult &&
				LicenseStatus.ALREADY_INITIALIZED != licenseResult){
			throw new LicenseException("VeridiumSDK failed to init. Code:" + licenseResult.getCode());
		}
	}

	/**
	 * Creates an SDK instance for the given model and validates its license.
	 * @param model the concrete implementation of {@link IVeridiumSDKModel} informs the SDK about the current context and access to storage or key value store, license info...
	 * @throws LicenseException
	 */
	public VeridiumSDKImpl(final IVeridiumSDKModel model) throws LicenseException {
		if (model == null) {
			throw new IllegalArgumentException("Model is null");
		}

		this.mContext = model.getContext();
		if (this.mContext == null) {
			throw new IllegalArgumentException("Context is null");
		}

		this.instanceTag = model.getTag();
		this.mModel = model;

		// Runs last, after the context, tag and model are set, since the license check and
		// component detection use them.
		this.init();
	}

	@Override
	public void init(List<String> licenses) throws LicenseException {
		LicensingService service = LicensingManager.getInstance(mContext);
		Map<String, IVeridiumSDKModuleInitializer> services = VeridiumSDK.getModules();

		Gson gson = new Gson();
		// Each license's features are parsed to find its name: "SDK" is validated by the service,
		// and other names initialize the registered module with that id. Names with no registered
		// module are skipped.
		for (String license : licenses) {
			String json = service.extractLicenceFeatures(license);
			License parsedLicense = gson.fromJson(json, License.class);
			if ("SDK".equals(parsedLicense.name)) {
				service.validateLicence(license);
			} else {
				IVeridiumSDKModuleInitializer serv = services.get(parsedLicense.name);
				if (serv != null) {
					serv.setLicense(license);
					try {
						serv.initializeModule(this.mContext);
					} catch (SDKInitializationException e) {
						// A failing module is logged and skipped, so the other licenses in the
						// list are still processed.
						Timber.w(e, "Initialization failed for module %s", serv.getId(), serv.getVersion());
					}
				}
			}
		}
	}

	public IVeridiumSDKModel getModel() {
		return this.mModel;
	}

	@Override
	public void setBiometricMatcher(IBiometricMatcher biometricMatcher) {
		mBiometricMatcher = biometricMatcher;
	}

	@Override
	public IBiometricMatcher getBiometricMatcher() {
		return mBiometricMatcher;
	}

	@Override
	public String getVersionName() {
		return VERSION_NAME;
	}

	@Override
	public Intent enroll(String... biometricIds) {
		return this.newAggregateIntent("com.drateria.sdk.ENROLL", biometricIds);
	}

	@Override
	public Intent authenticate(String... biometricIds) {
		return this.newAggregateIntent("com.drateria.sdk.AUTHENTICATE", biometricIds);
	}

	@Override
	public Intent export(String... biometricIds) {
		return this.newAggregateIntent("com.drateria.sdk.EXPORT", biometricIds);
	}

	@Override
	public Intent enrollExport(String... biometricIds) {
		return this.newAggregateIntent("com.drateria.sdk.ENROLL_EXPORT", biometricIds);
	}

	@Override
	public Intent authenticateExport(String... biometricIds) {
		return this.newAggregateIntent("com.drateria.sdk.AUTHENTICATE_EXPORT", biometricIds);
	}

	@Override
	public MetaBiometricComponent resolveComponent(String UID) {
		if (this.mComponents.containsKey(UID)) {
			// Returns a copy, so callers cannot change the shared component table.
			return new MetaBiometricComponent(this.mComponents.get(UID));
		}
		return null;
	}

	@Override
	public String[] getAvailableAuthenticatorIds(boolean shouldEnrollBePossible) {
		List<String> availableAuthenticatorIds = new ArrayList<>();
		// A component whose support check throws is left out, not reported to the caller.
		List<MetaBiometricComponent> modules = Collections.list(mComponents.elements());
		for (MetaBiometricComponent component : modules) {
			try {
				if (component.validatePlatformSupport()) {
					if (!shouldEnrollBePossible || component.validateEnrollmentSupport()) {
						availableAuthenticatorIds.add(component.getUID());
					}
				}
			} catch (SDKInitializationException e) {
				e.printStackTrace();
			}
		}
		return availableAuthenticatorIds.toArray(
			new String[availableAuthenticatorIds.size()]);
	}

	@Override
	public Intent abort(String biometricId) {
		// Ignores biometricId; the abort intent never carries an id list.
		final Intent intent = this.newAggregateIntent("com.drateria.sdk.ABORT", null);
		// FLAG_ACTIVITY_CLEAR_TOP delivers the abort to the aggregate activity already on the back
		// stack instead of starting a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}
  /**
   * We allow the caller to provide a list of biometric ids, as well as the enrollment/authentication mode.
   * After creating the provision list, we validate the inclusion of the dependencies;
   * when no biometric ids were given, the result is sorted with
   * {@link MetaBiometricsOrderHelper#sortComponents(MetaBiometricComponent[])}.
   *
   * @param biometricIds ids of the requested biometrics, or null / empty for all available ones
   * @param forEnrollment whether the list is built for an enrollment
   * @return the components to provision
   * @throws SDKInitializationException if a dependency is missing or invalid
   */
  public MetaBiometricComponent[] getProvisionList(String[] biometricIds,
                                                   boolean forEnrollment)
      throws SDKInitializationException {
    List<MetaBiometricComponent> provisionList = new ArrayList<>(this.mComponents.size());
    boolean orderedBiometricIds = false;
    if (biometricIds != null && biometricIds.length > 0) {
      // Explicit ids keep the caller's order, and unknown or unsupported ids are dropped. Without
      // ids, the result is sorted with MetaBiometricsOrderHelper.
      orderedBiometricIds = true;

      for (String biometricId : biometricIds) {
        if (this.mComponents.get(biometricId) != null) {
          MetaBiometricComponent component = this.mComponents.get(biometricId);
          if (component.validatePlatformSupport()) {
            provisionList.add(new MetaBiometricComponent(component));
          }
        }
      }
    } else {
      List<MetaBiometricComponent> list = Collections.list(this.mComponents.elements());
      for (MetaBiometricComponent component : list) {
        if (component.validatePlatformSupport()) {
          provisionList.add(new MetaBiometricComponent(component));
        }
      }
	  }

		// Dependency resolution may add roots, or remove them when enrolling, so the final count
		// can differ from the requested one.
		provisionList = this.validateBiometricDependencies(provisionList, forEnrollment);

		MetaBiometricComponent[] provisionArray = new MetaBiometricComponent[provisionList.size()];
		for (int i = 0; i < provisionList.size(); i++) {
			provisionArray[i] = provisionList.get(i);
		}

  MetaBiometricComponent[] orderedComponents;
		if (orderedBiometricIds) {
			orderedComponents = provisionArray;
		}
		else {
			orderedComponents = MetaBiometricsOrderHelper.sortComponents(provisionArray);
		}

    return  orderedComponents;
  }

  private List<MetaBiometricComponent> validateBiometricDependencies(List<MetaBiometricComponent> provisions, boolean forEnrollment)
	  throws SDKInitializationException {
		List<MetaBiometricComponent> hasNoDependencies = new ArrayList<MetaBiometricComponent>();
		List<MetaBiometricComponent> hasDependencies = new ArrayList<MetaBiometricComponent>();
		for (MetaBiometricComponent provision : provisions) {
			//No dependency found, we store the component that is "at the root" of the dependency chain.
			if (StringHelper.isNullOrWhiteSpace(provision.getDependency())) {
				hasNoDependencies.add(provision);
			}
			//The component depends on another one, it is resolved later.
			else {
				hasDependencies.add(provision);
			}
		}

  return this.getParsedProvisionList(hasNoDependencies, hasDependencies, forEnrollment);
}

  private List<MetaBiometricComponent> getParsedProvisionList(
	  List<MetaBiometricComponent> rootNoDependency,
	  List<MetaBiometricComponent> restMissingDependency,
	  boolean forEnrollment) throws SDKInitializationException {

		// We iterate while there are dependencies available for processing.
		while (restMissingDependency.size() > 0) {
			boolean progress = false;
			//We check if the current dependency has been added.
			for (int i = 0; i < restMissingDependency.size(); i++) {
				MetaBiometricComponent compoment = restMissingDependency.get(i);
				boolean dependencyUptodate = false;

				// For enrollment, the root component the added one depends on is removed from the provision list.
				if (this.componentHasValidDependency(compoment, rootNoDependency)) {
					rootNoDependency.add(compoment);
					// After a removal the index is not stepped back, so the next item is skipped
					// in this pass and handled in a later one.
					restMissingDependency.remove(i);

					// For enrollment the component replaces its root. Example: roots [A] and B
					// depends on A gives [B].
					if (forEnrollment) {
						for (int comp = 0; comp < rootNoDependency.size(); comp++ ) {
							String currentDependency = rootNoDependency.get(comp).getUID();
							if (compoment.getDependency().equals(currentDependency)) {
								// A removal while looping shifts the next item down unchecked,
								// which matters only if the same UID appears twice in a row.
								rootNoDependency.remove(comp);
							}
						}
					}
					dependencyUptodate = true;
					progress = true;
				}
				// Otherwise we want to also add the dependency at the specific location in our provision list.
				else {
					String allegedRoot = compoment.getDependency();
					MetaBiometricComponent root = this.mComponents.get(allegedRoot);
					// A root that is still pending is resolved first; this component waits for a later pass.
					if (this.containsComponent(allegedRoot, restMissingDependency)) {
						dependencyUptodate = true;
					}
					// The root was not requested but is known and supported: if it depends on another
					// component it is queued for resolution first. Otherwise, outside enrollment it is
					// added from the table as the shared instance, not a copy. For enrollment only the
					// dependent component is added.
					else if (root != null && root.validatePlatformSupport()) {
						if (!StringHelper.isNullOrWhiteSpace(root.getDependency())) {
							restMissingDependency.add(root);
						} else {
							if (!forEnrollment) {
								rootNoDependency.add(root);
							}
							rootNoDependency.add(compoment);
							restMissingDependency.remove(i);
						}
						dependencyUptodate = true;
						progress = true;
					}
				}

			if (!dependencyUptodate) {
				throw new SDKInitializationException("Required dependency '" + compoment.getDependency() + "' for '" + compoment.getUID() + "' biometric not found !");
			}
		  }
			if (!progress) {
				throw new SDKInitializationException("Required dependencies for the remaining biometrics cannot be resolved !");
			}
	   }

		return rootNoDependency;
	}

  private boolean containsComponent(String uid, List<MetaBiometricComponent> components) {
		for (MetaBiometricComponent component : components) {
			if (component.getUID().equals(uid)) {
				return true;
			}
		}
		return false;
  }

  private boolean componentHasValidDependency(MetaBiometricComponent compoment, List<MetaBiometricComponent> rootNoDependency)
	
	throws SDKInitializationException {
		for (MetaBiometricComponent rootDependency : rootNoDependency) {
			// Only the first matching root is checked; an optional root with a mandatory dependent
			// throws instead of returning.
			if (compoment.getDependency().equals(rootDependency.getUID())) {
				// A mandatory component cannot depend on an optional root component.
				if (rootDependency.isOptional() && !compoment.isOptional()) {
					String alternameRoot = "Mandatory component '" + compoment.getUID() + "' requires root component '"
					+ rootDependency.getUID() + "' to be mandatory also.";
					throw new SDKInitializationException(alternameRoot);
				}

				return true;
			}
		}

		return false;
  }
}
