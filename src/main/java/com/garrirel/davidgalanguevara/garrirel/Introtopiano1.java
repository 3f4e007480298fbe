/*
 * Landscape intro screen whose passer button handler opens Piano1 and finishes this activity, so
 * backing out of Piano1 does not return here.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Introtopiano1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introtopiano1);
    }


    public void passer(View view) {
        Intent j = new Intent(this, Piano1.class);
        startActivity(j);
        finish();
    }

}
