/*
 * Final subclass of BaseTaskQueue that adds no members of its own.
 */
package ir.tapsell.plus;

public final class DefaultTaskQueue extends BaseTaskQueue
{
}
