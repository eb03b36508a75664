// Stand-in for the ad service's reward item (shrunk name).
package b.b.b.a.e.a;

public class td {
}
