/* Stand-in for OPPO's ad SDK init parameters (see MobAdManager). */
package com.heytap.msp.mobad.api;

public class InitParams {

    public final boolean mDebug;

    private InitParams(boolean debug) {
        mDebug = debug;
    }

    public static class Builder {
        private boolean mDebug = false;

        public Builder setDebug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public InitParams build() {
            return new InitParams(mDebug);
        }
    }
}
