/*
 * Attaches a DotsProgressBar to a Robolectric activity, moves the main looper clock forward in 300
 * ms steps, and checks which dot is marked after each step.
 */
package calmelor.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DotsProgressBarTest {

    @Test
    public void dotBouncesWhileAttachedAndStopsWhenDetached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        DotsProgressBar bar = new DotsProgressBar(activity);
        content.addView(bar);
        // Starting from dot 0, the mark walks to the end, turns and walks back: 1, 2, 1, 0, 1.
        int[] expected = {1, 2, 1, 0, 1};
        for (int dot : expected) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(dot, bar.currentDot);
        }
        content.removeView(bar);
        // 900 ms covers three periods, so the dot staying at 1 shows that detaching cancelled the
        // ticker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(1, bar.currentDot);
    }
}
