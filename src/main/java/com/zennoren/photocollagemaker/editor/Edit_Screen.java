/*
 * Lets the user build a photo collage and save it as a PNG. onCreate reads a layout index from
 * GridViewActivity.post, inflates the matching collage layout into the canvas and wires each image
 * slot to open Camera_Gallary_collage with request codes 1234 to 1237. onActivityResult then puts
 * the static Camera_Gallary_collage.mBitmap into that slot, or into the background for code 1240.
 * Toolbar buttons switch between color, texture and opacity panels, and a sticker dialog layers
 * StickerViewStickers views over the collage; imageSelection, clicked and mCurrentView carry the
 * sticker edit state between slot taps, sticker callbacks and saving. save_image writes the canvas
 * drawing cache to external storage, then either shows the interstitial or opens MyWork directly.
 */
package com.zennoren.photocollagemaker.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
 * One instance edits one collage. Its state lives in instance fields, except for the static str
 * and Choser, which are shared by every instance.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Edit_Screen extends Activity
{
	/**
	 * value is the layout index, read once in onCreate, that chooses which collage layout is
	 * inflated. clicked is 0 until addStickerView first runs and then stays 1, which tells
	 * save_image that mCurrentView holds a sticker to take out of edit.
	 */
	int value,clicked;
	/**
	 * Holds the inflated collage layout and every sticker. save_image captures this view's drawing
	 * cache, so whatever is added here ends up in the saved PNG.
	 */
	RelativeLayout canvas;
	/**
	 * Name of the file written by the latest save_image call, in the form image<millis>.png.
	 */
	static String str;
	Button cameraButton,galleryButton;
	/**
	 * Background color strip. A tapped position indexes CustomArrayAdapterCollage.idss.
	 */
	private HorizontalListView mHlvCustomList;
	private BubbleTextView mCurrentEditTextView;
	/**
	 * Sticker currently in edit, or null before the first sticker is added. Only setCurrentEdit
	 * and onEdit replace it.
	 */
	private StickerViewStickers mCurrentView;
	Button BgColor;
	Button BgImage;
	Button BgTexture;
	Button Stickers;
	Button btnSave;
	/**
	 * Full-screen ad that may be shown after a successful save. Its onAdClosed callback, not
	 * save_image, then moves on to MyWork.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Its progress sets the alpha of child, the inflated collage layout.
	 */
	SeekBar opacity;
	GridView grid_view;
	/**
	 * Slot views of the inflated layout. Only as many are assigned as that layout has slots, and
	 * the rest stay null. img1 to img4 receive the results of request codes 1234 to 1237.
	 */
	ImageView img1,img2,img3,img4;
	/**
	 * Set to Camera_Gallary_collage.CAMERA or GALLARY by the two buttons in showCameraGalleryDialog just
	 * before the picker is started for the background image.
	 */
	static int Choser;
	Bitmap bitmap;
	AdView mAdView;
	/**
	 * Root of the inflated collage layout. Background color, texture, background image and opacity
	 * are all applied to this view.
	 */
	View child;
	/**
	 * Backing array for the color strip's adapter. Positions tapped in that strip are used as
	 * indexes into CustomArrayAdapterCollage.idss.
	 */
	private String[] mCustomData = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	/**
	 * Backing array for the sticker grid. Tapped positions index CustomArrayAdapter2collage.idss.
	 */
	private String[] stickers = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	/**
	 * Backing array for the texture strip. Tapped positions index CustomArrayAdapter1collage.idss.
	 */
	private String[] textures = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
	/**
	 * Every sticker added, in order of addition. onTop moves an entry to the end and onDeleteClick
	 * removes it.
	 */
	private ArrayList<View> mViews;
	TextView colageTrans;
	Button margin,okay;
	/**
	 * Texture strip, shown by the BgTexture button.
	 */
	private HorizontalListView bgTexture;
	HorizontalScrollView hori1;
	/**
	 * Value 1 means a slot tap opens the picker. addStickerView and onEdit set it to 2, and then
	 * the next slot tap only takes the current sticker out of edit and resets it to 1. Example:
	 * after adding a sticker, the first tap on img1 deselects the sticker and the second tap opens
	 * the picker.
	 */
	int imageSelection = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Passing FLAG_FULLSCREEN as both flag and mask turns on full screen only.
		if (Build.VERSION.SDK_INT < 40) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// The content view must be set before the findViewById calls below, since they search this
		// layout.
		setContentView(R.layout.edit_screen);
		mAdView = (AdView) findViewById(R.id.adView);
		// The banner request is always sent. The network check that follows only decides whether
		// the banner is shown.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		if (!isNetworkAvailable()) {
			mAdView.setVisibility(View.GONE);
		}
		else {
			mAdView.setVisibility(View.VISIBLE);
		}
		// Container for the collage and the stickers, looked up by the id Convas.
		canvas = (RelativeLayout) findViewById(R.id.Convas);
		btnSave = (Button) findViewById(R.id.Save);
		BgImage = (Button) findViewById(R.id.BgImage);
		BgColor = (Button) findViewById(R.id.BgColor);
		BgTexture = (Button) findViewById(R.id.BgTexture);
		Stickers = (Button) findViewById(R.id.Stickers);
		margin = (Button) findViewById(R.id.margin);
		opacity = (SeekBar) findViewById(R.id.opacity);
		mHlvCustomList = (HorizontalListView) findViewById(R.id.hlvCustomList);
		bgTexture = (HorizontalListView) findViewById(R.id.bgtexture);
		colageTrans = (TextView) findViewById(R.id.colageTrans);
		okay = (Button) findViewById(R.id.okay);
		// Created before any listener can call addStickerView, which appends to it.
		mViews = new ArrayList<>();
		btnSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Edit_Screen.this.save_image();
			}
		});
		// Opens a camera or gallery choice. The picked image comes back under request code 1240
		// and becomes the collage background.
		BgImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Edit_Screen.this.showCameraGalleryDialog();
				
			}
		});
		// The color, texture and margin buttons each show one panel and hide the others, so only
		// one panel is open at a time. This button shows only the color strip.
		BgColor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Edit_Screen.this.mHlvCustomList.setVisibility(View.VISIBLE);
				Edit_Screen.this.bgTexture.setVisibility(View.INVISIBLE);
				Edit_Screen.this.opacity.setVisibility(View.INVISIBLE);
				Edit_Screen.this.colageTrans.setVisibility(View.INVISIBLE);
				Edit_Screen.this.okay.setVisibility(View.INVISIBLE);
			}
		});
		Stickers.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Edit_Screen.this.showAlertbox();
			}
		});
		// Shows only the texture strip.
		BgTexture.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Edit_Screen.this.mHlvCustomList.setVisibility(View.INVISIBLE);
				Edit_Screen.this.bgTexture.setVisibility(View.VISIBLE);
				Edit_Screen.this.opacity.setVisibility(View.INVISIBLE);
				Edit_Screen.this.colageTrans.setVisibility(View.INVISIBLE);
				Edit_Screen.this.okay.setVisibility(View.INVISIBLE);
			}
		});
		// Shows the opacity bar together with its label and the okay button, and hides both
		// strips.
		margin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Edit_Screen.this.mHlvCustomList.setVisibility(View.INVISIBLE);
				Edit_Screen.this.bgTexture.setVisibility(View.INVISIBLE);
				Edit_Screen.this.opacity.setVisibility(View.VISIBLE);
				Edit_Screen.this.colageTrans.setVisibility(View.VISIBLE);
				Edit_Screen.this.okay.setVisibility(View.VISIBLE);
			}
		});
		// Hides every panel, including the okay button itself.
		okay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Edit_Screen.this.mHlvCustomList.setVisibility(View.INVISIBLE);
				Edit_Screen.this.bgTexture.setVisibility(View.INVISIBLE);
				Edit_Screen.this.opacity.setVisibility(View.INVISIBLE);
				Edit_Screen.this.colageTrans.setVisibility(View.INVISIBLE);
				Edit_Screen.this.okay.setVisibility(View.INVISIBLE);
			}
		});
		// The ad is created and its first load requested here, before the user can reach
		// save_image, so an ad has time to load.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.add_Interstial));
		// After a shown ad closes, this loads the next ad, opens MyWork and finishes the editor.
		// Together with the direct path in save_image, the editor always leaves after a successful
		// save.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				Edit_Screen.this.requestNewInterstitial();
				Edit_Screen.this.startActivity(new Intent(Edit_Screen.this, MyWork.class));
				Edit_Screen.this.finish();
				super.onAdClosed();
			}
		});
		requestNewInterstitial();

		// Copied once, so later changes to GridViewActivity.post do not affect an open editor.
		value = GridViewActivity.post;

		// Each value from 0 to 24 inflates one layout. The resource names do not follow the value
		// order: 0 uses collage24, 21 uses collage and 24 uses collage15. Values 0 to 4 have one
		// slot, 5 to 10 have two, 11 to 18 and 24 have three, and 19 to 23 have four. A value
		// outside 0 to 24 matches no branch, so child stays null.
		if (value == 0) {
			// With a null parent the root's layout_ attributes are not applied. addView later
			// gives the root the default RelativeLayout parameters.
			child = getLayoutInflater().inflate(R.layout.collage24, null);
			img1 = (ImageView)child.findViewById(R.id.img1);


			// Every slot listener below follows this pattern and differs only in the request code
			// it sends.
			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// While a sticker is in edit, imageSelection is 2, so the tap is used to
					// deselect the sticker rather than to open the picker.
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						// Code 1234 routes the picked bitmap to img1 in onActivityResult.
						startActivityForResult(intent, 1234);
					} else {
						// imageSelection becomes 2 only in addStickerView and onEdit, and both
						// assign mCurrentView before any tap can arrive here.
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			// Added as the canvas's first child, so stickers added later are drawn above the
			// collage.
			canvas.addView(child);
		}

		// Same one-slot pattern, using layout collage23.
		if (value == 1) {
			child = getLayoutInflater().inflate(R.layout.collage23, null);
			img1 = (ImageView)child.findViewById(R.id.img1);


			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 2) {
			child = getLayoutInflater().inflate(R.layout.collage22, null);
			img1 = (ImageView)child.findViewById(R.id.img1);


			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 3) {
			child = getLayoutInflater().inflate(R.layout.collage21, null);
			img1 = (ImageView)child.findViewById(R.id.img1);


			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 4) {
			child = getLayoutInflater().inflate(R.layout.collage20, null);
			img1 = (ImageView)child.findViewById(R.id.img1);


			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 5) {
			// First two-slot layout. Both slots must exist in the layout, or the
			// setOnClickListener calls below fail.
			child = getLayoutInflater().inflate(R.layout.collage19, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						// Code 1235 routes the result to img2.
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 6) {
			child = getLayoutInflater().inflate(R.layout.collage17, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 7) {
			child = getLayoutInflater().inflate(R.layout.collage18, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 8) {
			child = getLayoutInflater().inflate(R.layout.collage16, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 9) {
			child = getLayoutInflater().inflate(R.layout.collage12, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 10) {
			child = getLayoutInflater().inflate(R.layout.collage11, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 11) {
			child = getLayoutInflater().inflate(R.layout.collage13, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			// First three-slot layout.
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						// Code 1236 routes the result to img3.
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 12) {
			child = getLayoutInflater().inflate(R.layout.collage14, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 13) {
			child = getLayoutInflater().inflate(R.layout.collage10, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 14) {
			child = getLayoutInflater().inflate(R.layout.collage9, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 15) {
			child = getLayoutInflater().inflate(R.layout.collage8, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 16) {
			child = getLayoutInflater().inflate(R.layout.collage7, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 17) {
			child = getLayoutInflater().inflate(R.layout.collage6, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 18) {
			child = getLayoutInflater().inflate(R.layout.collage5, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 19) {
			child = getLayoutInflater().inflate(R.layout.collage4, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);
			// First four-slot layout.
			img4 = (ImageView)child.findViewById(R.id.img4);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						// Code 1237 routes the result to img4.
						startActivityForResult(intent, 1237);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 20) {
			child = getLayoutInflater().inflate(R.layout.collage3, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);
			img4 = (ImageView)child.findViewById(R.id.img4);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1237);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 21) {
			// The layout for value 21 is the one named collage, with no number.
			child = getLayoutInflater().inflate(R.layout.collage, null);

			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);
			img4 = (ImageView)child.findViewById(R.id.img4);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1237);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 22) {
			child = getLayoutInflater().inflate(R.layout.collage2, null);
			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);
			img4 = (ImageView)child.findViewById(R.id.img4);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1237);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 23) {
			child = getLayoutInflater().inflate(R.layout.collage1, null);

			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);
			img4 = (ImageView)child.findViewById(R.id.img4);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1237);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		if (value == 24) {
			// Value 24 breaks the slot-count order and uses a three-slot layout.
			child = getLayoutInflater().inflate(R.layout.collage15, null);

			img1 = (ImageView)child.findViewById(R.id.img1);
			img2 = (ImageView)child.findViewById(R.id.img2);
			img3 = (ImageView)child.findViewById(R.id.img3);

			img1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1234);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1235);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (imageSelection == 1) {
						Intent intent = new Intent(Edit_Screen.this, Camera_Gallary_collage.class);
						startActivityForResult(intent, 1236);
					} else {
						mCurrentView.setInEdit(false);
						imageSelection = 1;
					}
				}
			});

			canvas.addView(child);
		}

		// Only onProgressChanged acts. The start and stop callbacks are left empty.
		opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).setMargins(progress, progress, progress, progress);

				// Alpha is progress divided by 255. Progress 255 gives full opacity, and progress
				// 128 gives about 0.5. Alpha affects child and its slot images, but not the
				// stickers, which are separate canvas children.
				child.setAlpha(progress / 255.0f);
			}
		});

		// Each adapter is built over its backing array. The click handlers below map a tapped
		// position to a drawable through each adapter class's static idss table.
		CustomArrayAdapterCollage adapter = new CustomArrayAdapterCollage(this, mCustomData);
		CustomArrayAdapter1collage adapter1 = new CustomArrayAdapter1collage(this, textures);
		mHlvCustomList.setAdapter(adapter);
		bgTexture.setAdapter(adapter1);
		mHlvCustomList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Replaces whatever background child had before. Example: tapping the third color
				// uses CustomArrayAdapterCollage.idss[2].
				Edit_Screen.this.child.setBackgroundResource(CustomArrayAdapterCollage.idss[position]);

			}

		});

		bgTexture.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the same position-to-resource lookup as colors, but through
				// CustomArrayAdapter1collage.idss.
				Edit_Screen.this.child.setBackgroundResource(CustomArrayAdapter1collage.idss[position]);

			}

		});
	}

	/**
	 * A cancelled or failed pick (any result but RESULT_OK) changes nothing. Otherwise every request
	 * code reads the bitmap the picker left in the static
	 * Camera_Gallary_collage.mBitmap, not anything from the Intent data. Codes 1234 to 1237 fill
	 * img1 to img4. 1240 sets the picked image as the background of the collage layout. Any other
	 * code goes to the superclass.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled pick leaves the slot or background with its previous image.
		if (resultCode != RESULT_OK) {
			return;
		}

		if (requestCode == 1234) {

			// The picker must store its result in Camera_Gallary_collage.mBitmap before returning
			// RESULT_OK. Example: tapping img2 in a two-slot layout sends code 1235, and the
			// bitmap lands in img2.
			bitmap = Camera_Gallary_collage.mBitmap;
			// Every layout assigns img1, so code 1234 always has a view to fill.
			img1.setImageBitmap(bitmap);
		}else if (requestCode == 1235) {

			bitmap = Camera_Gallary_collage.mBitmap;
			// Only layouts with at least two slots set a listener that sends 1235, and those same
			// layouts assign img2.
			img2.setImageBitmap(bitmap);
		}else if (requestCode == 1236) {

			bitmap = Camera_Gallary_collage.mBitmap;
			img3.setImageBitmap(bitmap);
		}
		else if (requestCode == 1237) {

			bitmap = Camera_Gallary_collage.mBitmap;
			img4.setImageBitmap(bitmap);
		}
		else if (requestCode == 1240) {

			bitmap = Camera_Gallary_collage.mBitmap;
			// Wrapping the bitmap as a drawable lets it replace any color or texture background on
			// child.
			BitmapDrawable drawable = new BitmapDrawable(bitmap);
			child.setBackgroundDrawable(drawable);
		}
		else {
			// Codes that none of the branches handle go to the Activity default.
			super.onActivityResult(requestCode, resultCode, data);
		}


	}

	public void save_image()
	{
		// Takes the current sticker out of edit before the canvas is captured, so the snapshot has
		// no sticker in edit mode.
		if (clicked==1) {
			mCurrentView.setInEdit(false);
		}
		// The cache must be enabled before getDrawingCache, which then returns a bitmap of the
		// canvas with its collage and stickers.
		this.canvas.setDrawingCacheEnabled(true);
		Calendar calendar = Calendar.getInstance();
		Bitmap bitmap = this.canvas.getDrawingCache();
		try {
			// Saves to a PhotoCollage folder in the root of external storage.
			File filepath = new File(Environment.getExternalStorageDirectory()+"/PhotoCollage");
			if (!filepath.exists()) {
				// The folder is created only when missing, so the "Saving in PhotoCollage" toast
				// appears only on the first save.
				filepath.mkdirs();
				Toast.makeText(this, "Saving in PhotoCollage", Toast.LENGTH_LONG).show();
			}
			// The current time in milliseconds makes each name distinct. For example, 123456 gives
			// image123456.png.
			str = "image"+ calendar.getTimeInMillis() + ".png";
				File file = new File(filepath.getAbsolutePath() + "/" + str);
			Log.e("path...", "" + file.getAbsolutePath());
			// try-with-resources closes the stream even if compress throws. The exception then
			// reaches the outer catch, and the success toast and navigation are skipped.
			try (FileOutputStream fos = new FileOutputStream(file)) {
				// PNG is lossless, so the quality value 100 does not change the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			}

			// Asks the media scanner to index the new file so that gallery apps can list it. The
			// callback only logs the path and the URI.
			MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
					new MediaScannerConnection.OnScanCompletedListener()
					{
						public void onScanCompleted(String path, Uri uri) {
							Log.i("ExternalStorage", "Scanned " + path + ":");
							Log.i("ExternalStorage", "-> uri=" + uri);
						}
					});
			Toast.makeText(this, "Photo Saved", Toast.LENGTH_LONG).show();
			// The cache is turned off on success and on failure. When an exception occurs the user
			// is told and the screen stays open.
			this.canvas.setDrawingCacheEnabled(false);
			// If an ad is loaded, navigation waits for onAdClosed. Otherwise the editor moves to
			// MyWork right away.
			if (this.mInterstitialAd.isLoaded()) {
				this.mInterstitialAd.show();
			} else {
				Intent i = new Intent(this, MyWork.class);
				startActivity(i);
				finish();
			}
		} catch(Exception exc){
			// Any failure during the save, including folder creation, writing or scanning, is
			// reported with a toast, and the editor stays open.
			exc.printStackTrace();
			Toast.makeText(this, "Photo not saved", Toast.LENGTH_LONG).show();
			this.canvas.setDrawingCacheEnabled(false);
		}
	}

	/**
	 * Called from onCreate and after each ad closes, so a new ad is loading for the next save.
	 */
	private void requestNewInterstitial() {
		this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
	/**
	 * Opens a full-screen grid of stickers. Tapping one adds it to the canvas and closes the
	 * dialog.
	 */
	public void showAlertbox()
	{
		final Dialog dialog = new Dialog(this);
			// A window feature must be requested before setContentView, so this order is required.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.exit_dilog_grid);
			// Tapping outside does not close the dialog.
			dialog.setCanceledOnTouchOutside(false);
			dialog.getWindow().setBackgroundDrawableResource(R.drawable.emptyimgg);
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			// Copying the current attributes first means only the width and height below change.
			layoutParams.copyFrom(dialog.getWindow().getAttributes());
			// MATCH_PARENT both ways, so the dialog fills the screen.
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			dialog.getWindow().setAttributes(layoutParams);
			grid_view = (GridView) dialog.findViewById(R.id.grid_view);

			CustomArrayAdapter2collage sAdapter = new CustomArrayAdapter2collage(this, stickers);
			grid_view.setAdapter(sAdapter);
			// A tapped position selects the sticker image from CustomArrayAdapter2collage.idss.
			grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{

				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					addStickerView(position);
					dialog.dismiss();
				}
			});
			dialog.show();
	}


	/**
	 * Creates a sticker from the chosen grid position, adds it on top of the canvas and mViews,
	 * and makes it the one in edit.
	 */
	private void addStickerView(int position)
	{
		final StickerViewStickers stickerView = new StickerViewStickers(this);
		// position comes from the sticker grid and must be a valid index into
		// CustomArrayAdapter2collage.idss.
		stickerView.setImageResource(CustomArrayAdapter2collage.idss[position]);

		// clicked never goes back to 0, so every later save_image call deselects mCurrentView.
		clicked = 1;
		// The next slot tap will deselect this sticker instead of opening the picker.
		imageSelection = 2;


		// The callbacks capture stickerView, so each listener only ever removes or reorders its
		// own sticker.
		stickerView.setOperationListener(new StickerViewStickers.OperationListener() {
			public void onDeleteClick() {
				// A deleted sticker is removed from both mViews and the canvas, so the two stay in
				// step. Only the sticker in edit shows the delete handle, so none is left in edit
				// and the next slot tap opens the picker again.
				mViews.remove(stickerView);
				canvas.removeView(stickerView);
				imageSelection = 1;
			}

			// When the user edits another sticker, the text view is turned off if one is set, then
			// the old sticker is turned off and the tapped one is turned on, so only one sticker
			// stays in edit.
			public void onEdit(StickerViewStickers stickerView) {
				if (mCurrentEditTextView != null) {
					mCurrentEditTextView.setInEdit(false);
				}
				imageSelection = 2;
				mCurrentView.setInEdit(false);
				mCurrentView = stickerView;
				mCurrentView.setInEdit(true);
			}

			// Only the order of mViews changes here; the canvas child order is not changed by this
			// method. Example: with [A, B, C], onTop(A) finds index 0, which is not 2, so the list
			// becomes [B, C, A]. For C nothing moves.
			public void onTop(StickerViewStickers stickerView) {
				int position = mViews.indexOf(stickerView);
				if (position != mViews.size() - 1) {
					mViews.add(mViews.remove(position));
				}
			}
		});
		// MATCH_PARENT both ways, so every sticker view covers the whole canvas.
		canvas.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// Appended after being added to the canvas, so mViews order matches the order of addition.
		mViews.add(stickerView);
		// Must run after the sticker is on the canvas, since it puts the new sticker in edit and
		// deselects the previous one.
		setCurrentEdit(stickerView);
	}

	// setting current editing instance

	private void setCurrentEdit(StickerViewStickers stickerView)
	{
		// Turns off both the previous sticker and any text view in edit, so the new sticker is the
		// only item this method leaves in edit.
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
	 * Back closes the editor with finish, so nothing is saved and no ad is shown.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	/**
	 * Lets the user choose camera or gallery for the background image. Both buttons start the same
	 * picker with request code 1240 and differ only in the value they store in Choser.
	 */
	public void showCameraGalleryDialog()
	{
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.caema_gallary_dilog);
		// Uses a dialog background drawable separate from the sticker dialog's emptyimgg.
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.tranns);
		// Touching outside does not close the dialog, but the back key can still cancel it.
		dialog.setCanceledOnTouchOutside(false);

		cameraButton = ((Button) dialog.findViewById(R.id.button1));
		galleryButton = ((Button) dialog.findViewById(R.id.button2));

		cameraButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// Choser is set before startActivityForResult, so it already holds the chosen
				// source when the picker starts.
				Choser=Camera_Gallary_collage.CAMERA;

				Intent intent = new Intent(Edit_Screen.this,Camera_Gallary_collage.class);
				// Code 1240 sends the result to the background branch of onActivityResult, not to
				// a slot.
				startActivityForResult(intent, 1240);
				// Dismissing after the start call closes the dialog while the picker opens.
				dialog.dismiss();

			}
		});

		galleryButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Same path as the camera button, but with the gallery source.
				Choser=Camera_Gallary_collage.GALLARY;
				Intent intent = new Intent(Edit_Screen.this,Camera_Gallary_collage.class);
				startActivityForResult(intent, 1240);
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	/**
	 * Used only in onCreate to decide whether the banner is shown.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Returns true whenever the system reports any active network. Whether that network is
		// actually connected is not checked here.
		return activeNetworkInfo != null;
	}

}
