package m4;

import android.content.Context;

/**
 * Stand-in for Media3's ExoPlayer.Builder: i audioAttributes, j handleAudioFocus, k handleAudioBecomingNoisy,
 * A buildCalled; new e0_2(builder) builds.
 */
public final class l_2 {
    public final Context context;
    public e4.f_2 i;
    public boolean j;
    public boolean k;
    public boolean A;

    public l_2(Context context) {
        this.context = context;
    }
}
