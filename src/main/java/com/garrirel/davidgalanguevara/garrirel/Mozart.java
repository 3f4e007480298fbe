/*
 * Level selection screen that carries the five progress values along. It reads them the same way
 * MainActivity does, each defaulting to 1, and derives alpha values from them. Only the second
 * level image depends on progress. lev1 opens MozartLev1 and back returns to MainActivity, both
 * sending the five values on and finishing this screen.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Mozart extends AppCompatActivity {

    int logicdor;

    int diloker,diloker2;

    int[] val;

    /**
     * Alpha values per level image, indexed from 1. Indices 1 to 4 start at 0.5, and index 0 and 5
     * to 10 stay 0.
     */
    float[] arraydoor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mozart);

        Intent intent = getIntent();

        // Index 0 is unused. Indices 1 to 5 follow the same key order as in MainActivity.
        val = new int [6];
        val[1] = intent.getIntExtra("mlevD1",1);
        val[2] = intent.getIntExtra("rlevD1",1);
        val[3] = intent.getIntExtra("rlevD2",1);
        val[4] = intent.getIntExtra("rlevD3",1);
        val[5] = intent.getIntExtra("flevD1",1);


        arraydoor = new float [11];

        arraydoor[1] = 0.5f;
        arraydoor[2] = 0.5f;
        arraydoor[3] = 0.5f;
        arraydoor[4] = 0.5f;

        // Example: with no mlevD1 extra, val[1] is 1 and the image stays at 0.5. With mlevD1=11
        // the alpha becomes 1. A value of exactly 10 keeps 0.5.
        if (val[1]>10){
            arraydoor[2]= 1f;
        }

        ImageView img1l = findViewById(R.id.imageView1l);
        img1l.setImageDrawable(getResources().getDrawable(R.drawable.lev1, null));

        ImageView img2l = findViewById(R.id.imageView2l);
        Drawable lev2drawable = getResources().getDrawable(R.drawable.lev2, null);
        // Only the second image takes an alpha from arraydoor. The first image keeps the view's
        // own alpha.
        img2l.setAlpha(arraydoor[2]);
        img2l.setImageDrawable(lev2drawable);

    }

    public void lev1 (View view){
            Intent intent = new Intent (this, MozartLev1.class);
            intent.putExtra("mlevD1", val[1]);
            intent.putExtra("rlevD1", val[2]);
            intent.putExtra("rlevD2", val[3]);
            intent.putExtra("rlevD3", val[4]);
            intent.putExtra("flevD1", val[5]);
            // The extra ident=6 is added on top of the five progress values.
            intent.putExtra("ident", 6);
        startActivity(intent);
        finish();
    }

    public void lev2 (View view){
        float check = arraydoor[2];
    }

    public void lev3 (View view){

    }

    public void lev4 (View view){

    }

    public void lev5 (View view){

    }

    /**
     * Sends the five values back under their original keys, so MainActivity starts with the same
     * state after this screen closes.
     */
    public void back (View view){

        Intent intent = new Intent (this, MainActivity.class);
        intent.putExtra("mlevD1", val[1]);
        intent.putExtra("rlevD1", val[2]);
        intent.putExtra("rlevD2", val[3]);
        intent.putExtra("rlevD3", val[4]);
        intent.putExtra("flevD1", val[5]);
        startActivity(intent);
        finish();
    }

}
