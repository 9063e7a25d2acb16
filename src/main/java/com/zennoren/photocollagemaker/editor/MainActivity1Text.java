/*
 * Loads a saved photo, cuts it with a shape mask and a matching frame, and places the result on a
 * canvas layout as a movable sticker. The user can then change the background, add image stickers
 * and styled text, apply color filters, saturation, blur, flips, rotation and margins, and save
 * the canvas as a PNG. onCreate wires the toolbar buttons, lists and seek bars; most buttons only
 * switch which panel is visible, while list clicks and seek-bar releases change the photo, the
 * background or the overlays. Image edits flow through three bitmap fields: bitmap holds the
 * loaded picture, filtered holds the committed edit, and newFiltered holds a filter or saturation
 * preview until doneSat copies it into filtered. Picker screens report back through
 * onActivityResult by request code, and save_image flattens the canvas through its drawing cache.
 * Several static fields, such as frontFliper, savePhoto and backGroundChecker, hold state shared
 * by every caller and every instance of this screen.
 */
package com.zennoren.photocollagemaker.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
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

public class MainActivity1Text extends Activity implements OnTouchListener{
	int b, i, n;
	Bitmap saturated;
	RelativeLayout rel;
	Bitmap blurredThumbnail;
	Intent intent;
	Button btnSave, okayDone;
	/**
	 * Static image that backFlip blurs and flips when cameraGallary is 4.
	 */
	static Bitmap yourSelectedImage;
	/**
	 * Static record of the last background choice: 15 for white, 1 for a color or list image, 2
	 * for a gallery or camera pick, 5 for the change flow and 21 on exit. Because it is static,
	 * the last value outlives this instance.
	 */
	static int backGroundChecker;
	/**
	 * Static panel flag: 2 while the background panel is open, and 1 after okButton, Sticker,
	 * flip, Effects, saturations or Masking.
	 */
	static int backGroundButtonChecker = 1 ;
	/**
	 * Becomes 1 once the text popup has been applied. From then on, saving and touching the
	 * overlay hide sticker controls through StickerView. It is static, so it stays 1 for later
	 * instances of this screen.
	 */
	static int savePhoto;
	/**
	 * Toggles between 1 and 2 for the removeCanvas button. It starts at 0, so that button does
	 * nothing until the popup apply sets it to 1.
	 */
	int canvasRemove;
	/**
	 * Static toggle read by flip. At 1 the next flip mirrors the bitmap; at 2 it does not. Each
	 * call swaps the value, and all callers share it.
	 */
	static int frontFliper = 1 ;
	boolean showControls =  false;
	File file;
	Button yesButton,noButton,RateUs;
	/**
	 * Becomes 1 on the first change click. After that, backDilogColor, backImages and Sticker set
	 * blurLayout back to 1.
	 */
	int changeImageInteger;
	static String str;
	HorizontalScrollView colors;
	String name;
	int ReturenFromMyWork;
	LinearLayout BlurLayout;
	/**
	 * Switch for the change button. At 1 the next click shows the blur panel; at any other value
	 * it opens the picker for request 1350. It starts at 0.
	 */
	int blurLayout;
	/**
	 * Spinner created by onCreateDialog1(progress_bar_type). onCreateDialog1(dismiss) calls
	 * dismiss on it and throws NullPointerException if no spinner was ever made.
	 */
	private ProgressDialog pDialog;
	GridView gridView;
	Bitmap backGallary,bitmap , filtered;
	Button cross, save;
	/**
	 * Margin in pixels shared by laoutMargin, sideMargin and upMargin, so one button's value
	 * changes what the next click of another button does.
	 */
	int fixBack;
	public static final int progress_bar_type = 5;
	public static final int dismiss = 3;
	/**
	 * Static filter index read by FilterEffect; it has to be static because FilterEffect is a
	 * static method. Values 0 to 9 select a filter.
	 */
	static int fliteredColorMatrix;
	/**
	 * dilogColor is the shadow color used by the shadow seek bars and the picked shadow, starting
	 * at black. dilogColorFont holds the picked text color, which apply uses when color is 7.
	 */
	int filteredint,dilogColor = Color.BLACK ,dilogColorFont;
	TextView font1, font2 ,font3 ,font4 ,font5 ,font6 ,font7 ,font8 ,font9 ,col1,col2,col3 ,col4 ,col5 ,col6 ,col7 ;
	String value;
	Button alertBox,fontColorDisplay,fontStyleDisplay,bold,italic,boldItalic,normal,scol7;
	TextView isntaText , alertText,bgText,removeCanvas,scol1 ,scol2 ,scol3 ,scol4 ,scol5 ,scol6 ;
	private static final int DLG_EXAMPLE1 = 0;
	StickerTextView1 tv_sticker1;
	private static final int DLG_EXAMPLE2 = 1;
	/**
	 * Static; set to 1 just before a successful save closes the screen.
	 */
	static int backPressDilog;
	/**
	 * Request code 1, checked last in onActivityResult, for a gallery pick that returns a content
	 * URI.
	 */
	private int PICK_IMAGE_REQUEST = 1;
	Typeface tf;
	private ScaleGestureDetector mScaleDetector;
	private RotateGestureDetector mRotateDetector;
	private MoveGestureDetector mMoveDetector;
	Button btnOpenPopup,btnOPenSnapText, btnDismiss;
	PopupWindow popupWindow;
	View popupView;
	/**
	 * Focus point of the overlay matrix. onCreate sets it to the display center and MoveListener
	 * moves it.
	 */
	private float mFocusX = 0.f;
	private float mFocusY = 0.f;
	private ArrayList<View> mViews;
	private static final String TAG = "DialogActivity";
	/**
	 * Id 0 is given to the EditText of both text dialogs, so onPrepareDialog can find it again and
	 * clear it.
	 */
	private static final int TEXT_ID = 0;
	ImageView backgroundImage;
	Bitmap newFiltered;
	/**
	 * Shadow offsets, each being seek progress minus 50: progress 70 gives 20 and progress 30
	 * gives -20.
	 */
	private float dx,dy;
	/**
	 * Shadow blur radius shared by every shadow setter. The radius seek bar replaces it with its
	 * raw progress.
	 */
	private float radius = 1.5f;
	/**
	 * Text color index from 1 to 7, set by col1 to col7 and read when the popup is applied. Index
	 * 7 means use dilogColorFont.
	 */
	int color;
	/**
	 * Blur radius from the last blur seek-bar release. backFlip reuses it for its own blur.
	 */
	float rate = 1.0f;

	SeekBar opacity;
	/**
	 * check is raised by each alertBox click and by the first apply. strongCheck becomes 1 when
	 * the text dialog is opened, which tells the apply button to show value instead of the sample
	 * text.
	 */
	int strongCheck,check;
	SeekBar saturation;
	
