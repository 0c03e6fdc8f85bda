/*
 * Fills a capture builder from a use case's configuration. It starts from a default template
 * bundle and a default template type, and replaces both with the use case's stored options when
 * these exist. It then sets the template type and request options and wraps the session capture
 * callback before adding it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;

public class CaptureSettingsApplier implements androidx.camera.core.impl.i.b {
    public static final CaptureSettingsApplier INSTANCE = new CaptureSettingsApplier();

    @Override
    public void a(@NonNull androidx.camera.core.impl.x<?> useCase, @NonNull androidx.camera.core.impl.i.a builder) {
        androidx.camera.core.impl.i options = useCase.G();
        Config templateCaptureBundle = androidx.camera.core.impl.s.G;
        // The fallback template type is read from a freshly built empty builder, so it follows
        // whatever that builder starts with.
        int templateType = new androidx.camera.core.impl.i.a().d().c;
        // When the use case has no stored options the defaults stay in place and builder.a is
        // never called.
        if (options != null) {
            templateType = options.c;
            builder.a(options.e);
            templateCaptureBundle = options.b;
        }
        builder.b = androidx.camera.core.impl.r.M(templateCaptureBundle);
        builder.c = useCase.e(CameraOptions.TEMPLATE_TYPE_OPTION, templateType);
        final CameraCaptureSession.CaptureCallback captureCallback = useCase.e(CameraOptions.SESSION_CAPTURE_CALLBACK_OPTION, new DefaultCaptureCallback());
        // The callback is wrapped before it is added, so the builder never holds the raw callback
        // from the use case.
        builder.b(new CaptureCallbackWrapper(captureCallback));
        builder.c(RequestOptions.Builder.from(useCase).build());
    }
}
