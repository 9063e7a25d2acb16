/*
 * Runs a single-photo editor screen. A photo picked through Camera_Gallary_Text is shown in
 * photoView under a frame overlay, and tool buttons change the background, blur it, flip or
 * rotate, add margins, filters, saturation, stickers and styled text before the testConatiner view
 * is captured to a PNG. onCreate only wires views and listeners. The picked photo arrives in
 * onActivityResult under request 1234, which fills bitmap, filtered, saturated and the static
 * width and height that the frame, filter, mask and saturation tools read afterwards. Integer mode
 * fields such as cameraGallary and backGroundChecker record where the background came from and
 * decide which bitmap the blur and flip handlers use, while text styling is stored as numeric
 * codes in a popup and replayed onto isntaText when its dismiss button is pressed.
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

/**
 * Serves as the touch listener for photoView and overlay2, which onCreate registers; onTouch moves
 * and pinch-scales whichever of the two is touched, using the one shared matrix1.
 */
public class MainActivity1_FirstText extends Activity implements OnTouchListener {

	Button yesButton, noButton, cross,RateUs;

	/**
	 * overlay3 carries the frame, collage or shape drawable and overlay4 a second copy of the
	 * frame; overlay2 through overlay10 are hidden in onCreate, and the cross button hides shown
	 * ones again from the highest down.
	 */
	ImageView photoView,overlay2,overlay3,overlay4,overlay5,overlay6,overlay7,overlay8,overlay9,overlay10,overlay11,backgroundImage;

	private RelativeLayout mContentRootView;

	Button save,SaveMove;
	RelativeLayout testConatiner,rel;
	/**
	 * Set to 1 when the text popup is dismissed; from then on every touch on the photo calls
	 * StickerView.setControlItemsHidden, and save_image calls setControlItemsVisible after writing
	 * the file.
	 */
	int savePhoto;
	/**
	 * Name of the saved file; each save sets it to the same image.png, so a new save overwrites
	 * the previous one in the PhotoCollage folder.
	 */
	static String str;
	TextView removeCanvas;

	private ScaleGestureDetector mScaleDetector;

	private RotateGestureDetector mRotateDetector;

	private MoveGestureDetector mMoveDetector;
	private Matrix mMatrix = new Matrix();
	/**
	 * Initial overlay2 scale of 0.4, applied once in onCreate; ScaleListener later multiplies it
	 * by each gesture step and keeps it between 0.1 and 10.
	 */
	private float mScaleFactor = .4f;
	private float mRotationDegrees = 0.f;
	private float mFocusX = 0.f;
	private float mFocusY = 0.f;
	/**
	 * Shadow radius shared by the popup's seek bars, the shadow swatches, the shadow color picker
	 * and the dismiss button, so every setShadowLayer call reuses the last radius chosen, even
	 * across popup openings.
	 */
	private float radius=1.5f;
	private int mAlpha = 255;
	/**
	 * Image size used only to centre the first overlay2 matrix: at scale 0.4 each half-size works
	 * out to 10 * 0.4 / 2 = 2 pixels.
	 */
	private int mImageHeight = 10, mImageWidth = 10;

	/**
	 * The sticker currently in edit mode; setCurrentEdit and onEdit clear this one before
	 * replacing it, so only the newest chosen sticker is left in edit state.
	 */
	private StickerViewStickers mCurrentView;
	/**
	 * Count of overlays the cross button works down from; it starts at 1, where a press on the
	 * cross button changes nothing.
	 */
	int visibleOverlays = 1,sticker;
	boolean showControls= false;

	private BubbleTextView mCurrentEditTextView;

	private ArrayList<View> mViews;

	/**
	 * stickerAdded becomes 1 once a sticker is placed, after which onTouch clears mCurrentView's
	 * edit state; canvasRemove is 0 until the text popup is dismissed and then alternates between
	 * 1 and 2 through removeCanvas.
	 */
	int stickerAdded,canvasRemove;

	int n,b;
	/**
	 * check counts text confirmations, and strongCheck becomes 1 after the popup's text-entry
	 * button is used, which makes the dismiss button show the typed value instead of the sample
	 * text.
	 */
	int status, check = 0,strongCheck,Cat;
	/**
	 * color, scolor and type are numeric codes picked in the text popup and replayed on dismiss,
	 * with 0 meaning nothing chosen; dilogColor is the current shadow color and starts as black.
	 */
	int style = 1, style1 = 1, style2 = 1, style3 = 1, color, type, dilogColor = Color.BLACK;
	/**
	 * Margin in pixels around photoView, shared by the three margin buttons, so one button's
	 * setting changes how the next button reacts.
	 */
	int fixBack;

	/**
	 * Mirror toggle read and changed by the static flip method; being static, it is shared by the
	 * photo flip, the background flip and every instance of this screen.
	 */
	static int frontFliper = 1;
	int i,filteredint,croped, dilogColorFont;
	Button btnOpenPopup, bold,italic,boldItalic,normal,alertBox,scol7;
	TextView btnSave,isntaText,alertText,col1,col2,col3,col4,col5,col6,col7,scol1,scol2,scol3,scol4,scol5,scol6,font1,font2,font3,font4,
	font5,font6,font7,font8,font9;
	Button btnOPenSnapText,fontStyleDisplay, fontColorDisplay,btnDismiss;
	/**
	 * Pixel size of the last picked photo, set in onActivityResult; the frame, mask and saturation
	 * code size views and bitmaps from these values, which stay 0 until a photo arrives.
	 */
	static int height, width;
	/**
	 * Which background is active: 1 after a flat color or list drawable, 2 after the camera
	 * button, 3 after a photo is picked, 15 while backgroundImage is shown. The blur button has
	 * branches for 1, 2 and 3 only.
	 */
	int bi,flipper,backGroundChecker;

	SeekBar seekBar,seekBar1,saturation;

	Intent intent;

	String value;
	StickerTextView1 tv_sticker1;
	StickerView object;

	int scolor;
	float rateOP,TextSize;
	/**
	 * Current text-shadow offsets, kept so one shadow bar can change its own axis while reusing
	 * the other axis and the radius.
	 */
	private float dx,dy;

	Bitmap blurredThumbnail,blurredGallery,blurredPhoto,blurredBackground,thumbnail,croppedImage;
	static Bitmap yourSelectedImage;
	/**
	 * bitmap is the working photo, filtered holds the picked photo as the base for every color
	 * filter, and saturated is what the saturation bar restores before each new drag. After a pick
	 * all three refer to the same bitmap.
	 */
	static Bitmap bitmap,filtered,newFiltered,saturated;
	Typeface tf;
	Drawable d;
	String name,path;
	View popupView;
	PopupWindow popupWindow;
	LinearLayout Menu1,menu2,menu3,menu4,menu5;
	private HorizontalListView mHlvCustomList,backImagesArray,filterArry,MaskingArry,framesLatest,collages,shapesFrames;
	GridView gridView;
	CustomArrayAdapter1 adapter;

	Bitmap backGallary;

	/**
	 * Selects the blur and flip source: 1 the camera thumbnail, 2 the gallery background in
	 * backGallary, 3 the picked photo in bitmap, 4 yourSelectedImage.
	 */
	int cameraGallary,backPressDilog,ReturenFromMyWork;
	/**
	 * Request code compared with camera results in onActivityResult; it shares its name with that
	 * method's parameter, so the comparison there reads this.requestCode.
	 */
	private final int requestCode = 20;
	int backGroundButtonChecker = 1;
	int backFlipper = 1;
	/**
	 * Blur radius from the last blur bar release; backFlip reuses it, so a flip re-blurs with the
	 * same strength.
	 */
	float rate = 1f;

