// Stand-in for an internal status type of the Google Mobile Ads SDK (AdMob), kept under its SDK name
// (BannerAdListener and ActionDispatcher pass it along). It carries nothing.
package n2;

public class F0_2 {
}
