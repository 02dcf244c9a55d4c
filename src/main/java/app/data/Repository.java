/*
 * Adds nothing to HistoryRepository; the constructor passes the context straight through, so all
 * behavior is inherited.
 */
package app.data;

import android.content.Context;

import app.history.HistoryRepository;

/**
 * The history repository under the name GalleryViewModel uses; HistoryRepository does the work.
 */
public final class Repository extends HistoryRepository {
    public Repository(Context context) {
        super(context);
    }
}
