package ir.tapsell.plus;

/**
 * Provides access to a FraggerController instance.
 */
public interface FraggerControllerProvider {
    /**
     * The contract here does not exclude a null result.
     */
    FraggerController findFraggerController();
}
