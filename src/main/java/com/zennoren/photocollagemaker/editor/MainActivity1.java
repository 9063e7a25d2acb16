/*
 * Runs the photo-collage editor screen. It shows the cropped photo from CroperClassExample.mBitmap
 * over a blurred copy of itself inside the rel layout, and lets the user change the background,
 * blur, flip, rotate, filter, saturate and frame the photo, add stickers and text, and save the
 * canvas as a PNG. Most state lives in int flag fields such as cameraGallary and
 * backGroundChecker: click handlers wired in onCreate set them, and later handlers branch on them.
 * Photo edits move through three bitmaps: filtered is the committed image, newFiltered the working
 * result, and saturated the snapshot that saturation starts from. Images chosen in other
 * activities come back through onActivityResult by request code, and a save ends in MyWork.
 */
package com.zennoren.photocollagemaker.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.meetme.android.horizontallistview.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements OnTouchListener itself, so photoView and overlay2 share one drag-and-pinch handler,
 * onTouch, and the matrix fields it keeps between events.
 */
public class MainActivity1 extends Activity implements OnTouchListener
{
    int n, status;
    int bi, croped;
    int i;
    Bitmap croppedImage;
    int b;
    /**
     * backGroundChecker tells the Blur button what kind of background is in place: 1 is a colour
     * or resource, 2 an image being chosen, 3 an image in place, and 15 the blurred-photo layer
     * shown again. Only 2 and 3 open the blur sliders.
     */
    int backGroundChecker;
    /**
     * thumbnail holds the camera result (cameraGallary 1) and backGallary the gallery pick
     * (cameraGallary 2). saturated is the snapshot that each saturation drag restarts from.
     */
    Bitmap thumbnail, backGallary, saturated;
    int ReturenFromMyWork;
    /**
     * Static; it is read as the background source when cameraGallary is 4, by onSeekBarChanged and
     * by backFlip.
     */
    static Bitmap yourSelectedImage;
    Bitmap blurredBackground;
    public static InterstitialAd interstitialAd;
    /**
     * cameraGallary records which bitmap is the background source: 1 thumbnail, 2 backGallary, 3
     * bitmap. For 4, onSeekBarChanged and backFlip read yourSelectedImage while the seekBar1
     * listener reads bitmap, and any other value makes all three do nothing. fixBack is the photo
     * margin shared by the three margin buttons. savePhoto and stickerAdded gate the
     * sticker-control calls in save_image and onTouch.
     */
    int cameraGallary, fixBack,savePhoto,stickerAdded;

    /**
     * bitmap is the source photo. filtered is the committed edit that filters and flips start
     * from. newFiltered holds the latest filter or saturation result until doneSat copies it into
     * filtered. In onCreate, bitmap, filtered and saturated all start as the same object.
     */
    Bitmap bitmap, filtered, newFiltered;
	 Drawable d;
    ImageView backgroundImage;
    private HorizontalListView backImagesArray, filterArry, MaskingArry,
            framesLatest, collages, shapesFrames, mHlvCustomList;
    TextView isntaText, scol1, scol2, scol3, scol4, scol5, scol6;
	 TextView col1, col2, col3, col4, col5, col6, col7;
	 TextView font1, font2, font3, font4, font5, font6, font7,font8,font9;

	 int backFlipper = 1;
	String value;
	StickerView object;
	
	private float dx, dy;
   private float radius=1.5f;
   float TextSize;
   
    int visibleOverlays = 1;
    private StickerViewStickers mCurrentView;
    private BubbleTextView mCurrentEditTextView;
	int sticker;
	int strongCheck, type;
    ImageView photoView, overlay2, overlay3, overlay4, overlay5, overlay6, overlay7,
	 overlay8, overlay9, overlay10, overlay11;
    SeekBar seekBar1, saturation, opacity;
    boolean showControls = false;
    Button btnOpenPopup, btnOPenSnapText,normal,bold,italic,boldItalic;
    Typeface tf;
    
    /**
     * mMatrix, mScaleFactor, mRotationDegrees and mFocusX/mFocusY describe the overlay2 placement.
     * onCreate builds mMatrix from them once, and the gesture listeners below keep updating the
     * scalar fields afterwards.
     */
    private Matrix mMatrix = new Matrix();
    private float mScaleFactor = .4f;
    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    int flipper;
    /**
     * mAlpha stays within 0 to 255, the range ShoveListener clamps it to after every change.
     */
    private int mAlpha = 255;
    /**
     * With both sizes at 10 and mScaleFactor at 0.4, the scaled-centre offset computed in onCreate
     * is 10 × 0.4 / 2 = 2 pixels on each axis.
     */
    private int mImageWidth = 10;
    private int mImageHeight = 10;

    int backGroundButtonChecker = 1;

    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private RelativeLayout mContentRootView;
    private static final String TAG = "DialogActivity";
    private static final int TEXT_ID = 0;
    private static final int DLG_EXAMPLE1 = 0;
    private static final int DLG_EXAMPLE2 = 1;
    /**
     * progress_bar_type and dismiss are the two ids onCreateDialog1 acts on: the first opens the
     * spinner and the second closes it. They must be used in that order.
     */
    public static final int progress_bar_type = 5;
    private ProgressDialog pDialog;
    TextView alertText;
    SeekBar seekBar;
    int Cat;
    public static final int dismiss = 3;
    Intent intent;

    // Fillters Effect
    static int fliteredColorMatrix;
    int filteredint;
    int check = 0;
    /**
     * mViews lists the sticker views created by addStickerView, in the order they were added.
     * Delete removes an entry and onTop moves one to the end.
     */
    private ArrayList<View> mViews;

