/*
 * Robolectric tests of VeridiumSDK start-up and its module registry. factory() builds the model
 * factory that init needs: every tag gets a new BaseVeridiumSDKModel with no biometric components
 * and the given licence string. The init tests check that a licence which does not validate leaves
 * no usable instance, whether it is checked synchronously or reported through the async callback.
 * The module test checks that addModules keeps one module per id, that clearing what getModules
 * returns leaves the registry unchanged, and that a null list is refused.
 */
package com.drateria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.BaseVeridiumSDKModel;
import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.model.exception.SDKInitializationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The biometrics SDK keeps its licence check: the licence stand-in refuses and the SDK hands out no instance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VeridiumSDKLicenceTest {

    /**
     * Each call of the returned factory builds a new model for the given tag, around the same
     * application context and licence.
     */
    private static IVeridiumSDKModelFactory factory(Context app, String licence) {
        return tag -> new BaseVeridiumSDKModel(tag, app) {
            @Override
            public IConfiguration getConfiguration() {
                // IConfiguration is written as a lambda whose only method returns an empty
                // component array, so no biometric component is configured.
                return () -> new MetaBiometricComponent[0];
            }

            @Override
            public String getLicense() {
                return licence;
            }
        };
    }

    @Test
    public void initReachesTheRefusalAndGetSingletonThrows() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // init must not throw on a licence that fails; the failure is kept as a status and
        // surfaces when an instance is asked for.
        VeridiumSDK.init(app, factory(app, "some licence"));

        LicenseStatus status = VeridiumSDK.getLicenceStatus();
        // Any of these three statuses would mean the SDK accepted the licence or was already
        // running, so none may appear.
        assertFalse(status == LicenseStatus.SUCCESS || status == LicenseStatus.SUCCESS_WITH_GRACE
                || status == LicenseStatus.ALREADY_INITIALIZED);
        try {
            // Asking for the singleton after a refused licence must throw a LicenseException whose
            // message starts with the failure text and a code.
            VeridiumSDK.getSingleton();
            fail("an SDK instance without a valid licence");
        } catch (LicenseException e) {
            assertTrue(e.getMessage().startsWith("VeridiumSDK failed to init. Code:"));
        }
        try {
            // Tagged instances from getMultiton are refused in the same way.
            VeridiumSDK.getMultiton("tagged");
            fail("a tagged SDK instance without a valid licence");
        } catch (LicenseException expected) {
        }
    }

    @Test
    public void initAsyncReportsAnUnreadableLicenceToItsCallback() {
        Context app = RuntimeEnvironment.getApplication();
        List<SDKInitializationException> failures = new ArrayList<>();
        // initAsync must report the licence through onInitFailed and never call onInitSuccessful.
        VeridiumSDK.initAsync(app, factory(app, "bm90IGEga2V5c3RvcmU="), new IVeridiumSDKInitializerCallback() {
            @Override
            public void onInitSuccessful() {
                fail("initialised without a licence");
            }

            @Override
            public void onInitFailed(SDKInitializationException e) {
                failures.add(e);
            }
        });
        // The count is checked as soon as initAsync returns, with no looper idling, so the failure
        // callback must already have run by then.
        assertEquals(1, failures.size());
        // A non-null cause means the failure wraps the underlying error instead of standing on its
        // own.
        assertNotNull(failures.get(0).getCause());
    }

    @Test
    public void modulesAreKeyedByIdAndANullListIsRejected() {
        // Two modules share the id "4F", so three added give two held.
        VeridiumSDK.addModules(module("4F"), module("4F"), module("FACE"));
        assertEquals(2, VeridiumSDK.getModules().size());
        // Clearing the returned collection leaves the registry at two, so callers cannot empty it
        // through getModules.
        VeridiumSDK.getModules().clear();
        assertEquals(2, VeridiumSDK.getModules().size());
        try {
            // The cast makes null the varargs array itself rather than a single null element; a
            // null array must raise IllegalArgumentException.
            VeridiumSDK.addModules((IVeridiumSDKModuleInitializer[]) null);
            fail("null module list accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Builds a module that reports only the given id and version "1"; its licence and initialise
     * calls do nothing.
     */
    private static IVeridiumSDKModuleInitializer module(String id) {
        return new IVeridiumSDKModuleInitializer() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getVersion() {
                return "1";
            }

            @Override
            public void setLicense(String license) {
            }

            @Override
            public void initializeModule(Context context) {
            }
        };
    }
}
