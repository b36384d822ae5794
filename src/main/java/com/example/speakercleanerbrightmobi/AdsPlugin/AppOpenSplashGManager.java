/*
 * Implements the same lifecycle interfaces as AppOpenGManager, but every activity callback only
 * passes its arguments to Intrinsics.i and keeps no state. It declares no OnLifecycleEvent method
 * and holds no ad, and AppGController registers AppOpenGManager rather than this class.
 */
package com.example.speakercleanerbrightmobi.AdsPlugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import i6.Intrinsics;

public final class AppOpenSplashGManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.i(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.i(activity, "activity");
        Intrinsics.i(outState, "bundle");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.i(activity, "activity");
    }
}
