package ca;

import kotlin.Unit;

/**
 * kotlin.Unit under the navigation code's name: INSTANCE is the real Unit.INSTANCE.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
