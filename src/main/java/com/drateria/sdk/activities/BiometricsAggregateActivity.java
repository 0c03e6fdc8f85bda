/*
 * Runs a chain of biometric component activities one after another for a single requested action
 * (enroll, authenticate or one of the export variants), then returns their combined results to the
 * caller. onCreate restores or initializes the progress state, gets the component list from the
 * SDK instance named in the intent, and on a fresh start calls kickOff. Each component's result
 * arrives in onActivityResult, which merges the component's byte data into results, moves to the
 * next index and launches the next enabled component through launchNextBiometric. done packs
 * everything into the returned intent and finishes. lastRequestCode, currentComponent, results and
 * mAuthenticationData are saved in onSaveInstanceState so the chain can resume after recreation.
 */
package com.drateria.sdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drateria.sdk.VeridiumSDK;
import com.drateria.sdk.VeridiumSDKImpl;
import com.drateria.sdk.licensing.LicensingManager;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.model.help.ArrayHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BiometricsAggregateActivity extends Activity {
    private static final String LOG_TAG = BiometricsAggregateActivity.class.getCanonicalName();

    /**
     * Keys under which onSaveInstanceState stores the chain's progress, read back in onCreate.
     */
    private static final String KEY_SAVED_STATE_LAST_REQUEST_CODE = "com.drateria.sdk.LAST_REQUEST_CODE";

    private static final String KEY_SAVED_STATE_CURRENT_COMPONENT = "com.drateria.sdk.CURRENT_COMPONENT";

    private static final String KEY_SAVED_STATE_CURRENT_RESULTS = "com.drateria.sdk.CURRENT_RESULTS";

    private static final String KEY_SAVED_STATE_AUTHENTICATION_RESULTS = "com.drateria.sdk.AUTHENTICATION_RESULTS";

    /**
     * Ordered list from getProvisionList; it stays null if onCreate fails, and entries can be
     * disabled mid-run by disableDependentComponents.
     */
    private MetaBiometricComponent[] components;

    /**
     * Request code of the most recently launched component; onActivityResult rejects any other
     * code, and nextRequestCode pre-increments it, so the first launch uses 1.
     */
    private int lastRequestCode = 0;

    /**
     * Index into components of the component being inspected or currently running.
     */
    private int currentComponent = 0;

    private String mRequestedAction = null;

    /**
     * Aggregated byte data per key, filled from currentResults and returned under RESULTDATA.
     */
    private HashMap<String, byte[][]> results = new HashMap<String, byte[][]>();

    /**
     * Per-component result extras keyed by component UID; entries are added only for the
     * AUTHENTICATE action.
     */
    private Bundle mAuthenticationData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestedAction = getIntent().getAction();

        Intent startIntent = getIntent();
        if (savedInstanceState != null) {
            // Both values fall back to -1 if the saved bundle lacks them.
            lastRequestCode = savedInstanceState.getInt(KEY_SAVED_STATE_LAST_REQUEST_CODE, -1);
            currentComponent = savedInstanceState.getInt(KEY_SAVED_STATE_CURRENT_COMPONENT, -1);

            Serializable savedResults = savedInstanceState.getSerializable(KEY_SAVED_STATE_CURRENT_RESULTS);
            if (savedResults != null) {
                // results is saved only when non-empty, so a missing entry keeps the empty map
                // created at construction.
                this.results = (HashMap<String, byte[][]>) savedResults;
            }
            mAuthenticationData = savedInstanceState.getBundle(KEY_SAVED_STATE_AUTHENTICATION_RESULTS);
        } else {
            mAuthenticationData = new Bundle();
        }

        // ABORT finishes at once with RESULT_CANCELED, before the SDK or the component list is
        // touched.
        if ("com.drateria.sdk.ABORT".equals(startIntent.getAction())) {
            done(Activity.RESULT_CANCELED, startIntent);
            return;
        }
        try {
            // The SDK instance is looked up by the INSTANCEUID extra; getProvisionList gets true
            // as its second argument only for AUTHENTICATE and AUTHENTICATE_EXPORT.
            VeridiumSDKImpl sdk = (VeridiumSDKImpl) VeridiumSDK.getMultiton(startIntent.getStringExtra("com.drateria.sdk.INSTANCEUID"));
            components = sdk.getProvisionList(startIntent.getStringArrayExtra("com.drateria.sdk.BIOMETRICIDS"), "com.drateria.sdk.AUTHENTICATE".equals(
                    startIntent.getAction())
                    || "com.drateria.sdk.AUTHENTICATE_EXPORT".equals(startIntent.getAction()));
            // After recreation the running component's result still arrives through
            // onActivityResult, so the chain is not started a second time.
            if (savedInstanceState == null) {
                kickOff();
            }
        } catch (LicenseException e) {
            Log.e(LOG_TAG, "License error", e);
            // Integer.MIN_VALUE is the result code for every failure caught here; done still
            // returns the request extras and the results.
            done(Integer.MIN_VALUE, null);
        } catch (SDKInitializationException e) {
            Log.e(LOG_TAG, "Initialization error", e);
            done(Integer.MIN_VALUE, null);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Unexpected exception", e);
            done(Integer.MIN_VALUE, null);
        }
    }

    private void kickOff() {
        // When no component can be launched, the activity finishes with RESULT_OK but without the
        // extras that done would add.
        if (!launchNextBiometric()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Starting at currentComponent, skips disabled components and launches the first enabled one,
     * returning true; it returns false when components is null or the end of the list is reached.
     * Example: with [A disabled, B enabled] and index 0, the index moves to 1 and B is started
     * with request code lastRequestCode + 1.
     */
    private boolean launchNextBiometric() {
        if (components != null) {
            if (currentComponent < components.length) {
                MetaBiometricComponent currentlyInspectedComponent = components[currentComponent];
                if (currentlyInspectedComponent.isEnabled()) {
                    Intent intent;
                    // Any action outside these five throws IllegalStateException; in onCreate this
                    // lands in the generic catch, while from onActivityResult it propagates.
                    if ("com.drateria.sdk.ENROLL".equals(mRequestedAction)) {
                        intent = currentlyInspectedComponent.createIntent("com.drateria.sdk.ENROLL");
                    } else if ("com.drateria.sdk.AUTHENTICATE".equals(mRequestedAction)
                            || "com.drateria.sdk.EXPORT".equals(mRequestedAction)
                            || "com.drateria.sdk.ENROLL_EXPORT".equals(mRequestedAction)
                            || "com.drateria.sdk.AUTHENTICATE_EXPORT".equals(mRequestedAction)) {

                        intent = currentlyInspectedComponent.createIntent(this.mRequestedAction);

                    } else {
                        throw new IllegalStateException("Unsupported action: " + mRequestedAction);
                    }
                    Bundle requestExtras = getIntent().getExtras();

                    // Without request extras the intent is never started and the recursion moves
                    // on to the next component.
                    if (requestExtras != null) {
                        int nextRequestCode = nextRequestCode();
                        // A copy of the caller's extras, minus the keys handled separately below,
                        // is forwarded as EXTERNAL_PARAMETERS.
                        Bundle externalParameters = new Bundle(requestExtras);
                        externalParameters.remove("com.drateria.sdk.BIOMETRICIDS");

                        String instanceUid = requestExtras.getString("com.drateria.sdk.INSTANCEUID", null);
                        if (instanceUid != null) {
                            intent.putExtra("com.drateria.sdk.INSTANCEUID", instanceUid);
                            externalParameters.remove("com.drateria.sdk.INSTANCEUID");
                        }

                        // TX_SIGNING_METADATA holds one nested bundle per component UID; only the
                        // current component's bundle is passed on, and the whole entry is dropped
                        // from the external parameters.
                        Bundle transactionSigningBundle = requestExtras.getBundle("com.drateria.sdk.TX_SIGNING_METADATA");
                        if (transactionSigningBundle != null) {
                            String componentUid = currentlyInspectedComponent.getUID();

                            Bundle filteredTransactionSigningBundle = transactionSigningBundle.getBundle(componentUid);
                            if (filteredTransactionSigningBundle != null) {
                                intent.putExtra("com.drateria.sdk.TX_SIGNING_METADATA", filteredTransactionSigningBundle);
                            }
                            externalParameters.remove("com.drateria.sdk.TX_SIGNING_METADATA");
                        }

                        intent.putExtra("uid", currentlyInspectedComponent.getUID());

                        if (!externalParameters.isEmpty()) {
                            intent.putExtra("com.drateria.sdk.EXTERNAL_PARAMETERS", externalParameters);
                        }

                        // lastRequestCode already holds this code, so onActivityResult can match
                        // the reply.
                        startActivityForResult(intent, nextRequestCode);
                        return true;
                    }
                } else {
                    // disabled component
                    currentlyInspectedComponent.toString();
                }
                currentlyInspectedComponent.toString();
                // Advance past a component that was not launched.
                currentComponent++;

                // the component was disabled or there were no request extras,
                // continue with the next component in the list
                return launchNextBiometric();
            }
        }
        return false;
    }

    /**
     * A cancelled optional component during ENROLL counts as skipped rather than failed.
     */
    private boolean wasOptionalBiometricEnrollmentSkipped(int resultCode, MetaBiometricComponent currentComponent) {
        return isEnrollment() && resultCode == Activity.RESULT_CANCELED && currentComponent.isOptional();
    }

    /**
     * Disables each component whose dependency equals the given component's UID; this is one pass,
     * so only direct dependents are disabled, and launchNextBiometric then skips them.
     */
    private void disableDependentComponents(MetaBiometricComponent currentComponent, MetaBiometricComponent[] componentsToHandle) {
        for (int j = 0; j < componentsToHandle.length; j++) {
            String dependencyUid = componentsToHandle[j].getDependency();
            if (currentComponent.getUID().equals(dependencyUid)) {
                componentsToHandle[j].setEnabled(false);
            }
        }
    }

    private boolean isEnrollment() {
        return "com.drateria.sdk.ENROLL".equals(mRequestedAction);
    }

    /**
     * Static, so it outlives any single activity instance; it is drained into results after each
     * successful component.
     */
    private static HashMap<String, byte[][]> currentResults = new HashMap<String, byte[][]>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reply with any other request code throws IllegalStateException.
        if (requestCode == lastRequestCode) {
            MetaBiometricComponent currentComponent = components[this.currentComponent];

            boolean wasOptionalBiometricEnrollmentSkipped = wasOptionalBiometricEnrollmentSkipped(resultCode, currentComponent);
            // A failure ends the chain: for AUTHENTICATE the failing component's extras are
            // recorded, then done passes on the component's own result code.
            if (Activity.RESULT_OK != resultCode && !wasOptionalBiometricEnrollmentSkipped) {
                if ("com.drateria.sdk.AUTHENTICATE".equals(mRequestedAction)) {
                    Bundle authenticationResultBundle;
                    if (data != null) {
                        authenticationResultBundle = data.getExtras();
                    } else {
                        authenticationResultBundle = null;
                    }
                    mAuthenticationData.putBundle(currentComponent.getUID(), authenticationResultBundle);
                }
                done(resultCode, data);
            } else {
                if (wasOptionalBiometricEnrollmentSkipped) {
                    // A skipped optional component is neither reported to licensing nor merged.
                    disableDependentComponents(currentComponent, components);
                } else {
                    LicensingManager.getInstance(this).reportOperation(mRequestedAction, currentComponent.getUID());
                    // aggregate results
                    if (currentResults.size() > 0) {
                        for (Map.Entry<String, byte[][]> entry : currentResults.entrySet()) {
                            String key = entry.getKey();
                            byte[][] value = entry.getValue();
                            // Existing keys are concatenated. Example: 2 stored rows plus 3 new
                            // rows give a merged array of 5 rows.
                            if (results.containsKey(key)) {
                                // if already contains the key, i.e. enrolled already make an aggregate
                                byte[][] existing = results.get(key);
                                byte[][] merged = new byte[existing.length + value.length][];
                                merged = ArrayHelper.merge(existing, value, merged);
                                value = merged;
                            }
                            results.put(key, value);
                        }
                        // Cleared so the next component's results are not merged a second time.
                        currentResults.clear();
                    }
                }

                this.currentComponent++;

                if ("com.drateria.sdk.AUTHENTICATE".equals(mRequestedAction)) {
                    Bundle authenticationResultBundle;
                    if (data != null) {
                        authenticationResultBundle = data.getExtras();
                    } else {
                        authenticationResultBundle = null;
                    }
                    mAuthenticationData.putBundle(currentComponent.getUID(), authenticationResultBundle);
                }

                // After the last component, done returns RESULT_OK together with that component's
                // data.
                if (!launchNextBiometric()) {
                    done(Activity.RESULT_OK, data);
                }
            }
        } else {
            throw new IllegalStateException("Request code mismatch.");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private int nextRequestCode() {
        return ++lastRequestCode;
    }

    /**
     * Builds the reply from a copy of the component's extras, adds the caller's extras under
     * REQUESTEXTRAS, the authentication data for AUTHENTICATE and results under RESULTDATA, then
     * finishes.
     */
    private void done(int resultCode, Intent data) {
        Intent received = getIntent();
        Bundle requestExtras = received.getExtras();
        Bundle result = data != null && data.getExtras() != null ? new Bundle(data.getExtras()) : new Bundle();
        if (requestExtras != null) {
            result.putBundle("com.drateria.sdk.REQUESTEXTRAS", requestExtras);
        }
        if ("com.drateria.sdk.AUTHENTICATE".equals(mRequestedAction)) {
            result.putBundle("com.drateria.sdk.AUTHENTICATION_DATA", mAuthenticationData);
        }
        result.putSerializable("com.drateria.sdk.RESULTDATA", results);

        // The copy of the starting intent keeps its action and original extras; the result entries
        // overwrite any matching keys.
        Intent returnData = new Intent(received);
        returnData.putExtras(result);

        setResult(resultCode, returnData);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SAVED_STATE_LAST_REQUEST_CODE, lastRequestCode);
        outState.putInt(KEY_SAVED_STATE_CURRENT_COMPONENT, currentComponent);
        // An empty map is not saved, so onCreate keeps its own fresh map.
        if (results.size() > 0) {
            outState.putSerializable(KEY_SAVED_STATE_CURRENT_RESULTS, results);
        }
        if (mAuthenticationData != null) {
            outState.putBundle(KEY_SAVED_STATE_AUTHENTICATION_RESULTS, mAuthenticationData);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
