package graphics;

/**
 * Stand-in for Compose's GraphicsLayerScope: a graphics layer block writes the layer's transform here. Layers
 * are not drawn (androidx.compose.ui.graphics.a_2), so no scope is ever made, and only scaleX is kept (it is
 * read back).
 */
public abstract class LayerScope {
    /** The layer's size, width in the upper and height in the lower 32 bits (as float bits). */
    public long size;
    public unit.Density density;
    public float scaleX;

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
    }

    public void setTranslationX(float translationX) {
    }

    public void setTranslationY(float translationY) {
    }

    public void setAlpha(float alpha) {
    }

    public void setShape(Object shape) {
    }

    public void setClip(boolean clip) {
    }

    public void setShadowElevation(float elevation) {
    }
}
