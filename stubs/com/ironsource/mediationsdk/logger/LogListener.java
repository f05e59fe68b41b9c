// Stand-in for the IronSource SDK (not served): com.ironsource.mediationsdk.logger.LogListener
// (the code implements it with no methods, and passes a lambda of three arguments for it).
package com.ironsource.mediationsdk.logger;

public interface LogListener {
}
