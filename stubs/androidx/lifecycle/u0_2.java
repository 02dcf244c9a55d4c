package androidx.lifecycle;

/**
 * The second renamed name of okhttp3.Request.Builder; t0_2 does the work.
 */
public class u0_2 extends t0_2 {
}
