package allgodwallpaers.allgodwallpapers.allgodringtones.activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sk.SDKX.AppcompactActivity;

/**
 * The launcher: runs the start flow with the app's own version and ends when it succeeds.
 */
public class SplashActivity extends AppcompactActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        getServerResponse(this, info.versionName, info.versionCode, this::finish);
    }
}
