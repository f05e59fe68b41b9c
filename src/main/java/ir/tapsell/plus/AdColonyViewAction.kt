/*
 * Holds a view, a request and a kind code as a no-argument callback; invoking it runs one of four
 * view operations chosen by kind, with any unmatched kind running the last branch.
 */
package ir.tapsell.plus

import com.adcolony.sdk.d

class AdColonyViewAction(
    @JvmField val view: d,
    @JvmField val request: WebRequest,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> view.g(request.payload.getString("custom_js"))
            1 -> view.setVisible(request)
            2 -> view.setBounds(request)
            else -> d.d(view, request.payload.getBoolean("transparent"))
        }
    }
}
