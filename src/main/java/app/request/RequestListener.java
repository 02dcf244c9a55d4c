/*
 * Three defaults: start and dispose do nothing, and await returns ca.l_2.a.
 */
package app.request;

import g7.q_2;

public interface RequestListener {
    default Object await(q_2 continuation) {
        return ca.l_2.a;
    }

    default void dispose() {
    }

    default void start() {
    }
}
