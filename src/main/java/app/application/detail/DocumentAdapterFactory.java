/*
 * Dagger factory whose get returns a new DocumentAdapter on each call; the static instance is the
 * one shared factory object.
 */
package app.application.detail;

import dagger.internal.Factory;

public final class DocumentAdapterFactory implements Factory {
    
    public static final DocumentAdapterFactory instance = new DocumentAdapterFactory();
    
    @Override public Object get() {
return new DocumentAdapter();
}
}
