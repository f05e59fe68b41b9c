package ir.tapsell.plus;

import java.nio.charset.Charset;

/**
 * Exposes UTF-8 as one shared Charset under two names, its own and the default charset.
 */
public abstract class Charsets {
    public static final Charset UTF_8;
    public static final Charset DEFAULT_CHARSET;

    static {
        Charset forName = Charset.forName("UTF-8");
        UTF_8 = forName;
        DEFAULT_CHARSET = forName;
    }
}
