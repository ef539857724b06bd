// Stand-in of the vivo game-center SDK; a game brings vivo's own.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
