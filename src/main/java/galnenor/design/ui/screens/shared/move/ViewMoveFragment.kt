/*
 * Shows a panel for moving a layer or sticking it to an edge or centre. It inflates
 * FragmentMoveBinding, caches its child views in lateinit fields, and forwards tab taps, arrow
 * presses, stick buttons and stepper values to MoveViewModel. The view model owns the state. The
 * fragment only renders it, in a runWhenStarted observer that picks which control group is visible
 * and tints the matching tab icon. onCreateView must assign the fields before onViewCreated wires
 * listeners to them, and destroyBinding later drops the binding reference.
 */
package galnenor.design.ui.screens.shared.move

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.design.R
import galnenor.design.databinding.FragmentMoveBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.utils.TouchRepeatListener
import galnenor.design.ui.widget.StepperTouchView

@AndroidEntryPoint
class ViewMoveFragment : Hilt_ViewMoveFragment() {
    /**
     * Scoped to this fragment through viewModels(), so it is kept across configuration changes but
     * not shared with the host activity.
     */
    private val moveViewModel: MoveViewModel by viewModels()

    /**
     * Overrides a member of the superclass and is assigned to the close icon during inflation, so
     * reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    override lateinit var closeView: View

    /**
     * Child views copied out of the binding once in onCreateView, then read by the listeners and
     * the state observer without going through the binding again.
     */
    private lateinit var moveImage: ImageView
    private lateinit var stickImage: ImageView
    private lateinit var upImage: ImageView
    private lateinit var bottomImage: ImageView
    private lateinit var rightImage: ImageView
    private lateinit var leftImage: ImageView
    private lateinit var stepperTouchView: StepperTouchView
    private lateinit var stickUpImage: ImageView
    private lateinit var stickBottomImage: ImageView
    private lateinit var stickCenterHorizontalImage: ImageView
    private lateinit var stickCenterVerticalImage: ImageView
    private lateinit var stickRightImage: ImageView
    private lateinit var stickLeftImage: ImageView
    private lateinit var moveLayout: LinearLayout
    private lateinit var stickTopLayout: LinearLayout
    private lateinit var stickBottomLayout: LinearLayout

    /**
     * Nullable so destroyBinding can release it; onCreateView reads it with !! directly after
     * assigning it, where it cannot be null.
     */
    private var binding: FragmentMoveBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentMoveBinding.inflate(inflater, container, false).also { binding ->
            closeView = binding.closeImageView
            moveLayout = binding.moveLinearLayout
            stickBottomLayout = binding.stickBottomLinearLayout
            stickTopLayout = binding.stickTopLinearLayout
            moveImage = binding.moveImage
            stickImage = binding.stickImage
            upImage = binding.topImageView
            bottomImage = binding.downImageView
            rightImage = binding.rightImageView
            leftImage = binding.leftImageView
            stepperTouchView = binding.stepperTouchView
            stickUpImage = binding.stickTopImageView
            stickBottomImage = binding.stickBottomImageView
            stickCenterHorizontalImage = binding.stickCenterImageView
            stickCenterVerticalImage = binding.stickCenterVerticalImageView
            stickRightImage = binding.stickRightImageView
            stickLeftImage = binding.stickLeftImageView
            // Consume all touches so they do not reach views behind this panel
            binding.root.setOnTouchListener { _, _ -> true }
            applyNavigationPadding(binding.navigationBarOverlay,
                binding.navigationBar, binding.navigationBar2
            )
        }
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on every lateinit field having been assigned in onCreateView; calling this wiring
        // before inflation would throw on the first unassigned property.
        moveImage.setOnSafeClickListener(::onMoveImageClicked)
        stickImage.setOnSafeClickListener(::onStickImageClicked)
        stepperTouchView.setOnValueChangeListener(::onMoveStepChanged)
        registerMoveImageClickListeners()
        registerStickImageListeners()

