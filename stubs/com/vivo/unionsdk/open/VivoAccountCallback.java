// Stand-in for the vivo union SDK.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String userName, String authToken);
    void onVivoAccountLogout(int vivoUid);
    void onVivoAccountLoginCancel();
}
