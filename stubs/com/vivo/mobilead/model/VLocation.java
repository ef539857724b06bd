// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.model;

public class VLocation {
}
