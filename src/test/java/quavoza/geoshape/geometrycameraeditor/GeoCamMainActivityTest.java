/*
 * Drives GeoCamMainActivity under Robolectric through the pick button's intent, the cancelled and
 * successful picker results, and each popup menu item. The menu checks cover the privacy screen
 * with and without a network, and the toast shown when no activity can handle the rating link.
 */
package quavoza.geoshape.geometrycameraeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import calmelor.adapter.FilterType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeoCamMainActivityTest {

    /** Also the README's start command: writes the start screen to target/start-screen.png. */
    @Test
    public void startScreenPicksPhotoForEditorAndCancelOpensNothing() throws Exception {
        GeoCamMainActivity main = Robolectric.setupActivity(GeoCamMainActivity.class);
        Bitmap screen = TestPhotos.draw(main.getWindow().getDecorView());
        // The target folder must already exist, or the FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.btnpick).performClick();
        // getNextStartedActivity removes the intent from the queue, so later checks see only
        // activities started after it.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled result carries no data, and the activity must start nothing.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        main.findViewById(R.id.btnpick).performClick();
        pick = shadow.getNextStartedActivity();
        // TestPhotos.writePhoto supplies the URI that the activity opens through its content
        // resolver.
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(TestPhotos.writePhoto(main.getCacheDir())));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(GeoCamPhotoEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(TestPhotos.LEFT, FilterType.photoBitmap.getPixel(0, 0));
        // Both statics share one bitmap, so reading corners from either one checks the same
        // decode.
        assertEquals(TestPhotos.RIGHT, FilterType.sourceBitmap.getPixel(39, 29));
    }

    @Test
    public void menuOpensPrivacyRatingAndSharing() {
        GeoCamMainActivity main = Robolectric.setupActivity(GeoCamMainActivity.class);
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.btnmenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calling the listener directly takes the place of tapping a menu row.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        MenuItem privacy = popup.getMenu().findItem(R.id.privacy);
        // A return of true means the listener handled the privacy item.
        assertTrue(listener.onMenuItemClick(privacy));
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(GeoCamPrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        // Building the policy screen from the captured intent runs its setup while Robolectric's
        // default network is present.
        GeoCamPrivacyPolicyActivity online = Robolectric.buildActivity(GeoCamPrivacyPolicyActivity.class, policy)
                .setup().get();
        assertEquals("http://policy.example/privacy_policy.html",
                shadowOf(online.webView).getLastLoadedUrl());
        online.backButton.performClick();
        assertTrue(online.isFinishing());
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next policy screen fall back to the bundled asset
        // page and a toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        GeoCamPrivacyPolicyActivity offline = Robolectric.buildActivity(GeoCamPrivacyPolicyActivity.class, policy)
                .setup().get();
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(offline.webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.rateus));
        // The rating intent's data is a market URI that ends in the package name.
        assertEquals("market://details?id=" + main.getPackageName(),
                shadow.getNextStartedActivity().getDataString());

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.tellfriend));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is the tellafriend string followed by the package name, carried inside
        // the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.tellafriend) + main.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents that
        // nothing resolves, so the second rating tap ends in the toast checked below.
        shadowOf(main.getApplication()).checkActivities(true);
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.rateus));
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
    }
}
