/*
 * Same OTPViewModel class-name string as the binds key; keepFieldType stays unassigned.
 */
package galnenor.account.presentation.register.viewmodel;

public final class OTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "galnenor.account.presentation.register.viewmodel.OTPViewModel";
    static OTPViewModel keepFieldType;
}
