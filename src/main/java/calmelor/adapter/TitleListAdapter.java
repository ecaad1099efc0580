/*
 * Feeds a ListView from a list of strings, inflating the platform's one-line row and reusing rows
 * through a holder kept in each view's tag.
 */
package calmelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Lists titles, one text row each.
 */
public class TitleListAdapter extends BaseAdapter {

	LayoutInflater inflater;
	/**
	 * The caller's list is kept as passed; changes made to it show once notifyDataSetChanged is
	 * called.
	 */
	List<String> titles;

	public TitleListAdapter(Context c, List<String> titles) {
		inflater = LayoutInflater.from(c);
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Only a new row is inflated and searched for text1; a recycled convertView already
		// carries its holder.
		if (view == null) {
			TitleHolder holder = new TitleHolder(this);
			view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
			holder.title = (TextView) view.findViewById(android.R.id.text1);
			view.setTag(holder);
		}
		TitleHolder holder = (TitleHolder) view.getTag();
		holder.title.setText(titles.get(position));
		return view;
	}
}
