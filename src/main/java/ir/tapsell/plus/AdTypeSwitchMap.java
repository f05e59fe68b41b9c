package ir.tapsell.plus;

/**
 * Maps each AdType ordinal to a case number (BANNER 1, INTERSTITIAL 2, REWARDED 3) so code can
 * switch on those numbers; any other ordinal keeps 0.
 */
public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$ir$tapsell$plus$AdType = new int[AdType.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            $SwitchMap$ir$tapsell$plus$AdType[AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ir$tapsell$plus$AdType[AdType.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
