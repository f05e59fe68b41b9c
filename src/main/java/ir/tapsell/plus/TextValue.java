/*
 * Holds an immutable text string as a BaseValue and returns it from getText.
 */
package ir.tapsell.plus;

public final class TextValue extends BaseValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
