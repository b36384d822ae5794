/*
 * Answers both ad outcomes with no action: the error text of a failure is dropped, and a close
 * does nothing.
 */
package app.callbacks;

import app.ads.AdResultCallback;

// The result callback ParentGActivity hands to its interstitial; nothing follows the ad.
public final class DialogAdCallback implements AdResultCallback {
    @Override
    public final void onFailed(String error) {
    }

    @Override
    public final void onClosed() {
    }
}