    /**
     * Cat1 to Cat19 back the nineteen sticker categories that showStickerGrid opens. Every entry
     * is the same, so only each array's length sets them apart when it is handed to
     * CustomArrayAdapter1.
     */
    private String[] Cat1 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat2 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat3 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat4 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat5 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat6 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat7 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat8 = new String[]{"", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat9 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", ""};
    private String[] Cat10 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat11 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", ""};
    private String[] Cat12 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat13 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat14 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat15 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat16 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", ""};
    private String[] Cat17 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                ""};
    private String[] Cat18 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Cat19 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    
    /**
     * mCustomData, latestFrames, collage, shapes, backArry and FilterArry feed the horizontal
     * lists built in onCreate in the same way. The ten entries of FilterArry match filter
     * positions 0 to 9, and taps on the frame, collage, shape and background lists are resolved
     * through the adapters' idss arrays.
     */
    private String[] mCustomData = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] latestFrames = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", ""};
    String[] collage = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", ""};
    String[] shapes = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", ""};
    String[] backArry = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String[] FilterArry = new String[]{"", "", "", "", "", "", "", "", "", ""};
    String[] masking = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    Button alertBox, cross;
    Button fontColorDisplay, fontStyleDisplay;

	 /* ---------------------------For Alert Box-------------------------------- */
	 Button save, btnDismiss, scol7;
	 int style = 1, style1 = 1, style2 = 1, style3 = 1;
	 Bitmap blurredThumbnail,blurredGallery,blurredPhoto;
	 int sizeofText = 20;
	 // For Drop Shadow
	 int dilogColor = Color.BLACK;
	 int dilogColorFont;
	 
	 //For Sticker Image Selected
	 Integer[] idss = {};

    
    static String str;

    private int PICK_IMAGE_REQUEST = 1;
    private final int requestCode = 20;

    /**
     * Saturation slider listener. A drag starts from the saturated snapshot and only the release
     * recomputes, so progress changes during the drag render nothing.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onStartTrackingTouch(SeekBar arg0)
        {
            // Resetting newFiltered to the snapshot makes each drag absolute. Dragging to 128 and
            // then to 64 gives saturation 0.25 of the snapshot, not 0.5 followed by 0.25
            // compounded.
            newFiltered = saturated;
        }

        @Override
        public void onStopTrackingTouch(SeekBar arg0)
        {
            loadBitmapSat();
        }

        @Override
        public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2)
        {
        }
    };

    /**
     * Wires the whole screen: loads the banner, preloads an interstitial, looks up every view and
     * attaches one click handler per tool button. It then sets the starting state, with
     * cameraGallary 3 and backGroundChecker 3, the cropped photo in front and its radius-60 blur
     * behind. CroperClassExample.mBitmap must be non-null on entry, because blur reads its width
     * straight away.
     */
    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT < 40)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.main);
        
        // The ad request is sent whatever the network state. isNetworkAvailable only decides
        // whether the banner view takes up space.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (!isNetworkAvailable()) {
        	mAdView.setVisibility(View.GONE);
        } else {
        	mAdView.setVisibility(View.VISIBLE);
        }
        
        mInterstitialAd = new InterstitialAd(this);

		 // Defin the full screen add unit here
		 mInterstitialAd.setAdUnitId(getResources().getString(
				 R.string.add_Interstial));

        // Closing the interstitial ends a save. It preloads the next ad, finishes this screen and
        // opens MyWork, the same route save_image takes directly when no ad is loaded.
        mInterstitialAd.setAdListener(new AdListener() {
        	 @Override
        	 public void onAdClosed() {
        	 requestNewInterstitial();
        	 finish();       	
        	 Intent intent = new Intent(MainActivity1.this, MyWork.class);
        	 startActivity(intent);
        	 super.onAdClosed();
        	 }
        	 });
        	 
        	 // Preloading here gives the ad until the user saves to finish loading. save_image
        	 // checks isLoaded and does not wait.
        	 requestNewInterstitial();
        
        Display display = getWindowManager().getDefaultDisplay();
        // The display centre becomes the starting overlay focus; on a 1080 × 1920 display that is
        // (540, 960).
        mFocusX = display.getWidth() / 2f;
        mFocusY = display.getHeight() / 2f;

        overlay2 = (ImageView) findViewById(R.id.jangoo2);
		 overlay3 = (ImageView) findViewById(R.id.jangoo3);
        overlay4 = (ImageView) findViewById(R.id.jangoo4);
        overlay5 = (ImageView) findViewById(R.id.jangoo5);
        overlay6 = (ImageView) findViewById(R.id.jangoo6);
        overlay7 = (ImageView) findViewById(R.id.jangoo7);
        overlay8 = (ImageView) findViewById(R.id.jangoo8);
        overlay9 = (ImageView) findViewById(R.id.jangoo9);
        overlay10 = (ImageView) findViewById(R.id.jangoo10);
        overlay11 = (ImageView) findViewById(R.id.jangoo11);
        photoView = (ImageView) findViewById(R.id.jangoo);

        backgroundImage = (ImageView) findViewById(R.id.backgroundImage);

        seekBar1 = (SeekBar) findViewById(R.id.blur_radius1);

        saturation = (SeekBar) findViewById(R.id.saturation);
        saturation.setOnSeekBarChangeListener(seekBarChangeListener);

        
		 opacity = (SeekBar) findViewById(R.id.opacity);

		 isntaText = (TextView) findViewById(R.id.isntaText);

        tf = Typeface.createFromAsset(getAssets(), "fonts/LABRIT__.ttf");
        isntaText.setTypeface(tf);

        // overlay2 to overlay10 and the FastBlur slider start hidden. overlay11 and photoView keep
        // the visibility the layout gives them.
        overlay2.setVisibility(View.GONE);
		 overlay3.setVisibility(View.GONE);
        overlay4.setVisibility(View.GONE);
        overlay5.setVisibility(View.GONE);
        overlay6.setVisibility(View.GONE);
        overlay7.setVisibility(View.GONE);
        overlay8.setVisibility(View.GONE);
        overlay9.setVisibility(View.GONE);
        overlay10.setVisibility(View.GONE);
        seekBar1.setVisibility(View.GONE);

        btnSave = (Button) findViewById(R.id.Save);
        cross = (Button) findViewById(R.id.cross);
        rel = (RelativeLayout) findViewById(R.id.Convas);
        removeCanvas = (TextView) findViewById(R.id.removeCanvas);
        
        // Only overlay2 and photoView take the activity's onTouch. The two share matrix1, so a
        // transform built while dragging one carries over when the other is touched.
        overlay2.setOnTouchListener(this);
        photoView.setOnTouchListener(this);

		 mViews = new ArrayList<View>();
		
		 mContentRootView = (RelativeLayout) findViewById(R.id.Convas);
		// canvasRemove toggles between 1 and 2, hiding or showing the sticker control items. While
		// it still holds its default 0 neither branch runs, so a tap does nothing until something,
		// such as onTouch, sets it to 1 or 2.
		removeCanvas.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(canvasRemove == 1)
				{
				canvasRemove=2;
				removeCanvas.setBackgroundResource(R.drawable.canvasin);
				StickerView.setControlItemsHidden(showControls);
				}
				else if(canvasRemove == 2)
				{
					canvasRemove=1;
					removeCanvas.setBackgroundResource(R.drawable.canvasout);
					StickerView.setControlItemsVisible();
				}
			}
		});
		
		 
		
        btnSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                save_image();
            }
        });

        cross.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // visibleOverlays counts the visible overlay layers. Each tap hides the topmost one, and at
                // 2 the cross button itself hides and the count resets to 1.
                if (visibleOverlays == 11)
                {
                    visibleOverlays = 10;
                    overlay11.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 10)
                {
                    visibleOverlays = 9;
                    overlay10.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 9)
                {
                    visibleOverlays = 8;
                    overlay9.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 8)
                {
                    visibleOverlays = 7;
                    overlay8.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 7)
                {
                    visibleOverlays = 6;
                    overlay7.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 6)
                {
                    visibleOverlays = 5;
                    overlay6.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 5)
                {
                    visibleOverlays = 4;
                    overlay5.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 4)
                {
                    visibleOverlays = 3;
                    overlay4.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 3)
                {
                    visibleOverlays = 2;
                    overlay3.setVisibility(View.GONE);
                }
                else if (visibleOverlays == 2)
                {
                    cross.setVisibility(View.INVISIBLE);
                    visibleOverlays = 1;
                    overlay2.setVisibility(View.GONE);
                }
            }
        });
        // Starting state: the background source is bitmap (cameraGallary 3) and blur is allowed
        // (backGroundChecker 3). filtered and saturated alias bitmap until an edit replaces them.
        cameraGallary = 3;
        backGroundChecker = 3;
        flipper = 1;
        bitmap = CroperClassExample.mBitmap;
        filtered = bitmap;
        saturated = bitmap;
        photoView.setImageBitmap(bitmap);
        // The radius 60f is truncated to int 60 inside blur. FastBlur then runs on the main thread
        // before onCreate returns, so a large photo holds up the first frame.
        backgroundImage.setImageBitmap(blur(bitmap, 60f));

        // FastBlur background slider. On release, the progress becomes rate and the current source
        // is blurred. The spinner opens at once, the blur runs 1000 ms later and the dismiss 2000
        // ms later. Both runnables go to the main looper, so the dismiss can never run before the
        // blur returns, however long the blur takes.
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar arg0)
            {
                // rate keeps the last released value. backFlip and an image returned with request
                // 1234 reuse it.
                rate = seekBar1.getProgress();

                if (cameraGallary == 1)
                {
                    onCreateDialog1(progress_bar_type);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(blur(thumbnail,
                                    rate));

                        }
                    }, 1000);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }
                else if (cameraGallary == 2)
                {
                    onCreateDialog1(progress_bar_type);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(blur(backGallary,
                                    rate));

                        }
                    }, 1000);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }
                else if (cameraGallary == 3)
                {
                    onCreateDialog1(progress_bar_type);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(blur(bitmap, rate));

                        }
                    }, 1000);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }
                else if (cameraGallary == 4)
                {
                    onCreateDialog1(progress_bar_type);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(blur(bitmap, rate));

                        }
                    }, 1000);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2)
            {

            }
        });

        mHlvCustomList = (HorizontalListView) findViewById(R.id.hlvCustomList);
        backImagesArray = (HorizontalListView) findViewById(R.id.backImagesArray);
        filterArry = (HorizontalListView) findViewById(R.id.FilterEffects);
        MaskingArry = (HorizontalListView) findViewById(R.id.masking);
        framesLatest = (HorizontalListView) findViewById(R.id.framesLatest);
        collages = (HorizontalListView) findViewById(R.id.collages);
        shapesFrames = (HorizontalListView) findViewById(R.id.shapesFrames);

        // The adapters are built from the same-valued arrays above. Each list's click listener
        // below turns a tap position into a drawable through the matching adapter's static idss
        // array, so positions must stay within that array.
        CustomArrayAdapter15 stickerAdapter = new CustomArrayAdapter15(this,
                mCustomData);
        CustomArrayAdapter16 framesLatestAdapter = new CustomArrayAdapter16(this,
                latestFrames);
        CustomArrayAdapter17 collagesAdapter = new CustomArrayAdapter17(this, collage);
        CustomArrayAdapter18 shapesAdapter = new CustomArrayAdapter18(this, shapes);
        BackCustomArrayAdapter backCustomArrayAdapter = new BackCustomArrayAdapter(this,
                backArry);
        FilterCustomArrayAdapter filtersAdapter = new FilterCustomArrayAdapter(this,
                FilterArry);
        mHlvCustomList.setAdapter(stickerAdapter);
        backImagesArray.setAdapter(backCustomArrayAdapter);
        filterArry.setAdapter(filtersAdapter);
        
        
        framesLatest.setAdapter(framesLatestAdapter);
        collages.setAdapter(collagesAdapter);
        shapesFrames.setAdapter(shapesAdapter);
        MaskingArry.setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3)
            {
                makeMaskImage(photoView, pos);
            }

        });

        // Every filter tap starts from filtered, not from the previous result, so filters never
        // stack: tapping 3 and then 6 shows only filter 6 applied to the committed photo.
        // newFiltered keeps the result until doneSat commits it.
        filterArry.setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3)
            {

                newFiltered = filtered;

                if (pos == 0)
                {
                    // The position goes into the static fliteredColorMatrix before FilterEffect
                    // runs, because FilterEffect reads that field instead of taking a parameter.
                    // Positions 0 to 9 match its ten cases.
                    filteredint = 1;
                    fliteredColorMatrix = 0;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 1)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 1;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 2)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 2;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 3)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 3;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 4)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 4;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 5)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 5;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 6)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 6;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 7)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 7;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 8)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 8;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
                if (pos == 9)
                {
                    filteredint = 1;
                    fliteredColorMatrix = 9;
                    newFiltered = FilterEffect(filtered);
    				photoView.setImageBitmap(newFiltered);

                }
            }

        });

        // Position 0 brings back the blurred photo layer and sets backGroundChecker to 15, which
        // the Blur button ignores. Any other position hides that layer, marks a plain background
        // (1) and paints BackCustomArrayAdapter.idss[pos] on rel.
        backImagesArray.setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3)
            {
                if (pos == 0)
                {
                    backGroundChecker = 15;
                    backgroundImage.setVisibility(View.VISIBLE);
                }
                else
                {
                    backGroundChecker = 1;
                    backgroundImage.setVisibility(View.GONE);
                    rel.setBackgroundResource(BackCustomArrayAdapter.idss[pos]);
                }
            }

        });

        mHlvCustomList.setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3)
            {

                // Cat must be set before the grid opens, because addStickerView later uses it to
                // decide which category's resources the tapped index refers to.
                Cat=pos;
                showStickerGrid(pos);
            }

        });
        // Frames, collages and shapes all draw into overlay3, so a pick from any of the three
        // lists replaces the previous one. Position 0 hides overlay3 and leaves its background as
        // it was.
        framesLatest.setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3)
            {

                if (pos == 0)
                {
                    overlay3.setVisibility(View.GONE);
                }
                else
                {
                    overlay3.setVisibility(View.VISIBLE);
                    overlay3.setBackgroundResource(CustomArrayAdapter16.idss[pos]);

                }
            }

        });
        collages.setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3)
            {
                if (pos == 0)
                {
                    overlay3.setVisibility(View.GONE);
                }
                else
                {
                    overlay3.setVisibility(View.VISIBLE);
                    overlay3.setBackgroundResource(CustomArrayAdapter17.idss[pos]);

                }

            }

        });
        shapesFrames.setOnItemClickListener(new OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                    long arg3)
            {
                if (pos == 0)
                {
                    overlay3.setVisibility(View.GONE);
                }
                else
                {
                    overlay3.setVisibility(View.VISIBLE);
                    overlay3.setBackgroundResource(CustomArrayAdapter18.idss[pos]);

                }

            }

        });

        // The tool buttons and panels are final locals because the anonymous listeners below
        // capture them. Each tool handler shows its own strip and hides the others, so a new strip
        // has to be hidden in every handler to keep one strip on screen at a time.
        final Button gallary = (Button) findViewById(R.id.backGallary);
        final Button photoButton = (Button) findViewById(R.id.backCamera);
        final Button backImages = (Button) findViewById(R.id.backImages);
        final Button backDilogColor = (Button) findViewById(R.id.backDilogColor);
        final Button okButton = (Button) findViewById(R.id.okButton);
        final Button backGroundButton = (Button) findViewById(R.id.backGround);
        final Button layoutMarginButton = (Button) findViewById(R.id.LaoutMargin);
        final Button sideMarginButton = (Button) findViewById(R.id.SideMargin);
        final Button layoutsButton = (Button) findViewById(R.id.Laouts);
        final Button rotateButton = (Button) findViewById(R.id.Rotate);
        final Button framesNewButton = (Button) findViewById(R.id.framesNew);
        final Button collageFrameButton = (Button) findViewById(R.id.collageframe);
        final Button shapesFrameButton = (Button) findViewById(R.id.shapesframe);
        final Button upMarginButton = (Button) findViewById(R.id.UpMargin);
        final Button blurButton = (Button) findViewById(R.id.Blur);
        final Button stickersButton = (Button) findViewById(R.id.Stickers);
        final Button frontFlip = (Button) findViewById(R.id.frontFlip);
        final Button backFlip = (Button) findViewById(R.id.backFlip);
        final Button flipButton = (Button) findViewById(R.id.Flip);
        final Button rotateRightButton = (Button) findViewById(R.id.RotateRight);
        final Button rotateLeftButton = (Button) findViewById(R.id.RotateLeft);
        final Button rotateBackButton = (Button) findViewById(R.id.RotateBack);
        final Button doneSat = (Button) findViewById(R.id.doneSat);
        final Button effectsButton = (Button) findViewById(R.id.Effects);
        final Button saturationsButton = (Button) findViewById(R.id.saturations);
        final Button gradientsButton = (Button) findViewById(R.id.Gredients);

        final LinearLayout laoutsLinear = (LinearLayout) findViewById(R.id.laoutsLinear);
        final LinearLayout RotateLinear = (LinearLayout) findViewById(R.id.RotateLinear);
        final HorizontalScrollView colors = (HorizontalScrollView) findViewById(R.id.colors);
        final LinearLayout backgroundSelection = (LinearLayout) findViewById(R.id.backGroundImageSelection);

        // For Colors TextView
        TextView colorView0 = (TextView) findViewById(R.id.scol0);
        TextView colorView1 = (TextView) findViewById(R.id.scol1);
        TextView colorView2 = (TextView) findViewById(R.id.scol2);
        TextView colorView3 = (TextView) findViewById(R.id.scol3);
        TextView colorView4 = (TextView) findViewById(R.id.scol4);
        TextView colorView5 = (TextView) findViewById(R.id.scol5);
        TextView colorView6 = (TextView) findViewById(R.id.scol6);
        TextView colorView7 = (TextView) findViewById(R.id.scol7);
        TextView colorView8 = (TextView) findViewById(R.id.scol8);
        TextView colorView9 = (TextView) findViewById(R.id.scol9);
        TextView colorView10 = (TextView) findViewById(R.id.scol10);
        TextView colorView11 = (TextView) findViewById(R.id.scol11);
        TextView colorView12 = (TextView) findViewById(R.id.scol12);
        TextView colorView13 = (TextView) findViewById(R.id.scol13);
        TextView colorView14 = (TextView) findViewById(R.id.scol14);
        TextView colorView15 = (TextView) findViewById(R.id.scol15);
        TextView colorView16 = (TextView) findViewById(R.id.scol16);
        TextView colorView17 = (TextView) findViewById(R.id.scol17);
        TextView colorView18 = (TextView) findViewById(R.id.scol18);
        TextView colorView19 = (TextView) findViewById(R.id.scol19);
        TextView colorView20 = (TextView) findViewById(R.id.scol20);

        // seekBar drives the RenderScript blur through onSeekBarChanged, and seekBar1 drives the
        // FastBlur path. seekBar1 is looked up again here with the same id, so it is the same view
        // as before.
        seekBar = (SeekBar) findViewById(R.id.blur_radius);
        seekBar1 = (SeekBar) findViewById(R.id.blur_radius1);

        colors.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);

        // The gallery and camera buttons both open Camera_Gallary_Text with request 1234. Setting
        // backGroundChecker to 2 lets Blur open its sliders even before an image comes back.
        gallary.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 2;
                backImagesArray.setVisibility(View.GONE);

				Intent intent = new Intent(MainActivity1.this, Camera_Gallary_Text.class);
				startActivityForResult(intent, 1234);
			}
        });
        doneSat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // doneSat commits the working bitmap, so later filters and flips start from the
                // saturated or filtered result.
                filtered = newFiltered;
                doneSat.setVisibility(View.GONE);
                saturation.setVisibility(View.GONE);
            }
        });

        photoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 2;
                backImagesArray.setVisibility(View.GONE);
                colors.setVisibility(View.GONE);

                Intent intent = new Intent(MainActivity1.this,Camera_Gallary_Text.class);
                startActivityForResult(intent, 1234);

            }
        });
        // Swaps the background menu for the colour strip and the OK button that closes it again.
        backDilogColor.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backImages.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.GONE);
                colors.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                photoButton.setVisibility(View.GONE);
                gallary.setVisibility(View.GONE);
                backDilogColor.setVisibility(View.GONE);
                framesLatest.setVisibility(View.GONE);
            }
        });
        backImages.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backImages.setVisibility(View.GONE);
                colors.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                photoButton.setVisibility(View.GONE);
                gallary.setVisibility(View.GONE);
                backDilogColor.setVisibility(View.GONE);

                framesLatest.setVisibility(View.GONE);
            }
        });
        // OK closes every background and filter strip and puts backGroundButtonChecker back to 1.
        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundButtonChecker = 1;
                colors.setVisibility(View.GONE);
                okButton.setVisibility(View.GONE);
                photoButton.setVisibility(View.GONE);
                gallary.setVisibility(View.GONE);
                backImages.setVisibility(View.GONE);
                backDilogColor.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.GONE);
                framesLatest.setVisibility(View.GONE);
                filterArry.setVisibility(View.GONE);
            }
        });
        // Swatch 0 works unlike the rest. It sets checker 15 and shows the blurred photo layer in
        // front of the colour, while every other swatch hides that layer and sets checker 1, which
        // makes Blur answer with a toast.
        colorView0.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 15;
                backgroundImage.setVisibility(View.VISIBLE);
                // Color.parseColor receives "#" plus six hex digits, a form it reads as an opaque
                // RGB colour.
                rel.setBackgroundColor(Color.parseColor("#" + "000000"));

            }
        });
        colorView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "000000"));

            }
        });
        colorView2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "ff5733"));
            }
        });
        colorView3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "fff133"));
            }
        });
        colorView4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "56ff33"));
            }
        });
        colorView5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "0d44fa"));
            }
        });
        colorView6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "fa0de9"));
            }
        });
        colorView7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "c2f42f"));
            }
        });
        colorView8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "0eeca0"));
            }
        });
        colorView9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "5eaaf3"));
            }
        });
        colorView10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "2e1835"));
            }
        });
        colorView11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "e74c3c"));
            }
        });
        colorView12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "8e44ad"));
            }
        });
        colorView13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "3498db"));
            }
        });
        colorView14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "1abc9c"));
            }
        });
        colorView15.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "f4d03f"));
            }
        });
        colorView16.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "e67e22"));
            }
        });
        colorView17.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "f4d03f"));
            }
        });
        colorView18.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "2c3e50"));
            }
        });
        colorView19.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "21618c"));
            }
        });
        colorView20.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundChecker = 1;
                backgroundImage.setVisibility(View.GONE);
                rel.setBackgroundColor(Color.parseColor("#" + "5b2c6f"));
            }
        });
        // back img change imges
        seekBar.setOnSeekBarChangeListener(onSeekBarChanged());

        // Background menu. backGroundButtonChecker 2 marks it as open; it shows the gallery,
        // colour and image choices and hides every other strip.
        backGroundButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundButtonChecker = 2;
                laoutsLinear.setVisibility(View.INVISIBLE);
                RotateLinear.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.GONE);
                doneSat.setVisibility(View.GONE);
                backDilogColor.setVisibility(Button.VISIBLE);
                gallary.setVisibility(View.VISIBLE);
                backgroundSelection.setVisibility(View.VISIBLE);
                photoButton.setVisibility(View.GONE);
                colors.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.GONE);
                filterArry.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                backImages.setVisibility(View.VISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                saturation.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }
        });
        // Layout menu: shows the margin strip and hides every other strip, including the frame
        // lists.
        layoutsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                laoutsLinear.setVisibility(View.VISIBLE);
                RotateLinear.setVisibility(View.INVISIBLE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                doneSat.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                saturation.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }
        });
        // The frame, collage and shape buttons each show their own list. All three lists write
        // into overlay3.
        framesNewButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                laoutsLinear.setVisibility(View.INVISIBLE);
                RotateLinear.setVisibility(View.INVISIBLE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.INVISIBLE);
                doneSat.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                saturation.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.VISIBLE);
                collages.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }
        });
        collageFrameButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                laoutsLinear.setVisibility(View.INVISIBLE);
                RotateLinear.setVisibility(View.INVISIBLE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.INVISIBLE);
                doneSat.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                saturation.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.VISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }
        });
        shapesFrameButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                laoutsLinear.setVisibility(View.INVISIBLE);
                RotateLinear.setVisibility(View.INVISIBLE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.INVISIBLE);
                doneSat.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                saturation.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.VISIBLE);
            }
        });
        rotateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                laoutsLinear.setVisibility(View.INVISIBLE);
                RotateLinear.setVisibility(View.VISIBLE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                doneSat.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                saturation.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }
        });
        // fixBack grows by 10 on each tap and wraps from 80 back to 10: 0, 10, 20 … 80, 10. All
        // four margins take the value, which shrinks the photo inside rel. The value is shared
        // with the side and up buttons, so after either of them leaves 80, the next tap here gives
        // 10.
        layoutMarginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                if (fixBack == 80)
                {
                    fixBack = 0;
                }
                fixBack += 10;

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(fixBack, fixBack, fixBack, fixBack);
                photoView.setLayoutParams(params);

                if (fixBack == 90)
                {
                    fixBack = 0;
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    params1.setMargins(fixBack, fixBack, fixBack, fixBack);
                    photoView.setLayoutParams(params1);
                }
            }

        });

        // Toggle. When fixBack is 80 it clears all margins to 0; otherwise it sets 80 on the left
        // and right only. Because fixBack is shared, tapping Side and then Up clears all margins
        // instead of adding top and bottom ones.
        sideMarginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                if (fixBack == 80)
                {
                    fixBack = 0;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

                    params.setMargins(fixBack, fixBack, fixBack, fixBack);
                    photoView.setLayoutParams(params);

                }
                else
                {
                    fixBack = 0;
                    fixBack += 80;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

                    params.setMargins(fixBack, 0, fixBack, 0);
                    photoView.setLayoutParams(params);

                }
            }

        });
        // The vertical twin of the side button: 80 on top and bottom, or every margin cleared when
        // fixBack is already 80.
        upMarginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                if (fixBack == 80)
                {
                    fixBack = 0;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

                    params.setMargins(fixBack, fixBack, fixBack, fixBack);
                    photoView.setLayoutParams(params);

                }
                else
                {
                    fixBack = 0;
                    fixBack += 80;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

                    params.setMargins(0, fixBack, 0, fixBack);
                    photoView.setLayoutParams(params);

                }
            }

        });
        // Blur only opens its sliders for image backgrounds. Checker 1 (a colour or resource)
        // shows a toast, 2 and 3 show both sliders, and 15 or any other value does nothing.
        blurButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundButtonChecker = 1;
                if (backGroundChecker == 1)
                {
                    backFlip.setVisibility(View.GONE);
                    Toast.makeText(MainActivity1.this,
                            "only Blur Background Images", Toast.LENGTH_SHORT)
                            .show();
                }
                else if (backGroundChecker == 2)
                {
                    backgroundSelection.setVisibility(View.INVISIBLE);
                    colors.setVisibility(View.GONE);
                    backDilogColor.setVisibility(View.INVISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar1.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.INVISIBLE);
                    colors.setVisibility(View.INVISIBLE);
                    backImagesArray.setVisibility(View.INVISIBLE);
                    doneSat.setVisibility(View.INVISIBLE);
                    mHlvCustomList.setVisibility(View.INVISIBLE);
                    frontFlip.setVisibility(View.INVISIBLE);
                    backFlip.setVisibility(View.INVISIBLE);
                    filterArry.setVisibility(View.INVISIBLE);
                    laoutsLinear.setVisibility(View.INVISIBLE);
                    RotateLinear.setVisibility(View.INVISIBLE);
                    framesLatest.setVisibility(View.GONE);
                    saturation.setVisibility(View.INVISIBLE);
                    collages.setVisibility(View.INVISIBLE);
                    shapesFrames.setVisibility(View.INVISIBLE);
                }
                else if (backGroundChecker == 3)
                {
                    backgroundSelection.setVisibility(View.INVISIBLE);
                    backDilogColor.setVisibility(View.INVISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar1.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.INVISIBLE);
                    colors.setVisibility(View.INVISIBLE);
                    doneSat.setVisibility(View.INVISIBLE);
                    backImagesArray.setVisibility(View.INVISIBLE);
                    mHlvCustomList.setVisibility(View.INVISIBLE);
                    frontFlip.setVisibility(View.INVISIBLE);
                    backFlip.setVisibility(View.INVISIBLE);
                    filterArry.setVisibility(View.INVISIBLE);
                    laoutsLinear.setVisibility(View.INVISIBLE);
                    RotateLinear.setVisibility(View.INVISIBLE);
                    framesLatest.setVisibility(View.GONE);
                    saturation.setVisibility(View.INVISIBLE);
                    collages.setVisibility(View.INVISIBLE);
                    shapesFrames.setVisibility(View.INVISIBLE);
                }
            }

        });

        // Shows the sticker category list; tapping a category then opens showStickerGrid for it.
        stickersButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundButtonChecker = 1;
                colors.setVisibility(View.GONE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                RotateLinear.setVisibility(View.GONE);
                seekBar.setVisibility(View.INVISIBLE);
                laoutsLinear.setVisibility(View.GONE);
                doneSat.setVisibility(View.GONE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.INVISIBLE);
                backImagesArray.setVisibility(View.GONE);
                mHlvCustomList.setVisibility(View.VISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                saturation.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.INVISIBLE);
            }
        });
        // Shows the front-flip button and hides the other strips.
        flipButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {

                if (backGroundChecker == 1)
                {
                    backFlip.setVisibility(View.GONE);
                }
                else
                {
                    backFlip.setVisibility(View.GONE);
                }

                backGroundButtonChecker = 1;
                colors.setVisibility(View.GONE);
                backImagesArray.setVisibility(View.GONE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.INVISIBLE);
                doneSat.setVisibility(View.INVISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.VISIBLE);
                backImagesArray.setVisibility(View.INVISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                laoutsLinear.setVisibility(View.INVISIBLE);
                RotateLinear.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                saturation.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }

        });

        frontFlip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                filtered = flip(filtered);
                photoView.setImageBitmap(flip(filtered));
            }

        });
        // Blurs the current background source at the stored rate, then shows a flipped copy using
        // the same 1000 ms and 2000 ms spinner sequence as the blur slider. The blur itself runs
        // at once, before the spinner can draw; only the flip is delayed. Because flip toggles the
        // static frontFliper, successive taps alternate between mirrored and unmirrored results,
        // and a front flip in between shifts that alternation.
        backFlip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {

                if (cameraGallary == 1)
                {
                    onCreateDialog1(progress_bar_type);
                    blurredThumbnail = thumbnail;
                    blurredThumbnail = blur(blurredThumbnail, rate);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(flip(blurredThumbnail));
                        }
                    }, 1000);

                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }
                else if (cameraGallary == 2)
                {
                    onCreateDialog1(progress_bar_type);
                    blurredGallery = backGallary;
                    blurredGallery = blur(blurredGallery, rate);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(flip(blurredGallery));
                        }
                    }, 1000);

                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }
                else if (cameraGallary == 3)
                {
                    onCreateDialog1(progress_bar_type);
                    blurredPhoto = bitmap;
                    blurredPhoto = blur(blurredPhoto, rate);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(flip(blurredPhoto));
                        }
                    }, 1000);

                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }
                else if (cameraGallary == 4)
                {
                    onCreateDialog1(progress_bar_type);
                    blurredBackground = yourSelectedImage;
                    blurredBackground = blur(blurredBackground, rate);
                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            backgroundImage.setImageBitmap(flip(blurredBackground));
                        }
                    }, 1000);

                    new Handler().postDelayed(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            onCreateDialog1(dismiss);
                        }
                    }, 2000);
                }

            }

        });
        // Each tap turns the photo view by 90 degrees, or the background view for RotateBack. The
        // angle accumulates without wrapping, so four right taps give 360.
        rotateRightButton.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View arg0)
            {
                photoView.setRotation(photoView.getRotation() + 90);
            }
        });
        rotateBackButton.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View arg0)
            {
                backgroundImage.setRotation(backgroundImage.getRotation() + 90);
            }
        });
        rotateLeftButton.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View arg0)
            {
                photoView.setRotation(photoView.getRotation() - 90);
            }
        });
        // Shows the filter list together with the OK button that closes it.
        effectsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundButtonChecker = 1;
                filterArry.setVisibility(View.VISIBLE);
                colors.setVisibility(View.GONE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.VISIBLE);
                doneSat.setVisibility(View.GONE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                laoutsLinear.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                RotateLinear.setVisibility(View.INVISIBLE);
                saturation.setVisibility(View.INVISIBLE);
                collages.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }

        });
        saturationsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // Saturation works on the photo as shown now, filter and flip included; done
                // without a drag keeps it as it is.
                saturated = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                newFiltered = saturated;
                backGroundButtonChecker = 1;
                filterArry.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.GONE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                doneSat.setVisibility(View.VISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                backFlip.setVisibility(View.INVISIBLE);
                laoutsLinear.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                RotateLinear.setVisibility(View.INVISIBLE);
                saturation.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);
            }

        });
        // Shows the mask list and OK, and hides the other strips listed below.
        gradientsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                backGroundButtonChecker = 1;

                MaskingArry.setVisibility(View.VISIBLE);
                filterArry.setVisibility(View.INVISIBLE);
                colors.setVisibility(View.GONE);
                backgroundSelection.setVisibility(View.INVISIBLE);
                backDilogColor.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                seekBar1.setVisibility(View.INVISIBLE);
                okButton.setVisibility(View.VISIBLE);
                mHlvCustomList.setVisibility(View.INVISIBLE);
                frontFlip.setVisibility(View.INVISIBLE);
                framesLatest.setVisibility(View.GONE);
                backFlip.setVisibility(View.INVISIBLE);
                shapesFrames.setVisibility(View.INVISIBLE);

            }

        });

        // initial placement of the overlay image
        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;
        // Scaling comes first and translation second, so the translation is in screen units. The
        // 10 × 10 image's scaled centre, 2 px in, lands on the display centre; for a 1080 × 1920
        // display the translation is (538, 958).
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX,
                mFocusY - scaledImageCenterY);
        overlay2.setImageMatrix(mMatrix);

        // Each detector is built with its listener, which updates mScaleFactor, mRotationDegrees
        // or mFocusX/mFocusY as gestures are reported.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
                new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(),
                new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(),
                new MoveListener());
		 btnOpenPopup = (Button) findViewById(R.id.openPopUp);
		 btnOPenSnapText = (Button) findViewById(R.id.snapText);
		
		 // The text button opens Text_Activity with request 1250. The snap-text button shows
		 // managed dialog DLG_EXAMPLE2, which adds a StickerTextView1 to rel.
		 btnOpenPopup.setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
				Intent intent = new Intent(MainActivity1.this,Text_Activity.class);
				startActivityForResult(intent, 1250);
			}
		});
		 btnOPenSnapText.setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
		 showDialog(DLG_EXAMPLE2);
		 }
		 });
		
		 
    }


    /**
     * Adds sticker number id from the current category to the canvas. Cat picks which of the
     * adapter's CatN arrays becomes idss, so showStickerGrid must already have set adapter, and id
     * must lie within that array. The new view is added full-size to mContentRootView, recorded in
     * mViews and made the only sticker in edit state. Setting stickerAdded to 1 tells save_image
     * and onTouch that mCurrentView is set.
     */
    private void addStickerView(int id) {

		 final StickerViewStickers stickerView = new StickerViewStickers(this);
		// A Cat outside 0 to 18 matches no branch and leaves idss as the previous call set it. On
		// the very first call that is the zero-length initial array, where idss[id] throws.
		if (Cat == 0) {
			idss = adapter.Cat1;
		}
		if (Cat == 1) {
			idss = adapter.Cat2;
		}
		if (Cat == 2) {
			idss = adapter.Cat3;
		}
		if (Cat == 3) {
			idss = adapter.Cat4;
		}
		if (Cat == 4) {
			idss = adapter.Cat5;
		}

		if (Cat == 5) {
			idss = adapter.Cat6;
		}

		if (Cat == 6) {
			idss = adapter.Cat7;
		}

		if (Cat == 7) {
			idss = adapter.Cat8;
		}

		if (Cat == 8) {
			idss = adapter.Cat9;
		}

		if (Cat == 9) {
			idss = adapter.Cat10;
		}
		
		if (Cat == 10) {
			idss = adapter.Cat11;
		}
		
		if (Cat == 11) {
			idss = adapter.Cat12;
		}
		
		if (Cat == 12) {
			idss = adapter.Cat13;
		}
		
		if (Cat == 13) {
			idss = adapter.Cat14;
		}
		
		if (Cat == 14) {
			idss = adapter.Cat15;
		}

		if (Cat == 15) {
			idss = adapter.Cat16;
		}
		
		if (Cat == 16) {
			idss = adapter.Cat17;
		}
		if (Cat == 17) {
			idss = adapter.Cat18;
		}
		if (Cat == 18) {
			idss = adapter.Cat19;
		}
		
		
		
		stickerView.setImageResource(idss[id]);
		stickerAdded=1;
		
		// Delete removes the view from both mViews and the layout, which keeps the two in step.
		stickerView.setOperationListener(new StickerViewStickers.OperationListener() {
			@Override
			public void onDeleteClick() {
				mViews.remove(stickerView);
				mContentRootView.removeView(stickerView);
			}

			// Switches edit focus: the text view and the previous sticker leave edit state before
			// the tapped sticker enters it. mCurrentView is used directly because addStickerView
			// always runs setCurrentEdit before any sticker can be tapped.
			@Override
			public void onEdit(StickerViewStickers stickerView) {
				if (mCurrentEditTextView != null) {
					mCurrentEditTextView.setInEdit(false);
				}
				mCurrentView.setInEdit(false);
				mCurrentView = stickerView;
				mCurrentView.setInEdit(true);
			}

			// Moves the sticker to the end of mViews only; the child order inside mContentRootView
			// is not changed here. A sticker that is already last returns early.
			@Override
			public void onTop(StickerViewStickers stickerView) {
				int position = mViews.indexOf(stickerView);
				if (position == mViews.size() - 1) {
					return;
				}
				StickerView movedSticker = (StickerView) mViews
						.remove(position);
				mViews.add(mViews.size(), movedSticker);
			}
		});

		// FILL_PARENT makes each sticker view cover the whole canvas.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

		mContentRootView.addView(stickerView, lp);
		mViews.add(stickerView);
		setCurrentEdit(stickerView);
	 }
	 /**
	  * Keeps at most one item in edit state: the previous sticker and any text view are switched
	  * off before the new sticker is switched on.
	  */
	 private void setCurrentEdit(StickerViewStickers stickerView) {
		if (mCurrentView != null) {
			mCurrentView.setInEdit(false);
		}
		if (mCurrentEditTextView != null) {
			mCurrentEditTextView.setInEdit(false);
		}
		mCurrentView = stickerView;
		stickerView.setInEdit(true);
	 }

    /**
     * Dispatches on request code: 1111 for a sticker index, 1250 for the text screen, requestCode
     * (20) for a camera bitmap, 1234 for a picked image path and PICK_IMAGE_REQUEST (1) for a
     * gallery URI. The chain is else-if, so only the first matching branch runs. The requestCode
     * field is shadowed by the parameter, hence this.requestCode.
     */
    @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);

		 if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
			 // The sticker index arrives as a string extra and goes through parseInt, which throws
			 // on non-numeric text. The index applies to the category chosen by the last Cat.
			 addStickerView(Integer.parseInt(data.getExtras().getString("param_result")));

		}
		 else if (requestCode == 1250) {
			 Toast.makeText(MainActivity1.this, "Working", Toast.LENGTH_SHORT).show();
			// bitmap is replaced by Text_Activity.bitmap whatever the result code. This changes
			// the source that cameraGallary 3 blurs read.
			bitmap = Text_Activity.bitmap;
			if (resultCode == Activity.RESULT_OK) {
				return;
			}
		} else if (requestCode == this.requestCode
				&& resultCode == Activity.RESULT_OK) {
			cameraGallary = 1;

			// The image arrives as a Bitmap in the data extra and becomes the background directly,
			// unblurred, with a dark colour behind it.
			thumbnail = (Bitmap) data.getExtras().get("data");
			backgroundImage.setImageBitmap(thumbnail);
			backgroundImage.setVisibility(View.VISIBLE);
			rel.setBackgroundColor(Color.parseColor("#" + "2e2d2d"));
		} else if (requestCode == 1234) {
			if (resultCode == Activity.RESULT_OK) {
				cameraGallary = 3;
				backGroundChecker = 3;
				flipper = 1;
				// The path in param_result is decoded at full size. decodeFile returns null for an
				// unreadable path, and the blur call right after would then throw. rate is the
				// last slider value, or 1.0 if no slider has moved, so a fresh image gets a
				// radius-1 blur.
				bitmap = BitmapFactory.decodeFile(data.getExtras().getString(
						"param_result"));
				backgroundImage.setImageBitmap(bitmap);
				backgroundImage.setImageBitmap(blur(bitmap, rate));
				backgroundImage.setVisibility(View.VISIBLE);
				rel.setBackgroundColor(Color.parseColor("#" + "2e2d2d"));
			}
		} else if (requestCode == PICK_IMAGE_REQUEST
				&& resultCode == Activity.RESULT_OK && data != null
				&& data.getData() != null) {
			cameraGallary = 2;
			Uri imgUri = data.getData();
			// The content URI is resolved to a file path through the MediaStore DATA column,
			// reading the first row. An empty cursor makes getString throw.
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(imgUri, filePathColumn,
					null, null, null);
			cursor.moveToFirst();

			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			String imgDecodableString = cursor.getString(columnIndex);
			cursor.close();

			backGallary = BitmapFactory.decodeFile(imgDecodableString);
			backgroundImage.setImageBitmap(backGallary);
			backgroundImage.setVisibility(View.VISIBLE);
			rel.setBackgroundColor(Color.parseColor("#" + "2e2d2d"));
		}
	}

    /**
     * RenderScript blur slider. On release, the progress becomes rate and the current source is
     * blurred synchronously, without a spinner, by createBlurBitmap, which caps the radius at 25.
     * The source follows cameraGallary, and a value outside 1 to 4 leaves the background
     * unchanged.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChanged()
    {
        return new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar arg0)
            {

                rate = seekBar.getProgress();

                if (cameraGallary == 1)
                {
                    backgroundImage
                            .setImageBitmap(createBlurBitmap(thumbnail, rate));

                }
                else if (cameraGallary == 2)
                {
                    backgroundImage.setImageBitmap(createBlurBitmap(
                            backGallary, rate));
                }
                else if (cameraGallary == 3)
                {
                    backgroundImage.setImageBitmap(createBlurBitmap(bitmap,
                            rate));
                }
                else if (cameraGallary == 4)
                {
                    backgroundImage.setImageBitmap(createBlurBitmap(
                            yourSelectedImage, rate));
                }
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2)
            {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0)
            {

            }

        };
    }

    /**
     * Returns true whenever an active network exists, without asking whether it is connected.
     */
    private boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * rate is the blur radius last released on either slider, starting at 1.0. Slider progress is
     * an int, so after the first release the value is always whole.
     */
    float rate = 1.0f;

    /**
     * FastBlur path. Draws image with bitmap filtering into a new ARGB_8888 bitmap of the same
     * size (dividing by 1.0f leaves both sides unchanged), so FastBlur always gets an ARGB_8888
     * copy whatever the source's config. It then calls FastBlur.doBlur with the radius truncated
     * to int, so 60.7f becomes 60.
     */
    @SuppressLint("NewApi")
    private Bitmap blur(Bitmap image, float radius)
    {
        Bitmap inputBitmap = Bitmap.createBitmap((int) (image.getWidth() / 1.0f),
                (int) (image.getHeight() / 1.0f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inputBitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(image, 0, 0, paint);
        return FastBlur.doBlur(inputBitmap, (int) radius, true);
    }

    /**
     * RenderScript path. The radius is clamped to the 0.1 to 25 range that ScriptIntrinsicBlur
     * accepts, so progress 0 becomes 0.1 and 60 becomes 25. The intrinsic uses U8_4 elements, one
     * byte per channel, matching ARGB_8888, and writes into a new bitmap the size of bmp. Each
     * call creates and destroys its own RenderScript context.
     */
    private Bitmap createBlurBitmap(Bitmap bmp, float radius)
    {

        Bitmap bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.ARGB_8888);

        if (radius <= 0)
        {
            radius = 0.1f;
        }
        else if (radius > 25)
        {
            radius = 25;
        }

        RenderScript renderScript = RenderScript.create(this);

        Allocation input = Allocation.createFromBitmap(renderScript, bmp);
        Allocation output = Allocation
                .createFromBitmap(renderScript, bitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        // copyTo moves the blurred pixels from the output allocation into bitmap, and must happen
        // before the context is destroyed.
        output.copyTo(bitmap);
        renderScript.destroy();

        return bitmap;
    }

    /**
     * rel is the canvas layout that colours and backgrounds are painted on and that save_image
     * captures. canvasRemove is the 1/2 state of the removeCanvas toggle.
     */
    RelativeLayout rel;
    TextView removeCanvas;
    int canvasRemove;
    Button btnSave;

    /**
     * Returns a horizontally mirrored copy on one call and an unmirrored copy on the next,
     * toggling the static frontFliper between 1 and 2. The toggle is shared by every caller, so
     * the front and back flip buttons change each other's next result. A frontFliper outside 1 and
     * 2 leaves the matrix as identity.
     */
    public static Bitmap flip(Bitmap src)
    {
        Matrix matrix = new Matrix();
        if (frontFliper == 1)
        {
            frontFliper = 2;
            matrix.preScale(-1.0f, 1.0f);
        }
        else if (frontFliper == 2)
        {
            frontFliper = 1;
            matrix.preScale(1.0f, 1.0f);
        }

        return Bitmap
                .createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                        matrix, true);
    }

    /**
     * Starts at 1, so the first flip after launch mirrors.
     */
    static int frontFliper = 1;

    /**
     * Opens a colour picker that starts at white. The chosen colour arrives later through the
     * listener and sets alertText's shadow using the radius, dx and dy fields. The return value is
     * the color field as it stands when the dialog opens, not the pick.
     */
    private int showShadowColorPicker()
    {

        ColorPickerDialog dialog = new ColorPickerDialog(MainActivity1.this,
                Color.WHITE, new ColorPickerDialog.OnColorSelectedListener()
        {

            public void onColorSelected(int color)
            {
                alertText.setShadowLayer(radius, dx, dy, color);
                dilogColor = color;
            }
        });

        dialog.show();
        return color;

    }

    /**
     * Same pattern for the text colour: the listener colours alertText and stores the pick in
     * dilogColorFont, while the return value is the color field at open time.
     */
    private int showTextColorPicker()
    {

        ColorPickerDialog dialog = new ColorPickerDialog(MainActivity1.this,
                Color.WHITE, new ColorPickerDialog.OnColorSelectedListener()
        {

            public void onColorSelected(int color)
            {
                alertText.setTextColor(color);
                dilogColorFont = color;
            }
        });

        dialog.show();
        return color;

    }

    /**
     * Captures rel through its drawing cache and writes it as a PNG, named "image" plus the
     * current milliseconds, in a PhotoCollage folder on external storage, then asks the media
     * scanner to index it. Sticker controls and the edit frame are hidden first so they stay out
     * of the image, and the controls are restored on both success and failure. On success the
     * screen ends in MyWork, through the interstitial's close listener when an ad is loaded.
     */
    public void save_image()
    {
		 if(savePhoto==1)
		 {
			 StickerView.setControlItemsHidden(showControls);
		 }
		 // stickerAdded is 1 only after a sticker was added, which guarantees mCurrentView is
		 // non-null here.
		 if(stickerAdded==1)
		 {
		 mCurrentView.setInEdit(false);
		 
		 }
        Calendar c = Calendar.getInstance();
        Bitmap canvasImage = null;

		 // The cache bitmap is only valid while caching is on, so caching is turned off only after
		 // compress has written the file.
		 rel.setDrawingCacheEnabled(true);
		 canvasImage = rel.getDrawingCache();
		 try {
			 File myDir = new File(Environment.getExternalStorageDirectory()
					 + "/PhotoCollage");
			 // When mkdirs cannot create the folder, opening the stream below throws and the catch
			 // reports "Photo not saved".
			 if (!myDir.exists()) {
				 myDir.mkdirs();
				 Toast.makeText(this, "Saving in PhotoCollage", Toast.LENGTH_LONG).show();
			
		
		 }

		 // str is static, so the name of the last saved file stays reachable through the class.
		 str = "image" + c.getTimeInMillis() + ".png";
		 File myfile = new File(myDir.getAbsolutePath() + "/" + str);
		 Log.e("path...", "" + myfile.getAbsolutePath());
		 FileOutputStream outStream = new FileOutputStream(myfile);
		 // PNG is lossless, so the quality argument 100 does not change the output.
		 canvasImage.compress(Bitmap.CompressFormat.PNG, 100, outStream);
		 outStream.close();
		 // scanFile adds the file to the media index so gallery apps can list it; the callback
		 // only logs the path and URI.
		 MediaScannerConnection.scanFile(this, new String[] { myfile
				 .toString() }, null,
				 new MediaScannerConnection.OnScanCompletedListener() {
			 public void onScanCompleted(String path, Uri uri) {
				 Log.i("ExternalStorage", "Scanned " + path + ":");
				 Log.i("ExternalStorage", "-> uri=" + uri);
			 }
		 });
		 Toast.makeText(this, "Photo Saved", Toast.LENGTH_LONG).show();
		 
		 if(savePhoto==1)
		 {
			 StickerView.setControlItemsVisible();
		 }
		 rel.setDrawingCacheEnabled(false);
		 backPressDilog=1;	 
		 	 // An interstitial that has finished loading is shown, and its onAdClosed finishes and
		 	 // opens MyWork; otherwise that happens here at once. An ad still loading from
		 	 // onCreate is skipped.
		 	 if(mInterstitialAd.isLoaded())
	 	 { 
			 mInterstitialAd.show();  
	 	 }
	 	 else
	 	 { finish();
	 	 startActivity(new Intent(MainActivity1.this, MyWork.class));
		 
	 	 }
		 
		 
    } catch (Exception e) {
 // On any exception the user gets a toast, and the controls and drawing cache are put back as the
 // success path leaves them, but the screen stays open.
 e.printStackTrace();
 Toast.makeText(this, "Photo not saved", Toast.LENGTH_LONG).show();
 if(savePhoto==1)
 {
	 StickerView.setControlItemsVisible();
 }
 rel.setDrawingCacheEnabled(false);
   }
    }

    // / for swaping on touch and rotation

    static final int ZOOM = 2;
    /**
     * mode is NONE, DRAG or ZOOM. DRAG starts with the first finger, and ZOOM only when a second
     * finger lands more than 10 px from it.
     */
    int mode;
    float oldDist = 1f;
    PointF mid = new PointF();

    /**
     * savedMatrix1 snapshots matrix1 at the start of each gesture. Every move rebuilds matrix1
     * from that snapshot, so the offset and scale are measured from the gesture start instead of
     * adding up event by event.
     */
    Matrix savedMatrix1 = new Matrix();
    Matrix matrix1 = new Matrix();
    PointF start = new PointF();
    static final int NONE = 0;
    static final int DRAG = 1;

    /**
     * Drag and pinch for the touched image view. Any touch first ends sticker editing and, when
     * savePhoto is 1, hides the sticker controls and sets the canvas toggle to 2. A down/move/up
     * state machine then builds matrix1 and applies it to the view, consuming every event.
     */
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouch(View v, MotionEvent event)
    {
    	  ImageView view = (ImageView) v;
		if(stickerAdded==1)
		 {
		 mCurrentView.setInEdit(false);
		
		 }
		 if(savePhoto==1)
		 {
		 StickerView.setControlItemsHidden(showControls);
		 canvasRemove=2;
			removeCanvas.setBackgroundResource(R.drawable.canvasin);
		 }
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// ACTION_DOWN stores the matrix and the touch point. Moves translate by the offset
			// from that point: down at (100, 100) and a move to (130, 80) give (+30, −20).
			savedMatrix1.set(matrix1);
			start.set(event.getX(), event.getY());
			Log.d(TAG, "mode=DRAG"); // write to LogCat
			mode = DRAG;
			break;
		case MotionEvent.ACTION_UP:
		// Lifting any finger ends the gesture. After a pinch, the finger still down does not drag
		// until a new ACTION_DOWN.
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			Log.d(TAG, "mode=NONE");
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			Log.d(TAG, "oldDist=" + oldDist);
			// Below 10 px the two fingers are too close for a dependable ratio, so the mode stays
			// DRAG and moves keep translating.
			if (oldDist > 10f) {
				savedMatrix1.set(matrix1);
				midPoint(mid, event);
				mode = ZOOM;
				Log.d(TAG, "mode=ZOOM");
			}
			break;
		case MotionEvent.ACTION_MOVE:

			// Only ZOOM calls spacing during moves, and any pointer-up leaves ZOOM, so two
			// pointers are present whenever getX(1) is read.
			if (mode == DRAG) {
				matrix1.set(savedMatrix1);
				matrix1.postTranslate(event.getX() - start.x, event.getY()
						- start.y); // create the transformation in the matrix
				// of points
			} else if (mode == ZOOM) {
				// pinch zooming
				float newDist = spacing(event);
				Log.d(TAG, "newDist=" + newDist);
			if (newDist > 10f) {
					matrix1.set(savedMatrix1);
					// scale is the ratio to the pinch's starting distance: fingers 200 px apart
					// that move to 300 px give 1.5, applied around the starting midpoint mid.
					float scale = newDist / oldDist; // setting the scaling of
					// the
					// matrix...if scale > 1 means
					// zoom in...if scale < 1 means
					// zoom out
					matrix1.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}

		// The matrix is applied on every event, down and up included, so the view always shows the
		// last computed transform.
		view.setImageMatrix(matrix1); // display the transformation on screen

		return true; // indicate event was handled
	}

    /**
     * Euclidean distance between pointers 0 and 1: (0, 0) and (30, 40) give 50. The event must
     * hold at least two pointers.
     */
    private float spacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Averages the first two pointers into the caller's PointF, so no new object is made per
     * event: (0, 0) and (30, 40) give (15, 20).
     */
    private void midPoint(PointF point, MotionEvent event)
    {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Multiplies mScaleFactor by each step's scale ratio and clamps the product to 0.1 to 10. 0.4
     * pinched by a factor of 30 would be 12 and is stored as 10.
     */
    private class ScaleListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener
    {
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            return true;
        }
    }

    /**
     * Subtracting the reported delta makes mRotationDegrees move in the direction opposite to the
     * delta's sign.
     */
    private class RotateListener extends
            RotateGestureDetector.SimpleOnRotateGestureListener
    {
        @Override
        public boolean onRotate(RotateGestureDetector detector)
        {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds each focus movement to mFocusX and mFocusY, so they track the total shift from the
     * display centre set in onCreate.
     */
    private class MoveListener extends
            MoveGestureDetector.SimpleOnMoveGestureListener
    {
        @Override
        public boolean onMove(MoveGestureDetector detector)
        {
            PointF delta = detector.getFocusDelta();
            mFocusX += delta.x;
            mFocusY += delta.y;
            return true;
        }
    }

    /**
     * Adds the shove delta to mAlpha and clamps the result to 0 to 255: 250 plus 10 is stored as
     * 255, and 5 minus 10 as 0.
     */
    private class ShoveListener extends
            ShoveGestureDetector.SimpleOnShoveGestureListener
    {
        @Override
        public boolean onShove(ShoveGestureDetector detector)
        {
            mAlpha += detector.getShovePixelsDelta();
            if (mAlpha > 255)
            {
                mAlpha = 255;
            }
            else if (mAlpha < 0)
            {
                mAlpha = 0;
            }

            return true;
        }
    }
	int backPressDilog;
    /**
     * Back never finishes directly. It opens the exit dialog, where Yes finishes, Rate opens the
     * app's store listing through ACTION_VIEW and No closes the dialog.
     */
    @SuppressLint("NewApi")
	@Override
    public void onBackPressed()
    {
			showAlertbox();

    }

    Button yesButton, noButton,RateUs;

    /**
     * Builds a new untitled dialog from exit_dilog_saving on each call.
     * setCanceledOnTouchOutside(false) keeps a tap outside from closing it.
     */
    public void showAlertbox() {
    	 final  Dialog dilog=new Dialog(this);
		 dilog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	 dilog.setContentView(R.layout.exit_dilog_saving);
    	 dilog.setCanceledOnTouchOutside(false);
    	 dilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		yesButton = (Button) dilog.findViewById(R.id.yes);
		RateUs = (Button) dilog.findViewById(R.id.rate);
		noButton = (Button) dilog.findViewById(R.id.no);
		
		yesButton.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			finish();
			}
		});

		RateUs.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			 intent = new Intent(Intent.ACTION_VIEW);
	         intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zennoren.photocollagemaker.editor"));
	         startActivity(intent);
			   
			 }
		});
		
		noButton.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {

			 dilog.dismiss();
			 }
		});
		
		dilog.show();
    }
  
    /**
     * A non-null popupWindow absorbs one finish call: the popup is dismissed and cleared, and only
     * the next finish ends the activity. Callers that follow finish with startActivity still
     * launch their screen either way.
     */
    @Override
	 public void finish() {
		 if (popupWindow != null) {
			 if (popupWindow.isShowing()) {
				 popupWindow.dismiss();
			}

			popupWindow = null;
			return;
		}

		 super.finish();
	}

	 /**
	  * Managed dialogs: showDialog builds each id once through these factories and reuses the
	  * result, and onPrepareDialog clears the text before every showing.
	  */
	 @Override
	 protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DLG_EXAMPLE1:
			return createExampleDialog();
		case DLG_EXAMPLE2:
			return createExampleDialog1();
		}
		return null;
	}

	 /**
	  * Both dialogs give their EditText the id TEXT_ID, which is how findViewById finds it here.
	  * Clearing it means each showing starts empty.
	  */
	 @Override
	 protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DLG_EXAMPLE1:
			EditText text1 = (EditText) dialog.findViewById(TEXT_ID);
			text1.setText("");
			break;
		case DLG_EXAMPLE2:
			EditText text2 = (EditText) dialog.findViewById(TEXT_ID);
			text2.setText("");
			break;
		}
	}

	 /**
	  * Text entry for alertText. Input over 20 characters is refused with a toast and leaves the
	  * text unchanged; 20 or fewer characters replace the text and reset its colour to black.
	  */
	 private Dialog createExampleDialog() {

		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Hello User");
		builder.setMessage("Enter Text:");
		final EditText input = new EditText(this);
		input.setId(TEXT_ID);
		builder.setView(input);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int whichButton) {
			value = input.getText().toString();
			if (value.length() > 20) {
				Toast.makeText(MainActivity1.this, "Maximum 20 letters",
						Toast.LENGTH_LONG).show();
			} else {
				 Log.d(TAG, "User name: " + value);
				  alertText.setText(value);
				alertText.setTextColor(Color.BLACK);
			}
		}
		});

		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
				}
		});

		return builder.create();

	}

	 /**
	  * Each OK adds another StickerTextView1 holding the entered text to rel, so repeated use
	  * stacks views. There is no length limit, and empty input still adds a view.
	  */
	 private Dialog createExampleDialog1() {

		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Hello User");
		builder.setMessage("Enter Text:");
		final EditText input = new EditText(this);
		input.setId(TEXT_ID);
		builder.setView(input);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int whichButton) {
			value = input.getText().toString();
			tv_sticker1 = new StickerTextView1(MainActivity1.this);
			 tv_sticker1.setText(value);
			rel.addView(tv_sticker1);
			}
		});

		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
				}
		});

		return builder.create();

	}

	 /**
	  * progress_bar_type builds a new spinner, shows it and keeps it in pDialog. dismiss closes
	  * whatever pDialog holds and then falls through to return null. Calling dismiss before any
	  * spinner exists dereferences a null pDialog, so the ids are used in pairs, show first.
	  */
	 protected Dialog onCreateDialog1(int id) {
		switch (id) {
		case progress_bar_type:
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Loading...");
			pDialog.setIndeterminate(false);
			pDialog.setCanceledOnTouchOutside(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pDialog.show();
			return pDialog;
		case dismiss:
			pDialog.dismiss();
		default:
			return null;
		}
	}

	 /**
	  * Static, so the filter is chosen by the static fliteredColorMatrix rather than a parameter,
	  * and callers set that field first. Draws src through the chosen colour filter into a new
	  * ARGB_8888 bitmap of the same size: 0 to 5 use the colour matrices below and 6 to 9 a
	  * LightingColorFilter. Any other value returns the new bitmap blank, as it was created.
	  */
	 public static android.graphics.Bitmap FilterEffect(android.graphics.Bitmap src) {

		 // create new bitmap with default config
		Bitmap resultBitmap = Bitmap.createBitmap(src.getWidth(),
				src.getHeight(), Bitmap.Config.ARGB_8888);
		// to create the new bitmap from the orignal
		Canvas c = new Canvas(resultBitmap);
		// creates new paint for the selected filter
		Paint paint = new Paint();
		if (fliteredColorMatrix == 0) {

			// apply matrix on paint
			paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix1()));

			c.drawBitmap(src, 0f, 0f, paint);

		}
		if (fliteredColorMatrix == 1) {

			// apply matrix on paint
			paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix()));

			c.drawBitmap(src, 0f, 0f, paint);

		}
		if (fliteredColorMatrix == 2) {

			// apply matrix on paint
			paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix2()));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		if (fliteredColorMatrix == 3) {

			// apply matrix on paint
			paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix3()));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		if (fliteredColorMatrix == 4) {

			// apply matrix on paint
			paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix4()));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		if (fliteredColorMatrix == 5) {

			// apply matrix on paint
			paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix5()));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		// LightingColorFilter multiplies each RGB channel by the first colour's matching channel
		// over 255 and adds the second colour, leaving alpha alone. A multiplier of 0xFFFF0000
		// keeps red and zeroes green and blue, so white becomes (255, 0, 0).
		if (fliteredColorMatrix == 6) {

			// apply lighting filter on paint
			paint.setColorFilter(new LightingColorFilter(0xFFFF0000, 0x00000000));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		// 0xFFFFFF00 keeps red and green and zeroes blue, so white becomes (255, 255, 0).
		if (fliteredColorMatrix == 7) {

			// apply lighting filter on paint
			paint.setColorFilter(new LightingColorFilter(0xFFFFFF00, 0x00000000));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		// 0xFF0000FF keeps only blue, so white becomes (0, 0, 255).
		if (fliteredColorMatrix == 8) {

			// apply lighting filter on paint
			paint.setColorFilter(new LightingColorFilter(0xFF0000FF, 0x00000000));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		// 0xFF00FF00 keeps only green, so white becomes (0, 255, 0).
		if (fliteredColorMatrix == 9) {

			// apply lighting filter on paint
			paint.setColorFilter(new LightingColorFilter(0xFF00FF00, 0x00000000));
			c.drawBitmap(src, 0f, 0f, paint);

		}

		return resultBitmap;

	}

	 // for Grayscale

	 private static ColorMatrix getColorMatrix() {
		// setSaturation(0) maps each pixel to a luminance-weighted grey and keeps its alpha.
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		return cm;
	}

	 // For BlueSharp

	 private static ColorMatrix getColorMatrix1() {
		// postConcat applies the blue scale after the desaturation, so a grey of 200 becomes (200,
		// 200, 160).
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);

		ColorMatrix cm1 = new ColorMatrix();
		cm1.setScale(1, 1, .8f, 1);
		cm.postConcat(cm1);
		return cm;
	}

	 // For high-contrast black and white

	 private static ColorMatrix getColorMatrix2() {
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		ColorMatrix colorScale = new ColorMatrix();

				// Each colour row computes 255 × c + A − 32640 on the grey value c and clamps the
				// result to 0 to 255. For an opaque pixel (A = 255), a grey of 127 gives 0 and 128
				// gives 255, so the output is a hard black-or-white split at 128. Alpha passes
				// through unchanged.
				float[] mat = new float[] { 255f, 0, 0, 1, -255 * 128f, 0, 255f, 0, 1,
				-255 * 128f, 0, 0, 255f, 1, -255 * 128f, 0, 0, 0, 1, 0 };

		colorScale.set(mat);
		cm.postConcat(colorScale);
		return cm;
	}

	 // For ColorInvert

	 private static ColorMatrix getColorMatrix3() {

		// Each channel becomes 255 minus itself, with alpha kept, so (30, 100, 200) becomes (225,
		// 155, 55).
		return new ColorMatrix(new float[] { -1.0f, 0.0f, 0.0f,
				0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f,
				-1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, });
	}

	 // For OldExpired

	 private static ColorMatrix getColorMatrix4() {

		// Red becomes 0, green 0.3 × R + 50, blue 255, and alpha 0.2R + 0.4G + 0.4B − 30, so
		// opacity follows brightness. White gives (0, 126.5, 255) at alpha 225; black gives alpha
		// −30, clamped to 0.
		return new ColorMatrix(new float[] { 0.0f, 0.0f, 0.0f,
				0.0f, 0.0f, .3f, 0.0f, 0.0f, 0.0f, 50.0f, 0.0f, 0.0f, 0.0f,
				0.0f, 255.0f, .2f, .4f, .4f, 0.0f, -30f, });
	}

	 // For GreenInover

	 private static ColorMatrix getColorMatrix5() {

		// Red becomes 255, green 0, blue 0.2 × R + 50, and alpha 0.2 × (R + G + B) − 20. White
		// gives blue 101 at alpha 133; black becomes fully transparent after clamping.
		return new ColorMatrix(new float[] { 0.0f, 0.0f, 0.0f,
				0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, .2f, 0.0f, 0.0f,
				0.0f, 50.0f, .2f, .2f, .2f, 0.0f, -20f });
	}

	 StickerTextView1 tv_sticker1;

	 InterstitialAd mInterstitialAd;
    private AdView mAdView;

	 /**
	  * Loads a new interstitial into mInterstitialAd. It runs in onCreate and after each close, so
	  * a later save may find an ad ready.
	  */
	 private void requestNewInterstitial() {
		 AdRequest adRequest = new AdRequest.Builder().build();

		 mInterstitialAd.loadAd(adRequest);
	}

	 View popupView;
	 PopupWindow popupWindow;
	 int color, scolor;

	 // For Image Masking

	 public void makeMaskImage(ImageView img) {
		 // Blends the working bitmap with the committed one. newFiltered is rescaled to the size
		 // of filtered and drawn first, then filtered is drawn on top in MULTIPLY mode, so each
		 // channel is the product over 255: 200 and 100 give about 78. The rescale replaces
		 // newFiltered itself, and both bitmaps must be non-null.
		 Bitmap finalImage = Bitmap.createBitmap(filtered.getWidth(),

				filtered.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);

		newFiltered = Bitmap.createScaledBitmap(newFiltered, filtered.getWidth(),

				filtered.getHeight(), true);

        Canvas canvas = new Canvas(finalImage);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));

        // The base layer is drawn with a null paint, so only the second draw multiplies.
        canvas.drawBitmap(newFiltered, 0, 0, null);

        canvas.drawBitmap(filtered, 0, 0, paint);

        paint.setXfermode(null);

        img.setImageBitmap(finalImage);

    }

    public void makeMaskImage(ImageView img, int pos) {
    }

    GridView gridView;
	 /**
	  * adapter is state shared between showStickerGrid, which sets it, and addStickerView, which
	  * reads its category arrays.
	  */
	 CustomArrayAdapter1 adapter;

	 /**
	  * Opens a full-screen, transparent dialog with a grid for sticker category id, where 0 to 18
	  * map to Cat1 to Cat19. An id outside that range reuses the previous adapter, or sets none on
	  * the first call. Tapping an item adds that sticker and then closes the dialog.
	  */
	 public void showStickerGrid(int id) {

		final Dialog dialog = new Dialog(this);

		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.stickers_xml1);

		dialog.setCanceledOnTouchOutside(false);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Copying the current attributes before setting MATCH_PARENT on both axes makes the dialog
		// fill the screen while keeping its other window settings.
		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		wmlp.copyFrom(dialog.getWindow().getAttributes());

		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(wmlp);

		gridView = (GridView) dialog.findViewById(R.id.gridView1);

		if (id == 0) {
			adapter = new CustomArrayAdapter1(this, Cat1, id);
			
		} 
		if (id == 1) {
			adapter = new CustomArrayAdapter1(this, Cat2, id);
		}
		if (id == 2) {
			adapter = new CustomArrayAdapter1(this, Cat3, id);
		}
		if (id == 3) {
			adapter = new CustomArrayAdapter1(this, Cat4, id);
		}
		if (id == 4) {
			adapter = new CustomArrayAdapter1(this, Cat5, id);
		}
		if (id == 5) {
			adapter = new CustomArrayAdapter1(this, Cat6, id);
		}

		if (id == 6) {
			adapter = new CustomArrayAdapter1(this, Cat7, id);
		}
		if (id == 7) {
			adapter = new CustomArrayAdapter1(this, Cat8, id);

		}
		if (id == 8) {
			adapter = new CustomArrayAdapter1(this, Cat9, id);
		}
		
		if (id == 9) {
			adapter = new CustomArrayAdapter1(this, Cat10, id);
		}
		
		if (id == 10) {
			adapter = new CustomArrayAdapter1(this, Cat11, id);
		}
		
		if (id == 11) {
			adapter = new CustomArrayAdapter1(this, Cat12, id);
		}
		
		if (id == 12) {
			adapter = new CustomArrayAdapter1(this, Cat13, id);
		}
		
		if (id == 13) {
			adapter = new CustomArrayAdapter1(this, Cat14, id);
		}
		
		if (id == 14) {
			adapter = new CustomArrayAdapter1(this, Cat15, id);
		}
		
		if (id == 15) {
			adapter = new CustomArrayAdapter1(this, Cat16, id);
		}
		
		if (id == 16) {
			adapter = new CustomArrayAdapter1(this, Cat17, id);
		}
		
		if (id == 17) {
			adapter = new CustomArrayAdapter1(this, Cat18, id);
		}
		if (id == 18) {
			adapter = new CustomArrayAdapter1(this, Cat19, id);
		}
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {

				 addStickerView(pos);

				dialog.dismiss();

			}

		});

		 dialog.show();

	}
    float rateOP;
    /**
     * Applies the slider's saturation to newFiltered and shows the result. Progress is divided by
     * 256, so 128 gives 0.5, 0 gives grey and 256 leaves the colours as they are. The guard tests
     * filtered, while the work reads newFiltered, which the slider's start handler has just reset
     * to the snapshot.
     */
    private void loadBitmapSat() {

        if (filtered != null) {

            float saturation = this.saturation.getProgress()/256f ;
            newFiltered=updateSat(newFiltered, saturation);
            photoView.setImageBitmap(newFiltered);
        }
    }

    /**
     * Draws src through a saturation matrix into a new ARGB_8888 bitmap of the same size. A value
     * of 0 is fully grey, 1 leaves colours unchanged and values above 1 saturate further.
     */
    private Bitmap updateSat(Bitmap src, float value) {

        Bitmap resultBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(resultBitmap);

        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(value);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(src, 0, 0, paint);
        return resultBitmap;
    }



}