	/**
	 * Saturation bar listener. Touching it resets bitmap to saturated so the new level applies to
	 * the committed base instead of an already adjusted image; releasing it calls loadBitmapSat.
	 * Two drags to level 0.5 therefore give 0.5 of the base, not 0.25, and doneSat commits a
	 * result into saturated.
	 */
	SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			bitmap = saturated;
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			loadBitmapSat();
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {

		}
	};

	/** Called when the activity is first created. */
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requests the fullscreen window flag when SDK_INT is below 40; the flag is set before
		// setContentView.
		if( Build.VERSION.SDK_INT < 40){
	        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    }

		setContentView(R.layout.main_first_text);

		// The banner is loaded whatever the network state, then shown only when isNetworkAvailable
		// reports an active network entry.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// **cheak for internet and ad**
		if (!isNetworkAvailable()) {
			mAdView.setVisibility(AdView.GONE);
		} else {
			mAdView.setVisibility(AdView.VISIBLE);
		}

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.add_Interstial));
		// When the interstitial closes, another one is requested and the screen exits as
		// save_image1 does when no ad is loaded: it finishes, and unless
		// MainActivity1Text.backGroundChecker is 2 it also starts MainActivity1Text.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				if (MainActivity1Text.backGroundChecker == 2) {
					finish();
				} else {
					finish();
					Intent i = new Intent(MainActivity1_FirstText.this,
							MainActivity1Text.class);
					startActivity(i);
				}
				super.onAdClosed();
			}
		});

		// Begin loading your interstitial.
		requestNewInterstitial();

		// Display centre, used below as the starting focus of the overlay2 matrix; on a 1080 by
		// 1920 display it is (540, 960).
		Display display = getWindowManager().getDefaultDisplay();
		mFocusX = display.getWidth() / 2f;
		mFocusY = display.getHeight() / 2f;

		overlay2 = (ImageView) findViewById(R.id.jangoo2);		

		overlay3 = (ImageView) findViewById(R.id.jangoo3);
		overlay4 = (ImageView) findViewById(R.id.jangoo4);
		overlay5 = (ImageView) findViewById(R.id.jangoo5);
		overlay6= (ImageView) findViewById(R.id.jangoo6);
		overlay7= (ImageView) findViewById(R.id.jangoo7);
		overlay8= (ImageView) findViewById(R.id.jangoo8);
		overlay9= (ImageView) findViewById(R.id.jangoo9);
		overlay10= (ImageView) findViewById(R.id.jangoo10);
		overlay11 = (ImageView) findViewById(R.id.jangoo11);
		photoView = (ImageView) findViewById(R.id.jangoo);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		Menu1 = (LinearLayout)findViewById(R.id.Menu1);
	
		menu2 = (LinearLayout)findViewById(R.id.menu2);
		menu3 = (LinearLayout)findViewById(R.id.menu3);
		menu4 = (LinearLayout)findViewById(R.id.menu4);
		menu5 = (LinearLayout)findViewById(R.id.menu5);

		seekBar1 = (SeekBar) findViewById(R.id.blur_radius1);
		saturation = (SeekBar) findViewById(R.id.saturation);
		// Only the saturation bar gets the shared listener declared above; the two blur bars get
		// their own listeners further down.
		saturation.setOnSeekBarChangeListener(seekBarChangeListener);
		opacity = (SeekBar) findViewById(R.id.opacity);
		isntaText = (TextView) findViewById(R.id.isntaText);
		
		// isntaText starts with this typeface and keeps it when the popup is dismissed while type
		// is still 0.
		tf = Typeface.createFromAsset(getAssets(), "fonts/LABRIT__.ttf");
		isntaText.setTypeface(tf);

		// overlay2 to overlay10 start hidden; overlay11 keeps the visibility the layout gives it.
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

		btnSave = (TextView) findViewById(R.id.Save);
		SaveMove = (Button) findViewById(R.id.SaveMove);
		cross = (Button) findViewById(R.id.cross);
		rel = (RelativeLayout) findViewById(R.id.Convas);
		testConatiner = (RelativeLayout) findViewById(R.id.testConatiner);
		removeCanvas = (TextView)findViewById(R.id.removeCanvas);
		// Touches on these two image views go to onTouch, which drives both from one matrix.
		overlay2.setOnTouchListener(this);
		photoView.setOnTouchListener(this);
		mViews = new ArrayList<View>();
		mContentRootView = (RelativeLayout) findViewById(R.id.Convas);

		// Switches the sticker control items: with canvasRemove 1 it calls setControlItemsHidden
		// and moves to 2, with 2 it calls setControlItemsVisible and moves to 1. At the initial 0
		// a press does nothing until the text popup has been dismissed.
		removeCanvas.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (canvasRemove == 1) {
					canvasRemove = 2;
					removeCanvas.setBackgroundResource(R.drawable.canvasin);
					StickerView.setControlItemsHidden(showControls);
				} else if (canvasRemove == 2) {
					canvasRemove = 1;
					removeCanvas.setBackgroundResource(R.drawable.canvasout);
					StickerView.setControlItemsVisible();
				}
			}
		});

		// Both save controls call save_image1, which writes the container snapshot directly,
		// without the mask step that save_image runs.
		btnSave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				save_image1();
				
			}
		});
		
		SaveMove.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				save_image1();
				
			}
		});

		cross.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Each press hides the highest shown overlay and lowers visibleOverlays by one, from 11 down
				// to 2. At 2 the cross button itself is hidden and visibleOverlays returns to 1. At 1
				// nothing happens.
				if (visibleOverlays == 11) {
					visibleOverlays =10;
					overlay11.setVisibility(View.GONE);
				} else if (visibleOverlays == 10) {
					visibleOverlays=9;
					overlay10.setVisibility(View.GONE);
				} else if (visibleOverlays == 9) {
					visibleOverlays=8;
					overlay9.setVisibility(View.GONE);
				} else if (visibleOverlays == 8) {
					visibleOverlays=7;
					overlay8.setVisibility(View.GONE);
				} else if (visibleOverlays == 7) {
					visibleOverlays=6;
					overlay7.setVisibility(View.GONE);
				} else if (visibleOverlays == 6) {
					visibleOverlays=5;
					overlay6.setVisibility(View.GONE);
				} else if (visibleOverlays == 5) {
					visibleOverlays=4;
					overlay5.setVisibility(View.GONE);
				} else if (visibleOverlays == 4) {
					visibleOverlays=3;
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
		// The entry mode comes from MainActivity1Text's static flag: 2 opens the frame grid for
		// result 1240, and any other value goes straight to photo mode with the frame at
		// GridViewActivityText.post, which must be a valid index into the 26 entries of mThumbIds.
		if (MainActivity1Text.backGroundChecker == 2) {
			Intent intent_main = new Intent(MainActivity1_FirstText.this,
					GridViewActivityText.class);
			startActivityForResult(intent_main, 1240);
		} else {
			cameraGallary = 3;
			backGroundChecker= 3;
			flipper = 1;
			overlay3.setVisibility(View.VISIBLE);
			overlay3.setBackgroundResource(mThumbIds[GridViewActivityText.post]);
			overlay4.setBackgroundResource(mThumbIds[GridViewActivityText.post]);

		}

		// Blur bar using FastBlur through blur(). On release the source is chosen from
		// cameraGallary: the camera thumbnail for 1, backGallary for 2, and bitmap for both 3 and
		// 4. The blur itself runs inside the 1000 ms callback on the main thread, between the
		// spinner being shown and closed.
		seekBar1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				// Progress is used directly as the FastBlur radius, so a release at 12 blurs with
				// radius 12.
				rate = seekBar1.getProgress();
				if (cameraGallary == 1) {
					onCreateDialog1(progress_bar_type);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(blur(thumbnail,
									rate));
						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							// onCreateDialog1(dismiss) dismisses pDialog. It relies on the progress_bar_type call
							// above having created pDialog first.
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}

				else if (cameraGallary == 2) {
					onCreateDialog1(progress_bar_type);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(blur(backGallary,
									rate));
						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}

				else if (cameraGallary == 3) {
					onCreateDialog1(progress_bar_type);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(blur(bitmap,
									rate));
						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}

				else if (cameraGallary == 4) {
					onCreateDialog1(progress_bar_type);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(blur(bitmap,
									rate));
						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

			}
		});

		mHlvCustomList = (HorizontalListView) findViewById(R.id.hlvCustomList);

		backImagesArray = (HorizontalListView) findViewById(R.id.backImagesArray);

		filterArry = (HorizontalListView) findViewById(R.id.FilterEffects);
		
		MaskingArry = (HorizontalListView) findViewById(R.id.masking);
		
		framesLatest = (HorizontalListView) findViewById(R.id.framesLatest);
		
		collages = (HorizontalListView) findViewById(R.id.collages);
		
		shapesFrames = (HorizontalListView) findViewById(R.id.shapesFrames);

		// Five of the seven horizontal lists get adapters here; the filter and masking lists get
		// only click listeners below.
		CustomArrayAdapter15 stickerAdapter = new CustomArrayAdapter15(
				MainActivity1_FirstText.this, mCustomData);
		
		CustomArrayAdapter16 adapterlatest = new CustomArrayAdapter16(
				MainActivity1_FirstText.this, latestFrames);
		
		CustomArrayAdapter17 adaptercollages = new CustomArrayAdapter17(
				MainActivity1_FirstText.this, collage);
		
		CustomArrayAdapter18 adaptershapes = new CustomArrayAdapter18(
				MainActivity1_FirstText.this, shapes);
		

		BackCustomArrayAdapter backCustomArrayAdapter = new BackCustomArrayAdapter(
				MainActivity1_FirstText.this, backArry);

		mHlvCustomList.setAdapter(stickerAdapter);
		
		backImagesArray.setAdapter(backCustomArrayAdapter);
		
		framesLatest.setAdapter(adapterlatest);
		
		collages.setAdapter(adaptercollages);
		
		shapesFrames.setAdapter(adaptershapes);
		
		MaskingArry.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				makeMaskImage(photoView,position);
			}
		});
		
		// Each tap renders a new filter from filtered, the untouched pick, so filters replace one
		// another instead of stacking. Position 0 to 9 becomes fliteredColorMatrix, which the
		// static FilterEffect reads; position 3, for example, shows the inverted photo. A position
		// above 9 only resets newFiltered to filtered and leaves the view as it was.
		filterArry.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				
				newFiltered = filtered;
				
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
		});
		

		// Position 0 shows the separate backgroundImage view and sets mode 15, for which the blur
		// button has no branch; any other position hides it and paints rel with the
		// BackCustomArrayAdapter.idss entry at that position.
		backImagesArray.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				if (position == 0) {
					backGroundChecker =15;
					backgroundImage.setVisibility(View.VISIBLE);
				}
				else{
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundResource(BackCustomArrayAdapter.idss[position]);
				}
				
			}
		});

		// The category is kept in Cat because addStickerView, reached later from the grid dialog,
		// picks its drawable array from Cat rather than from this position.
		mHlvCustomList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				Cat = position;
				showStickerGrid(position);
			}
		});
		
		// Frame tap: position 0 hides the frame overlay; otherwise overlay3 is resized to the
		// static width and height of the picked photo and given the CustomArrayAdapter16.idss
		// entry at that position. Before any pick those sizes are 0.
		framesLatest.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				if (position== 0) {
					overlay3.setVisibility(View.GONE);
				}
				else{
					overlay3.setVisibility(View.VISIBLE);
					overlay3.getLayoutParams().height = height;
					overlay3.getLayoutParams().width = width;
					overlay3.setBackgroundResource(CustomArrayAdapter16.idss[position]);
				}
			}
		});
		
		// Works like the frame list but draws from CustomArrayAdapter17.idss.
		collages.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				if (position== 0) {
					overlay3.setVisibility(View.GONE);
				}
				else{
					overlay3.setVisibility(View.VISIBLE);
					overlay3.getLayoutParams().height = height;
					overlay3.getLayoutParams().width = width;
					overlay3.setBackgroundResource(CustomArrayAdapter17.idss[position]);
				}
			}
		});

		// Position 0 puts the grid frame back on overlay3 and hides overlay4; other positions put
		// the shape on overlay3 and show overlay4 with whatever background it last received.
		// Neither view is resized here.
		shapesFrames.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				if (position== 0) {
					overlay3.setBackgroundResource(mThumbIds[GridViewActivityText.post]);
					overlay4.setVisibility(View.GONE);
				}
				else{
					overlay3.setVisibility(View.VISIBLE);
					overlay4.setVisibility(View.VISIBLE);
					overlay3.setBackgroundResource(CustomArrayAdapter18.idss[position]);
				}
			}
		});

		Button gallary = (Button) findViewById(R.id.backGallary);
		Button photoButton = (Button) findViewById(R.id.backCamera);
		Button backImages = (Button) findViewById(R.id.backImages);
		final Button backDilogColor = (Button) findViewById(R.id.backDilogColor);
		Button okButton = (Button) findViewById(R.id.okButton);
		final Button backGround = (Button) findViewById(R.id.backGround);
		Button layoutMargin = (Button) findViewById(R.id.LaoutMargin);
		Button sideMargin = (Button) findViewById(R.id.SideMargin);
		Button rotate = (Button) findViewById(R.id.Rotate);
		Button framesNew = (Button) findViewById(R.id.framesNew);
		Button collageFrame = (Button) findViewById(R.id.collageframe);
		Button shapesFrame = (Button) findViewById(R.id.shapesframe);
		Button upMargin = (Button) findViewById(R.id.UpMargin);
		Button blur = (Button) findViewById(R.id.Blur);
		Button stickers = (Button) findViewById(R.id.Stickers);
		final Button frontFlip = (Button) findViewById(R.id.frontFlip);
		final Button backFlip = (Button) findViewById(R.id.backFlip);
		Button flip = (Button) findViewById(R.id.Flip);
		Button rotateRight = (Button) findViewById(R.id.RotateRight);
		Button rotateLeft = (Button) findViewById(R.id.RotateLeft);
		Button RotateBack = (Button) findViewById(R.id.RotateBack);
		
		final Button doneSat = (Button) findViewById(R.id.doneSat);
		final Button effects = (Button) findViewById(R.id.Effects);
		final Button saturations = (Button) findViewById(R.id.saturations);
		final Button gradients = (Button) findViewById(R.id.Gredients);
		final LinearLayout laoutsLinear = (LinearLayout) findViewById(R.id.laoutsLinear);
		final LinearLayout RotateLinear = (LinearLayout) findViewById(R.id.RotateLinear);
		final HorizontalScrollView colors = (HorizontalScrollView) findViewById(R.id.colors);
		final LinearLayout backgroundSelection = (LinearLayout) findViewById(R.id.backGroundImageSelection);

		final TextView colorView0 = (TextView) findViewById(R.id.scol0);
		final TextView colorView1 = (TextView) findViewById(R.id.scol1);
		final TextView colorView2 = (TextView) findViewById(R.id.scol2);
		final TextView colorView3 = (TextView) findViewById(R.id.scol3);
		final TextView colorView4 = (TextView) findViewById(R.id.scol4);
		final TextView colorView5 = (TextView) findViewById(R.id.scol5);
		final TextView colorView6 = (TextView) findViewById(R.id.scol6);
		final TextView colorView7 = (TextView) findViewById(R.id.scol7);
		final TextView colorView8 = (TextView) findViewById(R.id.scol8);
		final TextView colorView9 = (TextView) findViewById(R.id.scol9);
		final TextView colorView10 = (TextView) findViewById(R.id.scol10);
		final TextView colorView11 = (TextView) findViewById(R.id.scol11);
		final TextView colorView12 = (TextView) findViewById(R.id.scol12);
		final TextView colorView13 = (TextView) findViewById(R.id.scol13);
		final TextView colorView14 = (TextView) findViewById(R.id.scol14);
		final TextView colorView15 = (TextView) findViewById(R.id.scol15);
		final TextView colorView16 = (TextView) findViewById(R.id.scol16);
		final TextView colorView17 = (TextView) findViewById(R.id.scol17);
		final TextView colorView18 = (TextView) findViewById(R.id.scol18);
		final TextView colorView19 = (TextView) findViewById(R.id.scol19);
		final TextView colorView20 = (TextView) findViewById(R.id.scol20);
		seekBar = (SeekBar) findViewById(R.id.blur_radius);
		seekBar1 = (SeekBar) findViewById(R.id.blur_radius1);

		colors.setVisibility(View.GONE);
		okButton.setVisibility(View.GONE);

		// Gallery and camera buttons both open Camera_Gallary_Text under request 1234; a
		// successful result sets backGroundChecker to 3, replacing the 2 the camera button sets
		// first.
		gallary.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				backImagesArray.setVisibility(View.GONE);
				Intent i = new Intent(MainActivity1_FirstText.this,
						Camera_Gallary_Text.class);
				startActivityForResult(i, 1234);
				
			}
		});
		
		// Commits the current saturation: saturated takes the adjusted bitmap, so the next drag
		// starts from this level.
		doneSat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				saturated =bitmap;
				doneSat.setVisibility(View.GONE);
				saturation.setVisibility(View.GONE);
			}
		});
		
		photoButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				backGroundChecker = 2;
				backImagesArray.setVisibility(View.GONE);
				colors.setVisibility(View.GONE);
				Intent i = new Intent(MainActivity1_FirstText.this,
						Camera_Gallary_Text.class);
				startActivityForResult(i, 1234);

			}
		});
		// backDilogColor, backImages and okButton switch the background panel between the color
		// row, the drawable list and the closed state by changing visibilities only.
		backDilogColor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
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
		backImages.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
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
		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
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
		// Swatch 0 differs from the rest: as well as painting rel it shows backgroundImage and
		// sets mode 15. Swatches 1 to 20 hide backgroundImage and set mode 1, which makes the blur
		// button show only its toast.
		colorView0.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =15;
					backgroundImage.setVisibility(View.VISIBLE);
					rel.setBackgroundColor(Color.parseColor("#000000"));
					
				
			}
		});
		colorView1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#000000"));
					
				
			}
		});
		colorView2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#ff5733"));
				
			}
		});
		colorView3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#fff133"));
				
			}
		});
		colorView4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#56ff33"));
					
				
			}
		});
		colorView5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#0d44fa"));
				
			}
		});
		colorView6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#fa0de9"));
				
			}
		});
		colorView7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#c2f42f"));
				
			}
		});
		colorView8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#0eeca0"));
				
			}
		});
		colorView9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				
					backGroundChecker=1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#5eaaf3"));
					
				
				
			}
		});
		
		
		colorView10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#2e1835"));
				
			}
		});
		colorView11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#e74c3c"));
				
			}
		});
		colorView12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#8e44ad"));
				
			}
		});
		colorView13.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#3498db"));
				
			}
		});
		
		
		colorView14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#1abc9c"));
				
			}
		});
		colorView15.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#f4d03f"));
				
			}
		});
		colorView16.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#e67e22"));
				
			}
		});
		colorView17.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#f4d03f"));
				
			}
		});
		colorView18.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#2c3e50"));
				
			}
		});
		colorView19.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#21618c"));
				
			}
		});
		
		colorView20.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
					backGroundChecker =1;
					backgroundImage.setVisibility(View.GONE);
					rel.setBackgroundColor(Color.parseColor("#5b2c6f"));
				
			}
		});

		// This blur bar uses the RenderScript path through onSeekBarChanged, while seekBar1 uses
		// FastBlur.
		seekBar.setOnSeekBarChangeListener(onSeekBarChanged());

		// Opens the background panel: backGroundButtonChecker becomes 2 and the source buttons
		// appear while the other tools' views are hidden.
		backGround.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				backGroundButtonChecker = 2;
				
				laoutsLinear.setVisibility(View.INVISIBLE);
				RotateLinear.setVisibility(View.INVISIBLE);
				okButton.setVisibility(View.GONE);
				doneSat.setVisibility(View.GONE);
				backDilogColor.setVisibility(View.VISIBLE);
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
		
		
		// Frame, collage, shape and rotate buttons each show their own list or row and hide the
		// other tool views. Every listener repeats the full set of visibility calls, so a new tool
		// view has to be added to each of them.
		framesNew.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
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
			public void onClick(View arg0) {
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
	public void onClick(View arg0) {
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
		// The INVISIBLE call is overridden by the next line, so the shapes list ends up VISIBLE.
		shapesFrames.setVisibility(View.INVISIBLE);
		shapesFrames.setVisibility(View.VISIBLE);
	}
});
		rotate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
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

		// Steps the margin on all four sides by 10 pixels: from 0 the presses give 10, 20 and so
		// on up to 80, and the press after 80 resets to 0 before adding, giving 10 again. New
		// FILL_PARENT params replace photoView's existing ones on each press.
		layoutMargin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (fixBack == 80) {
					fixBack = 0;
				}
				fixBack += 10;
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				params.setMargins(fixBack, fixBack, fixBack, fixBack);
				photoView.setLayoutParams(params);

				if (fixBack == 90) {
					fixBack = 0;
					RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					params2.setMargins(fixBack, fixBack, fixBack, fixBack);
					photoView.setLayoutParams(params2);
				}
			}
		});

		// Alternates left and right margins of 80 with no margin. The test reads the shared
		// fixBack, so after the top and bottom button sets 80 this button clears all margins
		// instead of adding side ones, while from 40 set by the step button it sets side margins
		// of 80.
		sideMargin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (fixBack == 80) {
					fixBack = 0;
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					params.setMargins(fixBack, fixBack, fixBack, fixBack);
					photoView.setLayoutParams(params);
				} else {
					fixBack = 0;
					fixBack += 80;
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					params.setMargins(fixBack, 0, fixBack, 0);
					photoView.setLayoutParams(params);

				}
			}
		});

		// Same toggle as the side button but for top and bottom margins, with the same dependence
		// on the shared fixBack.
		upMargin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (fixBack == 80) {
					fixBack = 0;
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					params.setMargins(fixBack, fixBack, fixBack, fixBack);
					photoView.setLayoutParams(params);
				} else {
					fixBack = 0;
					fixBack += 80;
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
					params.setMargins(0, fixBack, 0, fixBack);
					photoView.setLayoutParams(params);
				}

			}
		});
		// Mode 1 (a flat color or drawable) only hides backFlip and shows a toast; modes 2 and 3
		// show both blur bars; for mode 15 the press only sets backGroundButtonChecker.
		blur.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				backGroundButtonChecker = 1;
				if (backGroundChecker == 1) {
					
					backFlip.setVisibility(View.GONE);
					Toast.makeText(MainActivity1_FirstText.this,
							"only Blur Background Images", Toast.LENGTH_SHORT)
							.show();
				} else if (backGroundChecker == 2) {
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
				} else if (backGroundChecker == 3) {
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

		stickers.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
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

		// Both branches hide backFlip, so the flip panel shows frontFlip only.
		flip.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (backGroundChecker == 1) {
					backFlip.setVisibility(View.GONE);
				} else {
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

		// flip mirrors when frontFliper is 1 and switches the toggle each call, so the two calls
		// here cancel in pairs. Starting from 1, the first call mirrors bitmap and sets 2, the
		// second returns an unmirrored copy and sets 1, so the view shows the newly mirrored
		// bitmap and the next press mirrors it back. saturated follows so a later saturation drag
		// keeps the flip.
		frontFlip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bitmap = flip(bitmap);
				saturated = bitmap;
				photoView.setImageBitmap(flip(bitmap));
			}
		});

		// Re-blurs the current background source with the last rate, synchronously, then shows a
		// flip of it after 1000 ms. Each press calls flip once, so presses alternate between
		// mirrored and unmirrored results and also leave the shared toggle changed for frontFlip.
		backFlip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cameraGallary == 1) {
					onCreateDialog1(progress_bar_type);
					blurredThumbnail = thumbnail;
					blurredThumbnail = blur(blurredThumbnail, rate);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(flip(blurredThumbnail));

						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}

				else if (cameraGallary == 2) {
					onCreateDialog1(progress_bar_type);
					blurredGallery = backGallary;
					blurredGallery = blur(blurredGallery, rate);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(flip(blurredGallery));
						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}

				else if (cameraGallary == 3) {
					onCreateDialog1(progress_bar_type);
					blurredPhoto = bitmap;
					blurredPhoto = blur(blurredPhoto, rate);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(flip(blurredPhoto));
						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}

				else if (cameraGallary == 4) {
					onCreateDialog1(progress_bar_type);
					blurredBackground = yourSelectedImage;
					blurredBackground = blur(blurredBackground, rate);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							backgroundImage.setImageBitmap(flip(blurredBackground));
						}
					}, 1000);

					new Handler().postDelayed(new Runnable() {
						public void run() {
							onCreateDialog1(dismiss);
						}
					}, 2000);
				}
			}
		});

		// The rotation buttons turn the ImageView by 90 degrees as a view property; the bitmap is
		// not rotated, and RotateBack does the same to backgroundImage.
		rotateRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				photoView.setRotation(photoView.getRotation() + 90);
			}
		});
		
		RotateBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				backgroundImage.setRotation(backgroundImage.getRotation() + 90);
			}
		});

		rotateLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				photoView.setRotation(photoView.getRotation() - 90);
			}
		});
		
		// Filters run in filtersClass, which receives the picked file path; when it returns OK,
		// onActivityResult reloads the file it saved.
		effects.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
					Intent filterIntent=new Intent(MainActivity1_FirstText.this,filtersClass.class);
					filterIntent.putExtra("name",path);
					startActivityForResult(filterIntent, 12345);
				backGroundButtonChecker = 1;
				filterArry.setVisibility(View.INVISIBLE);
				colors.setVisibility(View.GONE);
				backgroundSelection.setVisibility(View.INVISIBLE);
				backDilogColor.setVisibility(View.INVISIBLE);
				seekBar.setVisibility(View.INVISIBLE);
				seekBar1.setVisibility(View.INVISIBLE);
				okButton.setVisibility(View.INVISIBLE);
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

		// Shows the saturation bar together with the doneSat button that commits its result.
		saturations.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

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
		
		
		// Shows the masking list and the OK button; unlike the other tools it leaves saturation,
		// collages, doneSat and the layout and rotate rows as they are.
		gradients.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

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

		// Centres overlay2 at the display centre: scale first, then translate by focus minus half
		// the scaled size, for example (540 - 2, 960 - 2) = (538, 958) on a 1080 by 1920 display.
		float newWidth = (mImageWidth * mScaleFactor) / 2;
		float newHeight = (mImageHeight * mScaleFactor) / 2;

		mMatrix.postScale(mScaleFactor, mScaleFactor);
		mMatrix.postTranslate(mFocusX - newWidth, mFocusY - newHeight);
		overlay2.setImageMatrix(mMatrix);

		// The three gesture listeners only update mScaleFactor, mRotationDegrees and the focus
		// fields; the view transform in onTouch comes from matrix1.
		mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
				new ScaleListener());
		mRotateDetector = new RotateGestureDetector(getApplicationContext(),
				new RotateListener());
		mMoveDetector = new MoveGestureDetector(getApplicationContext(),
				new MoveListener());

		btnOpenPopup = (Button) findViewById(R.id.openPopUp);
		btnOPenSnapText = (Button) findViewById(R.id.snapText);

		// Each press inflates a new popup and binds its controls to the activity fields, so
		// choices stored in type, color, scolor, dx, dy, radius and sizeofText carry over between
		// openings even though the preview text starts fresh.
		btnOpenPopup.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				popupView = layoutInflater.inflate(R.layout.popup, null);
				popupWindow = new PopupWindow(popupView,
						LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

				btnDismiss = (Button) popupView.findViewById(R.id.dismiss);
				fontStyleDisplay = (Button) popupView.findViewById(R.id.style);
				fontColorDisplay = (Button) popupView.findViewById(R.id.color);
				bold = (Button) popupView.findViewById(R.id.bold);
				italic = (Button) popupView.findViewById(R.id.italic);
				boldItalic = (Button) popupView.findViewById(R.id.boldItalic);
				normal = (Button) popupView.findViewById(R.id.normal);
				alertBox = (Button) popupView.findViewById(R.id.alertBox);
				alertText = (TextView) popupView.findViewById(R.id.text);
				col1 = (TextView) popupView.findViewById(R.id.col1);
				col2 = (TextView) popupView.findViewById(R.id.col2);
				col3 = (TextView) popupView.findViewById(R.id.col3);
				col4 = (TextView) popupView.findViewById(R.id.col4);
				col5 = (TextView) popupView.findViewById(R.id.col5);
				col6 = (TextView) popupView.findViewById(R.id.col6);
				col7 = (TextView) popupView.findViewById(R.id.col7);
				scol1 = (TextView) popupView.findViewById(R.id.scol1);
				scol2 = (TextView) popupView.findViewById(R.id.scol2);
				scol3 = (TextView) popupView.findViewById(R.id.scol3);
				scol4 = (TextView) popupView.findViewById(R.id.scol4);
				scol5 = (TextView) popupView.findViewById(R.id.scol5);
				scol6 = (TextView) popupView.findViewById(R.id.scol6);
				scol7 = (Button) popupView.findViewById(R.id.scol7);
				font1 = (TextView) popupView.findViewById(R.id.font1);
				font2 = (TextView) popupView.findViewById(R.id.font2);
				font3 = (TextView) popupView.findViewById(R.id.font3);
				font4 = (TextView) popupView.findViewById(R.id.font4);
				font5 = (TextView) popupView.findViewById(R.id.font5);
				font6 = (TextView) popupView.findViewById(R.id.font6);
				font7 = (TextView) popupView.findViewById(R.id.font7);
				font8 = (TextView) popupView.findViewById(R.id.font8);
				font9 = (TextView) popupView.findViewById(R.id.font9);
				SeekBar shadowX = (SeekBar) popupView.findViewById(R.id.seek1);
				SeekBar shadowY = (SeekBar) popupView.findViewById(R.id.seek2);
				SeekBar shadowRadius = (SeekBar) popupView.findViewById(R.id.seek3);
				SeekBar textSize = (SeekBar) popupView.findViewById(R.id.seek4);
				final RelativeLayout styles = (RelativeLayout) popupView.findViewById(R.id.styles);
				final RelativeLayout fonts = (RelativeLayout) popupView.findViewById(R.id.fonts);
				final RelativeLayout shadowcolor = (RelativeLayout) popupView.findViewById(R.id.shadowcolor);
				RelativeLayout list = (RelativeLayout) popupView.findViewById(R.id.list);

				fontStyleDisplay.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						styles.setVisibility(View.VISIBLE);
						fonts.setVisibility(View.VISIBLE);
						shadowcolor.setVisibility(View.GONE);
					}
				});

				fontColorDisplay.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						styles.setVisibility(View.GONE);
						fonts.setVisibility(View.GONE);
						shadowcolor.setVisibility(View.VISIBLE);
					}
				});

				alertText.setText("Example Text");

				// progress 0..100 maps to a shadow offset of -50..50
				shadowX.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						float offsetX = progress - 50f;
						alertText.setShadowLayer(radius, offsetX, dy, dilogColor);
						dx = offsetX;
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});

				// Same -50 to 50 mapping as the X bar: progress 80 gives an offset of 30, applied
				// together with the stored dx.
				shadowY.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						float offsetY = progress - 50f;
						alertText.setShadowLayer(radius, dx, offsetY, dilogColor);
						dy = offsetY;
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});

				// Progress is used as the radius itself; at 0 setShadowLayer removes the shadow
				// from the preview.
				shadowRadius.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						float newRadius = progress + 0f;
						alertText.setShadowLayer(newRadius, dx, dy, dilogColor);
						radius = newRadius;
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});

				// Progress becomes the text size in sp, shown on the preview at once but applied
				// to isntaText only on dismiss; sizeofText starts at 20.
				textSize.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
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

				// After a text has been applied, reopening the popup calls setControlItemsHidden
				// on the stickers.
				if (sticker == 1) {
					StickerView.setControlItemsHidden(showControls);
				}

				// Marks that typed text is wanted and opens the managed text dialog; the dialog
				// fills value and the preview, and the dismiss button later copies value to
				// isntaText.
				alertBox.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						check++;
						strongCheck = 1;
						showDialog(DLG_EXAMPLE1);
					}
				});

				// Style buttons store codes 7 to 10 in the same type field as the fonts, so only
				// the last style or font pressed is replayed on dismiss; a style also resets the
				// family to the default typeface.
				bold.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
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

				// Text color codes 1 to 6 map to fixed colors and are replayed by the same code on
				// dismiss; code 7 opens the picker, whose choice is kept in dilogColorFont.
				col1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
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
						showTextColorPicker();
					}
				});

				// Shadow swatches store a code in scolor and the color itself in dilogColor, which
				// the X, Y and radius bars keep using for the preview.
				scol1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						scolor = 1;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#000000"));
						dilogColor = Color.parseColor("#000000");
					}
				});

				scol2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						scolor = 2;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#ff5733"));
						dilogColor = Color.parseColor("#ff5733");
					}
				});

				scol3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						scolor = 3;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fff133"));
						dilogColor = Color.parseColor("#fff133");
					}
				});

				scol4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						scolor = 4;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#56ff33"));
						dilogColor = Color.parseColor("#56ff33");
					}
				});

				scol5.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						scolor = 5;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#0d44fa"));
						dilogColor = Color.parseColor("#0d44fa");
					}
				});

				scol6.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						scolor = 6;
						alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fa0de9"));
						dilogColor = Color.parseColor("#fa0de9");
					}
				});

				scol7.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						scolor = 7;
						showShadowColorPicker();
					}
				});

				// Fonts 1 to 9 store type codes 1 to 6 and 11 to 13, skipping the style codes 7 to
				// 10; the same asset is loaded again on dismiss.
				font1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 1;
						tf = Typeface.createFromAsset(getAssets(), "fonts/BLKCHCRY.TTF");
						alertText.setTypeface(tf);
					}
				});

				font2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 2;
						tf = Typeface.createFromAsset(getAssets(), "fonts/Qoncrete.ttf");
						alertText.setTypeface(tf);
					}
				});

				font3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 3;
						tf = Typeface.createFromAsset(getAssets(), "fonts/CoventryGarden.ttf");
						alertText.setTypeface(tf);
					}
				});

				font4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 4;
						tf = Typeface.createFromAsset(getAssets(), "fonts/RaceFlow.ttf");
						alertText.setTypeface(tf);
					}
				});

				font5.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 5;
						tf = Typeface.createFromAsset(getAssets(), "fonts/Relief_BD.ttf");
						alertText.setTypeface(tf);
					}
				});

				font6.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 6;
						tf = Typeface.createFromAsset(getAssets(), "fonts/LABRIT__.ttf");
						alertText.setTypeface(tf);
					}
				});

				font7.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 11;
						tf = Typeface.createFromAsset(getAssets(), "fonts/quaderno_bianco_regular.ttf");
						alertText.setTypeface(tf);
					}
				});

				font8.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 12;
						tf = Typeface.createFromAsset(getAssets(), "fonts/Thirdly.ttf");
						alertText.setTypeface(tf);
					}
				});

				font9.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						type = 13;
						tf = Typeface.createFromAsset(getAssets(), "fonts/FutureStyle.ttf");
						alertText.setTypeface(tf);
					}
				});

				// applies the text settings chosen in the popup to isntaText
				btnDismiss.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						new StickerTextView(MainActivity1_FirstText.this);
						sticker = 1;
						// Text choice: the first dismiss shows the sample text and raises check to
						// 1, later dismisses show value once the text-entry button has set
						// strongCheck, and the sample text otherwise. Each branch sets a default
						// shadow color that the scolor block below replaces whenever a code is
						// set.
						if (check == 0) {
							check++;
							isntaText.setText("Example Text");
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));
						} else if (check > 0 && strongCheck == 1) {
							isntaText.setText(value);
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));
						} else if (check > 0) {
							isntaText.setText("Example Text");
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#FF3D803D"));
						}

						// scolor 1 to 6 repeat the swatch colors and 7 uses dilogColor from the
						// picker; with scolor 0 the default shadow color set above stays.
						if (scolor == 1) {
							isntaText.setShadowLayer(radius, dx, dy, Color.BLACK);
						}
						if (scolor == 2) {
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#ff5733"));
						}
						if (scolor == 3) {
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#fff133"));
						}
						if (scolor == 4) {
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#56ff33"));
						}
						if (scolor == 5) {
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#0d44fa"));
						}
						if (scolor == 6) {
							isntaText.setShadowLayer(radius, dx, dy, Color.parseColor("#fa0de9"));
						}
						if (scolor == 7) {
							isntaText.setShadowLayer(radius, dx, dy, dilogColor);
						}

						// color 0 leaves isntaText's current color; 7 applies dilogColorFont from
						// the text color picker.
						if (color == 1) {
							isntaText.setTextColor(Color.BLACK);
						}
						if (color == 2) {
							isntaText.setTextColor(Color.parseColor("#ff5733"));
						}
						if (color == 3) {
							isntaText.setTextColor(Color.parseColor("#fff133"));
						}
						if (color == 4) {
							isntaText.setTextColor(Color.parseColor("#56ff33"));
						}
						if (color == 5) {
							isntaText.setTextColor(Color.parseColor("#0d44fa"));
						}
						if (color == 6) {
							isntaText.setTextColor(Color.parseColor("#fa0de9"));
						}
						if (color == 7) {
							isntaText.setTextColor(dilogColorFont);
						}

						// Replays the font or style code; type 0 leaves the current typeface,
						// which is the one set in onCreate until a code has been applied.
						if (type == 1) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/BLKCHCRY.TTF");
							isntaText.setTypeface(tf);
						}
						if (type == 2) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/Qoncrete.ttf");
							isntaText.setTypeface(tf);
						}
						if (type == 3) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/CoventryGarden.ttf");
							isntaText.setTypeface(tf);
						}
						if (type == 4) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/RaceFlow.ttf");
							isntaText.setTypeface(tf);
						}
						if (type == 5) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/Relief_BD.ttf");
							isntaText.setTypeface(tf);
						}
						if (type == 6) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/LABRIT__.ttf");
							isntaText.setTypeface(tf);
						}
						if (type == 7) {
							isntaText.setTypeface(null, Typeface.BOLD);
						}
						if (type == 8) {
							isntaText.setTypeface(null, Typeface.ITALIC);
						}
						if (type == 9) {
							isntaText.setTypeface(null, Typeface.BOLD_ITALIC);
						}
						if (type == 10) {
							isntaText.setTypeface(null, Typeface.NORMAL);
						}
						if (type == 11) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/quaderno_bianco_regular.ttf");
							isntaText.setTypeface(tf);
						}
						if (type == 12) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/Thirdly.ttf");
							isntaText.setTypeface(tf);
						}
						if (type == 13) {
							tf = Typeface.createFromAsset(getAssets(), "fonts/FutureStyle.ttf");
							isntaText.setTypeface(tf);
						}

						// The size applies on every dismiss, so without touching the size bar
						// isntaText gets 20 sp from sizeofText.
						isntaText.setTextSize(sizeofText);
						// canvasRemove 1 enables the removeCanvas toggle, and savePhoto 1 makes
						// onTouch and save_image manage the sticker control items.
						canvasRemove = 1;
						savePhoto = 1;
						removeCanvas.setVisibility(View.GONE);
						// Dismissing clears the visible popup but leaves popupWindow set; finish()
						// then closes the screen, as shown in finish().
						popupWindow.dismiss();
					}
				});

				// Shows the popup anchored to its own inflated view at offset 0, 0.
				popupWindow.showAsDropDown(popupView, 0, 0);
			}
		});

		// The snap text button opens the second managed dialog, which adds a StickerTextView1 to
		// rel on OK.
		btnOPenSnapText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showDialog(DLG_EXAMPLE2);
			}
		});
	}

	/**
	 * Adds the sticker at grid position stickerIndex of category Cat: the drawable array is taken
	 * from adapter according to Cat, the view is added full size to mContentRootView, recorded in
	 * mViews and put in edit mode. A Cat outside 0 to 18 reuses whatever array idss held before.
	 */
	private void addStickerView(int stickerIndex) {
		final StickerViewStickers stickerView = new StickerViewStickers(this);
		// idss is reassigned here and keeps the category array afterwards; maskPhotoWithLetter
		// also reads idss, indexed by GridViewActivityText.post.
		if(Cat==0){
		idss =adapter.Cat1;
		}
		if(Cat==1){
			idss =adapter.Cat2;
			}
		if(Cat==2){
			idss =adapter.Cat3;
			}
		if(Cat==3){
			idss =adapter.Cat4;
			}
		if(Cat==4){
			idss =adapter.Cat5;
			}
		if(Cat==5){
			idss =adapter.Cat6;
			}
		if(Cat==6){
			idss =adapter.Cat7;
			}
		if(Cat==7){
			idss =adapter.Cat8;
			}
		if(Cat==8){
			idss =adapter.Cat9;
			}

		if(Cat==9){
			idss =adapter.Cat10;
			}
		if(Cat==10){
			idss =adapter.Cat11;
			}
		if(Cat==11){
			idss =adapter.Cat12;
			}

		if(Cat==12){
			idss =adapter.Cat13;
			}

		if(Cat==13){
			idss =adapter.Cat14;
			}

		if(Cat==14){
			idss =adapter.Cat15;
			}

		if(Cat==15){
			idss =adapter.Cat16;
			}

		if(Cat==16){
			idss =adapter.Cat17;
			}

		if(Cat==17){
			idss =adapter.Cat18;
			}

		if(Cat==18){
			idss =adapter.Cat19;
			}
		// stickerIndex is the grid position in the chosen category and must be within that array's
		// length.
		stickerView.setImageResource(idss[stickerIndex]);
		stickerAdded = 1;
		// The listener captures this stickerView, so delete removes exactly this sticker from both
		// mViews and the layout.
		stickerView
				.setOperationListener(new StickerViewStickers.OperationListener() {

					@Override
					public void onDeleteClick() {
						mViews.remove(stickerView);
						mContentRootView.removeView(stickerView);
					}

					@Override
					public void onEdit(StickerViewStickers stickerView) {
						if (mCurrentEditTextView != null) {
							mCurrentEditTextView.setInEdit(false);
						}
						// mCurrentView was set by setCurrentEdit when a sticker was added, so it
						// is non-null whenever a sticker reports an edit.
						mCurrentView.setInEdit(false);
						mCurrentView = stickerView;
						mCurrentView.setInEdit(true);
					}

					@Override
					public void onTop(StickerViewStickers stickerView) {
						// Moves the sticker to the end of mViews, so [A, B, C] with A raised
						// becomes [B, C, A]; a sticker already last returns early. Only the list
						// order changes, not the child order of mContentRootView.
						int position = mViews.indexOf(stickerView);
						if (position == mViews.size() - 1) {
							return;
						}
						StickerView movedSticker = (StickerView) mViews
								.remove(position);
						mViews.add(mViews.size(), movedSticker);
					}
				});

		// Each sticker view fills the whole canvas layout.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		mContentRootView.addView(stickerView, lp);
		mViews.add(stickerView);
		setCurrentEdit(stickerView);
	}

	/**
	 * Clears edit mode from the previous sticker and from any text view before the new sticker
	 * takes it, so only this sticker is left in edit mode.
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
	 * Checks results in this order: sticker pick 1111, filter result 12345, camera under
	 * this.requestCode, photo pick 1234, frame grid 1240 and gallery background
	 * PICK_IMAGE_REQUEST. 1111 is tested on its own; the rest form one else-if chain.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// The sticker index arrives as a string extra and is parsed here; a value that is not a
		// number makes parseInt throw.
		if (requestCode == 1111 && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			String stickerIndex = bundle.getString("param_result");
				addStickerView(Integer.parseInt(stickerIndex));
		}
		
		
	
		// A saved filter result reloads the file whose name filtersClass.str holds; it becomes the
		// saturation base.
		if (requestCode == 12345 && resultCode == RESULT_OK) {
			// filtersClass.str is a static field read after the result; the photo is sized to the
			// width and height of the last pick rather than to the decoded file.
			name = filtersClass.str;
			bitmap = BitmapFactory.decodeFile(new File(
					"/mnt/sdcard/PhotoCollage/" + name)
					.getAbsolutePath());
			saturated = bitmap;
			photoView.getLayoutParams().width = width;
			photoView.getLayoutParams().height = height;
			photoView.setImageBitmap(bitmap);
		}
	
		// camera capture result
		else if (requestCode == this.requestCode && resultCode == RESULT_OK) {
			 // Camera result: the small bitmap in the data extra becomes the background image, and
			 // rel gets a fixed dark color behind it.
			 cameraGallary = 1;
			thumbnail = (Bitmap) data.getExtras().get("data");
			backgroundImage.setImageBitmap(thumbnail);
			backgroundImage.setVisibility(View.VISIBLE);
			rel.setBackgroundColor(Color.parseColor("#2e2d2d"));

		} else if (requestCode == 1234) {
			if (resultCode == RESULT_OK) {
				// decodeFile returns null for an unreadable path; the photo then stays as it was,
				// since the width and height reads below need a decoded bitmap.
				Bitmap picked = BitmapFactory.decodeFile(data.getExtras().getString("param_result"));
				if (picked == null) {
					Toast.makeText(this, "The photo could not be opened", Toast.LENGTH_SHORT).show();
					return;
				}
				// Photo mode 3 makes the blur and flip tools act on bitmap; path is kept for the
				// filter screen.
				cameraGallary = 3;
				backGroundChecker= 3;
				flipper = 1;
				path = data.getExtras()
						.getString("param_result");
				bitmap = picked;
				filtered=bitmap;
				saturated=bitmap;
				
				// photoView and the frame overlay are sized to the photo's pixel size, for example
				// 1200 by 800, and the static width and height keep it for the frame, mask and
				// saturation code.
				width = bitmap.getWidth();
			    height = bitmap.getHeight();
			    
				photoView.getLayoutParams().width = width;
				photoView.getLayoutParams().height = height;
				
				overlay3.getLayoutParams().width = width;
				overlay3.getLayoutParams().height = height;
				photoView.setImageBitmap(bitmap);
				overlay3.setVisibility(View.VISIBLE);
				overlay3.setBackgroundResource(mThumbIds[GridViewActivityText.post]);
				// The tool menus and the save button appear only after a photo has loaded.
				Menu1.setVisibility(View.VISIBLE);
				menu2.setVisibility(View.VISIBLE);
				menu3.setVisibility(View.VISIBLE);
				menu4.setVisibility(View.VISIBLE);
				menu5.setVisibility(View.VISIBLE);
				btnSave.setVisibility(View.VISIBLE);

			}
		} else if (requestCode == 1240) {
			if (resultCode == RESULT_OK) {
				// The parsed index is discarded; the frame drawable comes from the static
				// GridViewActivityText.post instead.
				Integer.parseInt(data.getExtras().getString("param_result"));

				overlay3.setVisibility(View.VISIBLE);
				
			
				overlay3.setBackgroundResource(mThumbIds[GridViewActivityText.post]);

			}
		} else if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK
				&& data != null && data.getData() != null) {
			// Gallery background: the content URI is resolved to a file path through the
			// MediaStore DATA column and decoded; mode 2 makes the blur tools use backGallary.
			cameraGallary = 2;
			Uri imageUri = data.getData();

			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			// Get the cursor
			Cursor cursor = getContentResolver().query(imageUri,
					filePathColumn, null, null, null);
			// Move to first row
			cursor.moveToFirst();

			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			String imgDecodableString = cursor.getString(columnIndex);
			cursor.close();

			backGallary = BitmapFactory.decodeFile(imgDecodableString);
			backgroundImage.setImageBitmap(backGallary);
			backgroundImage.setVisibility(View.VISIBLE);
			rel.setBackgroundColor(Color.parseColor("#2e2d2d"));

		}

	}
	

	/**
	 * Returns the RenderScript blur listener: on release, progress becomes rate and the source
	 * chosen by cameraGallary is blurred into backgroundImage straight away, with no spinner.
	 */
	private OnSeekBarChangeListener onSeekBarChanged() {
		return new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				rate = seekBar.getProgress();
				if (cameraGallary == 1) {
					backgroundImage
							.setImageBitmap(createBlurBitmap(thumbnail, rate));
				}

				else if (cameraGallary == 2) {
					backgroundImage.setImageBitmap(createBlurBitmap(
							backGallary, rate));
				}

				else if (cameraGallary == 3) {
					backgroundImage.setImageBitmap(createBlurBitmap(bitmap,
							rate));
				}

				else if (cameraGallary == 4) {
					backgroundImage
							.setImageBitmap(createBlurBitmap(
									yourSelectedImage, rate));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

			}

		};
	}

	
	/**
	 * Copies image into a new ARGB_8888 bitmap of the same size (dividing by 1.0 keeps it), then
	 * hands the copy to FastBlur.doBlur with rate cut to an int; image itself is only read.
	 */
	@SuppressLint("NewApi")
	private Bitmap blur(Bitmap image, float rate) {
		
		Bitmap bitmap = Bitmap.createBitmap((int) (image.getWidth() /   1.0f), (int) (image.getHeight() / 1.0f),
	            Bitmap.Config.ARGB_8888);

	        Canvas canvas = new Canvas(bitmap);
	        Paint paint = new Paint();
	        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
	        canvas.drawBitmap(image, 0, 0, paint);
		return FastBlur.doBlur(bitmap, (int) rate, true);
	}

	@SuppressLint({ "NewApi", "InlinedApi" })
	private Bitmap createBlurBitmap(Bitmap toBlur, float radius) {
		// ScriptIntrinsicBlur takes radii above 0 up to 25, so progress 0 becomes 0.1 and progress
		// 40 becomes 25.
		if (radius <= 0) {
			radius = 0.1f;
		} else if (radius > 25) {
			radius = 25f;
		}

		Bitmap outputImage = Bitmap.createBitmap(toBlur.getWidth(),
				toBlur.getHeight(), Bitmap.Config.ARGB_8888);
		// A RenderScript context is created and destroyed on each call; outputImage is filled from
		// allocOut before the context is destroyed.
		RenderScript rs = RenderScript.create(this);
		Allocation allocIn = Allocation.createFromBitmap(rs, toBlur);
		Allocation allocOut = Allocation.createFromBitmap(rs, outputImage);
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs,
				Element.U8_4(rs));
		blurScript.setInput(allocIn);
		blurScript.setRadius(radius);
		blurScript.forEach(allocOut);

		allocOut.copyTo(outputImage);
		rs.destroy();

		return outputImage;
	}
	
	/**
	 * Returns a copy of src and switches frontFliper each call: at 1 it mirrors horizontally and
	 * sets 2, at 2 it copies unchanged and sets 1. Two calls in a row therefore leave the toggle
	 * where it started.
	 */
	public static Bitmap flip(Bitmap src) {
		Matrix matrix = new Matrix();
		if (frontFliper == 1) {
		
			frontFliper = 2;
			matrix.preScale(-1, 1);
		} else if (frontFliper == 2) {
		
			frontFliper = 1;
			matrix.preScale(+1, 1);
		}
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(),
				src.getHeight(), matrix, true);
	}

	/**
	 * The picker is asynchronous: its callback later updates the preview shadow and dilogColor,
	 * while the method returns the text color code in color at once, which the callers ignore.
	 */
	private int showShadowColorPicker() {
		new ColorPickerDialog(this, Color.WHITE,
				new ColorPickerDialog.OnColorSelectedListener() {
					
					@Override
					public void onColorSelected(int newcolor) {
						alertText.setShadowLayer(radius, dx, dy, newcolor);
						dilogColor=newcolor;
						
					}
				}).show();
		return color;
	}
	
	/**
	 * Same as the shadow picker, but the chosen color goes to the preview text and to
	 * dilogColorFont.
	 */
	private int showTextColorPicker() {
		new ColorPickerDialog(this, Color.WHITE,
				new ColorPickerDialog.OnColorSelectedListener() {
					
					@Override
					public void onColorSelected(int newcolor) {
						alertText.setTextColor(newcolor);
						dilogColorFont=newcolor;
						
					}
				}).show();
		return color;
	}

	/**
	 * Scale steps multiply, so 0.4 times a 1.5 gesture step gives 0.6; the clamp keeps the result
	 * between 0.1 and 10.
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
	 * Accumulates rotation by subtracting the detector's delta, so the stored angle moves opposite
	 * to the delta's sign.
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
	 * Adds each focus movement to mFocusX and mFocusY, which start at the display centre set in
	 * onCreate.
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
	 * Adds the shove distance to mAlpha and clamps to 0 to 255, so 250 plus 20 becomes 255.
	 */
	private class ShoveListener extends
			ShoveGestureDetector.SimpleOnShoveGestureListener {
		@Override
		public boolean onShove(ShoveGestureDetector detector) {
			mAlpha += detector.getShovePixelsDelta();
			if (mAlpha > 255)
				mAlpha = 255;
			else if (mAlpha < 0)
				mAlpha = 0;
			return true;
		}
	}
	
	/**
	 * Captures testConatiner through its drawing cache into bitmap, writes it as image.png, asks
	 * the media scanner to index it, then continues into the mask step. Any exception is printed
	 * and otherwise ignored.
	 */
	public void save_image() {
		Calendar c = Calendar.getInstance();
		testConatiner.setDrawingCacheEnabled(true);
		// bitmap now holds the container snapshot, so the mask step below scales and masks this
		// snapshot rather than the picked photo.
		bitmap = testConatiner.getDrawingCache();
		try {
			File folder = new File(Environment.getExternalStorageDirectory()
					+ "/PhotoCollage");
			if (!folder.exists())
				folder.mkdirs();

			str = "image" + ".png";

			File file = new File(folder.getAbsolutePath() + "/" + str);

			Log.e("path...", "" + file.getAbsolutePath());
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();

			// scanFile runs in the background; its callback only logs the path and URI.
			MediaScannerConnection.scanFile(
					MainActivity1_FirstText.this,
					new String[] { file.toString() },
					null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
							Log.i("ExternalStorage", "Scanned " + path + ":");
							Log.i("ExternalStorage", "-> uri=" + uri);
						}
					});
			if (savePhoto == 1) {
				 StickerView.setControlItemsVisible();
				}

			testConatiner.setDrawingCacheEnabled(false);
			
			
			backPressDilog=1;
			Toast.makeText(this, "Masking", Toast.LENGTH_SHORT).show();
		
			// This continues into maskPhotoWithLetter, which ends by calling save_image1.
			maskPhotoWithLetter(photoView);

		} catch (Exception e) {
			e.printStackTrace();

		}
	}
	
	/**
	 * Captures testConatiner to image.png in the PhotoCollage folder and then leaves the screen,
	 * through the interstitial when one is loaded; a failure shows a toast and keeps the screen
	 * open.
	 */
	public void save_image1() {
		// overlay4 is hidden before the drawing cache is enabled.
		overlay4.setVisibility(View.GONE);
		Calendar c = Calendar.getInstance();
		testConatiner.setDrawingCacheEnabled(true);
		bitmap = testConatiner.getDrawingCache();
		try {
			File folder = new File(Environment.getExternalStorageDirectory()
					+ "/PhotoCollage");
			if (!folder.exists())
				folder.mkdirs();

			str = "image" + ".png";

			File file = new File(folder.getAbsolutePath() + "/" + str);

			Log.e("path...", "" + file.getAbsolutePath());
			// try-with-resources closes the stream even when compress throws.
			try (FileOutputStream fos = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			}

			MediaScannerConnection.scanFile(
					MainActivity1_FirstText.this,
					new String[] { file.toString() },
					null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
							Log.i("ExternalStorage", "Scanned " + path + ":");
							Log.i("ExternalStorage", "-> uri=" + uri);
						}
					});

			testConatiner.setDrawingCacheEnabled(false);
			 // With an ad loaded, the exit happens in onAdClosed; otherwise the same exit runs
			 // here.
			 if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					
					if (MainActivity1Text.backGroundChecker == 2) {
						finish();
					} else {
						finish();
						Intent i = new Intent(MainActivity1_FirstText.this,
								MainActivity1Text.class);
						startActivity(i);
					}
				}

		} catch (Exception e) {
			// Turning the cache off here as well lets the next save build a fresh snapshot.
			e.printStackTrace();
			Toast.makeText(this, "Photo not saved", Toast.LENGTH_LONG).show();
			testConatiner.setDrawingCacheEnabled(false);
		}
	}

	/**
	 * Drag and pinch-zoom for photoView and overlay2, both driven by matrix1; each touch also
	 * clears sticker edit mode once a sticker exists and, after text was applied, calls
	 * setControlItemsHidden.
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		if (stickerAdded == 1) {
			 mCurrentView.setInEdit(false);
			}
		if (savePhoto == 1) {
			StickerView.setControlItemsHidden(showControls);
			canvasRemove = 2;
			removeCanvas.setBackgroundResource(R.drawable.canvasin);
			}
		
		// ACTION_MASK strips the pointer index, so POINTER_DOWN and POINTER_UP match for any
		// finger.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix1.set(matrix1);
			start.set(event.getX(), event.getY());
			Log.d(TAG, "mode=DRAG");
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Zoom starts only when the first two pointers are more than 10 pixels apart, which
			// keeps the later newDist / oldDist ratio away from tiny divisors.
			oldDist = spacing(event);
			Log.d(TAG, "oldDist=" + oldDist);
			if (oldDist > 10f) {
				savedMatrix1.set(matrix1);
				midPoint(mid, event);
				mode = ZOOM;
				Log.d(TAG, "mode=ZOOM");
			}
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			Log.d(TAG, "mode=NONE");
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {

				// Each move restarts from the matrix saved at touch down, so the translation is
				// the total finger travel: down at (100, 100) and now at (130, 90) gives (30,
				// -10).
				matrix1.set(savedMatrix1);
				matrix1.postTranslate(event.getX() - start.x, event.getY()
						- start.y);
			} else if (mode == ZOOM) {
				float newDist = spacing(event);
				Log.d(TAG, "newDist=" + newDist);
				if (newDist > 10f) {
					matrix1.set(savedMatrix1);
					// Scale is relative to the starting spread, around the saved midpoint: 100
					// pixels apart at the start and 150 now gives 1.5.
					float scale = (newDist / oldDist);
					matrix1.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}

		view.setImageMatrix(matrix1);
		return true;
	}

	/**
	 * Distance between the first two pointers, so (0, 0) and (30, 40) give 50; only valid with at
	 * least two pointers down.
	 */
	private float spacing(MotionEvent event) {
	    float x = event.getX(0) - event.getX(1);
	    float y = event.getY(0) - event.getY(1);
	    return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Stores the midpoint of the first two pointers in point, so (0, 0) and (30, 40) give (15,
	 * 20).
	 */
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * Back goes through the overridden finish, so with the text popup open it only closes the
	 * popup.
	 */
	@Override
	 @SuppressLint("NewApi")
	public void onBackPressed() {

			finish();
			
	
	}

	/**
	 * Builds a new untitled exit dialog on each call: yes finishes the screen, the rate button
	 * opens a fixed web address with ACTION_VIEW, and no dismisses the dialog.
	 */
	public void showAlertbox() {
		final Dialog dialog = new Dialog(MainActivity1_FirstText.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exit_dilog_saving);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.WHITE));

		yesButton = (Button) dialog.findViewById(R.id.yes);
		RateUs = (Button) dialog.findViewById(R.id.rate);
		noButton = (Button) dialog.findViewById(R.id.no);
		yesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		RateUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent(Intent.ACTION_VIEW);

				intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.collageapp"));

				startActivity(intent);
			}
		});
		noButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	// while the text popup is open, finishing only closes the popup
	@Override
	public void finish() {
		// While the text popup is showing, finish() only closes it and drops the reference. Any
		// path that calls finish() then stays on this screen.
		if (popupWindow != null && popupWindow.isShowing()) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			// The reference is cleared, so the next finish() reaches super.finish().
			popupWindow = null;
		} else {
			// The activity finishes here when no popup is showing.
			super.finish();
		}
	}
	
	
	
	 //      ===========================
    //    || DIALOG OF EDITTEXT     ||
    //    ===========================

	private static final int TEXT_ID = 0;
	/**
	 * Request code 1 for the gallery background result; unlike the other codes it is an instance
	 * field.
	 */
	private int PICK_IMAGE_REQUEST = 1;
	private static final String TAG = "DialogActivity";
    	private static final int DLG_EXAMPLE1 = 0;
    	private static final int DLG_EXAMPLE2 = 1;
    	
    	
	/**
	 * Managed dialogs: the framework calls this once per id and keeps the dialog, and
	 * onPrepareDialog runs before each showing.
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
	 * Both dialogs give their EditText the id TEXT_ID, so the field can be found and cleared
	 * before each showing.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DLG_EXAMPLE1:
			((EditText) dialog.findViewById(TEXT_ID)).setText("");
			break;
		case DLG_EXAMPLE2:
			((EditText) dialog.findViewById(TEXT_ID)).setText("");
			break;
		}
	}

    	/**
    	 * Text entry for the popup preview, opened by the popup's text-entry button through
    	 * DLG_EXAMPLE1.
    	 */
    	private Dialog createExampleDialog() {

        	final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	builder.setTitle("Hello User");
        	builder.setMessage("Enter Text:");
        	final EditText input = new EditText(this);
        	input.setId(TEXT_ID);
        	builder.setView(input);
        	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int whichButton) {

                	// Text longer than 20 characters is rejected with a toast and value keeps its
                	// last accepted text, which the dismiss button uses when strongCheck is 1.
                	if(input.getText().length()>20){
                		Toast.makeText(MainActivity1_FirstText.this, "Maximum 20 letters", Toast.LENGTH_LONG).show();
                	}else{
                	value = input.getText().toString();

                	Log.d(TAG, "User name: " + value);

                   	// The preview is set black here, but the color code is kept, so on dismiss
                   	// isntaText still gets the color picked in the popup.
                   	alertText.setText(value);
                   	
                   	alertText.setTextColor(Color.BLACK);
            	}
        	}
        	});
        	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int whichButton) {
                	// Do nothing.
            	}
        	});

        	return builder.create();
    	}

    	/**
    	 * Text entry for a free text sticker: each OK adds a new StickerTextView1 to rel with the
    	 * typed text and no length check. It also overwrites value, which the popup's dismiss
    	 * button uses when strongCheck is 1.
    	 */
    	private Dialog createExampleDialog1() {

        	final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	builder.setTitle("Hello User");
        	builder.setMessage("Enter Text:");
        	final EditText input = new EditText(this);
        	input.setId(TEXT_ID);
        	builder.setView(input);
        	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int whichButton) {

                	value = input.getText().toString();
                	
                	tv_sticker1 = new StickerTextView1(MainActivity1_FirstText.this);
                	tv_sticker1.setText(value);
                	rel.addView(tv_sticker1);
            	
        	}
        	});
        	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            	public void onClick(DialogInterface dialog, int whichButton) {
                	// Do nothing.
            	}
        	});

        	return builder.create();
    	}
    	/**
    	 * Returns true when getActiveNetworkInfo gives any entry; the entry's connection state is
    	 * not read.
    	 */
    	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null;
	}

	private ProgressDialog pDialog;
	static int fliteredColorMatrix;

	/**
	 * Ids for onCreateDialog1: 5 shows a new spinner and 3 dismisses the current one.
	 */
	public static final int  progress_bar_type = 5,dismiss = 3;
	

	/**
	 * Shows or closes the blur spinner directly rather than through the managed dialogs.
	 * progress_bar_type replaces pDialog with a newly shown dialog, and dismiss closes whichever
	 * pDialog was created last; callers ignore the return value.
	 */
	protected Dialog onCreateDialog1(int id) {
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
		}
		return null;
	}

	/**
	 * Draws image once through the filter selected by the static fliteredColorMatrix into a new
	 * ARGB_8888 bitmap of the same size, using color matrices for codes 0 to 5 and lighting
	 * filters for 6 to 9. A code outside 0 to 9 returns the new bitmap with nothing drawn, fully
	 * transparent.
	 */
	public static Bitmap FilterEffect(Bitmap image) {
		Bitmap alteredBitmap = Bitmap.createBitmap(image.getWidth(),
				image.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(alteredBitmap);
		Paint paint = new Paint();

		if (fliteredColorMatrix == 0) {
			paint.setColorFilter(new ColorMatrixColorFilter(
					getColorMatrix1()));

			canvas.drawBitmap(image, 0, 0, paint);
		}
		if (fliteredColorMatrix == 1) {
			paint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix()));

			canvas.drawBitmap(image, 0, 0, paint);
		}

		if (fliteredColorMatrix == 2) {
			paint.setColorFilter(new ColorMatrixColorFilter(
					getColorMatrix2()));

			canvas.drawBitmap(image, 0, 0, paint);
		}

		if (fliteredColorMatrix == 3) {
			paint.setColorFilter(new ColorMatrixColorFilter(
					getColorMatrix3()));

			canvas.drawBitmap(image, 0, 0, paint);
		}
		if (fliteredColorMatrix == 4) {
			paint.setColorFilter(new ColorMatrixColorFilter(
					getColorMatrix4()));

			canvas.drawBitmap(image, 0, 0, paint);
		}
		if (fliteredColorMatrix == 5) {
			paint.setColorFilter(new ColorMatrixColorFilter(
					getColorMatrix5()));

			canvas.drawBitmap(image, 0, 0, paint);
		}

		if (fliteredColorMatrix == 6) {
			// A lighting filter multiplies each channel by the matching channel of the multiply
			// color, so 0xFFFF0000 keeps red and zeroes green and blue; the next cases keep red
			// and green, then blue, then green.
			paint.setColorFilter(new LightingColorFilter(0xFFFF0000, 0x000000));
			canvas.drawBitmap(image, 0, 0, paint);
		}

		if (fliteredColorMatrix == 7) {
			paint.setColorFilter(new LightingColorFilter(0xFFFFFF00, 0x000000));
			canvas.drawBitmap(image, 0, 0, paint);
		}
		if (fliteredColorMatrix == 8) {
			paint.setColorFilter(new LightingColorFilter(0xFF0000FF, 0x000000));
			canvas.drawBitmap(image, 0, 0, paint);
		}

		  if (fliteredColorMatrix == 9) {
		  paint.setColorFilter(new LightingColorFilter(0xFF00FF00, 0x000000));
		  canvas.drawBitmap(image, 0, 0, paint); }

		return alteredBitmap;
	}

	/**
	 * Saturation 0 turns each pixel into its luminance gray.
	 */
	private static ColorMatrix getColorMatrix() {

		// A 4x5 matrix for transforming the color+alpha components of a
		// Bitmap.
		ColorMatrix cm = new ColorMatrix();

		cm.setSaturation(0);

		return cm;

	}

	/**
	 * Gray first, then blue scaled by 0.8: a gray of 100 ends as red 100, green 100, blue 80.
	 */
	private static ColorMatrix getColorMatrix1() {

		// A 4x5 matrix for transforming the color+alpha components of a
		// Bitmap.
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);

		ColorMatrix cm2 = new ColorMatrix();
		cm2.setScale(1f, 1f, .8f, 1f);

		cm.postConcat(cm2);
		return cm;

	}
	
	/**
	 * Gray first, then each channel becomes 255 times the gray plus alpha minus 32640, a hard
	 * threshold for opaque pixels: gray 128 gives 32640 + 255 - 32640 = 255, and gray 127 gives
	 * 32385 + 255 - 32640 = 0.
	 */
	private static ColorMatrix getColorMatrix2() {
		ColorMatrix cm = new ColorMatrix();
		float contrast=255f;
		float brightness = -32640f;

		cm.setSaturation(0);

		ColorMatrix cm2 = new ColorMatrix(new float[] {
				contrast,0,0,1,brightness,
				0,contrast,0,1,brightness,
				0,0,contrast,1,brightness,
				0,0,0,1,0
				});
		
		
		cm.postConcat(cm2);
		return cm;

	}

	/**
	 * Inverts the color channels, each becoming 255 minus its value, so 200 becomes 55; alpha is
	 * unchanged.
	 */
	private static ColorMatrix getColorMatrix3() {

		float brightness = 255f;

		return new ColorMatrix(new float[] { 

		-1, 0, 0, 0, brightness, 

		0, -1, 0, 0, brightness, 

		0, 0, -1, 0, brightness, 

		0, 0, 0, 1, 0 

		});

	}

	/**
	 * Rows give red 0, green 0.3R + 50, blue 255 and alpha 0.2R + 0.4G + 0.4B - 30, so an opaque
	 * (100, 100, 100) pixel becomes (0, 80, 255) with alpha 70.
	 */
	private static ColorMatrix getColorMatrix4() {

		// A 4x5 matrix for transforming the color+alpha components of a
		// Bitmap.
		return new ColorMatrix(new float[] {

				.0f, .0f, .0f, .0f, 0f,
				.3f, .0f, .0f, .0f, 50f,
				.0f, .0f, .0f, .0f, 255f,
				.2f, .4f, .4f, .0f, -30f,

		});

	}
	
	/**
	 * Red becomes 255, green 0, blue 0.2R + 50 and alpha 0.2 times (R + G + B) minus 20, so an
	 * opaque (100, 100, 100) pixel becomes (255, 0, 70) with alpha 40, and darker pixels end more
	 * transparent.
	 */
	private static ColorMatrix getColorMatrix5() {

		// A 4x5 matrix for transforming the color+alpha components of a
		// Bitmap.
		return new ColorMatrix(new float[] {

				0f,0f,0f,0f,255f,
				0f,0f,0f,0f,0f,
				.2f,0f,0f,0f,50f,
				.2f,.2f,.2f,0f,-20f
				
		});

	}
	
	/**
	 * Starts loading the next interstitial; it is called in onCreate and after each ad closes, so
	 * save_image1 finds a loaded ad once a load has finished.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);

	}

	/**
	 * Multiplies newFiltered, scaled to filtered's size, with filtered into a new bitmap and shows
	 * it in imageView; both filtered and newFiltered must be set, which follows a photo pick and a
	 * filter tap.
	 */
	public void makeMaskImage(ImageView imageView){
		
		 // Sets up the new bitmap for us to draw in
		   Bitmap newBitmap = Bitmap.createBitmap(filtered.getWidth(), filtered.getHeight(),Bitmap.Config.ARGB_8888);
		   
		   newFiltered = Bitmap.createScaledBitmap(newFiltered, filtered.getWidth(), filtered.getHeight(), true);
		   // New canvas to draw the masked bitmap in
		   Canvas newBitmapCanvas = new Canvas(newBitmap);
		   // Paint for drawing without jagged edges
		   Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		   
		   // MULTIPLY affects only the second draw: newFiltered is copied first with no paint,
		   // then filtered is multiplied onto it.
		   paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
			newBitmapCanvas.drawBitmap(newFiltered, 0, 0, null);   
			newBitmapCanvas.drawBitmap(filtered, 0, 0, paint);
			paint.setXfermode(null);
		    
		    
		   imageView.setImageBitmap(newBitmap);
	}

	public void makeMaskImage(ImageView imageView,int position){
	}
	
