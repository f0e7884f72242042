/*
 * Shared base for mappers from BaseApiModel subtypes to data models; it only forwards the
 * class-to-mapper map provider up to AbstractConverter.
 */
package app.mapping.api;

import app.converter.AbstractConverter;

import de.solvitia.talentcube.api.model.BaseApiModel;

import java.util.Map;

import javax.inject.Provider;

public abstract class BaseApiToDataMapper<T extends BaseApiModel, R> extends AbstractConverter<T, R> {

    public BaseApiToDataMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

}
