package core;

import kotlin.Unit;

/**
 * kotlin.Unit under the history panel's name: INSTANCE is the real Unit.INSTANCE.
 */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
