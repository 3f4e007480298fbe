package com.garrirel.davidgalanguevara.garrirel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * View that follows touches by pointer ID and clears every note state when any finger lifts.
 */
public class lev4st1C extends View {
    int dr1, dr2, Lf, Rt, btf, btfi, btfj, nxLog;
    // Per-note states, cleared when a touch ends
    int generator, b3l = 0, c4l = 0, d4l = 0, e4l = 0, f4l = 0, g4l = 0, a4l = 0, b4l = 0,
            c5l = 0, d5l = 0, e5l = 0, f5l = 0, g5l = 0, a5l = 0, b5l = 0, c6l = 0,
            am3 = 0, cm4 = 0, dm4 = 0, fm4 = 0, gm4 = 0, am4 = 0, cm5 = 0, dm5 = 0,
            fm5 = 0, gm5 = 0, am5 = 0, cm6 = 0;
    // Top offset of each button
    int[] tn;
    // Bottom offset of each button
    int[] bn;
    float cX, cY;
    private SparseArray<PointF> mActivePointers;
    Intent intent;
    int h, w;

    /**
     * Indices 1 to 28 are written, so tn and bn need at least 29 slots; index 0 is left alone.
     * Needs h set first.
     */
    private void operatorfirst(){
        Lf = 0;

        Rt = w*3/2;

        btf = 0;

        // Integer math, multiply before divide: h = 1200 gives btfi = 500 and btfj = 20, so tn[8]
        // = 100, bn[8] = 600 and tn[26] = -80.
        btfi = h*5/12;

        dr1 = w/4;
        dr2 = w/40;

        // Vertical step between shifted button rows
        btfj = h/60;

        // Each button spans btfi in height, shifted up or down by a multiple of btfj
        tn[1] = 0; bn[1] = btfi;
        tn[2] = 0; bn[2] = btfi;
        tn[3] = 0; bn[3] = btfi;
        tn[4] = 0; bn[4] = btfi;
        tn[5] = 0; bn[5] = btfi;
        tn[6] = 0; bn[6] = btfi;
        tn[7] = 0; bn[7] = btfi;
        tn[8] = 5*btfj; bn[8] = 5*btfj+btfi;
        tn[9] = 5*btfj; bn[9] = 5*btfj+btfi;
        tn[10] = 4*btfj; bn[10] = 4*btfj+btfi;
        tn[11] = 4*btfj; bn[11] = 4*btfj+btfi;
        tn[12] = 3*btfj; bn[12] = 3*btfj+btfi;
        tn[13] = 3*btfj; bn[13] = 3*btfj+btfi;
        tn[14] = 2*btfj; bn[14] = 2*btfj+btfi;
        tn[15] = btfj; bn[15] = btfj+btfi;
        tn[16] = btfj; bn[16] = btfj+btfi;
        tn[17] = 0; bn[17] = btfi;
        tn[18] = 0; bn[18] = btfi;
        tn[19] = 0; bn[19] = btfi;

        tn[20] = -1*btfj; bn[20] = btfi-btfj;
        tn[21] = -1*btfj; bn[21] = btfi-btfj;
        tn[22] = -2*btfj; bn[22] = btfi-2*btfj;
        tn[23] = -2*btfj; bn[23] = btfi-2*btfj;
        tn[24] = -3*btfj; bn[24] = btfi-3*btfj;
        tn[25] = -3*btfj; bn[25] = btfi-3*btfj;
        tn[26] = -4*btfj; bn[26] = btfi-4*btfj;
        tn[27] = 0; bn[27] = btfi;
        tn[28] = 0; bn[28] = btfi;
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        int pointerCount;
        pointerCount = event.getPointerCount();
        PointF point;
        int action = event.getActionMasked();
        // Get pointer index from the event object
        int pointerIndex = event.getActionIndex();
        // Get pointer ID
        int pointerId = event.getPointerId(pointerIndex);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // getX() reads pointer index 0, so cX and cY follow the first finger, not the one
                // just put down.
                cX = event.getX(); cY = event.getY();
                point = new PointF(); point.x = event.getX(pointerIndex);
                point.y = event.getY(pointerIndex); mActivePointers.put(pointerId, point);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int index = 0; index < pointerCount; index++) {
                    point = mActivePointers.get(event.getPointerId(index));
                    // Pointers that never went down through this view are skipped.
                    if ((point != null)) {
                        point.x = event.getX(index);
                        point.y = event.getY(index);
                    }
                }
                cX = event.getX(); cY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any lift or cancel clears all states, even with other fingers still down.
                cX = w;
                cY = h;
                mActivePointers.remove(pointerId);
                generator = 0; b3l = 0; c4l = 0; d4l = 0;
                e4l = 0; f4l = 0; g4l = 0; a4l = 0; b4l = 0;
                c5l = 0; d5l = 0; e5l = 0; f5l = 0; g5l = 0; a5l = 0;
                b5l = 0; c6l = 0; am3 = 0; cm4 = 0; dm4 = 0; fm4 = 0;
                gm4 = 0; am4 = 0; cm5 = 0; dm5 = 0; fm5 = 0;
                gm5 = 0; am5 = 0; cm6 = 0;
                nxLog = 0;
                // In portrait, releasing on the lower half opens the web page
                if ((h > w) && (event.getY() > h/2)) {
                    // getY() here is pointer index 0. The context must be an Activity or the cast
                    // throws.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://projections-site.example/projections/"));
                    ((Activity) this.getContext()).startActivity(intent);
                }
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
