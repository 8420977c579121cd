package app.di;

import continuation.c0_2;
import continuation.l1_2;
import continuation.o0_2;

import com.example.funsolchatgpt.MyApplication;
import com.example.funsolchatgpt.AppOpenStarter;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * After ads initialization finishes, it starts AppOpenStarter in the given scope.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
  public final c0_2 scope;

  public final MyApplication application;

  public AdsInitializationListener(c0_2 scope, MyApplication application) {
    this.scope = scope;
    this.application = application;
  }

  @Override
  public void onInitializationComplete(final InitializationStatus status) {
    // Reading the field initializes o0_2 before the launch.
    id.c_2 dispatcher = o0_2.a;
    // The initialization status is ignored, and the launch always happens on this dispatcher.
    l1_2 mainDispatcher = hd.n_2.a;
    cd.f_2.c(this.scope, mainDispatcher, new AppOpenStarter(this.application, null), 2);
  }
}
