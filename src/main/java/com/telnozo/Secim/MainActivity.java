/*
 * Shows the activity_main layout, then a background thread waits two seconds, starts the screen
 * registered for the custom action, and closes this activity.
 */
package com.telnozo.Secim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		Thread acilisekrani =new Thread(){
			@Override
			public void run() {
				try {
					sleep(2000);			
				     
				    Intent anaekran=new Intent("com.telnozo.Secim.IMANTESTI");
				    startActivity(anaekran);
					
				finish();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}finally{
					// Runs after both a normal wait and an interrupted one, so this screen always
					// closes.
					finish();
				}
				
			};
		};
		acilisekrani.start();
	}
	
		
	}
