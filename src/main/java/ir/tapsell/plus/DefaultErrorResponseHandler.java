/*
 * Response handler whose error, failure and success callbacks all do nothing, so every outcome of
 * a request sent with it is discarded.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.network.ResponseWithErrorHandling;

import okhttp3.Call;

class DefaultErrorResponseHandler extends ResponseWithErrorHandling<DefaultErrorModel, Void> {
    @Override
    public final void onErrorRequest(Call call, DefaultErrorModel error) {
    }

    @Override
    public final void onFailureRequest(Call call, Throwable throwable) {
    }

    @Override
    public final void onResponseRequest(Call call, Void response) {
    }
}
