/*
 * Declares each preference key as a singleton carrying its stored key string and the default that
 * is returned when nothing is stored. The type argument decides which PrefStorage branch reads and
 * writes the value. A nullable type marks values that may be absent.
 */
package galnenor.base.data.storage

/**
 * SharedPreferences stores the key string, not the object name, so changing the string leaves
 * previously saved values unread.
 */
sealed class PrefStorageKeyData<T>(
    val key: String,
    val defaultValue: T
) {
    // Subscription promotion dismiss state keys
    data object SubscriptionPromotionDesignDismissState : PrefStorageKeyData<String?>("SubscriptionPromotionDesignDismissState", null)
    data object SubscriptionPromotionSplashDismissState : PrefStorageKeyData<String?>("SubscriptionPromotionSplashDismissState", null)
    data object SubscriptionPromotionVitrineDismissState : PrefStorageKeyData<String?>("SubscriptionPromotionVitrineDismissState", null)
    data object SubscriptionPromotionAccountDismissState : PrefStorageKeyData<String?>("SubscriptionPromotionAccountDismissState", null)

    // Subscription promotion time keys
    data object LatestDesignSubscriptionPromotionTime : PrefStorageKeyData<Long?>("LatestDesignSubscriptionPromotionTime", null)
    /**
     * These are stored as primitive longs. The null default makes reads return null until a time
     * is saved.
     */
    data object LatestSplashSubscriptionPromotionTime : PrefStorageKeyData<Long?>("LatestSplashSubscriptionPromotionTime", null)
    data object LatestVitrineSubscriptionPromotionTime : PrefStorageKeyData<Long?>("LatestVitrineSubscriptionPromotionTime", null)
    data object LatestAccountSubscriptionPromotionTime : PrefStorageKeyData<Long?>("LatestAccountSubscriptionPromotionTime", null)

    data object PreviousLoginId : PrefStorageKeyData<String?>("PreviousLoginId", null)
    data object LiquidGlassNoticeCount : PrefStorageKeyData<Int>("LiquidGlassNoticeCount", 0)
    
    data object IsMovingNewDirectoryDone : PrefStorageKeyData<Boolean>("IsPhotoSegmentationDone", false)
    data object IsFastStorageDismissed : PrefStorageKeyData<Boolean>("IsFastStorageDismissed", false)
    /**
     * Unlike the other flags, this one is nullable, so a missing value can be told apart from an
     * explicit false.
     */
    data object IsMovingDirectoryEnabled : PrefStorageKeyData<Boolean?>("IsMovingDirectoryEnabled", null)
    data object IsMovedDirectoryWarned : PrefStorageKeyData<Boolean>("IsMovedDirectoryWarned", false)
}
