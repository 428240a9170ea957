/* Stand-in for the ad SDK's reward video parameters (see MobAdManager). */
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {

    public final long mFetchTimeout;

    private RewardVideoAdParams(long fetchTimeout) {
        mFetchTimeout = fetchTimeout;
    }

    public static class Builder {
        private long mFetchTimeout = 0L;

        public Builder setFetchTimeout(long fetchTimeout) {
            mFetchTimeout = fetchTimeout;
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams(mFetchTimeout);
        }
    }
}