	/**
	 * Cat1 to Cat20 are handed, one per category, to CustomArrayAdapter1Text by showStickerGrid
	 * for list positions 0 to 19. Their lengths differ per category.
	 */
	private String[] Cat1 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat2 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat3 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat4 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat5 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat6 = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat7 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat8 = {"", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat9 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", ""};
	private String[] Cat10 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat11 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", ""};
	private String[] Cat12 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat13 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat14 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat15 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat16 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", ""};
	private String[] Cat17 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			""};
	private String[] Cat18 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat19 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] Cat20 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", ""};
	/**
	 * collage, shapes and backArry are passed to the collage, shape and background list adapters
	 * in onCreate.
	 */
	String[] collage = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", ""};
	String[] shapes = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", ""};
	String[] backArry = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	String[] FilterArry = {"", "", "", "", "", "", "", "", "", ""};
	String[] masking = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	/**
	 * Set to 1 when the popup is first applied, so later popup openings hide sticker controls.
	 */
	int sticker;
	/**
	 * Font or style code chosen in the popup. Codes 1 to 6 and 11 to 13 pick an asset font; 7 to
	 * 10 pick bold, italic, bold italic or normal on the default typeface. Only the last choice is
	 * kept, so a style replaces a font and a font replaces a style.
	 */
	int type;
	/**
	 * Image matrix for overlay2, built once in onCreate from mScaleFactor and the focus point.
	 */
	private Matrix mMatrix      = new Matrix();
	/**
	 * Starting scale of 0.4. ScaleListener multiplies it and keeps it between 0.1 and 10.
	 */
	private float  mScaleFactor = .4f;
	private float  mRotationDegrees = 0.f;
	/**
	 * Alpha adjusted by ShoveListener and held between 0 and 255.
	 */
	private int mAlpha = 255;
	/**
	 * Nominal 10 by 10 image size, used to center overlay2 in onCreate.
	 */
	private int     mImageHeight = 10;
	private int     mImageWidth = 10;
	/**
	 * Mask drawables indexed by GridViewActivityText.post in maskPhotoWithLetter. There are 26
	 * entries, so post must be 0 to 25. addStickerView also starts from this array before it picks
	 * a category array.
	 */
	Integer[] idss = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.f,
			R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j, R.drawable.k, R.drawable.l, R.drawable.m,
			R.drawable.n, R.drawable.o, R.drawable.p, R.drawable.q, R.drawable.r, R.drawable.s, R.drawable.t,
			R.drawable.u, R.drawable.v, R.drawable.w, R.drawable.x, R.drawable.y, R.drawable.z};
	/**
	 * Frame drawables that match idss entry for entry (26 of them); they are drawn over the masked
	 * photo.
	 */
	Integer[] idssFrames = {R.drawable.as, R.drawable.bs, R.drawable.cs, R.drawable.ds, R.drawable.es,
			R.drawable.fs, R.drawable.gs, R.drawable.hs, R.drawable.is, R.drawable.js, R.drawable.ks, R.drawable.ls,
			R.drawable.ms, R.drawable.ns, R.drawable.os, R.drawable.ps, R.drawable.qs, R.drawable.rs, R.drawable.ss,
			R.drawable.ts, R.drawable.us, R.drawable.vs, R.drawable.ws, R.drawable.xs, R.drawable.ys, R.drawable.zs};
	
	/**
	 * Counter used by the cross button. Each click lowers it by one and hides one overlay; at 1 a
	 * click does nothing.
	 */
	int visibleOverlays = 1;
	/**
	 * Text size in scaled pixels from the size seek bar. It is 20 until the bar is moved and is
	 * applied to isntaText when the popup is applied.
	 */
	int  sizeofText = 20;
	
	ImageView photoView,overlay2,overlay3,overlay4,overlay5,overlay6,overlay7,overlay8,overlay9,overlay10,overlay11;
	StickerView  object;
	
	/**
	 * Request code 20 for the camera result. The method parameter of the same name shadows it in
	 * onActivityResult, hence this.requestCode there.
	 */
	private final int requestCode = 20;
	/**
	 * scolor is the shadow color index 1 to 7, read when the popup is applied. stickerAdded
	 * becomes 1 once any sticker view exists, and it guards the uses of mCurrentView.
	 */
	int scolor,stickerAdded;

	File f = null;
	/**
	 * cameraGallary tells backFlip which bitmap to blur: 1 the camera thumbnail, 2 the gallery
	 * pick, 3 bitmap, 4 yourSelectedImage. At 0, backFlip does nothing.
	 */
	int flipper , backFlipper = 1, cameraGallary;
	/**
	 * Cat is the sticker category chosen in mHlvCustomList; addStickerView reads it.
	 */
	int bi, Cat;
	Bitmap blurredGallery,blurredPhoto,blurredBackground;

	/**
	 * matrix1 is the live drag and zoom matrix for overlay2. savedMatrix1 holds its value at the
	 * start of the gesture, so each move reapplies the whole offset instead of adding small steps.
	 */
	Matrix matrix1 = new Matrix();
	Matrix savedMatrix1 = new Matrix();

	/**
	 * start is where the first finger went down; mid is the pinch center used as the zoom pivot.
	 */
	PointF start = new PointF();
	PointF mid = new PointF();
	float oldDist = 1f;

	/**
	 * Touch modes: NONE after a lift, DRAG with one finger, ZOOM with two fingers far enough
	 * apart.
	 */
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode = NONE;

	/**
	 * Interstitial ad, loaded at start and reloaded after each close. Closing it ends this screen
	 * and opens MyWork.
	 */
	InterstitialAd mInterstitialAd;
	public static InterstitialAd interstitialAd;
	private AdView mAdView;
	
	/**
	 * mCustomData feeds the sticker category list and latestFrames feeds the frames list.
	 */
	private String[] mCustomData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	private String[] latestFrames = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", ""};
	/**
	 * Grid adapter for the open sticker category, rebuilt by showStickerGrid. addStickerView reads
	 * its Cat arrays, so a grid must be built before a sticker is added from it.
	 */
	CustomArrayAdapter1Text adapter;
	private HorizontalListView mHlvCustomList, backImagesArray,MaskingArry,filterArry,shapesFrames, framesLatest,collages;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT < 40){
		    getWindow().setFlags(
		    		WindowManager.LayoutParams.FLAG_FULLSCREEN,
		    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}		setContentView(R.layout.main_text);

		mInterstitialAd = new InterstitialAd(MainActivity1Text.this);
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.add_Interstial));
		// On close, the next ad is requested first, then finish runs and MyWork starts. If the
		// text popup is showing, finish only dismisses it, and MyWork still starts over this
		// screen.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();		
				finish();
				Intent intent = new Intent(MainActivity1Text.this, MyWork.class);
				startActivity(intent);
			
				super.onAdClosed();
			}
		});
		// Loads the first ad; the close listener loads each later one.
		requestNewInterstitial();
		
		
		// Center of the display in pixels, which is overlay2's starting focus. For a 1080 by 1920
		// display that is 540, 960.
		Display display = getWindowManager().getDefaultDisplay();
		mFocusX = display.getWidth() / 2.f;
		mFocusY = display.getHeight() / 2.f;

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
		BlurLayout = (LinearLayout) findViewById(R.id.BlurLayout);
		
		// seekBar1 blurs the background with FastBlur. The saturation bar gets the shared
		// listener, which previews only on release.
		seekBar1 = (SeekBar) findViewById(R.id.blur_radius1);
		saturation = (SeekBar) findViewById(R.id.saturation);
		saturation.setOnSeekBarChangeListener(seekBarChangeListener);
		opacity = (SeekBar) findViewById(R.id.opacity);
		

		isntaText = (TextView) findViewById(R.id.isntaText);
		bgText = (TextView) findViewById(R.id.bgText);
		
		// isntaText starts in the same asset font as popup font choice 6.
		tf = Typeface.createFromAsset(getAssets(),"fonts/LABRIT__.ttf");
		isntaText.setTypeface(tf);
		
		// Overlays 2 to 9 start hidden; overlays 10 and 11 keep their layout visibility.
		overlay2.setVisibility(View.GONE);
		overlay3.setVisibility(View.GONE);
		overlay4.setVisibility(View.GONE);
		overlay5.setVisibility(View.GONE);
		overlay6.setVisibility(View.GONE);
		overlay7.setVisibility(View.GONE);
		overlay8.setVisibility(View.GONE);
		overlay9.setVisibility(View.GONE);
		seekBar1.setVisibility(View.GONE);
		BlurLayout.setVisibility(View.GONE);
		bgText.setText("BG Image");

		btnSave = (Button) findViewById(R.id.Save);
		cross = (Button) findViewById(R.id.cross);
		
		

		rel =  (RelativeLayout) findViewById(R.id.Convas);
		removeCanvas = (TextView) findViewById(R.id.removeCanvas);

	
		// Only overlay2 is wired to onTouch, so drag and pinch move that overlay alone.
		overlay2.setOnTouchListener(MainActivity1Text.this);

		// mViews keeps the sticker views in stacking order for onTop. mContentRootView is the same
		// canvas layout as rel, so stickers land inside what save_image captures.
		mViews = new ArrayList<View>();
		mContentRootView = (RelativeLayout) findViewById(R.id.Convas);
		removeCanvas.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Toggles sticker controls: at 1 the click hides them and shows the canvasin icon;
				// at 2 it shows them again with canvasout. At 0 neither branch runs.
				if(canvasRemove == 1){
				canvasRemove = 2;
				removeCanvas.setBackgroundResource(R.drawable.canvasin);
				StickerView.setControlItemsHidden(showControls);
				}
				else if(canvasRemove == 2){
					canvasRemove = 1;
					removeCanvas.setBackgroundResource(R.drawable.canvasout);
					StickerView.setControlItemsVisible();
				}
			}
		});
		
		// Saving writes the canvas to a file and, on success, leaves for MyWork.
		btnSave.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
					save_image();
			}
		});

		// each click hides the most recently shown overlay
		cross.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// Only the branch that matches the current count runs, so one click hides one
				// overlay. Hiding overlay2 also hides the cross button itself.
				if (visibleOverlays == 11) {
					visibleOverlays = 10;
					overlay11.setVisibility(View.GONE);
				} else if (visibleOverlays == 10) {
					visibleOverlays = 9;
					overlay10.setVisibility(View.GONE);
				} else if (visibleOverlays == 9) {
					visibleOverlays = 8;
					overlay9.setVisibility(View.GONE);
				} else if (visibleOverlays == 8) {
					visibleOverlays = 7;
					overlay8.setVisibility(View.GONE);
				} else if (visibleOverlays == 7) {
					visibleOverlays = 6;
					overlay7.setVisibility(View.GONE);
				} else if (visibleOverlays == 6) {
					visibleOverlays = 5;
					overlay6.setVisibility(View.GONE);
				} else if (visibleOverlays == 5) {
					visibleOverlays = 4;
					overlay5.setVisibility(View.GONE);
				} else if (visibleOverlays == 4) {
					visibleOverlays = 3;
					overlay4.setVisibility(View.GONE);
				} else if (visibleOverlays == 3) {
					visibleOverlays = 2;
					overlay3.setVisibility(View.GONE);
				} else if (visibleOverlays == 2) {
					cross.setVisibility(View.INVISIBLE);
					visibleOverlays = 1;
					overlay2.setVisibility(View.GONE);

				}

			}
		});
	

		// Loads the photo named by MainActivity1_FirstText.str from the fixed PhotoCollage folder.
		// decodeFile returns null if the file cannot be decoded.
		name = MainActivity1_FirstText.str;
		f = new File("/mnt/sdcard/PhotoCollage/" + name);
		bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
		// filtered and saturated point at the decoded photo. maskPhotoWithLetter then reassigns
		// bitmap to the mask-sized version, so filtered stays the decoded photo that the filters
		// start from.
		filtered = bitmap;
		saturated = bitmap;
		
		// Builds the masked photo and adds it as the first sticker, which also sets mCurrentView
		// for the photo click below.
		maskPhotoWithLetter();

		photoView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			// Tapping the photo takes the current sticker out of edit mode. mCurrentView was set
			// by the sticker added in maskPhotoWithLetter.
			mCurrentView.setInEdit(false);
			}
		});

		seekBar1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
				// Acts only on release. The progress becomes rate and a spinner shows; the blur of
				// bitmap is posted for 1 s later and the spinner is dismissed 2 s after release.
				// The blur itself runs on the main thread inside the first post.
				rate = seekBar1.getProgress();
				onCreateDialog1(progress_bar_type);
				new Handler().postDelayed(new Runnable() {
				public void run() {
				backgroundImage.setImageBitmap(blur(bitmap,rate));
				}}, 1000);
				
				new Handler().postDelayed(new Runnable() {
				public void run() {
				onCreateDialog1(dismiss);

				}}, 2000);
				
				
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
				
			}

			@Override
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
			
			}
		});
		
		mHlvCustomList = (HorizontalListView) findViewById(R.id.hlvCustomList);
		backImagesArray = (HorizontalListView) findViewById(R.id.backImagesArray);
		filterArry = (HorizontalListView) findViewById(R.id.FilterEffects);
		MaskingArry = (HorizontalListView) findViewById(R.id.masking);
		framesLatest = (HorizontalListView) findViewById(R.id.framesLatest);
		collages = (HorizontalListView) findViewById(R.id.collages);
		shapesFrames = (HorizontalListView) findViewById(R.id.shapesFrames);
		
		
		
		
		// Each horizontal list gets an adapter built from its array. filterArry and MaskingArry
		// only get click listeners here.
		CustomArrayAdapter15Text stickerAdapter = new CustomArrayAdapter15Text(MainActivity1Text.this,mCustomData);
		
		CustomArrayAdapter16Text framesLatestAdapter = new CustomArrayAdapter16Text(MainActivity1Text.this,latestFrames);
		CustomArrayAdapter17Text collagesFrames = new CustomArrayAdapter17Text(MainActivity1Text.this,collage);
		CustomArrayAdapter18Text framesShapes = new CustomArrayAdapter18Text(MainActivity1Text.this,shapes);
		
		
		
		
		
		BackCustomArrayAdapterText backCustomArrayAdapter = new BackCustomArrayAdapterText(MainActivity1Text.this,backArry);
		
		mHlvCustomList.setAdapter(stickerAdapter);
		backImagesArray.setAdapter(backCustomArrayAdapter);
		framesLatest.setAdapter(framesLatestAdapter);
		collages.setAdapter(collagesFrames);
		shapesFrames.setAdapter(framesShapes);
		
		// Mask list clicks pass the position to makeMaskImage.
		MaskingArry.setOnItemClickListener(
	            new AdapterView.OnItemClickListener() {
	                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	                	makeMaskImage(photoView,position);
	             
	                }
	            }
	        );
		filterArry.setOnItemClickListener(
	            new AdapterView.OnItemClickListener() {
	                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	                	// Each filter is drawn from filtered, not from the last preview, so
	                	// picking another filter replaces the previous one instead of stacking.
	                	// The result stays in newFiltered until doneSat commits it.
	                	newFiltered = filtered;
	                	// Positions 0 to 9 set the static index that FilterEffect reads, each
	                	// equal to its position. Other positions leave the photo as it is.
	                	if (position == 0) {
							filteredint = 1;
							fliteredColorMatrix = 0;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 1) {
							filteredint = 1;
							fliteredColorMatrix = 1;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 2) {
							filteredint = 1;
							fliteredColorMatrix = 2;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 3) {
							filteredint = 1;
							fliteredColorMatrix = 3;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 4) {
							filteredint = 1;
							fliteredColorMatrix = 4;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 5) {
							filteredint = 1;
							fliteredColorMatrix = 5;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	
	                	if (position == 6) {
							filteredint = 1;
							fliteredColorMatrix = 6;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 7) {
							filteredint = 1;
							fliteredColorMatrix = 7;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 8) {
							filteredint = 1;
							fliteredColorMatrix = 8;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	if (position == 9) {
							filteredint = 1;
							fliteredColorMatrix = 9;
							newFiltered = FilterEffect(filtered);
							photoView.setImageBitmap(newFiltered);
						}
	                	
	              
	                }
	            }
	        );
		backImagesArray.setOnItemClickListener(
	            new AdapterView.OnItemClickListener() {
	                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	                	// Position 0 makes the canvas white and closes the list. Any other
	                	// position uses that entry of BackCustomArrayAdapterText.idss as the
	                	// canvas background, hides backgroundImage so the background shows, and
	                	// offers okayDone.
	                	if (position == 0) {
	                		backGroundChecker = 15;
	     					rel.setBackgroundColor(Color.WHITE);
	     					backImagesArray.setVisibility(View.GONE);
	     					okayDone.setVisibility(View.GONE);
	     					
	     				}
	                	else{
	     					backGroundChecker = 1;
	     					backgroundImage.setVisibility(View.GONE);
	     					rel.setBackgroundResource(BackCustomArrayAdapterText.idss[position]);
	     					okayDone.setVisibility(View.VISIBLE);
	                	}
	                }
	            }
	        );
		
		
		mHlvCustomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
            	// Cat must be stored before showStickerGrid, because addStickerView later picks
            	// the category array from it.
            	Cat = position;
				showStickerGrid(position); 
            }
        });
		
		
		framesLatest.setOnItemClickListener(
	            new AdapterView.OnItemClickListener() {
	                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	                	
	                	// In each frame list, position 0 clears the overlay and any other position
	                	// shows that frame on overlay3.
	                	if (position == 0) {
	     				overlay3.setVisibility(View.GONE);
	     				}
	                	else{
	                		overlay3.setVisibility(View.VISIBLE);	
	 	                	overlay3.setBackgroundResource((CustomArrayAdapter16Text.idss[position]));
	                	}
	                }
	            }
	        );
		// Collage and shape clicks share overlay3 with the frames list, so each choice replaces
		// whatever frame was shown.
		collages.setOnItemClickListener(
	            new AdapterView.OnItemClickListener() {
	                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	                	
	                	if (position == 0) {
	     				overlay3.setVisibility(View.GONE);
	     				}
	                	else{
	                		overlay3.setVisibility(View.VISIBLE);	
	 	                	overlay3.setBackgroundResource((CustomArrayAdapter17.idss[position]));
	                	}
	                }
	            }
	        );
		shapesFrames.setOnItemClickListener(
	            new AdapterView.OnItemClickListener() {
	                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	                	
	                	if (position == 0) {
	     				overlay3.setVisibility(View.GONE);
	     				}
	                	else{
	                		overlay3.setVisibility(View.VISIBLE);	
	 	                	overlay3.setBackgroundResource((CustomArrayAdapter18.idss[position]));
	                	}
	                }
	            }
	        );
		
		
		// Toolbar buttons and panels. Most listeners below only switch which panel is visible.
		final Button gallary = (Button) findViewById(R.id.backGallary);
		Button change = (Button) findViewById(R.id.changeBack);
		final Button backCamera = (Button) findViewById(R.id.backCamera);
		final Button backImages = (Button) findViewById(R.id.backImages);
		final Button backDilogColor = (Button) findViewById(R.id.backDilogColor);
		final Button okButton = (Button) findViewById(R.id.okButton);
		Button backGround = (Button) findViewById(R.id.backGround);
		Button laoutMargin = (Button) findViewById(R.id.LaoutMargin);
		Button sideMargin = (Button) findViewById(R.id.SideMargin);
		final Button Layout = (Button) findViewById(R.id.Laouts);
		Button Rotate = (Button) findViewById(R.id.Rotate);
		
		Button frames = (Button) findViewById(R.id.framesNew);

		Button collageFrame = (Button) findViewById(R.id.collageframe);

		Button shapesFrame = (Button) findViewById(R.id.shapesframe);
		Button upMargin = (Button) findViewById(R.id.UpMargin);

		Button Blur = (Button) findViewById(R.id.Blur);
		Button Sticker = (Button) findViewById(R.id.Stickers);
		
		final Button frontFlip = (Button) findViewById(R.id.frontFlip);
		final Button backFlip = (Button) findViewById(R.id.backFlip);
		Button flip = (Button) findViewById(R.id.Flip);
		Button RotateRight = (Button) findViewById(R.id.RotateRight);
		Button RotateLeft = (Button) findViewById(R.id.RotateLeft);
		Button Rotatebackgound = (Button) findViewById(R.id.RotateBack);
		final Button doneSat = (Button) findViewById(R.id.doneSat);
		 // okayDone is a field because the background list and color listeners show and hide it.
		 okayDone = (Button) findViewById(R.id.okayDone);
		 
		Button Effects = (Button) findViewById(R.id.Effects);
		Button saturations = (Button) findViewById(R.id.saturations);
		Button Masking = (Button) findViewById(R.id.Gredients);
		
		final LinearLayout laoutsLinear = (LinearLayout) findViewById(R.id.laoutsLinear);
		final LinearLayout RotateLinear = (LinearLayout) findViewById(R.id.RotateLinear);
		colors = (HorizontalScrollView) findViewById(R.id.colors);
		final LinearLayout backgroundSelection = (LinearLayout) findViewById(R.id.backGroundImageSelection);

		TextView backColor0 = (TextView) findViewById(R.id.scol0);
		TextView backColor1 = (TextView) findViewById(R.id.scol1);
		TextView backColor2 = (TextView) findViewById(R.id.scol2);
		TextView backColor3 = (TextView) findViewById(R.id.scol3);
		TextView backColor4 = (TextView) findViewById(R.id.scol4);
		TextView backColor5 = (TextView) findViewById(R.id.scol5);
		TextView backColor6 = (TextView) findViewById(R.id.scol6);
		TextView backColor7 = (TextView) findViewById(R.id.scol7);
		TextView backColor8 = (TextView) findViewById(R.id.scol8);
		TextView backColor9 = (TextView) findViewById(R.id.scol9);
		TextView backColor10 = (TextView) findViewById(R.id.scol10);
		TextView backColor11 = (TextView) findViewById(R.id.scol11);
		TextView backColor12 = (TextView) findViewById(R.id.scol12);
		TextView backColor13 = (TextView) findViewById(R.id.scol13);
		TextView backColor14 = (TextView) findViewById(R.id.scol14);
		TextView backColor15 = (TextView) findViewById(R.id.scol15);
		TextView backColor16 = (TextView) findViewById(R.id.scol16);
		TextView backColor17 = (TextView) findViewById(R.id.scol17);
		TextView backColor18 = (TextView) findViewById(R.id.scol18);
		TextView backColor19 = (TextView) findViewById(R.id.scol19);
		TextView backColor20 = (TextView) findViewById(R.id.scol20);

		seekBar = (SeekBar) findViewById(R.id.blur_radius);
		seekBar1 = (SeekBar) findViewById(R.id.blur_radius1);

		// The background colors, okayDone and okButton start hidden until a panel asks for them.
		colors.setVisibility(View.GONE);
		okayDone.setVisibility(View.GONE);
		okButton.setVisibility(View.GONE);

		gallary.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The gallery and camera buttons both use request 1234, whose result reloads and
				// re-masks the photo rather than setting a background.
				backGroundChecker = 2;
				backImagesArray.setVisibility(View.GONE);
				Intent intent = new Intent(MainActivity1Text.this,
						MainActivity1_FirstText.class);
				startActivityForResult(intent, 1234);
			}
		});
		
		change.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				changeImageInteger = 1;
				// The first click, with blurLayout at 0, opens the picker for request 1350. When
				// blurLayout is 1, a click instead shows the blur panel and backgroundImage.
				// Either way blurLayout becomes 2, so the panel shows once until another button
				// resets it.
				if(blurLayout == 1)
				{blurLayout = 2 ;
				BlurLayout.setVisibility(View.VISIBLE);
				bgText.setText("Change Back");
				backgroundImage.setVisibility(View.VISIBLE);
				}
				else{
					blurLayout = 2 ;
					backGroundChecker = 5;
					backImagesArray.setVisibility(View.GONE);
					Intent intent = new Intent(MainActivity1Text.this,
							Camera_Gallary_Text.class);
					startActivityForResult(intent, 1350);
				}
			}
		});
		
		doneSat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Commits the filter or saturation preview, so later filters and saturation drags
				// start from it.
				filtered = newFiltered;
				doneSat.setVisibility(View.GONE);
				saturation.setVisibility(View.GONE);
			}});

		backCamera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 2;
				backImagesArray.setVisibility(View.GONE);
				colors.setVisibility(View.GONE);
				Intent intent = new Intent(MainActivity1Text.this,
						Camera_Gallary_insta.class);
				startActivityForResult(intent, 1234);
			}
		});

	
		
		backDilogColor.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					// After a change click, opening the color panel arms the change button to show
					// the blur panel on its next click.
					if(changeImageInteger == 1)
					{blurLayout = 1 ; }
				backImagesArray.setVisibility(View.GONE);
				colors.setVisibility(View.VISIBLE);
				mHlvCustomList.setVisibility(View.GONE);
				seekBar.setVisibility(View.GONE);
				seekBar1.setVisibility(View.GONE);
				BlurLayout.setVisibility(View.GONE);
				bgText.setText("BG Image");
			}
		});

		backImages.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					if(changeImageInteger == 1)
				{blurLayout = 1 ; }
				backImagesArray.setVisibility(View.VISIBLE);
				colors.setVisibility(View.GONE);
				mHlvCustomList.setVisibility(View.GONE);
				seekBar.setVisibility(View.GONE);
				seekBar1.setVisibility(View.GONE);
				BlurLayout.setVisibility(View.GONE);
				bgText.setText("BG Image");
			}
		});

		// Closes the background choosers, frames and filter list, and sets the panel flag to 1.
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundButtonChecker = 1;
				colors.setVisibility(View.GONE);
				okButton.setVisibility(View.GONE);
				backCamera.setVisibility(View.GONE);
				gallary.setVisibility(View.GONE);
				backImages.setVisibility(View.GONE);
				backDilogColor.setVisibility(View.GONE);
				backImagesArray.setVisibility(View.GONE);
				framesLatest.setVisibility(View.GONE);
				filterArry.setVisibility(View.GONE);
				
			}
		});
		okayDone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					// Done sets blurLayout to 1 even without an earlier change click.
					blurLayout = 1 ;
				colors.setVisibility(View.GONE);
				backImagesArray.setVisibility(View.GONE);
				mHlvCustomList.setVisibility(View.GONE);
				okayDone.setVisibility(View.GONE);
				seekBar.setVisibility(View.GONE);
				seekBar1.setVisibility(View.GONE);
				BlurLayout.setVisibility(View.GONE);
				bgText.setText("BG Image");
			}
		});
		backColor0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
				// Color 0 is white and also closes the color panel. Colors 1 to 20 keep the panel
				// open and offer okayDone.
				backGroundChecker = 15;
				rel.setBackgroundColor(Color.WHITE);
				colors.setVisibility(View.GONE);
				okayDone.setVisibility(View.GONE);
				
			}
		});

		backColor1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
				// Each color hides backgroundImage, which would otherwise cover the canvas color.
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#000000"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});

		backColor2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#ff5733"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});

		backColor3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#fff133"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#56ff33"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#0d44fa"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#fa0de9"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});

		backColor7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#c2f42f"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		
		backColor8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#0eeca0"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#5eaaf3"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#2e1835"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#e74c3c"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#8e44ad"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#3498db"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor14.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#1abc9c"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor15.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#f4d03f"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor16.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#e67e22"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor17.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#f4d03f"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor18.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#2c3e50"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor19.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#21618c"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		backColor20.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				backGroundChecker = 1;
				backgroundImage.setVisibility(View.GONE);
				rel.setBackgroundColor(Color.parseColor("#5b2c6f"));
				okayDone.setVisibility(View.VISIBLE);
			}
		});
		
		
		
		
		
		// seekBar blurs with RenderScript through onSeekBarChanged, while seekBar1 above uses
		// FastBlur.
		seekBar.setOnSeekBarChangeListener(onSeekBarChanged());

		backGround.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the background panel with its color, gallery and image buttons, and hides
				// the other panels.
				backGroundButtonChecker = 2;
				laoutsLinear.setVisibility(View.INVISIBLE);
				RotateLinear.setVisibility(View.INVISIBLE);
				okButton.setVisibility(View.GONE);
				doneSat.setVisibility(View.GONE);
				backDilogColor.setVisibility(View.VISIBLE);
				gallary.setVisibility(View.VISIBLE);
				backgroundSelection.setVisibility(View.VISIBLE);
				backCamera.setVisibility(View.GONE);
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

		// Layout, frames, collageFrame, shapesFrame and Rotate each show their own panel and hide
		// the rest with the same list of calls. A new panel has to be hidden in each of them.
		Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		
		frames.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		
		collageFrame.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		
		shapesFrame.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		
