/*
 * Stand-in for Tensor of org.pytorch:executorch-android, which no registry serves: float data in
 * row-major order with its shape.
 */
package org.pytorch.executorch;

import java.nio.FloatBuffer;

public class Tensor {
    private final FloatBuffer data;
    private final long[] shape;

    private Tensor(FloatBuffer data, long[] shape) {
        this.data = data;
        this.shape = shape;
    }

    public static Tensor fromBlob(FloatBuffer data, long[] shape) {
        return new Tensor(data, shape.clone());
    }

    public long[] shape() {
        return shape.clone();
    }

    public float[] getDataAsFloatArray() {
        float[] out = new float[data.limit()];
        FloatBuffer copy = data.duplicate();
        copy.rewind();
        copy.get(out);
        return out;
    }
}
