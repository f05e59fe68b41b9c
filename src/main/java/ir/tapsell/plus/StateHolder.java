package ir.tapsell.plus;

/**
 * The mutable fields carry no synchronisation. The listener is fixed after construction.
 */
public final class StateHolder {
    public int count;
    public Object event;
    public final EventListener listener;
    public long time;

    public StateHolder(EventListener listener) {
        // fails fast on a null listener
        listener.getClass();
        this.listener = listener;
    }
}
