package calmelor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder Class for Grid Item View. 
 */
class GridItemHolder {
	/**
	 * Caches the grid item's views so getView does not look them up again on each recycle.
	 */
	ImageView image;
	TextView title;
	final MaskGridAdapter owner;

	GridItemHolder(MaskGridAdapter owner) {
		this.owner = owner;
	}
}
