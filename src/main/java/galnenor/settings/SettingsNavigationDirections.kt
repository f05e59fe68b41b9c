/*
 * Supplies the NavDirections for the settings navigation actions, each pairing an action id with a
 * Bundle of arguments. The companion factory functions are the entry points. Two actions carry an
 * argument and get their own data classes that build the Bundle when it is read. Every other
 * action wraps only its id in ActionOnlyNavDirections, so it carries no arguments.
 */
package galnenor.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import galnenor.settings.domain.AboutUsTextType

class SettingsNavigationDirections private constructor() {
    /**
     * The about-text type travels under the key "textType", which the destination must read with
     * the same name.
     */
    data class ActionGlobalAboutApiFragment(
        val textType: AboutUsTextType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_aboutApiFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so a caller that changes it does not affect
                // later reads.
                val result = Bundle()
                // The branch depends on the declared class of AboutUsTextType, not on the value,
                // so every instance takes the same path. An enum class takes the Serializable
                // branch because java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
                    result.putParcelable("textType", this.textType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
                    result.putSerializable("textType", this.textType as Serializable)
                } else {
                    // This fails when arguments is read, not when the object is constructed.
                    throw UnsupportedOperationException(
                        AboutUsTextType::class.java.name + " must implement Parcelable or" +
                                " Serializable or must be an Enum.",
                    )
                }
                return result
            }

        @Suppress("CyclomaticComplexMethod")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionGlobalAboutApiFragment

            return textType == other.textType
        }

        /**
         * The hash uses the same single field that equals compares, so equal directions hash
         * alike.
         */
        override fun hashCode(): Int = textType.hashCode()

        override fun toString(): String = "ActionGlobalAboutApiFragment(textType=$textType)"
    }

    /**
     * Defaults to false, and the companion factory repeats this default.
     */
    data class ActionGlobalPopPermissionFragment(val shouldDismissOnGranted: Boolean = false) :
        NavDirections {
        override val actionId: Int = R.id.action_global_pop_permissionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the argument name the permission destination expects.
                result.putBoolean("shouldDismissOnGranted", this.shouldDismissOnGranted)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionGlobalPopPermissionFragment

            return shouldDismissOnGranted == other.shouldDismissOnGranted
        }

        override fun hashCode(): Int = shouldDismissOnGranted.hashCode()

        override fun toString(): String =
            "ActionGlobalPopPermissionFragment(shouldDismissOnGranted=$shouldDismissOnGranted)"
    }

    companion object {
        fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections =
            ActionGlobalAboutApiFragment(textType)

        /**
         * This action and the others like it carry only their id, with an empty argument set.
         */
        fun actionGlobalAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_aboutFragment)

        fun actionGlobalApproveRemoveDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_approve_remove_dialog)

        fun actionGlobalBackupDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_backup_dialog)

        fun actionGlobalBackupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_backup_fragment)

        fun actionGlobalManageStorageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_manage_storage_fragment)

        fun actionGlobalManageStorageFragmentPop(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_manage_storage_fragment_pop)

        fun actionGlobalPopAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_pop_aboutFragment)

        fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_pop_moveDirectoryFragment)

        fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false): NavDirections =
            ActionGlobalPopPermissionFragment(shouldDismissOnGranted)

        fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_permissionFragment_to_moveNewDirectoryFragment)
    }
}
