package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * mAngle and mTransX are static, so every renderer instance shares them and they persist across
 * surfaces.
 */
class GameRenderer implements GLSurfaceView.Renderer {




    private Square mSquare2;
    private boolean mTranslucentBackground;
    private Context mContext;

    static float mAngle,mTransX;
    static float tempo=0.01f;

    public GameRenderer(boolean useTranslucentBackground,Context c)
    {


        mTranslucentBackground = useTranslucentBackground;
        mContext=c;

        mSquare2 = new Square(new float[] {
                1f,0f,
                1f,1f,
                1f,1f,
                1f,1f,
                1f,0f,
                1f,1f,
                1f,1f,
                1f,1f,

        });





    }



    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        //remove dithering
        gl.glDisable(GL10.GL_DITHER);

        //perspective correction hint
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);

        if(mTranslucentBackground) {
            // Overridden by the black clear color set at the start of every frame.
            gl.glClearColor(0,0.5f,0.5f,1);
        }
        else {
            gl.glClearColor(1,1,1,1);
        }

        //removes hidden surfaces
        gl.glEnable(GL10.GL_CULL_FACE);

        gl.glShadeModel(GL10.GL_SMOOTH);

        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        gl.glDisable(GL10.GL_DEPTH_TEST);

        gl.glEnable(GL10.GL_BLEND);

        //load images aka textures
        mSquare2.setTexture(gl,mContext,R.drawable.astronomy2);

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h)
    {
        gl.glViewport(0, 0, w, h);

        //matrix model view using projection
        gl.glMatrixMode(GL10.GL_PROJECTION);
        //reset
        gl.glLoadIdentity();
        //doesnt stretchs while resizing
        gl.glFrustumf(-1,1,-1,1,1,10);

    }


    @Override
    public void onDrawFrame(GL10 gl)
    {
        //use black color
        gl.glClearColor(0,0,0,1);
        //draw black screen GL_DEPTH_BUFFER_BIT - 3d

        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

        //3d
        gl.glMatrixMode(GL10.GL_MODELVIEW);


        //use vertices
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        //vertex draw color
        gl.glColor4f(1,1,1,1);

        drawBackground(gl);

        // The square turns 0.07 degrees per frame. mTransX is not read in this class.
        mAngle -= 0.07f;
        mTransX -= tempo;




    }


    //backgorund using vertex
    private void drawBackground(GL10 gl)
    {
        gl.glLoadIdentity();

        //z is depth
        gl.glTranslatef(0, 1.5f, -3f);
        //angle
        gl.glRotatef(mAngle, 0, 0, 1);
        //cool rotation
        gl.glRotatef(30, 1, 0, 1);
        //resize
        gl.glScalef(1f,1f,0);
        mSquare2.draw(gl);

        //first moved into the rendering, then rotated (pulsing background)
        gl.glMatrixMode(GL10.GL_TEXTURE);
        gl.glLoadIdentity();
        gl.glRotatef(mAngle, 0, 0, 1);
        mSquare2.draw(gl);

        //another
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glTranslatef(0, 1.5f, -2.9f);
        gl.glRotatef(30, 1, 0, 1);
        gl.glScalef(1f,1f,0);
        // Half alpha with the blend function set in onSurfaceCreated draws this copy translucent.
        gl.glColor4f(1,1,1,0.5f);
        mSquare2.draw(gl);

    }


}
