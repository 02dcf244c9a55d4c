/*
 * Turns the pager's visibility boolean into navigation through NavViewModel, reading the current
 * Destination from the shared state holder at call time. It shows History only when not already
 * there, and leaves it only when on it. Repeated true or false calls therefore cause no extra
 * navigation.
 */
package app.dispatch;

import app.navigation.Destination;
import app.navigation.NavViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s0.MutableStateHolder;

/**
 * The history pager's visibility callback: case 17 of the merged DispatchLambda.java (which stays out of the
 * build); "show" calls NavViewModel.showHistory().
 */
public final class HistoryToggle implements Function1 {
    public final NavViewModel first;
    public final MutableStateHolder second;

    public HistoryToggle(NavViewModel navViewModel, MutableStateHolder destinationState) {
        this.first = navViewModel;
        this.second = destinationState;
    }

    @Override
    public final Object invoke(Object o) {
        final Destination history = Destination.History;
        final NavViewModel navViewModel = this.first;
        final MutableStateHolder destinationState = this.second;
        // A null or non-Boolean argument throws at this cast.
        final boolean booleanValue = (Boolean)o;
        // True while away from History shows it. False while on History returns to
        // historyReturnDestination. Every other combination does nothing.
        if (booleanValue && (Destination)destinationState.getValue() != history) {
            navViewModel.showHistory();
        }
        if (!booleanValue && (Destination)destinationState.getValue() == history) {
            // The return target is whatever historyReturnDestination holds at this moment.
            navViewModel.navigateTo(navViewModel.historyReturnDestination);
        }
        return Unit.INSTANCE;
    }
}