Rotate.setOnClickListener(new OnClickListener() {
	@Override
	public void onClick(View v) {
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
		
		// grows the margin by 10 on each click, wrapping back to 0
		laoutMargin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// At 80, a click resets to 0 and then adds 10, so the margins on all four sides
				// cycle 10, 20, up to 80, then 10 again.
				if (fixBack == 80)
					fixBack = 0;

				fixBack += 10;
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				params.setMargins(fixBack, fixBack, fixBack, fixBack);
				photoView.setLayoutParams(params);
			
				
				if (fixBack == 90) {
					fixBack = 0;
					RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.MATCH_PARENT);
					params1.setMargins(fixBack, fixBack, fixBack, fixBack);
					photoView.setLayoutParams(params1);
					
				}

			}
		});

		sideMargin.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               // At 80, whether set by this button, upMargin or laoutMargin, a click clears all
               // margins; otherwise it sets 80 on the left and right only. With laoutMargin at 30,
               // one click here jumps to 80.
               if (fixBack == 80) {
                   fixBack = 0;
                   RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                           RelativeLayout.LayoutParams.MATCH_PARENT,
                           RelativeLayout.LayoutParams.MATCH_PARENT);
                   params.setMargins(fixBack, fixBack, fixBack, fixBack);
                   photoView.setLayoutParams(params);
                   
               } else {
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

			upMargin.setOnClickListener(new OnClickListener() {
		        @Override
		        public void onClick(View v) {
		            // Same toggle as sideMargin but for top and bottom. It shares fixBack, so a
		            // click here right after sideMargin clears all margins.
		            if (fixBack == 80) {
		                fixBack = 0;
		                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		                        RelativeLayout.LayoutParams.MATCH_PARENT,
		                        RelativeLayout.LayoutParams.MATCH_PARENT);
		                params.setMargins(fixBack, fixBack, fixBack, fixBack);
		                photoView.setLayoutParams(params);
		                
		            } else {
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
		
		// Shows both blur bars and okayDone without hiding the toolbar panels that are already
		// open.
		Blur.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				seekBar.setVisibility(View.VISIBLE);
				seekBar1.setVisibility(View.VISIBLE);
				okayDone.setVisibility(View.VISIBLE);
				colors.setVisibility(View.GONE);
				backImagesArray.setVisibility(View.GONE);
				mHlvCustomList.setVisibility(View.GONE);
			}
		});
		
		Sticker.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the sticker category list. The second set of GONE calls below overrides
				// the INVISIBLE ones for seekBar, seekBar1, backImagesArray and colors.
				if(changeImageInteger == 1)
				{blurLayout = 1 ; }
				backGroundButtonChecker = 1;
				colors.setVisibility(View.GONE);
				backgroundSelection.setVisibility(View.INVISIBLE);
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
				seekBar.setVisibility(View.GONE);
				seekBar1.setVisibility(View.GONE);
				backImagesArray.setVisibility(View.GONE);
				colors.setVisibility(View.GONE);
				BlurLayout.setVisibility(View.GONE);
				bgText.setText("BG Image");
			}
		});
		
		flip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// backFlip ends up hidden whatever backGroundChecker holds, so only frontFlip is
				// offered in this panel.
				if(backGroundChecker == 1){
				backFlip.setVisibility(View.GONE);
				}
				else 
				{ backFlip.setVisibility(View.GONE);}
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

		frontFlip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// flip toggles frontFliper on every call, so these two calls alternate. Starting
				// from 1, the first call mirrors filtered and sets 2; the second draws an
				// unmirrored copy of that and sets 1. The photo therefore shows the mirrored
				// filtered bitmap.
				filtered = flip(filtered);
				photoView.setImageBitmap(flip(filtered));
			}
		});
		
		
		backFlip.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Picks the bitmap to blur by its source: 1 the camera thumbnail, 2 the gallery image,
			// 3 bitmap, 4 yourSelectedImage. Any other value does nothing.
			if (cameraGallary == 1) {
				onCreateDialog1(progress_bar_type);
				blurredThumbnail = thumbnail;
				// The blur runs at once on the main thread. Only the display of its flipped copy
				// waits 1 s, and the spinner closes after 2 s.
				blurredThumbnail = blur(blurredThumbnail, rate);
				new Handler().postDelayed(new Runnable() {
				public void run() {
					backgroundImage.setImageBitmap(flip(blurredThumbnail));
				}}, 1000);
					
					
				new Handler().postDelayed(new Runnable() {
				public void run() {
				onCreateDialog1(dismiss);
							
				}}, 2000);
				
				
			}else if(cameraGallary == 2){
				onCreateDialog1(progress_bar_type);
				blurredGallery = backGallary;
				blurredGallery = blur(blurredGallery, rate);
				new Handler().postDelayed(new Runnable() {
				public void run() {
					backgroundImage.setImageBitmap(flip(blurredGallery));
				}}, 1000);
					
					
				new Handler().postDelayed(new Runnable() {
				public void run() {
				onCreateDialog1(dismiss);
							
				}}, 2000);
			}
			else if(cameraGallary == 3){
				onCreateDialog1(progress_bar_type);
				blurredPhoto = bitmap;
				blurredPhoto = blur(blurredPhoto, rate);
				new Handler().postDelayed(new Runnable() {
				public void run() {
					backgroundImage.setImageBitmap(flip(blurredPhoto));
				}}, 1000);
					
					
				new Handler().postDelayed(new Runnable() {
				public void run() {
				onCreateDialog1(dismiss);
							
				}}, 2000);}
			else if(cameraGallary == 4){
				onCreateDialog1(progress_bar_type);
				blurredBackground = yourSelectedImage;
				blurredBackground = blur(blurredBackground, rate);
				new Handler().postDelayed(new Runnable() {
				public void run() {
					backgroundImage.setImageBitmap(flip(blurredBackground));
				}}, 1000);
					
					
				new Handler().postDelayed(new Runnable() {
				public void run() {
				onCreateDialog1(dismiss);
							
				}}, 2000);}
		}	
		});
		
		
		RotateRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adds 90 degrees to the view rotation on each click, so three clicks reach 270.
				// RotateLeft subtracts 90 the same way.
				photoView.setRotation((photoView.getRotation()) + 90);
				
			}
		});
		
		Rotatebackgound.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rotates backgroundImage, not the photo, by 90 degrees per click.
				backgroundImage.setRotation((backgroundImage.getRotation()) + 90);
			}
		});
		
		RotateLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				photoView.setRotation((photoView.getRotation()) - 90);
			}
		});
		
	
		
		// Effects opens the filter list with okButton, saturations opens the saturation bar with
		// doneSat, and Masking opens the mask list.
		Effects.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		
		saturations.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		
		Masking.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		
		// Centers the scaled 10 by 10 overlay image on the focus. At scale 0.4 it is 4 by 4, so
		// with focus 540, 960 the translation is 538, 958.
		float scaledWidth = MainActivity1Text.this.mImageWidth * this.mScaleFactor;
		float scaledHeight = MainActivity1Text.this.mImageHeight * this.mScaleFactor;

		mMatrix.postScale(mScaleFactor, mScaleFactor);
		mMatrix.postTranslate(this.mFocusX - (scaledWidth / 2.f), this.mFocusY
				- (scaledHeight / 2.f));
		
		// mMatrix is applied once here. The first touch on overlay2 replaces it with matrix1,
		// which starts as the identity.
		overlay2.setImageMatrix(mMatrix);

		// When fed events, the scale, rotate and move detectors update mScaleFactor,
		// mRotationDegrees and the focus through their listeners.
		mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
				new ScaleListener());
		mRotateDetector = new RotateGestureDetector(getApplicationContext(),
				new RotateListener());
		mMoveDetector = new MoveGestureDetector(getApplicationContext(),
				new MoveListener());
		
		// btnOpenPopup opens the text styling popup; btnOPenSnapText opens the dialog that adds a
		// movable text view.
		btnOpenPopup = (Button)findViewById(R.id.openPopUp);
		btnOPenSnapText = (Button)findViewById(R.id.snapText);
     
		btnOpenPopup.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Each click inflates a fresh popup and rebinds the view fields to it, so the
				// listeners set below act on the current popup's views.
				LayoutInflater layoutInflater
				= (LayoutInflater)getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
				popupView = layoutInflater.inflate(R.layout.popup, null);
				// The popup fills the screen and is anchored to its own view at offset 0, 0.
				popupWindow = new PopupWindow(
						popupView,
						LayoutParams.MATCH_PARENT,  
		                   LayoutParams.MATCH_PARENT);
				
				
				
				btnDismiss = (Button)popupView.findViewById(R.id.dismiss);
				fontStyleDisplay = (Button)popupView.findViewById(R.id.style);
				fontColorDisplay = (Button)popupView.findViewById(R.id.color);
				
				bold = (Button)popupView.findViewById(R.id.bold);
				italic = (Button)popupView.findViewById(R.id.italic);
				boldItalic = (Button)popupView.findViewById(R.id.boldItalic);
				normal = (Button)popupView.findViewById(R.id.normal);
				alertBox = (Button)popupView.findViewById(R.id.alertBox);
				
				alertText = (TextView)popupView.findViewById(R.id.text);

				col1 = (TextView)popupView.findViewById(R.id.col1);
				col2 = (TextView)popupView.findViewById(R.id.col2);
				col3 = (TextView)popupView.findViewById(R.id.col3);
				col4 = (TextView)popupView.findViewById(R.id.col4);
				col5 = (TextView)popupView.findViewById(R.id.col5);
				col6 = (TextView)popupView.findViewById(R.id.col6);
				col7 = (TextView)popupView.findViewById(R.id.col7);
				
				
				 scol1 = (TextView) popupView.findViewById(R.id.scol1);
				 scol2 = (TextView) popupView.findViewById(R.id.scol2);
				 scol3 = (TextView) popupView.findViewById(R.id.scol3);
				 scol4 = (TextView) popupView.findViewById(R.id.scol4);
				 scol5 = (TextView) popupView.findViewById(R.id.scol5);
				 scol6 = (TextView) popupView.findViewById(R.id.scol6);
				 scol7 = (Button) popupView.findViewById(R.id.scol7);
				
				font1 = (TextView)popupView.findViewById(R.id.font1);
				font2 = (TextView)popupView.findViewById(R.id.font2);
				font3 = (TextView)popupView.findViewById(R.id.font3);
				font4 = (TextView)popupView.findViewById(R.id.font4);
				font5 = (TextView)popupView.findViewById(R.id.font5);
				font6 = (TextView)popupView.findViewById(R.id.font6);
				font7 = (TextView)popupView.findViewById(R.id.font7);
				font8 = (TextView)popupView.findViewById(R.id.font8);
				font9 = (TextView)popupView.findViewById(R.id.font9);

				// Bars for shadow x, shadow y, shadow radius and text size. They change the
				// alertText preview and the fields that the apply button copies to isntaText.
				SeekBar shadowX = (SeekBar)popupView.findViewById(R.id.seek1);
					SeekBar shadowY = (SeekBar)popupView.findViewById(R.id.seek2);
					SeekBar shadowRadius = (SeekBar)popupView.findViewById(R.id.seek3);
					SeekBar textSize = (SeekBar)popupView.findViewById(R.id.seek4);

					final RelativeLayout styles = (RelativeLayout)popupView.findViewById(R.id.styles);
					final RelativeLayout fonts = (RelativeLayout)popupView.findViewById(R.id.fonts);
					final RelativeLayout shadowcolor = (RelativeLayout)popupView.findViewById(R.id.shadowcolor);
					final RelativeLayout list = (RelativeLayout)popupView.findViewById(R.id.list);
					
					// Style shows the font and style groups; color shows the shadow and color
					// group instead.
					fontStyleDisplay.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							styles.setVisibility(View.VISIBLE);
							fonts.setVisibility(View.VISIBLE);
							shadowcolor.setVisibility(View.GONE);
				}});
					
					fontColorDisplay.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							styles.setVisibility(View.GONE);
							fonts.setVisibility(View.GONE);
							shadowcolor.setVisibility(View.VISIBLE);
				}});
				
					alertText.setText("Example Text");
							shadowX.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
							{

								@Override
								public void onProgressChanged(SeekBar seekBar, int progress,
										boolean fromUser) {
									// Progress minus 50 becomes the x offset, so progress 50 means
									// no shift. The y offset, radius and shadow color keep their
									// current values.
									alertText.setShadowLayer(radius, progress -50, dy,dilogColor);
									dx = progress -50;
									
								}

								@Override
								public void onStartTrackingTouch(SeekBar seekBar) {
									
								}

								@Override
								public void onStopTrackingTouch(SeekBar seekBar) {
									
								}

							});
							shadowY.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
							{

								@Override
								public void onProgressChanged(SeekBar seekBar, int progress,
										boolean fromUser) {
									// Same mapping for the y offset, keeping the current dx.
									alertText.setShadowLayer(radius, dx, progress - 50, dilogColor);
									dy = progress -50 ;
									
								}

								@Override
								public void onStartTrackingTouch(SeekBar seekBar) {
									
								}

								@Override
								public void onStopTrackingTouch(SeekBar seekBar) {
									
								}

							});
							shadowRadius.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
							{

								@Override
								public void onProgressChanged(SeekBar seekBar, int progress,
										boolean fromUser) {
									// The radius is the raw progress, kept in radius for the apply
									// button.
									alertText.setShadowLayer(progress , dx, dy, dilogColor);
									radius=progress ;
									
								}

								@Override
								public void onStartTrackingTouch(SeekBar seekBar) {
									
								}

								@Override
								public void onStopTrackingTouch(SeekBar seekBar) {
									
								}

							});
							textSize.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
							{

								@Override
								public void onProgressChanged(SeekBar seekBar, int progress,
										boolean fromUser) {
									// Text size in scaled pixels, so progress 0 gives size 0.
									alertText.setTextSize(progress);
									sizeofText = progress;
								}

								@Override
								public void onStartTrackingTouch(SeekBar seekBar) {
									
								}

								@Override
								public void onStopTrackingTouch(SeekBar seekBar) {
									
								}

							});
							
							// After the first apply, reopening the popup hides the sticker
							// controls.
							if (sticker == 1) {
								StickerView.setControlItemsHidden(showControls);
							}
					alertBox.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
					        // Opening the text dialog counts in check and sets strongCheck, so
					        // apply then uses the entered value.
					        check++ ;
					        strongCheck = 1 ; 
							showDialog(DLG_EXAMPLE1);
						}
					});
					
					bold.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Style buttons store codes 7 to 10 and swap the button images. Only
							// normal resets the images of the other three.
							type = 7;
							normal.setBackgroundResource(R.drawable.btn_normal);
							alertText.setTypeface(null, Typeface.BOLD);
							bold.setBackgroundResource(R.drawable.btn_bold_hover);
						}
					});
					italic.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							type = 8;
							normal.setBackgroundResource(R.drawable.btn_normal);
							alertText.setTypeface(null, Typeface.ITALIC);
							italic.setBackgroundResource(R.drawable.btn_italics_hover);
						}
					});
					boldItalic.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							type = 9;
							normal.setBackgroundResource(R.drawable.btn_normal);
							alertText.setTypeface(null, Typeface.BOLD_ITALIC);
							boldItalic.setBackgroundResource(R.drawable.btn_bold_italics_hover);
						
						}
					});
					normal.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							type = 10;
							alertText.setTypeface(null, Typeface.NORMAL);
							normal.setBackgroundResource(R.drawable.btn_normal_hover);
							boldItalic.setBackgroundResource(R.drawable.btn_bold_italics);
							italic.setBackgroundResource(R.drawable.btn_italics);
							bold.setBackgroundResource(R.drawable.btn_bold);
						}
					});
					
					col1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// col1 to col6 store an index and preview its color. Apply reads the
							// index, not the preview color.
							color = 1;
							alertText.setTextColor(Color.parseColor("#000000"));
						}
					});
					col2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							color = 2;
							alertText.setTextColor(Color.parseColor("#ff5733"));
						}
					});
					col3.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							color = 3;
							alertText.setTextColor(Color.parseColor("#fff133"));
						}
					});
					col4.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							color = 4;
							alertText.setTextColor(Color.parseColor("#56ff33"));
						}
					});
					col5.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							color = 5;
							alertText.setTextColor(Color.parseColor("#0d44fa"));
						}
					});
					col6.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							color = 6;
							alertText.setTextColor(Color.parseColor("#fa0de9"));
						}
					});
					col7.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							color = 7;
							// Index 7 makes apply use dilogColorFont, which the picker sets.
							showTextColorPicker();
						}

					});

					scol1.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	// scol1 to scol6 store a shadow index and also set dilogColor, so the
			            	// shadow seek bars keep using the chosen color.
			            	scolor = 1;
							alertText.setShadowLayer(radius, dx, dy,  Color.parseColor("#000000"));
							dilogColor = Color.parseColor("#000000");
						}
					});
					scol2.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	scolor = 2;
							alertText.setShadowLayer(radius, dx, dy,  Color.parseColor("#ff5733"));
							dilogColor = Color.parseColor("#ff5733");
						}
					});
					scol3.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	scolor = 3;
							alertText.setShadowLayer(radius, dx, dy,  Color.parseColor("#fff133"));
							dilogColor = Color.parseColor("#fff133");
						}
					});
					scol4.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	scolor = 4;
							alertText.setShadowLayer(radius, dx, dy,  Color.parseColor("#56ff33"));
							dilogColor = Color.parseColor("#56ff33");
						}
					});
					scol5.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	scolor = 5;
							alertText.setShadowLayer(radius, dx, dy,  Color.parseColor("#0d44fa"));
							dilogColor = Color.parseColor("#0d44fa");
						}
					});
					scol6.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            scolor = 6;
							alertText.setShadowLayer(radius, dx, dy,  Color.parseColor("#fa0de9"));
							dilogColor = Color.parseColor("#fa0de9");
						}
					});
					scol7.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            // Index 7 makes apply use dilogColor as set by the picker.
				            scolor = 7;
							showShadowColorPicker();
						}
					});
					
					
					font1.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            // Each font button stores its code and loads the asset font for the
				            // preview. Apply loads the font again for isntaText.
				            type = 1 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/BLKCHCRY.TTF");
							alertText.setTypeface(tf);
						}
					});
					font2.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 2 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/Qoncrete.ttf");
							alertText.setTypeface(tf);
						}
					});
					font3.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 3 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/CoventryGarden.ttf");
							alertText.setTypeface(tf);
						}
					});
					font4.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 4 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/RaceFlow.ttf");
							alertText.setTypeface(tf);
						}
					});
					font5.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 5 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/Relief_BD.ttf");
							alertText.setTypeface(tf);
						}
					});
					font6.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 6 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/LABRIT__.ttf");
							alertText.setTypeface(tf);
						}
					});
					font7.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 11 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/quaderno_bianco_regular.ttf");
							alertText.setTypeface(tf);
						}
					});
					font8.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 12 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/Thirdly.ttf");
							alertText.setTypeface(tf);
						}
					});
					font9.setOnClickListener(new OnClickListener() {
						@Override
			            public void onClick(View v) {
				            type = 13 ;
							tf = Typeface.createFromAsset(getAssets(),"fonts/FutureStyle.ttf");
							alertText.setTypeface(tf);
						}
					});
										
					
				btnDismiss.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						// Applies the popup's choices to isntaText in order: the text, then the
						// shadow color, text color, font or style and size. Then it closes the
						// popup.
						StickerTextView tv_sticker = new StickerTextView(
							    MainActivity1Text.this);
						sticker = 1;
								// On the first apply with no dialog use, the sample text is shown
								// and check is raised. After the text dialog, strongCheck is 1 and
								// value is shown; otherwise the sample text is shown again. Each
								// branch sets a shadow in one fixed color, which the scolor checks
								// below can replace.
								if(check == 0)
								{
									check++ ;
									isntaText.setText("Example Text");
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));
								}
								else if(check > 0 && strongCheck ==1)
								{isntaText.setText(value);
								isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));
								}
								else if(check > 0)
								{
									isntaText.setText("Example Text");
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));
								}
								
								// scolor 1 to 6 map to the same colors as the popup swatches, and
								// 7 uses the picked dilogColor. At 0 the fixed color set above
								// stays.
								if(scolor==1){
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#000000"));
									}
					            if(scolor==2){
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#ff5733"));
									}
					            if(scolor==3){
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#fff133"));
									}
					            if(scolor==4){
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#56ff33"));
									} 
					            if(scolor==5){
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#0d44fa"));
									}
					            if(scolor==6){
									isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#fa0de9"));
									}
					            if(scolor==7){
									isntaText.setShadowLayer(radius, dx, dy, dilogColor);
									}
					            
								// At color 0 the current text color is left unchanged.
								if(color==1){
									isntaText.setTextColor(Color.BLACK);
									}
					            if(color==2){
					            	isntaText.setTextColor(Color.parseColor("#ff5733"));
									}
					            if(color==3){
					            	isntaText.setTextColor(Color.parseColor("#fff133"));
									}
					            if(color==4){
					            	isntaText.setTextColor(Color.parseColor("#56ff33"));
									} 
					            if(color==5){
					            	isntaText.setTextColor(Color.parseColor("#0d44fa"));
									}
					            if(color==6){
					            	isntaText.setTextColor(Color.parseColor("#fa0de9"));
									}
					            if(color==7){
					            	isntaText.setTextColor(dilogColorFont);
									}

					            // type holds one code, so at most one of these branches runs. At 0
					            // the typeface is left unchanged.
					            if(type == 1){
									tf = Typeface.createFromAsset(getAssets(),"fonts/BLKCHCRY.TTF");
									isntaText.setTypeface(tf);
								}
								if(type == 2){
									tf = Typeface.createFromAsset(getAssets(),"fonts/Qoncrete.ttf");
									isntaText.setTypeface(tf);
								}
								if(type == 3){
									tf = Typeface.createFromAsset(getAssets(),"fonts/CoventryGarden.ttf");
									isntaText.setTypeface(tf);
								}
								if(type == 4){
									tf = Typeface.createFromAsset(getAssets(),"fonts/RaceFlow.ttf");
									isntaText.setTypeface(tf);
								}
								if(type == 5){
									tf = Typeface.createFromAsset(getAssets(),"fonts/Relief_BD.ttf");
									isntaText.setTypeface(tf);
								}
								if(type == 6){
									tf = Typeface.createFromAsset(getAssets(),"fonts/LABRIT__.ttf");
									isntaText.setTypeface(tf);
								}
								
								if(type == 7){
									isntaText.setTypeface(null, Typeface.BOLD);
								}
								if(type == 8){
									isntaText.setTypeface(null, Typeface.ITALIC);
								}
								if(type == 9){
									isntaText.setTypeface(null, Typeface.BOLD_ITALIC);
								}
								if(type == 10){
									isntaText.setTypeface(null, Typeface.NORMAL);
								}
								

								if(type == 11){
									tf = Typeface.createFromAsset(getAssets(),"fonts/quaderno_bianco_regular.ttf");
									isntaText.setTypeface(tf);
								}
								if(type == 12){
									tf = Typeface.createFromAsset(getAssets(),"fonts/Thirdly.ttf");
									isntaText.setTypeface(tf);
								}	
								
								if(type == 13){
									tf = Typeface.createFromAsset(getAssets(),"fonts/FutureStyle.ttf");
									isntaText.setTypeface(tf);
								}											

								// Size from the size bar, or 20 if that bar has never been moved
								// in any popup.
								isntaText.setTextSize(sizeofText);
								// Arms removeCanvas and sets savePhoto, so saving and touching the
								// overlay hide sticker controls from now on. removeCanvas itself
								// is hidden here.
								canvasRemove = 1;
								savePhoto = 1;
								removeCanvas.setVisibility(View.GONE);
								popupWindow.dismiss();
					}});
				
				
				
				popupWindow.showAsDropDown(popupView,0,0);
			}});
		
		btnOPenSnapText.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// Opens the second text dialog, which adds a movable text view instead of styling
				// isntaText.
				showDialog(DLG_EXAMPLE2);
			}
			
		});
		
	}

	
	/**
	 * Adds a sticker from category Cat, which is set by the category list click, at stickerIndex. It
	 * first points a local idss at the adapter's array for that category, leaving the letter masks
	 * in the field idss. Cat must be 0 to 19, or idss keeps the letter masks. stickerIndex must be within
	 * that array. The new sticker becomes the one being edited.
	 */
	private void addStickerView(int stickerIndex) {

		final StickerViewStickersText stickerView = new StickerViewStickersText(
				MainActivity1Text.this);
		Integer[] idss = this.idss;
		if(Cat==0){idss = adapter.Cat1;}
		if(Cat==1){idss = adapter.Cat2;}
		if(Cat==2){idss = adapter.Cat3;}
		if(Cat==3){idss = adapter.Cat4;}
		if(Cat==4){idss = adapter.Cat5;}
		if(Cat==5){idss =  adapter.Cat6;}
		if(Cat==6){idss = adapter.Cat7;}
		if(Cat==7){idss = adapter.Cat8;}
		if(Cat==8){idss = adapter.Cat9;}
		if(Cat==9){idss = adapter.Cat10;}
		if(Cat==10){idss = adapter.Cat11;}
		if(Cat==11){idss =  adapter.Cat12;}
		if(Cat==12){idss = adapter.Cat13;}
		if(Cat==13){idss = adapter.Cat14;}
		if(Cat==14){idss = adapter.Cat15;}
		if(Cat==15){idss = adapter.Cat16;}
		if(Cat==16){idss = adapter.Cat17;}
		if(Cat==17){idss =  adapter.Cat18;}
		if(Cat==18){idss = adapter.Cat19;}
		if(Cat==19){idss = adapter.Cat20;}
		

		
		stickerView.setImageResource(idss[stickerIndex]);

		// Records that mCurrentView is about to exist; save_image and onTouch check this before
		// using it.
		stickerAdded = 1;
		stickerView.setOperationListener(new StickerViewStickersText.OperationListener() {
			@Override
			public void onDeleteClick() {
				// Delete removes the sticker from both the order list and the layout.
				mViews.remove(stickerView);
				mContentRootView.removeView(stickerView);
			}

			@Override
			public void onEdit(StickerViewStickersText stickerView) {
				// Moves edit mode to the tapped sticker. mCurrentView is non-null here because
				// setCurrentEdit ran when this sticker was added.
				if (mCurrentEditTextView != null) {
					mCurrentEditTextView.setInEdit(false);
				}
				mCurrentView.setInEdit(false);
				mCurrentView = stickerView;
				mCurrentView.setInEdit(true);
			}

			@Override
			public void onTop(StickerViewStickersText stickerView) {
				// Moves the sticker to the end of mViews unless it is already last. Only the list
				// order changes here.
				int position = mViews.indexOf(stickerView);
				if (position == mViews.size() - 1) {
					return;
				}
				StickerView movedSticker = (StickerView) mViews
						.remove(position);
				mViews.add(mViews.size(), movedSticker);
			}
		});

		// Each sticker view fills the canvas layout.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mContentRootView.addView(stickerView, lp);
		mViews.add(stickerView);
		// The new sticker becomes the current edit target.
		setCurrentEdit(stickerView);

	}

	
	/**
	 * Same as addStickerView, but the sticker shows a given bitmap. It is used for the masked
	 * photo and for request 1250 reloads.
	 */
	private void addBitmapStickerView(Bitmap image) {

		final StickerViewStickersText stickerView = new StickerViewStickersText(
				MainActivity1Text.this);
		stickerView.setImageBit(image);

		stickerAdded = 1;
		stickerView.setOperationListener(new StickerViewStickersText.OperationListener() {
			@Override
			public void onDeleteClick() {
				mViews.remove(stickerView);
				mContentRootView.removeView(stickerView);
			}

			@Override
			public void onEdit(StickerViewStickersText stickerView) {
				if (mCurrentEditTextView != null) {
					mCurrentEditTextView.setInEdit(false);
				}
				mCurrentView.setInEdit(false);
				mCurrentView = stickerView;
				mCurrentView.setInEdit(true);
			}

			@Override
			public void onTop(StickerViewStickersText stickerView) {
				int position = mViews.indexOf(stickerView);
				if (position == mViews.size() - 1) {
					return;
				}
				StickerView movedSticker = (StickerView) mViews
						.remove(position);
				mViews.add(mViews.size(), movedSticker);
			}
		});

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mContentRootView.addView(stickerView, lp);
		mViews.add(stickerView);
		setCurrentEdit(stickerView);

	}
	/**
	 * Canvas layout that holds the sticker views; onCreate sets it to the same view as rel.
	 */
	private RelativeLayout mContentRootView;
	/**
	 * Text sticker whose edit mode is cleared, after a null check, whenever a sticker takes edit
	 * mode.
	 */
	private BubbleTextView mCurrentEditTextView;
	private StickerViewStickersText mCurrentView;
	/**
	 * Clears edit mode on the previous sticker and on the text view, then gives it to the new
	 * sticker.
	 */
	private void setCurrentEdit(StickerViewStickersText stickerView) {
		if (mCurrentView != null) {

			mCurrentView.setInEdit(false);
		}
		if (mCurrentEditTextView != null) {
			mCurrentEditTextView.setInEdit(false);
		}
		mCurrentView = stickerView;
		stickerView.setInEdit(true);

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request 1111 returns a sticker index as a string, and Integer.parseInt throws
		// NumberFormatException if it is not a number. This check stands alone, so the chain below
		// is still tested.
		if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
			String text = data.getExtras().getString("param_result");
			addStickerView(Integer.parseInt(text));
		}
		
		// Request 1250 reloads the photo without checking the result code and adds it, unmasked,
		// as a new sticker.
		if (requestCode == 1250) 
		{
			f = new File("/mnt/sdcard/PhotoCollage/" + name);
			bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
			addBitmapStickerView(bitmap);
		}
		else if (requestCode == this.requestCode && resultCode == RESULT_OK) {
			// Camera result: the thumbnail in the data extra becomes the background image over a
			// fixed dark canvas color.
			cameraGallary = 1;
			thumbnail = (Bitmap) data.getExtras().get("data");
			backgroundImage.setImageBitmap(thumbnail);
			backgroundImage.setVisibility(View.VISIBLE);
			rel.setBackgroundColor(Color.parseColor("#2e2d2d"));

		}
		else if (requestCode == 1234) {
			// Request 1234 reloads whatever MainActivity1_FirstText.str names now and re-masks it,
			// which adds another photo sticker; the earlier one stays on the canvas.
			name = MainActivity1_FirstText.str;
			 f = new File("/mnt/sdcard/PhotoCollage/" + name);
			 bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
			 filtered = bitmap;
			 maskPhotoWithLetter();
		}
		else if (requestCode == 1350 && resultCode == RESULT_OK) {

			// Request 1350 carries a file path. The decoded picture is sized to the canvas,
			// blurred with radius 60 by FastBlur and shown with the blur panel. bitmap is
			// replaced, so later seekBar1 releases and backFlip case 3 blur this picture.
			bitmap = BitmapFactory.decodeFile(data.getExtras().getString("param_result"));
			backgroundImage.getLayoutParams().width = rel.getWidth();
			backgroundImage.getLayoutParams().height =rel.getHeight();  	
			backgroundImage.setImageBitmap(blur(bitmap, 60));
			backgroundImage.setVisibility(View.VISIBLE);
			BlurLayout.setVisibility(View.VISIBLE);

			bgText.setText("Change Back");
		}
		else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
			// Gallery pick: the content URI is resolved to a file path through the DATA column,
			// then decoded as the background image.
			cameraGallary = 2;
			Uri uri = data.getData();
			String[] filePath = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(uri, filePath, null,
					null, null);
			cursor.moveToFirst();
			String imagePath = cursor.getString(cursor
					.getColumnIndex(filePath[0]));
			cursor.close();
			backGallary = BitmapFactory.decodeFile(imagePath);
			backgroundImage.setImageBitmap(backGallary);
			backgroundImage.setVisibility(View.VISIBLE);
			rel.setBackgroundColor(Color.parseColor("#2e2d2d"));
		}
	}

	

