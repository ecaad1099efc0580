/*
 * Stores a brightness value on the editing activity when the user releases the bar, then starts an
 * ApplyEffectTask to render again. The raw progress goes through the activity's interpolate with
 * bounds 20 and 80, and the float result is truncated to an int.
 */
package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    final GeoCamPhotoEditActivity activity;

    BrightnessSeekListener(GeoCamPhotoEditActivity activity) {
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
        activity.brightnessValue = (int) activity.interpolate(
                seekBar.getProgress(), 20.0f, 80.0f);
        // isLocked picks the thread pool executor; otherwise execute() queues the task on the
        // serial default executor.
        if (activity.isLocked) {
            new ApplyEffectTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ApplyEffectTask(activity).execute();
        }
    }
}
