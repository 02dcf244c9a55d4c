/*
 * Disposes a posted task by removing it from the host view's handler, so a task that has not yet
 * run will not run.
 */
package app.ui2;

import za.g0_2;
import za.q1_2;

public final class CallbackDisposable implements g0_2 {
    public final HostView host;
    public final q1_2 task;

    public CallbackDisposable(HostView host, q1_2 task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void a() {
        final q1_2 task = this.task;
        this.host.handler.removeCallbacks(task);
    }
}
