/*
 * Binds the laps_list_item layout: a RelativeLayout root holding two TextViews, lap and lapTime.
 * inflate creates the tree and can add it to a parent. bind then resolves lap before lapTime and
 * constructs the binding only when both are present. If either is absent, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

public final class LapsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only from bind and never null. The two TextViews are reached through these fields rather
   * than through getRoot.
   */
  @NonNull
  public final TextView lap;

  @NonNull
  public final TextView lapTime;

  private LapsListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView lap,
      @NonNull TextView lapTime) {
    this.rootView = rootView;
    this.lap = lap;
    this.lapTime = lapTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LapsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LapsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout parameters even though attaching is
    // deferred to addView below.
    View root = inflater.inflate(R.layout.laps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LapsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If lap is missing, the lapTime lookup is skipped and the message names lap. If only lapTime
    // is missing, id has already moved on to R.id.lapTime.
    missingId: {
      id = R.id.lap;
      TextView lap = ViewBindings.findChildViewById(rootView, id);
      if (lap == null) {
        break missingId;
      }

      id = R.id.lapTime;
      TextView lapTime = ViewBindings.findChildViewById(rootView, id);
      if (lapTime == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new LapsListItemBinding((RelativeLayout) rootView, lap, lapTime);
    }
    // Builds the exception text from the resource name of whichever ID id last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
