package r6;

/**
 * Stand-in for Media3's MediaSession.ControllerInfo: the controller asking for a session.
 */
public final class o1_2 {
}
