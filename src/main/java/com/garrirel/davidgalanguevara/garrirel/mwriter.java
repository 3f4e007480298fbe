/*
 * Shows a landscape applause screen that plays a sound and reads the saved scores, the new score
 * levelp and an id from the launching intent. A tap on send stops the sound, then uses id to pick
 * what to save and where to go. Id 1 saves to mozart1 and opens MozartLev1, id 5 saves to level4
 * and opens Level4, and ids 2 to 4 open GameLevels without saving. Any other id only stops the
 * sound and leaves the screen open.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStreamWriter;

public class mwriter extends AppCompatActivity {

    MediaPlayer aplausos;

    int[] val;
    int id;
    int levelp;
    String level="mozart1";



    protected void onCreate(Bundle saveInstanceState){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_mwriter);

        aplausos=MediaPlayer.create(this, R.raw.aplausos);
        aplausos.start();

        Intent intent=getIntent();

        // Index 0 is never filled or read, and each missing extra defaults to 1.
        val=new int[6];
        val[1]=intent.getIntExtra("mlevD1",1);
        val[2]=intent.getIntExtra("rlevD1",1);
        val[3]=intent.getIntExtra("rlevD2",1);
        val[4]=intent.getIntExtra("rlevD3",1);
        val[5]=intent.getIntExtra("flevD1",1);
        levelp=intent.getIntExtra("levelp",1);
        id=intent.getIntExtra("id",1);



    }

    public void send(View view){

        // The player is stopped and released on the first tap, whether or not the applause has
        // ended; a later tap finds it null.
        if(aplausos!=null){
            aplausos.stop();
            aplausos.release();
            aplausos=null;
        }

        if(id==1){
            // Strict comparison: with val[1] 2 and levelp 3 the text "3" is written, while equal
            // scores skip the write.
            if(val[1]<levelp){
                String writeString = String.valueOf(levelp);

                try {
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.openFileOutput(level,Context.MODE_PRIVATE));
                    outputStreamWriter.write(writeString);
                    outputStreamWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Intent intent=new Intent(this,MozartLev1.class);
            startActivity(intent);
            finish();
        }

        if(id==5){
            if(val[5]<levelp){
                String writeString = String.valueOf(levelp);

                try {
                    // The file name is spelled out here instead of taken from level, so this
                    // branch writes to level4 while id 1 writes to mozart1.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.openFileOutput("level4",Context.MODE_PRIVATE));
                    outputStreamWriter.write(writeString);
                    outputStreamWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Intent intent=new Intent(this,Level4.class);
            startActivity(intent);
            finish();
        }

        // At most one branch runs, since id can match only one of the three tests.
        if(id>1&&id<5){
            Intent intent=new Intent(this,GameLevels.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left without a tap: the player is released here.
        if(aplausos!=null){
            aplausos.release();
            aplausos=null;
        }
    }
}
