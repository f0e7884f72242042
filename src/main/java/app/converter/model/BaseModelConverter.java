/*
 * Narrows AbstractConverter to converters from a BaseDataModel to a BaseApiModel; the constructor
 * hands the converter-map provider up, so convertOne and convertAll can find converters for nested
 * objects.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.BaseApiModel;
import de.solvitia.talentcube.database.model.BaseDataModel;

import app.converter.AbstractConverter;

import java.util.Map;

import javax.inject.Provider;

public abstract class BaseModelConverter<T extends BaseDataModel, R extends BaseApiModel> extends AbstractConverter<T, R> {
    public BaseModelConverter(Provider<Map<Class<?>, BaseModelConverter>> converterProvider) {
        super(converterProvider);
    }
}
