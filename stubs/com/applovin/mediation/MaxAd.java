// Stand-in for the AppLovin MAX SDK ad handle; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxAd {
}
