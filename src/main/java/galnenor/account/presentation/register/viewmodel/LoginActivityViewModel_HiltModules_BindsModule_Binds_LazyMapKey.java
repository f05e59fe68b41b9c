/*
 * Stores LoginActivityViewModel's fully qualified name as a string; keepFieldType is never
 * assigned here.
 */
package galnenor.account.presentation.register.viewmodel;

public final class LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "galnenor.account.presentation.register.viewmodel.LoginActivityViewModel";
    static LoginActivityViewModel keepFieldType;
}
