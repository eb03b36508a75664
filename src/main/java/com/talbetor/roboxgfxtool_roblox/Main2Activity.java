/*
 * Runs the second screen of a chain of ad screens. Tapping button1 opens a spinner dialog whose
 * onShow callback loads an interstitial, and the ad is shown as soon as it loads. Closing the ad
 * moves on to Main3Activity, while a load failure sends the user back to MainActivity. rewardBtn1
 * loads a rewarded video that this activity, as its listener, shows on load and then answers with
 * toasts and a relaunch of itself. All of this relies on onCreate having built the rewarded
 * instance first.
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

public class Main2Activity extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Rebuilt on every show of the spinner dialog; the anonymous ad listener reads this field back
     * to check isLoaded and call show.
     */
    public InterstitialAd interstitialAd;

    /**
     * Holds the dialog from the latest button1 tap; the ad callbacks dismiss whichever instance is
     * stored here when they run.
     */
    public ProgressDialog progressDialog;

    /**
     * Obtained once in onCreate with this activity as listener, so the reward callbacks below all
     * react to this one instance.
     */
    public RewardedVideoAd rewardedAd;


    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing Main2Activity in the
        // task before the launch, so closing the video does not pile extra screens onto the back
        // stack.
        Intent i = new Intent(this, Main2Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void onRewardedVideoCompleted() {
        // This toast and the one in onRewarded both fire for one watched video; no coin count is
        // kept anywhere in this class.
        Toast.makeText(getApplicationContext(), "Congratulations!! You get 130 reward coins", Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, Main2Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Showing straight from the load callback means one tap on rewardBtn1 leads directly to
        // playback, with no separate show step.
        this.rewardedAd.show();

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        // Only a toast is shown and nothing retries, so the user has to tap rewardBtn1 again.
        Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(getApplicationContext(), "Congratulations! You have got 130 Reward Coins", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        MobileAds.initialize(this, getString(R.string.appId));

        //Rewarded ad code

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registered before any load can start, so every result of loadRewardedAd arrives in this
        // activity's callbacks.
        rewardedAd.setRewardedVideoAdListener(this);


        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = new ProgressDialog(Main2Activity.this);
                progressDialog.setProgressStyle(progressDialog.STYLE_SPINNER);
                // The ad load starts from onShow, so the spinner is already on screen for the
                // whole wait.
                progressDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        interstitialAd = new InterstitialAd(Main2Activity.this);
                        interstitialAd.setAdUnitId(getString(R.string.interstitialId1));
                        interstitialAd.loadAd(adRequest);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                progressDialog.dismiss();
                                Intent i1 = new Intent(Main2Activity.this, Main3Activity.class);
                                startActivity(i1);
                            }

                            @Override
                            public void onAdLoaded() {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int error) {
                                // On failure the flow goes back to MainActivity instead of forward
                                // to Main3Activity.
                                Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                Intent i2 = new Intent(Main2Activity.this, MainActivity.class);
                                startActivity(i2);
                            }
                        });
                    }
                });
                progressDialog.setMessage("Please wait while your settings get loaded");
                progressDialog.setTitle("Setting up!");
                // The user cannot cancel the dialog, so only onAdClosed or onAdFailedToLoad take
                // it down.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
        //shareBtn code
        findViewById(R.id.shareBtn1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a plain-text ACTION_SEND with a fixed store link and subject and hands it
                // to whichever app the user picks.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.talbetor.roboxgfxtool_roblox");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Best GFX Tool");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        //Rewarded Ad

        findViewById(R.id.rewardBtn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               loadRewardedAd();
            }
        });


    }

    public void loadRewardedAd() {
        // Uses the rewardedId1 ad unit with a fresh default request on every tap.
        rewardedAd.loadAd(getString(R.string.rewardedId1), new AdRequest.Builder().build());
    }


}
