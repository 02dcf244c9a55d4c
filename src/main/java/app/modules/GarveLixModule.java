package app.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Gives the history database ("history.db", whose table history holds each entry's thumbnail), opened once.
 */
public final class GarveLixModule {
    public static final GarveLixModule INSTANCE = new GarveLixModule();
    private SQLiteDatabase database;

    private GarveLixModule() {
    }

    public final synchronized SQLiteDatabase get(Context context) {
        if (this.database == null) {
            this.database = context.getApplicationContext().openOrCreateDatabase("history.db", Context.MODE_PRIVATE, null);
        }
        return this.database;
    }
}
