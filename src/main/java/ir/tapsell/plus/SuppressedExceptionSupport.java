package ir.tapsell.plus;

public abstract class SuppressedExceptionSupport {
    public static final int SUPPRESSED_SUPPORT;

    static {
        int i = 0;
        // Probes for Throwable.getSuppressed; the result does not change the value
        try {
            // Any Throwable from the lookup is swallowed, so class initialization never fails
            // here.
            Throwable.class.getMethod("getSuppressed", new Class[0]);
        } catch (Throwable unused) {
        }
        SUPPRESSED_SUPPORT = i;
    }
}
