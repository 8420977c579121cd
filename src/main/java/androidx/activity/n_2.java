/*
 * Interface extending p_2 that also exposes an OnBackPressedDispatcher through j().
 */
package androidx.activity;

import androidx.annotation.NonNull;

public interface n_2 extends androidx.lifecycle.p_2 {

    @NonNull
    OnBackPressedDispatcher j();
}
