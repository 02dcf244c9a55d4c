/*
 * Concrete subclass of i_2 that adds no members.
 */
package app.session;

import app.session.i_2;

public final class SessionService extends i_2 {
}
