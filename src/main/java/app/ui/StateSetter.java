/*
 * Each value passed to c is written into the m1_2 with setValue, and l_2.a is returned.
 */
package app.ui;

import ca.l_2;

import s0.m1_2;

/**
 * Emitter for flow.collect that writes to a Compose MutableState.
 */
public final class StateSetter implements cb.g_2 {

  public final int kind;
  public final m1_2 ctx;

  public StateSetter(m1_2 ctx, int kind) {
    this.kind = kind;
    this.ctx = ctx;
  }

  @Override
  public final Object c(Object value, ga.c_2 continuation) {
    // Both kinds do the same thing, and the continuation is not used.
    switch (kind) {
      case 0:
        ctx.setValue(value);
        return l_2.a;
      default:
        ctx.setValue(value);
        return l_2.a;
    }
  }
}
