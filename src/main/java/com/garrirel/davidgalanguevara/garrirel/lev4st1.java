/*
 * Runs a landscape level screen whose custom view, found by keyboardId, keeps the current score in
 * levelp and a saved score in val[5]. Back, stop and destroy each write levelp as decimal text to
 * the private file named by level, but only when it beats val[5]. Back also releases the view's
 * sp1 and then finishes. Every handler reads myView, so onCreate must have set it first.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStreamWriter;

public class lev4st1  extends AppCompatActivity {

    /**
     * Name of the private app file that receives the score.
     */
    String level="level4";
    lev4st1C myView;

    protected void onCreate(Bundle saveInstanceState){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_lev4st1);
        myView=findViewById(R.id.keyboardId);

    }

    public void onBackPressed()
    {
        // Strictly greater: with levelp 7 and val[5] 5 the text "7" is written, but with both at 5
        // nothing is written.
        if(myView.levelp>myView.val[5]) {
            String writeString = String.valueOf(myView.levelp);

            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.openFileOutput(level,Context.MODE_PRIVATE));
                outputStreamWriter.write(writeString);
                outputStreamWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        // Set to null after release so this check skips it if reached again.
        if(myView.sp1!=null){
            myView.sp1.release();
            myView.sp1=null;
        }
        finish();
    }

    @Override
    public void onStop(){
        super.onStop();
        if(myView.levelp>myView.val[5]) {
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
        if(myView.levelp>myView.val[5]) {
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
