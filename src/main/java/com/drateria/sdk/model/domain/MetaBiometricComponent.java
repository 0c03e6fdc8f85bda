/*
 * Describes one biometric component: a uid, a template Intent, an optional flag, and an optional
 * validator class name and dependency uid, either parsed from comma-separated "key=value" markup
 * or passed in directly. createIntent hands out copies of the template with a new action. The two
 * validate methods load the validator class by reflection and ask it about enrollment or platform
 * availability. An unsupported required component raises SDKInitializationException, while an
 * optional one only reports false. The enabled flag is the only mutable state, and only optional
 * components may be switched off.
 */
package com.drateria.sdk.model.domain;

import android.content.Intent;

import com.drateria.sdk.model.biometrics.validation.IBiometricsValidator;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.model.help.ArrayHelper;
import com.drateria.sdk.model.help.StringHelper;

public class MetaBiometricComponent {

        private static final String DEFAULT_PARAM_DELIMITER = "=";
        private static final String EMPTY_STRING = "";

        private final Intent intent;
        private final String uid;
        private final boolean optional;
        private final String validatorClassName;
        private final String dependency;
        /**
         * Starts true and is not carried over by the copy constructor, so a copy of a disabled
         * component comes back enabled.
         */
        private boolean enabled = true;

        @Override
        public String toString() {
                return "MetaBiometricComponent{" +
                        " uid='" + uid + '\'' +
                        ", optional=" + optional +
                        ", enabled=" + enabled +
                        ", dependency=" + dependency +
                        '}';
        }

        public MetaBiometricComponent(MetaBiometricComponent compCopy) {

                // The copy goes through the five-argument constructor, so it shares the same
                // Intent reference rather than a cloned one.
                this(compCopy.uid, compCopy.intent, compCopy.optional, compCopy.dependency, compCopy.validatorClassName);
        }

        /**
         * Creates an instance of a MetaBiometricComponent, which MUST have a uid, optional convenient markup is
         * "uid={uid}(,optional=[true|false])(,validator=[class])(,dependency=[uid])"
         * @param metaString markup
         * @param componentIntent intent
         */
        public MetaBiometricComponent(final String metaString, final Intent componentIntent) {
                if (metaString == null) {
                        throw new IllegalArgumentException("config is null");
                }

                this.intent = componentIntent;

                if (this.intent == null) {
                        throw new IllegalArgumentException("intent is null");
                }

                // Pieces are trimmed so that markup with spaces such as "uid=face, optional=true"
                // still matches by prefix; that input gives uid "face", optional true, and null
                // validator and dependency.
                String[] splitVals = metaString.split(",");

                for (int i = 0; i < splitVals.length; ++i) {
                        splitVals[i] = splitVals[i].trim();
                }

                final String param1 = "uid";
                // A missing or blank uid aborts construction, because hashCode and the error
                // messages depend on it.
                this.uid = this.extractParamValue(param1, splitVals, "=");

                if (StringHelper.isNullOrWhiteSpace(this.uid)) {
                        throw new IllegalStateException("Could not extract UID");
                }

                final String param2 = "optional";
                final String optionalVal = this.extractParamValue(param2, splitVals, "=");
                // Only a value that Boolean.parseBoolean accepts as "true", in any case, makes the
                // component optional; a missing value or any other text leaves it required.
                this.optional = !StringHelper.isNullOrWhiteSpace(optionalVal) && Boolean.parseBoolean(optionalVal);

                final String param3 = "validator";
                this.validatorClassName = this.extractParamValue(param3, splitVals, "=");

                final String param4 = "dependency";
                this.dependency = this.extractParamValue(param4, splitVals, "=");

        }

        /**
         * Performs no checks, so a null uid here later makes hashCode throw NullPointerException.
         */
        public MetaBiometricComponent(final String suid, final Intent sintent,
                                      final boolean boptional, final String sdependency,
                                      final String svalidator) {

                this.uid = suid;
                this.intent = sintent;
                this.optional = boptional;
                this.dependency = sdependency;
                this.validatorClassName = svalidator;

        }

