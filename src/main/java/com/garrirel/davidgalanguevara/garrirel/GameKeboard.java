/*
 * Landscape activity that shows the GameKeyboardC view and saves that view's stage value as text
 * in a private file when the user leaves. onBackPressed, onStop and onDestroy each run the same
 * check: if levelp is below 5 and stage exceeds val[levelp + 1], stage is written to the file
 * named files[levelp]. Back also calls chanelc on the view before finishing. onStop and onDestroy
 * also copy stage into stageInit after a write.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStreamWriter;

public class GameKeboard extends AppCompatActivity {


    GameKeyboardC myView;
    String file="level1";//filename to choose
    String[] files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_keboard);

        // The array is indexed by levelp, so levelp 2 writes to "level2"; slots 1 to 3 hold the
        // names.
        files = new String[4];
        files[1]="level1";
        files[2]="level2";
        files[3]="level3";

        //cat on created view
        myView = findViewById(R.id.keyboardId);
    }



    @Override
    public void onBackPressed() {

        // The index levelp + 1 reaches at most 5 under this guard, e.g. levelp 4 compares stage
        // with val[5].
        if (myView.levelp < 5) {
            if (myView.stage > myView.val[myView.levelp + 1]) {
                String posStr = String.valueOf(myView.stage);

                try {
                    // MODE_PRIVATE replaces any earlier contents, so the file holds only the
                    // latest stage string, e.g. "7".
                    OutputStreamWriter fout =
                            new OutputStreamWriter(openFileOutput(files[myView.levelp], MODE_PRIVATE));
                    fout.write(posStr);
                    fout.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //chanel closer
        myView.chanelc();
        finish();



    }


    //work when app is stoped or leaved by user
    @Override
    public void onStop() {
        super.onStop();

        if(myView.levelp<5) {//only levels below 5

            if (myView.stage > myView.val[myView.levelp + 1]) { //if bigger save
                String posStr = String.valueOf(myView.stage);

                try {//file make
                    OutputStreamWriter fout =
                            new OutputStreamWriter(openFileOutput(files[myView.levelp], MODE_PRIVATE));
                    fout.write(posStr);
                    fout.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // After a write, stageInit is set to the value just saved.
                myView.stageInit = myView.stage;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(myView.levelp<5) {//only levels below 5

            if (myView.stage > myView.val[myView.levelp + 1]) { //if bigger save
                String posStr = String.valueOf(myView.stage);

                try {//file make
                    OutputStreamWriter fout =
                            new OutputStreamWriter(openFileOutput(files[myView.levelp], MODE_PRIVATE));
                    fout.write(posStr);
                    fout.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myView.stageInit = myView.stage;
            }
        }

    }
}
