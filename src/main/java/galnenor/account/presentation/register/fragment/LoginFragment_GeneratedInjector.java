package galnenor.account.presentation.register.fragment;

// Injection graph interface for LoginFragment

public interface LoginFragment_GeneratedInjector {

    /**
     * Called with the fragment to set LoginFragment's injected fields.
     */
    void injectLoginFragment(LoginFragment loginFragment);
}
