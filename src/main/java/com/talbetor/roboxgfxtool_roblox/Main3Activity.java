/*
 * Runs the third screen of the ad chain and follows the same pattern as the screen before it, with
 * its own ad unit ids and layout. button2 raises a spinner that loads the interstitialId2 ad once
 * shown. Closing that ad leads on to Main4Activity, and a failed load returns to MainActivity.
 * rewardBtn2 requests a rewarded video that plays the moment it loads. The reward callbacks toast
 * a 45-coin message and relaunch this activity, and shareBtn2 sends fixed text through
 * ACTION_SEND.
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

public class Main3Activity extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Replaced by a new instance each time the dialog appears; its listener callbacks look it up
     * here.
     */
    public InterstitialAd interstitialAd;

    /**
     * Recreated on every button2 tap; the interstitial callbacks dismiss the instance held here.
     */
    public ProgressDialog progressDialog;

    /**
     * One instance per activity, created in onCreate, that every rewardBtn2 tap reuses for
     * loading.
     */
    public RewardedVideoAd rewardedAd;

    @Override
    public void onRewardedVideoAdOpened() {

    }
    @Override
    public void onRewardedVideoAdClosed() {
        // CLEAR_TOP finishes anything stacked above an existing Main3Activity, so each closed
        // video returns to this screen rather than adding a new copy on top.
        Intent i = new Intent(this, Main3Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void onRewardedVideoCompleted() {
        // A short toast here plus the longer one from onRewarded; the coin figure only appears in
        // these messages.
        Toast.makeText(getApplicationContext(), "Congratulations!! You get 45 reward coins", Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, Main3Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Plays the video as soon as it is ready, so loading and showing happen in a single user
        // action.
        this.rewardedAd.show();

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        // The failure only produces a message; the rewarded instance stays usable for the next
        // tap.
        Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(getApplicationContext(), "Congratulations! You have got 45 Reward Coins", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        MobileAds.initialize(this, getString(R.string.appId));

        //Rewarded ad code

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener must be attached before loadRewardedAd runs so that its load and reward
        // events reach this class.
        rewardedAd.setRewardedVideoAdListener(this);

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(Main3Activity.this);
                progressDialog.setProgressStyle(progressDialog.STYLE_SPINNER);
                // Loading begins only after the dialog is visible, keeping the spinner up for the
                // whole request.
                progressDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        interstitialAd = new InterstitialAd(Main3Activity.this);
                        interstitialAd.setAdUnitId(getString(R.string.interstitialId2));
                        interstitialAd.loadAd(adRequest);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Dismiss the non-cancellable dialog before moving to the next
                                // screen, or it would remain attached to this activity.
                                progressDialog.dismiss();
                                Intent i1 = new Intent(Main3Activity.this, Main4Activity.class);
                                startActivity(i1);
                            }

                            @Override
                            public void onAdLoaded() {
                                // Guard so show is only called on an ad the library reports as
                                // ready.
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int error) {
                                Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                // A failed load ends this step and routes back to the first
                                // screen.
                                Intent i2 = new Intent(Main3Activity.this, MainActivity.class);
                                startActivity(i2);
                            }
                        });
                    }
                });
                progressDialog.setMessage("Please wait while your settings get loaded");
                progressDialog.setTitle("Setting up!");
                // With cancelling off, the back key cannot close the spinner; only the ad
                // callbacks end it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
        //shareBtn2 code
        findViewById(R.id.shareBtn2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same share payload as the other screens: plain text with a fixed link and
                // subject.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.talbetor.roboxgfxtool_roblox");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Best GFX Tool");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        findViewById(R.id.rewardBtn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardedAd();
            }
        });


    }

    public void loadRewardedAd() {
        // Requests the rewardedId2 unit; the result comes back through onRewardedVideoAdLoaded or
        // onRewardedVideoAdFailedToLoad.
        rewardedAd.loadAd(getString(R.string.rewardedId2), new AdRequest.Builder().build());
    }
}
