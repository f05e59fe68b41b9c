/*
 * Same LoginViewModel class-name string as the binds key; keepFieldType stays unassigned.
 */
package galnenor.account.presentation.register.viewmodel;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "galnenor.account.presentation.register.viewmodel.LoginViewModel";
    static LoginViewModel keepFieldType;
}
