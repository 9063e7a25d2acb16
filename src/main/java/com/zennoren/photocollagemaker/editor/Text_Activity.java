/*
 * An activity for composing one short line of text and styling it in a live preview (alertText):
 * font, bold or italic style, text colour, shadow colour, shadow offset and blur, and size.
 * onCreate looks up every control and gives each a listener that writes straight to the preview
 * and to shared fields (tf, dx, dy, radius, dilogColor), which later listeners reuse so that one
 * change keeps the settings made before it. The text comes from an AlertDialog built and reset
 * through the managed-dialog callbacks onCreateDialog and onPrepareDialog. The dismiss button
 * copies the rendered preview container into the static bitmap field and then finishes the
 * activity.
 */
package com.zennoren.photocollagemaker.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

public class Text_Activity extends Activity{
	Button btnDismiss,alertBox,save,bold,italic,boldItalic,normal,fontStyleDisplay,fontColorDisplay;
	TextView alertText;
	/**
	 * Stays null until one of the font entries loads an asset, and it keeps the last font loaded
	 * so that the style buttons can reapply it.
	 */
	Typeface tf;
	String value;
	/**
	 * Code of the last font or style choice: 1 to 6 and 11 to 13 for the font entries, and 7 to 10
	 * for bold, italic, bold-italic and normal.
	 */
	int type;
	int strongCheck,n;
	/**
	 * dx, dy and radius are the current shadow parameters. Every shadow seek bar and shadow colour
	 * handler passes all three, so changing one keeps the others; dx and dy start at 0.
	 */
	private float dx;
	private float dy;
	private float mFocusY = 0.0f;
	private float radius = 1.5f;
	/**
	 * scolor and color record which shadow or text swatch was tapped last, from 1 to 7, where 7
	 * means the picker was opened.
	 */
	int scolor,color;
	TextView col1,col2,col3,col4,col5,col6,col7,scol1,scol2,scol3,scol4,scol5,scol6,font1,font2,font3,font4,font5,font6,
	font7,font8,font9;
	Button scol7;
	/**
	 * dilogColor is the current shadow colour and starts black; each offset or radius change
	 * reapplies it. sizeofText mirrors the size seek bar and starts at 20.
	 */
	int dilogColor=Color.BLACK,dilogColorFont,sizeofText = 20 ,i;
	boolean showControls = false;
	TextView removeCanvas;
	int canvasRemove,check = 0,style = 1,sticker,b,bi, style1 = 1,style2 = 1,style3 = 1;
	private static final String TAG = "DialogActivity";
	/**
	 * Id handed to showDialog for the text-entry dialog; onCreateDialog and onPrepareDialog switch
	 * on it.
	 */
	private static final int DLG_EXAMPLE1 = 0;
	private static final int DLG_EXAMPLE2 = 1;
	/**
	 * View id given to the dialog's EditText, so that onPrepareDialog can find it again inside the
	 * reused dialog.
	 */
	private static final int TEXT_ID = 0;
	/**
	 * Static, so the snapshot taken on dismiss outlives this activity instance after finish().
	 */
	static Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The popup layout must contain every id looked up below; a missing one leaves a null
        // field, and setting its listener throws a NullPointerException.
        setContentView(R.layout.popup);
       
 btnDismiss=(Button) findViewById(R.id.dismiss);
 fontStyleDisplay=(Button) findViewById(R.id.style);
 fontColorDisplay=(Button) findViewById(R.id.color);
 bold=(Button) findViewById(R.id.bold);
 italic=(Button) findViewById(R.id.italic);
 boldItalic=(Button) findViewById(R.id.boldItalic);
 normal=(Button) findViewById(R.id.normal);
 alertBox=(Button) findViewById(R.id.alertBox);
 alertText=(TextView) findViewById(R.id.text);
 col1=(TextView) findViewById(R.id.col1);
 col2=(TextView) findViewById(R.id.col2);
 col3=(TextView) findViewById(R.id.col3);
 col4=(TextView) findViewById(R.id.col4);
 col5=(TextView) findViewById(R.id.col5);
 col6=(TextView) findViewById(R.id.col6);
 col7=(TextView) findViewById(R.id.col7);
 scol1=(TextView) findViewById(R.id.scol1);
 scol2=(TextView) findViewById(R.id.scol2);
 scol3=(TextView) findViewById(R.id.scol3);
 scol4=(TextView) findViewById(R.id.scol4);
 scol5=(TextView) findViewById(R.id.scol5);
 scol6=(TextView) findViewById(R.id.scol6);
 scol7=(Button) findViewById(R.id.scol7);
 font1=(TextView) findViewById(R.id.font1);
 font2=(TextView) findViewById(R.id.font2);
 font3=(TextView) findViewById(R.id.font3);
 font4=(TextView) findViewById(R.id.font4);
 font5=(TextView) findViewById(R.id.font5);
 font6=(TextView) findViewById(R.id.font6);
 font7=(TextView) findViewById(R.id.font7);
 font8=(TextView) findViewById(R.id.font8);
 font9=(TextView) findViewById(R.id.font9);
 
