package com.garrirel.davidgalanguevara.garrirel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the free-play view piano3C.
 */
public class Piano3 extends AppCompatActivity {

    piano3C myView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano3);

        //cat on created view
        myView = findViewById(R.id.keyboardId);
    }

    @Override
    public void onBackPressed() {
        //chanel closer: it opens MainActivity and finishes
        myView.chanelc();
    }
}
