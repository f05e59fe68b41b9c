/*
 * Injection contract for RateProductBottomSheet; a Hilt component implements it to fill the
 * sheet's fields.
 */
package galnenor.vitrine.ui.dialog;

public interface RateProductBottomSheet_GeneratedInjector {
  void injectRateProductBottomSheet(RateProductBottomSheet rateProductBottomSheet);
}
