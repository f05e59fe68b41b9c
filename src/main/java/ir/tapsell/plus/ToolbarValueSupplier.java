/*
 * Returns one part of a SimpleToolbar through a static finder chosen by index. 0 gives the snack
 * bar holder, 1 its text view, 2 its button, and any other index the app bar. Each invoke repeats
 * the lookup.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.base.ui.widget.layout.SimpleToolbar;

public final class ToolbarValueSupplier implements Function0<Object> {
	public final int index;
	public final SimpleToolbar toolbar;

	public ToolbarValueSupplier(final SimpleToolbar toolbar,
								final int index) {
		this.index = index;
		this.toolbar = toolbar;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				return SimpleToolbar.findSnackBarHolder(
						toolbar);

			case 1:
				return SimpleToolbar.findSnackTextView(
						toolbar);

			case 2:
				return SimpleToolbar.findSnackButton(
						toolbar);

			default:
				return SimpleToolbar.findAppBar(
						toolbar);
		}
	}
}
