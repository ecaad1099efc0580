package calmelor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;

import quavoza.geoshape.geometrycameraeditor.R;

/**
 * Shows mask frame images from the assets folder in a grid. The list holds only the file names.
 */
public class MaskGridAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<String> items = new ArrayList<String>();
	final int imageSize= 128;

	public MaskGridAdapter(Context c, ArrayList<String> arrayList) {
		inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		context = c;
		items=arrayList;
		// This runs on every construction, so the shared loader is configured again each time an
		// adapter is made.
		initImageLoader(context);

	}

	public static void initImageLoader(Context context) {
		// display options are built here but not handed to the loader configuration
		new f_2().a(true).b(true)
		.a(android.R.drawable.stat_sys_download)
		.b(android.R.drawable.ic_dialog_alert)
		.c(android.R.drawable.stat_notify_error)
		.d(true)
		.a(Bitmap.Config.RGB_565)
		.a(com.b.a.b.a.e.EXACTLY_STRETCHED)
		.a();

		// Only this configuration reaches the loader. The display options built above have no
		// effect.
		com.b.a.b.h config = new com.b.a.b.j(
				context)
		.a(3)
		.a()
		.a(new com.b.a.a.a.b.c())
		.a(com.b.a.b.a.h.LIFO)
		.a((d_2) null)
		.b();
		g_2.a().a(config);
	}

	public String getItemName(int position){
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemName(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder = null;
		View view=convertView;
		// A holder is created only when a new view is inflated. Recycled views already carry
		// theirs in the tag.
		if (view == null) {
			holder = new GridItemHolder(this);
			view = inflater.inflate(R.layout.geocamcustom_mask_grid,
					null);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.image = (ImageView) view.findViewById(R.id.grid_item);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setTag(holder);
			
		}
		// The holder is read back from the tag on both paths, so new and recycled views are
		// handled the same way.
		holder = (GridItemHolder) view.getTag();
		final String itemName = getItemName(position);		
		
		// The image path is the assets mask/frame folder plus the item name. The title view is
		// never filled here.
		g_2.a().a(
				"assets://mask/frame/"+itemName,
				holder.image);
		
		return view;
	}

}
