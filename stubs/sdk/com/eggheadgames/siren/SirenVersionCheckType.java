// Stand-in for Siren's check frequencies (com.eggheadgames.siren, not served on Maven Central);
// see Siren.java.
package com.eggheadgames.siren;

public enum SirenVersionCheckType {
    IMMEDIATELY
}
