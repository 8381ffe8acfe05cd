// Stand-in for Siren's alert types (com.eggheadgames.siren, not served on Maven Central); see
// Siren.java.
package com.eggheadgames.siren;

public enum SirenAlertType {
    FORCE, OPTION, SKIP
}
