/*
 * Binds the onboarding screen, a ViewPager with next, previous and skip controls and a progress
 * bar, to typed fields under a LinearLayout root. inflate builds the tree from
 * activity_onboarding_screen and bind looks up each child by id, throwing on the first missing
 * one, so a returned binding has all five views.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.alarmclock.R;

public final class ActivityOnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skipTxt;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind once all five lookups have returned views.
   */
  private ActivityOnboardingScreenBinding(@NonNull LinearLayout rootView, @NonNull Button nextBtn,
      @NonNull Button previousBtn, @NonNull ProgressBar progressBar, @NonNull TextView skipTxt,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.progressBar = progressBar;
    this.skipTxt = skipTxt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's LinearLayout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run nextBtn, previousBtn, progressBar, skipTxt, viewpager; the first null breaks out
    // with id still set to it.
    missingId: {
      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      Button previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skipTxt;
      TextView skipTxt = ViewBindings.findChildViewById(rootView, id);
      if (skipTxt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // ViewPager here is the androidx.viewpager widget; a view with this id of another type
      // throws ClassCastException on assignment.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding is returned.
      return new ActivityOnboardingScreenBinding((LinearLayout) rootView, nextBtn, previousBtn,
          progressBar, skipTxt, viewpager);
    }
    // With skipTxt absent, for instance, the exception message ends in the resource name of
    // R.id.skipTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
