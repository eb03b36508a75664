/*
 * Serves as the entry screen: three seconds after creation it shows a non-cancellable "Loading"
 * spinner. Showing the spinner triggers an interstitial load, and the ad is shown once ready.
 * Closing the ad opens Main2Activity, while a load failure finishes this activity and moves the
 * task to the background. onDestroy clears the handler so the delayed step never runs after the
 * screen is gone.
 */
package com.talbetor.roboxgfxtool_roblox;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    public ProgressDialog progressDialog;

    /**
     * Created on the main thread in onCreate, so the delayed runnable runs there and can build UI;
     * onDestroy uses it to drop that runnable.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, getString(R.string.appId));

        handler = new Handler();
        // Waits 3000 ms, three seconds, after creation before showing the spinner and starting the
        // ad load.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog = new ProgressDialog(MainActivity.this);
                progressDialog.setMessage("Please Wait...");
                progressDialog.setTitle("Loading");
                progressDialog.setProgressStyle(progressDialog.STYLE_SPINNER);

                progressDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        interstitialAd = new InterstitialAd(MainActivity.this);
                        interstitialAd.setAdUnitId(getString(R.string.interstitialId1));
                        // The load starts inside onShow, so the spinner is visible while the
                        // request runs.
                        interstitialAd.loadAd(adRequest);
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                progressDialog.dismiss();
                                Intent i = new Intent(MainActivity.this, Main2Activity.class);
                                startActivity(i);
                            }
                            @Override
                            public void onAdLoaded() {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }
                            @Override
                            public void onAdFailedToLoad(int error) {
                                Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                // Without an ad there is no way forward: the screen finishes and
                                // the task goes to the background.
                                finish();
                                moveTaskToBack(true);
                            }
                        });
                    }
                });
                progressDialog.show();
                // Turned off right after showing, so only the ad callbacks can remove the spinner.
                progressDialog.setCancelable(false);
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including the three-second
        // runnable if it has not fired yet.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
