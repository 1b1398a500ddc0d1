/*
 * Shows step-by-step instructions for one tie, chosen by the "tid" extra. Each step shows an image
 * and a text, found by resource names built from the tie number and step number. The prev and next
 * buttons change the step and call showStep, which wraps the step around at both ends. onCreate
 * sets the layout before creating Ads, because Ads looks up adLayout in it.
 */
package com.draritro.easytiepro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Ties extends Activity {
	
	private ImageView tieImg;
	private TextView infoText;
	private TextView page;
	private TextView pageMax;
	
	private Button prev;
	private Button next;
	
	private int maxStep;
	private int step = 1;
	private int tid; //tie index from the intent, then 1-based tie number for resource names
	
	/**
	 * Step counts indexed by the tie index from the intent; a tid outside 0 to 10 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] stepArr = new int[]{
			5,5,4,7,9,8,6,6,9,6,9
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundle = getIntent().getExtras();
		tid = bundle.getInt("tid");
		maxStep = stepArr[tid];
		// Turns the 0-based index into a 1-based number, so index 0 gives names such as k1name.
		tid++;
		
		setContentView(R.layout.ties);
		
		int titleId = getResources().getIdentifier("k"+tid+"name", "string", this.getPackageName());
		setTitle(titleId);
		
		tieImg = (ImageView) findViewById(R.id.tieImg);
		infoText = (TextView) findViewById(R.id.infoText);
		page = (TextView) findViewById(R.id.page);
		pageMax = (TextView) findViewById(R.id.pagemax);
		
		showStep();
		
		prev = (Button) findViewById(R.id.prev);
		prev.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				step--;
				showStep();
			}
		});
		
		next = (Button) findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				step++;
				showStep();
			}
		});
		
		Ads ads = new Ads(this);
		ads.show();
	}

	
	/**
	 * Wraps the step: going next from step 5 of a 5-step tie gives 6, which resets to 1; going
	 * prev from 1 gives 0, which becomes 5.
	 */
	private void showStep(){
		if(step > maxStep){
			step = 1;
		}else if(step < 1){
			step = maxStep;
		}
		
		// For tie 1 at step 3 this looks up drawable k1_3, then string k1st3.
		int resId = getResources().getIdentifier("k"+tid+"_"+step, "drawable", this.getPackageName());
		tieImg.setImageResource(resId);
		
		resId = getResources().getIdentifier("k"+tid+"st"+step, "string", this.getPackageName());
		infoText.setText(resId);
		
		page.setText(step+"");
		pageMax.setText(maxStep+"");
	}
	

}
