/*
 * Holds the server-requested wait before the next request, parsed from a JSON object read from a
 * BufferedReader. parse scans the top-level fields for nextRequestWaitMillis, returns as soon as
 * it finds it, and closes the reader on every path. Equality, hashing and toString depend only on
 * that one long.
 */
package ir.tapsell.plus;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LogResponse) {
            LogResponse response = (LogResponse) other;
            return this.waitMillis == response.waitMillis;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long value = this.waitMillis;
        // XOR-folds the long as Long.hashCode does, then mixes in 1000003; a wait of 0 hashes to
        // 1000003.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        return MementoHelper.appendLongAndString(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.waitMillis, "}");
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // skipValue skips other fields, including nested objects and arrays. The first
                // matching name wins, and later fields are never read.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    long waitMillis;
                    // Accepts the value either as a JSON number or as a quoted string, so both
                    // 5000 and "5000" yield 5000; a non-numeric string throws
                    // NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        waitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        waitMillis = jsonReader.nextLong();
                    }
                    return new LogResponse(waitMillis);
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, including an empty object {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
