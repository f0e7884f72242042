// Stand-in for DBFlow 4's BaseTransactionManager, written for this app.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * Holds the transaction queue of a database.
 */
public abstract class BaseTransactionManager {

    private final ITransactionQueue transactionQueue;

    public BaseTransactionManager(ITransactionQueue transactionQueue, DatabaseDefinition databaseDefinition) {
        this.transactionQueue = transactionQueue;
    }

    public ITransactionQueue getQueue() {
        return transactionQueue;
    }

    public void stopQueue() {
        getQueue().quit();
    }
}
