/*
 * Composes MainActivity's screen. The composer's provide call maps PipLocals.local to the
 * activity's pipController and, inside that, renders ViewerScreen with the nav, gallery and
 * history view models. The view models are read through getValue on the activity's holders each
 * time invoke runs. The composer argument is cast to r_2, and Unit is returned.
 */
package app.main;

import app.dispatch.GalleryViewModel;
import app.history.HistoryViewModel;
import app.media.player.PipLocals;
import app.navigation.NavViewModel;
import app.navigation.ViewerScreenKt;

import io.github.cylaren.unfurlit.MainActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.r_2;

/**
 * MainActivity's content: the viewer screen shell over the activity's three view models, with the
 * activity's picture-in-picture controller provided to the screens below.
 */
public final class ContentLambda implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public ContentLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        r_2 c = (r_2) composer;
        MainActivity activity = this.activity;
        // CompositionLocalProvider(PipLocals.local provides pipController) around the screens
        c.provide(Collections.singletonMap(PipLocals.local, activity.pipController), () -> ViewerScreenKt.ViewerScreen(
                (NavViewModel) activity.navViewModel.getValue(),
                (GalleryViewModel) activity.galleryViewModel.getValue(),
                (HistoryViewModel) activity.historyViewModel.getValue(),
                c, 0));
        return Unit.INSTANCE;
    }
}
