package calmelor.adapter;

import android.widget.TextView;

/**
 * Holder Class for List Title View.
 */
class TitleHolder{
	/**
	 * Caches the list title view so the owning adapter can reuse it on recycled rows.
	 */
	TextView title;
	final TitleListAdapter owner;

	TitleHolder(TitleListAdapter owner){
		this.owner = owner;
	}
}
