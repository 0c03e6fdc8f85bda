/*
 * SQLiteOpenHelper for analytics.db at schema version 1. The file and its table are created the
 * first time the database is opened.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The analytics database: one table of events waiting for upload (id, tag, action, value). */
public final class StorageManager extends SQLiteOpenHelper {
    public StorageManager(Context context) {
        // A null cursor factory gives default cursors. Version 1 means onUpgrade is not called
        // until this number is raised.
        super(context, "analytics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already holds the table. AUTOINCREMENT never
        // reuses the ids of deleted rows, so ordering by id gives insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS analytics (id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT, action TEXT, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
