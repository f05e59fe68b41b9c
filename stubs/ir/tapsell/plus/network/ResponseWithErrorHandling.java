// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.network.ResponseWithErrorHandling: the
// outcome of a web-service call split into success, error response and transport failure.
package ir.tapsell.plus.network;

import okhttp3.Call;

public class ResponseWithErrorHandling<E, T> {
    public void onResponseRequest(Call call, T response) {
    }

    public void onErrorRequest(Call call, E error) {
    }

    public void onFailureRequest(Call call, Throwable throwable) {
    }
}
