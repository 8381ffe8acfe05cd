// Stand-in for Google Maps' initializer (com.google.android.gms.maps); see GoogleMap.java. There
// is no renderer to load, so initialisation always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
