/*
 * Interface that holds one SharedValue constant, created when the interface is initialized.
 */
package ir.tapsell.plus;

public interface SharedHolder {

    SharedValue DEFAULT = new SharedValue();
}
