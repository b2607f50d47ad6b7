/*
 * Runs a settings screen where the user picks a difficulty (easy, medium or hard), a color (black
 * or white) and a time value from 0 to 60, and keeps the choices in a small key=value file in
 * app-private storage. onCreate first calls checkFile, which writes default values if the file is
 * absent and loads the three strings into fields. It then builds every control twice, one copy
 * laid out for portrait and one for landscape, adds both copies to the same RelativeLayout, and
 * hides the set that does not match the current orientation. Touch listeners update the fields,
 * redraw both copies through the changebutton and card helpers, and call save, which rewrites the
 * whole file. onConfigurationChanged swaps which copy is visible when the device rotates.
 */
package com.pelrivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Holds the settings state in difficultyvalue, colorvalue and time, which every handler reads and
 * changes on the UI thread. Each control has a v and an h view, and every update in this class
 * changes both views of a pair so the two layouts show the same selection.
 */
public class changesetting extends Activity 
{
	private static final String CLIENT_ID="ca-mb-pub-0000000000000000";
	/**
	 * Current time setting. It is parsed from timevalue in onCreate, kept between 0 and 60 by goup
	 * and godown, and written back as an integer by save.
	 */
	int time;
	/**
	 * Loaded by checkFile from the difficulty key. The radio handlers compare it with "easy",
	 * "medium" and "hard" to decide which pressed button to release, and they replace it with the
	 * newly chosen word.
	 */
	String difficultyvalue="";
	/**
	 * Loaded from the color key. Any stored value other than "black" makes onCreate press the
	 * white button.
	 */
	String colorvalue="";
	/**
	 * Raw time string from the file. It is read once in onCreate to seed time.
	 */
	String timevalue="";
	/**
	 * After onCreate swaps the two values, screenwidth holds the shorter display side and
	 * screenheight the longer one, whichever way the device was held at launch.
	 */
	private int screenwidth;
	private int screenheight;
	/**
	 * Short side divided by 800, so sizes and margins written in 800-wide design units scale with
	 * the device. For example, a 480x800 screen gives 0.6.
	 */
	private float scalefactor;
	/**
	 * Set only by onConfigurationChanged. onCreate declares its own local variable with the same
	 * name.
	 */
	private int orientation;
	/**
	 * Every label, option text, radio button, plus or minus button and card below comes as a v
	 * copy positioned for portrait and an h copy for landscape. onCreate and
	 * onConfigurationChanged hide one copy of each pair.
	 */
	title difficultytextv;
	title colortextv;
	title timetextv;
	title difficultytexth;
	title colortexth;
	title timetexth;
	text easyv;
	text mediumv;
	text hardv;
	text blackv;
	text whitev;
	text easyh;
	text mediumh;
	text hardh;
	text blackh;
	text whiteh;
	/**
	 * Buttons 1 to 3 stand for easy, medium and hard, and buttons 4 and 5 for black and white, as
	 * the touch handlers and onCreate use them.
	 */
	customradiobutton customradiobutton1v;
	customradiobutton customradiobutton2v;
	customradiobutton customradiobutton3v;
	customradiobutton customradiobutton4v;
	customradiobutton customradiobutton5v;
	customradiobutton customradiobutton1h;
	customradiobutton customradiobutton2h;
	customradiobutton customradiobutton3h;
	customradiobutton customradiobutton4h;
	customradiobutton customradiobutton5h;
	/**
	 * Touching either copy of plus calls goup, and touching either copy of minus calls godown.
	 */
	plusbutton plusbuttonv;
	minusbutton minusbuttonv;
	plusbutton plusbuttonh;
	minusbutton minusbuttonh;
	/**
	 * The cards numbered 1 receive the tens digit of time and the cards numbered 2 receive the
	 * ones digit.
	 */
	cardup cardup1v;
	carddown carddown1v;
	cardup cardup2v;
	carddown carddown2v;
	cardup cardup1h;
	carddown carddown1h;
	cardup cardup2h;
	carddown carddown2h;
	/**
	 * These values equal Configuration.ORIENTATION_PORTRAIT (1) and ORIENTATION_LANDSCAPE (2),
	 * which is what lets onCreate compare them directly with the result of getscrOrientation.
	 */
	private static final int vertical=1;
	private static final int horizontal=2;
	RelativeLayout menu;
	/**
	 * Name of the settings file in the app's private files directory, shared by save and
	 * checkFile. The file holds lines of the form difficulty=..., color=... and time=..., read
	 * back with Properties.
	 */
	public static String fileName="preflight.ini";

