package app.media.player;

import app.media3.ExtractionResult;
import app.media3.VideoMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContentFull implements Function2 {
    public final ExtractionResult result;
    public final VideoMedia media;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final e1.q_2 modifier;
    public final boolean fullscreen;
    public final boolean inPictureInPicture;
    public final boolean autoPlay;
    public final Function1 onResumeChanged;
    public final PlaybackResume resume;
    public final boolean restoreResume;
    public final Function2 fullscreenIcon;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PlayerScreenContentFull(ExtractionResult extractionResult, VideoMedia videoMedia, Function0 onPrimaryAction, Function0 onSecondaryAction, e1.q_2 modifier, boolean fullscreen, boolean inPictureInPicture, boolean autoPlay, Function1 onResumeChanged, PlaybackResume playbackResume, boolean restoreResume, Function2 fullscreenIcon, int changed, int changed1, int defaults) {
        this.result = extractionResult;
        this.media = videoMedia;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.fullscreen = fullscreen;
        this.inPictureInPicture = inPictureInPicture;
        this.autoPlay = autoPlay;
        this.onResumeChanged = onResumeChanged;
        this.resume = playbackResume;
        this.restoreResume = restoreResume;
        this.fullscreenIcon = fullscreenIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).intValue();
        // Only the first changed word gets its low bit set. The second is passed through s0.b_2.x
        // unchanged, and defaults is passed as is.
        int updatedChanged = s0.b_2.x(this.changed | 1);
        int updatedChanged1 = s0.b_2.x(this.changed1);
        ExtractionResult extractionResult = this.result;
        VideoMedia videoMedia = this.media;
        e1.q_2 modifier = this.modifier;
        // Arguments go in the same order the constructor stored them; keep both lists in step when
        // adding parameters.
        MediaPlayerKt.VideoPlayer(extractionResult, videoMedia, this.onPrimaryAction, this.onSecondaryAction, modifier, this.fullscreen, this.inPictureInPicture, this.autoPlay, this.onResumeChanged, this.resume, this.restoreResume, this.fullscreenIcon, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
