// Stand-in for the ad service's ad request (shrunk name).
package b.b.b.a.a;

public class d {
    /** The request as the interstitial's loader takes it. */
    public final d a = this;

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
