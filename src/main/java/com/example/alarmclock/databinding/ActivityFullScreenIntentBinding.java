/*
 * Binds the full-screen alarm layout to its two buttons, snooze and stop, under a LinearLayout
 * root. inflate builds the tree and bind finds both buttons by id, throwing a NullPointerException
 * that names the first one absent.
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

import com.example.alarmclock.R;

public final class ActivityFullScreenIntentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button snoozeBtn;

  @NonNull
  public final Button stopBtn;

  private ActivityFullScreenIntentBinding(@NonNull LinearLayout rootView, @NonNull Button snoozeBtn,
      @NonNull Button stopBtn) {
    this.rootView = rootView;
    this.snoozeBtn = snoozeBtn;
    this.stopBtn = stopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what bind receives; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_screen_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenIntentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // snoozeBtn is sought first, so if both buttons are missing the error names snoozeBtn.
    missingId: {
      id = R.id.snoozeBtn;
      Button snoozeBtn = ViewBindings.findChildViewById(rootView, id);
      if (snoozeBtn == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      Button stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a LinearLayout fails this cast.
      return new ActivityFullScreenIntentBinding((LinearLayout) rootView, snoozeBtn, stopBtn);
    }
    // id holds the failed lookup's value when control reaches here, since the return above skips
    // these lines on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
