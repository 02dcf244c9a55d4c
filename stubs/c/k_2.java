package c;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the producers AndroidX's viewModels() hands to ViewModelLazy: kind 4, 7 or 10 gives
 * the activity's default factory, 5, 8 or 11 its ViewModelStore, 6, 9 or 12 its creation extras.
 */
public final class k_2 implements Function0<Object> {
    private final l_2 activity;
    private final int kind;

    public k_2(l_2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
            case 7:
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
            case 8:
            case 11:
                return activity.getViewModelStore();
            case 6:
            case 9:
            case 12:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
