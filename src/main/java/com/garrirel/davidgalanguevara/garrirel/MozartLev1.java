package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Stage picker for the Mozart level. It replaces val[1] with the number saved in file mozart1,
 * and opens mlev1st1 for the stages up to it.
 */
public class MozartLev1 extends AppCompatActivity {

    int[] val; //holds store
    int[] doors = {0, R.id.imageView1l, R.id.imageView2l, R.id.imageView3l, R.id.imageView4l, R.id.imageView5l,
            R.id.imageView6l, R.id.imageView7l, R.id.imageView8l, R.id.imageView9l, R.id.imageView10l};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set landscape view
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mozart_lev1);

        Intent i = getIntent();
        val = new int[6];
        val[1] = i.getIntExtra("mlevD1", 1);
        val[2] = i.getIntExtra("rlevD1", 1);
        val[3] = i.getIntExtra("rlevD2", 1);
        val[4] = i.getIntExtra("rlevD3", 1);
        val[5] = i.getIntExtra("flevD1", 1);

        //read saved mozart progress; keep the intent value if the file is missing or not a number
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(openFileInput("mozart1")));
            val[1] = Integer.parseInt(reader.readLine());
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //locked doors are dimmed
        for (int x = 2; x <= 10; x++) {
            findViewById(doors[x]).setAlpha(open(x) ? 1f : 0.5f);
        }
    }

    boolean open(int stage) {
        return stage == 1 || stage <= val[1] || val[1] > 10;
    }

    /**
     * Opens mlev1st1 for an open stage with the progress values, then finishes.
     */
    void stage(int stage) {
        if (open(stage)) {
            Intent i = new Intent(this, mlev1st1.class);
            i.putExtra("mlevD1", val[1]);
            i.putExtra("rlevD1", val[2]);
            i.putExtra("rlevD2", val[3]);
            i.putExtra("rlevD3", val[4]);
            i.putExtra("flevD1", val[5]);
            i.putExtra("lvl", stage); //level send
            startActivity(i);
            finish();
        }
    }

    public void stage1(View view) { stage(1); }
    public void stage2(View view) { stage(2); }
    public void stage3(View view) { stage(3); }
    public void stage4(View view) { stage(4); }
    public void stage5(View view) { stage(5); }
    public void stage6(View view) { stage(6); }
    public void stage7(View view) { stage(7); }
    public void stage8(View view) { stage(8); }
    public void stage9(View view) { stage(9); }
    public void stage10(View view) { stage(10); }

    public void back(View view) {
        Intent k = new Intent(this, Mozart.class);
        k.putExtra("mlevD1", val[1]);
        k.putExtra("rlevD1", val[2]);
        k.putExtra("rlevD2", val[3]);
        k.putExtra("rlevD3", val[4]);
        k.putExtra("flevD1", val[5]);
        startActivity(k);
        finish();
    }

}
