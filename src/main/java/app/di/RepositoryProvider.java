/*
 * A synchronized, process-wide holder that caches one Repository per application context and
 * builds a new one when a different context arrives.
 */
package app.di;

import android.content.Context;

import app.data.Repository;

/**
 * Hands out the one history repository of the running application.
 */
public final class RepositoryProvider {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    private Context application;
    private Repository repository;

    private RepositoryProvider() {
    }

    public final synchronized Repository get(Context context) {
        // Only the application context is kept, so an activity passed in is never held here.
        Context application = context.getApplicationContext();
        // A new application (a new process, or a new test) gets its own repository.
        if (this.repository == null || this.application != application) {
            this.application = application;
            this.repository = new Repository(application);
        }
        return this.repository;
    }
}
