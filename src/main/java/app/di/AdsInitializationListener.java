/*
 * Receives the ads SDK's initialization-complete callback and then starts AppOpenStarter as a
 * coroutine on the main dispatcher, using the scope and application given at construction.
 */
package app.di;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.example.funsolchatgpt.MyApplication;
import com.example.funsolchatgpt.AppOpenStarter;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
  public final CoroutineScope scope;

  public final MyApplication application;

  public AdsInitializationListener(CoroutineScope scope, MyApplication application) {
    this.scope = scope;
    this.application = application;
  }

  @Override
  public void onInitializationComplete(final InitializationStatus status) {
    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    // The status is not read. DEFAULT start schedules the coroutine at once, and the returned Job
    // is not kept, so it can be cancelled only through scope.
    BuildersKt.launch(this.scope, mainDispatcher, CoroutineStart.DEFAULT, new AppOpenStarter(this.application, null));
  }
}
