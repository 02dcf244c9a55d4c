/*
 * A two-argument function whose behavior depends on the constructor that built it. Kind 0 turns a
 * time and play flag into a PlaybackResume for its page and hands it to onItemSelect. Kind 1 draws
 * the page through c0.f_2.b with the stored modifier and composer.
 */
package app.dispatch;

import app.media.player.PlaybackResume;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageLambda implements Function2 {
  public final int kind;
  public final Object target;
  public final int page;

  public PageLambda(e1.q_2 modifier, int mediaIndex, int page) {
    this.kind = 1;

    this.target = modifier;
    this.page = page;
  }

  @Override
  public final Object invoke(Object object, Object object3) {
    Boolean resumeJobs;

    switch (this.kind) {
      case 0:
        long timeMs = ((Long) object).longValue();
        boolean shouldPlay = ((Boolean) object3).booleanValue();

        PlaybackResume pageState = new PlaybackResume(

                this.page,
                timeMs,
                shouldPlay
        );

        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean one throws ClassCastException.
        resumeJobs = (Boolean) ((Function1) this.target).invoke(pageState);
        resumeJobs.booleanValue();

        return resumeJobs;
      default:
        e1.q_2 modifier = (e1.q_2) this.target;

        s0.r_2 composer = (s0.r_2) object;

        ((Integer) object3).getClass();

        int changed = s0.b_2.x(1);
        c0.f_2.b(modifier, composer, changed, this.page);
        return Unit.INSTANCE;
    }
  }

  public PageLambda(Function1 onItemSelect, int page) {
    this.kind = 0;
    this.target = onItemSelect;
    this.page = page;
  }
}
