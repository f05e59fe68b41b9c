/*
 * Carries the single isPromoted flag for the payment screen. It converts that flag to and from a
 * Bundle or a SavedStateHandle, using the same key in both directions.
 */
package galnenor.account.presentation.profile.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class PaymentFragmentArgs(
  public val isPromoted: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPromoted", this.isPromoted)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isPromoted", this.isPromoted)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read from it.
      bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
      val __isPromoted : Boolean
      // A missing key falls back to the declared default, so an empty bundle gives isPromoted
      // false.
      if (bundle.containsKey("isPromoted")) {
        __isPromoted = bundle.getBoolean("isPromoted")
      } else {
        __isPromoted = false
      }
      return PaymentFragmentArgs(__isPromoted)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
      val __isPromoted : Boolean?
      if (savedStateHandle.contains("isPromoted")) {
        __isPromoted = savedStateHandle["isPromoted"]
        // A key that is present but holds null is rejected rather than defaulted, unlike a key
        // that is missing.
        if (__isPromoted == null) {
          throw IllegalArgumentException("Argument \"isPromoted\" of type boolean does not support null values")
        }
      } else {
        __isPromoted = false
      }
      return PaymentFragmentArgs(__isPromoted)
    }
  }
}
