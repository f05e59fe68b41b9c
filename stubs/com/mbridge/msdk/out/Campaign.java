// Stand-in for the Mintegral SDK (com.mbridge.msdk; not served): com.mbridge.msdk.out.Campaign, a loaded native ad.
package com.mbridge.msdk.out;

public class Campaign {
}
