/*
 * Shows the shona_activity_main layout and nothing more; the tests also build it as a plain host
 * activity for ad views.
 */
package com.ac.englishtoshonatranslator.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoshonatranslator.R;

/**
 * The main screen that the splash opens.
 */
public class ShonaMainActivity_New extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shona_activity_main);
    }
}
