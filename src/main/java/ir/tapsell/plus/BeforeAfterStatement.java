/*
 * Wraps a TestStatement so that hooks.before() runs first and hooks.after() runs even when the
 * wrapped statement fails. Failures from the statement and from after() are collected in that
 * order. A single failure is rethrown as is, and two are wrapped together in a
 * MultipleFailuresException.
 */
package ir.tapsell.plus;

import java.util.ArrayList;

public final class BeforeAfterStatement extends TestStatement {
    public final BeforeAfterHooks hooks;
    public final TestStatement statement;

    public BeforeAfterStatement(BeforeAfterHooks hooks, TestStatement statement) {
        this.hooks = hooks;
        this.statement = statement;
    }

    @Override
    public final void evaluate() {
        try {
            BeforeAfterHooks hooks = this.hooks;
            // A failure in before() skips both the statement and after(), and goes straight to the
            // outer catch.
            hooks.before();
            ArrayList arrayList = new ArrayList();
            try {
                this.statement.evaluate();
            } catch (Throwable th) {
                arrayList.add(th);
            } finally {
                // after() runs whether or not the statement threw, and its own failure is added
                // after the statement's.
                try {
                    hooks.after();
                } catch (Throwable th) {
                    arrayList.add(th);
                }
            }
            int failuresMarker = MultipleFailuresException.loadMarker;
            if (arrayList.isEmpty()) {
                return;
            }
            if (arrayList.size() == 1) {
                Throwable th = (Throwable) arrayList.get(0);
                int supportMarker = ThrowableSupport.loadMarker;
                throw th;
            }
            // Example: the statement throws A and after() throws B, so the list is [A, B] and both
            // are thrown together.
            throw new MultipleFailuresException(arrayList);
        } catch (Throwable th) {
            // evaluate() declares no checked exceptions, so sneakyThrow passes any throwable on
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
