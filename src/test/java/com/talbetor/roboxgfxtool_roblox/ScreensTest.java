/*
 * Robolectric tests walk the app's screens in order: the launcher activity shows a Loading dialog
 * and after a delay starts the first step, and each step button opens the next screen. They also
 * check that the share and reward buttons on the three step screens send a store link or show coin
 * toasts, and what happens when the device is offline. The helpers build an activity through its
 * full lifecycle, drop the shadowed network, click a view and drain the main looper, and read
 * which activity class a screen asked to start. Toasts are read through ShadowToast, so each check
 * comes after the looper has been idled.
 */
package com.talbetor.roboxgfxtool_roblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Offline tests compare this text exactly against the latest toast, so it must match the app's
     * message character for character.
     */
    private static final String OFFLINE = "Please check your Internet Connection";

    private static <T extends Activity> T start(Class<T> type) {
        // setup() runs create, start and resume, so click listeners and any work posted from
        // onCreate are already in place when the activity is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void goOffline() {
        // With no active network, getActiveNetworkInfo returns null. The InterstitialAd load
        // treats that as offline and reports failure with code 2, and the app's own connectivity
        // checks see the same state.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Click handlers and ad loads post their work to the main looper. Idling runs the tasks
        // that are due now, but not delayed ones, so toasts and started intents exist before the
        // asserts read them.
        ShadowLooper.idleMainLooper();
    }

    private static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off the shadow's queue. A second call returns
        // the following intent, and a screen that started nothing gives null, so the test fails
        // here with a NullPointerException.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchShowsLoadingThenOpensStepOne() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talbetor.roboxgfxtool_roblox");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Advancing the clock by 3 seconds runs delayed tasks only if the launch delay is at most
        // 3 seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Reads the activity's progressDialog field directly, so the field must stay visible to
        // this package.
        assertEquals("Loading", shadowOf(activity.progressDialog).getTitle());
        assertEquals(Main2Activity.class, nextStarted(activity));
    }

    @Test
    public void launchOfflineToastsAndCloses() {
        goOffline();
        MainActivity activity = start(MainActivity.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchLeftBeforeTheDelayShowsNoDialog() {
        // The activity is destroyed before the delay elapses. The test passes only if the delayed
        // task creates no dialog once the activity is gone.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(activity.progressDialog);
    }

    @Test
    public void stepsOneAndTwoOpenTheNextScreen() throws Exception {
        Main2Activity step1 = start(Main2Activity.class);
        click(step1, R.id.button1);
        assertEquals(Main3Activity.class, nextStarted(step1));
        Main3Activity step2 = start(Main3Activity.class);
        click(step2, R.id.button2);
        assertEquals(Main4Activity.class, nextStarted(step2));
    }

    @Test
    public void stepOneOfflineToastsAndGoesBackToTheStart() throws Exception {
        goOffline();
        Main2Activity activity = start(Main2Activity.class);
        click(activity, R.id.button1);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, nextStarted(activity));
    }

    @Test
    public void stepThreeSaysAllSetWhenItsDialogIsDismissed() {
        Main4Activity activity = start(Main4Activity.class);
        click(activity, R.id.button3);
        assertEquals("Settings getting implemented", shadowOf(activity.progressDialog).getMessage());
        // Dismissing fires the dialog's dismiss listener. The idle that follows runs whatever that
        // listener posted, so the toast and the finish become visible.
        activity.progressDialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("All set", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stepThreeLeftDuringTheWaitEndsItsThread() throws Exception {
        ActivityController<Main4Activity> controller =
                Robolectric.buildActivity(Main4Activity.class).setup();
        click(controller.get(), R.id.button3);
        controller.pause().stop().destroy();
        // join waits at most 5 seconds. If destroying the activity does not stop dismissThread, it
        // is still alive and the assert fails.
        controller.get().dismissThread.join(5000);
        assertFalse(controller.get().dismissThread.isAlive());
    }

    @Test
    public void shareSendsTheStoreLinkFromEveryScreen() {
        // All three screens are started before the loop, and each screen's shadow keeps its own
        // queue of started intents.
        Activity[] screens = {start(Main2Activity.class), start(Main3Activity.class), start(Main4Activity.class)};
        int[] buttons = {R.id.shareBtn1, R.id.shareBtn2, R.id.shareBtn3};
        for (int n = 0; n < screens.length; n++) {
            click(screens[n], buttons[n]);
            Intent sent = shadowOf(screens[n]).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals("https://play.google.com/store/apps/details?id=com.talbetor.roboxgfxtool_roblox",
                    sent.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("Best GFX Tool", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void rewardNamesEachScreensCoinsAndRestartsIt() throws Exception {
        Activity[] screens = {start(Main2Activity.class), start(Main3Activity.class), start(Main4Activity.class)};
        int[] buttons = {R.id.rewardBtn1, R.id.rewardBtn2, R.id.rewardBtn3};
        // Coin counts are paired with screens by index: 130 for Main2Activity, 45 for
        // Main3Activity and 31 for Main4Activity.
        String[] coins = {"130", "45", "31"};
        for (int n = 0; n < screens.length; n++) {
            click(screens[n], buttons[n]);
            // showedToast matches any toast shown so far, while the next line needs the other
            // message to be the latest one, so the first message must come earlier.
            assertTrue(ShadowToast.showedToast("Congratulations! You have got " + coins[n] + " Reward Coins"));
            assertEquals("Congratulations!! You get " + coins[n] + " reward coins", ShadowToast.getTextOfLatestToast());
            // A reward ends with the screen starting a fresh instance of its own class.
            assertEquals(screens[n].getClass(), nextStarted(screens[n]));
        }
    }

    @Test
    public void rewardOfflineToasts() {
        goOffline();
        Main3Activity activity = start(Main3Activity.class);
        // Offline, the ad load posted by the click fails when the looper is idled, and the failure
        // path shows the offline toast.
        click(activity, R.id.rewardBtn2);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }
}
