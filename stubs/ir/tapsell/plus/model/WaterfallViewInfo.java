// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.WaterfallViewInfo.
package ir.tapsell.plus.model;

public class WaterfallViewInfo {
    public long timestamp;
    public AdNetworkEnum adNetwork;
    public WaterfallItemStatus status;
    public String message;
    public Object errorCode;

    public static final class WaterfallViewInfoBuilder {
        private final WaterfallViewInfo info = new WaterfallViewInfo();

        public static WaterfallViewInfoBuilder aWaterfallViewInfo(long timestamp, AdNetworkEnum adNetwork,
                WaterfallItemStatus status) {
            WaterfallViewInfoBuilder builder = new WaterfallViewInfoBuilder();
            builder.info.timestamp = timestamp;
            builder.info.adNetwork = adNetwork;
            builder.info.status = status;
            return builder;
        }

        public WaterfallViewInfoBuilder withMessage(String message) {
            info.message = message;
            return this;
        }

        public WaterfallViewInfoBuilder withErrorCode(Object errorCode) {
            info.errorCode = errorCode;
            return this;
        }

        public WaterfallViewInfo build() {
            return info;
        }
    }
}
