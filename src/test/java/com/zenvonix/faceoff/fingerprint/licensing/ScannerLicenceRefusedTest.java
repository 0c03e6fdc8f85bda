package com.zenvonix.faceoff.fingerprint.licensing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zenvonix.faceoff.fingerprint.SecureStorage.SecureStorageProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * KYC level 1's fingerprint scanner checks its licence first. Without the SDK's native licence
 * reader (and with no licence issued to this build) the check yields an empty licence: no status,
 * no validity dates, nothing cached that a later check could trust.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerLicenceRefusedTest {
    @Test
    public void noLicenceIsGrantedOrCached() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(SecureStorageProvider.class);
        LicensingHelper helper = LicensingHelper.getInstance(app);

        License2 license = helper.getLicense();

        assertNotNull(license);
        assertNull(license.getStatus());
        assertNull(license.getExpiryTimestamp());
        assertNull(helper.getCachedLicense());
    }
}
