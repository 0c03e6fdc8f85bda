/*
 * Writes one formatted analytics value per action to the analytics table of the owner's database,
 * skipping the write when the value equals the last one cached for that action. The cache is
 * overwritten before the comparison result is used, so each run leaves the newest value cached.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public final class AnalyticsWriteTask
        implements Runnable {
    public final String action;
    public final long amount;
    public final AnalyticsManager owner;
    public final Object[] params;

    public AnalyticsWriteTask(AnalyticsManager analyticsManager, String action, long amount, Object[] params) {
        this.owner = analyticsManager;
        this.action = action;
        this.amount = amount;
        this.params = params;
    }

    @Override
    public void run() {
        String value = this.owner.userStore.formatValue(this.action, this.amount, this.params);
        String previous = this.owner.cache.get(this.action);
        this.owner.cache.put(this.action, value);
        // TextUtils.equals treats two nulls as equal, so the first call for an action writes
        // unless its formatted value is also null.
        if (TextUtils.equals(previous, value)) {
            return;
        }
        AnalyticsStore store = this.owner.userStore;
        SQLiteDatabase writableDatabase = store.dbHelper.getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            try {
                ContentValues values = new ContentValues();
                values.put("tag", store.tag);
                values.put("action", this.action);
                values.put("value", value);
                long insert = writableDatabase.insert("analytics", null, values);
                int insertResult = insert < 0L ? -1 : insert == 0L ? 0 : 1;
                // Marked successful only after the insert returns, so an exception leaves
                // endTransaction in the finally block to roll the transaction back.
                writableDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.toString();
                LogUtil.log();
            } catch (Throwable t) {
                LogUtil.log();
            }
        } finally {
            writableDatabase.endTransaction();
        }
    }
}
