package app.mapping.api;

import app.converter.AbstractConverter;

import de.solvitia.talentcube.api.model.BaseApiModel;

import java.util.Map;

/**
 * Base for every mapper that turns an API model into a data model.
 */
public abstract class BaseApiToDataMapper<T extends BaseApiModel, R> extends AbstractConverter<T, R> {

    public BaseApiToDataMapper(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

}
