/*
 * Dagger factory that builds a new CompanyQuery on each get call, reading the DataQuery from its
 * provider at that moment rather than at construction.
 */
package app.data.company;

import app.data.query.DataQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyQueryFactory implements Factory {
    public final Provider<DataQuery> dataQueryProvider;

    public CompanyQueryFactory(Provider<DataQuery> dataQueryProvider) {
        this.dataQueryProvider = dataQueryProvider;
    }

    @Override
    public Object get() {
        return new CompanyQuery(this.dataQueryProvider.get());
    }

    public static CompanyQueryFactory create(Provider<DataQuery> dataQueryProvider) {
        return new CompanyQueryFactory(dataQueryProvider);
    }
}
