package galnenor.account.presentation.viewmodel;

public final class SubscriptionOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * Must equal SubscriptionOptionViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "galnenor.account.presentation.viewmodel.SubscriptionOptionViewModel";
    static SubscriptionOptionViewModel keepFieldType;
}
