/*
 * Gives typed, non-null access to the four views of layout activity_splash_screen: two Buttons, a
 * LinearLayout and a LottieAnimationView. inflate builds the tree and hands its root to bind. bind
 * requires each id in alphabetical field order and constructs the binding only when all are found,
 * otherwise throwing a NullPointerException naming the first missing id.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alarmclock.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserConsent;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed as Lottie's LottieAnimationView, so the layout must declare that class for this id or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieFile;

  @NonNull
  public final Button satrtBtn;

  /**
   * Private, so bind is the only path to an instance, and it passes only non-null views.
   */
  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserConsent, @NonNull LinearLayout llBtn,
      @NonNull LottieAnimationView lottieFile, @NonNull Button satrtBtn) {
    this.rootView = rootView;
    this.btnUserConsent = btnUserConsent;
    this.llBtn = llBtn;
    this.lottieFile = lottieFile;
    this.satrtBtn = satrtBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind rather than parent; a
    // non-null parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Lookups go btnUserConsent, llBtn, lottieFile, satrtBtn; if llBtn and satrtBtn are both
    // missing, the message names llBtn.
    missingId: {
      id = R.id.btnUserConsent;
      Button btnUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnUserConsent == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.lottieFile;
      LottieAnimationView lottieFile = ViewBindings.findChildViewById(rootView, id);
      if (lottieFile == null) {
        break missingId;
      }

      id = R.id.satrtBtn;
      Button satrtBtn = ViewBindings.findChildViewById(rootView, id);
      if (satrtBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySplashScreenBinding((LinearLayout) rootView, btnUserConsent, llBtn,
          lottieFile, satrtBtn);
    }
    // Only reached via a break; getResourceName turns the numeric id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
