/*
 * Serves history thumbnails to the image loader. fetch takes a GarveLixInterceptor, looks up the
 * thumbnail column of the row with its id, and returns the stored bytes.
 */
package app.fetch;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

/**
 * The image loader's fetcher for history thumbnails: reads the thumbnail BLOB of the entry's row in the history
 * database (the one GarveLixModule gives).
 */
public final class GarveLixFetcher implements l7.f_2 {
    public final SQLiteDatabase database;

    public GarveLixFetcher(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final byte[] fetch(Object data, Map<String, String> headers) throws IOException {
        // Any other data type gives null without touching the database.
        if (!(data instanceof GarveLixInterceptor)) {
            return null;
        }
        long id = ((GarveLixInterceptor) data).id;
        // The catch also covers rawQuery, since it opens a resource of this try, and the cursor is
        // closed on every path.
        try (Cursor cursor = this.database.rawQuery("SELECT thumbnail FROM history WHERE id = ?",
                new String[] {String.valueOf(id)})) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getBlob(0);
            }
        } catch (SQLException e) {
            throw new IOException("History unavailable", e);
        }
        // A missing row and a NULL thumbnail both end here as FileNotFoundException.
        throw new FileNotFoundException("No thumbnail for history entry " + id);
    }
}
