/*
 * Wraps the view tree of layout activity_prayer_time so callers get typed, non-null references to
 * its views instead of calling findViewById themselves. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up every required id in a fixed order and only then calls the
 * private constructor, so every instance has all fields set. If an id is absent, bind throws a
 * NullPointerException naming the first missing id, and no instance is created. The class keeps no
 * state beyond these final references.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alarmclock.R;

/**
 * Fields are declared in alphabetical order of name, and bind looks them up and passes them to the
 * constructor in that same order.
 */
public final class ActivityPrayerTimeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's top-level view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout asarLayout;

  @NonNull
  public final TextView asarTime;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final EditText editTxt;

  @NonNull
  public final LinearLayout eshaLayout;

  @NonNull
  public final LinearLayout fajarLayout;

  @NonNull
  public final TextView fajrTime;

  @NonNull
  public final TextView ishaTime;

  @NonNull
  public final LinearLayout maghribLayout;

  @NonNull
  public final TextView maghribTime;

  /**
   * Typed CardView rather than a button class, so the view with this id in the layout must be a
   * CardView. Otherwise the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final CardView searchBtn;

  @NonNull
  public final LinearLayout sunriseLayout;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final LinearLayout sunsetLayout;

  @NonNull
  public final TextView sunsetTime;

  @NonNull
  public final LinearLayout zoharLayout;

  @NonNull
  public final TextView zoharTime;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityPrayerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asarLayout, @NonNull TextView asarTime, @NonNull ImageView backBtn,
      @NonNull TextView cityName, @NonNull EditText editTxt, @NonNull LinearLayout eshaLayout,
      @NonNull LinearLayout fajarLayout, @NonNull TextView fajrTime, @NonNull TextView ishaTime,
      @NonNull LinearLayout maghribLayout, @NonNull TextView maghribTime,
      @NonNull CardView searchBtn, @NonNull LinearLayout sunriseLayout,
      @NonNull TextView sunriseTime, @NonNull LinearLayout sunsetLayout,
      @NonNull TextView sunsetTime, @NonNull LinearLayout zoharLayout,
      @NonNull TextView zoharTime) {
    this.rootView = rootView;
    this.asarLayout = asarLayout;
    this.asarTime = asarTime;
    this.backBtn = backBtn;
    this.cityName = cityName;
    this.editTxt = editTxt;
    this.eshaLayout = eshaLayout;
    this.fajarLayout = fajarLayout;
    this.fajrTime = fajrTime;
    this.ishaTime = ishaTime;
    this.maghribLayout = maghribLayout;
    this.maghribTime = maghribTime;
    this.searchBtn = searchBtn;
    this.sunriseLayout = sunriseLayout;
    this.sunriseTime = sunriseTime;
    this.sunsetLayout = sunsetLayout;
    this.sunsetTime = sunsetTime;
    this.zoharLayout = zoharLayout;
    this.zoharTime = zoharTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped. This suits a root that a caller attaches elsewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself, not
    // parent, which is what bind needs. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_prayer_time, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerTimeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported.
    // For example, if sunsetTime and zoharTime are both absent, the message names sunsetTime.
    missingId: {
      id = R.id.asarLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic result is cast on assignment, so a view of the wrong type throws
      // ClassCastException rather than breaking out.
      LinearLayout asarLayout = ViewBindings.findChildViewById(rootView, id);
      if (asarLayout == null) {
        break missingId;
      }

      id = R.id.asarTime;
      TextView asarTime = ViewBindings.findChildViewById(rootView, id);
      if (asarTime == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.editTxt;
      EditText editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.eshaLayout;
      LinearLayout eshaLayout = ViewBindings.findChildViewById(rootView, id);
      if (eshaLayout == null) {
        break missingId;
      }

      id = R.id.fajarLayout;
      LinearLayout fajarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fajarLayout == null) {
        break missingId;
      }

      id = R.id.fajrTime;
      TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
      if (fajrTime == null) {
        break missingId;
      }

      id = R.id.ishaTime;
      TextView ishaTime = ViewBindings.findChildViewById(rootView, id);
      if (ishaTime == null) {
        break missingId;
      }

      id = R.id.maghribLayout;
      LinearLayout maghribLayout = ViewBindings.findChildViewById(rootView, id);
      if (maghribLayout == null) {
        break missingId;
      }

      id = R.id.maghribTime;
      TextView maghribTime = ViewBindings.findChildViewById(rootView, id);
      if (maghribTime == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      CardView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sunriseLayout;
      LinearLayout sunriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunriseLayout == null) {
        break missingId;
      }

      id = R.id.sunriseTime;
      TextView sunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTime == null) {
        break missingId;
      }

      id = R.id.sunsetLayout;
      LinearLayout sunsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunsetLayout == null) {
        break missingId;
      }

      id = R.id.sunsetTime;
      TextView sunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTime == null) {
        break missingId;
      }

      id = R.id.zoharLayout;
      LinearLayout zoharLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoharLayout == null) {
        break missingId;
      }

      id = R.id.zoharTime;
      TextView zoharTime = ViewBindings.findChildViewById(rootView, id);
      if (zoharTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityPrayerTimeBinding((LinearLayout) rootView, asarLayout, asarTime, backBtn,
          cityName, editTxt, eshaLayout, fajarLayout, fajrTime, ishaTime, maghribLayout,
          maghribTime, searchBtn, sunriseLayout, sunriseTime, sunsetLayout, sunsetTime, zoharLayout,
          zoharTime);
    }
    // Only reachable through a break, because the block otherwise returns. getResourceName turns
    // the numeric id into its full resource name, so the message shows a readable name rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
