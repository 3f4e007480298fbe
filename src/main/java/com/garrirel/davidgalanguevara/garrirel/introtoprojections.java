package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Intro before a first stage. It shows GameRenderer and hands the caller's extras on to the game
 * picked by "lvl": 1 to 3 GameKeboard, 4 lev4st1, 5 DroomsKeyboard.
 */
public class introtoprojections extends AppCompatActivity {

    GLSurfaceView surfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introtoprojections);

        surfaceView = findViewById(R.id.surfaceView);
        surfaceView.setRenderer(new GameRenderer(true, this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        surfaceView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        surfaceView.onResume();
    }

    /**
     * Opens the game with the extras unchanged and finishes. Level4 sends lvl 4 for its stage 1,
     * which lev4st1 reads as the stage number, so lev4st1 gets lvl 1.
     */
    public void passer(View view) {
        int lvl = getIntent().getIntExtra("lvl", 1);
        Intent j = new Intent(this, lvl == 5 ? DroomsKeyboard.class : lvl == 4 ? lev4st1.class : GameKeboard.class);
        j.putExtras(getIntent());
        if (lvl == 4) {
            j.putExtra("lvl", 1);
        }
        startActivity(j);
        finish();
    }

}
