package galnenor.vitrine.ui.dialog;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.viewmodel.UserProfileViewModel;

/**
 * One class serves four callbacks of the sheet. index picks the target and fixes the argument
 * type: 0 State, 1 Boolean, 2 Integer, others Boolean.
 */
public final class DownloadProductSheetFunction1 implements Function1 {
    public final int index;
    public final DownloadProductBottomSheet sheet;

    public DownloadProductSheetFunction1(DownloadProductBottomSheet downloadProductBottomSheet, int i) {
        this.index = i;
        this.sheet = downloadProductBottomSheet;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                return DownloadProductBottomSheet$onViewCreated$3.a(this.sheet, (UserProfileViewModel.State) p0);
            case 1:
                return DownloadProductBottomSheet$onViewCreated$4.d(this.sheet, (Boolean) p0);
            case 2:
                return DownloadProductBottomSheet$onViewCreated$4.a(this.sheet, (Integer) p0);
            // Index 3 and every other value outside 0..2 land here.
            default:
                return DownloadProductBottomSheet$onViewCreated$4.g(this.sheet, (Boolean) p0);
        }
    }
}
