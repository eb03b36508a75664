// Stand-in for the ad service's rewarded ad (shrunk name): it loads as the interstitial stand-in does,
// and showing it reports opened, started, rewarded, completed and closed.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.d;
import b.b.b.a.a.i;
import b.b.b.a.a.t.b_2;
import b.b.b.a.a.t.c;

public class ae implements b_2 {
    private final Context context;
    private c listener;

    public ae(Context context) {
        this.context = context;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, d request) {
        i ad = new i(context);
        ad.a(adUnitId);
        ad.a_5.a(request.a);
        ad.a(new b.b.b.a.a.b_2() {
            @Override
            public void d() {
                listener.D();
            }

            @Override
            public void a(int error) {
                listener.a(error);
            }
        });
    }

    public void a() {
        listener.F();
        listener.j();
        listener.a(new td());
        listener.k();
        listener.v();
    }
}
