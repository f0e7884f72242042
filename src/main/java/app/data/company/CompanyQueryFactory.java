package app.data.company;

import app.data.query.DataQuery;

import di.provider.c_2;

import i.a.a_2;

/**
 * Each get() builds a new CompanyQuery, using a DataQuery fetched from the provider at that
 * moment.
 */
public final class CompanyQueryFactory implements c_2 {
    public final a_2<DataQuery> dataQueryProvider;

    public CompanyQueryFactory(a_2<DataQuery> dataQueryProvider) {
        this.dataQueryProvider = dataQueryProvider;
    }

    @Override
    public Object get() {
        return new CompanyQuery(this.dataQueryProvider.get());
    }

    public static CompanyQueryFactory create(a_2<DataQuery> dataQueryProvider) {
        return new CompanyQueryFactory(dataQueryProvider);
    }
}
