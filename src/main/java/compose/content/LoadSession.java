/*
 * Pairs a LayoutProvider with a channel created by j_2.a(0, 7, null); close passes l_2.a to
 * channel.a, and CachedPageHost.render hands the session and its scope to holder.
 */
package compose.content;

import bb.j_2;

import ca.l_2;

public final class LoadSession implements f0.g_2 {

    public final LayoutProvider scope;
    public final bb.c_2 channel;

    public LoadSession(LayoutProvider scope) {
        this.scope = scope;
        this.channel = j_2.a(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.a(l_2.a);
    }
}
