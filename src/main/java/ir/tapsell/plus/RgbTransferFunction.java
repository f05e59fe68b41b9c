package ir.tapsell.plus;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * Transfer function bound to one parameter. Variant 0 uses Rgb.c and any other value uses Rgb.i.
 * Each receives the parameter first, then the input.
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
                return Rgb.c(this.parameter, d);
            default:
                return Rgb.i(this.parameter, d);
        }
    }
}
