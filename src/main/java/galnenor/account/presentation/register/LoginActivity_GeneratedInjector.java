package galnenor.account.presentation.register;

// Injection graph interface for LoginActivity

public interface LoginActivity_GeneratedInjector {

    /**
     * inject() casts generatedComponent() to this type and calls this method with the activity.
     */
    void injectLoginActivity(LoginActivity loginActivity);
}
