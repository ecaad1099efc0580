package quavoza.geoshape.geometrycameraeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

/**
 * Stores the saturation bar's raw progress on the editing activity once the finger is lifted, then
 * starts an ApplyEffectTask. Drag updates are ignored, so a single render follows each gesture.
 */
class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {

    final GeoCamPhotoEditActivity activity;

    SaturationSeekListener(GeoCamPhotoEditActivity activity) {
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
        activity.saturationValue = seekBar.getProgress();

        // When isLocked is true the task goes to the thread pool executor; otherwise execute()
        // runs it serially behind other AsyncTasks.
        if (activity.isLocked) {
            new ApplyEffectTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ApplyEffectTask(activity).execute();
        }
    }
}