/**
 * seekBar is the RenderScript blur bar and seekBar1 the FastBlur bar. thumbnail holds the last
 * camera result for backFlip.
 */
SeekBar seekBar;
SeekBar seekBar1;
Bitmap thumbnail;
/**
 * Saturation seek bar: the drag resets newFiltered to the committed filtered bitmap, and the
 * adjustment is applied only on release, not on every progress step.
 */
SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    	newFiltered = filtered;
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    	loadBitmapSat();
    }
};

 /**
  * Blur bar listener. On release the progress becomes rate and bitmap is blurred with RenderScript
  * into backgroundImage; moving the bar does nothing until then.
  */
 private  SeekBar.OnSeekBarChangeListener onSeekBarChanged()
{
    return new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {          }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
    	  rate = seekBar.getProgress();
			backgroundImage
					.setImageBitmap(createBlurBitmap(bitmap, rate));
        }

    };
}



@SuppressLint("NewApi")
private Bitmap blur(Bitmap source, float radius) {
	int width, height;
	// Dividing by 1 keeps the source size.
	width = source.getWidth() / 1;
	height = source.getHeight() / 1;

	// Draws the source into a new mutable ARGB_8888 bitmap with bitmap filtering, so FastBlur gets
	// its own copy in a known format.
	Bitmap inputBitmap = Bitmap.createBitmap(width,
			height, Bitmap.Config.ARGB_8888);
	Canvas canvas = new Canvas(inputBitmap);

	Paint paint = new Paint();
	paint.setFlags(Paint.FILTER_BITMAP_FLAG);

	canvas.drawBitmap(source, 0, 0, paint);
	// The radius is truncated to int, so 2.9 becomes 2.
	return FastBlur.doBlur(inputBitmap, (int) radius, true);
}

