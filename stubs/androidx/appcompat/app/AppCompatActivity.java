// Stand-in for AndroidX AppCompatActivity (not the real library): a plain android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
