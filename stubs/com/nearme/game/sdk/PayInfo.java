/* Stand-in for the game-centre SDK's payment order (see GameCenterSDK). */
package com.nearme.game.sdk;

public class PayInfo {
    public final String mOrder;
    public final int mAmount;

    public PayInfo(String order, int amount) {
        mOrder = order;
        mAmount = amount;
    }
}
