// Stand-in for DBFlow 4's FlowContentObserver, written for this app.
package com.raizlabs.android.dbflow.runtime;

import android.content.Context;
import android.database.ContentObserver;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Calls its OnTableChangedListeners when a registered table of its authority changes. Between
 * beginTransaction() and endTransactionAndNotify() the changes are held back and then reported
 * once each; with notifyAllUris off they are reported as CHANGE of the table.
 */
public class FlowContentObserver extends ContentObserver {

    /** The observers registered for content changes, of every authority. */
    private static final Set<FlowContentObserver> REGISTERED_OBSERVERS = new CopyOnWriteArraySet<>();

    private final Set<OnTableChangedListener> onTableChangedListeners = new CopyOnWriteArraySet<>();

    private final Set<Class<?>> registeredTables = new CopyOnWriteArraySet<>();

    /** The (table, action) pairs held back during a transaction. */
    private final Set<List<Object>> tableChanges = new LinkedHashSet<>();

    protected boolean isInTransaction = false;

    private boolean notifyAllUris = false;

    protected final String contentAuthority;

    public FlowContentObserver(String contentAuthority) {
        super(null);
        this.contentAuthority = contentAuthority;
    }

    static void notifyChange(String authority, Class<?> table, BaseModel.Action action) {
        for (FlowContentObserver observer : REGISTERED_OBSERVERS) {
            if (observer.contentAuthority.equals(authority) && observer.registeredTables.contains(table)) {
                observer.onChange(table, action);
            }
        }
    }

    public void setNotifyAllUris(boolean notifyAllUris) {
        this.notifyAllUris = notifyAllUris;
    }

    public void beginTransaction() {
        if (!isInTransaction) {
            isInTransaction = true;
        }
    }

    public void endTransactionAndNotify() {
        if (isInTransaction) {
            isInTransaction = false;
            Set<List<Object>> changes;
            synchronized (tableChanges) {
                changes = new LinkedHashSet<>(tableChanges);
                tableChanges.clear();
            }
            for (List<Object> change : changes) {
                for (OnTableChangedListener listener : onTableChangedListeners) {
                    listener.onTableChanged((Class<?>) change.get(0), (BaseModel.Action) change.get(1));
                }
            }
        }
    }

    public void addOnTableChangedListener(OnTableChangedListener listener) {
        onTableChangedListeners.add(listener);
    }

    public void removeTableChangedListener(OnTableChangedListener listener) {
        onTableChangedListeners.remove(listener);
    }

    /**
     * The context is ignored and nothing is registered with Android's ContentResolver. DBFlow
     * instead registers this observer there for the table's URI. Here only the in-process calls of
     * ContentResolverNotifier reach it.
     */
    public void registerForContentChanges(Context context, Class<?> table) {
        registeredTables.add(table);
        REGISTERED_OBSERVERS.add(this);
    }

    /**
     * The context is ignored. DBFlow instead unregisters this observer from the context's
     * ContentResolver.
     */
    public void unregisterForChanges(Context context) {
        REGISTERED_OBSERVERS.remove(this);
        registeredTables.clear();
    }

    private void onChange(Class<?> table, BaseModel.Action action) {
        if (!isInTransaction) {
            for (OnTableChangedListener listener : onTableChangedListeners) {
                listener.onTableChanged(table, action);
            }
        } else {
            synchronized (tableChanges) {
                tableChanges.add(Arrays.<Object>asList(table, notifyAllUris ? action : BaseModel.Action.CHANGE));
            }
        }
    }
}
