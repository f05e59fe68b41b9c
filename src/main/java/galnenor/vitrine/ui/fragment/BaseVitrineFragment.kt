/*
 * Provides a shared base for vitrine screens, where subclasses supply the toolbar, search field
 * and avatar view. Once the view exists, it routes toolbar navigation to the activity's back
 * dispatcher. Outside the search screen, the search field only opens SearchHomeFragment; on the
 * search screen it stays editable. The user profile view model feeds bindAvatar. The soft keyboard
 * is hidden on attach, hide and re-show.
 */
package galnenor.vitrine.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.MaterialToolbar
import ir.tapsell.plus.VisibilityCallback
import galnenor.base.ui.ads.AdLayoutProvider
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.common.fragment.AdContainerFragment
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.load
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.vitrine.R

internal abstract class BaseVitrineFragment : AdContainerFragment(AdZones.NativeListBanner), VisibilityCallback {
    abstract val toolbar: MaterialToolbar?
    abstract val searchEditText: EditText?
    abstract val avatarImageView: ImageView?
    open val isSearchFragment: Boolean = false
    protected val userViewModel: UserProfileViewModel by viewModels()

    // Overriding abstract properties from AdContainerFragment
    private var adContainerValue: FrameLayout? = null
    override val adContainer: FrameLayout?
        get() = adContainerValue

    private var adLayoutValue: AdLayoutProvider? = null
    override val adLayout: AdLayoutProvider?
        get() = adLayoutValue

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        searchEditText?.apply {
            hint = resources.getString(R.string.vitrine_search)
            // Both the field and its parent open the search screen, so a tap anywhere on the bar
            // navigates.
            if (!isSearchFragment) {
                // Outside the search screen the field only opens the search screen
                (parent as? View)?.setOnSafeClickListener {
                    findFraggerController()?.pushFragment(SearchHomeFragment())
                }
                setOnSafeClickListener {
                    findFraggerController()?.pushFragment(SearchHomeFragment())
                }
                // Unfocusable with no key listener, the field can't take typing or raise the
                // keyboard here.
                isFocusable = false
                isCursorVisible = false
                keyListener = null
            } else {
                isFocusable = true
                isCursorVisible = true
            }
        }
        runWhenStarted {
            // bindAvatar is handed in as the observer, so each emitted profile state redraws the
            // avatar.
            userViewModel.observe(::bindAvatar)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    fun bindAvatar(state: UserProfileViewModel.State) {
        // im_user is passed along with the avatar, which is null when there is no user.
        avatarImageView?.load(R.drawable.im_user, state.user?.avatar)
        // The listener is replaced on every bind so a click sees the latest state.
        avatarImageView?.setOnSafeClickListener {
            BaseVitrineFragmentAvatarClick.onAvatarClick(state, this, it)
        }
    }

    override fun onHide() {
        hideKeyboard()
    }

    override fun onReShow() {
        hideKeyboard()
    }

    private fun hideKeyboard() {
        // Does nothing when the subclass has no search field, because the field's window token is
        // needed to hide the input.
        searchEditText?.let { editText ->
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }
}