@SuppressWarnings("deprecation")
private Bitmap createBlurBitmap(Bitmap source, float rate) {
    // Limit range 
if (rate <= 0) {
    // Keeps the radius in the range ScriptIntrinsicBlur accepts, above 0 and at most 25. For
    // example, 0 becomes 0.1, 40 becomes 25 and 12 stays 12.
    rate = 0.1f;
} else if (rate > 25) {
    rate = 25f;
}
 
// Output bitmap of the source size; the blur writes into it through an Allocation.
Bitmap blurred = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

RenderScript rs = null;
Allocation input = null;
Allocation output = null;
ScriptIntrinsicBlur blur = null;
    // A new RenderScript context is made on each call and destroyed before returning.
    rs = RenderScript.create(this);
    input = Allocation.createFromBitmap(rs, source);
    output = Allocation.createFromBitmap(rs, blurred);
    // U8_4 is four 8-bit channels, which matches ARGB_8888 bitmaps.
    blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    blur.setInput(input);
    blur.setRadius(rate);
    blur.forEach(output);
    // copyTo moves the result from the output Allocation into blurred before the context is
    // destroyed.
    output.copyTo(blurred);
    rs.destroy();
 
    return blurred;
}

/**
 * Mirrors horizontally only when frontFliper is 1, and every call swaps the toggle. Across
 * frontFlip and backFlip calls, the results therefore alternate between mirrored and unmirrored
 * copies.
 */
