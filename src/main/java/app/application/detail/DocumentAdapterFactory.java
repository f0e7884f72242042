package app.application.detail;

import di.provider.c_2;

/**
 * Shared factory. Every get() returns a new DocumentAdapter.
 */
public final class DocumentAdapterFactory implements c_2 {
    
    public static final DocumentAdapterFactory instance = new DocumentAdapterFactory();
    
    @Override public Object get() {
return new DocumentAdapter();
}
}
