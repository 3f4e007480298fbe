/*
 * Runs a landscape level screen that shows a banner ad. Its custom view, found by keyboardId,
 * holds the current score levelp and the saved score val[1]. Back, stop and destroy each write
 * levelp as decimal text to the private file named by level when it is higher than val[1]. Back
 * also releases the view's sp1 before finishing. All three handlers read myView, which onCreate
 * assigns.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.OutputStreamWriter;

public class mlev1st1 extends AppCompatActivity {

    private AdView mAdView;
    mlev1st1C myView;
    String level="mozart1";

    protected void onCreate(Bundle saveInstanceState){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_mlev1st1);
        myView=findViewById(R.id.keyboardId);

        // The completion callback does nothing, and the ad request below is sent right away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView=findViewById(R.id.adView);
        // A request with no extra targeting, built with the default builder.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void onBackPressed()
    {
        // Only a strictly higher score is saved: levelp 3 over val[1] 2 writes "3". MODE_PRIVATE
        // replaces the file's old contents rather than appending.
        if(myView.levelp>myView.val[1]) {
            String writeString = String.valueOf(myView.levelp);

            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.openFileOutput(level,Context.MODE_PRIVATE));
                outputStreamWriter.write(writeString);
                outputStreamWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        if(myView.sp1!=null){
            myView.sp1.release();
            myView.sp1=null;
        }
        finish();
    }

    @Override
    public void onStop(){
        super.onStop();
        // Same write as on back. After back finishes the activity, this may run again with the
        // same text, which only overwrites the file.
        if(myView.levelp>myView.val[1]) {
            String writeString = String.valueOf(myView.levelp);

            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.openFileOutput(level,Context.MODE_PRIVATE));
                outputStreamWriter.write(writeString);
                outputStreamWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(myView.levelp>myView.val[1]) {
            String writeString = String.valueOf(myView.levelp);

            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.openFileOutput(level, Context.MODE_PRIVATE));
                outputStreamWriter.write(writeString);
                outputStreamWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }




    }

}
