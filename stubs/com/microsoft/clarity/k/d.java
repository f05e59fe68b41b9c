// Stand-in for Microsoft Clarity (session recording; not served): its internal callback type com.microsoft.clarity.k.d.
package com.microsoft.clarity.k;

public interface d {
}
