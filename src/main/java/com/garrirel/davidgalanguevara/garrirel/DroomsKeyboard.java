package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class DroomsKeyboard extends AppCompatActivity {

    private AdView mAdView;
    droomskeyboardC myView;// my view class, create object, holding other objects in the ativity




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //set on create
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drooms_keyboard);

        //cat on created view
        myView = findViewById(R.id.keyboardId);

        //initialize ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad request is built without waiting for the initialization callback above, which
        // does nothing.
        mAdView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Closes the view's channel before leaving, then opens DroomsRoom and finishes, so back does
     * not return to this keyboard.
     */
    @Override
    public void onBackPressed() {//work when system back is pressed


        //chanel closer
        myView.chanelc();
        //go to to droomsroom
        startActivity(new Intent(this, DroomsRoom.class));
        //finish
        finish();
    }

}
