package galnenor.account.presentation.register.viewmodel;

public final class SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    /**
     * Must equal SignupViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "galnenor.account.presentation.register.viewmodel.SignupViewModel";
    static SignupViewModel keepFieldType;
}
