/* Stand-in for the ad SDK's listener (see MobAdManager). */
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener extends IBaseAdListener {
}
