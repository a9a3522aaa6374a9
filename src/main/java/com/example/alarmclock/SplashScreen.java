/*
 * Shows a splash screen that gathers ad consent through Google's User Messaging Platform, starts
 * the Mobile Ads SDK, and reveals a start button about nine seconds later. Ad unit ids flow from
 * Firebase Realtime Database into the shared MyAppConfig singleton. getVersions compares a remote
 * count with the stored one, and only when the remote count is higher does getAdsIds copy the ids,
 * after which setValues loads an interstitial with them. MyAppConfig.initInstance must run before
 * any of these call getInstance. Tapping start shows the loaded interstitial if there is one;
 * otherwise navToNext opens onboarding or the main screen and finishes this activity.
 */
package com.example.alarmclock;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.annas.admobads.InterstitialManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.ads.AdIds;
import com.example.ads.Meta;
import com.example.ads.Test;
import com.example.alarmclock.databinding.ActivitySplashScreenBinding;
import com.example.utils.MyAppConfig;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreen extends AppCompatActivity {

    private final static String PREFS_NAME = "MyPrefs";
    ActivitySplashScreenBinding binding;
    SharedPreferences prefs;
    private ConsentInformation consentInformation;
    /**
     * Guards initializeMobileAdsSdk so its body runs once per activity instance, even though both
     * requestConsentForm and its consent callback call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come before requestConsentForm, because the ad setup it starts and navToNext both
        // read MyAppConfig.getInstance().
        MyAppConfig.initInstance(this);

        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);



        requestConsentForm();

        binding.satrtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an interstitial loaded, the ad is shown and what follows is left to
                // InterstitialManager; with none, the user goes straight on.
                if (!InterstitialManager.Companion.isAdNull()) {
                    InterstitialManager.Companion.showInterstitialAd(SplashScreen.this, binding.satrtBtn, true);
                } else {
                    navToNext();
                }

            }
        });
    }

    private void navToNext() {

        // A false onboarding flag sends the user to onboarding and a true one to MainActivity;
        // finish removes the splash from the back stack in both cases.
        if (!MyAppConfig.getInstance().getOnboarding()) {
            startActivity(new Intent(SplashScreen.this, OnboardingScreenActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
            finish();
        }

    }


    private void getTestAdsIds() {

        // Reads the Test node and, like getAdsIds, copies its five ids into MyAppConfig and
        // reloads the interstitial; addValueEventListener keeps the listener attached, so each
        // later change to the node repeats this.
        FirebaseDatabase.getInstance().getReference().child("Test")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {

                            Test model = snapshot.getValue(Test.class);

                            String appId = "";
                            String intId = "";
                            String natId = "";
                            String banId = "";
                            String openId = "";

                            // If the snapshot cannot be mapped to a Test object, every id stays an
                            // empty string and is stored that way.
                            if (model != null) {
                                appId = model.getAppId();
                                intId = model.getIntId();
                                natId = model.getNatId();
                                banId = model.getBanId();
                                openId = model.getOpenId();
                            }
                            MyAppConfig.getInstance().setAdmobAppId(appId);
                            MyAppConfig.getInstance().setInterstitialId(intId);
                            MyAppConfig.getInstance().setNativeId(natId);
                            MyAppConfig.getInstance().setBannerId(banId);
                            MyAppConfig.getInstance().setAppOpenId(openId);

                            setValues();

                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    private void getAdsIds() {

        // Reads the AdIds node into MyAppConfig; the listener stays attached, so a later edit to
        // AdIds stores the ids again and calls setValues again.
        FirebaseDatabase.getInstance().getReference().child("AdIds")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {

                            AdIds model = snapshot.getValue(AdIds.class);

                            String appId = "";
                            String intId = "";
                            String natId = "";
                            String banId = "";
                            String openId = "";

                            // A snapshot that maps to null leaves all five ids as empty strings,
                            // which then overwrite the stored ones.
                            if (model != null) {
                                appId = model.getAppId();
                                intId = model.getIntId();
                                natId = model.getNatId();
                                banId = model.getBanId();
                                openId = model.getOpenId();
                            }
                            MyAppConfig.getInstance().setAdmobAppId(appId);
                            MyAppConfig.getInstance().setInterstitialId(intId);
                            MyAppConfig.getInstance().setNativeId(natId);
                            MyAppConfig.getInstance().setBannerId(banId);
                            MyAppConfig.getInstance().setAppOpenId(openId);

                            // Creates the interstitial again so the ids stored just above are the
                            // ones used.
                            setValues();

                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    private void getVersions() {

        // The count under Meta decides whether the cached ad ids are out of date and need fetching
        // again.
        FirebaseDatabase.getInstance().getReference().child("Meta")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {

                            Meta model = snapshot.getValue(Meta.class);

                            int count = model.getCount();

                            // Only a strictly larger remote count triggers a fetch: with 3 stored,
                            // a remote 4 stores 4 and calls getAdsIds, while a remote 3 or 2 does
                            // nothing and the cached ids are kept.
                            if (count > MyAppConfig.getInstance().getCount()) {
                                MyAppConfig.getInstance().setCount(count);
                                getAdsIds();
                            }


                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    /**
     * Writes the stored AdMob app id into the metaData bundle returned by the package manager,
     * then creates an interstitial with the stored interstitial id.
     */
    private void setValues() {

        // A NameNotFoundException or NullPointerException from these steps is swallowed; if one is
        // thrown before createInterstitialAd, no interstitial is requested by this call.
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            appInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", MyAppConfig.getInstance().getAdmobAppId());
            InterstitialManager.Companion.createInterstitialAd(this, MyAppConfig.getInstance().getInterstitialId());
        } catch (PackageManager.NameNotFoundException | NullPointerException exception) {
        }

    }


    /**
     * Reads consentInformation, which requestConsentForm assigns, so this must not run before that
     * method.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    void requestConsentForm() {

        ConsentRequestParameters parameters =
                new ConsentRequestParameters.Builder().build();

        // Kept in a field so the callbacks below and isPrivacyOptionsRequired read the same
        // refreshed status.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                parameters,
                () -> {

                    // Runs after the consent status is refreshed; the form appears only if the
                    // platform requires it, and the callback fires once the form is dismissed or
                    // fails.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {

                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w("CONSENT_FORM", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                // The privacy button is wired and shown only when the platform
                                // requires a way to revisit consent choices; otherwise it keeps
                                // its layout visibility.
                                if (isPrivacyOptionsRequired()) {

                                    // The button reopens the privacy options form.
                                    binding.btnUserConsent.setOnClickListener(v -> UserMessagingPlatform.showPrivacyOptionsForm(this, formError -> {
                                        if (formError != null) {
                                            Log.w("CONSENT_FORM", formError.getMessage());
                                        }
                                    }));
                                    binding.btnUserConsent.setVisibility(View.VISIBLE);
                                }

                                // canRequestAds is checked again after the form, because the
                                // user's answer may have changed it.
                                if (consentInformation.canRequestAds()) {
                                    // Consent has been gathered.
                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w("CONSENT_FORM", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });

        // Initialize the Google Mobile Ads SDK in parallel while checking
        // for new consent information.
        if (consentInformation.canRequestAds()) {
            // Both branches start the SDK, so it starts here whatever consent status is cached;
            // the guard flag turns the later call from the consent callback into an immediate
            // return.
            initializeMobileAdsSdk();
        }else {
            initializeMobileAdsSdk();
        }
    }



    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and continues;
        // a second call finds true and returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        // setValues loads an interstitial with whatever ids MyAppConfig already holds, and
        // getVersions then checks Firebase for newer ones.
        setValues();
        getVersions();
        InterstitialManager.Companion.requestsLimit(50);
        InterstitialManager.Companion.interactionLimit(2);

        // Hide the loading animation, then reveal the start button.
        Thread thread = new Thread(new Runnable() {
            // Runs on a worker thread so the 8000 ms sleep does not block the UI thread.
            public void run() {

                try {
                    // The start button appears about 9 seconds after initialization: 8000 ms here,
                    // then the loading animation is hidden, then another 1000 ms posted on the UI
                    // thread without blocking it.
                    Thread.sleep(8000);

                    // View changes have to happen on the UI thread, so hiding the animation and
                    // showing the button are posted back to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            binding.lottieFile.setVisibility(View.GONE);

                            binding.llBtn.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    YoYo.with(Techniques.ZoomIn)
                                            .duration(800)
                                            .playOn(binding.satrtBtn);

                                    // The button row becomes visible in the same step as the
                                    // zoom-in starts, so the start button appears already
                                    // animating.
                                    binding.llBtn.setVisibility(View.VISIBLE);
                                }
                            }, 1000);

                        }
                    });
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the stack trace is printed and the start button
                    // is never revealed.
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }


}
