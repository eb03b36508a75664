// Stand-in for the ad service's ad listener (shrunk name): each method does nothing unless overridden.
package b.b.b.a.a;

public abstract class b_2 {
    /** Closed. */
    public void a() {
    }

    /** Failed to load, with the error code (2: no network). */
    public void a(int error) {
    }

    /** Loaded. */
    public void d() {
    }
}
