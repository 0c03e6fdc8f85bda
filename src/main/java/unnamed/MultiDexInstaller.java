/*
 * Holds one static flag that install sets; the context and file arguments are not read.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The MultiDex installer (androidx.multidex). The runtime here (ART) loads every dex file of the APK
 * itself, so installing only records that it is done.
 */
public final class MultiDexInstaller {
    /**
     * volatile lets other threads see the flag once it is set.
     */
    public static volatile boolean installed;

    private MultiDexInstaller() {
    }

    public static void install(Context context, File sourceDir, File dataDir) {
        installed = true;
    }
}
