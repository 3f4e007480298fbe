/*
 * Shows a landscape screen with one action, send, which the layout calls to open Piano2.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class level1activator extends AppCompatActivity{

    protected void onCreate(Bundle saveInstanceState){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_level1activator);
    }

    public void send (View view){
        Intent intent=new Intent(this, Piano2.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from Piano2 does not return
        // here.
        finish();
    }

}
