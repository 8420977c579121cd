/*
 * Fragment-level component, built by ViewModelComponentImpl.build(). Each fragment-specific entry
 * point forwards to a private inject method that reads the app component's cached PrefsStore:
 * three fragments keep it in a field, and the others only trigger its creation. View model
 * factories are delegated to the activity component, and the remaining interface methods do
 * nothing.
 */
package app.di;

import com.example.funsolchatgpt.ui.AddCaption;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import com.example.funsolchatgpt.ui.ChatFragment;
import com.example.funsolchatgpt.ui.LanguagesFragment;
import com.example.funsolchatgpt.ui.MainFragment;
import com.example.funsolchatgpt.ui.PostResultFragment;
import com.example.funsolchatgpt.ui.PremiumFragment;
import com.example.funsolchatgpt.ui.SplashFragment;
import com.example.funsolchatgpt.ui.onBoarding.OnBoarding4;

import app.ui.handlers.AiArtFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentInjector extends FragmentComponentBase {
  /**
   * Source of the shared settings. Each injection reads its DoubleCheck provider, so every
   * fragment receives the same PrefsStore.
   */
  public final AppComponentImpl appComponent;

  /**
   * Used only to obtain view model factories.
   */
  public final ActivityComponentImpl activityComponent;

  public FragmentInjector(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;


  }

  /**
   * Like run(), run2(), execute() and the other empty overrides, this has no effect when called.
   */
  @Override
  public void onEvent6() {
  }

  @Override
  public void inject(LanguagesFragment languagesFragment) {
    injectLanguagesFragment(languagesFragment);
  }

  @Override
  public void run2() {
  }

  @Override
  public void handle(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void injectComponentFragment() {
  }

  /**
   * Delegates so that a fragment's view models use the same keys and builder as its activity's;
   * the activity component builds a fresh factory on each call.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public void onMainFragment(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  @Override
  public void onAction(AiArtFragment imageGeneration) {
    injectImageGeneration(imageGeneration);
  }

  @Override
  public void run() {
  }

  @Override
  public void execute() {
  }

  @Override
  public void onPremiumFragment(PremiumFragment premiumFragment) {
    injectPremiumFragment(premiumFragment);
  }

  @Override
  public void injectHomeFragment() {
  }

  /**
   * Not an override of any interface method; it injects OnBoarding4 the same way as the other
   * fragments that only read the settings.
   */
  public void u(OnBoarding4 onBoarding4) {
    injectOnBoarding4(onBoarding4);
  }

  @Override
  public void inject() {
  }

  @Override
  public void handle(ChatFragment chatFragment) {
    injectChatFragment(chatFragment);
  }

  @Override
  public void onEvent3() {
  }

  @Override
  public void onPostResultFragment(PostResultFragment postResultFragment) {
    injectPostResultFragment(postResultFragment);
  }

  // No fragment base injects through e(), f() or u(): they stay for the graph's other fragments.
  public void e() {
  }

  @Override
  public void inject(AddCaption addCaption) {
    injectAddCaption(addCaption);
  }

  @Override
  public void injectArtResultFragment(ArtResultFragment artResultFragment) {
    injectArtResult(artResultFragment);
  }

  public void f() {
  }

  /**
   * One of three fragments that store the settings object: LanguagesFragment.pref,
   * MainFragment.settings and ChatFragment.pref.
   */
  private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
    instance.pref = appComponent.settingsProvider.get();
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    // The fragment keeps no reference; this only creates the shared settings.
    appComponent.settingsProvider.get();
    return instance;
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // Stored under the field name settings rather than pref.
    instance.settings = appComponent.settingsProvider.get();
    return instance;
  }

  private AiArtFragment injectImageGeneration(AiArtFragment instance) {
    // As in the splash case, this only forces creation of the settings; onAction() does not use
    // the returned instance.
    appComponent.settingsProvider.get();
    return instance;
  }

  private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
    appComponent.settingsProvider.get();
    return instance;
  }

  private OnBoarding4 injectOnBoarding4(OnBoarding4 instance) {
    appComponent.settingsProvider.get();
    return instance;
  }

  private ChatFragment injectChatFragment(ChatFragment instance) {
    // The same PrefsStore object that LanguagesFragment and MainFragment receive.
    instance.pref = appComponent.settingsProvider.get();
    return instance;
  }

  private PostResultFragment injectPostResultFragment(PostResultFragment instance) {
    appComponent.settingsProvider.get();
    return instance;
  }

  private AddCaption injectAddCaption(AddCaption instance) {
    appComponent.settingsProvider.get();
    return instance;
  }

  private ArtResultFragment injectArtResult(ArtResultFragment instance) {
    appComponent.settingsProvider.get();
    return instance;
  }
}
