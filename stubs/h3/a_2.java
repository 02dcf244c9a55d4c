package h3;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

/**
 * Stand-in for AndroidX's core ComponentActivity: an Activity whose lifecycle registry k follows its callbacks.
 */
public class a_2 extends Activity implements t_2 {
    public final v_2 k = new v_2(this);

    @Override
    public v_2 g() {
        return k;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k.handleLifecycleEvent(n_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        k.handleLifecycleEvent(n_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        k.handleLifecycleEvent(n_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        k.handleLifecycleEvent(n_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        k.handleLifecycleEvent(n_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        k.handleLifecycleEvent(n_2.ON_DESTROY);
        super.onDestroy();
    }
}