/**
 * Masks the current bitmap with idss at GridViewActivityText.post, both scaled to the static width
 * and height, shows the result in photoView and then saves through save_image1. A photo must have
 * been picked first, because a width or height of 0 makes createScaledBitmap throw.
 */
public void maskPhotoWithLetter(ImageView imageView){

	
	overlay3.setVisibility(View.GONE);
	Bitmap mask = BitmapFactory.decodeResource(getResources(), idss[GridViewActivityText.post]);
	mask = Bitmap.createScaledBitmap(mask, width, height, true);
	
	Bitmap resultingImage = Bitmap.createBitmap(mask.getWidth(),mask.getHeight(), Bitmap.Config.ARGB_8888);
	bitmap = Bitmap.createScaledBitmap(bitmap,mask.getWidth(),mask.getHeight(), true);
	 Canvas canvas2 = new Canvas(resultingImage);
	 Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
     
     // DST_IN keeps the already drawn photo only where the mask has alpha, scaled by it: mask
     // alpha 255 keeps a pixel, 0 clears it, 128 halves its alpha.
     paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

     canvas2.drawBitmap(bitmap, 0, 0, null);   
     canvas2.drawBitmap(mask, 0, 0, paint1);
     paint1.setXfermode(null);

     photoView.getLayoutParams().height = height;
     photoView.getLayoutParams().width = width;
     photoView.setImageBitmap(resultingImage);
     // Continues into the normal save of the container, which then leaves the screen.
     save_image1();
	
	}
	
	/**
	 * Opens a full-screen dialog with a transparent window and a sticker grid for the category; a
	 * tap adds that sticker through addStickerView and closes the dialog.
	 */
	public void showStickerGrid(int category) {
		
		final Dialog dialog = new Dialog(MainActivity1_FirstText.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.stickers_xml1);

		dialog.setCanceledOnTouchOutside(false);

		dialog.getWindow()
				.setBackgroundDrawable(
						new ColorDrawable(
								android.graphics.Color.TRANSPARENT));
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;

		dialog.getWindow().setAttributes(lp);
		gridView = (GridView) dialog.findViewById(R.id.gridView1);
		
		// category is the list position 0..18, the same value stored in Cat. Any other value leaves
		// the previous adapter in place.
		if(category==0){
			adapter = new CustomArrayAdapter1(this,Cat1,category);
		}
		
		if(category==1){
			adapter = new CustomArrayAdapter1(this,Cat2,category);
		}
		
		if(category==2){
			adapter = new CustomArrayAdapter1(this,Cat3,category);
		}

		if(category==3){
			adapter = new CustomArrayAdapter1(this,Cat4,category);
		}

		if(category==4){
			adapter = new CustomArrayAdapter1(this,Cat5,category);
		}

		if(category==5){
			adapter = new CustomArrayAdapter1(this,Cat6,category);
		}

		if(category==6){
			adapter = new CustomArrayAdapter1(this,Cat7,category);
		}

		if(category==7){
			adapter = new CustomArrayAdapter1(this,Cat8,category);
		}

		if(category==8){
			adapter = new CustomArrayAdapter1(this,Cat9,category);
		}

		if(category==9){
			adapter = new CustomArrayAdapter1(this,Cat10,category);
		}
		if(category==10){
			adapter = new CustomArrayAdapter1(this,Cat11,category);
		}
		if(category==11){
			adapter = new CustomArrayAdapter1(this,Cat12,category);
		}
		if(category==12){
			adapter = new CustomArrayAdapter1(this,Cat13,category);
		}
		if(category==13){
			adapter = new CustomArrayAdapter1(this,Cat14,category);
		}
		if(category==14){
			adapter = new CustomArrayAdapter1(this,Cat15,category);
		}
		if(category==15){
			adapter = new CustomArrayAdapter1(this,Cat16,category);
		}
		if(category==16){
			adapter = new CustomArrayAdapter1(this,Cat17,category);
		}
		if(category==17){
			adapter = new CustomArrayAdapter1(this,Cat18,category);
		}
		if(category==18){
			adapter = new CustomArrayAdapter1(this,Cat19,category);
		}
		
		// adapter is kept in a field because addStickerView later reads the category arrays
		// through it.
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				addStickerView(position);
				dialog.dismiss();
			}
		
		
	});dialog.show();
	
	}

	/**
	 * Applies the saturation bar to bitmap and shows it, with progress divided by 256 as the
	 * level, so 128 gives 0.5; does nothing while bitmap is null.
	 */
	private void loadBitmapSat() {
		if (bitmap != null) {
			// The cast to float comes before the division, so progress 128 gives 0.5 rather than
			// the 0 an integer division would give.
			float sat = (float) saturation.getProgress() / 256;
			bitmap = updateSat(bitmap, sat);
			photoView.getLayoutParams().height = height;
			photoView.getLayoutParams().width = width;
			photoView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Returns a new bitmap and only reads src, so saturated keeps the pre-drag image for the next
	 * reset.
	 */
	private Bitmap updateSat(Bitmap src, float settingSat) {
		Bitmap bitmapResult = Bitmap.createBitmap(src.getWidth(),
				src.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvasResult = new Canvas(bitmapResult);
		Paint paint = new Paint();
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(settingSat);
		paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		canvasResult.drawBitmap(src, 0, 0, paint);
		return bitmapResult;
	}

	SeekBar opacity;

/**
 * Cat1 to Cat19 are the arrays passed to CustomArrayAdapter1 in showStickerGrid for categories 0
 * to 18.
 */
private String Cat1[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat2[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat3[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat4[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat5[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat6[] = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat7[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat8[] = {"", "", "", "", "", "", "", "", "", "", ""};
private String Cat9[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", ""};
private String Cat10[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat11[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", ""};
private String Cat12[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat13[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat14[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat15[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat16[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", ""};
private String Cat17[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		""};
private String Cat18[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
private String Cat19[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

/**
 * Arrays passed to the horizontal list adapters in onCreate: mCustomData for the sticker
 * categories, then latestFrames, collage, shapes and backArry.
 */
private String mCustomData[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

private String latestFrames[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", ""};

String collage[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", ""};

String shapes[] = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", ""};

String backArry[]={"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

String FilterArry[]={"", "", "", "", "", "", "", "", "", ""};


String masking[]={"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

/**
 * Mask drawables indexed by GridViewActivityText.post in maskPhotoWithLetter; addStickerView
 * replaces this reference with a sticker category array. mThumbIds below holds 26 frame drawables
 * indexed by the same post value.
 */
Integer[] idss = {R.drawable.a,R.drawable.b,R.drawable.c,R.drawable.d,R.drawable.e,R.drawable.f,R.drawable.g,R.drawable.h,R.drawable.i,
		R.drawable.j,R.drawable.k,R.drawable.l,R.drawable.m,R.drawable.n,R.drawable.o,R.drawable.p,R.drawable.q
		,R.drawable.r,R.drawable.s,R.drawable.t,R.drawable.u,R.drawable.v,R.drawable.w,R.drawable.x,R.drawable.y,R.drawable.z};


// references to our images

    Integer[] mThumbIds = {
            R.drawable.framea1, R.drawable.framea2,
            R.drawable.framea3, R.drawable.framea4,
            R.drawable.framea5, R.drawable.framea6,
            R.drawable.framea7, R.drawable.framea8,
            R.drawable.framea9, R.drawable.framea10,
            R.drawable.framea11, R.drawable.framea12,
            R.drawable.framea13, R.drawable.framea14,
            R.drawable.framea15, R.drawable.framea16,
            R.drawable.framea17, R.drawable.framea18,
            R.drawable.framea19, R.drawable.framea20,
            R.drawable.framea21, R.drawable.framea22,
            R.drawable.framea23, R.drawable.framea24,
            R.drawable.framea25,R.drawable.framea26
            
    };


	/**
	 * Default text size in sp for isntaText when the size bar is never moved.
	 */
	int sizeofText =20;
	/**
	 * matrix1 is the live transform shared by photoView and overlay2; savedMatrix1 is its copy
	 * from the start of a drag or pinch.
	 */
	Matrix matrix1 = new Matrix();
	Matrix savedMatrix1 = new Matrix();
	// We can be in one of these 3 states
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	/**
	 * Current touch gesture: DRAG after one finger goes down, ZOOM after a second finger lands
	 * more than 10 pixels away, NONE after any finger lifts.
	 */
	int mode = NONE;
	// Remember some things for zooming
	PointF start = new PointF();
	/**
	 * Finger spread when the zoom started; the initial 1 is replaced before any ZOOM move reads
	 * it.
	 */
	float oldDist = 1f;
	PointF mid = new PointF();

	private AdView mAdView;
	InterstitialAd mInterstitialAd;
	public static InterstitialAd interstitialAd;
	
}
