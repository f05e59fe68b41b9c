// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.WaterfallReportModel.
package ir.tapsell.plus.model;

import java.util.List;

public class WaterfallReportModel {
    public final List<WaterfallViewInfo> waterfall;

    public WaterfallReportModel(List<WaterfallViewInfo> waterfall) {
        this.waterfall = waterfall;
    }
}
