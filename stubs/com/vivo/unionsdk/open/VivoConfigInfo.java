// Stand-in of the vivo game-center SDK; a game brings vivo's own.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
