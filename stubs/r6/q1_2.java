package r6;

import android.content.Context;

import e4.g1_2;

/**
 * Stand-in for Media3's MediaSession (built as MediaSession.Builder(context, player).build()): holds the player;
 * a getPlayer, b release.
 */
public final class q1_2 {
    public final Context context;
    private final g1_2 player;
    public boolean released;

    public q1_2(Context context, g1_2 player) {
        this.context = context;
        this.player = player;
    }

    public g1_2 a() {
        return player;
    }

    public void b() {
        // Only marks the session; Media3's release also disconnects its controllers.
        released = true;
    }
}
