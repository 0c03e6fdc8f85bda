/*
 * Pairs one database helper with a tag; both fields are public and fixed at construction.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

/** The analytics table of one tracker: rows are written and read under this store's tag. */
public class AnalyticsStore {
    public final SQLiteOpenHelper dbHelper;
    public final String tag;

    public AnalyticsStore(SQLiteOpenHelper dbHelper, String tag) {
        this.dbHelper = dbHelper;
        this.tag = tag;
    }
}
