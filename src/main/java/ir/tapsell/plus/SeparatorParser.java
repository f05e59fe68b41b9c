/*
 * Parses a compact tree string into an ImmutableMap from reversed path keys to EntryType. Each
 * segment runs up to one of & ? ! : , and its reversed text is pushed on a deque. The characters
 * '!', '?', ':' and ',' record the joined deque as a key, while '&', '!' and ':' open a child list
 * that ends at a '?' or ','.
 */
package ir.tapsell.plus;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import java.util.Deque;

public abstract class SeparatorParser {
    public static final Joiner joiner = Joiner.on("");

    // Parses one node and its children; returns the number of characters consumed.
    public static int parseSegment(Deque<StringBuilder> deque, String str, int i, ImmutableMap.Builder<String, EntryType> builder) {
        int length = str.length();
        int end = i;
        char c = 0;
        while (true) {
            if (end >= length) {
                break;
            }
            c = str.charAt(end);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
            end++;
        }
        // The deque yields the newest segment first, so keys are whole paths reversed: for
        // "ab!c??" the entries are "ba" with '!' and "cba" with '?', and the call consumes all six
        // characters.
        StringBuilder reverse = new StringBuilder(str.subSequence(i, end)).reverse();
        deque.push(reverse);
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String join = joiner.join((Iterable<?>) deque);
            if (join.length() > 0) {
                builder.put(join, EntryType.fromCode(c));
            }
        }
        int pos = end + 1;
        if (c != '?' && c != ',') {
            while (pos < length) {
                pos += parseSegment(deque, str, pos, builder);
                if (str.charAt(pos) == '?' || str.charAt(pos) == ',') {
                    pos++;
                    break;
                }
            }
        }
        deque.pop();
        return pos - i;
    }

    public static ImmutableMap parse(String str) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        int length = str.length();
        int i = 0;
        while (i < length) {
            i += parseSegment(Queues.newArrayDeque(), str, i, builder);
        }
        // buildOrThrow rejects a repeated key with IllegalArgumentException.
        return builder.buildOrThrow();
    }
}
