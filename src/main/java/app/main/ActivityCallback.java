/*
 * Passes each picture-in-picture change that the activity reports, as a Boolean, straight to the
 * activity's pipController through onPipModeChanged.
 */
package app.main;

import io.github.cylaren.unfurlit.MainActivity;

import java.util.function.Consumer;

/**
 * Tells the picture-in-picture controller when the activity enters or leaves picture-in-picture.
 */
public final class ActivityCallback implements Consumer<Boolean> {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean inPictureInPicture) {
        activity.pipController.onPipModeChanged(inPictureInPicture);
    }
}
