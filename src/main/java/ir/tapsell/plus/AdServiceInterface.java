/*
 * Declares AdServiceInterface, an Android IInterface subtype that adds no methods.
 */
package ir.tapsell.plus;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {}
