/*
 * An empty class that only declares three Hilt component interfaces; it defines no members or
 * behaviour of its own.
 */
package ir.tapsell.plus;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class HiltViewComponent implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {
}
