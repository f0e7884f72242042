// Stand-in for DBFlow 4's ITransaction, written for this app.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Work run inside one database transaction.
 */
public interface ITransaction {

    void execute(DatabaseWrapper databaseWrapper);
}
