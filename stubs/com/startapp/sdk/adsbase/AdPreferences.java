// Stand-in for the Start.io SDK (not served): com.startapp.sdk.adsbase.model.AdPreferences is
// only passed as null by the code; this holds its place.
package com.startapp.sdk.adsbase;

public class AdPreferences {
}