 // The four bars control shadow X offset, shadow Y offset, shadow radius and text size.
 final SeekBar shadowX=(SeekBar) findViewById(R.id.seek1);
 final SeekBar shadowY=(SeekBar) findViewById(R.id.seek2);
 final SeekBar shadowRadius=(SeekBar) findViewById(R.id.seek3);
 final SeekBar textSize=(SeekBar) findViewById(R.id.seek4);
 final RelativeLayout styles=(RelativeLayout) findViewById(R.id.styles);
 final RelativeLayout fonts=(RelativeLayout) findViewById(R.id.fonts);
 
 final RelativeLayout shadowcolor=(RelativeLayout) findViewById(R.id.shadowcolor);
 final RelativeLayout TextContainer=(RelativeLayout) findViewById(R.id.TextContainer);
 
 // The two display buttons act as tabs: this one shows the style and font panels and hides the
 // shadow colour panel, and the next one does the reverse.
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
 
 // Placeholder shown until the user enters text through the dialog.
 alertText.setText("Example Text");
 

 // Shadow offsets are centred on the middle of the seek bar.
 shadowX.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
 	
 	@Override
 	public void onStopTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onStartTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onProgressChanged(SeekBar seekBar, int progress,
 			boolean fromUser) {
 		
 		// The assignment inside the argument list updates the shared dx before the call. For
 		// example, progress 50 gives dx 0, progress 80 moves the shadow 30 pixels right, and
 		// progress 0 moves it 50 pixels left.
 		alertText.setShadowLayer(radius, dx=progress-50, dy, dilogColor);          

 	}
 });
 
 shadowY.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
 	
 	@Override
 	public void onStopTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onStartTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onProgressChanged(SeekBar seekBar, int progress,
 			boolean fromUser) {
 		// Same mapping for dy. Progress 70 gives dy 20, which moves the shadow 20 pixels down.
 		alertText.setShadowLayer(radius, dx, dy=progress-50,dilogColor);          

 	}
 });
 
 shadowRadius.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
 	
 	@Override
 	public void onStopTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onStartTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onProgressChanged(SeekBar seekBar, int progress,
 			boolean fromUser) {
 		// The radius takes the raw progress, so the initial 1.5 is lost as soon as the bar moves,
 		// and the new radius is kept for later offset and colour changes.
 		alertText.setShadowLayer(radius=progress, dx, dy,dilogColor);          

 	}
 });
 
 textSize.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
 	
 	@Override
 	public void onStopTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onStartTrackingTouch(SeekBar seekBar) {
 		
 	}
 	
 	@Override
 	public void onProgressChanged(SeekBar seekBar, int progress,
 			boolean fromUser) {
 		// The int progress is passed to setTextSize(float), which reads it as scaled pixels.
 		// Progress 0 therefore gives size 0, and the text cannot be seen.
 		alertText.setTextSize(progress);
 		sizeofText=progress;

 	}
 });
 // sticker is an int field that defaults to 0; only when it equals 1 does StickerView receive
 // showControls, which starts as false.
 if(sticker == 1){
    StickerView.setControlItemsHidden(showControls);
 }

 
 alertBox.setOnClickListener(new OnClickListener() {
        	 
        	 @Override
        	 public void onClick(View v) {
 
        		 // check counts how many times the entry dialog was opened. showDialog builds the
        		 // dialog once through onCreateDialog and calls onPrepareDialog on every showing.
        		 check++;strongCheck = 1; 
        		 showDialog(DLG_EXAMPLE1);
 
        	 }
 
         });
 

 //Display Font Style
 bold.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		// Each style button highlights itself and clears the highlight on normal, but it leaves
 		// the other style buttons as they are. Only normal resets all four backgrounds.
 		type=7;
 		normal.setBackgroundResource(R.drawable.btn_normal);
		// The style is applied to the font chosen from the font list (tf; the default font while none is).
		alertText.setTypeface(tf, Typeface.BOLD);
 		
 		bold.setBackgroundResource(R.drawable.btn_bold_hover);
 	}
 });
 
 italic.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=8;
 		normal.setBackgroundResource(R.drawable.btn_normal);
		alertText.setTypeface(tf, Typeface.ITALIC);
 		italic.setBackgroundResource(R.drawable.btn_italics_hover);
 	}
 });
 
 boldItalic.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=9;
 		normal.setBackgroundResource(R.drawable.btn_normal);
		alertText.setTypeface(tf, Typeface.BOLD_ITALIC);
 		
 		boldItalic.setBackgroundResource(R.drawable.btn_bold_italics_hover);
 	}
 });
 
 normal.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=10;
		alertText.setTypeface(tf, Typeface.NORMAL);
 		normal.setBackgroundResource(R.drawable.btn_normal_hover);
 		boldItalic.setBackgroundResource(R.drawable.btn_bold_italics);
 		italic.setBackgroundResource(R.drawable.btn_italics);
 		bold.setBackgroundResource(R.drawable.btn_bold);
 	}
 });

 
 //Display Font Colors
 col1.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		color=1;
 		// Swatches 1 to 6 set fixed colours directly; the seventh opens a colour picker instead.
 		alertText.setTextColor(Color.parseColor("#000000"));
 	}
 });
 col2.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		color=2;
 		alertText.setTextColor(Color.parseColor("#ff5733"));
 	}
 });
 col3.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		color=3;
 		alertText.setTextColor(Color.parseColor("#fff133"));
 	}
 });
 col4.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		color=4;
 		alertText.setTextColor(Color.parseColor("#56ff33"));
 	}
 });
 col5.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		color=5;
 		alertText.setTextColor(Color.parseColor("#0d44fa"));
 	}
 });
 col6.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		color=6;
 		alertText.setTextColor(Color.parseColor("#fa0de9"));
 	}
 });
 col7.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		color=7;
 		showTextColorPicker();
 	}
 });
 
 
 //Display Shadow colors
 scol1.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		scolor=1;
 		// The shadow swatches also store the colour in dilogColor, so that later offset or radius
 		// changes keep the chosen shadow colour instead of returning to black.
 		alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#000000"));
 		dilogColor=Color.parseColor("#000000");
 	}
 });
 scol2.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		scolor=2;
 		alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#ff5733"));
 		dilogColor=Color.parseColor("#ff5733");
 	}
 });
 scol3.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		scolor=3;
 		alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fff133"));
 		dilogColor=Color.parseColor("#fff133");
 	}
 });
 scol4.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		scolor=4;
 		alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#56ff33"));
 		dilogColor=Color.parseColor("#56ff33");
 	}
 });
 scol5.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		scolor=5;
 		alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#0d44fa"));
 		dilogColor=Color.parseColor("#0d44fa");
 	}
 });
 scol6.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		scolor=6;
 		alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fa0de9"));
 		dilogColor=Color.parseColor("#fa0de9");
 	}
 });
 // scol7 is a Button, unlike the other swatches, and opens the shadow colour picker.
 scol7.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		scolor=7;
 		showShadowColorPicker();
 	}
 });
 
 
 //Display Font style
 font1.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=1;
 			// Each tap reloads the font from the app's assets. Typeface.createFromAsset throws a
 			// RuntimeException if the file is missing.
 			tf = Typeface.createFromAsset(getAssets(), "fonts/BLKCHCRY.TTF");
			alertText.setTypeface(tf);
	}
 });
 font2.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=2;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/Qoncrete.ttf");
			alertText.setTypeface(tf);
			
	}
 });
 font3.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=3;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/CoventryGarden.ttf");
			alertText.setTypeface(tf);
 		
	}
 });
 font4.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=4;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/RaceFlow.ttf");
			alertText.setTypeface(tf);
 		
	}
 });
 font5.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=5;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/Relief_BD.ttf");
			alertText.setTypeface(tf);
		
	}
 });
 font6.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=6;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/LABRIT__.ttf");
			alertText.setTypeface(tf);
		
	}
 });
 font7.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=11;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/quaderno_bianco_regular.ttf");
			alertText.setTypeface(tf);
		
	}
 });
 font8.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=12;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/Thirdly.ttf");
			alertText.setTypeface(tf);
		
	}
 });
 font9.setOnClickListener(new OnClickListener() {
 	
 	@Override
 	public void onClick(View v) {
 		type=13;
 		tf = Typeface.createFromAsset(getAssets(), "fonts/FutureStyle.ttf");
			alertText.setTypeface(tf);
		
	}
 });
 
 btnDismiss.setOnClickListener(new OnClickListener() {
        		 
 	/*
 	 * On Click event for the dismiss button of the alert window.
 	 */
 	@Override
 	public void onClick(View v) {
 		
 		// getDrawingCache builds the cache on demand once it is enabled. The capture includes
 		// everything drawn inside the container, so the text's size, font, colour and shadow all
 		// appear in the copy.
 		TextContainer.setDrawingCacheEnabled(true);
 		// A copy is kept in the static field: the cache itself is recycled when the view is detached.
 		bitmap  = TextContainer.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
 		// When clicked, the Alert box has to be destroyed.
 		Text_Activity.this.finish();
 	}
 });
    }

 
    @SuppressLint("NewApi")
	@Override
    public void onBackPressed() {
    	// Back only finishes. It does not write the bitmap field, which keeps whatever an earlier
    	// dismiss stored, or null.
    	finish();
    }

	@Override
    protected Dialog onCreateDialog(int id) {
        // Only DLG_EXAMPLE1 has a dialog; for any other id showDialog receives null.
        switch (id) {
        case DLG_EXAMPLE1:
            return createExampleDialog();
        
        default:
            return null;
        }
    }
 
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Managed dialogs are reused, so the entry field is cleared before each showing; without
        // this, the previous text would appear again.
        switch (id) {
        case DLG_EXAMPLE1:
            EditText edit = (EditText) dialog.findViewById(TEXT_ID);
            edit.setText("");
            break;
        case DLG_EXAMPLE2:
            EditText edit2 = (EditText) dialog.findViewById(TEXT_ID);
            edit2.setText("");
            break;
        }
    }
 
    private Dialog createExampleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Hello User");
        builder.setMessage("Enter Text:");
 
        // Use an EditText view to get user input.
        final EditText input = new EditText(this);
        // Id 0 is what lets onPrepareDialog find this EditText with findViewById(TEXT_ID).
        input.setId(TEXT_ID);
        builder.setView(input);
 
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                value = input.getText().toString();
                // Text longer than 20 characters is rejected with a toast, and the preview keeps
                // its old text. Exactly 20 characters is accepted; 21 is not.
                if(value.length()>20){
                	Toast.makeText(Text_Activity.this, "Maximum 20 letters", Toast.LENGTH_LONG).show();
                }else{
                Log.d(TAG, "User name: " + value);
                alertText.setText(value);
                // Accepting new text resets the colour to black, which overrides any swatch or
                // picker colour chosen before, so the colour has to be picked again afterwards.
                alertText.setTextColor(Color.BLACK);
                }
            }
        });
 
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
 
        return builder.create();
    }
    /**
     * The picker opens on white and applies the chosen colour later, in its callback. The value
     * returned is the color field, which is 7 when the picker is opened from col7, not the picked
     * colour, because the callback's parameter hides that field.
     */
    private int showTextColorPicker() {
		final ColorPickerDialog dialog;
		dialog = new ColorPickerDialog(this, Color.WHITE, 
			new ColorPickerDialog.OnColorSelectedListener() {
				
				@Override
				public void onColorSelected(int color) {
					alertText.setTextColor(color);
					dilogColorFont=color;
				}
			});
		dialog.show();
		return color;
	}
    /**
     * Same as the text picker, except that the chosen colour goes to the shadow and is stored in
     * dilogColor, so that later seek bar changes keep it.
     */
    private int showShadowColorPicker() {
		final ColorPickerDialog dialog;
		dialog = new ColorPickerDialog(this, Color.WHITE, 
			new ColorPickerDialog.OnColorSelectedListener() {
				
				@Override
				public void onColorSelected(int color) {
					alertText.setShadowLayer(radius, dx, dy,color);
					dilogColor=color;
				}
			});
		dialog.show();
		return color;
	}
}
