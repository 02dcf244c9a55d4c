/*
 * True only on API 26 or later, and only when the package manager reports the picture-in-picture
 * feature; target must be a PipController.
 */
package w2;

import android.content.pm.PackageManager;
import android.os.Build;

import app.media.player.PipController;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5: whether picture-in-picture is supported (API 26 and the system feature), for the controller's lazy.
 */
public final class PipSupportCheck implements Function0 {
    public final int kind;
    public final Object target;

    public PipSupportCheck(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The version test comes first, so the cast and the package-manager query are skipped on
        // older versions.
        return Build.VERSION.SDK_INT >= 26 && ((PipController) this.target).activity.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }
}
