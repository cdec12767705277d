// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): it serves the
// in-app defaults XML, and a fetch fails as an offline client's would.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** Fetches are at least this far apart; the stand-in never reaches a server. */
    private final long mMinimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        mMinimumFetchIntervalInSeconds = builder.mMinimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long mMinimumFetchIntervalInSeconds = 43200;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            mMinimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
