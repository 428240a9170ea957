/* Stand-in for the game-centre SDK's role report (see GameCenterSDK). */
package com.nearme.game.sdk;

public class ReportUserGameInfoParam {
    public final String mRoleId;
    public final String mRoleName;
    public final int mRoleLevel;

    public ReportUserGameInfoParam(String roleId, String roleName, int roleLevel) {
        mRoleId = roleId;
        mRoleName = roleName;
        mRoleLevel = roleLevel;
    }
}
