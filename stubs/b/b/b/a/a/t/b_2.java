// Stand-in for the ad service's rewarded ad type (shrunk name).
package b.b.b.a.a.t;

public interface b_2 {
}