        // Each emitted state re-renders the whole panel. With layout Move, moveLayout and the
        // stepper pass true to visibleIf and moveImage is tinted colorSecondary, while both stick
        // layouts pass false and stickImage gets colorOnBackground. With Stick the results are
        // reversed.
        runWhenStarted {
            moveViewModel.observe { state ->
                moveLayout.visibleIf(state.layout == MoveViewModel.State.ActiveLayout.Move)
                stepperTouchView.visibleIf(state.layout == MoveViewModel.State.ActiveLayout.Move)
                stickBottomLayout.visibleIf(state.layout == MoveViewModel.State.ActiveLayout.Stick)
                stickTopLayout.visibleIf(state.layout == MoveViewModel.State.ActiveLayout.Stick)
                moveImage.setColorFilter(
                    requireContext().getThemeColor(
                        if (state.layout == MoveViewModel.State.ActiveLayout.Move) R.attr.colorSecondary else R.attr.colorOnBackground
                    )
                )
                stickImage.setColorFilter(
                    requireContext().getThemeColor(
                        if (state.layout == MoveViewModel.State.ActiveLayout.Stick) R.attr.colorSecondary else R.attr.colorOnBackground
                    )
                )
            }
        }
    }

    /**
     * Each of the six buttons sends its own StickType to stickClicked, whereas the Stick tab icon
     * calls stickClicked with no argument. These use plain setOnClickListener rather than
     * setOnSafeClickListener.
     */
    private fun registerStickImageListeners() {
        stickUpImage.setOnClickListener {
            moveViewModel.stickClicked(LayerUpdateModel.ViewStick.StickType.Top)
        }
        stickBottomImage.setOnClickListener {
            moveViewModel.stickClicked(LayerUpdateModel.ViewStick.StickType.Bottom)
        }
        stickCenterHorizontalImage.setOnClickListener {
            moveViewModel.stickClicked(LayerUpdateModel.ViewStick.StickType.CenterHorizontal)
        }
        stickCenterVerticalImage.setOnClickListener {
            moveViewModel.stickClicked(LayerUpdateModel.ViewStick.StickType.CenterVertical)
        }
        stickRightImage.setOnClickListener {
            moveViewModel.stickClicked(LayerUpdateModel.ViewStick.StickType.Right)
        }
        stickLeftImage.setOnClickListener {
            moveViewModel.stickClicked(LayerUpdateModel.ViewStick.StickType.Left)
        }
    }

    /**
     * All four arrows get a TouchRepeatListener built with the same arguments, 300 and 10.
     * Changing the numbers on one arrow changes only that arrow's behaviour, and each callback
     * just calls the matching view model method.
     */
    private fun registerMoveImageClickListeners() {
        upImage.setOnTouchListener(TouchRepeatListener(300, 10) { moveUpClickListener() })
        bottomImage.setOnTouchListener(
            TouchRepeatListener(
                300, 10
            ) { moveBottomClickListener() }
        )
        leftImage.setOnTouchListener(
            TouchRepeatListener(
                300, 10
            ) { moveLeftClickListener() }
        )
        rightImage.setOnTouchListener(
            TouchRepeatListener(
                300, 10
            ) { moveRightClickListener() }
        )
    }

    private fun moveUpClickListener() {
        moveViewModel.topClicked()
    }

    private fun moveBottomClickListener() {
        moveViewModel.bottomClicked()
    }

    private fun moveLeftClickListener() {
        moveViewModel.leftClicked()
    }

    private fun moveRightClickListener() {
        moveViewModel.rightClicked()
    }

    private fun onMoveImageClicked(view: View) {
        moveViewModel.moveClicked()
    }

    private fun onStickImageClicked(view: View) {
        moveViewModel.stickClicked()
    }

    /**
     * Passes each value from the stepper to the view model unchanged; this fragment applies no
     * range check of its own.
     */
    private fun onMoveStepChanged(step: Int) {
        moveViewModel.moveStepChanged(step)
    }

    /**
     * Only clears the binding reference; the lateinit view fields keep pointing at the old views
     * until the next onCreateView reassigns them.
     */
    override fun destroyBinding() {
        binding = null
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment reads nothing from its arguments.
         */
        fun create(): ViewMoveFragment = ViewMoveFragment()
    }
}
