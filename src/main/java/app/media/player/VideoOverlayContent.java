/*
 * Composes the overlay row: a LinearLayout node, an optional picture-in-picture button, then the
 * fullscreen toggle. host and fullscreen are copied into locals before composing. Each branch of
 * the host check makes a V call with its own key, followed by p(false).
 */
package app.media.player;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s0.r_2;

/**
 * The video overlay shown with the player's controller: a picture-in-picture button (where the host supports
 * it) and the fullscreen toggle, which asks for the other fullscreen state.
 */
public final class VideoOverlayContent implements Function2 {
    public final PipController host;
    public final Function1 onFullscreenChange;
    public final boolean fullscreen;

    public VideoOverlayContent(PipController host, Function1 onFullscreenChange, boolean fullscreen) {
        this.host = host;
        this.onFullscreenChange = onFullscreenChange;
        this.fullscreen = fullscreen;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        r_2 composer = (r_2) obj;
        PipController host = this.host;
        boolean fullscreen = this.fullscreen;
        composer.startNode(context -> new LinearLayout(context));
        // A null host, or one whose isPipSupported returns false, leaves the button out.
        if (host != null && host.isPipSupported()) {
            composer.V(-1153052671);
            // The button enters picture-in-picture.
            p0.w1_2.e(() -> {
                host.enterPip();
                return Unit.INSTANCE;
            }, null, true, null, MediaPlayerKt.auxiliaryContent, composer, 0);
            composer.p(false);
        } else {
            composer.V(-1152811405);
            composer.p(false);
        }
        // For example, with fullscreen true a click calls onFullscreenChange with false. The icon
        // is a FullscreenToggleIcon built from the same captured fullscreen value.
        p0.w1_2.e(() -> this.onFullscreenChange.invoke(!fullscreen), null, true, null,
                a1.m_2.d(-1400330163, new FullscreenToggleIcon(fullscreen), composer), composer, 0);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
