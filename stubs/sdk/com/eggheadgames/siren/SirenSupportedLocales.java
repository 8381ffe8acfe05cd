// Stand-in for Siren's alert languages (com.eggheadgames.siren, not served on Maven Central); see
// Siren.java.
package com.eggheadgames.siren;

public enum SirenSupportedLocales {
    AR
}
