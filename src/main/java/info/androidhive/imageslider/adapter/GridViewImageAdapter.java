/*
 * Feeds a GridView one square, centre-cropped ImageView per drawable id in the given array. A tap
 * on a cell starts FullScreenViewActivity with the cell's index as the "position" extra, which the
 * viewer uses as its first page.
 */
package info.androidhive.imageslider.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.elviza.mehndi.FullScreenViewActivity;

public class GridViewImageAdapter extends BaseAdapter {

	private Activity _activity;
	private Integer[] _imageIds;
	private int imageWidth;

	public GridViewImageAdapter(Activity activity, Integer[] imageIds,
			int imageWidth) {
		this._activity = activity;
		this._imageIds = imageIds;
		this.imageWidth = imageWidth;
	}

	@Override
	public int getCount() {
		return _imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return _imageIds[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the array index.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// New views get their scale type and square size only once; a recycled view already
		// carries both.
		if (convertView == null) {
			imageView = new ImageView(_activity);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setLayoutParams(new GridView.LayoutParams(imageWidth,
					imageWidth));
		} else {
			imageView = (ImageView) convertView;
		}
		// Set on every call because a recycled view may still show the design of the cell it held
		// before.
		imageView.setImageResource(_imageIds[position]);

		// Open the full-screen viewer at the tapped design
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(_activity, FullScreenViewActivity.class);
				i.putExtra("position", position);
				_activity.startActivity(i);
			}
		});
		return imageView;
	}
}