        /**
         * Takes the first trimmed entry that starts with prefixName and returns the trimmed text
         * after the delimiter, or null when no entry has that prefix.
         */
        private String extractParamValue(String prefixName, String[] params, String delim) {
                if (params == null || StringHelper.isNullOrWhiteSpace(prefixName) || StringHelper.isNullOrWhiteSpace(delim)) {
                        throw new IllegalArgumentException("ERR");
                }

                final String paramVal = ArrayHelper.findFirstPrefixInStrArr(prefixName, params);
                if (paramVal != null) {
                        String temp = paramVal.trim();
                        if (!EMPTY_STRING.equals(temp)) {
                                int delimIdx = temp.indexOf(delim);
                                if (delimIdx < temp.length()) {
                                        // split treats delim as a regular expression and only
                                        // element 1 is kept, so "dependency=a=b" yields "a".
                                        return temp.split(delim)[1].trim();
                                }
                        }
                }
                return null;
        }

        public Intent createIntent(String newAction) {
                // Copies the template so that setting the action never alters the stored Intent
                // shared by later calls.
                final Intent ret = new Intent(this.intent);
                ret.setAction(newAction);
                return ret;
        }

        public String getDependency() {
                return this.dependency;
        }

        public String getUID() {
                return this.uid;
        }

        @Override
        public int hashCode() {
                // The hash comes from the uid alone, so two components with the same uid hash
                // alike whatever their other fields.
                return this.uid.hashCode();
        }

        public boolean isEnabled() {
                return this.enabled;
        }

        public boolean isOptional() {
                return this.optional;
        }

        public void setEnabled(boolean enable) {
                // Enabling is always allowed; disabling a required component throws
                // IllegalAccessError.
                if (!enable && !this.optional) {
                        throw new IllegalAccessError("Attempting to disable non-optional component.");
                }

                this.enabled = enable;
        }

        /**
         * A component without a validator counts as supported. Otherwise a new validator is
         * created through its no-argument constructor on each call. Required and unsupported
         * throws; optional returns the validator's answer.
         */
        public boolean validateEnrollmentSupport() throws SDKInitializationException {
                if (StringHelper.isNullOrWhiteSpace(this.validatorClassName)) {
                        return true;
                } else {
                        try {
                                // A class that does not implement IBiometricsValidator causes a
                                // ClassCastException, which no catch below handles.
                                IBiometricsValidator val = (IBiometricsValidator)Class.forName(this.validatorClassName).newInstance();
                                boolean isSupported = val.isEnrollmentSupported();
                                if (!this.isOptional() && !isSupported) {
                                        throw new SDKInitializationException("Required biometric component [" + this.getUID() + "] not supported !");
                                } else {
                                        return isSupported;
                                }
                        } catch (InstantiationException e) {
                        } catch (IllegalAccessException e) {
                                e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                        }

                        // Reached only when the validator could not be loaded or instantiated;
                        // this returns false even for a required component, without throwing.
                        return false;
                }
        }

        /**
         * Same flow as validateEnrollmentSupport but asks isAvailable. Each reflection failure is
         * printed and returns false.
         */
        public boolean validatePlatformSupport() throws SDKInitializationException {
                if (StringHelper.isNullOrWhiteSpace(this.validatorClassName)) {
                        return true;
                } else {
                        try {
                                IBiometricsValidator val = (IBiometricsValidator)Class.forName(this.validatorClassName).newInstance();
                                boolean isSupported = val.isAvailable();
                                if (!this.isOptional() && !isSupported) {
                                        throw new SDKInitializationException("Required biometric component [" + this.getUID() + "] not supported !");
                                } else {
                                        return isSupported;
                                }
                        } catch (InstantiationException e) {
                                e.printStackTrace();
                                return false;
                        } catch (IllegalAccessException e) {
                                e.printStackTrace();
                                return false;
                        } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                return false;
                        }
                }
        }
}
