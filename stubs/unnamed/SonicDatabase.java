package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for VasSonic's SonicDBHelper (com.tencent.sonic:sdk is not served): the engine's session table. */
public class SonicDatabase extends SQLiteOpenHelper {
    public static SonicDatabase instance;
    /** Set when the database cannot be opened; the engine then makes no sessions. */
    public static final AtomicBoolean unavailable = new AtomicBoolean(false);

    public SonicDatabase(Context context) {
        super(context, "sonic.db", null, 1);
    }

    public static synchronized SonicDatabase getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicDatabase::getInstance() needs the engine to be created first");
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS SessionData (sessionID TEXT PRIMARY KEY, eTag TEXT, templateTag TEXT,"
                + " htmlSha1 TEXT, htmlSize INTEGER, templateUpdateTime INTEGER, cacheExpiredTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
