/*
 * Runs the last screen of the ad chain. button3 shows a non-cancellable spinner that loads the
 * interstitialId3 ad and shows it once ready, but closing that ad does not end the spinner. The
 * spinner ends when a background thread wakes after a long sleep and dismisses it. The dismiss
 * listener then toasts "All set", finishes the activity and sends the task to the background.
 * rewardBtn3 and shareBtn3 work as on the earlier screens with a 31-coin message, and onDestroy
 * interrupts the sleeping thread.
 */
package com.talbetor.roboxgfxtool_roblox;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Main4Activity extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Created fresh on every dialog show and read back by its own listener.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set on each button3 tap; both the timer thread and the dismiss listener act on the dialog
     * stored here.
     */
    public ProgressDialog progressDialog;

    public RewardedVideoAd rewardedAd;

    /**
     * Timer thread from the latest button3 tap, kept so onDestroy can interrupt it.
     */
    public Thread dismissThread;

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // CLEAR_TOP brings back an existing Main4Activity by clearing anything above it in the
        // task instead of stacking a new copy.
        Intent i = new Intent(this, Main4Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void onRewardedVideoCompleted() {
        // Fires alongside the onRewarded toast; the coin number exists only in these messages.
        Toast.makeText(getApplicationContext(), "Congratulations!! You get 31 reward coins", Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, Main4Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Showing on load turns one tap of rewardBtn3 into immediate playback.
        this.rewardedAd.show();

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(getApplicationContext(), "Congratulations! You have got 31 Reward Coins", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        // Initialise the ads library before the rewarded instance is requested below.
        MobileAds.initialize(this, getString(R.string.appId));

        //Rewarded ad code

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // This activity receives all rewarded events, so the listener is set before any button can
        // trigger a load.
        rewardedAd.setRewardedVideoAdListener(this);


        //shareBtn3 code
        findViewById(R.id.shareBtn3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.talbetor.roboxgfxtool_roblox");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Best GFX Tool");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(Main4Activity.this);
                progressDialog.setMessage("Settings getting implemented");
                progressDialog.setTitle("Setting up!");
                progressDialog.setProgressStyle(progressDialog.STYLE_SPINNER);

                progressDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        interstitialAd = new InterstitialAd(Main4Activity.this);
                        interstitialAd.setAdUnitId(getString(R.string.interstitialId3));
                        interstitialAd.loadAd(adRequest);
                        // This listener has no onAdClosed, so closing the interstitial leaves the
                        // spinner running until the timer thread dismisses it.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int error) {
                                Toast.makeText(getApplicationContext(), "Please Check your Internet Connection", Toast.LENGTH_LONG).show();
                                // A failed load opens MainActivity; the dialog is not dismissed
                                // here.
                                Intent i2 = new Intent(Main4Activity.this, MainActivity.class);
                                startActivity(i2);
                            }
                        });
                    }
                });
                progressDialog.show();
                // Cancelling is turned off right after show, so the back key cannot remove the
                // spinner and only dismiss ends it.
                progressDialog.setCancelable(false);
                dismissThread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // Sleeps 680000 ms, which is 680 s or 11 minutes 20 seconds, before
                            // the dialog is dismissed.
                            Thread.sleep(680000);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // An interrupt, as sent from onDestroy, lands here, and returning
                            // skips the dismiss so nothing touches the dialog of a destroyed
                            // screen.
                            return;
                        }
                        progressDialog.dismiss();
                    }
                });
                dismissThread.start();
                // Registered after the thread starts; the long sleep means it is in place well
                // before the timed dismiss runs.
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Toast.makeText(Main4Activity.this, "All set", Toast.LENGTH_LONG).show();
                        finish();
                        // Closing this activity and moving the task back ends the flow without
                        // returning to earlier screens in view.
                        moveTaskToBack(true);
                    }
                });
            }
        });

        findViewById(R.id.rewardBtn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardedAd();
            }
        });


    }

    @Override
    public void onDestroy() {
        // Null until button3 is tapped at least once; interrupting wakes the sleep early, and the
        // catch block then exits.
        if (dismissThread != null) {
            dismissThread.interrupt();
        }
        super.onDestroy();
    }

    public void loadRewardedAd() {
        // Loads the rewardedId3 unit with a new default request; playback starts in
        // onRewardedVideoAdLoaded.
        rewardedAd.loadAd(getString(R.string.rewardedId3), new AdRequest.Builder().build());
    }
}
