/*
 * View model that starts in the Idle state, builds its Extractor and PlaybackRepository from the
 * Application, and loads a source URL on request. A URL kept under the "sourceUrl" saved-state key
 * is loaded again at construction, and load writes to that same key.
 */
package app.lambdas;

import app.core.j1_2;
import app.core.q1_2;

import android.app.Application;

import db.c1_2;
import db.q0_2;

import extraction.MediaInfo;

import extractor.Extractor;

import platform.AppEnvironment;

import provider.PlaybackRepositoryProvider;

import repository.PlaybackRepository;

public final class PlayerViewModel extends androidx.lifecycle.a_2 {
    public q1_2 loadJob;
    public MediaInfo extraction;
    public boolean started;
    public final androidx.lifecycle.j0_2 savedStateHandle;
    public final Extractor extractor;
    public final PlaybackRepository playbackRepository;
    public final c1_2 uiState;
    public final db.l0_2 uiStateFlow;

    public PlayerViewModel(Application application, androidx.lifecycle.j0_2 savedState) {
        sa.j_2.e(application, "application");
        sa.j_2.e(savedState, "savedState");
        Extractor newExtractor = new Extractor(new AppEnvironment(application));
        PlaybackRepository repository = PlaybackRepositoryProvider.Companion.get(application);
        this.savedStateHandle = savedState;
        this.extractor = newExtractor;
        this.playbackRepository = repository;
        this.uiState = q0_2.c(IdleState.INSTANCE);
        this.uiStateFlow = new db.l0_2(this.uiState);
        String str = (String) savedState.a("sourceUrl");
        if (str != null) {
            load(str);
        }
    }

    public final void load(String url) {
        sa.j_2.e(url, "url");
        j1_2 previousJob = this.loadJob;
        if (previousJob != null) {
            // Any earlier load job gets c(null) before the fields are reset, so the new job starts
            // with a null extraction and started set to false.
            previousJob.c(null);
        }
        this.extraction = null;
        this.started = false;
        this.savedStateHandle.b("sourceUrl", url);
        // The returned job is kept in loadJob so the next load call can reach it.
        this.loadJob = ab.a0_2.u(
                androidx.lifecycle.n0_2.f(this),
                null,
                null,
                new androidx.lifecycle.c0_2(this, url, null, 2),
                3);
    }
}
