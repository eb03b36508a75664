package com.talbetor.roboxgfxtool_roblox;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.v;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import b.b.b.a.a.d;
import b.b.b.a.a.i;
import b.b.b.a.a.t.c;
import b.b.b.a.e.a.ae;
import b.b.b.a.e.a.td;

public class Main3Activity extends AppCompatActivity implements c {

    public i interstitialAd;

    public ProgressDialog progressDialog;

    public b.b.b.a.a.t.b_2 rewardedAd;

    @Override
    public void F() {

    }
    @Override
    public void v() {
        Intent i = new Intent(this, Main3Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void k() {
        Toast.makeText(getApplicationContext(), "Congratulations!! You get 45 reward coins", Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, Main3Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);

    }

    @Override
    public void D() {
        ((ae) this.rewardedAd).a();

    }

    @Override
    public void j() {

    }

    @Override
    public void a(int i) {
        Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(td reward) {
        Toast.makeText(getApplicationContext(), "Congratulations! You have got 45 Reward Coins", Toast.LENGTH_LONG).show();
    }

    @Override
    public void w() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        v.b(this, getString(R.string.appId));

        //Rewarded ad code

        rewardedAd = v.a((Context) this);
        ((ae) rewardedAd).a(this);

        ((Button) findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(Main3Activity.this);
                progressDialog.setProgressStyle(progressDialog.STYLE_SPINNER);
                progressDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        d adRequest = new d.a_2().a();

                        interstitialAd = new i(Main3Activity.this);
                        interstitialAd.a(getString(R.string.interstitialId2));
                        interstitialAd.a_5.a(adRequest.a);
                        interstitialAd.a(new b.b.b.a.a.b_2() {
                            @Override
                            public void a() {
                                progressDialog.dismiss();
                                Intent i1 = new Intent(Main3Activity.this, Main4Activity.class);
                                startActivity(i1);
                            }

                            @Override
                            public void d() {
                                if (interstitialAd.a()) {
                                    interstitialAd.a_5.c();
                                }
                            }

                            @Override
                            public void a(int error) {
                                Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                Intent i2 = new Intent(Main3Activity.this, MainActivity.class);
                                startActivity(i2);
                            }
                        });
                    }
                });
                progressDialog.setMessage("Please wait while your settings get loaded");
                progressDialog.setTitle("Setting up!");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
        //shareBtn2 code
        ((Button) findViewById(R.id.shareBtn2)).setOnClickListener(new View.OnClickListener() {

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

        ((Button) findViewById(R.id.rewardBtn2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardedAd();
            }
        });


    }

    public void loadRewardedAd() {
        ((ae) rewardedAd).a(getString(R.string.rewardedId2), new d.a_2().a());
    }
}
