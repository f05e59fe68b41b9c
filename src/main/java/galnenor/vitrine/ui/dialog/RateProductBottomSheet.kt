/*
 * Shows a bottom sheet where the user rates a product with stars and an optional comment,
 * prefilled from the arguments that create stores. Pressing the button checks login and a nonzero
 * rate, then hands the product id, rate and comment to the view model. Each DeferredData state the
 * view model emits goes to updateForDeferredData, which dismisses on success, toggles loading and
 * cancelability, and sends failures to showRequestError. Field errors appear on the comment layout
 * and rate error view; other failures swap the form for a response view in frameLayout.
 */
package galnenor.vitrine.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.onRetrieve
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.shake
import galnenor.base.ui.util.checkApiInputErrors
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.util.bundleOf
import galnenor.domain.model.ApiError
import galnenor.domain.util.galnenorAccount
import galnenor.vitrine.R
import galnenor.vitrine.ui.viewmodel.ProductRateViewModel
import galnenor.vitrine.ui.widget.StarRateView

@AndroidEntryPoint
class RateProductBottomSheet : Hilt_RateProductBottomSheet(R.layout.dialog_rate) {

    private val viewModel by viewModels<ProductRateViewModel>()
    private lateinit var starRateView: StarRateView
    private lateinit var rateCommentLayout: TextInputLayout
    private lateinit var rateErrorView: TextView
    private lateinit var rateCommentInput: TextInputEditText
    private lateinit var frameLayout: FrameLayout
    private lateinit var linearLayout: LinearLayout
    private lateinit var rateButton: PrimaryButton
    private lateinit var commentLength: TextView

    @Suppress("UNUSED_PARAMETER")
    private fun onRateClick(view: View) {
        submitRate()
    }

    private fun submitRate() {
        // A logged-out user is sent to the Register screen and nothing is submitted.
        if (!galnenorAccount.isLoggedIn()) {
            startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Register))
            return
        }
        // Clears any rate error from an earlier failed attempt before validating again.
        rateErrorView.gone()
        // A rate of 0 means no star is selected, so the view shakes and no request is made.
        if (starRateView.rate == 0) {
            starRateView.shake()
            return
        }
        viewModel.rateButtonClicked(
            requireArguments().getInt("id"),
            starRateView.rate,
            rateCommentInput.text.toString()
        )
    }

    /**
     * Matches the Boolean callback that parseApiResponse takes; the value is ignored and the same
     * login and rate checks run again.
     */
    fun resubmitRate(@Suppress("UNUSED_PARAMETER") isLoggedIn: Boolean) {
        submitRate()
    }

    /**
     * The Unit parameter lets this be passed as a function reference to onRetrieve.
     */
    fun dismissSheet(@Suppress("UNUSED_PARAMETER") unit: Unit) = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        starRateView = view.findViewById(R.id.rateStarRateView)
        rateCommentLayout = view.findViewById(R.id.rateCommentInputLayout)
        rateErrorView = view.findViewById(R.id.rateErrorView)
        rateCommentInput = view.findViewById(R.id.rateCommentInput)
        frameLayout = view.findViewById(R.id.rateFrameLayout)
        linearLayout = view.findViewById(R.id.rateLinearLayout)
        rateButton = view.findViewById(R.id.rateButton)
        commentLength = view.findViewById(R.id.rateCommentLength)
        rateCommentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cut an over-long insertion down to 200 characters
                if (count > 200) {
                    // The check is on the size of one insertion, not the total length: pasting 250
                    // characters into an empty field sets the first 200, and the re-fired callback
                    // sees count 200, so it does not cut again.
                    rateCommentInput.setText(s.toString().take(200))
                }
                // Counter shows current length over 200 with localized digits.
                commentLength.text = MessageFormat.format("{0}/{1}", rateCommentInput.length().localized(), 200.localized())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Keys match those written by create; a missing rate reads as 0, leaving no star selected.
        val rate = requireArguments().getInt("rate")
        val comment = requireArguments().getString("comment")
        // The watcher is already attached, so setting the prefilled comment also updates the
        // length counter.
        rateCommentInput.setText(comment)
        starRateView.rate = rate
        rateButton.setOnSafeClickListener(::onRateClick)
        // Observation starts only once the fragment is resumed.
        runWhenResumed {
            viewModel.observe { updateForDeferredData(it) }
        }
    }

    fun updateForDeferredData(data: DeferredData<Unit>) {
        // Every new state brings the form back and hides the response view that showRequestError
        // may have shown.
        linearLayout.visible()
        frameLayout.gone()
        data.onRetrieve(::dismissSheet)
        data.onRequestFailure { showRequestError(data, it) }
        // While loading, the sheet cannot be cancelled by back or outside touch.
        isCancelable = !data.isLoading()
        rateButton.showLoading(data is Fetching)
    }

    fun showRequestError(data: DeferredData<Unit>, apiError: ApiError) {
        val errors = apiError.errors
        // No per-field errors: the form is hidden but keeps its space, and the response view takes
        // over with resubmitRate as its retry callback.
        if (errors == null) {
            linearLayout.invisible()
            frameLayout.visible()
            frameLayout.parseApiResponse(data, ::ignoreResult, ::resubmitRate)
            return
        }
        // Errors keyed "comment" and "rate" go to the matching views.
        checkApiInputErrors(
            errors,
            mapOf(
                "comment" to rateCommentLayout,
                "rate" to rateErrorView
            )
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreResult(unit: Unit) = Unit

    companion object {
        fun create(productId: Int, rate: Int, myComment: String?): RateProductBottomSheet {
            return RateProductBottomSheet().apply {
                arguments = bundleOf(
                    "id" to productId,
                    "rate" to rate,
                    "comment" to myComment
                )
            }
        }
    }
}
