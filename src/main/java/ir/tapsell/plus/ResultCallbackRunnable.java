/*
 * Hands a finished image result to one ViewDrawableProvider when deliver runs.
 */
package ir.tapsell.plus;

public final class ResultCallbackRunnable implements ComponentInstance {
    public final ViewDrawableProvider target;
    public final ImageResult result;

    public ResultCallbackRunnable(ViewDrawableProvider viewDrawableProvider, ImageResult imageResult) {
        this.target = viewDrawableProvider;
        this.result = imageResult;
    }

    @Override // ir.tapsell.plus.ComponentInstance
    public final void deliver() {
        ImageResult result = this.result;
        boolean z = result instanceof SuccessResult;
        ViewDrawableProvider viewDrawableProvider = this.target;
        if (z) {
            SuccessResult successResult = (SuccessResult) result;
            viewDrawableProvider.onSuccess(successResult.image);
            return;
        }
        if (result instanceof ErrorResult) {
            ErrorResult errorResult = (ErrorResult) result;
            viewDrawableProvider.onError(errorResult.getImage());
            return;
        }
        WhenChecks.noBranchMatched();
    }
}
