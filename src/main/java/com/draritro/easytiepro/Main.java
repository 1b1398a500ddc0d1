/*
 * Lists the knots, filling each row's picture, name and collar text from resources whose names are
 * built from the row's one-based number, and starts Ties with the row's zero-based index when a
 * row is tapped.
 */
package com.draritro.easytiepro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The launcher screen: one row per knot that Ties can open, each starting Ties with its index.
 */
public class Main extends Activity {
	
	/**
	 * Sets the row count, so every number from 1 to this value needs a k<n> drawable and k<n>name
	 * and k<n>collar strings.
	 */
	private int tieCount = 11; //k1 to k11, one per step count in Ties
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main);
		
		ListView mlist = (ListView) findViewById(R.id.mlist);
		mlist.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return tieCount;
			}
			
			@Override
			public Object getItem(int position) {
				return position;
			}
			
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			@Override
			public View getView(int position, View row, ViewGroup parent) {
				if(row == null){
					// A recycled row is reused as is, and only a new one is inflated; it is not
					// attached because the list adds it itself.
					row = getLayoutInflater().inflate(R.layout.main_list, parent, false);
				}
				// Position 0 maps to k1, so the resource names are one-based.
				int tid = position + 1;
				((ImageView) row.findViewById(R.id.img)).setImageResource(getResources().getIdentifier("k"+tid, "drawable", getPackageName()));
				((TextView) row.findViewById(R.id.title)).setText(getResources().getIdentifier("k"+tid+"name", "string", getPackageName()));
				((TextView) row.findViewById(R.id.collar)).setText(getResources().getIdentifier("k"+tid+"collar", "string", getPackageName()));
				return row;
			}
		});
		
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Main.this, Ties.class);
				// The extra is the zero-based position, so tapping the fifth row sends 4.
				intent.putExtra("tid", position);
				startActivity(intent);
			}
		});
	}
	
}
