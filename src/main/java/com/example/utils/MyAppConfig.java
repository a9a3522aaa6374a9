/*
 * Keeps app settings (two ringtone and vibration pairs, an onboarding flag, ad unit identifiers
 * and a counter) in one private SharedPreferences file, reached through a single shared instance.
 * initInstance must run once with a Context before getInstance is used: until then getInstance
 * returns null, and later initInstance calls are ignored. Every setter writes through one Editor
 * held for the instance's lifetime and persists at once. Each getter returns the stored value or a
 * fixed default.
 */
package com.example.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * Save the configuration using the SharedPreferences
 * */

public class MyAppConfig {
    private Context mContext;
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
    /**
     * Set only by initInstance, so the first Context passed is the one every caller shares.
     */
    private static MyAppConfig ourInstance;
    /**
     * Starts as Typeface.DEFAULT and is public, so callers read or replace it directly.
     */
    public Typeface tfAppDefault;

    /**
     * With a null Context no field is set, so any later getter or setter throws
     * NullPointerException.
     */
    private MyAppConfig(Context _mContext){
        if (_mContext != null) {
            mContext = _mContext;
            // File name is the package name plus "_preferences", e.g. "com.example_preferences"
            // for package "com.example".
            sharedPref = _mContext.getSharedPreferences(_mContext.getApplicationInfo().packageName + "_preferences", Context.MODE_PRIVATE);
            editor = sharedPref.edit();
            tfAppDefault = Typeface.DEFAULT;
        }
    }

    public static void initInstance(Context _mContext) {
        if (ourInstance == null) {
            ourInstance = new MyAppConfig(_mContext);
        }
    }

    public static MyAppConfig getInstance() {
        return ourInstance;
    }

    //region RINGTONE
    public void setRingtone(String accepted) {
        editor.putString("ringtone", accepted);
        // commit writes synchronously and its boolean result is not checked; apply then queues the
        // same state for an asynchronous write.
        editor.commit();
        editor.apply();
    }

    public String getRingtone() {
        // Returns an empty string until setRingtone stores a value; the second ringtone behaves
        // the same.
        return sharedPref.getString("ringtone", "");
    }

    public void setVibration(boolean accepted) {
        editor.putBoolean("vibration", accepted);
        editor.commit();
        editor.apply();
    }

    public boolean getVibration() {
        // False until a value is saved, so vibration starts off.
        return sharedPref.getBoolean("vibration", false);
    }
    //endregion

    //region RINGTONE TWO
    public void setRingtoneTwo(String accepted) {
        editor.putString("ringtonetwo", accepted);
        editor.commit();
        editor.apply();
    }

    public String getRingtoneTwo() {
        return sharedPref.getString("ringtonetwo", "");
    }

    public void setVibrationTwo(boolean accepted) {
        editor.putBoolean("vibrationtwo", accepted);
        editor.commit();
        editor.apply();
    }

    public boolean getVibrationTwo() {
        return sharedPref.getBoolean("vibrationtwo", false);
    }
    //endregion

    //region ONBOARDING
    public void setOnboarding(boolean accepted) {
        editor.putBoolean("onboarding", accepted);
        editor.commit();
        editor.apply();
    }

    public boolean getOnboarding() {
        return sharedPref.getBoolean("onboarding", false);
    }
    //endregion

    // ads integration controller

    //region Admob
    public String getAdmobAppId() {

        // The default is the literal string "true", not an identifier, and each ad getter below
        // uses it until its setter stores a value.
        return sharedPref.getString("appId", "true");
    }

    public void setAdmobAppId(String id) {
        editor.putString("appId", id);
        editor.commit();
        editor.apply();
    }

    public String getInterstitialId() {

        return sharedPref.getString("InterstitialId", "true");
    }

    public void setInterstitialId(String id) {
        editor.putString("InterstitialId", id);
        editor.commit();
        editor.apply();
    }

    public String getNativeId() {

        return sharedPref.getString("NativeId", "true");
    }

    public void setNativeId(String id) {
        editor.putString("NativeId", id);
        editor.commit();
        editor.apply();
    }
    public String getBannerId() {

        return sharedPref.getString("BannerId", "true");
    }

    public void setBannerId(String id) {
        editor.putString("BannerId", id);
        editor.commit();
        editor.apply();
    }

    public String getAppOpenId() {

        return sharedPref.getString("AppOpenId", "true");
    }

    public void setAppOpenId(String id) {
        editor.putString("AppOpenId", id);
        editor.commit();
        editor.apply();
    }

    //endregion

    //region COUNT
    public int getCount() {

        // Returns 0 before the first setCount.
        return sharedPref.getInt("count", 0);
    }

    public void setCount(int id) {
        editor.putInt("count", id);
        editor.commit();
        editor.apply();
    }

    //endregion

}
