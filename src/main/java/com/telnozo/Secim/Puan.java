/*
 * Shows a quiz result screen. It reads an overall score and four per-party counts from the
 * launching intent's extras. It picks a message by running a fixed sequence of threshold checks,
 * each of which may overwrite the result button's text, and it wires two buttons that leave the
 * screen. When a network is active at creation, an interstitial ad is requested. The ad's listener
 * sets the shared goster and gec flags, and the online click handlers read those flags to decide
 * whether to schedule the ad or to leave.
 */
package com.telnozo.Secim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Puan extends Activity {
	
	AdView adMob_smart;
	InterstitialAd adMob_interstitial;
	int puan;
	
	/**
	 * Never read; the interstitial is gated by the network check and goster instead.
	 */
	final boolean show_admob_smart = true;
	final boolean show_admob_interstitial = true;
	/**
	 * goster is true once an interstitial has loaded and not yet been shown. gec is true once a
	 * show has been scheduled or the ad failed to load, so the next click leaves the screen.
	 */
	boolean goster = false;
	boolean gec = false;
	/**
	 * Per-party counts read from the intent extras in onCreate; every message choice below
	 * compares only these four values.
	 */
	int hdp= 0;
	int chp= 0;
	int akp= 0;
	int mhp= 0;
	
	
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	
	super.onCreate(savedInstanceState);
	setContentView(R.layout.puan);
	
	
	final Button sonuc = findViewById(R.id.buttonSonuc);
	final Button tekrar = findViewById(R.id.buttonTekrar);
	Button cik = findViewById(R.id.buttonCik);
	


      //veriyi al\u0131yoruz
	Bundle veriler = getIntent().getExtras();
	
	 // The launching intent must carry an extras bundle; any key it lacks reads as 0, which
	 // matches none of the checks below.
	 puan = veriler.getInt("yaziveri");
	 hdp = veriler.getInt("yaziveriHDP");
	 chp = veriler.getInt("yaziveriCHP");
	 akp = veriler.getInt("yaziveriAKP");
	 mhp = veriler.getInt("yaziveriMHP");
	 
	 
	 
	 // The ad is requested here, before any click, so it can load while the result is on screen;
	 // its listener sets goster or gec later.
	 add_admob_interstitial();
	 
	 System.out.println(hdp+" "+akp);
	 
	 
	 // The blocks below run in order and each match overwrites the button text, so the last
	 // matching check decides. Example: with hdp=7 and akp=5, this block first sets the HDP
	 // message, then the value-5 block replaces it with the AKP message.
	 if(hdp>6) 
		 {
		 
		 if(hdp>8)
		 {
			 if(hdp>10){
				 sonuc.setText("HDP ile TKP aras\u0131nda karars\u0131zs\u0131n.Fakat se\u00e7im yapman gerekirse bu parti TKP !");
			 }
			 else{
				 sonuc.setText("HDP ile TKP aras\u0131nda karars\u0131zs\u0131n.Fakat se\u00e7im yapman gerekirse bu parti HDP !");
			 }
		 }
		 else{
			 
			 sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti HDP !");
			 
		 }
		 
		 
		 }
	 if(chp>6) 
	 {
	 
	 if(chp>8)
	 {
		 if(chp>10){
			 sonuc.setText("CHP ile VATAN PART\u0130S\u0130 aras\u0131nda karars\u0131zs\u0131n.Fakat se\u00e7im yapman gerekirse bu parti CHP !");
		 }
		 else{
			 sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti CHP !");
		 }
	 }
	 else{
		 
		 sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti CHP !");
		 
		 
		 
	 }
	 
	 
	 }
	 
	 if(akp>6) 
	 {
	 
	 if(akp>8)
	 {
		 if(akp>10){
			 sonuc.setText("AKP ile SAADET PART\u0130S\u0130 aras\u0131nda karars\u0131zs\u0131n.Fakat se\u00e7im yapman gerekirse bu parti AKP !");
		 }
		 else{
			 sonuc.setText("AKP ile SAADET PART\u0130S\u0130 aras\u0131nda karars\u0131zs\u0131n.Fakat se\u00e7im yapman gerekirse bu parti SAADET PART\u0130S\u0130 !");

		 }
	 }
	 else{
		 
		 sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti AKP !");
		 
		 
	 }
	 
	 
	 }
	 if(mhp>6) 
	 {
		 sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti MHP !");
	 }
	 
	 //2 de berabere
	 if((mhp == 6 && akp==6)||(hdp==6 && chp==6)||(mhp==6 && hdp==6)||(mhp==6 && chp==6)||(hdp==6 && akp==6)||(akp==6 && chp==6))
	 {
		 // Runs when at least two of the four counts equal 6. sayacTut counts the names added so
		 // far: the first gets a trailing '&' and the second gets ' . '. chp is appended without
		 // changing the count. Example: mhp=6 and akp=6 give the prefix followed by 'MHP &AKP . '.
		 int sayacTut= 0;
	 String sonucYaz = "Tercihlerini ancak ikiye indirebildik.";	 		 
		if(mhp==6) {
		 sonucYaz += "MHP &"; 
		 sayacTut++;
		}
		if(akp==6) 	{
			if(sayacTut==1){
				sonucYaz += "AKP . "; 
			sayacTut++;
			}
			
			else {
				sonucYaz += "AKP &"; 
				sayacTut++;
			}
		}
		if(hdp==6) 	{

			if(sayacTut==1){
				sonucYaz += "HDP . "; 
			sayacTut++;
			}
			else{
				sonucYaz += "HDP &"; 
			sayacTut++;
			}
		}
		if(chp==6) sonucYaz += "CHP ."; 
	 

		// The extra sentence is added only for the pairs hdp-mhp, akp-chp, akp-hdp and mhp-chp;
		// the pairs mhp-akp and hdp-chp get none.
		if((hdp==6)&&(mhp==6)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((akp==6)&&(chp==6)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((akp==6)&&(hdp==6)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((mhp==6)&&(chp==6)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		 
		 sonuc.setText(sonucYaz);
	 }
	 else{
	 // With no tie at 6, at most one count equals 6, so at most one of these lines sets text.
	 if(mhp==6) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti MHP !");
	 
	 if(akp==6) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti AKP !");

	 if(hdp==6) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti HDP !");
	 
	 if(chp==6) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti CHP !");
	 }
	 
	 //2 de berabere
	 if((mhp == 5 && akp==5)||(hdp==5 && chp==5)||(mhp==5 && hdp==5)||(mhp==5 && chp==5)||(hdp==5 && akp==5)||(akp==5 && chp==5))
	 {
		 // Same procedure as the value-6 block, applied to counts equal to 5; because it runs
		 // later, it can replace a value-6 result.
		 int sayacTut= 0;
	 String sonucYaz = "Tercihlerini ancak ikiye indirebildik.";	 		 
		if(mhp==5) {
		 sonucYaz += "MHP &"; 
		 sayacTut++;
		}
		if(akp==5) 	{
			if(sayacTut==1){
				sonucYaz += "AKP . "; 
			sayacTut++;
			}
			
			else {
				sonucYaz += "AKP &"; 
				sayacTut++;
			}
		}
		if(hdp==5) 	{

			if(sayacTut==1){
				sonucYaz += "HDP . "; 
			sayacTut++;
			}
			else{
				sonucYaz += "HDP &"; 
			sayacTut++;
			}
		}
		if(chp==5) sonucYaz += "CHP ."; 
	 

		if((hdp==5)&&(mhp==5)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((akp==5)&&(chp==5)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((akp==5)&&(hdp==5)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((mhp==5)&&(chp==5)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		 
		 sonuc.setText(sonucYaz);
	 }
	 else{
	 if(mhp==5) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti MHP !");
	 
	 if(akp==5) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti AKP !");

	 if(hdp==5) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti HDP !");
	 
	 if(chp==5) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti CHP !");
	 }
	 
	 
	 //2 de berabere
	 if((mhp == 4 && akp==4)||(hdp==4 && chp==4)||(mhp==4 && hdp==4)||(mhp==4 && chp==4)||(hdp==4 && akp==4)||(akp==4 && chp==4))
	 {
		 // Same procedure for counts equal to 4; it is the last tie block, so it overrides any
		 // result set above.
		 int sayacTut= 0;
	 String sonucYaz = "Tercihlerini ancak ikiye indirebildik.";	 		 
		if(mhp==4) {
		 sonucYaz += "MHP &"; 
		 sayacTut++;
		}
		if(akp==4) 	{
			if(sayacTut==1){
				sonucYaz += "AKP . "; 
			sayacTut++;
			}
			
			else {
				sonucYaz += "AKP &"; 
				sayacTut++;
			}
		}
		if(hdp==4) 	{

			if(sayacTut==1){
				sonucYaz += "HDP . "; 
			sayacTut++;
			}
			else{
				sonucYaz += "HDP &"; 
			sayacTut++;
			}
		}
		if(chp==4) sonucYaz += "CHP ."; 
	 

		if((hdp==4)&&(mhp==4)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((akp==4)&&(chp==4)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((akp==4)&&(hdp==4)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		if((mhp==4)&&(chp==4)){
			sonucYaz += "Bizde \u015fa\u015fk\u0131n\u0131z ama ger\u00e7ek bu !!!";
		}
		 
		 sonuc.setText(sonucYaz);
	 }
	 else{
	 if(mhp==4) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti MHP !");
	 
	 if(akp==4) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti AKP !");

	 if(hdp==4) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti HDP !");
	 
	 if(chp==4) sonuc.setText("Kesinlikle Senin Oy Vermen Gereken Parti CHP !");
	 }

	 
	 // Matches only when all four counts are exactly 3; none of the earlier checks match in that
	 // case, so this is the only text set.
	 if(mhp==3 && chp==3 && akp==3 && hdp==3) sonuc.setText("Kafan \u00e7ok kar\u0131\u015f\u0131k ! Herhangi bir g\u00f6r\u00fc\u015f\u00fcn yok ! B\u00fct\u00fcn partilere e\u015fit uzakl\u0131ktas\u0131n !");
	 
// Checked once at creation with the same getActiveNetworkInfo null test that
// add_admob_interstitial used; the listener chosen here stays installed even if connectivity
// changes later.
if(isNetworkConnected()){
	 tekrar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// With a network, the first click that finds a loaded ad schedules it and sets
				// gec. Leaving happens on a later click. Until the ad loads or fails, clicks do
				// not leave the screen.
				if(gec){
				Intent anaekran=new Intent("com.telnozo.Secim.IMANTESTI");
				
				// Yeni aktiviteyi ba\u015flat\u0131yoruz
				startActivity(anaekran);
				finish();
				}
				
				
			
			// gec is set first so the next click leaves, and goster is cleared after scheduling,
			// so repeated clicks within the delay schedule the ad only once.
			if(goster){
				
				gec=true;
				// Created on the click's UI thread, so the delayed show() runs on the main thread
				// after 1900 ms.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						adMob_interstitial.show();

					}
				}, 1900);
				goster=false;
			}
			}
		});
}else{
		// Offline, a click goes straight to the custom-action screen and closes this one.
		tekrar.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			
			Intent anaekran=new Intent("com.telnozo.Secim.IMANTESTI");
			
			// Yeni aktiviteyi ba\u015flat\u0131yoruz
			startActivity(anaekran);
			finish();
		}
	});	
		}
		
if(isNetworkConnected()){
	cik.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			
			// Unlike tekrar, leaving here only finishes this activity and starts no other screen;
			// the goster check below still runs on the same click.
			if(gec){
				finish();
				}
			
			if(goster){
				gec=true;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						adMob_interstitial.show();

					}
				}, 1900);
				goster=false;
			}
		}
	});	
}else{
	cik.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		
		finish();
		
	}
});	
	
	
}
	 
}
	/**
	 * Back does not simply close the screen: it opens the custom-action screen and finishes this
	 * one, like the offline tekrar button.
	 */
	@Override
	public void onBackPressed() {
		
		// Yeni aktiviteyi tan\u0131ml\u0131yoruz
		Intent anaekran = new Intent("com.telnozo.Secim.IMANTESTI"); 
		
		// Yeni aktiviteyi ba\u015flat\u0131yoruz
		startActivity(anaekran);
		finish();
		
		
		
	}
	
	
	/**
	 * Builds and loads the interstitial only when an active network exists; otherwise the field
	 * stays null and neither flag changes, and the offline click listeners read neither.
	 */
	void add_admob_interstitial() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null) {
			adMob_interstitial = new InterstitialAd(this);
			adMob_interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest.Builder builder = new AdRequest.Builder();
			adMob_interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					// Marks the loaded ad as ready, so the next online click schedules its
					// display.
					goster=true;
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// A failed load sets gec directly, so the next online click leaves without
					// showing any ad.
					gec=true;
				}

			});
			adMob_interstitial.loadAd(builder.build());
		}

	}
	
	private boolean isNetworkConnected() {
		  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		  NetworkInfo ni = cm.getActiveNetworkInfo();
		  if (ni == null) {
		   // There are no active networks.
		   return false;
		  } else
		   return true;
		 }
	
	
	

}
