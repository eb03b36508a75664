// Stand-in for the ad service's entry point (shrunk name): ads are not rebuilt here.
package a.b.k;

import android.content.Context;

import b.b.b.a.a.t.b_2;
import b.b.b.a.e.a.ae;

public class v {
    /** Initialises the ads for the app id; the stand-in has nothing to set up. */
    public static void b(Context context, String appId) {
    }

    /** The rewarded ad. */
    public static b_2 a(Context context) {
        return new ae(context);
    }
}
