/*
 * Shows the main layout and makes button1 open SensibilidadeActivityNew. onCreate must set the
 * content view before initialize looks up button1.
 */
package com.av.sensibooster.sensibilidade.freefire;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivityNew extends AppCompatActivity {
	
	private Button button1;
	
	/**
	 * One Intent is reused for every tap. setClass runs before each startActivity, so its target
	 * is set anew each time.
	 */
	private final Intent it = new Intent();
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		button1 = findViewById(R.id.button1);
		
		button1.setOnClickListener(_view -> {
			it.setClass(getApplicationContext(), SensibilidadeActivityNew.class);
			startActivity(it);
		});
	}
	
	private void initializeLogic() {
	}
}
