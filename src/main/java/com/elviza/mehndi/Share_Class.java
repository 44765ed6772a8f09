/*
 * Acts as the app's menu screen with five buttons. Each button plays a translate animation and,
 * after a 600 ms delay, runs its action: showing a full-screen About popup, opening the image
 * grid, opening MainActivity, opening a store page of the developer's apps, or sending a share
 * intent. A banner ad is loaded, and a connectivity receiver is registered for the activity's
 * lifetime. The About popup and back navigation share the popupWindow and pop fields. While the
 * popup is open, back closes the popup; otherwise back asks in a dialog whether to exit.
 */
package com.elviza.mehndi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Share_Class extends Activity {

	/**
	 * Replaced with a new Handler on every click; each one posts its runnable to the main thread.
	 */
	Handler handler;
	PopupWindow popupWindow;
	View popupView;
	Intent intent;
	int backer=1;
	int check=1;
	/**
	 * Set to 2 when the About popup is shown and reset to 1 by onBackPressed; it tells
	 * onBackPressed whether back should close the popup or offer to exit.
	 */
	int pop=1;
	DrawerLayout dLayout;
    ListView dList;
    ArrayAdapter<String> adapter;
    String[] menu;
    private AdView mAdView;
    Button btnOpenDesigns,falaq,kafiron,naas;
    
  

	 /**
	  * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired,
	  * because unregisterReceiver throws for a receiver that was not registered.
	  */
	 private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
	        public void onReceive(Context context, Intent intent) {
	            NetworkInfo netInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	        }
	    };
	
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	setContentView(R.layout.share_class_xml);
	
	//Initializing Buttons
	Button moreApps =(Button)findViewById(R.id.moreApps);
	Button privacy =(Button)findViewById(R.id.privacy);
	Button Share =(Button)findViewById(R.id.Share);
	// One animation instance is shared by all buttons; each click replays it on the tapped view.
	Animation animTranslate = AnimationUtils.loadAnimation(this, R.anim.anim_translate);

	// Load Banner Ads
	mAdView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);
	
		Button btnOpenPopupAbout = (Button)findViewById(R.id.openpopupAbout);
		if(check==1){
		LayoutInflater layoutInflater 
        = (LayoutInflater)getBaseContext()
         .getSystemService(LAYOUT_INFLATER_SERVICE);
		 popupView = layoutInflater.inflate(R.layout.share_class_popup_about, null);
		 check++;
		}
		 
		 btnOpenPopupAbout.setOnClickListener(new Button.OnClickListener(){

		   @Override
		   public void onClick(View arg0) {
			 arg0.startAnimation(animTranslate);
			  
				   // The action waits 600 ms, so the tap animation is visible before the popup
				   // appears.
				   handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Set before the popup is shown, so the next back press closes it
							// through finish().
							pop=2;
							LayoutInflater layoutInflater 
					        = (LayoutInflater)getBaseContext()
					        .getSystemService(LAYOUT_INFLATER_SERVICE);
					        // A fresh view is inflated for each popup instead of reusing the one
					        // inflated in onCreate.
					        popupView = layoutInflater.inflate(R.layout.share_class_popup_about, null);
									
							// Each tap closes any earlier popup and shows a new full-screen
							// window, anchored to the About button in this activity's window.
							if (popupWindow != null) {
							    popupWindow.dismiss();
							}
							popupWindow = new PopupWindow(
									popupView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
							popupWindow.showAsDropDown(btnOpenPopupAbout, 0, 0);
							
						}
					}, 600);
			   
			  
        
		   }});
	
	btnOpenDesigns = (Button) findViewById(R.id.MyButton);
	btnOpenDesigns
			.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View arg0) {
					arg0.startAnimation(animTranslate);
					handler = new Handler();
					handler.postDelayed(new Runnable(){
					public void run() {
					Intent myIntent = new Intent(Share_Class.this, GridViewActivity.class);
					startActivity(myIntent);
					
				}},600);}});
   


	moreApps.setOnClickListener(new Button.OnClickListener(){
		public void onClick(View v) {
			v.startAnimation(animTranslate);
			handler = new Handler();
			handler.postDelayed(new Runnable(){
			public void run() {
			 MoreApps();
				}},600);}});
	
	privacy.setOnClickListener(new Button.OnClickListener(){
		public void onClick(View arg0) {
			arg0.startAnimation(animTranslate);
			handler = new Handler();
			handler.postDelayed(new Runnable(){
			public void run() {
			Intent myIntent = new Intent(Share_Class.this, MainActivity.class);
			startActivity(myIntent);
			}},600);}});
	
	Share.setOnClickListener(new Button.OnClickListener(){
		public void onClick(View v) {
			v.startAnimation(animTranslate);
			handler = new Handler();
			handler.postDelayed(new Runnable(){
			public void run() {
			shareAppUri();
				}},600);}});
	

		
}

/*
 * Send Application Uri to other apps
 */

private void shareAppUri() {
	// Sends the store link as plain text through a chooser, so the user picks the receiving app;
	// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET keeps the chosen app's screen out of this task when the
	// task is relaunched from the launcher.
	final Intent share = new Intent(android.content.Intent.ACTION_SEND);
	share.setType("text/plain");
	share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	share.putExtra(
			Intent.EXTRA_TEXT,
			"https://play.google.com/store/apps/details?id=com.elviza.mehndi");
	startActivity(Intent.createChooser(share, "Share This App...!"));

}


/*
 *	More Apps Link
 */
private void MoreApps() {
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Soft+Dev"));
	// startActivity throws ActivityNotFoundException if no installed app can open the web link.
	startActivity(intent);
}

	// On back press
	@Override
	public void onBackPressed() { 
		// While the About popup is open, back only closes it: finish() dismisses the popup and
		// returns without ending the activity. pop goes back to 1, so the next back press shows
		// the exit dialog.
		if(pop==2){
			pop=1;
			this.finish();
		}
		else {
		// setCancelable(false) means the dialog closes only through one of its three buttons; No
		// closes the dialog and leaves the activity open.
		new AlertDialog.Builder(this, R.style.myBackgroundStyle)
        .setMessage("Are you sure you want to exit?"+ "\n\n\n")
        .setIcon(R.drawable.err)
        .setCancelable(false)
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            	// Goes through the overridden finish(), which ends the activity when no popup is
            	// held.
            	finish();
            }
        })
        .setNeutralButton("Rate App !", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int id) {
        		intent = new Intent(Intent.ACTION_VIEW);
        		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.elviza.mehndi"));
        		startActivity(intent);
            }
        })
        .setNegativeButton("No", null)
        .show();
	}}
	
	/**
	 * Closes a held popup first. With a popup reference it only dismisses the popup and clears the
	 * field, so a second call is needed to end the activity; with none it calls super.finish().
	 */
	public void finish() {
		if (popupWindow != null) {
		    if (popupWindow.isShowing()) {
		        popupWindow.dismiss();
		    }
		    popupWindow = null;
		} else {
		    super.finish();
		}
	}

	// The receiver registered in onCreate is released here.
	@Override
	protected void onDestroy() {
		unregisterReceiver(mConnReceiver);
		super.onDestroy();
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
