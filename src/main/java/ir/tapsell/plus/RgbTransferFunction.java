package ir.tapsell.plus;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Gamma transfer function bound to one parameter: variant 0 is the opto-electronic one (input to the
 * power 1/gamma) and any other value its inverse (input to the power gamma); negative input is 0.
 */
public final class RgbTransferFunction implements DoubleFunction {
    public final double parameter;
    public final int variant;

    public RgbTransferFunction(double d, int i) {
        this.variant = i;
        this.parameter = d;
    }

    @Override
    public final double invoke(double d) {
        switch (this.variant) {
            case 0:
                return Math.pow(d < 0.0 ? 0.0 : d, 1.0 / this.parameter);
            default:
                return Math.pow(d < 0.0 ? 0.0 : d, this.parameter);
        }
    }
}
