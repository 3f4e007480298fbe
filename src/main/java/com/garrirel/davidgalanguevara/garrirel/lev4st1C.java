package com.garrirel.davidgalanguevara.garrirel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.util.SparseArray;
import android.view.View;

/**
 * A custom View whose state is kept in package-private fields, so other classes in this package
 * can read and write them directly.
 */
public class lev4st1C extends View{

    Context mcontext;
    Intent intent;
    /**
     * Fields with no initializer start at Java's defaults: 0 for numbers and false for booleans.
     */
    int life;
    int tempo;
    int levelp;
    int lives = 5;
    int loker = 0;
    int loker2 = 0;
    int loker3 = 0;
    int loker4 = 0;
    int loker5 = 0;
    int loker6 = 0;
    int loker7=0;
    int loker8=0;
    int loker9=0;
    int loker10=0;
    int loker11=0;
    int loker12=0;
    int loker13=0;
    int loker14=0;
    int loker15=0;
    int looper = 0;

    /**
     * Arrays declared with no initializer start as null, and indexing one before it is assigned
     * throws NullPointerException.
     */
    int[]val;


    Drawable pentb;
    Drawable pentbk;
    Drawable fondo;
    Drawable[]frags;
    private static final int SIZE = 60;
    /**
     * Ten colors, so any index into this array must stay within 0 to 9.
     */
    private int[] colors = new int[] {Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLACK, Color.CYAN, Color.GRAY, Color.RED, Color.DKGRAY, Color.LTGRAY, Color.YELLOW };
    //map to remember which pointer is in which position in the array. We use this to remove objects later
    //( actually we just  make the object location go off screen)
    private SparseArray<PointF> mActivePointers;
    private Paint textPaint;
    private Paint textPaint1;
    private Paint mPaint;
    int score;
    float cY;

    float cX;
    float nx;
    float ny;
    boolean loaded;
    int loader;
    int a4div;
    int c4div;
    int ciclon;
    int cm4div;
    int e4div;
    int b3div;
    int g4div;
    int b4div;
    int c5div;
    int cm5div;
    int d5div;
    int a5div;
    int g5div;
    int e5div;
    int c6div;
    int d4div;
    int f4div;
    int am4div;
    int am3div;
    int gm4div;
    int f5div;
    int am5div;
    int fm5div;
    int dm5div;
    int gm5div;
    int b5div;
    int dl2;
    int dr1;
    int dr2;
    int failId;
    int failId2;
    int failsnum;
    int[]fail;

    int[]chords;

    int generator;
    int cm6div;
    int fm4div;
    int dm4div;
    int [] finalscore;
    int loopselector;
    int noteTimer;
    long startTime;

    int diloker;
    int dr3;
    int dr4;
    int w;
    int h;


    int[] ids;
    int[] durationl;

    long usedInMb;

    SoundPool sp1;

    int[] sounds;
    boolean[] loadSound;
    boolean play = false;

    boolean lam3b = false;
    boolean si3b = false;
    boolean ut4b = false;
    boolean utm4b = false;
    boolean re4b = false;
    boolean rem4b = false;
    boolean mi4b = false;
    boolean fa4b = false;
    boolean fam4b = false;
    boolean sol4b = false;
    boolean solm4b = false;
    boolean la4b = false;
    boolean lam4b = false;
    boolean si4b = false;

    boolean ut5b = false;
    boolean utm5b = false;
    boolean re5b = false;
    boolean rem5b = false;
    boolean mi5b = false;
    boolean fa5b = false;
    boolean fam5b = false;
    boolean sol5b = false;
    boolean solm5b = false;
    boolean la5b = false;
    boolean lam5b = false;
    boolean si5b = false;
    boolean ut6b = false;
    boolean utm6b = false;


