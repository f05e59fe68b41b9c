/*
 * A mutable pair of an ActionRegistry and a PreferenceStore with no behavior; both fields are null
 * until assigned.
 */
package ir.tapsell.plus;

public final class SessionHolder {

    public ActionRegistry action;
    public PreferenceStore state;
}
