/*
 * At class load, finds getLocalLifecycleOwner on Compose UI's AndroidCompositionLocals_androidKt
 * by reflection. It uses that result only when it is an n1_2 and the method has no ca.a_2
 * annotation. Otherwise it falls back to an m2_2 whose default is CompositionLocalDefaults index
 * 0, which throws when read.
 */
package app.ui;

import androidx.lifecycle.t_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import s0.m2_2;
import s0.n1_2;

/** Holds the LocalLifecycleOwner composition local, taken from Compose UI when it provides one. */
public abstract class LifecycleLocalProvider {

  public static final n1_2 LocalLifecycleOwner;

  static {
    Object result;
    try {
      ClassLoader classLoader = t_2.class.getClassLoader();
      ra.j_2.b(classLoader);
      Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
          .getMethod("getLocalLifecycleOwner", null);
      boolean annotated = false;
      for (Annotation annotation : method.getAnnotations()) {
        if (annotation instanceof ca.a_2) {
          annotated = true;
          break;
        }
      }
      result = null;
      // An annotated method is never invoked, which leaves result null and leads to the fallback.
      if (!annotated) {
        Object invoked = method.invoke(null, null);
        if (invoked instanceof n1_2) {
          result = invoked;
        }
      }
    } catch (Throwable e) {
      // Any throwable, such as a missing class or method, is passed to da.n_2.u; a ca.i_2 result
      // is treated as no local below.
      result = da.n_2.u(e);
    }
    n1_2 local = (n1_2) (!(result instanceof ca.i_2) ? result : null);
    if (local == null) {
      CompositionLocalDefaults defaults = new CompositionLocalDefaults(0);
      local = new m2_2(defaults);
    }
    LocalLifecycleOwner = local;
  }
}
