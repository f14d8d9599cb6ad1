package app.component;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares nothing itself; subclasses implement ViewModelFactoriesEntryPoint and GeneratedComponent methods.
 */
public abstract class BaseViewModelComponent implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent, ViewModelComponent {
}
