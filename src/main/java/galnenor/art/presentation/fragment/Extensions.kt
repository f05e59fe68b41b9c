/*
 * Lets a text field hide the soft keyboard; if the service lookup gives no InputMethodManager,
 * nothing happens.
 */
package galnenor.art.presentation.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.hideKeyboard(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
