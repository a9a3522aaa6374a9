/*
 * Gives typed, non-null access to the views of layout activity_set_alarm: a TimePicker, an
 * EditText, a Switch, a RelativeLayout, two LinearLayouts and eight ImageViews, seven of them
 * named for weekdays. inflate builds the tree and hands its root to bind, which checks every id in
 * alphabetical field order before the private constructor runs. A missing id stops bind with a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Field names are in alphabetical order, the same order bind uses for lookup and for the
 * constructor's arguments.
 */
public final class ActivitySetAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alarmName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final ImageView friday;

  @NonNull
  public final ImageView monday;

  /**
   * Typed RelativeLayout, so this id must belong to a RelativeLayout in the layout, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ringtone;

  @NonNull
  public final ImageView saturday;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final ImageView sunday;

  /**
   * Uses the platform android.widget.Switch; the layout must declare that class or a subclass for
   * this id.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final ImageView thursday;

  @NonNull
  public final TimePicker timePickerOne;

  @NonNull
  public final ImageView tuesday;

  @NonNull
  public final ImageView wednesday;

  /**
   * Private, so instances come only from bind after all fourteen views were found.
   */
  private ActivitySetAlarmBinding(@NonNull LinearLayout rootView, @NonNull EditText alarmName,
      @NonNull ImageView backBtn, @NonNull LinearLayout cancelBtn, @NonNull ImageView friday,
      @NonNull ImageView monday, @NonNull RelativeLayout ringtone, @NonNull ImageView saturday,
      @NonNull LinearLayout saveBtn, @NonNull ImageView sunday, @NonNull Switch switchBtn,
      @NonNull ImageView thursday, @NonNull TimePicker timePickerOne, @NonNull ImageView tuesday,
      @NonNull ImageView wednesday) {
    this.rootView = rootView;
    this.alarmName = alarmName;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.friday = friday;
    this.monday = monday;
    this.ringtone = ringtone;
    this.saturday = saturday;
    this.saveBtn = saveBtn;
    this.sunday = sunday;
    this.switchBtn = switchBtn;
    this.thursday = thursday;
    this.timePickerOne = timePickerOne;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not parent; attaching, if
    // asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_set_alarm, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAlarmBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Because lookups go in field order, if saveBtn and wednesday are both missing the exception
    // names saveBtn only.
    missingId: {
      id = R.id.alarmName;
      // findChildViewById returns null when no descendant of rootView has the id, which triggers
      // the break; a view of another type fails the cast on assignment instead.
      EditText alarmName = ViewBindings.findChildViewById(rootView, id);
      if (alarmName == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivitySetAlarmBinding((LinearLayout) rootView, alarmName, backBtn, cancelBtn,
          friday, monday, ringtone, saturday, saveBtn, sunday, switchBtn, thursday, timePickerOne,
          tuesday, wednesday);
    }
    // Only reached via a break; getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps bind's @NonNull result and non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
