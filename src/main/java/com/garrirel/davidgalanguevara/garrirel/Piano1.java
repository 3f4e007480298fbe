package com.garrirel.davidgalanguevara.garrirel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the free-play piano view piano1C.
 */
public class Piano1 extends AppCompatActivity {

    piano1C myView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano1);

        //cat on created view
        myView = findViewById(R.id.keyboardId);
    }

    @Override
    public void onBackPressed() {
        // piano1C has no chanelc: its pool is released here.
        if (myView.soundPool != null) {
            myView.soundPool.release();
            myView.soundPool = null;
        }
        finish();
    }
}
