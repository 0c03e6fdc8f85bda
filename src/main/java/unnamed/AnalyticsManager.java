/*
 * Builds the analytics pipeline when constructed. It initialises config storage, registers
 * lifecycle callbacks that trigger uploads, lazily creates one StorageManager shared through a
 * static field, and builds a UserStore from the tracker, storage and data generator. After that,
 * trackEvent queues each event as an AnalyticsWriteTask on an executor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.LruCache;

import team.opay.library.service.analytics.ScopeExecutors;
import team.opay.library.service.data.IAnalyticsDataGenerator;
import team.opay.pay.envconfigapi.ConfigStorage;
import team.opay.pay.pakistan.analytics.opay.AnalyticsData;

public final class AnalyticsManager {
    public BaseTracker delegate;
    public IAnalyticsDataGenerator dataGenerator;
    public ScopeExecutors executors = new ScopeExecutors();
    public UserStore userStore;
    /**
     * Holds at most 10 entries and evicts the least recently used one when full.
     */
    public LruCache<String, String> cache = new LruCache<>(10);

    public AnalyticsManager(Context context, BaseTracker mAnalytics2, AnalyticsData analyticsData) {
        // The cast requires the application context to be an Application; any other Context type
        // throws ClassCastException.
        Application applicationContext = (Application) context.getApplicationContext();
        ConfigStorage.getInstance2().init(applicationContext);
        // Every construction registers another callback, so creating a second manager adds a
        // second listener to the same application.
        applicationContext.registerActivityLifecycleCallbacks(new AnalyticsLifecycleCallbacks(this, mAnalytics2));
        delegate = mAnalytics2;
        // Double-checked locking on the class, with sInstance volatile, lets only one
        // StorageManager be created even when several managers are built on different threads.
        if (sInstance == null) {
            synchronized (AnalyticsManager.class) {
                if (sInstance == null) {
                    sInstance = new StorageManager(applicationContext);
                }
            }
        }
        dataGenerator = analyticsData;

        // This must come after the lazy init above, because the UserStore is handed sInstance.
        userStore = new UserStore(this, "pay_user", sInstance, mAnalytics2, analyticsData);
    }

    /** Stores the event (time and alternating key/value params) off the caller's thread. */
    public void trackEvent(String action, long time, Object[] params) {
        executors.getExecutor().execute(new AnalyticsWriteTask(this, action, time, params));
    }

    /**
     * Volatile so that other threads see a fully built StorageManager through the unsynchronised
     * first check.
     */
    public static volatile StorageManager sInstance;
}
