/*
 * Adapts a ReportTalarPostBottomSheet and its LinearLayout into a one-argument callback. The
 * callback forwards the incoming data to one of the sheet's two static display helpers, chosen by
 * type.
 */
package ir.tapsell.plus;

import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.dialog.ReportTalarPostBottomSheet;
import galnenor.base.ui.model.ApiStateInfoView;

public final class ReportSheetCallback implements Function1 {
    public final int type;
    public final LinearLayout layout;
    public final ReportTalarPostBottomSheet sheet;

    public ReportSheetCallback(LinearLayout layout, ReportTalarPostBottomSheet sheet, int type) {
        this.type = type;
        this.layout = layout;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        ReportTalarPostBottomSheet sheet = this.sheet;
        LinearLayout layout = this.layout;
        switch (type) {
            // Type 0 expects a List for showReportReasons; every other value expects an
            // ApiStateInfoView, and both helpers receive the layout before the sheet.
            case 0:
                return ReportTalarPostBottomSheet.showReportReasons(layout, sheet, (List) o);
            default:
                return ReportTalarPostBottomSheet.showReportState(layout, sheet, (ApiStateInfoView) o);
        }
    }
}
