/*
 * Main menu that reads five progress values from its launching intent and opens other screens from
 * its handlers. Each value defaults to 1 when its key is absent, so a fresh launch starts with all
 * five at 1. lev3 and lev5 forward the five values under the same keys, and Mozart.back sends them
 * back here. The menu itself never calls finish, so it stays beneath the screens it opens.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    int logicdor;

    int diloker,
        diloker2;

    /**
     * Index 0 is unused. Indices 1 to 5 hold the values for mlevD1, rlevD1, rlevD2, rlevD3 and
     * flevD1 in that order.
     */
    int[] val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();

        // Example: an intent carrying only rlevD2=4 gives val[3]=4 and leaves val[1], val[2],
        // val[4] and val[5] at 1.
        val = new int [6];
        val[1] = intent.getIntExtra("mlevD1",1);
        val[2] = intent.getIntExtra("rlevD1",1);
        val[3] = intent.getIntExtra("rlevD2",1);
        val[4] = intent.getIntExtra("rlevD3",1);
        val[5] = intent.getIntExtra("flevD1",1);

        ImageView img1p = findViewById(R.id.imageView1);
        img1p.setImageDrawable(getResources().getDrawable(R.drawable.modulo, null));

        ImageView img1pl = findViewById(R.id.imageView1l);
        img1pl.setImageDrawable(getResources().getDrawable(R.drawable.pianomainmenutext, null));

        ImageView img2p = findViewById(R.id.imageView2);
        img2p.setImageDrawable(getResources().getDrawable(R.drawable.modulo, null));

        ImageView img2pl = findViewById(R.id.imageView2l);
        img2pl.setImageDrawable(getResources().getDrawable(R.drawable.synthmainmenutext, null));

        ImageView img3p = findViewById(R.id.imageView3);
        img3p.setImageDrawable(getResources().getDrawable(R.drawable.modulo2, null));

        ImageView modudrooms = findViewById(R.id.imageView4);
        modudrooms.setImageDrawable(getResources().getDrawable(R.drawable.modulodrooms, null));

        ImageView img1cdrooms = findViewById(R.id.imageView4l);
        img1cdrooms.setImageDrawable(getResources().getDrawable(R.drawable.drmlevel1imagetext, null));

        ImageView img5p = findViewById(R.id.imageView5);
        img5p.setImageDrawable(getResources().getDrawable(R.drawable.modulo, null));

        ImageView img3pl = findViewById(R.id.imageView3l);
        img3pl.setImageDrawable(getResources().getDrawable(R.drawable.readingtext, null));

        ImageView img5pl = findViewById(R.id.imageView5l);
        img5pl.setImageDrawable(getResources().getDrawable(R.drawable.mozarttext, null));
    }

    /**
     * Opens Introtopiano1 with id 1. No progress values are sent.
     */
    public void lev1 (View view){

        Intent intent = new Intent (this, Introtopiano1.class);
        intent.putExtra("id", 1);
        startActivity(intent);
    }

    /**
     * Opens level1activator with id 2 and no progress values.
     */
    public void lev2 (View view){
        Intent intent = new Intent (this, level1activator.class);
        intent.putExtra("id", 2);
        startActivity(intent);
    }

    /**
     * Passes on all five progress values so GameLevels receives the same state this menu received.
     */
    public void lev3 (View view){
        Intent intent = new Intent (this, GameLevels.class);
        intent.putExtra("mlevD1", val[1]);
        intent.putExtra("rlevD1", val[2]);
        intent.putExtra("rlevD2", val[3]);
        intent.putExtra("rlevD3", val[4]);
        intent.putExtra("flevD1", val[5]);
        startActivity(intent);
    }

    /**
     * Opens DroomsRoom with no extras.
     */
    public void lev4 (View view){
        Intent intent = new Intent (this, DroomsRoom.class);
        startActivity(intent);
    }

    /**
     * Forwards the five values to Mozart, whose screen decides from mlevD1 whether its second
     * level image is shown fully opaque.
     */
    public void lev5 (View view){
        Intent intent = new Intent (this, Mozart.class);
        intent.putExtra("mlevD1", val[1]);
        intent.putExtra("rlevD1", val[2]);
        intent.putExtra("rlevD2", val[3]);
        intent.putExtra("rlevD3", val[4]);
        intent.putExtra("flevD1", val[5]);
        startActivity(intent);
    }
}