	/**
	 * Builds the whole screen from the values in the file. checkFile runs before any view is made
	 * because parsing time and pressing the stored buttons both depend on the fields it loads.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the framework throws, so the
		// no-title and fullscreen setup happens first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);    
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.setting);
				
		// Display width and height swap with rotation. The smaller value is moved into screenwidth
		// to get a base size that does not depend on the launch orientation.
		Display display = getWindowManager().getDefaultDisplay(); 
		screenwidth = display.getWidth();  
		screenheight = display.getHeight(); 
		if(screenwidth>screenheight)
		{
			int tempscreen=screenheight;
			screenheight=screenwidth;
			screenwidth=tempscreen;
		}
		
		// Example: a 720x1280 display gives 720/800 = 0.9, so a 50-unit size becomes 45 pixels.
		scalefactor=(float) (screenwidth/800.0);
		
		// Fills difficultyvalue, colorvalue and timevalue, creating the file with defaults first
		// if needed.
		checkFile();
		
		// Titles get explicit scaled sizes. With a scale of 0.6, the difficulty title is 120 by 30
		// pixels.
		difficultytextv=new title(this,"difficulty",50*scalefactor);
		difficultytextv.setLayoutParams(new RelativeLayout.LayoutParams((int)(200*scalefactor),(int)(50*scalefactor)));			
		difficultytexth=new title(this,"difficulty",50*scalefactor);
		difficultytexth.setLayoutParams(new RelativeLayout.LayoutParams((int)(200*scalefactor),(int)(50*scalefactor)));
		colortextv=new title(this,"color",50*scalefactor);
		colortextv.setLayoutParams(new RelativeLayout.LayoutParams((int)(100*scalefactor),(int)(50*scalefactor)));			
		colortexth=new title(this,"color",50*scalefactor);
		colortexth.setLayoutParams(new RelativeLayout.LayoutParams((int)(100*scalefactor),(int)(50*scalefactor)));
		timetextv=new title(this,"time",50*scalefactor);
		timetextv.setLayoutParams(new RelativeLayout.LayoutParams((int)(100*scalefactor),(int)(50*scalefactor)));			
		timetexth=new title(this,"time",50*scalefactor);
		timetexth.setLayoutParams(new RelativeLayout.LayoutParams((int)(100*scalefactor),(int)(50*scalefactor)));
		
		// These 1000x1000 params are only placeholders. addView later receives the per-orientation
		// params, which replace them.
		easyv=new text(this,"easy",40*scalefactor);
		easyv.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		easyh=new text(this,"easy",40*scalefactor);
		easyh.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		mediumv=new text(this,"medium",40*scalefactor);
		mediumv.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		mediumh=new text(this,"medium",40*scalefactor);
		mediumh.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		hardv=new text(this,"hard",40*scalefactor);
		hardv.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		hardh=new text(this,"hard",40*scalefactor);
		hardh.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		blackv=new text(this,"black",40*scalefactor);
		blackv.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		blackh=new text(this,"black",40*scalefactor);
		blackh.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		whitev=new text(this,"white",40*scalefactor);
		whitev.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		whiteh=new text(this,"white",40*scalefactor);
		whiteh.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		
		// Both copies of every radio button are built with identical arguments, so the v and h
		// copies differ only in the params passed to addView.
		customradiobutton1v = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton1v.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton1h = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton1h.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton2v = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton2v.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton2h = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton2h.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton3v = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton3v.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton3h = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton3h.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton4v = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton4v.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton4h = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton4h.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton5v = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton5v.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		customradiobutton5h = new customradiobutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor),false);
		customradiobutton5h.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		
		plusbuttonv = new plusbutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor));
		plusbuttonv.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		plusbuttonh = new plusbutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor));
		plusbuttonh.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		minusbuttonv = new minusbutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor));
		minusbuttonv.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		minusbuttonh = new minusbutton (this,screenwidth,50f,(int)(50f*scalefactor),(int)(50f*scalefactor));
		minusbuttonh.setLayoutParams(new RelativeLayout.LayoutParams((int)(50f*scalefactor),(int)(300f*scalefactor)));
		
		// Landscape cards get screenwidth as the second constructor argument, where portrait cards
		// get 0. The 1000x1000 params are again replaced in addView.
		cardup1v=new cardup(this,0,0,0,scalefactor);
		cardup1v.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		cardup1h=new cardup(this,screenwidth,0,0,scalefactor);
		cardup1h.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		carddown1v=new carddown(this,0,0,0,scalefactor);
		carddown1v.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		carddown1h=new carddown(this,screenwidth,0,0,scalefactor);
		carddown1h.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		cardup2v=new cardup(this,0,0,0,scalefactor);
		cardup2v.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		cardup2h=new cardup(this,screenwidth,0,0,scalefactor);
		cardup2h.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		carddown2v=new carddown(this,0,0,0,scalefactor);
		carddown2v.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));			
		carddown2h=new carddown(this,screenwidth,0,0,scalefactor);
		carddown2h.setLayoutParams(new RelativeLayout.LayoutParams(1000,1000));	
		
		//to positioning the buttons
		RelativeLayout.LayoutParams vsettingtextp =new RelativeLayout.LayoutParams((int)(400*scalefactor),(int)(100*scalefactor));
		// Portrait margins are centered on screenwidth/2 (the short side) and landscape margins on
		// screenheight/2 (the long side). For a 480x800 screen at scale 0.6, this gives 240 - 120
		// = 120 pixels.
		vsettingtextp.leftMargin=(int) (screenwidth/2-200*scalefactor);
		vsettingtextp.topMargin=(int) (50*scalefactor);
		RelativeLayout.LayoutParams hsettingtextp =new RelativeLayout.LayoutParams(400,100);
		hsettingtextp.leftMargin=(int) (screenheight/2-200*scalefactor);
		hsettingtextp.topMargin=(int) (50*scalefactor);
		
		// Label sizes here are unscaled (300x75) while their margins are scaled. Portrait stacks
		// the three labels in one column at tops 150, 380 and 560 design units. Landscape puts
		// them in one row at top 130, offset by -490, -70 and +270 from the long-side center.
		RelativeLayout.LayoutParams vdifficultytextp =new RelativeLayout.LayoutParams(300,75);
		vdifficultytextp.leftMargin=(int) (screenwidth/2-300*scalefactor);
		vdifficultytextp.topMargin=(int) (150*scalefactor);
		RelativeLayout.LayoutParams hdifficultytextp =new RelativeLayout.LayoutParams(300,75);
		// For a 480x800 screen at scale 0.6, this is 400 - 294 = 106 pixels.
		hdifficultytextp.leftMargin=(int) (screenheight/2-490*scalefactor);
		hdifficultytextp.topMargin=(int) (130*scalefactor);
		RelativeLayout.LayoutParams vcolortextp =new RelativeLayout.LayoutParams(300,75);
		vcolortextp.leftMargin=(int) (screenwidth/2-300*scalefactor);
		vcolortextp.topMargin=(int) (380*scalefactor);
		RelativeLayout.LayoutParams hcolortextp =new RelativeLayout.LayoutParams(300,75);
		hcolortextp.leftMargin=(int) (screenheight/2-70*scalefactor);
		hcolortextp.topMargin=(int) (130*scalefactor);
		RelativeLayout.LayoutParams vtimetextp =new RelativeLayout.LayoutParams(300,75);
		vtimetextp.leftMargin=(int) (screenwidth/2-300*scalefactor);
		vtimetextp.topMargin=(int) (560*scalefactor);
		RelativeLayout.LayoutParams htimetextp =new RelativeLayout.LayoutParams(300,75);
		htimetextp.leftMargin=(int) (screenheight/2+270*scalefactor);
		htimetextp.topMargin=(int) (130*scalefactor);
		
		// In portrait the five option texts form one column at tops 200, 260, 320, 440 and 500. In
		// landscape, easy, medium and hard form a column at -480, and black and white form a
		// second column at -80 with tops 200 and 260.
		RelativeLayout.LayoutParams veasytextp =new RelativeLayout.LayoutParams(300,75);
		veasytextp.leftMargin=(int) (screenwidth/2-80*scalefactor);
		veasytextp.topMargin=(int) (200*scalefactor);
		RelativeLayout.LayoutParams heasytextp =new RelativeLayout.LayoutParams(500,500);
		heasytextp.leftMargin=(int) (screenheight/2-480*scalefactor);
		heasytextp.topMargin=(int) (200*scalefactor);
		RelativeLayout.LayoutParams vmediumtextp =new RelativeLayout.LayoutParams(300,75);
		vmediumtextp.leftMargin=(int) (screenwidth/2-80*scalefactor);
		vmediumtextp.topMargin=(int) (260*scalefactor);
		RelativeLayout.LayoutParams hmediumtextp =new RelativeLayout.LayoutParams(500,500);
		hmediumtextp.leftMargin=(int) (screenheight/2-480*scalefactor);
		hmediumtextp.topMargin=(int) (260*scalefactor);
		RelativeLayout.LayoutParams vhardtextp =new RelativeLayout.LayoutParams(300,75);
		vhardtextp.leftMargin=(int) (screenwidth/2-80*scalefactor);
		vhardtextp.topMargin=(int) (320*scalefactor);
		RelativeLayout.LayoutParams hhardtextp =new RelativeLayout.LayoutParams(500,500);
		hhardtextp.leftMargin=(int) (screenheight/2-480*scalefactor);
		hhardtextp.topMargin=(int) (320*scalefactor);
		RelativeLayout.LayoutParams vblackp =new RelativeLayout.LayoutParams(300,75);
		vblackp.leftMargin=(int) (screenwidth/2-80*scalefactor);
		vblackp.topMargin=(int) (440*scalefactor);
		RelativeLayout.LayoutParams hblackp =new RelativeLayout.LayoutParams(500,500);
		hblackp.leftMargin=(int) (screenheight/2-80*scalefactor);
		hblackp.topMargin=(int) (200*scalefactor);	
		RelativeLayout.LayoutParams vwhitep =new RelativeLayout.LayoutParams(300,75);
		vwhitep.leftMargin=(int) (screenwidth/2-80*scalefactor);
		vwhitep.topMargin=(int) (500*scalefactor);
		RelativeLayout.LayoutParams hwhitep =new RelativeLayout.LayoutParams(500,500);
		hwhitep.leftMargin=(int) (screenheight/2-80*scalefactor);
		hwhitep.topMargin=(int) (260*scalefactor);			

		// In both layouts each radio button sits 20 design units left of its option text and
		// shares that text's top margin. For example, portrait uses -100 against -80, and
		// landscape button 1 uses -500 against easy's -480.
		RelativeLayout.LayoutParams vcustomradiobutton1p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		vcustomradiobutton1p.leftMargin=(int) (screenwidth/2-100*scalefactor);
		vcustomradiobutton1p.topMargin=(int) (200*scalefactor);
		RelativeLayout.LayoutParams hcustomradiobutton1p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		hcustomradiobutton1p.leftMargin=(int) (screenheight/2-500*scalefactor);
		hcustomradiobutton1p.topMargin=(int) (200*scalefactor);
		RelativeLayout.LayoutParams vcustomradiobutton2p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		vcustomradiobutton2p.leftMargin=(int) (screenwidth/2-100*scalefactor);
		vcustomradiobutton2p.topMargin=(int) (260*scalefactor);
		RelativeLayout.LayoutParams hcustomradiobutton2p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		hcustomradiobutton2p.leftMargin=(int) (screenheight/2-500*scalefactor);
		hcustomradiobutton2p.topMargin=(int) (260*scalefactor);
		RelativeLayout.LayoutParams vcustomradiobutton3p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		vcustomradiobutton3p.leftMargin=(int) (screenwidth/2-100*scalefactor);
		vcustomradiobutton3p.topMargin=(int) (320*scalefactor);
		RelativeLayout.LayoutParams hcustomradiobutton3p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		hcustomradiobutton3p.leftMargin=(int) (screenheight/2-500*scalefactor);
		hcustomradiobutton3p.topMargin=(int) (320*scalefactor);
		RelativeLayout.LayoutParams vcustomradiobutton4p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		vcustomradiobutton4p.leftMargin=(int) (screenwidth/2-100*scalefactor);
		vcustomradiobutton4p.topMargin=(int) (440*scalefactor);
		RelativeLayout.LayoutParams hcustomradiobutton4p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		hcustomradiobutton4p.leftMargin=(int) (screenheight/2-100*scalefactor);
		hcustomradiobutton4p.topMargin=(int) (200*scalefactor);
		RelativeLayout.LayoutParams vcustomradiobutton5p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		vcustomradiobutton5p.leftMargin=(int) (screenwidth/2-100*scalefactor);
		vcustomradiobutton5p.topMargin=(int) (500*scalefactor);
		RelativeLayout.LayoutParams hcustomradiobutton5p =new RelativeLayout.LayoutParams((int)(300*scalefactor),(int)(75*scalefactor));
		hcustomradiobutton5p.leftMargin=(int) (screenheight/2-100*scalefactor);
		hcustomradiobutton5p.topMargin=(int) (260*scalefactor);
		
		// Plus sits above minus with an unscaled 50x50 size. In portrait they are at tops 620 and
		// 680 under the time label; in landscape they are at tops 200 and 260 right of center.
		RelativeLayout.LayoutParams vplusbuttonp =new RelativeLayout.LayoutParams(50,50);
		vplusbuttonp.leftMargin=(int) (screenwidth/2-100*scalefactor);
		vplusbuttonp.topMargin=(int) (620*scalefactor);
		RelativeLayout.LayoutParams hplusbuttonp =new RelativeLayout.LayoutParams(50,50);
		hplusbuttonp.leftMargin=(int) (screenheight/2+240*scalefactor);
		hplusbuttonp.topMargin=(int) (200*scalefactor);
		RelativeLayout.LayoutParams vminusbuttonp =new RelativeLayout.LayoutParams(50,50);
		vminusbuttonp.leftMargin=(int) (screenwidth/2-100*scalefactor);
		vminusbuttonp.topMargin=(int) (680*scalefactor);
		RelativeLayout.LayoutParams hminusbuttonp =new RelativeLayout.LayoutParams(50,50);
		hminusbuttonp.leftMargin=(int) (screenheight/2+240*scalefactor);
		hminusbuttonp.topMargin=(int) (260*scalefactor);
		
		
		// The tens cards sit 100 design units left of the ones cards in both layouts: -50 against
		// +50 in portrait, and +290 against +390 in landscape.
		RelativeLayout.LayoutParams vcardup1p =new RelativeLayout.LayoutParams(300,75);
		vcardup1p.leftMargin=(int) (screenwidth/2-50*scalefactor);
		vcardup1p.topMargin=(int) (615*scalefactor);
		RelativeLayout.LayoutParams hcardup1p =new RelativeLayout.LayoutParams(300,75);
		hcardup1p.leftMargin=(int) (screenheight/2+290*scalefactor);
		hcardup1p.topMargin=(int) (195*scalefactor);
		
		RelativeLayout.LayoutParams vcarddown1p =new RelativeLayout.LayoutParams(300,75);
		vcarddown1p.leftMargin=(int) (screenwidth/2-50*scalefactor);
		// This reads newheight from cardup1v, so cardup1v must already be constructed. All four
		// down cards use that same offset below their up card's top.
		vcarddown1p.topMargin=(int) (615*scalefactor+cardup1v.newheight);
		RelativeLayout.LayoutParams hcarddown1p =new RelativeLayout.LayoutParams(300,75);
		hcarddown1p.leftMargin=(int) (screenheight/2+290*scalefactor);
		hcarddown1p.topMargin=(int) (195*scalefactor+cardup1v.newheight);
		
		RelativeLayout.LayoutParams vcardup2p =new RelativeLayout.LayoutParams(300,75);
		vcardup2p.leftMargin=(int) (screenwidth/2+50*scalefactor);
		vcardup2p.topMargin=(int) (615*scalefactor);
		RelativeLayout.LayoutParams hcardup2p =new RelativeLayout.LayoutParams(300,75);
		hcardup2p.leftMargin=(int) (screenheight/2+390*scalefactor);
		hcardup2p.topMargin=(int) (195*scalefactor);
		
		RelativeLayout.LayoutParams vcarddown2p =new RelativeLayout.LayoutParams(300,75);
		vcarddown2p.leftMargin=(int) (screenwidth/2+50*scalefactor);
		vcarddown2p.topMargin=(int) (615*scalefactor+cardup1v.newheight);
		RelativeLayout.LayoutParams hcarddown2p =new RelativeLayout.LayoutParams(300,75);
		hcarddown2p.leftMargin=(int) (screenheight/2+390*scalefactor);
		hcarddown2p.topMargin=(int) (195*scalefactor+cardup1v.newheight);
		
		//Create the UI Interface Container for easy management
		menu = (RelativeLayout) findViewById(R.id.setting);
		// Calling addView with explicit params replaces the params set at construction. Both
		// copies of every control are added, and visibility decides which copy is seen.
		menu.addView(difficultytextv,vdifficultytextp);
		menu.addView(difficultytexth,hdifficultytextp);
		menu.addView(colortextv, vcolortextp);
		menu.addView(colortexth, hcolortextp);
		menu.addView(timetextv, vtimetextp);
		menu.addView(timetexth, htimetextp);
		menu.addView(easyv, veasytextp);
		menu.addView(easyh, heasytextp);
		menu.addView(mediumv, vmediumtextp);
		menu.addView(mediumh, hmediumtextp);
		menu.addView(hardv, vhardtextp);
		menu.addView(hardh, hhardtextp);
		menu.addView(blackv, vblackp);
		menu.addView(blackh, hblackp);
		menu.addView(whitev, vwhitep);
		menu.addView(whiteh, hwhitep);
		menu.addView(customradiobutton1v, vcustomradiobutton1p);
		menu.addView(customradiobutton1h, hcustomradiobutton1p);
		menu.addView(customradiobutton2v, vcustomradiobutton2p);
		menu.addView(customradiobutton2h, hcustomradiobutton2p);
		menu.addView(customradiobutton3v, vcustomradiobutton3p);
		menu.addView(customradiobutton3h, hcustomradiobutton3p);
		menu.addView(customradiobutton4v, vcustomradiobutton4p);
		menu.addView(customradiobutton4h, hcustomradiobutton4p);
		menu.addView(customradiobutton5v, vcustomradiobutton5p);
		menu.addView(customradiobutton5h, hcustomradiobutton5p);
		menu.addView(plusbuttonv, vplusbuttonp);
		menu.addView(plusbuttonh, hplusbuttonp);
		menu.addView(minusbuttonv, vminusbuttonp);
		menu.addView(minusbuttonh, hminusbuttonp);
		menu.addView(cardup1v, vcardup1p);
		menu.addView(cardup1h, hcardup1p);
		menu.addView(carddown1v, vcarddown1p);
		menu.addView(carddown1h, hcarddown1p);
		menu.addView(cardup2v, vcardup2p);
		menu.addView(cardup2h, hcardup2p);
		menu.addView(carddown2v, vcarddown2p);
		menu.addView(carddown2h, hcarddown2p);
		
		// Integer.parseInt throws NumberFormatException when timevalue is null or not a whole
		// number, which ends onCreate here. The file must therefore contain a numeric time entry.
		time=Integer.parseInt(timevalue);
		
		// Example: time 35 gives tens 3 and ones 5, so all four cards numbered 1 get 3 and all
		// four numbered 2 get 5.
		int digitone=returnonedigit(time);
		int digitten=returntendigit(time); 
		
		cardup1v.updatenumber(this,digitten);
		cardup1h.updatenumber(this,digitten);
		carddown1v.updatenumber(this,digitten);
		carddown1h.updatenumber(this,digitten);
		cardup2v.updatenumber(this,digitone);
		cardup2h.updatenumber(this,digitone);
		carddown2v.updatenumber(this,digitone);
		carddown2h.updatenumber(this,digitone);
		// At time 0 every card receives 10 instead of a digit, overwriting the zeros just set.
		// godown passes the same value when it reaches 0.
		if(time==0)
		{
			cardup1v.updatenumber(this,10);
			cardup1h.updatenumber(this,10);
			carddown1v.updatenumber(this,10);
			carddown1h.updatenumber(this,10);
			cardup2v.updatenumber(this,10);
			cardup2h.updatenumber(this,10);
			carddown2v.updatenumber(this,10);
			carddown2h.updatenumber(this,10);
		}	
		
		// Presses both copies of the button for the stored difficulty. A value other than the
		// three words presses none of them.
		if (difficultyvalue.equals("easy"))
		{
			customradiobutton1v.pressbutton(this,true);
			customradiobutton1h.pressbutton(this,true);
			customradiobutton1v.invalidate();
			customradiobutton1h.invalidate();
		}
		else if(difficultyvalue.equals("medium"))
		{
			customradiobutton2v.pressbutton(this,true);
			customradiobutton2h.pressbutton(this,true);
			customradiobutton2v.invalidate();
			customradiobutton2h.invalidate();
		}
		else if(difficultyvalue.equals("hard"))
		{
			customradiobutton3v.pressbutton(this,true);
			customradiobutton3h.pressbutton(this,true);
			customradiobutton3v.invalidate();
			customradiobutton3h.invalidate();
		}
		
		// Color has only two outcomes here: "black" presses button 4, and every other value
		// presses button 5.
		if (colorvalue.equals("black"))
		{
			customradiobutton4v.pressbutton(this,true);
			customradiobutton4h.pressbutton(this,true);
			customradiobutton4v.invalidate();
			customradiobutton4h.invalidate();
		}
		else
		{
			customradiobutton5v.pressbutton(this,true);
			customradiobutton5h.pressbutton(this,true);
			customradiobutton5v.invalidate();
			customradiobutton5h.invalidate();
		}
		
        // getscrOrientation returns Configuration constants, where PORTRAIT (1) matches vertical
        // and LANDSCAPE (2) matches horizontal. A square display returns 3, which matches neither
        // branch, so this block sets no visibility.
        int orientation = getscrOrientation(); 
		// Landscape hides each v view and shows its h twin.
		if (orientation==horizontal)
		{
			
			difficultytextv.setVisibility (Button.INVISIBLE);
			difficultytexth.setVisibility (Button.VISIBLE);
			colortextv.setVisibility (Button.INVISIBLE);
			colortexth.setVisibility (Button.VISIBLE);
			timetextv.setVisibility (Button.INVISIBLE);
			timetexth.setVisibility (Button.VISIBLE);
			easyv.setVisibility (Button.INVISIBLE);
			easyh.setVisibility (Button.VISIBLE);
			mediumv.setVisibility (Button.INVISIBLE);
			mediumh.setVisibility (Button.VISIBLE);
			hardv.setVisibility (Button.INVISIBLE);
			hardh.setVisibility (Button.VISIBLE);
			blackv.setVisibility (Button.INVISIBLE);
			blackh.setVisibility (Button.VISIBLE);
			whitev.setVisibility (Button.INVISIBLE);
			whiteh.setVisibility (Button.VISIBLE);
			customradiobutton1v.setVisibility (Button.INVISIBLE);
			customradiobutton1h.setVisibility (Button.VISIBLE);
			customradiobutton2v.setVisibility (Button.INVISIBLE);
			customradiobutton2h.setVisibility (Button.VISIBLE);
			customradiobutton3v.setVisibility (Button.INVISIBLE);
			customradiobutton3h.setVisibility (Button.VISIBLE);
			customradiobutton4v.setVisibility (Button.INVISIBLE);
			customradiobutton4h.setVisibility (Button.VISIBLE);
			customradiobutton5v.setVisibility (Button.INVISIBLE);
			customradiobutton5h.setVisibility (Button.VISIBLE);
			plusbuttonv.setVisibility (Button.INVISIBLE);
			plusbuttonh.setVisibility (Button.VISIBLE);
			minusbuttonv.setVisibility (Button.INVISIBLE);
			minusbuttonh.setVisibility (Button.VISIBLE);
			cardup1v.setVisibility (Button.INVISIBLE);
			cardup1h.setVisibility (Button.VISIBLE);
			cardup2v.setVisibility (Button.INVISIBLE);
			cardup2h.setVisibility (Button.VISIBLE);
			carddown1v.setVisibility (Button.INVISIBLE);
			carddown1h.setVisibility (Button.VISIBLE);
			carddown2v.setVisibility (Button.INVISIBLE);
			carddown2h.setVisibility (Button.VISIBLE);
						
		}
		else if(orientation==vertical)
		{
			
			// Portrait is the mirror case: h views are hidden and v views are shown.
			difficultytexth.setVisibility (Button.INVISIBLE);
			difficultytextv.setVisibility (Button.VISIBLE);
			colortexth.setVisibility (Button.INVISIBLE);
			colortextv.setVisibility (Button.VISIBLE);
			timetexth.setVisibility (Button.INVISIBLE);
			timetextv.setVisibility (Button.VISIBLE);
			easyh.setVisibility (Button.INVISIBLE);
			easyv.setVisibility (Button.VISIBLE);
			mediumh.setVisibility (Button.INVISIBLE);
			mediumv.setVisibility (Button.VISIBLE);
			hardh.setVisibility (Button.INVISIBLE);
			hardv.setVisibility (Button.VISIBLE);
			blackh.setVisibility (Button.INVISIBLE);
			blackv.setVisibility (Button.VISIBLE);
			whiteh.setVisibility (Button.INVISIBLE);
			whitev.setVisibility (Button.VISIBLE);
			customradiobutton1h.setVisibility (Button.INVISIBLE);
			customradiobutton1v.setVisibility (Button.VISIBLE);
			customradiobutton2h.setVisibility (Button.INVISIBLE);
			customradiobutton2v.setVisibility (Button.VISIBLE);
			customradiobutton3h.setVisibility (Button.INVISIBLE);
			customradiobutton3v.setVisibility (Button.VISIBLE);
			customradiobutton4h.setVisibility (Button.INVISIBLE);
			customradiobutton4v.setVisibility (Button.VISIBLE);
			customradiobutton5h.setVisibility (Button.INVISIBLE);
			customradiobutton5v.setVisibility (Button.VISIBLE);
			plusbuttonh.setVisibility (Button.INVISIBLE);
			plusbuttonv.setVisibility (Button.VISIBLE);
			minusbuttonh.setVisibility (Button.INVISIBLE);
			minusbuttonv.setVisibility (Button.VISIBLE);
			cardup1h.setVisibility (Button.INVISIBLE);
			cardup1v.setVisibility (Button.VISIBLE);
			cardup2h.setVisibility (Button.INVISIBLE);
			cardup2v.setVisibility (Button.VISIBLE);
			carddown1h.setVisibility (Button.INVISIBLE);
			carddown1v.setVisibility (Button.VISIBLE);
			carddown2h.setVisibility (Button.INVISIBLE);
			carddown2v.setVisibility (Button.VISIBLE);

		}

				
		// Each radio handler acts only when the touched choice differs from the current one, so
		// further touch events during the same press do not repeat the save. It releases the
		// previously pressed button, stores the new word, presses both copies of the new button,
		// and then saves.
		customradiobutton1v.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!difficultyvalue.equals("easy"))
				{
					// Any current value other than medium is treated as hard. For example, going
					// from hard to easy releases button 3 and then presses button 1.
					if (difficultyvalue.equals("medium"))
					{
						changebutton2(false);
					}
					else
					{
						changebutton3(false);
					}
					difficultyvalue="easy";
					changebutton1(true);
					save();
				}
				// Returning false leaves the event unconsumed, so the view's own touch handling
				// still receives it.
				return false;
			}
		});

		customradiobutton2v.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!difficultyvalue.equals("medium"))
				{
					if (difficultyvalue.equals("easy"))
					{
						changebutton1(false);
					}
					else
					{
						changebutton3(false);
					}
					difficultyvalue="medium";
					changebutton2(true);
					save();
				}
				return false;
			}
		});
		
		customradiobutton3v.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!difficultyvalue.equals("hard"))
				{
					// Any current value other than easy is treated as medium, so going from medium
					// to hard releases button 2.
					if (difficultyvalue.equals("easy"))
					{
						changebutton1(false);
					}
					else
					{
						changebutton2(false);
					}
					difficultyvalue="hard";
					changebutton3(true);
					save();
				}
				return false;
			}
		});
		
		customradiobutton4v.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// colorvalue changes before save runs, so the file records the new color.
				if (!colorvalue.equals("black"))
				{
					changebutton4(true); 
					colorvalue="black";
					changebutton5(false);
					save();
				}
				return false;
			}
		});
		

		
		customradiobutton5v.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!colorvalue.equals("white"))
				{
					changebutton5(true);
					colorvalue="white";
					changebutton4(false);
					save();
				}
				return false;
			}
		});
		
		// The landscape handlers repeat the portrait ones. Both use the same changebutton helpers,
		// so touching either copy updates both.
		customradiobutton1h.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!difficultyvalue.equals("easy"))
				{
					if (difficultyvalue.equals("medium"))
					{
						changebutton2(false);
					}
					else
					{
						changebutton3(false);
					}
					difficultyvalue="easy";
					changebutton1(true);
					save();
				}
				return false;
			}
		});

		customradiobutton2h.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!difficultyvalue.equals("medium"))
				{
					if (difficultyvalue.equals("easy"))
					{
						changebutton1(false);
					}
					else
					{
						changebutton3(false);
					}
					difficultyvalue="medium";
					changebutton2(true);
					save();
				}
				return false;
			}
		});
		
		customradiobutton3h.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!difficultyvalue.equals("hard"))
				{
					if (difficultyvalue.equals("easy"))
					{
						changebutton1(false);
					}
					else
					{
						changebutton2(false);
					}
					difficultyvalue="hard";
					changebutton3(true);
					save();
				}
				return false;
			}
		});
		
		customradiobutton4h.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!colorvalue.equals("black"))
				{
					changebutton4(true); 
					colorvalue="black";
					changebutton5(false);
					save();
				}
				return false;
			}
		});
		

		
		customradiobutton5h.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (!colorvalue.equals("white"))
				{
					changebutton5(true);
					colorvalue="white";
					changebutton4(false);
					save();
				}
				return false;
			}
		});
		
		// This listener runs for every touch event the view delivers, and each call to goup steps
		// time by one.
		plusbuttonh.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// goup also saves, so the file follows each step.
				goup();
				return false;
			}
		});
		
		plusbuttonv.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				goup();
				return false;
			}
		});
		
		minusbuttonh.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				godown();
				return false;
			}
		});
		
		minusbuttonv.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				godown();
				return false;
			}
		});
	}		
	
	/**
	 * This runs only if the activity is declared to handle orientation changes itself; otherwise
	 * the activity is recreated and onCreate rebuilds from the file. Here only visibility changes,
	 * so selections made since onCreate stay as they are.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Landscape shows the h copies, the same set onCreate shows for ORIENTATION_LANDSCAPE.
		if (newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE)
		{
			orientation=vertical;
			difficultytextv.setVisibility (Button.INVISIBLE);
			difficultytexth.setVisibility (Button.VISIBLE);
			colortextv.setVisibility (Button.INVISIBLE);
			colortexth.setVisibility (Button.VISIBLE);
			timetextv.setVisibility (Button.INVISIBLE);
			timetexth.setVisibility (Button.VISIBLE);
			easyv.setVisibility (Button.INVISIBLE);
			easyh.setVisibility (Button.VISIBLE);
			mediumv.setVisibility (Button.INVISIBLE);
			mediumh.setVisibility (Button.VISIBLE);
			hardv.setVisibility (Button.INVISIBLE);
			hardh.setVisibility (Button.VISIBLE);
			blackv.setVisibility (Button.INVISIBLE);
			blackh.setVisibility (Button.VISIBLE);
			whitev.setVisibility (Button.INVISIBLE);
			whiteh.setVisibility (Button.VISIBLE);
			customradiobutton1v.setVisibility (Button.INVISIBLE);
			customradiobutton1h.setVisibility (Button.VISIBLE);
			customradiobutton2v.setVisibility (Button.INVISIBLE);
			customradiobutton2h.setVisibility (Button.VISIBLE);
			customradiobutton3v.setVisibility (Button.INVISIBLE);
			customradiobutton3h.setVisibility (Button.VISIBLE);
			customradiobutton4v.setVisibility (Button.INVISIBLE);
			customradiobutton4h.setVisibility (Button.VISIBLE);
			customradiobutton5v.setVisibility (Button.INVISIBLE);
			customradiobutton5h.setVisibility (Button.VISIBLE);
			plusbuttonv.setVisibility (Button.INVISIBLE);
			plusbuttonh.setVisibility (Button.VISIBLE);
			minusbuttonv.setVisibility (Button.INVISIBLE);
			minusbuttonh.setVisibility (Button.VISIBLE);
			cardup1v.setVisibility (Button.INVISIBLE);
			cardup1h.setVisibility (Button.VISIBLE);
			cardup2v.setVisibility (Button.INVISIBLE);
			cardup2h.setVisibility (Button.VISIBLE);
			carddown1v.setVisibility (Button.INVISIBLE);
			carddown1h.setVisibility (Button.VISIBLE);
			carddown2v.setVisibility (Button.INVISIBLE);
			carddown2h.setVisibility (Button.VISIBLE);
		}
		else if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT)
		{
			// Portrait shows the v copies, the same set onCreate shows for ORIENTATION_PORTRAIT.
			orientation=horizontal;
			difficultytextv.setVisibility (Button.VISIBLE);
			difficultytexth.setVisibility (Button.INVISIBLE);
			colortexth.setVisibility (Button.INVISIBLE);
			colortextv.setVisibility (Button.VISIBLE);
			timetexth.setVisibility (Button.INVISIBLE);
			timetextv.setVisibility (Button.VISIBLE);
			easyh.setVisibility (Button.INVISIBLE);
			easyv.setVisibility (Button.VISIBLE);
			mediumh.setVisibility (Button.INVISIBLE);
			mediumv.setVisibility (Button.VISIBLE);
			hardh.setVisibility (Button.INVISIBLE);
			hardv.setVisibility (Button.VISIBLE);
			blackh.setVisibility (Button.INVISIBLE);
			blackv.setVisibility (Button.VISIBLE);
			whiteh.setVisibility (Button.INVISIBLE);
			whitev.setVisibility (Button.VISIBLE);
			customradiobutton1h.setVisibility (Button.INVISIBLE);
			customradiobutton1v.setVisibility (Button.VISIBLE);
			customradiobutton2h.setVisibility (Button.INVISIBLE);
			customradiobutton2v.setVisibility (Button.VISIBLE);
			customradiobutton3h.setVisibility (Button.INVISIBLE);
			customradiobutton3v.setVisibility (Button.VISIBLE);
			customradiobutton4h.setVisibility (Button.INVISIBLE);
			customradiobutton4v.setVisibility (Button.VISIBLE);
			customradiobutton5h.setVisibility (Button.INVISIBLE);
			customradiobutton5v.setVisibility (Button.VISIBLE);
			plusbuttonv.setVisibility (Button.VISIBLE);		
			plusbuttonh.setVisibility (Button.INVISIBLE);
			minusbuttonv.setVisibility (Button.VISIBLE);
			minusbuttonh.setVisibility (Button.INVISIBLE);
			cardup1h.setVisibility (Button.INVISIBLE);
			cardup1v.setVisibility (Button.VISIBLE);
			cardup2h.setVisibility (Button.INVISIBLE);
			cardup2v.setVisibility (Button.VISIBLE);
			carddown1h.setVisibility (Button.INVISIBLE);
			carddown1v.setVisibility (Button.VISIBLE);
			carddown2h.setVisibility (Button.INVISIBLE);
			carddown2v.setVisibility (Button.VISIBLE);
	
		}
		
	}
	
	/**
	 * Presses or releases both copies of button 1 and invalidates each so it redraws with the new
	 * state. changebutton2 through changebutton5 do the same for their own pairs.
	 */
	private void changebutton1(boolean press)
	{
		customradiobutton1v.pressbutton(this,press);
		customradiobutton1v.invalidate();
		customradiobutton1h.pressbutton(this,press);
		customradiobutton1h.invalidate();
	}
	
