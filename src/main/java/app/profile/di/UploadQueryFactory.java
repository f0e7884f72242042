/*
 * Supplies ProfileDataStore instances, each wrapping the DataQuery its provider returns at the
 * moment get() is called; this class reuses no instance.
 */
package app.profile.di;

import app.data.query.DataQuery;

import dagger.internal.Factory;

public final class UploadQueryFactory implements Factory<ProfileDataStore> {

    public final javax.inject.Provider<DataQuery> dataQuery;

    public UploadQueryFactory(javax.inject.Provider<DataQuery> dataQuery) {
        this.dataQuery = dataQuery;
    }

    @Override
    public ProfileDataStore get() {
        return new ProfileDataStore(dataQuery.get());
    }
}
