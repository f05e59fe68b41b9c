/*
 * Lists the analytics events the app can report and pairs each constant with the readable text
 * kept in eventName. The events cover login, search, payments, navigation, design screen actions,
 * ads, notifications, parse errors and subscription promotions.
 */
package galnenor.analytics

/**
 * The text is held in eventName, not in the constant name, and the two differ, so renaming a
 * constant leaves its text unchanged.
 */
enum class AnalyticsEventType(val eventName: String) {
    Login("User Login"),
    OtpRequest("User Login OTP Request"),
    SubscriptionClicked("User Subscription Clicked"),
    VitrineSearch("Vitrine Search"),
    TalarSearch("Talar Search"),
    MyketPayment("Myket Payment"),
    BazaarPayment("CafeBazaar Payment"),
    InAppNavigate("In App Navigation"),
    FastStorageToggle("Fast Storage Toggle"),
    SocialLinkClicked("Social Link Clicked"),
    DesignAdDismiss("Design Screen Ad Dismiss"),
    DesignPhotoExport("Design Screen Photo Export"),
    DesignProjectExport("Design Screen Project Export"),
    DesignProjectImport("Design Screen Project Import"),
    DesignItemsClicked("Design Screen Items Clicked"),
    PhotoCropFormat("Photo Crop Format"),
    AdProviderServiceChanged("Ad Provider Service Changed"),
    PushNotificationBlocked("Push Notification Blocked"),
    KotlinSerializationError("Kotlin Serialization Error"),
    PromotedVitrineCardClick("Promoted Vitrine Card Click"),
    PromotedVitrineCloseCardClick("Promoted Vitrine Close Card Click"),
    PromotedVitrineItemClick("Promoted Vitrine Item Click"),
    ApiResponseParseFailed("Api Response Parse Failed"),
    LowSubscriptionPromotionClicked("Low Subscription Promotion Clicked"),
    NoSubscriptionPromotionClicked("No Subscription Promotion Clicked"),
    /**
     * This constant ends in Click while its eventName ends in Clicked, so the two spellings cannot
     * be swapped for each other.
     */
    NoAccountSubscriptionPromotionClick("No Account Subscription Promotion Clicked"),
    LowSubscriptionPromotionDismissClicked("Low Subscription Promotion Dismiss Clicked"),
    NoSubscriptionPromotionDismissClicked("No Subscription Promotion Dismiss Clicked"),
    NoAccountSubscriptionPromotionDismissClick("No Account Subscription Promotion Dismiss Clicked")
}
