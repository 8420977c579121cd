/*
 * Shows one image full screen in a zoomable view, with an optional prompt as its caption, both
 * read from the fragment arguments "img" and "prompt". onCreate logs two events through
 * MainActivity; onCreateView inflates the layout, builds the binding and paints the system bars
 * black; onViewCreated sets FLAG_SECURE, loads the image with Glide or shows a placeholder color
 * when "isExplicit" is true, and wires the back icon. onDestroyView restores the app's bar colors
 * and clears the secure flag, so the window changes last only while this view exists.
 */
package com.example.funsolchatgpt.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.aski.chatgpt.ai.chatbotx.R;
import com.bumptech.glide.Glide;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.classes.ZoomableView;

import app.databinding.ZoomImageBinding;

import kotlin.Unit;

import androidx.core.content.res.ResourcesCompat;

import views.ViewBinder;

public final class ViewImageFragment extends Fragment {
  public static final int RESERVED = 0;

  /**
   * Set only in onCreateView and not cleared in onDestroyView; before onCreateView runs it is
   * null, and getBinding throws.
   */
  public ZoomImageBinding binding;

  public final ZoomImageBinding getBinding() {
    ZoomImageBinding current = this.binding;
    if (current != null) {
      return current;
    } else {
      // This call throws, so the throw null below is never reached; it only ends the branch.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      // The cast assumes the host is MainActivity; any other host throws ClassCastException.
      MainActivity mainActivity = (MainActivity) activity;
      mainActivity.logEvent("view_image_fragment");
    }

    activity = this.getActivity();
    if (activity != null) {
      MainActivity mainActivity = (MainActivity) activity;
      mainActivity.logLocalizedEvent("view_image_onCreate");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates with a null parent, so the container argument goes unused and the XML root's
    // layout_ attributes are not applied.
    View root = this.getLayoutInflater().inflate(R.layout.fragment_view_image, (ViewGroup) null, false);
    // viewId holds the id of the most recent lookup, so when one returns null the exception below
    // names that view.
    int viewId = R.id.back;
    ImageView back = (ImageView) ViewBinder.findChildViewById(viewId, root);
    if (back != null) {
      viewId = R.id.img;
      ZoomableView image = (ZoomableView) ViewBinder.findChildViewById(viewId, root);
      if (image != null) {
        viewId = R.id.toolbar;
        TextView toolbar = (TextView) ViewBinder.findChildViewById(viewId, root);
        if (toolbar != null) {
          this.binding = new ZoomImageBinding((ConstraintLayout) root, back, image, toolbar);
          // Black system bars behind the full-screen image
          Activity activity = this.getActivity();
          if (activity != null) {
            Window window = activity.getWindow();
            // -16777216 is 0xFF000000, opaque black.
            window.setStatusBarColor(-16777216);
            window.setNavigationBarColor(-16777216);
          }

          ConstraintLayout layout = this.getBinding().root;
          return (View) layout;
        }
      }
    }

    // Reached only when one of the three lookups returned null; getResourceName gives the full
    // package:type/name for the message.
    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Restore the app's status and navigation bar colors
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      Resources resources = activity.getResources();
      int color = ResourcesCompat.getColor(resources, R.color.toolBarBackgroundColor, (Resources.Theme) null);
      window.setStatusBarColor(color);
      color = ResourcesCompat.getColor(activity.getResources(), R.color.backgroundColor, (Resources.Theme) null);
      window.setNavigationBarColor(color);
      // The other screens may be captured again: FLAG_SECURE (set in onViewCreated) ends with this view.
      window.clearFlags(8192);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // FLAG_SECURE: keeps the window out of screenshots and screen recordings
    Activity activity = this.getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        window.setFlags(8192, 8192);
      }
    }

    // An absent or empty "img" leaves the zoom view with no image.
    Bundle arguments = this.getArguments();
    String value;
    if (arguments != null) {
      value = arguments.getString("img");
      if (value != null) {
        if (value.length() > 0) {
          Bundle imageArguments = this.getArguments();
          if (imageArguments != null) {
            Object result;
            // With "isExplicit" true the image is not fetched at all; a solid color resource is
            // shown in its place.
            if (imageArguments.getBoolean("isExplicit")) {
              this.getBinding().zoomView.setImageResource(R.color.no_img_color);
              result = Unit.INSTANCE;
            } else {
              result = Glide.with(this.getBinding().root).load(value).into(this.getBinding().zoomView);
            }

            if (result == null) {
              Glide.with(this.getBinding().root).load(value).into(this.getBinding().zoomView);
            }
          } else {
            // Reached when the second getArguments() returns null; Glide still loads the same
            // value.
            Glide.with(this.getBinding().root).load(value).into(this.getBinding().zoomView);
          }
        }
      }
    }

    arguments = this.getArguments();
    if (arguments != null) {
      value = arguments.getString("prompt");
      if (value != null) {
        boolean hasPrompt;
        if (value.length() > 0) {
          hasPrompt = true;
        } else {
          hasPrompt = false;
        }

        if (hasPrompt) {
          this.getBinding().captionText.setText((CharSequence) value);
          // Selected state is what lets a TextView with marquee ellipsizing scroll; without it a
          // long prompt stays still.
          this.getBinding().captionText.setSelected(true);
        }
      }
    }

    ZoomImageBinding currentBinding = this.getBinding();
    ImageView backButton = currentBinding.previewIcon;
    // ClickDispatcher receives this fragment and the int 11; what the click does is decided inside
    // ClickDispatcher.
    ClickDispatcher listener = new ClickDispatcher(this, 11);
    backButton.setOnClickListener((View.OnClickListener) listener);
  }
}
