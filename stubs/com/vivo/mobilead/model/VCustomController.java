// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.model;

/** What the ad SDK may read from the device; the app answers. */
public interface VCustomController {
    String getImei();

    VLocation getLocation();

    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();
}
