/*
 * Waits for the user to let go of the bar, stores the contrast level on the activity, and starts
 * an ApplyEffectTask to redraw with it.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

/**
 * Behaves like ContrastSeekListener and also writes contrastValue, so the bar released last sets
 * it.
 */
class ContrastAdjustSeekListener implements SeekBar.OnSeekBarChangeListener {

    final GeoCamPhotoEditActivity activity;

    ContrastAdjustSeekListener(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Dragging alone changes nothing; the picture updates once per release.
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
        // The int cast drops any fraction of the interpolated 20..80 value.
        activity.contrastValue = (int) activity.interpolate(
                seekBar.getProgress(), 20.0f, 80.0f);
        // With isLocked set, the task goes to the shared thread pool and may run alongside earlier
        // tasks; otherwise execute() queues it behind them.
        if (activity.isLocked) {
            new ApplyEffectTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ApplyEffectTask(activity).execute();
        }
    }
}
