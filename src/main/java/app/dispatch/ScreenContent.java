/*
 * Builds the screen shown inside the app shell as a two-argument lambda taking a composer and
 * flags. It reads currentDestination on each call to decide whether the history page is showing.
 * It remembers a HistoryToggle keyed on that holder and navViewModel. It then hands both flags,
 * the toggle and two remembered DestinationContent blocks to HistoryPanels.HistoryPanel. The first
 * block carries the history view model. The second carries the destination this lambda was built
 * for.
 */
package app.dispatch;

import app.history.HistoryViewModel;
import app.navigation.Destination;
import app.navigation.DestinationContent;
import app.navigation.NavViewModel;

import composables.ComposableBlocks;

import history.ui.HistoryPanels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.MutableStateHolder;

/**
 * The screen inside the app shell: the history pager with the history on one page and the shown
 * destination on the other (the content ViewerScreen hands to AppShell).
 */
public final class ScreenContent implements Function2 {
    public final Destination destination;
    /**
     * The same holder is passed to HistoryToggle and to both DestinationContent blocks. This class
     * only reads it.
     */
    public final MutableStateHolder currentDestination;
    public final NavViewModel navViewModel;
    public final HistoryViewModel history;
    public final GalleryViewModel galleryViewModel;

    public ScreenContent(Destination destination, MutableStateHolder currentDestination, NavViewModel navViewModel, HistoryViewModel history, GalleryViewModel galleryViewModel) {
        this.destination = destination;
        this.currentDestination = currentDestination;
        this.navViewModel = navViewModel;
        this.history = history;
        this.galleryViewModel = galleryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        // If the flags argument is null, unboxing throws NullPointerException.
        int flags = (Integer) obj2;
        boolean isHome = false;
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            // isHistory follows the live state. isHome reflects only the destination this
            // lambda was built for.
            boolean isHistory = (Destination) currentDestination.getValue() == Destination.History;
            if (destination == Destination.Home) {
                isHome = true;
            }
            // The non-short-circuit | ensures both composer checks run on every call, even when
            // the first one already reports a change.
            boolean changed = composer.f(currentDestination) | composer.h(navViewModel);
            Object onToggleHistory = composer.K();
            // Reuse the remembered callback unless its inputs changed.
            if (changed || onToggleHistory == s0.n_2.a) {
                onToggleHistory = new HistoryToggle(navViewModel, currentDestination);
                composer.f0(onToggleHistory);
            }
            // The two DestinationContent blocks are remembered under different integer keys and
            // passed in this order, history block first. The flags value 27648 is a constant here.
            HistoryPanels.HistoryPanel(isHistory, isHome, (HistoryToggle) onToggleHistory, ComposableBlocks.remember(-1673222373, new DestinationContent(navViewModel, history, galleryViewModel, currentDestination), composer), ComposableBlocks.remember(581069818, new DestinationContent(destination, galleryViewModel, navViewModel, currentDestination), composer), composer, 27648);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
