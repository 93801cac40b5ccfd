// Stand-in for the ad service's AdView (not served here): Puan only declares a field of it.
package com.google.android.gms.ads;

public final class AdView {
}
