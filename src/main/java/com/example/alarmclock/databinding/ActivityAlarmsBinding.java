/*
 * Ties the alarms screen layout to typed fields: inflate builds the view tree from activity_alarms
 * and hands it to bind, which looks up each required child by id and stops at the first one
 * absent. Callers keep the returned object and reach the views through its public final fields,
 * with getRoot giving the top LinearLayout to set as content.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

public final class ActivityAlarmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alarmRecyclerview;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView noAlarmTxt;

  @NonNull
  public final TextView othersTxt;

  @NonNull
  public final RecyclerView sleepTimeRecyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView wakeupTxt;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAlarmsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmRecyclerview, @NonNull ImageView backBtn,
      @NonNull TextView noAlarmTxt, @NonNull TextView othersTxt,
      @NonNull RecyclerView sleepTimeRecyclerView, @NonNull View view,
      @NonNull TextView wakeupTxt) {
    this.rootView = rootView;
    this.alarmRecyclerview = alarmRecyclerview;
    this.backBtn = backBtn;
    this.noAlarmTxt = noAlarmTxt;
    this.othersTxt = othersTxt;
    this.sleepTimeRecyclerView = sleepTimeRecyclerView;
    this.view = view;
    this.wakeupTxt = wakeupTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind gets the LinearLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_alarms, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id being sought, so the
    // code after the block can name it; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.alarmRecyclerview;
      RecyclerView alarmRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alarmRecyclerview == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.noAlarmTxt;
      TextView noAlarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAlarmTxt == null) {
        break missingId;
      }

      id = R.id.othersTxt;
      TextView othersTxt = ViewBindings.findChildViewById(rootView, id);
      if (othersTxt == null) {
        break missingId;
      }

      id = R.id.sleepTimeRecyclerView;
      RecyclerView sleepTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wakeupTxt;
      TextView wakeupTxt = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityAlarmsBinding((LinearLayout) rootView, alarmRecyclerview, backBtn,
          noAlarmTxt, othersTxt, sleepTimeRecyclerView, view, wakeupTxt);
    }
    // With no backBtn in the tree, for example, id is R.id.backBtn here and the message ends in
    // its full resource name, in package:id/backBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
