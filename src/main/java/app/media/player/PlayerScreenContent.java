package app.media.player;

import app.media3.AudioMedia;
import app.media3.ExtractionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContent implements Function2 {
    public final ExtractionResult result;
    public final AudioMedia media;
    public final boolean autoPlay;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final e1.q_2 modifier;
    public final boolean showControls;
    public final boolean compactMode;
    public final int changed;
    public final int defaults;

    public PlayerScreenContent(ExtractionResult extractionResult, AudioMedia audioMedia, boolean autoPlay, Function0 onPrimaryAction, Function0 onSecondaryAction, e1.q_2 modifier, boolean showControls, boolean compactMode, int changed, int defaults) {
        this.result = extractionResult;
        this.media = audioMedia;
        this.autoPlay = autoPlay;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.showControls = showControls;
        this.compactMode = compactMode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the changed flags before they are passed on; defaults pass through
        // untouched.
        int updatedChanged = s0.b_2.x(this.changed | 1);
        ExtractionResult extractionResult = this.result;
        AudioMedia callbacks = this.media;
        e1.q_2 modifier = this.modifier;
        MediaPlayerKt.AudioPlayer(extractionResult, callbacks, this.autoPlay, this.onPrimaryAction, this.onSecondaryAction, modifier, this.showControls, this.compactMode, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
