// Stand-in for the Adivery SDK (not served): a reference holder type under its shrunk name
// com.adivery.sdk.f0 (the code only uses it as a type).
package com.adivery.sdk;

public class f0 {
}
