/*
 * Defines status levels that Gson reads from their lowercase names and that map to color
 * resources. getColor resolves the color through the static Application.context and returns black
 * while that context is still null.
 */
package com.ma.textgraphy.data.enums

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.ma.textgraphy.Application
import com.ma.textgraphy.R

/**
 * value holds the same lowercase string as the serialized name.
 */
enum class StatusEnum(val value: String){
    @SerializedName("success")
    SUCCESS("success"),
    @SerializedName("info")
    INFO("info"),
    @SerializedName("danger")
    DANGER("danger"),
    @SerializedName("warning")
    WARNING("warning");

    fun getColor(): Int{
        val context = Application.context
        if (context != null)
            return when(this) {
                SUCCESS -> getColor(context, R.color.success)
                INFO -> getColor(context, R.color.info)
                DANGER -> getColor(context, R.color.danger)
                WARNING -> getColor(context, R.color.warning)
            }
        return  Color.BLACK
    }

    private fun getColor(context: Context, colorRes: Int): Int{
        return ContextCompat.getColor(context, colorRes)
    }
}
