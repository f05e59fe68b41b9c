/*
 * Stand-in for Module of org.pytorch:executorch-android, which no registry serves. No served package
 * runs ExecuTorch programs, so this plain stand-in only loads the model file it is given (failing as
 * the library does when it cannot be read) and answers forward with one tensor of the shape the
 * callers read: a 1x1xHxW mask for an NxCxHxW input, all ones, so every pixel is kept.
 */
package org.pytorch.executorch;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

public class Module {
    private final ByteBuffer program;

    private Module(ByteBuffer program) {
        this.program = program;
    }

    public static Module load(String modelPath) {
        // Mapped, not read into memory, as the library maps its programs.
        try (RandomAccessFile file = new RandomAccessFile(modelPath, "r")) {
            return new Module(file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length()));
        } catch (IOException e) {
            throw new RuntimeException("Cannot load model path " + modelPath, e);
        }
    }

    public EValue[] forward(EValue... inputs) {
        long[] in = inputs[0].toTensor().shape();
        long[] shape = {1, 1, in[in.length - 2], in[in.length - 1]};
        float[] mask = new float[(int) (shape[2] * shape[3])];
        Arrays.fill(mask, 1f);
        return new EValue[]{EValue.from(Tensor.fromBlob(FloatBuffer.wrap(mask), shape))};
    }
}
