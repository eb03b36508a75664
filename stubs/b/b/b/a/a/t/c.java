// Stand-in for the ad service's rewarded ad listener (shrunk name).
package b.b.b.a.a.t;

import b.b.b.a.e.a.td;

public interface c {
    /** Loaded. */
    void D();

    /** Failed to load, with the error code. */
    void a(int error);

    /** Opened. */
    void F();

    /** Started. */
    void j();

    /** Rewarded. */
    void a(td reward);

    /** Completed. */
    void k();

    /** Closed. */
    void v();

    /** Left the app. */
    void w();
}
