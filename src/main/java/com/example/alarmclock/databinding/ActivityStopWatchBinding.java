/*
 * Gives typed access to the nine child views of the activity_stop_watch layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind, which looks up
 * each child by ID in a fixed order and calls the private constructor only after every lookup
 * succeeds. Every instance therefore holds nine non-null views, and the final fields never change
 * afterwards. If a view is absent, binding stops at the first missing ID and throws a
 * NullPointerException that names it.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

public final class ActivityStopWatchBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, narrowing the View return type that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are set only by bind, which never passes null, so callers can use them without
   * checks.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView historyTxt;

  @NonNull
  public final RelativeLayout lapLay;

  @NonNull
  public final LinearLayout lapsBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout restartBtn;

  @NonNull
  public final LinearLayout startBtn;

  @NonNull
  public final TextView startTxt;

  @NonNull
  public final TextView stopwatchTxt;

  private ActivityStopWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView historyTxt, @NonNull RelativeLayout lapLay, @NonNull LinearLayout lapsBtn,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout restartBtn,
      @NonNull LinearLayout startBtn, @NonNull TextView startTxt, @NonNull TextView stopwatchTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.historyTxt = historyTxt;
    this.lapLay = lapLay;
    this.lapsBtn = lapsBtn;
    this.recyclerView = recyclerView;
    this.restartBtn = restartBtn;
    this.startBtn = startBtn;
    this.startTxt = startTxt;
    this.stopwatchTxt = stopwatchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put getRoot() into a
    // hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can create layout
    // parameters that suit that parent. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopWatchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed. For
    // example, if backBtn is found but historyTxt is not, id is R.id.historyTxt and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.historyTxt;
      TextView historyTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyTxt == null) {
        break missingId;
      }

      id = R.id.lapLay;
      RelativeLayout lapLay = ViewBindings.findChildViewById(rootView, id);
      if (lapLay == null) {
        break missingId;
      }

      id = R.id.lapsBtn;
      LinearLayout lapsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lapsBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      LinearLayout restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.startBtn;
      LinearLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.startTxt;
      TextView startTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTxt == null) {
        break missingId;
      }

      id = R.id.stopwatchTxt;
      TextView stopwatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityStopWatchBinding((LinearLayout) rootView, backBtn, historyTxt, lapLay,
          lapsBtn, recyclerView, restartBtn, startBtn, startTxt, stopwatchTxt);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
