/*
 * Stand-in for EValue of org.pytorch:executorch-android, which no registry serves: a value passed to
 * or returned from a model, here always a tensor.
 */
package org.pytorch.executorch;

public class EValue {
    private final Tensor tensor;

    private EValue(Tensor tensor) {
        this.tensor = tensor;
    }

    public static EValue from(Tensor tensor) {
        return new EValue(tensor);
    }

    public Tensor toTensor() {
        return tensor;
    }
}
