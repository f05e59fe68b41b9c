/*
 * A concrete BaseAnimationController that only passes its int to the superclass constructor.
 */
package ir.tapsell.plus;

public final class SimpleAnimationController extends BaseAnimationController {
    public SimpleAnimationController(int i) {
        super(i);
    }
}