public static Bitmap flip(Bitmap src) {

	Matrix matrix = new Matrix();
	
	if(frontFliper==1){
	frontFliper = 2 ;
	matrix.preScale(-1, 1);}
	
	else if(frontFliper==2){
		frontFliper = 1 ;
		matrix.preScale(1, 1);
	}

	// Builds a new bitmap through the matrix with filtering, even when the matrix is the identity.
	return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
			matrix, true);

}
/**
 * Shows a color picker; the picked color becomes the preview shadow and dilogColor. The return
 * value is the text color index field, not a picked color, since picking happens later in the
 * callback.
 */
private int showShadowColorPicker() {
    ColorPickerDialog dialog = new ColorPickerDialog(this, Color.WHITE, new ColorPickerDialog.OnColorSelectedListener() {
		
	@Override
		public void onColorSelected(int pickedColor) {
	    	 alertText.setShadowLayer(radius, dx, dy, pickedColor);
	    	 dilogColor = pickedColor;
		}
	});
    dialog.show();
    	
    return color;
}
/**
 * Shows a color picker whose color becomes the preview text color and dilogColorFont. It returns
 * the color index field.
 */
private int showTextColorPicker() {
    ColorPickerDialog dialog = new ColorPickerDialog(this, Color.WHITE, new ColorPickerDialog.OnColorSelectedListener() {
		
	@Override
		public void onColorSelected(int pickedColor) {
	    	alertText.setTextColor(pickedColor);
	    	dilogColorFont = pickedColor;
		}
	});
    dialog.show();
  return color;
}


/**
 * Flattens the canvas layout through its drawing cache into a file under PhotoCollage, named with
 * the current time in milliseconds so each save gets a new name. Sticker controls are hidden first
 * so they are not captured, and shown again after the write. On success it opens MyWork and closes
 * this screen. On an exception it tells the user, shows the controls again and stays open.
 */
