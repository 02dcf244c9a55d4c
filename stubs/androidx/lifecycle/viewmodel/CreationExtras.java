package androidx.lifecycle.viewmodel;

import android.app.Application;

import c.l_2;

/**
 * Stand-in for AndroidX's CreationExtras as an activity gives them: the Application, and the
 * activity whose saved state holds each view model's SavedStateHandle.
 */
public final class CreationExtras {
    public final Application application;
    public final l_2 owner;

    public CreationExtras(Application application, l_2 owner) {
        this.application = application;
        this.owner = owner;
    }
}
