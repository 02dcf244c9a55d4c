package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for AndroidX's ViewModel: holds the viewModelScope, which clear() cancels before
 * onCleared runs.
 */
public abstract class ViewModel {
    CoroutineScope scope;

    protected void onCleared() {
    }

    // Package-private as in AndroidX, so a view model may have a clear() of its own.
    final void clear() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
