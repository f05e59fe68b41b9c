/*
 * Compares two objects by a rule chosen by kind, with context cast to suit that rule. Kind 0
 * orders MaterialButtons inside a MaterialButtonGroup. Kind 1 delegates to
 * SelectionRegistrarImpl.c. Any other kind calls a Function2 and uses its numeric result.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {
   public final Object context;
   public final int kind;

   public SortComparator(Object context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final int compare(Object first, Object second) {
      int kind = this.kind;
      Object context = this.context;
      int result;
      switch (kind) {
         case 0:
            ViewGroup group = (MaterialButtonGroup)context;
            MaterialButton button = (MaterialButton)first;
            MaterialButton otherButton = (MaterialButton)second;
            int ignored = MaterialButtonGroup.t;
            // Order by checked state, then pressed state, then position in the group.
            result = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(otherButton.isChecked()));
            // Boolean ordering puts false before true, so unchecked buttons sort ahead of checked
            // ones. Two unchecked, unpressed buttons at child indexes 3 and 1 compare positive, so
            // the one at index 1 comes first.
            if (result == 0) {
               result = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(otherButton.isPressed()));
               if (result == 0) {
                  result = Integer.compare(group.indexOfChild(button), group.indexOfChild(otherButton));
               }
            }
            break;
         case 1:
            result = SelectionRegistrarImpl.c((BoundFunction2Dispatcher)context, first, second);
            break;
         default:
            // The Function2 may return any Number; intValue() narrows it, so a fraction is
            // truncated and a long outside int range wraps.
            result = (((Number) ((Function2)context).invoke(first, second)).intValue());
      }

      return result;
   }
}
