package ir.tapsell.plus;

import java.util.List;

import galnenor.design.ui.screens.text.style.TextStyleViewModel;

/**
 * The list is supplied by the caller at creation time, while the layer update use case comes from the
 * parent component.
 */
public final class TextStyleViewModelFactory implements TextStyleViewModel.TextStyleViewModelAssistedFactory {
	public final SwitchingProviders appComponent;

	public TextStyleViewModelFactory(final SwitchingProviders appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final TextStyleViewModel create(final List list) {
		return new TextStyleViewModel(appComponent.activityComponent.publishLayerUpdateUseCase(),
					      list);
	}
}
