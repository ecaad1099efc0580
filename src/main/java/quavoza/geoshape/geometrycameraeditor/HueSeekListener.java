/*
 * Stores the bar's raw progress on the activity as the hue and starts an ApplyEffectTask to
 * repaint with it.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

/**
 * Applies the hue only when the user releases the bar, not on each progress step.
 */
class HueSeekListener implements SeekBar.OnSeekBarChangeListener {

    final GeoCamPhotoEditActivity activity;

    HueSeekListener(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens during the drag itself; only the release counts.
     */
    @SuppressLint("NewApi")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @SuppressLint("NewApi")
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Unlike the contrast bar, the progress is stored as it is, without interpolation, and it
        // is written before the task is created.
        activity.hueValue = seekBar.getProgress();

        // When isLocked is set, tasks use the thread pool and may overlap. Otherwise execute()
        // runs them one at a time.
        if (activity.isLocked) {
            new ApplyEffectTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ApplyEffectTask(activity).execute();
        }
    }
}
