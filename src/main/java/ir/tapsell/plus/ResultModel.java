/*
 * Abstract value type with accessors for items, status, start and end times, an optional Integer
 * code, a message and a payload; builder returns a new ResultModelBuilder.
 */
package ir.tapsell.plus;

import java.util.List;

public abstract class ResultModel {
    public static ResultModelBuilder builder() {
        return new ResultModelBuilder();
    }

    public abstract List items();

    public abstract StatusEnum status();

    public abstract long startTime();

    public abstract long endTime();

    public abstract Integer code();

    public abstract String message();

    public abstract PayloadModel payload();
}
