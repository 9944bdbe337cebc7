/*
 * Activity that, after the required super.onCreate call, shows the layout
 * LayoutResources.activity_main.
 */
package com.evnovo.slotmachine;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(LayoutResources.activity_main);
	}
}
