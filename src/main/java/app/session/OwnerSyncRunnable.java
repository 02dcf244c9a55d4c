/*
 * Runnable whose run does nothing. It extends AbstractOwnableSynchronizer so that setOwner can
 * record a thread as the exclusive owner, and toString returns the wrapped task's text.
 */
package app.session;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

import app.session.h0_2;

public final class OwnerSyncRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final h0_2 task;

    public OwnerSyncRunnable(h0_2 task) {
        this.task = task;
    }

    public static void setOwner(OwnerSyncRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
