/*
 * Binds the calendar screen layout, activity_calendar_view, to nine typed view fields plus its
 * root. inflate creates the tree and passes it to bind, which looks up every child by id and
 * throws if any is missing, so a returned binding always has all fields set. Callers use getRoot
 * as content and read the fields to fill in the date, weekday and month.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

public final class ActivityCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView gregorian;

  @NonNull
  public final ImageView hijriBtn;

  @NonNull
  public final TextView islamicCalendarTxt;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView weekday;

  /**
   * Only bind calls this, after each lookup has succeeded, so none of the fields is ever null.
   */
  private ActivityCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView dateTxt, @NonNull ImageView gregorian, @NonNull ImageView hijriBtn,
      @NonNull TextView islamicCalendarTxt, @NonNull ImageView loadingGif, @NonNull TextView month,
      @NonNull LinearLayout timeLayout, @NonNull TextView weekday) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateTxt = dateTxt;
    this.gregorian = gregorian;
    this.hijriBtn = hijriBtn;
    this.islamicCalendarTxt = islamicCalendarTxt;
    this.loadingGif = loadingGif;
    this.month = month;
    this.timeLayout = timeLayout;
    this.weekday = weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the LinearLayout root comes back from inflate instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_calendar_view, parent, false);
    // Passing true with a null parent fails on addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id at the value of the lookup that failed, which the lines after the
    // block turn into a readable name.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.gregorian;
      ImageView gregorian = ViewBindings.findChildViewById(rootView, id);
      if (gregorian == null) {
        break missingId;
      }

      id = R.id.hijriBtn;
      ImageView hijriBtn = ViewBindings.findChildViewById(rootView, id);
      if (hijriBtn == null) {
        break missingId;
      }

      id = R.id.islamicCalendarTxt;
      TextView islamicCalendarTxt = ViewBindings.findChildViewById(rootView, id);
      if (islamicCalendarTxt == null) {
        break missingId;
      }

      id = R.id.loadingGif;
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // The lookup is generic in its result type, so a view that has this id but is not a
      // LinearLayout throws ClassCastException on assignment rather than breaking out.
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.weekday;
      TextView weekday = ViewBindings.findChildViewById(rootView, id);
      if (weekday == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root itself is cast, so the layout must
      // have a LinearLayout at the top.
      return new ActivityCalendarViewBinding((LinearLayout) rootView, backBtn, dateTxt, gregorian,
          hijriBtn, islamicCalendarTxt, loadingGif, month, timeLayout, weekday);
    }
    // If only weekday were absent, every earlier lookup would pass and the message would end in
    // the resource name of R.id.weekday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
