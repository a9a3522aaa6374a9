/*
 * Gives typed access to the eight child views of the sleep_alarm_list layout, whose root is a
 * CardView. The layout includes two Switch views and two RelativeLayout groups, each with a
 * TextView. inflate builds the tree and passes it to bind, which resolves the views in declaration
 * order. bind constructs the binding only when every view exists, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

public final class SleepAlarmListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, matching the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is assigned once from bind and is never null. switchBtn and switchBtn2 are
   * separate Switch views with separate IDs.
   */
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView repeatDays;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final RelativeLayout sleepTimeLayout;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final Switch switchBtn2;

  @NonNull
  public final TextView wakeupTime;

  @NonNull
  public final RelativeLayout wakeupTimeLayout;

  private SleepAlarmListBinding(@NonNull CardView rootView, @NonNull ImageView menuIcon,
      @NonNull TextView repeatDays, @NonNull TextView sleepTime,
      @NonNull RelativeLayout sleepTimeLayout, @NonNull Switch switchBtn,
      @NonNull Switch switchBtn2, @NonNull TextView wakeupTime,
      @NonNull RelativeLayout wakeupTimeLayout) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.repeatDays = repeatDays;
    this.sleepTime = sleepTime;
    this.sleepTimeLayout = sleepTimeLayout;
    this.switchBtn = switchBtn;
    this.switchBtn2 = switchBtn2;
    this.wakeupTime = wakeupTime;
    this.wakeupTimeLayout = wakeupTimeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; adding getRoot() to a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters; the attach itself is the addView call
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sleep_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepAlarmListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run from menuIcon to wakeupTimeLayout and stop at the first null. For example, if
    // both switchBtn and switchBtn2 are absent, only R.id.switchBtn is reported, because id never
    // advances past it.
    missingId: {
      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.repeatDays;
      TextView repeatDays = ViewBindings.findChildViewById(rootView, id);
      if (repeatDays == null) {
        break missingId;
      }

      id = R.id.sleepTime;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.sleepTimeLayout;
      RelativeLayout sleepTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeLayout == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn2;
      Switch switchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn2 == null) {
        break missingId;
      }

      id = R.id.wakeupTime;
      TextView wakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTime == null) {
        break missingId;
      }

      id = R.id.wakeupTimeLayout;
      RelativeLayout wakeupTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTimeLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a CardView fails this
      // cast with ClassCastException.
      return new SleepAlarmListBinding((CardView) rootView, menuIcon, repeatDays, sleepTime,
          sleepTimeLayout, switchBtn, switchBtn2, wakeupTime, wakeupTimeLayout);
    }
    // Turns the ID left in id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
