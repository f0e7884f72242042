/*
 * Generic base that ties view-side ApiModelBase types to BaseDataModel types on AbstractConverter
 * and only forwards the mapper provider to it.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.BaseDataModel;

import app.converter.AbstractConverter;

import app.common.model.ApiModelBase;

import javax.inject.Provider;

public abstract class ViewToDataMapperBase<T extends ApiModelBase, R extends BaseDataModel> extends AbstractConverter<T, R> {
    public ViewToDataMapperBase(Provider<?> mappers) {
        super(mappers);
    }
}
