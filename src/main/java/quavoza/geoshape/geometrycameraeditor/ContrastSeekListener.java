/*
 * Stores a contrast value on the editing activity when the bar is released, then starts an
 * ApplyEffectTask to render the change. Nothing happens while the user drags, so a single render
 * runs per gesture.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {

    final GeoCamPhotoEditActivity activity;

    ContrastSeekListener(GeoCamPhotoEditActivity activity) {
        this.activity = activity;
    }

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
        // maps the bar's progress into the 20..80 range
        activity.contrastValue = (int) activity.interpolate(
                seekBar.getProgress(), 20.0f, 80.0f);
        // isLocked selects the thread pool, so this render can overlap other tasks; otherwise it
        // waits its turn on the serial executor.
        if (activity.isLocked) {
            new ApplyEffectTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ApplyEffectTask(activity).execute();
        }
    }
}
