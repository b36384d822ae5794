/*
 * AppLovin initialization listener that writes one fixed debug line under the "AppLovinSdk" tag
 * when the SDK reports it is ready; the configuration passed in is not read.
 */
package callbacks;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Kind 27: AppGController's AppLovin initialization listener, which only logs.
 */
public final class UninitializedMarker implements AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public UninitializedMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("AppLovinSdk", "AppLovin SDK initialized");
    }
}
