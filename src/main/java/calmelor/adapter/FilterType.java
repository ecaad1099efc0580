/*
 * The static fields live as long as the process, so each screen reads whatever the last writer
 * stored, and nothing here clears or copies them.
 */
package calmelor.adapter;

import android.graphics.Bitmap;

/**
 * Holds what the screens hand on to each other: the picked photo, the edited picture for the save
 * screen, and the text tool's result.
 */
public class FilterType {
	public static Bitmap photoBitmap;
	public static Bitmap sourceBitmap;
	public static Bitmap finalBitmap;
	public static String text;
	public static int textColor;
	public static String fontPath;
}
