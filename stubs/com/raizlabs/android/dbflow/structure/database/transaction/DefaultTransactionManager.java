// Stand-in for DBFlow 4's DefaultTransactionManager, written for this app.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public class DefaultTransactionManager extends BaseTransactionManager {

    public DefaultTransactionManager(DatabaseDefinition databaseDefinition) {
        super(new DefaultTransactionQueue("DBFlow Transaction Queue"), databaseDefinition);
    }
}
