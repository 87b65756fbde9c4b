/*
 * Grid of the twelve template drawables. A tap starts Photos with the template's name, built from
 * the tapped position, and an empty file path. The adapter reads everything from the static array,
 * so that array's order decides which name each cell sends.
 */
package de.d3h.postkarten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Shows the template pictures g1 to g12. A tap on one opens Photos with that picture.
 */
public class VorlageWall extends Activity {

	/**
	 * The order matters: index i must hold g(i+1), because the click handler builds the name as
	 * "g" + (position + 1).
	 */
	static final int[] vorlagen = { R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4,
			R.drawable.g5, R.drawable.g6, R.drawable.g7, R.drawable.g8, R.drawable.g9,
			R.drawable.g10, R.drawable.g11, R.drawable.g12 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vorlage_wall);

		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new BaseAdapter() {
			public int getCount() {
				return vorlagen.length;
			}

			public Object getItem(int position) {
				return vorlagen[position];
			}

			public long getItemId(int position) {
				// Ids are just positions. No stable ids are needed because the array never
				// changes.
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// Recycled cells are reused and only get a new image. The cast holds because this
				// adapter only ever creates ImageViews.
				ImageView imageView = convertView == null ? new ImageView(VorlageWall.this) : (ImageView) convertView;
				imageView.setImageResource(vorlagen[position]);
				return imageView;
			}
		});

		gridview.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// Example: tapping the fifth cell gives position 4, so the extra
				// "the_image_position" is "g5".
				Intent intent = new Intent(VorlageWall.this, Photos.class);

				// "fisier" stays empty: Photos then shows the drawable, and Preview orders a template card
				intent.putExtra("the_image_position", "g" + (position + 1));
				intent.putExtra("fisier", "");
				startActivity(intent);
			}
		});
	}

}
