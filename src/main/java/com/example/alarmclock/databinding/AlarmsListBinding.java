/*
 * Gives typed access to the six child views of the alarms_list layout, which is rooted in a
 * LinearLayout and includes a Switch and an ImageView. inflate builds the tree and passes it to
 * bind, which resolves the views in a fixed order. The binding is constructed only when all six
 * exist; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

public final class AlarmsListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once from bind and never null, so list code can read it
   * right after binding.
   */
  @NonNull
  public final TextView alamrNameTxt;

  @NonNull
  public final RelativeLayout alarmLayout;

  @NonNull
  public final Switch alarmSwitchBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView repeatDays;

  @NonNull
  public final TextView time;

  private AlarmsListBinding(@NonNull LinearLayout rootView, @NonNull TextView alamrNameTxt,
      @NonNull RelativeLayout alarmLayout, @NonNull Switch alarmSwitchBtn,
      @NonNull ImageView deleteBtn, @NonNull TextView repeatDays, @NonNull TextView time) {
    this.rootView = rootView;
    this.alamrNameTxt = alamrNameTxt;
    this.alarmLayout = alarmLayout;
    this.alarmSwitchBtn = alarmSwitchBtn;
    this.deleteBtn = deleteBtn;
    this.repeatDays = repeatDays;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the layout parameters match it; attaching
    // happens below through addView. If attachToParent is true and parent is null, that call
    // throws.
    View root = inflater.inflate(R.layout.alarms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if alarmSwitchBtn is missing, id is left at
    // R.id.alarmSwitchBtn and deleteBtn, repeatDays and time are never searched for.
    missingId: {
      id = R.id.alamrNameTxt;
      TextView alamrNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (alamrNameTxt == null) {
        break missingId;
      }

      id = R.id.alarmLayout;
      RelativeLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.alarmSwitchBtn;
      Switch alarmSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitchBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.repeatDays;
      TextView repeatDays = ViewBindings.findChildViewById(rootView, id);
      if (repeatDays == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new AlarmsListBinding((LinearLayout) rootView, alamrNameTxt, alarmLayout,
          alarmSwitchBtn, deleteBtn, repeatDays, time);
    }
    // Converts the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
