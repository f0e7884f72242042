// Stand-in for DBFlow 4's ITransactionQueue, written for this app.
package com.raizlabs.android.dbflow.structure.database.transaction;

/**
 * The queue of a database's background transactions.
 */
public interface ITransactionQueue {

    void quit();
}
