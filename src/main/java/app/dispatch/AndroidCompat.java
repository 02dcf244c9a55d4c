package app.dispatch;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

/**
 * Wrappers around newer Android platform APIs.
 */
public abstract class AndroidCompat {

    /**
     * @return resolve flags with MATCH_DEFAULT_ONLY set
     */
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        // These types exist only on platform levels that provide them, so callers must gate on
        // SDK level.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * @return a new LineBreakConfig builder
     */
    public static LineBreakConfig.Builder lineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Measures the text with BoringLayout, using fallback line spacing.
     *
     * @param text text to measure
     * @param paint paint used for measuring
     * @param textDir text direction heuristic
     * @return metrics if the text is boring, null otherwise
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passing null lets isBoring allocate a fresh Metrics object on each call.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    /**
     * Creates a BoringLayout with spacing multiplier 1.0, no extra spacing and fallback line spacing.
     *
     * @param text text to lay out
     * @param paint paint used for drawing
     * @param maxWidth layout width
     * @param alignment text alignment
     * @param metrics metrics from measureBoring()
     * @param includeFontPadding whether to include font padding
     * @param ellipsisPolicy truncation policy, or null for none
     * @param ellipsizedWidth width used for ellipsizing
     * @return the created layout
     */
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int maxWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includeFontPadding, TextUtils.TruncateAt ellipsisPolicy, int ellipsizedWidth) {
        return new BoringLayout(text, paint, maxWidth, alignment, 1.0f, 0.0f, metrics, includeFontPadding, ellipsisPolicy, ellipsizedWidth, true);
    }

    /**
     * @return a new EditorBoundsInfo builder
     */
    public static EditorBoundsInfo.Builder editorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Applies the line break config to the StaticLayout builder.
     *
     * @param builder builder to configure
     * @param lineBreakConfig config to apply
     */
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    /**
     * @return resolve flags with MATCH_DEFAULT_ONLY and MATCH_ALL set
     */
    public static PackageManager.ResolveInfoFlags matchAllFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_ALL);
    }
}
