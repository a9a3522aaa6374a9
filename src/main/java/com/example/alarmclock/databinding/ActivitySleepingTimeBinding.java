/*
 * Gives typed, non-null access to the views of layout activity_sleeping_time: two TimePickers, a
 * Switch, a RelativeLayout and nine ImageViews, including crossBtn, okBtn and seven named for
 * weekdays. inflate produces the tree and passes its root to bind. bind requires every id in
 * alphabetical field order, building the binding only when all are found and otherwise throwing a
 * NullPointerException with the first missing id's name.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

/**
 * Fields are alphabetical by name, and bind uses the same order both for lookup and for
 * constructor arguments.
 */
public final class ActivitySleepingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final ImageView friday;

  @NonNull
  public final ImageView monday;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final RelativeLayout ringtone;

  @NonNull
  public final ImageView saturday;

  @NonNull
  public final ImageView sunday;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final ImageView thursday;

  /**
   * Two separate TimePicker fields are required, so a layout with only timePickerOne fails in bind
   * at the timePickerTwo lookup.
   */
  @NonNull
  public final TimePicker timePickerOne;

  @NonNull
  public final TimePicker timePickerTwo;

  @NonNull
  public final ImageView tuesday;

  @NonNull
  public final ImageView wednesday;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked non-null.
   */
  private ActivitySleepingTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossBtn,
      @NonNull ImageView friday, @NonNull ImageView monday, @NonNull ImageView okBtn,
      @NonNull RelativeLayout ringtone, @NonNull ImageView saturday, @NonNull ImageView sunday,
      @NonNull Switch switchBtn, @NonNull ImageView thursday, @NonNull TimePicker timePickerOne,
      @NonNull TimePicker timePickerTwo, @NonNull ImageView tuesday, @NonNull ImageView wednesday) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.friday = friday;
    this.monday = monday;
    this.okBtn = okBtn;
    this.ringtone = ringtone;
    this.saturday = saturday;
    this.sunday = sunday;
    this.switchBtn = switchBtn;
    this.thursday = thursday;
    this.timePickerOne = timePickerOne;
    this.timePickerTwo = timePickerTwo;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have nothing to resolve against and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root for bind; parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_sleeping_time, parent, false);
    // attachToParent true with a null parent would fail on addView, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepingTimeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // The first missing id in field order wins: if okBtn and ringtone are both absent, only okBtn
    // is reported.
    missingId: {
      id = R.id.crossBtn;
      // findChildViewById returns null when no descendant has the id; a wrong view type instead
      // fails the assignment cast with ClassCastException.
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.friday;
      ImageView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.monday;
      ImageView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ringtone;
      RelativeLayout ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.saturday;
      ImageView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      ImageView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.thursday;
      ImageView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.timePickerOne;
      TimePicker timePickerOne = ViewBindings.findChildViewById(rootView, id);
      if (timePickerOne == null) {
        break missingId;
      }

      id = R.id.timePickerTwo;
      TimePicker timePickerTwo = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTwo == null) {
        break missingId;
      }

      id = R.id.tuesday;
      ImageView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      ImageView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivitySleepingTimeBinding((LinearLayout) rootView, crossBtn, friday, monday,
          okBtn, ringtone, saturday, sunday, switchBtn, thursday, timePickerOne, timePickerTwo,
          tuesday, wednesday);
    }
    // Only reachable through a break; getResourceName gives the id's full resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
