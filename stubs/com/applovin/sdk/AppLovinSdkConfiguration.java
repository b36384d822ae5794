// Stand-in for the AppLovin SDK configuration handed to SdkInitializationListener; the app reads nothing from it.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
