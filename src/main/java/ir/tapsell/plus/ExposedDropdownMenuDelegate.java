/*
 * Drives the end icon of a text input layout that shows an exposed dropdown over an
 * AutoCompleteTextView. setUp builds the fade animators and fetches the accessibility manager,
 * onEditTextAttached attaches touch and dismiss listeners to the field, and tearDown removes them.
 * setUp must run before afterEditTextChanged, onPopulateAccessibilityEvent or setDropDownOpen,
 * because those dereference the manager or the animators. The open state lives in isDropDownOpen,
 * while isDropDownTouched and lastTouchTime let a toggle from an accessibility event swallow one
 * further toggle that arrives within 300 ms.
 */
package ir.tapsell.plus;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownMenuDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    /**
     * Assigned only in setDropDownOpen. It is reported as the icon's checked state and decides
     * whether a toggle shows or dismisses the popup.
     */
    public boolean isDropDownOpen;
    public boolean isDropDownPressed;
    /**
     * Set right after an accessibility-event toggle. A second toggle arriving within 300 ms clears
     * this flag instead of reversing the first toggle.
     */
    public boolean isDropDownTouched;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final io.sentry.android.core.b2 clickListener = new io.sentry.android.core.b2(this, 7);
    /**
     * Starts at Long.MAX_VALUE. Before any accessibility toggle, uptime minus this value is
     * therefore negative, and the touch flag is cleared.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    public final FocusChangeDispatcher focusChangeListener = new FocusChangeDispatcher(this, 1);
    public final DropDownTouchExplorationListener touchExplorationListener = new DropDownTouchExplorationListener(this);
    public final TimeInterpolator easingInterpolator;

    public ExposedDropdownMenuDelegate(ComposeAccessibilityView layout) {
        super(layout);
        // Fade-in and fade-out read the same theme attribute and differ only in the default
        // passed, 67 versus 50.
        fadeInDuration = MotionResolver.resolveDuration(layout.getContext(), com.google.android.material.R.attr.motionDurationShort3, 67);
        fadeOutDuration = MotionResolver.resolveDuration(layout.getContext(), com.google.android.material.R.attr.motionDurationShort3, 50);
        easingInterpolator = MotionResolver.resolveInterpolator(layout.getContext(), com.google.android.material.R.attr.motionEasingLinearInterpolator, Easings.LINEAR);
    }

    /**
     * Flips the open state and shows or dismisses the popup, unless a recent accessibility toggle
     * set isDropDownTouched. In that case it only clears the flag. Example: an event toggle at
     * t=1000 sets lastTouchTime to 1000. A call at t=1200 sees an elapsed time of 200, finds the
     * flag set, clears it and toggles nothing. A call at t=1400 sees 400, drops the flag and
     * toggles.
     */
    public final void toggleDropDownFromTouch() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - this.lastTouchTime;
        // A negative gap means no accessibility toggle has happened yet. Either that or a gap over
        // 300 ms ends the suppression.
        if (elapsed < 0 || elapsed > 300) {
            this.isDropDownTouched = false;
        }
        if (!this.isDropDownTouched) {
            setDropDownOpen(!this.isDropDownOpen);
            if (this.isDropDownOpen) {
                this.autoCompleteTextView.requestFocus();
                this.autoCompleteTextView.showDropDown();
            } else {
                this.autoCompleteTextView.dismissDropDown();
            }
        } else {
            this.isDropDownTouched = false;
        }
    }

    @Override
    public final void afterEditTextChanged() {
        // With touch exploration on, an editable field whose end icon lacks focus has its popup
        // dismissed on each text change.
        if (this.accessibilityManager.isTouchExplorationEnabled() && TextFieldUtils.isEditable(this.autoCompleteTextView) && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new io.sentry.a5(this, 29));
    }

    @Override
    public final int getIconContentDescription() {
        return com.google.android.material.R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return com.google.android.material.R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return this.touchExplorationListener;
    }

    @Override
    public final boolean isBoxBackgroundModeSupported(int mode) {
        // Mode 0 is the only box background mode reported as unsupported.
        return mode != 0;
    }

    @Override
    public final boolean isIconActivated() {
        return this.isDropDownPressed;
    }

    @Override
    public final boolean isIconChecked() {
        return this.isDropDownOpen;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText leaves autoCompleteTextView null and skips all wiring.
        // toggleDropDownFromTouch then returns early and tearDown does nothing.
        if (editText instanceof AutoCompleteTextView) {
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
            this.autoCompleteTextView = autoCompleteTextView;
            autoCompleteTextView.setOnTouchListener(new TouchListenerWrapper(this, 1));
            this.autoCompleteTextView.setOnDismissListener(new DropDownDismissListener(this));
            this.autoCompleteTextView.setThreshold(0);
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.setErrorIconDrawable(null);
            // Input type 0 is TYPE_NULL and value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO. Under touch
            // exploration, a field that takes no typed input hides the end icon from accessibility
            // services. accessibilityManager must already have been set by setUp.
            if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
                this.endIconView.setImportantForAccessibility(2);
            }
            textInputLayout.setEndIconVisible(true);
            return;
        }
        io.sentry.f0.c("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // A non-editable field is announced as a Spinner, and any hint text shown is removed from
        // the node.
        if (!TextFieldUtils.isEditable(this.autoCompleteTextView)) {
            accessibilityNodeInfoCompat.setClassName(Spinner.class.getName());
        }
        if (accessibilityNodeInfoCompat.isShowingHintText()) {
            accessibilityNodeInfoCompat.setHintText(null);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled() && !TextFieldUtils.isEditable(this.autoCompleteTextView)) {
            // Types 32768 and 8 are accessibility-focus and view-focus events. They toggle only
            // when the state says open but no popup is showing, which brings the state back in
            // line by closing it. Type 1, a click, always toggles.
            boolean shouldToggle = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8) && this.isDropDownOpen && !this.autoCompleteTextView.isPopupShowing();
            if (accessibilityEvent.getEventType() == 1 || shouldToggle) {
                toggleDropDownFromTouch();
                // Marking the toggle as event-driven after it runs makes the next toggle within
                // 300 ms a no-op.
                this.isDropDownTouched = true;
                this.lastTouchTime = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        // Each animator gets its own AnimatorUpdateDispatcher with selector 3 and shares the same
        // interpolator. Only fade-out also receives an AnimatorListenerDispatcher.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeIn.setInterpolator(this.easingInterpolator);
        fadeIn.setDuration(this.fadeInDuration);
        fadeIn.addUpdateListener(new AnimatorUpdateDispatcher(this, 3));
        this.fadeInAnimator = fadeIn;
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOut.setInterpolator(this.easingInterpolator);
        fadeOut.setDuration(this.fadeOutDuration);
        fadeOut.addUpdateListener(new AnimatorUpdateDispatcher(this, 3));
        this.fadeOutAnimator = fadeOut;
        fadeOut.addListener(new AnimatorListenerDispatcher(this, 3));
        // The accessibility manager is fetched here, not in the constructor, so every method that
        // reads it depends on setUp having run first.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    /**
     * Does nothing when the state is unchanged, so repeated calls do not restart the animation.
     * Otherwise it records the new state, cancels any running fade-in and starts fade-out,
     * whichever direction the change goes.
     */
    public final void setDropDownOpen(boolean open) {
        if (this.isDropDownOpen != open) {
            this.isDropDownOpen = open;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }
}