    int list = 1;
    int loganim = 0;
    int anim1 = 0;
    int rootinit = 0;
    int loaderlev1 = 0;
    int loaderlev2 = 0;
    int loaderlev3 = 0;
    int loaderlev4 = 0;
    int loaderlev5 = 0;
    int start = 0;
    int locintloading = 0;
    int [] idr;
    int locintloading1 = 0;
    int locintloading2 = 0;
    int locintloading3 = 0;
    int locintloading4 = 0;
    int maxStreams = 7;
    int selector = 1;
    int selector2 = 1;
    int frag = 0;

    int drawlist = 1;
    int drawlistLoop =1;
    int bonuslog = 1;
    int[]in;
    int[]v;
    int[]tn;
    int[]bn;
    int loopscore = 1;

    int logscore = 0;
    int yourturn = 0;

    int auxlog = 0;

    int loopnum = 1;
    int[]l;
    int followghost = 255;
    int timeLoopL = 0;
    int timeLoopR = 0;
    int timeLoopdr = 0;
    int notetimerloop = 0;
    int b3log = 0;
    int c4log = 0;
    int d4log = 0;
    int e4log = 0;
    int f4log = 0;
    int g4log = 0;
    int a4log = 0;
    int b4log = 0;
    int c5log = 0;
    int d5log = 0;
    int e5log = 0;
    int f5log = 0;
    int g5log = 0;
    int a5log = 0;
    int b5log = 0;
    int c6log = 0;
    int am3log = 0;
    int cm4log = 0;
    int dm4log = 0;
    int fm4log = 0;
    int gm4log = 0;
    int am4log = 0;
    int cm5log = 0;
    int dm5log = 0;
    int fm5log = 0;
    int gm5log = 0;
    int am5log = 0;
    int cm6log = 0;
    /**
     * These keys are numbered 1 to 27 in the order declared, one apart with no gaps or repeats.
     * Keep that pattern when adding or moving a key so every number stays unique.
     */
    int am3n = 1;
    int b3n = 2;
    int c4n = 3;
    int cm4n = 4;
    int d4n = 5;
    int dm4n = 6;
    int e4n = 7;
    int f4n = 8;
    int fm4n = 9;
    int g4n = 10;
    int gm4n = 11;
    int a4n = 12;
    int am4n = 13;
    int b4n = 14;
    int c5n = 15;
    int cm5n = 16;
    int d5n = 17;
    int dm5n = 18;
    int e5n = 19;
    int f5n = 20;
    int fm5n = 21;
    int g5n = 22;
    int gm5n = 23;
    int a5n = 24;
    int am5n = 25;
    int b5n = 26;
    int c6n = 27;

    int controlls1act = 0;
    int b3l = 0;
    int c4l = 0;
    int d4l = 0;
    int e4l = 0;
    int f4l =0;
    int g4l = 0;
    int a4l = 0;
    int b4l = 0;
    int c5l =0;
    int d5l =0;
    int e5l =0;
    int f5l =0;
    int g5l =0;
    int a5l =0;
    int b5l =0;
    int c6l =0;
    int am3 = 0;
    int cm4 = 0;
    int dm4 = 0;
    int fm4=0;
    int gm4 = 0;
    int am4 = 0;
    int cm5=0;
    int dm5=0;
    int fm5 = 0;
    int gm5=0;
    int am5=0;
    int cm6=0;
    long Tdiference = 0;

    int T;
    int Lf;
    int Rt;
    int permutator;
    int loopermutator;
    int Winit;
    int Hinit;
    long tempoLoaderStart;
    long tempoLoaderDifference;
    int lff;
    int rtf;
    int btf;
    int btfi;
    int btfj;
    int logasighn;
    int logasighn2;
    int nxLog;
    int fLoad;


    int animation =1;
    int initio;
    int logT;
    int step1 = 1;
    int step2 = 1;
    int step3 = 1;
    int step4 = 1;
    int step5 = 1;
    int step6 = 1;
    int step7 = 1;
    int step8 = 1;
    int step9 = 1;
    int step10 = 1;
    int step11 = 1;
    int step12 = 1;
    int step13 = 1;
    int step14 = 1;
    int step15 = 1;

}
