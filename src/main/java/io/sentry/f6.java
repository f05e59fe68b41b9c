/*
 * Five constants that each serialize as their lowercase name, using Locale.ROOT so INFO stays
 * "info" even under a Turkish default locale.
 */
package io.sentry;

import java.io.IOException;
import java.util.Locale;

public enum f6 implements JsonSerializable {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL;

    @Override
    public void serialize(ObjectWriter writer, ILogger logger) throws IOException {
        String lowerCase = name().toLowerCase(Locale.ROOT);
        writer.value(lowerCase);
    }
}
