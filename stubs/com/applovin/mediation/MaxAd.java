// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is served, but it would call the ad network, which no test may reach): nothing loads or shows.
package com.applovin.mediation;

public interface MaxAd {
}
