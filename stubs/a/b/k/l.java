// Stand-in for the app-compat activity base (shrunk name) that the activities extend.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
