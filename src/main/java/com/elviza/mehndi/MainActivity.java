package com.elviza.mehndi;

import android.app.Activity;
import android.os.Bundle;

// The privacy screen: shows the app's privacy policy.
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}
