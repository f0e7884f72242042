package app.mapping.api;

import java.util.Map;

public final class CompanyAddressMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public CompanyAddressMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new CompanyAddressMapper that shares the same mappers handle.
     */
    @Override
    public CompanyAddressMapper get() {
        return new CompanyAddressMapper(mappers);
    }
}
