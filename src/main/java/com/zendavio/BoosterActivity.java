/*
 * Shows a banner ad, a power button and a status label, and runs a timed status sequence when the
 * button is pressed. A press swaps the button image, posts an ongoing notification that reopens
 * this activity, shows a burst of toasts, and schedules seven label updates over fifteen seconds.
 * The handler h is shared by setBoost and onDestroy: each press clears pending updates before
 * scheduling new ones, and destroy clears them so none runs after the activity ends. Every step
 * shown changes only views, toasts and the notification.
 */
package com.zendavio;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BoosterActivity extends Activity implements OnClickListener{
	 public Notification notification;
	 /**
	  * Holds the builder from the latest setNotification call; a new one is made on every call.
	  */
	 public NotificationCompat.Builder mBuilder;
	 private AdView adView;
	 ImageButton btPowerBoost;
	 /**
	  * Needs setContentView to have run first, since findViewById searches the inflated layout for
	  * R.id.adView.
	  */
	 public void addAdView() {
			adView = findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
			 
		  
		}
	/**
	 * Assigned only in setNotification, so it stays null until the first press.
	 */
	public NotificationManager notificationManager;
	TextView alertText;
	/**
	 * Created at field initialisation on the thread that builds the activity, so its runnables run
	 * on that thread's looper and may update alertText.
	 */
	Handler h=new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booster);
		

		// Must follow setContentView; otherwise the view lookups here and below return null.
		addAdView();
		btPowerBoost=findViewById(R.id.btPowerBoost);
		btPowerBoost.setOnClickListener(this);
		alertText=findViewById(R.id.labelStatus);
	
	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending runnable, so updates scheduled up to fifteen seconds
		// ahead never touch the label after destruction.
		h.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Only btPowerBoost registers this listener, so any other id falls through to default.
		switch (v.getId()) {
		case R.id.btPowerBoost:
			setBoost();
			break;
		default:
			break;
		}
		}
	
	public void setBoost(){
		//Change button image
		btPowerBoost.setImageResource(R.drawable.bt_on);
		// set notification bar
		setNotification();
		// Show Message
		Toast.makeText(getBaseContext(), "Checking Hardware...", Toast.LENGTH_SHORT)
                .show();
		Toast.makeText(getBaseContext(), "Looking for Better wifi channel.", Toast.LENGTH_SHORT)
        .show();
Toast.makeText(getBaseContext(), "Looking for Better 3G Transmitter.", Toast.LENGTH_SHORT)
        .show();
Toast.makeText(getBaseContext(), "Accelerating video Buffering settings...", Toast.LENGTH_SHORT)
        .show();
		Toast.makeText(getBaseContext(), "Setting up Turbo mode for Apps...", Toast.LENGTH_SHORT)
                .show();
		Toast.makeText(getBaseContext(), "Optimizing Download speed...", Toast.LENGTH_SHORT)
                .show();
		Toast.makeText(getBaseContext(), "Accelerating your Internet...", Toast.LENGTH_SHORT)
        .show();
		Toast.makeText(getBaseContext(), "Internet is Accelerated & files Saved Successfully!", Toast.LENGTH_SHORT)
        .show();
		// Clearing first makes a repeat press restart the sequence instead of interleaving two; a
		// second press at 4 s yields updates at 5, 7, 9, 11, 14, 16 and 19 s.
		h.removeCallbacksAndMessages(null);
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				alertText.setText("Please Wait...");
				alertText.setTextColor(Color.GREEN);
			}
		}, 1000);
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				alertText.setText("Tweaking TCP/IP Parameters...");
				alertText.setTextColor(Color.GREEN);
			}
		},3000 );
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				alertText.setText("Prioritising ToS/Diffserv...");
				alertText.setTextColor(Color.GREEN);
			}
		}, 5000);
        h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				alertText.setText("Optimizing Memory...");
				alertText.setTextColor(Color.GREEN);
			}
		}, 7000);
        h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				alertText.setText("Optimizing GPU...");
				alertText.setTextColor(Color.GREEN);
			}
		}, 10000);
        h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Repeats the first message at 12 s, between the GPU step and the final text.
				alertText.setText("Please Wait...");
				alertText.setTextColor(Color.GREEN);
			}
		}, 12000);
        h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// This text remains until the next press restarts the sequence.
				alertText.setText("INTERNET ACCELERATED.");
				alertText.setTextColor(Color.GREEN);
			}
		}, 15000);
		
		
	}

	
	public void setNotification(){
		 notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		

		 CharSequence contentTitle = getResources().getString(R.string.app_name);
		 CharSequence contentText =   getResources().getString(R.string.label_active);   
		     
		  
		 mBuilder =
		        new NotificationCompat.Builder(this);
		 // setOngoing(true) stops the user swiping it away, and this class never cancels it.
		 mBuilder.setContentTitle(contentTitle)
		        .setContentText(contentText)
		        .setSmallIcon(R.drawable.ic_launcher).setOngoing(true);
		// Creates an explicit intent for an Activity in your app
		 Intent resultIntent = new Intent(this, BoosterActivity.class);

		 // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across presses and
		 // refreshes its intent data.
		 PendingIntent resultPendingIntent =
			        PendingIntent.getActivity(
			        this,
			        0,
			        resultIntent,
			        PendingIntent.FLAG_UPDATE_CURRENT
			);
		// The notify call below uses id 0, so each press replaces the previous notification rather
		// than adding another.
		mBuilder.setContentIntent(resultPendingIntent);
		// Builds the notification and issues it.
		
		notificationManager.notify(0, mBuilder.build());
	}


}
