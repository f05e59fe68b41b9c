/*
 * Maps each MessageMethodType constant's ordinal to a case number from 1 to 7 for switches over
 * that enum. Slots that are never assigned stay 0. Each assignment is wrapped in its own try, so a
 * constant missing from the enum at run time leaves its slot at 0 instead of failing class
 * initialization.
 */
package ir.tapsell.plus;

public abstract class MethodTypeDispatch {
  /**
   * Sized to the enum's constant count, so every ordinal has a slot.
   */
  public static final int[] $SwitchMap$ir$tapsell$plus$MessageMethodType = new int[MessageMethodType.values().length];

  static {
    try {
      $SwitchMap$ir$tapsell$plus$MessageMethodType[MessageMethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ir$tapsell$plus$MessageMethodType[MessageMethodType.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ir$tapsell$plus$MessageMethodType[MessageMethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ir$tapsell$plus$MessageMethodType[MessageMethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ir$tapsell$plus$MessageMethodType[MessageMethodType.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ir$tapsell$plus$MessageMethodType[MessageMethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ir$tapsell$plus$MessageMethodType[MessageMethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
