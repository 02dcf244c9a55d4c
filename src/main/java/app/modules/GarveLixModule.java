/*
 * A single INSTANCE that opens the history database for any caller holding a Context.
 */
package app.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.di.RepositoryProvider;

/**
 * Gives the history database, whose table history holds each entry's thumbnail.
 */
public final class GarveLixModule {
    public static final GarveLixModule INSTANCE = new GarveLixModule();

    private GarveLixModule() {
    }

    // The history database, through the app's one history repository.
    public final SQLiteDatabase get(Context context) {
        // The context is narrowed to the application context before RepositoryProvider is asked.
        // getReadableDatabase is called on every get.
        return RepositoryProvider.INSTANCE.get(context.getApplicationContext()).databaseHelper.getReadableDatabase();
    }
}
