package com.zennoren.photocollagemaker.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Grid of the 25 collage layouts, each cell a small preview made by inflating the layout itself.
 * A tap stores the position in post and opens Edit_Screen, which inflates the same layout.
 */
public class GridViewActivity extends Activity
{
	/**
	 * Static so Edit_Screen can read the picked position after it starts.
	 */
	static int post;
	/**
	 * Position N is the layout Edit_Screen inflates for value N.
	 */
	static final int[] layouts = {R.layout.collage24, R.layout.collage23, R.layout.collage22, R.layout.collage21,
			R.layout.collage20, R.layout.collage19, R.layout.collage17, R.layout.collage18, R.layout.collage16,
			R.layout.collage12, R.layout.collage11, R.layout.collage13, R.layout.collage14, R.layout.collage10,
			R.layout.collage9, R.layout.collage8, R.layout.collage7, R.layout.collage6, R.layout.collage5,
			R.layout.collage4, R.layout.collage3, R.layout.collage, R.layout.collage2, R.layout.collage1,
			R.layout.collage15};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_dilog_grid);
		GridView grid = (GridView) findViewById(R.id.grid_view);
		// 112dp in pixels; e.g. density 2 gives 224.
		final int height = (int) (112 * getResources().getDisplayMetrics().density);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return layouts.length;
			}

			public Object getItem(int position) {
				return layouts[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// Each position has its own layout, so views are not recycled.
				View cell = getLayoutInflater().inflate(layouts[position], null);
				// -1 is MATCH_PARENT: each preview fills its column width at the fixed height.
				cell.setLayoutParams(new AbsListView.LayoutParams(-1, height));
				return cell;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stored before Edit_Screen starts, so the layout it picks is this one.
				post = position;
				startActivity(new Intent(GridViewActivity.this, Edit_Screen.class));
			}
		});
	}
}
