package galnenor.design.ui.screens.text.font;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Dispatches to one of two callbacks, selected by kind.
public final class TextFontFlagCallback implements Function1 {
  public final int kind;

  public TextFontFlagCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kind 0 expects a Boolean argument, and every other kind expects Unit. No target is held.
    switch (kind) {
      case 0:
        // the retry action of the fonts state does nothing
        Boolean retry = (Boolean) p0;
        return Unit.INSTANCE;
      default:
        // the granted action of the permission view does nothing
        Unit granted = (Unit) p0;
        return Unit.INSTANCE;
    }
  }
}
