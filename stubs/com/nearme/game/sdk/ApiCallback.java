/* Stand-in for the game-centre SDK's reply callback (see GameCenterSDK). */
package com.nearme.game.sdk;

public interface ApiCallback {
    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
