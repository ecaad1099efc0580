/* Stand-in for the ad service's request: no ad service runs here. */
package com.google.android.gms.ads;

public class d_2 {
}
