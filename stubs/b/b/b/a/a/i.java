// Stand-in for the ad service's interstitial ad (shrunk name): no ad is fetched or drawn.
// A load answers later on the main looper: loaded when the device is online, else failed with 2.
package b.b.b.a.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class i {
    public final Loader a_5 = new Loader();

    private final Context context;
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id; the stand-in serves every id alike. */
    public void a(String adUnitId) {
    }

    public boolean a() {
        return loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Loader {
        public void a(d request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    loaded = network != null && network.isConnected();
                    if (loaded) {
                        listener.d();
                    } else {
                        listener.a(2);
                    }
                }
            });
        }

        /** Shows the ad: draws nothing and reports it closed. */
        public void c() {
            loaded = false;
            listener.a();
        }
    }
}
