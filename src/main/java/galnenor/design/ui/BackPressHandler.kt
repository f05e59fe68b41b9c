/*
 * Back-press action for the design screen: it closes the open fragment if there is one, otherwise
 * it reports the back click to informCardFacade.
 */
package galnenor.design.ui

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

internal class BackPressHandler(
    private val owner: AppCompatActivity,
    private val designActivity: DesignActivity,
) : (OnBackPressedCallback) -> Unit {
    /**
     * The callback argument is never used, so it stays enabled.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        if (designActivity.fragment != null) {
            designActivity.dismissKeyboard()
            designActivity.popFragment()
        } else designActivity.informCardFacade.onBackClicked()
    }
}
