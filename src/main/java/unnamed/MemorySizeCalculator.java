/*
 * Splits an app's memory budget into byte sizes for an array pool, a bitmap pool and a memory
 * cache. Builder reads the ActivityManager, the display metrics and how many screens' worth of
 * bitmaps to pool. The constructor first reserves the array pool from a fraction of the memory
 * class. It then fits two screen-sized targets into what remains, scaling both down in proportion
 * when they do not fit.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    private static final String TAG = "MemorySizeCalculator";
    public final int bitmapPoolSize;
    public final int memoryCacheSize;
    public final int arrayPoolSize;

    public MemorySizeCalculator(Builder builder) {
        // Low-RAM devices reserve 2 MiB instead of 4 MiB.
        this.arrayPoolSize = builder.activityManager.isLowRamDevice() ? 2 * 1024 * 1024 : 4 * 1024 * 1024;
        // The memory class is in megabytes; for example, 256 on a normal device gives 1048576 ×
        // 256 × 0.4 ≈ 107374182 bytes.
        int maxSize = Math.round((1024f * 1024f) * builder.activityManager.getMemoryClass() * (builder.activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        // Bytes for one full-screen bitmap at four bytes per pixel; for example, 1080 × 2400 × 4 =
        // 10368000.
        int screenSize = builder.displayMetricsProvider.displayMetrics.widthPixels * builder.displayMetricsProvider.displayMetrics.heightPixels * 4;
        int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolScreens);
        int targetMemoryCacheSize = Math.round(screenSize * 2f);
        int targetSize = targetBitmapPoolSize + targetMemoryCacheSize;
        int availableSize = maxSize - arrayPoolSize;
        // Example: with one pool screen the targets need 10368000 + 20736000 = 31104000 bytes,
        // which is under 107374182 − 4194304, so both targets are kept.
        if (targetSize <= availableSize) {
            memoryCacheSize = targetMemoryCacheSize;
            bitmapPoolSize = targetBitmapPoolSize;
        } else {
            // Shares what remains in the ratio screens : 2; for example, 30000000 bytes with 4
            // screens gives a part of 5000000, a cache of 10000000 and a pool of 20000000.
            float part = availableSize / (builder.bitmapPoolScreens + 2f);
            memoryCacheSize = Math.round(2f * part);
            bitmapPoolSize = Math.round(part * builder.bitmapPoolScreens);
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Formatter.formatFileSize(builder.context, memoryCacheSize);
            Formatter.formatFileSize(builder.context, bitmapPoolSize);
            Formatter.formatFileSize(builder.context, arrayPoolSize);
            Formatter.formatFileSize(builder.context, maxSize);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }

    public static final class Builder {
        /**
         * Four screens are pooled before API 26, and one screen from API 26 on.
         */
        public static final int DEFAULT_BITMAP_POOL_SCREENS = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

        public final Context context;
        public ActivityManager activityManager;
        public DisplayMetricsProvider displayMetricsProvider;
        public float bitmapPoolScreens = DEFAULT_BITMAP_POOL_SCREENS;

        public Builder(Context context) {
            this.context = context;
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            displayMetricsProvider = new DisplayMetricsProvider(context.getResources().getDisplayMetrics());
            // With zero pool screens the bitmap pool is 0 in both branches, so the memory cache
            // gets all the space.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
                bitmapPoolScreens = 0;
            }
        }
    }

    public static final class DisplayMetricsProvider {
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsProvider(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }
    }
}