public void save_image() {
	// Closes the bottom lists and blur bars before the capture.
	backImagesArray.setVisibility(View.GONE);
	colors.setVisibility(View.GONE);
	mHlvCustomList.setVisibility(View.GONE);
	seekBar.setVisibility(View.GONE);
	seekBar1.setVisibility(View.GONE);
	if(savePhoto == 1){
		StickerView.setControlItemsHidden(showControls);
	}
	// Takes the current sticker out of edit mode before the capture. stickerAdded guards against a
	// null mCurrentView.
	if(stickerAdded == 1){
		mCurrentView.setInEdit(false);
	}

					// The millisecond count from this Calendar names the file, so names are image,
					// the digits, then .png.
					Calendar c = Calendar.getInstance();
					
					// The drawing cache gives the rendered layout as a bitmap; it is turned off
					// again on both the success and the failure path.
					rel.setDrawingCacheEnabled(true);
					Bitmap canvasImage = rel.getDrawingCache();

					try {
						File sd = new File(Environment
								.getExternalStorageDirectory() + "/PhotoCollage");
						// Creates the folder on the first save and tells the user where images go.
						if (!sd.exists()) {
							sd.mkdirs();
							Toast.makeText(MainActivity1Text.this,
									"Saving in PhotoCollage", Toast.LENGTH_LONG)
									.show();
						}

						// The second plus is unary plus on the long, so the name is just image
						// followed by the digits.
						str = "image" + +c.getTimeInMillis() + ".png";
						File dest = new File(sd.getAbsolutePath() + "/" + str);
						Log.e("path...", dest.getAbsolutePath() + "");
						// try-with-resources closes the stream even if compress throws. For PNG,
						// the quality value 100 is ignored because PNG is lossless.
						try (FileOutputStream out = new FileOutputStream(dest)) {
							canvasImage.compress(Bitmap.CompressFormat.PNG, 100, out);
						}
						// Asks the media scanner to index the new file so gallery apps can find
						// it; the callback only logs.
						MediaScannerConnection.scanFile(MainActivity1Text.this,
								new String[] { dest.toString() }, null,
								new MediaScannerConnection.OnScanCompletedListener() {
									public void onScanCompleted(String path,
											Uri uri) {
										Log.i("ExternalStorage", "Scanned "
												+ path + ":");
										Log.i("ExternalStorage", "-> uri=" + uri);
									}
								});

						Toast.makeText(MainActivity1Text.this, "Photo Saved",
								Toast.LENGTH_LONG).show();
							// Restores the sticker controls that were hidden before the capture.
							if(savePhoto == 1){
								StickerView.setControlItemsVisible();
							}	
						rel.setDrawingCacheEnabled(false);
						// finish runs before MyWork starts. If the text popup is showing, finish
						// only closes it, and MyWork still starts.
						backPressDilog = 1;
						finish();
						startActivity(new Intent(MainActivity1Text.this,
								MyWork.class));
					} catch (Exception e) {
						// Any exception while creating, writing or scanning lands here; the screen
						// stays open and the cache is turned off.
						e.printStackTrace();
						Toast.makeText(MainActivity1Text.this, "Photo not saved",
								Toast.LENGTH_LONG).show();
						if(savePhoto == 1){
							StickerView.setControlItemsVisible();
						}
						rel.setDrawingCacheEnabled(false);
					} 
}

/**
 * Drag and pinch handler for overlay2. It first clears sticker edit mode and, after text was
 * applied, hides sticker controls. Then it moves or scales matrix1 and applies it to the touched
 * view.
 */
@SuppressLint("ClickableViewAccessibility")
@Override
public boolean onTouch(View v, MotionEvent event) {
	ImageView view = (ImageView) v;
	// mCurrentView is only set once a sticker has been added, and stickerAdded becomes 1 at the
	// same time. That guards this call.
	if(stickerAdded == 1){
		mCurrentView.setInEdit(false);
		}
	// From the first popup apply on, touching the overlay hides sticker controls and puts
	// removeCanvas in its hidden state, the same as a removeCanvas click.
	if(savePhoto == 1){
		StickerView.setControlItemsHidden(showControls);
		canvasRemove = 2;
		removeCanvas.setBackgroundResource(R.drawable.canvasin);
	}	

		// ACTION_MASK drops the pointer index bits, so second-finger down and up events match
		// their cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: // first finger down only
			// Saves the matrix and the touch point, so each move can rebuild the translation from
			// the start of the gesture.
			savedMatrix1.set(matrix1);
			start.set(event.getX(), event.getY());
			Log.d(TAG, "mode=DRAG"); // write to LogCat
			mode = DRAG;
			break;
		case MotionEvent.ACTION_UP: // first finger lifted
		case MotionEvent.ACTION_POINTER_UP: // second finger lifted
			// Lifting either finger ends the gesture. With one finger still down, moves do nothing
			// until a new down event.
			mode = NONE;
			Log.d(TAG, "mode=NONE");
			break;
		case MotionEvent.ACTION_POINTER_DOWN: // first and second finger down
			oldDist = spacing(event);
			Log.d(TAG, "oldDist=" + oldDist);
			// The 10f threshold rejects pointers closer than 10 px. Without it, the scale ratio
			// below could divide by a value near zero.
			if (oldDist > 10f) {
				savedMatrix1.set(matrix1);
				midPoint(mid, event);
				mode = ZOOM;
				Log.d(TAG, "mode=ZOOM");
			}
			break;

		case MotionEvent.ACTION_MOVE:

			if (mode == DRAG) { // movement of first finger
				// Rebuilds from the saved matrix: a down at 100, 200 and a move to 130, 180 give a
				// translation of 30, -20.
				matrix1.set(savedMatrix1);
				matrix1.postTranslate(event.getX() - start.x, event.getY()
						- start.y);
			} else if (mode == ZOOM) { // pinch zooming
				float newDist = spacing(event);
				Log.d(TAG, "newDist=" + newDist);
				if (newDist > 10f) {
					matrix1.set(savedMatrix1);
					// The scale is the finger ratio. For example, going from 50 px to 100 px
					// apart gives 100 / 50 = 2.
					float scale = newDist / oldDist; // scale > 1 zooms in, scale < 1 zooms out
						matrix1.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}

		view.setImageMatrix(matrix1);
 
	// Returning true keeps this view receiving the rest of the gesture.
	return true;
}

/**
 * Returns the distance between the first two pointers. For example, fingers 30 px apart on x and
 * 40 px apart on y give 50. It needs at least two pointers in the event.
 */
private float spacing(MotionEvent event) {
	float x = event.getX(0) - event.getX(1);
	float y = event.getY(0) - event.getY(1);
	return (float) Math.sqrt(x * x + y * y); // returning the distance between 2 fingers
}

/**
 * Midpoint of the first two pointers, written into point: fingers at 0, 0 and 100, 50 give 50, 25.
 * The event needs two pointers.
 */
private void midPoint(PointF point, MotionEvent event) {
	float x = event.getX(0) + event.getX(1);
	float y = event.getY(0) + event.getY(1);
	point.set(x / 2, y / 2);
}

/**
 * Back asks through the exit dialog instead of closing at once.
 */
@SuppressLint("NewApi")
@Override
public void onBackPressed() {
	showAlertbox();
	
}
/**
 * Exit dialog: yes sets backGroundChecker to 21 and finishes, rate opens a fixed store page, and
 * no just dismisses. Touching outside does not close it.
 */
public void showAlertbox()
{
	
	final Dialog dialog = new Dialog(this);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.exit_dilog_saving);
	dialog.setCanceledOnTouchOutside(false);
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	yesButton = (Button) dialog.findViewById(R.id.yes);
	RateUs = (Button) dialog.findViewById(R.id.rate);
	noButton = (Button) dialog.findViewById(R.id.no);
	yesButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// If the text popup is still showing, finish only dismisses it and the screen stays
			// open.
			backGroundChecker = 21;
			finish();
		}
	});
	
	RateUs.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// Opens the fixed store page through an ACTION_VIEW intent.
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.editorapp"));
			startActivity(intent);
		}
	});
	noButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			dialog.dismiss();
		}
	});
	dialog.show();
}


/**
 * While the text popup is showing, finish() only dismisses it, clears the reference and returns
 * without closing the activity. Otherwise it closes the activity. Every finish() in this class
 * (saving, the exit dialog, the ad close) goes through this rule.
 */
@Override
public void finish() {
    // Code for popup window dismissal
    if (popupWindow != null && popupWindow.isShowing()) {
        if (popupWindow.isShowing()) {
        	popupWindow.dismiss();

        }
        popupWindow = null;
        return;
    }
    super.finish();
}


/**
 * Builds the two text dialogs for showDialog. DLG_EXAMPLE1 styles the popup preview and
 * DLG_EXAMPLE2 adds a movable text view. showDialog creates each dialog once and reuses it.
 */
@Override
protected Dialog onCreateDialog(int id) {
	switch (id) {
	case DLG_EXAMPLE1:
		return createExampleDialog();
	case DLG_EXAMPLE2:
		return createExampleDialog1();
	default:
		return null;
	}
}

/**
 * Runs before each showing of a reused dialog and clears the EditText found by TEXT_ID, so old
 * text does not reappear.
 */
@Override
protected void onPrepareDialog(int id, Dialog d) {
	switch (id) {
	case DLG_EXAMPLE1:
		((EditText) d.findViewById(TEXT_ID)).setText("");
		break;
	case DLG_EXAMPLE2:
		((EditText) d.findViewById(TEXT_ID)).setText("");
		break;
	default:
		break;
	}
}

/**
 * Text entry for the popup preview. OK stores value and shows it in alertText; Cancel does
 * nothing.
 */
private Dialog createExampleDialog() {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);


	builder.setTitle("Hello User");
	builder.setMessage("Enter Text:");

	final EditText input = new EditText(this);
	input.setId(TEXT_ID);
	builder.setView(input);
	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
			// Entries longer than 20 characters are rejected with a toast; the preview text and value
			// stay unchanged.
			if(input.getText().length()>20){
				Toast.makeText(MainActivity1Text.this, "Maximum 20 letters", Toast.LENGTH_LONG).show();
			}
			else{
				value = input.getText().toString();
				Log.d(TAG, "User name: " + value);
				  alertText.setText(value);
			 	  // The preview color resets to black, while the color index from the swatches
			 	  // keeps its value.
			 	  alertText.setTextColor(Color.BLACK);
			      
			}
          }
	});

	builder.setNegativeButton("Cancel",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});

	return builder.create();
}

/**
 * Text entry that adds a new StickerTextView1 with the entered text to the canvas on each OK. This
 * dialog has no length limit.
 */
private Dialog createExampleDialog1() {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);


	builder.setTitle("Hello User");
	builder.setMessage("Enter Text:");

	final EditText input = new EditText(this);
	input.setId(TEXT_ID);
	builder.setView(input);

	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
            value = input.getText().toString();
       
			tv_sticker1 = new StickerTextView1(MainActivity1Text.this);
            tv_sticker1.setText(value);
            // Added to rel, the layout that save_image captures, but not to mViews.
            rel.addView(tv_sticker1);
          }
	});

	builder.setNegativeButton("Cancel",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});

	return builder.create();
}

// 5 shows the loading spinner, 3 dismisses it
protected Dialog onCreateDialog1(int id) {
    // Each progress call makes a new spinner and stores it in pDialog; dismiss closes whichever
    // spinner pDialog holds.
    switch (id) {
        case dismiss:
        	  pDialog.dismiss();
        	  return null;
        case progress_bar_type:
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading...");
            pDialog.setIndeterminate(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pDialog.show();
            return pDialog;
        default:
            return null;
    }
}

/**
 * Draws image through the filter chosen by fliteredColorMatrix into a new ARGB_8888 bitmap of the
 * same size, leaving image unchanged. Indexes 0 to 5 use color matrices and 6 to 9 use lighting
 * filters. Any other index leaves the new bitmap fully transparent.
 */
public static Bitmap FilterEffect(Bitmap image) {

	Bitmap dest = Bitmap.createBitmap(image.getWidth(), image.getHeight(),
			Bitmap.Config.ARGB_8888);

	Canvas canvas = new Canvas(dest);
	Paint paint = new Paint();

	if (fliteredColorMatrix == 0) {
		paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix1()));
		canvas.drawBitmap(image, 0, 0, paint);
	}
	if (fliteredColorMatrix == 1) {
		paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix()));
		canvas.drawBitmap(image, 0, 0, paint);
	}
	if (fliteredColorMatrix == 2) {
		paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix2()));
		canvas.drawBitmap(image, 0, 0, paint);
	}
	if (fliteredColorMatrix == 3) {
		paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix3()));
		canvas.drawBitmap(image, 0, 0, paint);
	}

	if (fliteredColorMatrix == 4) {
		paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix4()));
		canvas.drawBitmap(image, 0, 0, paint);
	}
	if (fliteredColorMatrix == 5) {
		paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix5()));
		canvas.drawBitmap(image, 0, 0, paint);
	}
	// A lighting filter multiplies each channel by the matching byte of the first color and adds
	// the second. A pixel of 200, 150, 100 therefore becomes 200, 0, 0 here, 200, 150, 0 for 7, 0,
	// 0, 100 for 8 and 0, 150, 0 for 9.
	if (fliteredColorMatrix == 6) {
		LightingColorFilter emFilter = new LightingColorFilter(
                 0xFFFF0000, 0x00000000);   // RED
		paint.setColorFilter(emFilter);
		canvas.drawBitmap(image, 0, 0, paint);
	}
	if (fliteredColorMatrix == 7) {
		LightingColorFilter emFilter = new LightingColorFilter(
                 0xFFFFFF00, 0x00000000);   // YELLOW
		paint.setColorFilter(emFilter);
		canvas.drawBitmap(image, 0, 0, paint);
	}
	if (fliteredColorMatrix == 8) {
		LightingColorFilter emFilter = new LightingColorFilter(
                 0xFF0000FF, 0x00000000);   // BLUE
		paint.setColorFilter(emFilter);
		canvas.drawBitmap(image, 0, 0, paint);
	}
	if (fliteredColorMatrix == 9) {
		LightingColorFilter emFilter = new LightingColorFilter(
                 0xFF00FF00, 0x00000000);   // GREEN
		paint.setColorFilter(emFilter);
		canvas.drawBitmap(image, 0, 0, paint);
	}

	return dest;
}

