/*
 * Builds a square spanning -1 to 1 in x and y at z 0, gives it one bitmap texture, and draws it
 * with the fixed-function GL10 pipeline. The constructor copies the vertices and the caller's
 * texture coordinates into direct buffers. setTexture needs a current GL context and must run
 * before draw, so that mTextures[0] names an uploaded texture. draw binds that texture, points the
 * client arrays at both buffers, draws four vertices as a triangle strip, then switches that state
 * back off.
 */
package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A unit square drawn as a textured triangle strip; the floats given are its texture coordinates.
 */
class Square {

    private final FloatBuffer mVertexBuffer;
    private final FloatBuffer mTextureBuffer;
    /**
     * One texture name, filled by glGenTextures in setTexture; until then it holds 0.
     */
    private final int[] mTextures = new int[1];

    /**
     * textureCoords needs two floats per vertex in the vertex order below (bottom-left,
     * bottom-right, top-left, top-right), so eight floats.
     */
    public Square(float[] textureCoords)
    {
        // In this order the strip forms the triangles (v0, v1, v2) and (v1, v2, v3), which
        // together cover the square.
        float[] vertices = {
                -1f, -1f, 0f,
                1f, -1f, 0f,
                -1f, 1f, 0f,
                1f, 1f, 0f,
        };
        mVertexBuffer = buffer(vertices);
        mTextureBuffer = buffer(textureCoords);
    }

    private static FloatBuffer buffer(float[] values)
    {
        // Four bytes per float, so the 12 vertex floats take 48 bytes. GL10 pointer calls read
        // from direct buffers in native byte order.
        FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(values);
        // put leaves the position at the end, so it is rewound for GL to read from the first
        // float.
        b.position(0);
        return b;
    }

    public void setTexture(GL10 gl, Context context, int resId)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Keeps the bitmap at its pixel size instead of scaling it for screen density.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);

        gl.glGenTextures(1, mTextures, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextures[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // texImage2D has copied the pixels into GL, so the bitmap can be recycled.
        bitmap.recycle();
    }

    public void draw(GL10 gl)
    {
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextures[0]);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        // Turning the state off keeps later draws from inheriting these arrays and the texture.
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }
}
