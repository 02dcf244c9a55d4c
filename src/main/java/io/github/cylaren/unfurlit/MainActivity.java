/*
 * Main activity that builds three lazily created view models and a PipController, turns share and
 * view intents into a URL for the gallery, and installs the content view. onCreate first wires
 * picture-in-picture observing, a non-exported broadcast receiver and the initial mode, then
 * handles the launch intent, then sets content. onDestroy removes the receiver and the player
 * listener. onNewIntent and onUserLeaveHint pass later intents and leave events to the same
 * handling.
 */
package io.github.cylaren.unfurlit;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.c_2;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.m0_2;

import app.dispatch.GalleryViewModel;
import app.history.HistoryViewModel;
import app.links.LinkParser;
import app.main.ActivityCallback;
import app.main.ContentLambda;
import app.media.player.PipController;
import app.navigation.Destination;
import app.navigation.NavViewModel;

import c.k_2;
import c.l_2;
import c.m_2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import da.n_2;

import app.animation.o1_2;

import e4.g1_2;

import h3.a_2;


public final class MainActivity extends l_2 {

    public final ViewModelLazy navViewModel;
    public final ViewModelLazy galleryViewModel;
    public final ViewModelLazy historyViewModel;
    public final PipController pipController;

    public MainActivity() {
        // ViewModelLazy takes the class, then a store producer, a factory producer and an extras
        // producer; no view model is built until getValue() is first called.
        k_2 navFactory = new k_2(this, 4);
        this.navViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(NavViewModel.class),
                new k_2(this, 5),
                navFactory,
                new k_2(this, 6));

        k_2 galleryFactory = new k_2(this, 7);
        this.galleryViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(GalleryViewModel.class),
                new k_2(this, 8),
                galleryFactory,
                new k_2(this, 9));

        k_2 historyFactory = new k_2(this, 10);
        this.historyViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                new k_2(this, 11),
                historyFactory,
                new k_2(this, 12));

        // The controller holds this activity; its receiver and listener are attached in onCreate
        // and removed in onDestroy.
        this.pipController = new PipController(this);
    }

    public final void handleIntent(Intent intent) {
        String url = null;

        // A null intent or a null action leaves url null, so nothing is loaded.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The case values are the hash codes of the two action strings, and each case still
            // checks equals, so a different action with a colliding hash is ignored.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        Object charSequenceExtra;
                        String type = intent.getType();
                        // Only text/plain shares are read; any other type leaves url null.
                        if (Intrinsics.areEqual(type, "text/plain")) {
                            // A throw from reading the extra is caught as Result.Failure and
                            // turned into null, so parse gets null instead of the exception
                            // reaching onCreate or onNewIntent.
                            try {
                                charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                            } catch (Throwable th) {
                                charSequenceExtra = ResultKt.createFailure(th);
                            }
                            if (charSequenceExtra instanceof Result.Failure) {
                                charSequenceExtra = null;
                            }
                            url = LinkParser.parse((CharSequence) charSequenceExtra);
                        }
                    }
                    break;
                case -1173171990:
                    if (action.equals("android.intent.action.VIEW")) {
                        // getDataString() can be null when the intent carries no data.
                        url = LinkParser.parse(intent.getDataString());
                    }
                    break;
            }
        }
        // Only a non-null parse result triggers work: the gallery load is requested first, then
        // navigation to Viewer.
        if (url != null) {
            ((GalleryViewModel) this.galleryViewModel.getValue()).loadUrl(url);
            ((NavViewModel) this.navViewModel.getValue()).navigateTo(Destination.Viewer);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // m_2.a(this) also runs in onCreate and runs again after each configuration change.
        m_2.a(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_2.a(this);

        // Picture-in-picture listener, playback toggle receiver and initial mode.
        PipController controller = this.pipController;
        a_2 activity = controller.activity;
        // The observer is attached before the initial call below, so the controller starts from
        // the activity's current mode.
        activity.k.addObserver(controller.pipModeListener);
        if (controller.isPipSupported()) {
            // Registered only when picture-in-picture is supported; onDestroy unregisters under
            // the same check, so register and unregister calls always pair up.
            n_2.T(activity, controller.toggleReceiver, new IntentFilter("io.github.sampledev.unfurlit.action.TOGGLE_PIP_PLAYBACK"), Context.RECEIVER_NOT_EXPORTED);
        }
        controller.onPipModeChanged(isInPictureInPictureMode());
        w.add(new ActivityCallback(this));

        // The launch intent is handled only on a fresh start; after recreation from saved state it
        // is not processed again, so its URL is not loaded a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }

        a1.g_2 composable = new a1.g_2(963686710, new ContentLambda(this, 0), true);
        View viewRoot = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        o1_2 hostView = null;
        // An existing o1_2 under android.R.id.content is reused and given the new content;
        // otherwise a new one is created and set as the content view.
        if (viewRoot instanceof o1_2) {
            hostView = (o1_2) viewRoot;
        }
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(composable);
        } else {
            o1_2 contentView = new o1_2(this);
            contentView.setParentCompositionContext(null);
            contentView.setContent(composable);

            View rootView = getWindow().getDecorView();

            // Each owner tag is set only when the decor view has none yet, so owners already
            // present are kept.
            if (m0_2.c(rootView) == null) {
                m0_2.g(rootView, this);
            }
            if (m0_2.d(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (c_2.u(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            // The owners are attached to the decor view before the new view is set as content.
            setContentView(contentView, d.a_2.a);
        }
    }

    @Override
    public final void onDestroy() {
        PipController controller = this.pipController;
        if (controller.isPipSupported()) {
            // Same check as at registration, so only a receiver that was registered is
            // unregistered.
            controller.activity.unregisterReceiver(controller.toggleReceiver);
        }
        g1_2 player = controller.player;
        if (player != null) {
            player.g0(controller.playerListener);
        }
        // The player reference is cleared after its listener is removed, so later code here sees
        // no player.
        controller.player = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent rather than the launch
        // intent.
        setIntent(intent);
        handleIntent(intent);
    }

    // Below API 31 the controller is asked to act when the user leaves during playback.
    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        PipController controller = this.pipController;
        if (!controller.isPipSupported()) return;
        g1_2 player = controller.player;
        // Needs a player and its L() check. From API 31 on, this path never calls enterPip.
        if (player != null && player.L() && Build.VERSION.SDK_INT < 31) {
            controller.enterPip();
        }
    }
}
