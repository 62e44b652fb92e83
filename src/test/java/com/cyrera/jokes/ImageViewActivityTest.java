/*
 * Drives the image screen against a local HTTP image server. Setup writes three tiny JPEGs to a
 * temporary folder, serves them and commits the server address, MaxCount 3 and Shuffle off to
 * jokeSP before the activity is built. Tests tap buttons through tap(), awaitLoad() pumps the main
 * looper until isLoading clears, and checks read the activity's public fields and views.
 */
package com.cyrera.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import example.images.ImageServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Runs against the image server stand-in, which has images 1 to 3 and no others. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {
    @Rule
    public TemporaryFolder images = new TemporaryFolder();

    private HttpServer server;
    private SharedPreferences preferences;
    private ImageViewActivity activity;

    @Before
    public void startServerAndScreen() throws IOException {
        // Only 1.jpg to 3.jpg are served, so a load of 248 finds no file and the search test
        // expects a null bitmap.
        for (int n = 1; n <= 3; n++) {
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", images.newFile(n + ".jpg"));
        }
        server = ImageServer.start(images.getRoot(), 0);
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("jokeSP", Context.MODE_PRIVATE);
        // Committed synchronously before the activity is built, so the activity is created with
        // these values already stored.
        preferences.edit().putString("ImageServer", "http://127.0.0.1:" + server.getAddress().getPort())
                .putInt("MaxCount", 3).putBoolean("Shuffle", false).commit();
        activity = Robolectric.buildActivity(ImageViewActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private void awaitLoad() throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about 10 seconds, idling the main looper each round so
        // work posted to the main thread runs; the assert fails the test if loading never ends.
        for (int wait = 0; wait < 1000 && activity.isLoading; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isLoading);
    }

    @Test
    public void nextGoesInOrderWrapsAtMaxCountAndShowsAnAdEveryThirdTap() throws InterruptedException {
        int[] images = {1, 2, 3, 1};
        // adPending is read right after each tap, before the load ends: taps 1 and 3 set it, taps
        // 2 and 4 do not, and the fourth image wraps from 3 back to 1 at MaxCount.
        boolean[] adPending = {true, false, true, false};
        for (int tap = 0; tap < 4; tap++) {
            tap(R.id.nextIMGbtn);
            assertEquals(adPending[tap], activity.adPending);
            awaitLoad();
            assertEquals(images[tap], activity.imageNumber);
            assertEquals("Placeholder description of image " + images[tap], activity.descriptionView.getText().toString());
            assertNotNull(((BitmapDrawable) activity.jokeImageView.getDrawable()).getBitmap());
        }
    }

    @Test
    public void searchLoadsATypedCodeAndRefusesOthers() throws InterruptedException {
        tap(R.id.searchBTN);
        // The first search tap only reveals the code input; the second, with a code typed, loads
        // it and hides the input.
        assertEquals(View.VISIBLE, activity.inputLayout.getVisibility());
        activity.codeEdit.setText("248");
        tap(R.id.searchBTN);
        awaitLoad();
        assertEquals(View.INVISIBLE, activity.inputLayout.getVisibility());
        assertEquals("Placeholder description of image 248", activity.descriptionView.getText().toString());
        // 248 has a description but no served file, so the drawable holds no bitmap.
        assertNull(((BitmapDrawable) activity.jokeImageView.getDrawable()).getBitmap());

        tap(R.id.searchBTN);
        activity.codeEdit.setText("249");
        tap(R.id.nextIMGbtn);
        // 249 is refused when next is tapped with the input open; the toast gives 1 and 248 as
        // bounds and imageNumber stays at 248.
        assertEquals("مهربانی وکړي د 1 او 248 تر منځ شمیره داخل کړي.", ShadowToast.getTextOfLatestToast());
        assertEquals(248, activity.imageNumber);

        activity.codeEdit.setText(" ");
        tap(R.id.nextIMGbtn);
        assertEquals(View.INVISIBLE, activity.inputLayout.getVisibility());
        assertFalse(activity.isLoading);

        // In order, a typed code above MaxCount wraps to 1.
        tap(R.id.nextIMGbtn);
        awaitLoad();
        assertEquals(1, activity.imageNumber);
    }

    @Test
    public void nextLoadsOverWifiWithoutMobileData() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile info is null and only Wi-Fi is connected, so the load must accept Wi-Fi alone.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tap(R.id.nextIMGbtn);
        awaitLoad();
        assertEquals(1, activity.imageNumber);
    }

    @Test
    public void shuffleTogglesPreferenceAndIcon() throws InterruptedException {
        // getCreatedFromResId tells which drawable resource the background came from, which shows
        // the icon state.
        assertEquals(R.drawable.shuffle_disable_img, shadowOf(activity.shuffleButton.getBackground()).getCreatedFromResId());
        tap(R.id.shuffleIMG);
        assertTrue(preferences.getBoolean("Shuffle", false));
        assertEquals(R.drawable.shuffle_img, shadowOf(activity.shuffleButton.getBackground()).getCreatedFromResId());

        tap(R.id.nextIMGbtn);
        awaitLoad();
        // With shuffle on, the number is only checked against 1 to 248, not against MaxCount.
        assertTrue(activity.imageNumber >= 1 && activity.imageNumber <= 248);

        tap(R.id.shuffleIMG);
        assertFalse(preferences.getBoolean("Shuffle", true));
        assertEquals(R.drawable.shuffle_disable_img, shadowOf(activity.shuffleButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void tapWhileLoadingOnlyAsksToWait() throws InterruptedException {
        tap(R.id.nextIMGbtn);
        // This tap comes before the first load ends: it only shows the wait toast, and imageNumber
        // ends at 1, so no second advance happened.
        tap(R.id.nextIMGbtn);
        assertEquals("فگاهی در حال دانلود شدن هست،\u200cلطفاً صبر کنید.", ShadowToast.getTextOfLatestToast());
        awaitLoad();
        assertEquals(1, activity.imageNumber);
    }
}
