/* Stand-in for the ad service's interstitial: no ad service runs here, so nothing ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    private String unitId;

    public j(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(d_2 request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
