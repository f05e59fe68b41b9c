/*
 * Callback contract with one hook that asks an implementer to free memory.
 */
package com.ma.textgraphy.Fragmentation.interfaces;

public interface FragmentsListener {

    void releaseMemory();

}
