/*
 * Binds the home screen layout, whose root is a DrawerLayout holding a NavigationView and a
 * LinearLayout of buttons. inflate builds the tree from activity_main and hands it to bind, which
 * finds each child by id in field order and throws on the first one missing. drawerLayout and the
 * root are the same view, so callers can open or close the drawer through either field or through
 * getRoot.
 */
package com.example.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.example.alarmclock.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, not LinearLayout as in the other screens, so getRoot returns the drawer
   * itself.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button addAlarm;

  @NonNull
  public final Button alarmBtn;

  @NonNull
  public final Button calendarView;

  @NonNull
  public final Button drawer;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final Button prayerTimeBtn;

  @NonNull
  public final Button sleepingTime;

  @NonNull
  public final Button stopwatchBtn;

  @NonNull
  public final Button viewBack;

  /**
   * Takes the root twice, as rootView and drawerLayout, both set from the same cast in bind.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Button addAlarm,
      @NonNull Button alarmBtn, @NonNull Button calendarView, @NonNull Button drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationView,
      @NonNull LinearLayout parentLayout, @NonNull Button prayerTimeBtn,
      @NonNull Button sleepingTime, @NonNull Button stopwatchBtn, @NonNull Button viewBack) {
    this.rootView = rootView;
    this.addAlarm = addAlarm;
    this.alarmBtn = alarmBtn;
    this.calendarView = calendarView;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.parentLayout = parentLayout;
    this.prayerTimeBtn = prayerTimeBtn;
    this.sleepingTime = sleepingTime;
    this.stopwatchBtn = stopwatchBtn;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the DrawerLayout itself, which bind expects as its
    // root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and no parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failed lookup's value; the lines after this block use it to build
    // the error message.
    missingId: {
      id = R.id.addAlarm;
      Button addAlarm = ViewBindings.findChildViewById(rootView, id);
      if (addAlarm == null) {
        break missingId;
      }

      id = R.id.alarmBtn;
      Button alarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      Button calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.drawer;
      Button drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // The root carries the drawerLayout id, so it is cast in place and never looked up; a root
      // that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView;
      // NavigationView comes from the Material Components library; the drawer's menu is reached
      // through this field.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.prayerTimeBtn;
      Button prayerTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimeBtn == null) {
        break missingId;
      }

      id = R.id.sleepingTime;
      Button sleepingTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepingTime == null) {
        break missingId;
      }

      id = R.id.stopwatchBtn;
      Button stopwatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchBtn == null) {
        break missingId;
      }

      id = R.id.viewBack;
      Button viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Every lookup succeeded; drawerLayout and the cast root are passed as separate arguments
      // but are one view.
      return new ActivityMainBinding((DrawerLayout) rootView, addAlarm, alarmBtn, calendarView,
          drawer, drawerLayout, navigationView, parentLayout, prayerTimeBtn, sleepingTime,
          stopwatchBtn, viewBack);
    }
    // If, say, only viewBack is absent, the first nine lookups pass and the message names
    // R.id.viewBack by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
