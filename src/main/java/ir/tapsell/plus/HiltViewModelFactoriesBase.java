package ir.tapsell.plus;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view model component's type: HiltViewModelFactory reads the view model map through it.
 * ViewModelComponent implements it.
 */
public abstract class HiltViewModelFactoriesBase implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
