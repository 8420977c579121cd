/*
 * fragment(...) stores the fragment and returns the same builder so that build() can follow in one
 * chain. build() creates a new FragmentInjector each time, sharing the stored app and activity
 * components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (FragmentInjector) from the app and activity components.
 */
public final class ViewModelComponentImpl implements FragmentComponentBuilder {
  public final AppComponentImpl appComponent;

  public final ActivityComponentImpl activityComponent;

  public ViewModelComponentImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  public Fragment fragment;

  /**
   * The fragment builder that ActivityComponentImpl.fragmentComponentBuilder() hands to
   * FragmentComponentManager.
   */
  @Override
  public ViewModelComponentImpl fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Every build() gives a separate fragment component; only the PrefsStore they read is shared.
    return new FragmentInjector(appComponent, activityComponent);
  }
}
