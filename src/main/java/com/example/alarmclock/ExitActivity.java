package com.example.alarmclock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the home screen's back action. exitBtn closes the app; back returns to the home
 * screen below it.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        findViewById(R.id.exitBtn).setOnClickListener(view -> finishAffinity());
    }
}
