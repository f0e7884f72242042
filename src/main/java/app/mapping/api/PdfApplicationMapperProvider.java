package app.mapping.api;

import java.util.Map;

public final class PdfApplicationMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public PdfApplicationMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new PdfApplicationMapper that shares the same mappers handle.
     */
    @Override
    public PdfApplicationMapper get() {
        return new PdfApplicationMapper(mappers);
    }
}
