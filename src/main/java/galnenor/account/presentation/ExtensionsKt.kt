/*
 * Provides presentation helpers for the account screens: a text-change listener factory, a builder
 * for the subscription payment URL, and a formatter that turns a PaymentPrice into styled text.
 * toSpannable first builds the plain string and records where each part sits as PriceSpan entries,
 * then creates the SpannableString and applies size, strikethrough and colour spans over those
 * ranges.
 */
@file:JvmName("ExtensionsKt")

package galnenor.account.presentation

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan

import androidx.core.content.ContextCompat

import galnenor.account.R
import galnenor.account.domain.model.PaymentPrice
import galnenor.base.ui.util.previousIndex
import galnenor.base.ui.util.localized
import galnenor.domain.util.galnenorAccount

/**
 * Returns a TextWatcher that forwards only onTextChanged; the before and after callbacks do
 * nothing.
 */
fun doOnEditTextChanged(action: (String) -> Unit) = object : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    // A null sequence reaches the action as the text "null", because Kotlin's toString on null
    // gives that string.
    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        action(p0.toString())
    }
}

/**
 * The receiver Int becomes the item query value; for user 7, receiver 42 and coupon SAVE the URL
 * ends in /payment/7?item=42&coupon=SAVE.
 */
fun Int.subscriptionUrl(coupon: String?): String {
    // With no signed-in user the path uses 0 as the user id.
    val userId = galnenorAccount.currentAccount.user?.id ?: 0
    val httpsUrl = "https://payments.example/restapi/v2/subscribe/payment/$userId?item="
    val url = "$httpsUrl$this"
    // A null coupon leaves the URL without a coupon parameter.
    return coupon?.let { "$url&coupon=$it" } ?: url
}

/**
 * Range positions must be taken before each append, because previousIndex is read from the builder
 * at that moment.
 */
fun PaymentPrice.toSpannable(context: Context): SpannableString {
    // Splitting on spaces gives the number and any trailing words; for "120 EUR" the list has two
    // entries, so the normal span spans the 3 characters of "120".
    val currentPriceList = currentPrice.split(" ")

    val spansToAdd = mutableListOf<PriceSpan>()
    val stringBuilder = StringBuilder()
    // Calc possible span for strike through old price
    oldPrice?.let {
        val it = it.toInt().localized(separate = true)
        val start = stringBuilder.previousIndex
        val end = stringBuilder.previousIndex + (it.length)
        spansToAdd.add(PriceSpan(start, end))
        // The four spaces separate this price from the next part and stay outside the struck
        // range.
        stringBuilder.append("$it    ")
    }

    // Gets the same shrunk, struck and red treatment as the old price, placed after it when both
    // exist.
    beforeCouponPrice?.let {
        val it = it.toInt().localized(separate = true)
        val start = stringBuilder.previousIndex
        val end = stringBuilder.previousIndex + (it.length)
        spansToAdd.add(PriceSpan(start, end))
        stringBuilder.append("$it    ")
    }

    // Calc normal price span
    val normalPriceSpan = PriceSpan(
        stringBuilder.previousIndex,
        stringBuilder.previousIndex + (currentPriceList[0].length)
    )
    stringBuilder.append("${currentPrice.localized()}")

    // Calc span for the trailing text after the price
    if (currentPriceList.size > 1) {
        // The trailing word range is taken after the append, ending at previousIndex and reaching
        // back the length of the last word; both flags are false, so it is only shrunk.
        spansToAdd.add(
            PriceSpan(stringBuilder.previousIndex - currentPriceList.last().length, stringBuilder.previousIndex, false, false)
        )
    }

    // The normal price gets a 1.1 size span with no strike or colour.
    val sp = SpannableString(stringBuilder.toString())
    sp.setSpan(
        RelativeSizeSpan(1.1f),
        normalPriceSpan.start,
        normalPriceSpan.end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Each recorded range is shrunk to 0.8, then struck and coloured according to its flags.
    spansToAdd.forEach {
        sp.setSpan(
            RelativeSizeSpan(0.8f),
            it.start,
            it.end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (it.shouldStrike) {
            sp.setSpan(
                StrikethroughSpan(),
                it.start,
                it.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (it.shouldSetColor) {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_default))
            sp.setSpan(
                colorSpan,
                it.start,
                it.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return sp
}
