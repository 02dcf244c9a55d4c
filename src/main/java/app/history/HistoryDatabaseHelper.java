/*
 * Creates the history table and its index when the database file is first made. The helper is
 * given version 1, and onUpgrade is empty.
 */
package app.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local history database: one history row per source URL, read newest first by
 * viewed_at, then id.
 */
public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    public HistoryDatabaseHelper(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The UNIQUE source_url lets addEntry update an existing row by URL. media_kind holds a
        // MediaKind name that is read back with valueOf.
        db.execSQL("CREATE TABLE history ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "source_url TEXT NOT NULL UNIQUE, "
                + "platform TEXT, "
                + "title TEXT, "
                + "author TEXT, "
                + "media_kind TEXT NOT NULL, "
                + "media_count INTEGER NOT NULL, "
                + "duration_seconds INTEGER, "
                + "viewed_at INTEGER NOT NULL, "
                + "thumbnail BLOB)");
        // The index covers the viewed_at, id ordering and the comparisons that queryEntries pages
        // with.
        db.execSQL("CREATE INDEX history_viewed_at ON history (viewed_at, id)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
