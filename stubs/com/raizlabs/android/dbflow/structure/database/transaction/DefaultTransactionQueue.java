// Stand-in for DBFlow 4's DefaultTransactionQueue, written for this app.
package com.raizlabs.android.dbflow.structure.database.transaction;

/**
 * The background transaction thread of a database. The app runs its transactions on the calling
 * thread through DatabaseDefinition.executeTransaction, so this thread is never started and
 * quit() has nothing to stop.
 */
public class DefaultTransactionQueue extends Thread implements ITransactionQueue {

    public DefaultTransactionQueue(String name) {
        super(name);
    }

    @Override
    public void quit() {
        interrupt();
    }
}
