// Stand-in for the vivo union SDK.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    public boolean passPrivacy;

    public void setPassPrivacy(boolean pass) {
        passPrivacy = pass;
    }
}