/**
 * Saturation 0 turns each pixel gray and keeps its alpha.
 */
private static ColorMatrix getColorMatrix() {
	ColorMatrix cm = new ColorMatrix();
	cm.setSaturation(0);
	return cm;
}

/**
 * Gray first, then blue scaled by 0.8, so gray 100 becomes 100, 100, 80.
 */
private static ColorMatrix getColorMatrix1() {
	ColorMatrix cm = new ColorMatrix();
	cm.setSaturation(0); 

	ColorMatrix cm1 = new ColorMatrix();
	cm1.setScale(1.0f, 1.0f, 0.8f, 1.0f);
	cm.postConcat(cm1);

	return cm;
}

/**
 * Gray, then a hard threshold. With alpha 255, each channel becomes 255 times gray plus 255 minus
 * 32640, clamped to 0 to 255: gray 127 gives 0 and gray 128 gives 255. Less opaque pixels need a
 * brighter gray to turn white.
 */
private static ColorMatrix getColorMatrix2() {
	ColorMatrix cm = new ColorMatrix();
	cm.setSaturation(0); 

	float a = 255.0f;
	float b = -255.0f * 128.0f;
	ColorMatrix cm1 = new ColorMatrix(new float[] { a, 0, 0, 1, b, 
													0, a, 0, 1, b, 
													0, 0, a, 1, b,
													0, 0, 0, 1, 0, });

	cm.postConcat(cm1);
	return cm;
}

/**
 * Inverts each color channel and keeps alpha, so 200 becomes 55.
 */
private static ColorMatrix getColorMatrix3() {

	float values[] = { -1.0f, 0.0f, 0.0f, 0.0f, 255.0f,
						0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 
						0.0f, 0.0f, -1.0f, 0.0f, 255.0f,
						0.0f, 0.0f, 0.0f, 1.0f, 0.0f, };

	return new ColorMatrix(values);
}

/**
 * Rows are red, green, blue, alpha. Red becomes 0, green 0.3 times red plus 50, blue 255, and
 * alpha 0.2 red plus 0.4 green plus 0.4 blue minus 30. Gray 100 gives 0, 80, 255 with alpha 70,
 * and black becomes fully transparent.
 */
private static ColorMatrix getColorMatrix4() {
	float values[] = { 
			0, 0, 0, 0, 0, 
			0.3f, 0, 0, 0, 50, 
			0, 0, 0, 0, 255, 
			0.2f, 0.4f, 0.4f, 0, -30, };

	return new ColorMatrix(values);
}

/**
 * Red becomes 255, green 0, blue 0.2 times red plus 50, and alpha a fifth of the channel sum minus
 * 20. Gray 100 gives 255, 0, 70 with alpha 40, and black becomes fully transparent.
 */
private static ColorMatrix getColorMatrix5() {
	float values[] = { 
			0,0,0,0,255, 
			0,0,0,0,0, 
			0.2f,0,0,0,50, 
			0.2f,0.2f,0.2f,0,-20, };

	return new ColorMatrix(values);
}


/**
 * Multiplies mScaleFactor by each step's factor; at 8, a step of 1.5 gives 12, which is clamped to
 * 10.
 */
private class ScaleListener extends
		ScaleGestureDetector.SimpleOnScaleGestureListener {
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		mScaleFactor *= detector.getScaleFactor();

		// Don't let the object get too small or too large.
		mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

		return true;
	}
}

/**
 * Adds the shove delta to mAlpha and clamps it: 250 plus 10 gives 255, and 5 minus 10 gives 0.
 */
private class ShoveListener extends
		ShoveGestureDetector.SimpleOnShoveGestureListener {
	@Override
	public boolean onShove(ShoveGestureDetector detector) {
		mAlpha += detector.getShovePixelsDelta();

		if (mAlpha > 255) {
			mAlpha = 255;
		} else if (mAlpha < 0) {
			mAlpha = 0;
		}

		return true;
	}
}

/**
 * Subtracts each rotation delta from mRotationDegrees, so the sign is the reverse of what the
 * detector reports.
 */
private class RotateListener extends
		RotateGestureDetector.SimpleOnRotateGestureListener {
	@Override
	public boolean onRotate(RotateGestureDetector detector) {
		mRotationDegrees -= detector.getRotationDegreesDelta();
		return true;
	}
}

/**
 * Adds each focus delta to mFocusX and mFocusY.
 */
private class MoveListener extends
		MoveGestureDetector.SimpleOnMoveGestureListener {
	@Override
	public boolean onMove(MoveGestureDetector detector) {
		PointF delta = detector.getFocusDelta();
		mFocusX += delta.x;
		mFocusY += delta.y;

		return true;
	}
}


/**
 * Loads a default interstitial request into mInterstitialAd, replacing the ad that was last shown.
 */
private void requestNewInterstitial() {
	AdRequest adRequest = new AdRequest.Builder().build();
	mInterstitialAd.loadAd(adRequest);
}

// cuts the photo with the selected shape mask and darkens it with the matching frame
public void maskPhotoWithLetter() {

	// post picks both the mask and its matching frame, so it must be 0 to 25.
	Bitmap letterMask = BitmapFactory.decodeResource(this.getResources(), idss[GridViewActivityText.post]);
	// The mask and the photo are both scaled to MainActivity1_FirstText.width by height, so the
	// layers line up pixel for pixel.
	Bitmap scaledMask = Bitmap.createScaledBitmap(letterMask, MainActivity1_FirstText.width,
			MainActivity1_FirstText.height, true);

	Bitmap result = Bitmap.createBitmap(
	scaledMask.getWidth(),
	scaledMask.getHeight(),
	Bitmap.Config.ARGB_8888);

	bitmap = Bitmap.createScaledBitmap(bitmap, scaledMask.getWidth(),
	scaledMask.getHeight(), true);
	Canvas mCanvas = new Canvas(result);
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// DST_IN keeps the photo only where the mask is opaque. Under mask alpha 0 a pixel becomes
	// transparent, under 255 it stays as it is, and under 128 its alpha halves.
	paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

	// The photo must be drawn first, because DST_IN trims what is already on the canvas.
	mCanvas.drawBitmap(bitmap, 0, 0, null);
	mCanvas.drawBitmap(scaledMask, 0, 0, paint);
	paint.setXfermode(null);

	// The frame is decoded at its resource size and scaled to the same size as the mask.
	Bitmap letterFrame = BitmapFactory.decodeResource(this.getResources(), idssFrames[GridViewActivityText.post]);
	Bitmap scaledFrame = Bitmap.createScaledBitmap(letterFrame, MainActivity1_FirstText.width,
			MainActivity1_FirstText.height, true);
	// DARKEN keeps the darker value per channel where both layers are opaque. Transparent frame
	// areas leave the photo unchanged, and where the photo was cut away the frame shows as it is.
	paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));

	mCanvas.drawBitmap(result, 0, 0, null);
	mCanvas.drawBitmap(scaledFrame, 0, 0, paint);
	paint.setXfermode(null);
	
	// The result becomes a movable sticker on the canvas and the current edit target.
	addBitmapStickerView(result);


}

public void makeMaskImage(ImageView img , int Masking) {
}

/**
 * Shows a full-screen grid of stickers for category i in a dialog. Choosing one adds it and closes
 * both the dialog and the category list.
 */
public void showStickerGrid(int i)
{
	final Dialog dialog = new Dialog(this);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.stickers_xml1);
	dialog.setCanceledOnTouchOutside(false);
	// A transparent window background and match-parent size let the grid cover the screen.
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
	lp.copyFrom(dialog.getWindow().getAttributes());
	lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	lp.height = WindowManager.LayoutParams.MATCH_PARENT;
	dialog.getWindow().setAttributes(lp);
	
	gridView = (GridView)dialog.findViewById(R.id.gridView1);

	
	// i must be 0 to 19. Outside that range, adapter keeps the previous category, or null if none
	// was built yet.
	if(i==0){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat1,i);}
	if(i==1){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat2,i);}
	if(i==2){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat3,i);}
	if(i==3){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat4,i);}
	if(i==4){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat5,i);}	
	if(i==5){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat6,i);}
	if(i==6){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat7,i);}
	if(i==7){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat8,i);}
	if(i==8){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat9,i);}
	if(i==9){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat10,i);}
	if(i==10){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat11,i);}
	if(i==11){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat12,i);}
	if(i==12){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat13,i);}	
	if(i==13){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat14,i);}
	if(i==14){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat15,i);}
	if(i==15){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat16,i);}
	if(i==16){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat17,i);}
	if(i==17){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat18,i);}
	if(i==18){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat19,i);}
	if(i==19){
	adapter = new CustomArrayAdapter1Text(MainActivity1Text.this,Cat20,i);}	
	
   	gridView.setAdapter(adapter);
	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(
				AdapterView<?> parent, View v, final int position,
				long id) {
		
				// position indexes the same Cat array that addStickerView resolves through Cat.
				addStickerView(position);
				
				mHlvCustomList.setVisibility(View.GONE);
				dialog.dismiss();
		}
	});

	dialog.show();

}


/**
 * Applies the saturation seek bar to newFiltered. The seek bar is divided by 256, so 256 gives 1.0
 * (unchanged) and 128 gives 0.5 (half saturation). It does nothing until a filtered image exists.
 * The start-of-drag listener sets newFiltered from filtered first, so each drag starts from that
 * bitmap.
 */
private void loadBitmapSat() {
    if (filtered != null) { 
        float saturationValue = (saturation.getProgress()) / 256f;
        newFiltered = updateSat(newFiltered, saturationValue);
        photoView.setImageBitmap(newFiltered);
        }
}

/**
 * Draws image into a new ARGB_8888 bitmap through a saturation matrix. 0 gives gray, 1 leaves
 * colors as they are, and higher values strengthen them.
 */
private Bitmap updateSat(Bitmap image, float saturation) {
  
    Bitmap dest = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(dest);
    Paint paint = new Paint();
    ColorMatrix colorMatrix = new ColorMatrix();
    colorMatrix.setSaturation(saturation);
    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
    paint.setColorFilter(filter);
    canvas.drawBitmap(image, 0, 0, paint);
    return dest;
}

/**
 * Multiplies newFiltered, scaled to the size of filtered, with filtered and shows the result in
 * img. Both bitmaps must be non-null.
 */
public void makeMaskImage(ImageView img ) {

	Bitmap src = filtered;
	Bitmap dest = newFiltered;
	dest = Bitmap.createScaledBitmap(dest, src.getWidth(), src.getHeight(), true);
	Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
			Bitmap.Config.ARGB_8888);
	Canvas mCanvas = new Canvas(result);
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// MULTIPLY gives the per-channel product over 255: 200 and 128 give about 100, so the blend is
	// never lighter than either input.
	paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));	
	
	// newFiltered is drawn first as the destination, and filtered is multiplied over it.
	mCanvas.drawBitmap(dest, 0, 0, null);
	mCanvas.drawBitmap(src, 0, 0, paint);
	paint.setXfermode(null);
	img.setImageBitmap(result);

}
}
