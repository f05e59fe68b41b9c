/*
 * A named property whose kind chooses which field of an AnimatedPropertyHolder it reads and
 * writes: 0 is alpha, 1 left, 2 radius, 3 top, 4 right, and any other kind bottom.
 */
package ir.tapsell.plus;

public final class ViewPropertyAccessor extends PropertyBase {
    public final int kind;

    public ViewPropertyAccessor(String str, int kind) {
        super(str, 1);
        this.kind = kind;
    }

    @Override
    public final void setIntValue(int value, Object obj) {
        switch (this.kind) {
            // Alpha is set through setAlpha, while the other five fields are written directly.
            case 0:
                ((AnimatedPropertyHolder) obj).setAlpha(value);
                return;
            case 1:
                ((AnimatedPropertyHolder) obj).left = value;
                return;
            case 2:
                ((AnimatedPropertyHolder) obj).radius = value;
                return;
            case 3:
                ((AnimatedPropertyHolder) obj).top = value;
                return;
            case 4:
                ((AnimatedPropertyHolder) obj).right = value;
                return;
            default:
                ((AnimatedPropertyHolder) obj).bottom = value;
                return;
        }
    }

    @Override
    public final Object get(Object obj) {
        // Int fields come back boxed as Integer, while alpha is returned as stored. The passed
        // object must be an AnimatedPropertyHolder, or the cast fails.
        switch (this.kind) {
            case 0:
                return ((AnimatedPropertyHolder) obj).alpha;
            case 1:
                return Integer.valueOf(((AnimatedPropertyHolder) obj).left);
            case 2:
                return Integer.valueOf(((AnimatedPropertyHolder) obj).radius);
            case 3:
                return Integer.valueOf(((AnimatedPropertyHolder) obj).top);
            case 4:
                return Integer.valueOf(((AnimatedPropertyHolder) obj).right);
            default:
                return Integer.valueOf(((AnimatedPropertyHolder) obj).bottom);
        }
    }
}
