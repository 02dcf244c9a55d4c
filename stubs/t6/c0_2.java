package t6;

/**
 * Stand-in for Media3's PlayerView.ControllerVisibilityListener.
 */
public interface c0_2 {
    void onVisibilityChanged(int visibility);
}
