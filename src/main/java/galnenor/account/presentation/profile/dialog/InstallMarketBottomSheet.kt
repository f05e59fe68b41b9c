/*
 * Tells the user that a particular app market is required and offers a download link for it. The
 * market is read from appSettings.installationInfo. Three markets fill the sheet's icon, name,
 * name color, explanatory text and button, while the others close the sheet at once. Tapping the
 * button builds a URL screen through navigator and starts the returned intent from the hosting
 * activity.
 */
package galnenor.account.presentation.profile.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import galnenor.account.R
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.common.dialog.GalnenorDraggableNavigationBottomSheet
import galnenor.base.ui.getColorFromResources
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.domain.model.AppMarket
import galnenor.domain.util.appSettings

class InstallMarketBottomSheet :
    GalnenorDraggableNavigationBottomSheet(R.layout.dialog_market_promote) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val marketIcon = view.findViewById<AppCompatImageView>(R.id.marketIcon)
        val marketName = view.findViewById<AppCompatTextView>(R.id.marketName)
        val marketRequiredText = view.findViewById<AppCompatTextView>(R.id.marketRequiredText)
        val marketDownloadButton = view.findViewById<PrimaryButton>(R.id.downloadMarketButton)
        // Explicitly lets back press and outside taps close the sheet.
        isCancelable = true
        // For the four markets in the first branch, the sheet dismisses itself during view
        // creation, and its views keep their layout contents.
        when (appSettings.installationInfo.market) {
            AppMarket.Website, AppMarket.Telegram, AppMarket.GooglePlay, AppMarket.SamsungApps -> dismiss()
            // Each filled branch sets things in the same order: icon, name, name color, required
            // text, button label, then a click handler that opens that market's install page.
            AppMarket.Bazaar -> {
                marketIcon.setImageResource(R.drawable.ic_cafe_bazaar)
                marketName.text = getString(R.string.cafe_bazaar_name)
                marketName.setTextColor(
                    requireContext().getColorFromResources(
                        R.color.bazaar_logo_type_color
                    )
                )
                marketRequiredText.text = getString(R.string.cafe_bazaar_required)
                marketDownloadButton.setButtonText(getString(R.string.download_bazaar))
                // Click handlers are attached only in the filled branches, so the button gets none
                // for the dismissed markets.
                marketDownloadButton.setOnSafeClickListener {
                    startActivity(
                        navigator.navigateTo(
                            requireActivity(),
                            GalnenorScreen.Url("https://cafebazaar.ir/install?utm_campaign=purchase_required&utm_medium=app&utm_source=galnenor")
                        )
                    )
                }
            }

            AppMarket.Myket -> {
                marketIcon.setImageResource(R.drawable.ic_myket)
                marketName.text = getString(R.string.myket)
                marketName.setTextColor(
                    requireContext().getColorFromResources(
                        R.color.myket_logo_type_color
                    )
                )
                marketRequiredText.text = getString(R.string.myket_required)
                marketDownloadButton.setButtonText(getString(R.string.download_myket))
                marketDownloadButton.setOnSafeClickListener {
                    startActivity(
                        navigator.navigateTo(
                            requireActivity(),
                            GalnenorScreen.Url("https://myket.ir/?utm_campaign=purchase_required&utm_medium=app&utm_source=galnenor")
                        )
                    )
                }
            }

            AppMarket.Jhoobin -> {
                marketIcon.setImageResource(R.drawable.ic_jhoobin)
                marketName.text = getString(R.string.jhoobin)
                // Unlike the other two branches, the name color comes from the theme's
                // colorOnBackground attribute, so it follows the current theme instead of a fixed
                // color resource.
                marketName.setTextColor(requireContext().getThemeColor(R.attr.colorOnBackground))
                marketRequiredText.text = getString(R.string.jhoobin_required)
                marketDownloadButton.setButtonText(getString(R.string.download_jhoobin))
                marketDownloadButton.setOnSafeClickListener {
                    startActivity(
                        navigator.navigateTo(
                            requireActivity(),
                            GalnenorScreen.Url("https://www.charkhoneh.com/?utm_campaign=purchase_required&utm_medium=app&utm_source=galnenor")
                        )
                    )
                }
            }
        }
    }
}
