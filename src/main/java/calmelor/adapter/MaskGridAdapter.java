/*
 * Supplies grid cells for a list of mask file names. Each cell reuses an inflated layout that
 * carries a GridItemHolder in its tag, and Universal Image Loader fetches the matching image from
 * the app's mask/frame assets. Building an adapter also initialises the loader's shared singleton,
 * so it must exist before any cell is drawn.
 */
package calmelor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

import quavoza.geoshape.geometrycameraeditor.R;

public class MaskGridAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<String> items = new ArrayList<String>();
	final int imageSize= 128;

	public MaskGridAdapter(Context c, ArrayList<String> arrayList) {
		inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		context = c;
		// Keeps the caller's list object itself, so later changes to that list change getCount and
		// getItem.
		items=arrayList;
		initImageLoader(context);

	}

	public static void initImageLoader(Context context) {
		// display options are built here but not handed to the loader configuration
		new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
		.showImageOnLoading(android.R.drawable.stat_sys_download)
		.showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
		.showImageOnFail(android.R.drawable.stat_notify_error)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.build();

		// Loader settings: disk cache files named by MD5 hash, newest queued tasks loaded first,
		// and only one size of each image kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
		.threadPriority(3)
		.denyCacheImageMultipleSizesInMemory()
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.defaultDisplayImageOptions(null)
		.build();
		// ImageLoader is a process-wide singleton, and this init runs every time an adapter is
		// constructed.
		ImageLoader.getInstance().init(config);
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
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItemHolder holder = null;
		View view=convertView;
		// A new cell is inflated only when no recycled view is passed in; a recycled view is
		// expected to carry a GridItemHolder as its tag.
		if (view == null) {
			holder = new GridItemHolder(this);
			view = inflater.inflate(R.layout.geocamcustom_mask_grid,
					null);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.image = (ImageView) view.findViewById(R.id.grid_item);
			holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setTag(holder);
			
		}
		// The holder is read back from the tag in both cases, so new and recycled views take the
		// same path.
		holder = (GridItemHolder) view.getTag();
		final String itemName = getItemName(position);		
		
		ImageLoader.getInstance().displayImage(
				"assets://mask/frame/"+itemName,
				holder.image);
		
		return view;
	}

}
