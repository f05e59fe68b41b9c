/*
 * Same class-name string for LoginActivityViewModel as the binds key; keepFieldType is never
 * assigned here.
 */
package galnenor.account.presentation.register.viewmodel;

public final class LoginActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "galnenor.account.presentation.register.viewmodel.LoginActivityViewModel";
    static LoginActivityViewModel keepFieldType;
}
