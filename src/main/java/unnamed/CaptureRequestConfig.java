/*
 * Holds one capture request's settings, callback and template type as final fields. Its Builder
 * starts from defaults or from an existing config, so a copy can be changed and rebuilt.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CaptureRequestConfig {
    @NonNull
    public final ViewUtils settings;
    public final CaptureCallback callbacks;
    public final int templateType;

    public CaptureRequestConfig(@NonNull ViewUtils captureConfig,
                         CaptureCallback captureSessionConfig, SessionSettings sessionConfig, int captureMode) {
        settings = captureConfig;
        callbacks = captureSessionConfig;
        templateType = captureMode;
    }

    public static final class Builder {
        public ViewUtils settings;
        public CaptureCallback callbacks;
        public int captureMode;

        @NonNull
        public final CaptureRequestConfig build() {
            return new CaptureRequestConfig(settings, callbacks, null,
                    captureMode);
        }

        /**
         * Defaults are ViewUtils.INSTANCE for settings, no callback and mode 0.
         */
        public Builder() {
            settings = ViewUtils.INSTANCE;
            callbacks = null;
            captureMode = 0;
        }

        /**
         * Copies all three fields, so building at once gives an equal config.
         */
        public Builder(@NonNull CaptureRequestConfig info) {
            settings = info.settings;
            callbacks = info.callbacks;
            captureMode = info.templateType;
        }

    }
}
