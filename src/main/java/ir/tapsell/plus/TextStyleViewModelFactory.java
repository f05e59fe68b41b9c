package ir.tapsell.plus;

import java.util.List;

import galnenor.design.ui.screens.text.style.TextStyleViewModel;

/**
 * The list is supplied by the caller at creation time, while the color repository comes from the
 * parent component.
 */
public final class TextStyleViewModelFactory implements TextStyleViewModel.TextStyleViewModelAssistedFactory {
	public final AppComponent appComponent;

	public TextStyleViewModelFactory(final AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final TextStyleViewModel create(final List list) {
		return new TextStyleViewModel(appComponent.parentComponent.colorRepository(),
					      list);
	}
}
