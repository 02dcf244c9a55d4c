/*
 * Returns the default value for one of many providers, chosen by index. Some cases throw because a
 * required value is absent. Others build objects: a size-bounded store under coil3_disk_cache,
 * three HTTP client variants, and a main-looper Handler. Many only read a static field and return
 * null or a shared constant. There is no instance state besides index, so each call to a() that
 * constructs something builds a new object.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import app.playback.jobs.n_2;

import c1.x_2;

import h7.m_2;
import h7.r_2;

import ib.u_2;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import app.util.e1_2;
import app.util.k1_2;

import n0.d1_2;
import n0.i0_2;

import o0.l_2;

import p.a1_2;
import p.p0_2;

import app.viewmodel.y_2;

import s0.b0_2;
import s0.m2_2;
import s0.s_2;

import vb.t_2;
import vb.v_2;

import app.ui.actions.k_2;

import za.f0_2;

public final class CompositionLocalDefaults implements qa.a_2 {

  public final int index;

  public CompositionLocalDefaults(int index) { this.index = index; }

  @Override
  public final Object a() {
    switch (index) {
      // Indexes 0 and 1 throw when their local is read without a provider; LifecycleLocalProvider
      // uses index 0 as its fallback.
      case 0 -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      }
      case 1 -> {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      }
      case 2 -> {
        Iterator iterator;
        // Any failure while building the one-element list is rethrown as
        // ServiceConfigurationError; the iterator is then passed through k_2.E, k_2.J and
        // f7.a_2.A.
        try {
          iterator = Arrays.asList(new v7.c_2[]{new v7.c_2()}).iterator();
        } catch (Throwable e) {
          throw new ServiceConfigurationError(e.getMessage(), e);
        }
        return f7.a_2.A(k_2.J(k_2.E(iterator)));
      }
      case 3 -> {
        Iterator iterator;
        try {
          iterator = Arrays.asList(new n7.b_2[]{new n7.b_2()}).iterator();
        } catch (Throwable e) {
          throw new ServiceConfigurationError(e.getMessage(), e);
        }
        return f7.a_2.A(k_2.J(k_2.E(iterator)));
      }
      // Index 4 returns a new value made by s0.b_2.r with false as its start.
      case 4 -> { return s0.b_2.r(Boolean.FALSE); }
      case 5 -> { return new b1.d_2(new LinkedHashMap<>()); }
      case 6 -> {
        // Reading the static field forces its class to initialize before null is returned; several
        // cases below do the same.
        m2_2 ignored = b1.h_2.a;
        return null;
      }
      case 7 -> {
        m2_2 ignored = n_2.a;
        return null;
      }
      case 8 -> {
        m2_2 ignored = d1.d_2.a;
        return null;
      }
      case 9 -> {
        m2_2 ignored = d1.f_2.a;
        return null;
      }
      case 10 -> {
        m2_2 ignored = r_2.a;
        return h7.b_2.a;
      }
      case 11 -> { return m_2.a; }
      case 12 -> {
        b0_2 ignored = j0.g_2.a;
        return null;
      }
      case 13 -> {
        t_2 fileSystem = vb.n_2.k;
        v_2 path = vb.n_2.l.e("coil3_disk_cache");
        // The 10 MiB minimum stays in place if creating the directory or reading StatFs throws.
        long maxSize = 10485760L;
        try {
          File dir = path.toFile();
          dir.mkdir();
          StatFs statFs = new StatFs(dir.getAbsolutePath());
          long blockCount = statFs.getBlockCountLong();
          // 2% of the volume, kept between 10 MiB and 250 MiB
          maxSize = qb.m_2.m((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
        } catch (Exception ignored) {}
        return new k7.g_2(maxSize, fileSystem, path);
      }
      case 14 -> {
        x_2 lazy = new x_2(new e1_2(0));
        // d() is called on the new x_2 before it is handed out.
        lazy.d();
        return lazy;
      }
      case 15 -> {
        gb.e_2 ignored = f0_2.a;
        return gb.d_2.m;
      }
      case 16 -> {
        b0_2 ignored = i0_2.a;
        return null;
      }
      case 17 -> { return d1_2.b; }
      case 18 -> {
        m2_2 ignored = l_2.a;
        return o0.c_2.a;
      }
      case 19 -> {
        ib.t_2 builder = new ib.t_2();
        k1_2 option = new k1_2(9);
        // A is cleared only when the option actually changes, and h and i are set false on every
        // call.
        if (!option.equals(builder.k)) builder.A = null;
        builder.k = option;
        builder.h = false;
        builder.i = false;
        nb.b_2 interceptor = new nb.b_2(1);
        builder.c.add(interceptor);
        return new u_2(builder);
      }
      case 20 -> {
        // Starts from the shared client in ClientHolder and copies its builder through a(), so the
        // 20-second setting applies only to the returned client.
        ib.t_2 builder = ((u_2) app.garvelix.ClientHolder.httpClient.getValue()).a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ra.j_2.e(timeUnit, "unit");
        byte[] ignored = jb.b_2.a;
        long millis = timeUnit.toMillis(20L);
        // 20 seconds is 20000 ms, which passes both checks: values over Integer.MAX_VALUE and zero
        // are rejected before the int cast.
        if (millis > 2147483647L) {
          String message = "timeout".concat(" too large.");
          throw new IllegalArgumentException(message.toString());
        }
        if (millis == 0L) {
          String message = "timeout".concat(" too small.");
          throw new IllegalArgumentException(message.toString());
        }
        builder.v = (int) millis;
        return new u_2(builder);
      }
      case 21 -> {
        b0_2 ignored = androidx.compose.foundation.c_2.a;
        return p.t_2.a;
      }
      case 22 -> { return new p0_2(); }
      case 23 -> { return new a1_2(0); }
      case 24 -> {
        float ignored = y_2.a;
        return Boolean.TRUE;
      }
      case 25 -> { return new Handler(Looper.getMainLooper()); }
      case 26 -> {
        // Index 26 reports the call through s_2.d and then throws.
        s_2.d("Unexpected call to default provider");
        throw new c7.c_2();
      }
      case 27 -> { return s7.c_2.a; }
      case 28 -> {
        u_2 client = new u_2(new ib.t_2());
        return new v7.b_2(client);
      }
      // Any index not listed, including negative ones, returns ca.l_2.a.
      default -> { return ca.l_2.a; }
    }
  }
}
