/*
 * Hosts the home screen: a navigation drawer, a native ad, and buttons leading to the alarm,
 * sleep, stopwatch, prayer-time and calendar screens. Four of those buttons are gated by
 * InterstitialManager. When an interstitial is loaded and its interaction threshold is met, the ad
 * is shown with the tapped view; otherwise an interaction is counted and the target screen opens
 * directly. Back presses, from the system or from viewBack, go through one callback that either
 * shows an ad or opens ExitActivity. Notification permission is requested on every creation, and
 * its result gates the two alarm-setting buttons.
 */
package com.example.alarmclock;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.annas.admobads.InterstitialManager;
import com.annas.admobads.NativeManager;
import com.example.alarmclock.databinding.ActivityMainBinding;
import com.example.utils.MyAppConfig;
import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    /**
     * Re-read from the DrawerLayout on each toggle, so it stays correct even after the drawer is
     * swiped open or shut.
     */
    Boolean isDrawerOpen = false;

    ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * Starts false and is set only by the permission callback, so until that callback runs the
     * sleep and add-alarm buttons show a toast instead of opening.
     */
    boolean isPermissionGranted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before the MyAppConfig.getInstance() calls below, such as the native ad id
        // lookup and the onboarding flag.
        MyAppConfig.initInstance(this);

        // Raises the navigation view above its siblings so it draws on top and receives the item
        // taps.
        binding.navigationView.bringToFront();

        setDrawer();

        NativeManager.Companion.showNativeAds(this, MyAppConfig.getInstance().getNativeId());

        // Routes the on-screen back view through the dispatcher, so it takes the same path as the
        // system back gesture.
        binding.viewBack.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // Registered enabled, so it replaces the default back action and back never finishes this
        // activity directly. A loaded ad is shown without the interaction-threshold check used by
        // the feature buttons, passing viewBack and false; with no ad, ExitActivity opens.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!InterstitialManager.Companion.isAdNull()) {
                    InterstitialManager.Companion.showInterstitialAd(MainActivity.this,
                            binding.viewBack, false);
                } else {
                    InterstitialManager.Companion.addInteraction();
                    startActivity(new Intent(MainActivity.this, ExitActivity.class));
                }
            }
        });

        // Registered in onCreate because result launchers must be registered before the activity
        // starts; the launch at the end of onCreate then shows the prompt. A denial shows a
        // snackbar that stays until it is dismissed or its action is used.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    isPermissionGranted = isGranted;
                    if (isGranted) {
                        Log.d("NOTIFICATION", "onCreate: Notifications permission granted");
                    } else {
                        Snackbar.make(binding.parentLayout, String.format(getString(R.string.txt_error_post_notification), getString(R.string.app_name)), Snackbar.LENGTH_INDEFINITE)
                                .setAction(getString(R.string.goto_settings), view -> {
                                    // TIRAMISU is Android 13, where notification permission
                                    // became a runtime permission. On older versions this action
                                    // does nothing.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                                        // Closes this activity and those below it with the same
                                        // affinity once the settings screen has been started in
                                        // its own task.
                                        finishAffinity();
                                    }
                                })
                                .show();
                    }
                });

        // Sets the onboarding flag in MyAppConfig each time this screen is created.
        MyAppConfig.getInstance().setOnboarding(true);


        // In the ad branch this code opens no screen itself; the tapped view and true are handed
        // to InterstitialManager. The stopwatch, calendar and alarm buttons repeat this pattern.
        binding.prayerTimeBtn.setOnClickListener(view -> {
            if (!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()) {
                InterstitialManager.Companion.showInterstitialAd(MainActivity.this,
                        binding.prayerTimeBtn, true);
            } else {
                InterstitialManager.Companion.addInteraction();
                startActivity(new Intent(MainActivity.this, PrayerTimeActivity.class));
            }
        });

        binding.stopwatchBtn.setOnClickListener(view -> {
            if (!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()) {
                InterstitialManager.Companion.showInterstitialAd(MainActivity.this,
                        binding.stopwatchBtn, true);
            } else {
                InterstitialManager.Companion.addInteraction();
                startActivity(new Intent(MainActivity.this, StopWatchActivity.class));
            }
        });


        binding.calendarView.setOnClickListener(view -> {
            if (!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()) {
                InterstitialManager.Companion.showInterstitialAd(MainActivity.this,
                        binding.calendarView, true);
            } else {
                InterstitialManager.Companion.addInteraction();
                startActivity(new Intent(MainActivity.this, CalendarViewActivity.class));
            }
        });


        // The sleep and add-alarm buttons never show an ad. They always count an interaction and
        // open their screen only once notification permission has been granted.
        binding.sleepingTime.setOnClickListener(view -> {
            InterstitialManager.Companion.addInteraction();
            if (isPermissionGranted)
                startActivity(new Intent(MainActivity.this, SleepingTimeActivity.class));
            else
                Toast.makeText(MainActivity.this, "Grant Notification Permission", Toast.LENGTH_SHORT).show();
        });


        binding.alarmBtn.setOnClickListener(view -> {
            if (!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()) {
                InterstitialManager.Companion.showInterstitialAd(MainActivity.this,
                        binding.alarmBtn, true);
            } else {
                InterstitialManager.Companion.addInteraction();
                startActivity(new Intent(MainActivity.this, AlarmsActivity.class));
            }
        });

        binding.addAlarm.setOnClickListener(view -> {
            InterstitialManager.Companion.addInteraction();
            if (isPermissionGranted)
                startActivity(new Intent(MainActivity.this, SetAlarmActivity.class));
            else
                Toast.makeText(MainActivity.this, "Grant Notification Permission", Toast.LENGTH_SHORT).show();
        });

        // Runs on every creation. When the permission is already held, the contract reports true
        // without a dialog, which is how isPermissionGranted becomes true on later launches.
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    public void setDrawer() {
        binding.drawer.setOnClickListener(view -> {
            isDrawerOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START);
            if (!isDrawerOpen) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        binding.navigationView.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.more_apps:
                    openMoreApps();
                    break;
                case R.id.privacy_policy:
                    openPrivacyPolicy();
                    break;
                case R.id.rate_us:
                    appRate();
                    break;
                case R.id.exit:
                    // Exit goes through the back dispatcher, so it takes the same
                    // ad-or-ExitActivity path as a back press.
                    getOnBackPressedDispatcher().onBackPressed();
                    break;
                case R.id.share:
                    appShare();
                    break;
            }
            // The drawer closes after every item, including ids the switch does not handle;
            // returning true marks the item as handled.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        });
    }


    /**
     * Only a missing string resource is caught here; the toast reports that case.
     */
    void openMoreApps() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps_link))));
        } catch (Resources.NotFoundException e) {
            Toast.makeText(MainActivity.this, "Sorry! Can't Open The URL", Toast.LENGTH_SHORT).show();
        }
    }

    void openPrivacyPolicy() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_link))));
        } catch (Resources.NotFoundException e) {
            Toast.makeText(MainActivity.this, "Sorry! Can't Open The URL", Toast.LENGTH_SHORT).show();
        }
    }

    private void appRate() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void appShare() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String message = "link  https://play.google.com/store/apps/details?id=" + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            // createChooser shows the system app picker every time rather than reusing a default.
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            // A failure while building or starting the share is only logged, not shown to the
            // user.
            Log.e("Exception", e.getMessage().toString());
        }
    }
}
