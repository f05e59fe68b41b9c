package io.sentry;

import java.io.IOException;
import java.util.Locale;

public enum f6 implements s2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL;

    @Override
    public void serialize(v3 writer, e1 logger) throws IOException {
        // WARNING is written as "warning"; Locale.ROOT keeps this the same on every device locale.
        String lowerCase = name().toLowerCase(Locale.ROOT);
        ((io.sentry.internal.debugmeta.c) writer).x(lowerCase);
    }
}
