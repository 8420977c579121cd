/*
 * Abstract base type for the fragment component. It gathers Hilt's fragment component and view
 * model factory entry point together with the app's per-fragment injector interfaces.
 */
package app.di;

import app.ui.handlers.ActionCallback;
import app.ui.handlers.ActionCallback2;
import app.ui.handlers.ActionCallback3;
import app.ui.handlers.AddCaptionInjector;
import app.ui.handlers.ArtHistoryFragmentInjector;
import app.ui.handlers.ArtResultFragmentInjector;
import app.ui.handlers.ChatFragmentCallback;
import app.ui.handlers.ChatFragmentComponent;
import app.ui.handlers.HistoryEntryPoint;
import app.ui.handlers.HomeFragmentInjector;
import app.ui.handlers.LanguagesFragmentInjector;
import app.ui.handlers.MainFragmentCallback;
import app.ui.handlers.OnSheetAction;
import app.ui.handlers.PostResultCallback;
import app.ui.handlers.PremiumFragmentCallback;
import app.ui.handlers.SimpleCallback;
import app.ui.handlers.SimpleCallback5;
import app.ui.handlers.SplashFragmentCallback;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * FragmentInjector supplies every method these interfaces declare. Some inject one fragment type
 * with the shared settings, the rest have empty bodies, and getHiltInternalFactoryFactory() is
 * delegated to the activity component.
 */
public abstract class FragmentComponentBase implements FragmentComponent, ActionCallback, ActionCallback2, ActionCallback3, AddCaptionInjector, ArtHistoryFragmentInjector, ArtResultFragmentInjector, ChatFragmentCallback, ChatFragmentComponent, HistoryEntryPoint, HomeFragmentInjector, LanguagesFragmentInjector, MainFragmentCallback, OnSheetAction, PostResultCallback, PremiumFragmentCallback, SimpleCallback, SimpleCallback5, SplashFragmentCallback, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
