/*
 * Creates a java.util.logging Logger for a class name on first use, with double-checked locking.
 * The volatile field is read without the lock, then read again under the lock before
 * Logger.getLogger is called, so concurrent first calls create and store it once.
 */
package app.session;

import java.util.logging.Logger;

public final class LazyLogger {

    public final String loggerName;
    public final Object lock = new Object();
    public volatile Logger logger;

    public LazyLogger(Class cls) {
        this.loggerName = cls.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            Logger logger3 = Logger.getLogger(this.loggerName);
            this.logger = logger3;
            return logger3;
        }
    }
}
