package galnenor.account.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups SubscriptionOptionViewModel's binding and key provider. Both nested classes are closed
 * to outside construction.
 */
public final class SubscriptionOptionViewModel_HiltModules {

    private SubscriptionOptionViewModel_HiltModules() {
    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(SubscriptionOptionViewModel vm);
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
