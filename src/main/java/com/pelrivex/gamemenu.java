/*
 * Runs the full-screen main menu. It builds a portrait copy and a landscape copy of each of three
 * image buttons (new game, settings, quit) and sizes and places them in the menu RelativeLayout
 * from an 800-unit reference width. It keeps visible only the set that matches the screen
 * orientation. Touch listeners pass each event through a per-button helper that swaps the pressed
 * image; a press then starts the game or settings activity, and a quit press followed by any other
 * event ends the process. onConfigurationChanged swaps the visible set on rotation, and the back
 * key ends the process.
 */
package com.pelrivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class gamemenu extends Activity {
	
	/**
	 * Each button exists twice: the v copy is laid out for portrait and the h copy for landscape,
	 * and onCreate shows one copy of each pair and hides the other.
	 */
	newgamebutton startbuttonv;
	newgamebutton startbuttonh;
	quitbutton quitbuttonv;
	quitbutton quitbuttonh;
	settingbutton settingbuttonv;
	settingbutton settingbuttonh;
	/**
	 * Pixels per reference unit: the shorter screen side divided by 800.
	 */
	private float scalefactor;
	private int screenwidth;
	private int screenheight;
	RelativeLayout menu ;
	/**
	 * Name of the app-private settings file that checkFile creates and loads.
	 */
	public static String fileName = "preflight.ini";
	public static String Size_key = "sizekey";
	public static String Size_value = "";
	private static final String CLIENT_ID = "YOUR_AD_CLIENT_ID";
	/**
	 * Values that getscrOrientation returns for a wide display or a tall one.
	 */
	private static final int horizontal = 2;  
	private static final int vertical = 1;
	private int orientation;
	
	public static String email_key = "email_key";
	public static String nickname_key = "nickname_key";


	
	String emailu = "";
	String nicnamelu = "";
	String useremail = "";
	boolean longtouch = true;
	
	@Override
		public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout must be set before findViewById can return the menu container.
		setContentView(R.layout.menu);
		
	    

		Display display = getWindowManager().getDefaultDisplay();
		// These report the size in the current rotation, so the values depend on how the device is
		// held at launch.
		screenwidth = display.getWidth();
		screenheight = display.getHeight();
		// Swaps so that screenwidth is the shorter side and screenheight the longer one, whatever
		// the rotation at launch; a 1280 by 720 display gives screenwidth 720, screenheight 1280
		// and scalefactor 0.9.
		if(screenwidth>screenheight){
			int tempscreen = screenheight;
			screenheight = screenwidth;
			screenwidth = tempscreen;
		}
		// Dividing by 800.0 keeps the fraction; a 720-pixel side gives 0.9 rather than 0.
		scalefactor = (float) (screenwidth/800.0);

		// The view box is the bitmap drawn inside it: 400x100 units scaled by scalefactor.
		RelativeLayout.LayoutParams vstartp = new RelativeLayout.LayoutParams((int) (400*scalefactor),(int) (100*scalefactor));/* drawable size*/
		// Centres the portrait copy across the short side: with the numbers above, 720/2 - 200*0.9
		// = 180. Portrait rows sit at 600, 750 and 900 units (540, 675 and 810 px) for start,
		// settings and quit.
		vstartp.leftMargin = (int) ((screenwidth/2-200*scalefactor));/* posx */
		vstartp.topMargin= (int) (600*scalefactor);/* posy */
		
		RelativeLayout.LayoutParams hstartp = new RelativeLayout.LayoutParams((int) (400*scalefactor),(int) (100*scalefactor));/* drawable size*/
		// The landscape copy is centred across the long side instead: 1280/2 - 180 = 460. Its rows
		// sit at 180, 330 and 480 units (162, 297 and 432 px).
		hstartp.leftMargin = (int) ((screenheight/2-200*scalefactor));/* posx */
		hstartp.topMargin= (int) (180*scalefactor);/* posy */
		
		RelativeLayout.LayoutParams vquitp = new RelativeLayout.LayoutParams((int) (400*scalefactor),(int) (100*scalefactor));/* drawable size*/
		vquitp.leftMargin = (int) ((screenwidth/2-200*scalefactor));/* posx */
		vquitp.topMargin= (int) (900*scalefactor);/* posy */
		
		RelativeLayout.LayoutParams hquitp = new RelativeLayout.LayoutParams((int) (400*scalefactor),(int) (100*scalefactor));/* drawable size*/
		hquitp.leftMargin = (int) ((screenheight/2-200*scalefactor));/* posx */
		hquitp.topMargin= (int) (480*scalefactor);/* posy */
		
		RelativeLayout.LayoutParams vsettingp = new RelativeLayout.LayoutParams((int) (400*scalefactor),(int) (100*scalefactor));/* drawable size*/
		vsettingp.leftMargin = (int) ((screenwidth/2-200*scalefactor));/* posx */
		vsettingp.topMargin= (int) (750*scalefactor);/* posy */
		
		RelativeLayout.LayoutParams hsettingp = new RelativeLayout.LayoutParams((int) (400*scalefactor),(int) (100*scalefactor));/* drawable size*/
		hsettingp.leftMargin = (int) ((screenheight/2-200*scalefactor));/* posx */
		hsettingp.topMargin= (int) (330*scalefactor);/* posy */
		
	    // Container from the menu layout that receives all six buttons.
	    menu  = (RelativeLayout) findViewById(R.id.menu);
		startbuttonv = new newgamebutton(this,300,screenwidth,(int) (400*scalefactor),(int) (100*scalefactor));
		startbuttonv.setLayoutParams(new RelativeLayout.LayoutParams((int) (400*scalefactor), (int) (100*scalefactor)));
		startbuttonh = new newgamebutton(this,screenwidth,300,(int) (400*scalefactor),(int) (100*scalefactor));
		startbuttonh.setLayoutParams(new RelativeLayout.LayoutParams((int) (400*scalefactor), (int) (100*scalefactor)));
		
		quitbuttonv = new quitbutton(this,300,screenwidth,(int) (400*scalefactor),(int) (100*scalefactor));
		quitbuttonv.setLayoutParams(new RelativeLayout.LayoutParams((int) (400*scalefactor), (int) (100*scalefactor)));
		quitbuttonh = new quitbutton(this,screenwidth,300,(int) (400*scalefactor),(int) (100*scalefactor));
		quitbuttonh.setLayoutParams(new RelativeLayout.LayoutParams((int) (400*scalefactor), (int) (100*scalefactor)));

		settingbuttonv = new settingbutton(this,300,screenwidth,(int) (400*scalefactor),(int) (100*scalefactor));
		settingbuttonv.setLayoutParams(new RelativeLayout.LayoutParams((int) (400*scalefactor), (int) (100*scalefactor)));
		settingbuttonh = new settingbutton(this,screenwidth,300,(int) (400*scalefactor),(int) (100*scalefactor));
		settingbuttonh.setLayoutParams(new RelativeLayout.LayoutParams((int) (400*scalefactor), (int) (100*scalefactor)));
		
	    // Each button is added with its positioned params, which carry the margins computed above.
	    menu.addView(startbuttonv,vstartp);
	    menu.addView(startbuttonh,hstartp);
	    menu.addView(quitbuttonv,vquitp);
	    menu.addView(quitbuttonh,hquitp);
	    menu.addView(settingbuttonv,vsettingp);
	    menu.addView(settingbuttonh,hsettingp);
	    
        // Chooses the visible set from the current display shape. A square display shows the
        // landscape set and asks for sensor-driven landscape.
        int orientation = getscrOrientation();
        if(orientation == horizontal){
        	startbuttonv.setVisibility(View.INVISIBLE);
    		quitbuttonv.setVisibility(View.INVISIBLE);
    		settingbuttonv.setVisibility(View.INVISIBLE);
    		startbuttonh.setVisibility(View.VISIBLE);
    		quitbuttonh.setVisibility(View.VISIBLE);
    		settingbuttonh.setVisibility(View.VISIBLE);
        } else if(orientation == vertical){
        	startbuttonh.setVisibility(View.INVISIBLE);
    		quitbuttonh.setVisibility(View.INVISIBLE);
    		settingbuttonh.setVisibility(View.INVISIBLE);
    		startbuttonv.setVisibility(View.VISIBLE);
    		quitbuttonv.setVisibility(View.VISIBLE);
    		settingbuttonv.setVisibility(View.VISIBLE);
        }else{
        	startbuttonh.setVisibility(View.VISIBLE);
    		quitbuttonh.setVisibility(View.VISIBLE);
    		settingbuttonh.setVisibility(View.VISIBLE);
    		startbuttonv.setVisibility(View.INVISIBLE);
    		quitbuttonv.setVisibility(View.INVISIBLE);
    		settingbuttonv.setVisibility(View.INVISIBLE);
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);   // Set requested landscape mode
        }
		
	    
	    // Lets the sensor choose the rotation; because this runs after the branch above, it is the
	    // request left in force, including for square displays.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);  
	    	startbuttonv.setOnTouchListener(
			    new View.OnTouchListener() {
			    			public boolean onTouch(View v, MotionEvent e) {
			    					// Starts the game on ACTION_DOWN itself, not on release. Other
			    					// events only update the button image and return false.
			    					if(vstartbuttontouch(e)){
			    						Intent intent = new Intent(gamemenu.this, pelrivex.class);
			    						startActivity(intent);
			    						return true;
			    					}
			    					return false;
			    				}
			    			}
			    );
	    	
	    	startbuttonh.setOnTouchListener(
				    new View.OnTouchListener() {
				    			public boolean onTouch(View v, MotionEvent e) {
				    					if(hstartbuttontouch(e)){
				    						Intent intent = new Intent(gamemenu.this, pelrivex.class);
				    						startActivity(intent);
				    						return true;
				    					}
				    					return false;
				    				}
				    			}
				    );  	
	    	// The helper returns true only for ACTION_DOWN, so the first later event of any kind,
	    	// including a move while the finger is still down, reaches System.exit(0) and ends the
	    	// process.
	    	quitbuttonv.setOnTouchListener(
				    new View.OnTouchListener() {
				    			public boolean onTouch(View v, MotionEvent e) {
				    					if(vquitbuttontouch(e)){
				    						return true;
				    					}
				    					else{
				    						System.exit(0);
				    					}
				    					return false;
				    				}
				    			}
				    );
	    	// Same quit behaviour for the landscape copy.
	    	quitbuttonh.setOnTouchListener(
				    new View.OnTouchListener() {
				    			public boolean onTouch(View v, MotionEvent e) {
				    					if(hquitbuttontouch(e)){
				    						return true;
				    					}
				    					else{
				    						System.exit(0);
				    					}
				    					return false;
				    				}
				    			}
				    );
	    	// Opens the settings activity on ACTION_DOWN, the same way the start buttons open the
	    	// game.
	    	settingbuttonv.setOnTouchListener(
				    new View.OnTouchListener() {
				    			public boolean onTouch(View v, MotionEvent e) {
				    					if(vsettingbuttontouch(e)){
				    						Intent intent = new Intent(gamemenu.this, changesetting.class);
				    						startActivity(intent);
				    						return true;
				    					}
				    					return false;
				    				}
				    			}
				    );
	    	settingbuttonh.setOnTouchListener(
				    new View.OnTouchListener() {
				    			public boolean onTouch(View v, MotionEvent e) {
				    					if(hsettingbuttontouch(e)){
				    						Intent intent = new Intent(gamemenu.this, changesetting.class);
				    						startActivity(intent);
				    						return true;
				    					}
				    					return false;
				    				}
				    			}
				    );  	
	    
	    	String state = Environment.getExternalStorageState();
		    if (Environment.MEDIA_MOUNTED.equals(state) ||
		            Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
		    }
 
	}
	
	/**
	 * Android calls this in place of recreating the activity only for changes the manifest says it
	 * handles. Landscape and portrait swap the visible set; any other orientation value leaves
	 * visibility as it was.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
        	orientation = 1;
        	startbuttonh.setVisibility(View.VISIBLE);
    		quitbuttonh.setVisibility(View.VISIBLE);
    		settingbuttonh.setVisibility(View.VISIBLE);
    		startbuttonv.setVisibility(View.INVISIBLE);
    		quitbuttonv.setVisibility(View.INVISIBLE);
    		settingbuttonv.setVisibility(View.INVISIBLE);
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
        	orientation = 2;
        	startbuttonv.setVisibility(View.VISIBLE);
    		quitbuttonv.setVisibility(View.VISIBLE);
    		settingbuttonv.setVisibility(View.VISIBLE);
    		startbuttonh.setVisibility(View.INVISIBLE);
    		quitbuttonh.setVisibility(View.INVISIBLE);
    		settingbuttonh.setVisibility(View.INVISIBLE);
        }
	}
	
	private void createmessage(String s){
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setTitle(s);
			alert.setMessage("Do you want to submit your score online?");

		alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});

		alert.show();	
	}
	
	
	
	/**
	 * ACTION_DOWN shows the pressed image and ACTION_UP or ACTION_CANCEL restores it; invalidate
	 * forces the redraw. Returns true only for ACTION_DOWN, and MOVE leaves the image as it is.
	 */
	private boolean vstartbuttontouch(MotionEvent e){
		boolean isDownEvent = false;
		if (e.getAction() == MotionEvent.ACTION_DOWN){
			isDownEvent = true;
			startbuttonv.pressbutton(this, isDownEvent);
			startbuttonv.invalidate();
		}
		else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
		{
			isDownEvent = false;
			startbuttonv.pressbutton(this, isDownEvent);
			startbuttonv.invalidate();
		}
	 return isDownEvent;
	}
	
	/**
	 * Landscape counterpart of vstartbuttontouch, with the same event rules and return value.
	 */
	private boolean hstartbuttontouch(MotionEvent e){
		boolean isDownEvent = false;
		if (e.getAction() == MotionEvent.ACTION_DOWN){
			isDownEvent = true;
			startbuttonh.pressbutton(this, isDownEvent);
			startbuttonh.invalidate();
		}
		else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
		{
			isDownEvent = false;
			startbuttonh.pressbutton(this, isDownEvent);
			startbuttonh.invalidate();
		}
	 return isDownEvent;
	}
	
	/**
	 * Same event rules as vstartbuttontouch for the portrait quit button; its listener treats a
	 * false result as the signal to exit.
	 */
	private boolean vquitbuttontouch(MotionEvent e){
		boolean isDownEvent = false;
		if (e.getAction() == MotionEvent.ACTION_DOWN){
			isDownEvent = true;
			quitbuttonv.pressbutton(this, isDownEvent);
			quitbuttonv.invalidate();
		}
		else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
		{
			isDownEvent = false;
			quitbuttonv.pressbutton(this, isDownEvent);
			quitbuttonv.invalidate();
		}
	 return isDownEvent;
	}
	
	/**
	 * Landscape counterpart of vquitbuttontouch.
	 */
	private boolean hquitbuttontouch(MotionEvent e)
	{
		boolean isDownEvent = false;
		if (e.getAction() == MotionEvent.ACTION_DOWN){
			isDownEvent = true;
			quitbuttonh.pressbutton(this, isDownEvent);
			quitbuttonh.invalidate();
		}
		else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
		{
			isDownEvent = false;
			quitbuttonh.pressbutton(this, isDownEvent);
			quitbuttonh.invalidate();
		}
	 return isDownEvent;
	}
	
	/**
	 * Same event rules as vstartbuttontouch for the portrait settings button.
	 */
	private boolean vsettingbuttontouch(MotionEvent e){
		boolean isDownEvent = false;
		if (e.getAction() == MotionEvent.ACTION_DOWN){
			isDownEvent = true;
			settingbuttonv.pressbutton(this, isDownEvent);
			settingbuttonv.invalidate();
		}
		else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
		{
			isDownEvent = false;
			settingbuttonv.pressbutton(this, isDownEvent);
			settingbuttonv.invalidate();
		}
	 return isDownEvent;
	}
	
	/**
	 * Landscape counterpart of vsettingbuttontouch.
	 */
	private boolean hsettingbuttontouch(MotionEvent e){
		boolean isDownEvent = false;
		if (e.getAction() == MotionEvent.ACTION_DOWN){
			isDownEvent = true;
			settingbuttonh.pressbutton(this, isDownEvent);
			settingbuttonh.invalidate();
		}
		else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
		{
			isDownEvent = false;
			settingbuttonh.pressbutton(this, isDownEvent);
			settingbuttonh.invalidate();
		}
	 return isDownEvent;
	}
	
	/**
	 * Makes sure the settings file exists in app-private storage, then parses it. The only sign of
	 * a missing file is a FileNotFoundException from the probe open, and an existing file is left
	 * as it is.
	 */
	private void checkFile(){
		boolean fileExists = true;
		 try {
		openFileInput(fileName);
		 } catch (FileNotFoundException e) {
		fileExists = false;
		 }
		 
		 if (!fileExists) {
			 try {
						// Writes three key=value defaults separated by newlines, in the line
						// format that Properties.load reads. The last line has no trailing
						// newline, which load accepts.
						FileOutputStream fos = openFileOutput(fileName, MODE_WORLD_WRITEABLE);
						BufferedOutputStream bos = new BufferedOutputStream(fos);
						String txt="difficulty=hard";
						bos.write(txt.getBytes());
						bos.write("\n".getBytes());
						txt="color=black";
						bos.write(txt.getBytes());
						bos.write("\n".getBytes());
						txt="time=30";
						bos.write(txt.getBytes());
						bos.close();
						fos.close();
			 } catch (FileNotFoundException e) {
			 e.printStackTrace();
			 } catch (IOException e) {
			 e.printStackTrace();
			 }
		}
		 
		 // load preflight	 
		Properties p = new Properties();
		try {
		// Parses the file into a local Properties object; read or parse failures are only printed.
		p.load(openFileInput(fileName));
		} catch (FileNotFoundException e) {
		e.printStackTrace();
		} catch (IOException e) {
		e.printStackTrace();
		}
	}
	/**
	 * Back ends the whole process instead of finishing only this activity; every other key gets
	 * the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.exit(0);
			return(true);
		} else {
			return(super.onKeyDown(keyCode, event));
		}
	}
	/**
	 * Reads the current rotation, not the swapped screenwidth and screenheight. Returns
	 * Configuration.ORIENTATION_SQUARE (3) for a square display, vertical (1) when width < height,
	 * and horizontal (2) otherwise.
	 */
	public int getscrOrientation(){
	    int orientation = 0;
	    Display display = getWindowManager().getDefaultDisplay();
	    if(display.getWidth() == display.getHeight()){
	        orientation = Configuration.ORIENTATION_SQUARE;
	    } else { 
	        if(display.getWidth() < display.getHeight()){
	            orientation = vertical;
	        }else{
	            orientation = horizontal;
	        }
	    }
	    return orientation;
	}
}
