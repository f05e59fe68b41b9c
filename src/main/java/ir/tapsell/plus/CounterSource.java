/*
 * Declares an abstract Integer getter and a factory returning a new ResultHolder(3, false).
 */
package ir.tapsell.plus;

public abstract class CounterSource {
    public abstract Integer getValue();

    public static ResultHolder createDefault() {
        return new ResultHolder(3, false);
    }
}
