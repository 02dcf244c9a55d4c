package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import r6.o1_2;
import r6.q1_2;

/**
 * Stand-in for Media3's MediaSessionService: holds the sessions added to it; l onGetSession, n removeSession.
 * No controller binds here, so onBind gives none.
 */
public abstract class MediaSessionService extends Service {
    private final List<q1_2> sessions = new ArrayList<>();

    public abstract q1_2 l(o1_2 controllerInfo);

    public final void addSession(q1_2 session) {
        if (!sessions.contains(session)) {
            sessions.add(session);
        }
    }

    public final void n(q1_2 session) {
        sessions.remove(session);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
