/*
 * Replays one of two Material 3 composable calls with arguments captured at construction, acting
 * as a Function2 of (Composer, changed). The constructor used fixes kind. The search-bar
 * constructor sets 1, and invoke then calls InputField on the stored SearchBarDefaults. The chip
 * constructor sets 0, and invoke then calls ChipKt.InputChip. Both branches share one set of
 * fields whose names join the two meanings, and invoke casts each Object field back to the type
 * its branch needs before returning Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ChipComposableLambda implements Function2 {
    /**
     * 0 selects InputChip; any other value falls to the InputField branch.
     */
    public final int kind;
    /**
     * Holds the onClick Function0 for kind 0 and the SearchBarDefaults receiver for kind 1.
     */
    public final Object onClickOrDefaults;
    public final Object avatarOrQuery;
    public final Object shapeOrQueryChange;
    public final Object colorsOrSearch;
    /**
     * Chip selected state for kind 0, search bar active state for kind 1.
     */
    public final boolean selectedOrActive;
    public final Object elevationOrActiveChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 content;
    /**
     * Holds a BorderStroke for kind 0 and TextFieldColors for kind 1.
     */
    public final Object borderOrColors;
    public final MutableInteractionSource interactionSource;
    /**
     * Despite their names, these three ints fill the three trailing int positions after the
     * composer: the first two pass through updateChangedFlags, and the third is passed as given.
     */
    public final int tonalElevation;
    public final int shadowElevation;
    public final int windowInsets;

    public ChipComposableLambda(final SearchBarDefaults searchBar, final String query, final Function1 onQueryChange, final Function1 onSearch, final boolean active, final Function1 onActiveChange, Modifier modifier, final boolean enabled, final Function2 leadingIcon, final Function2 trailingIcon, final Function2 content, final TextFieldColors colors, final MutableInteractionSource interactionSource, final int tonalElevation, final int shadowElevation, final int windowInsets) {
      this.kind = 1;
      this.onClickOrDefaults = searchBar;
      this.avatarOrQuery = query;
      this.shapeOrQueryChange = onQueryChange;
      this.colorsOrSearch = onSearch;
      this.selectedOrActive = active;
      this.elevationOrActiveChange = onActiveChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.content = content;
      this.borderOrColors = colors;
      this.interactionSource = interactionSource;
      this.tonalElevation = tonalElevation;
      this.shadowElevation = shadowElevation;
      this.windowInsets = windowInsets;
   }

    /**
     * The fields are assigned in a different order from the parameters, but invoke passes them
     * back in this constructor's order, so InputChip receives them as given here.
     */
    public ChipComposableLambda(final boolean selected, final Function0 onClick, final Function2 leadingIcon, final Modifier modifier, final boolean enabled, final Function2 trailingIcon, final Function2 label, final Function2 avatar, final Shape shape, final SelectableChipColors colors, final SelectableChipElevation elevation, final BorderStroke border, final MutableInteractionSource interactionSource, final int tonalElevation, final int shadowElevation, final int windowInsets) {
      this.kind = 0;
      this.selectedOrActive = selected;
      this.onClickOrDefaults = onClick;
      this.leadingIcon = leadingIcon;
      this.modifier = modifier;
      this.enabled = enabled;
      this.trailingIcon = trailingIcon;
      this.content = label;
      this.avatarOrQuery = avatar;
      this.shapeOrQueryChange = shape;
      this.colorsOrSearch = colors;
      this.elevationOrActiveChange = elevation;
      this.borderOrColors = border;
      this.interactionSource = interactionSource;
      this.tonalElevation = tonalElevation;
      this.shadowElevation = shadowElevation;
      this.windowInsets = windowInsets;
   }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)composerValue;
            // Bit 0 is set on the first flag word before updateChangedFlags, so a stored 6 goes in
            // as 7; the second argument of invoke is never read.
            ChipKt.InputChip(this.selectedOrActive, (Function0)this.onClickOrDefaults, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.content, (Function2)this.avatarOrQuery, (Shape)this.shapeOrQueryChange, (SelectableChipColors)this.colorsOrSearch, (SelectableChipElevation)this.elevationOrActiveChange, (BorderStroke)this.borderOrColors, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.tonalElevation | 1), RecomposeScopeImplKt.updateChangedFlags(this.shadowElevation), this.windowInsets); return Unit.INSTANCE;
         }
         // Reached for kind 1 and any other non-zero kind; the SearchBarDefaults instance is the
         // receiver, not an argument.
         default: {
            Composer composer = (Composer)composerValue;
            ((SearchBarDefaults)this.onClickOrDefaults).InputField((String)this.avatarOrQuery, (Function1)this.shapeOrQueryChange, (Function1)this.colorsOrSearch, this.selectedOrActive, (Function1)this.elevationOrActiveChange, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.content, (TextFieldColors)this.borderOrColors, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.tonalElevation | 1), RecomposeScopeImplKt.updateChangedFlags(this.shadowElevation), this.windowInsets); return Unit.INSTANCE;
         }
      }
   }
}
