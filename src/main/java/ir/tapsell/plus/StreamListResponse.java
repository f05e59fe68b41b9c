/*
 * Parses a JSON message into a version number and a list of StreamInfo, one per object in the
 * "streams" array, kept in array order. Any JSONException raised while reading propagates out of
 * the constructor.
 */
package ir.tapsell.plus;

import java.util.ArrayList;

import org.json.JSONException;

public final class StreamListResponse {
    public final ArrayList streams = new ArrayList();
    public final int version;

    public StreamListResponse(JsonMessage jsonMessage) throws JSONException {
        this.version = jsonMessage.getInt("version");
        for (JsonMessage streamJson : jsonMessage.getArray("streams").toObjectList()) {
            this.streams.add(new StreamInfo(streamJson));
        }
    }
}
