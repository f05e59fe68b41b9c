/*
 * Runs one of two read operations against the event store held by a DeleteEventsJob, chosen by the
 * int passed at construction. Kind 0 returns a Boolean that tells whether any event row exists for
 * the context matching the query. Every other kind delegates to the store's inTransaction helper
 * and returns its result as an Iterable.
 */
package ir.tapsell.plus;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class StoreTask implements GuardedTask {
    public final int a;
    public final DeleteEventsJob b;
    public final EventBatchQuery c;

    public StoreTask(DeleteEventsJob deleteEventsJob, EventBatchQuery eventBatchQuery, int i) {
        this.a = i;
        this.b = deleteEventsJob;
        this.c = eventBatchQuery;
    }

    @Override // ir.tapsell.plus.GuardedTask
    public final Object execute() {
        int i = this.a;
        EventBatchQuery eventBatchQuery = this.c;
        DeleteEventsJob deleteEventsJob = this.b;
        switch (i) {
            case 0: {
                EventStore eventStore = (EventStore) deleteEventsJob.store;
                SQLiteDatabase database = eventStore.getDatabase();
                // The context lookup and the row probe both run inside this transaction.
                // setTransactionSuccessful is reached only when neither step throws, so
                // endTransaction commits in that case and rolls back otherwise.
                database.beginTransaction();
                try {
                    Long contextId = EventStore.findContextId(database, eventBatchQuery);
                    Boolean hasEvents;
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first row, so moveToNext is true exactly when at
                        // least one event has this context_id. The cursor is closed in the finally
                        // block even if reading fails.
                        Cursor cursor = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            hasEvents = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                    return hasEvents;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                EventStore eventStore2 = (EventStore) deleteEventsJob.store;
                return (Iterable) eventStore2.inTransaction(new EventStoreFunction(23, eventStore2, eventBatchQuery));
            }
        }
    }
}