	private void changebutton2(boolean press)
	{
		customradiobutton2v.pressbutton(this,press);
		customradiobutton2v.invalidate();
		customradiobutton2h.pressbutton(this,press);
		customradiobutton2h.invalidate();
	}
	
	private void changebutton3(boolean press)
	{
		customradiobutton3v.pressbutton(this,press);
		customradiobutton3v.invalidate();
		customradiobutton3h.pressbutton(this,press);
		customradiobutton3h.invalidate();
	}
	
	private void changebutton4(boolean press)
	{
		customradiobutton4v.pressbutton(this,press);
		customradiobutton4v.invalidate();
		customradiobutton4h.pressbutton(this,press);
		customradiobutton4h.invalidate();
	}
	private void changebutton5(boolean press)
	{
		customradiobutton5v.pressbutton(this,press);
		customradiobutton5v.invalidate();
		customradiobutton5h.pressbutton(this,press);
		customradiobutton5h.invalidate();
	}
	
	private void createmessage(String title)
	{
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		alert.setMessage("Do you want to submit your score online?");
		alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int whichButton) 
			{
			}
		});
		alert.show();	
	}
	
	/**
	 * Rewrites the whole file from the three fields. MODE_PRIVATE replaces any old contents rather
	 * than appending, and the key=value lines are the form that checkFile's Properties.load reads
	 * back.
	 */
	private void save()
	{
		FileOutputStream fos;
		BufferedOutputStream bos;
		try 
		{
			fos = openFileOutput(fileName,MODE_PRIVATE);
			bos = new BufferedOutputStream(fos);
			
			String txt="difficulty="+difficultyvalue;
			bos.write(txt.getBytes());
			bos.write("\n".getBytes());
			txt="color="+colorvalue;
			bos.write(txt.getBytes());
			bos.write("\n".getBytes());
			// time is written from the int field, so the value after goup or godown is what gets
			// stored, for example time=29.
			txt="time="+time;
			bos.write(txt.getBytes());
			bos.write("\n".getBytes());
			// Closing bos flushes the buffered bytes into fos; these short writes stay in the
			// buffer until then.
			bos.close();
			fos.close();
		} catch (FileNotFoundException e)
		{
			// Errors are only printed, and the in-memory values remain changed even if the file
			// was not written.
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Makes sure the settings file exists, writing defaults of hard, black and 30 when it does
	 * not, and then loads the three values into difficultyvalue, colorvalue and timevalue.
	 */
	private void checkFile()
	{
		boolean fileExists = true;
		try
		{
			// Opening and at once closing the file serves only as an existence check. A
			// FileNotFoundException marks the file absent, while any other IOException leaves
			// fileExists true and skips writing the defaults.
			openFileInput(fileName).close();
		} catch(FileNotFoundException e)
		{
			fileExists = false;
		} catch(IOException e)
		{
			e.printStackTrace();
		}
		
		if(!fileExists)
		{
			FileOutputStream fos;
			BufferedOutputStream bos;
			try 
			{
				fos = openFileOutput(fileName,MODE_PRIVATE);
				bos = new BufferedOutputStream(fos);
				
				String txt="difficulty="+"hard";
				bos.write(txt.getBytes());
				bos.write("\n".getBytes());
				txt="color="+"black";
				bos.write(txt.getBytes());
				bos.write("\n".getBytes());
				// The last default line has no trailing newline. Properties.load still reads that
				// final line, so time loads as 30.
				txt="time="+"30";
				bos.write(txt.getBytes());
				bos.close();
				fos.close();
			} catch (FileNotFoundException e)
			{
				e.printStackTrace();
			} catch (IOException e)
			{	
				e.printStackTrace();
			}
		}
		// Properties.load splits each line at '=' and ignores the whitespace around it.
		// getProperty returns null for any key the file lacks, and that null is stored in the
		// field.
		Properties p = new Properties();
		
		// try-with-resources closes the stream whether load succeeds or throws.
		try (FileInputStream in = openFileInput(fileName))
		{
			p.load(in);
			difficultyvalue=p.getProperty("difficulty");
			colorvalue=p.getProperty("color");
			timevalue=p.getProperty("time");
			}catch(FileNotFoundException e)
			{
				e.printStackTrace();
			}catch(IOException e)
			{
				e.printStackTrace();
			}
	}
	
	/**
	 * Lowers time by one, with a floor of 0. Above 1 it shows the new digits; for example, 10
	 * becomes tens 0 and ones 9. At exactly 1 it goes to 0 and puts 10 on every card, as onCreate
	 * does. At 0 or below, nothing changes and nothing is saved.
	 */
	private void godown()
	{
		if (time>1)
		{
			time-=1;
			int digitone=returnonedigit(time);
			int digitten=returntendigit(time); 
			cardup1v.updatenumber(this,digitten);
			cardup1v.invalidate();
			cardup1h.updatenumber(this,digitten);
			cardup1h.invalidate();
			carddown1v.updatenumber(this,digitten);
			carddown1v.invalidate();
			carddown1h.updatenumber(this,digitten);
			carddown1h.invalidate();
			cardup2v.updatenumber(this,digitone);
			cardup2v.invalidate();
			cardup2h.updatenumber(this,digitone);
			cardup2h.invalidate();
			carddown2v.updatenumber(this,digitone);
			carddown2v.invalidate();
			carddown2h.updatenumber(this,digitone);
			carddown2h.invalidate();
			// save runs after the cards change, so the stored time matches what is shown.
			save();
		}
		else if (time==1)
		{
			time-=1;
			cardup1v.updatenumber(this,10);
			cardup1v.invalidate();	
			cardup1h.updatenumber(this,10);
			cardup1h.invalidate();
			carddown1v.updatenumber(this,10);
			carddown1v.invalidate();	
			carddown1h.updatenumber(this,10);
			carddown1h.invalidate();
			cardup2v.updatenumber(this,10);
			cardup2v.invalidate();	
			cardup2h.updatenumber(this,10);
			cardup2h.invalidate();
			carddown2v.updatenumber(this,10);
			carddown2v.invalidate();	
			carddown2h.updatenumber(this,10);
			carddown2h.invalidate();
			save();
		}
	}
	
	/**
	 * Raises time by one, up to 60; at 60 or above nothing happens. From 0 it gives 1, which
	 * replaces the 10 on every card with tens 0 and ones 1. Each card is invalidated after its
	 * update so the new digit is drawn.
	 */
	private void goup()
	{
		if (time<60)
		{
			time+=1;
			int digitone=returnonedigit(time);
			int digitten=returntendigit(time); 
			cardup1v.updatenumber(this,digitten);
			cardup1v.invalidate();
			cardup1h.updatenumber(this,digitten);
			cardup1h.invalidate();
			carddown1v.updatenumber(this,digitten);
			carddown1v.invalidate();
			carddown1h.updatenumber(this,digitten);
			carddown1h.invalidate();
			cardup2v.updatenumber(this,digitone);
			cardup2v.invalidate();
			cardup2h.updatenumber(this,digitone);
			cardup2h.invalidate();
			carddown2v.updatenumber(this,digitone);
			carddown2v.invalidate();
			carddown2h.updatenumber(this,digitone);
			carddown2h.invalidate();
			save();
		}
	}
	
	/**
	 * Ones digit by remainder; for example, 47 gives 7.
	 */
	private int returnonedigit(int sec)
	{
		return sec%10;
	}

	/**
	 * Tens digit, using explicit cases for quotients 0 to 6 to match the 0 to 60 range of time.
	 * Any other quotient returns 0, so 75 gives 0.
	 */
	private int returntendigit(int sec)
	{
		int c=sec/10;
		if(c==0)
		{
			return 0;
		}
		else if(c==1)
		{
			return 1;
		}
		else if(c==2)
		{
			return 2;
		}
		else if(c==3)
		{
			return 3;
		}
		else if(c==4)
		{
			return 4;
		}
		else if(c==5)
		{
			return 5;
		}
		else if(c==6)
		{
			return 6;
		}
		else
		{
			return 0;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back ends the whole process through System.exit instead of finishing only this activity,
		// so the return after it is not reached in practice.
		if ( keyCode == KeyEvent.KEYCODE_BACK ) 
		{
			System.exit(0);
			return true;
		}
		
		return super.onKeyDown(keyCode,event);

	}  

	/**
	 * Compares the default display's current width and height: equal means square, a smaller width
	 * means portrait, and anything else means landscape. The starting UNDEFINED value is replaced
	 * on every path.
	 */
	public int getscrOrientation() 
	{
		Display display = getWindowManager().getDefaultDisplay();
		int orientation = Configuration.ORIENTATION_UNDEFINED;
		if(display.getWidth()==display.getHeight())
		{
			orientation = Configuration.ORIENTATION_SQUARE;
		}
		else if(display.getWidth() < display.getHeight())
		{
			orientation = Configuration.ORIENTATION_PORTRAIT;
		}
		else 
		{ 
			orientation = Configuration.ORIENTATION_LANDSCAPE;
		}
		return orientation; 
	}
}
