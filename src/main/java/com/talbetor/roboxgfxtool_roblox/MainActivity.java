package com.talbetor.roboxgfxtool_roblox;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.v;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import b.b.b.a.a.d;
import b.b.b.a.a.i;

public class MainActivity extends AppCompatActivity {
    public i interstitialAd;

    public ProgressDialog progressDialog;

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        v.b(this, getString(R.string.appId));

        handler = new Handler();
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
                        d adRequest = new d.a_2().a();

                        interstitialAd = new i(MainActivity.this);
                        interstitialAd.a(getString(R.string.interstitialId1));
                        interstitialAd.a_5.a(adRequest.a);
                        interstitialAd.a(new b.b.b.a.a.b_2() {
                            @Override
                            public void a() {
                                progressDialog.dismiss();
                                Intent i = new Intent(MainActivity.this, Main2Activity.class);
                                startActivity(i);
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
                                finish();
                                moveTaskToBack(true);
                            }
                        });
                    }
                });
                progressDialog.show();
                progressDialog.setCancelable(false);
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
