package app.mapping.api;

import java.util.Map;

public final class AddressMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public AddressMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new AddressMapper; nothing is cached here.
     */
    @Override
    public AddressMapper get() {
        return new AddressMapper(mappers);
    }
}
