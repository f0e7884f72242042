package app.converter;

import de.solvitia.talentcube.api.model.BaseApiModel;
import de.solvitia.talentcube.database.model.BaseDataModel;

import app.converter.model.BaseModelConverter;
import app.mapping.api.BaseApiToDataMapper;
import app.mapper.profile.BaseConverter;
import app.mapper.application.ViewToDataMapperBase;
import app.common.model.ApiModelBase;

import java.util.List;
import java.util.Map;

/**
 * Holds four class-keyed converter maps. Single-object methods look up the runtime class of their
 * argument; list methods look up the class passed in.
 */
public class ConverterRegistry {
    public final Map<Class<?>, BaseApiToDataMapper> modelListConverters;
    public final Map<Class<?>, BaseModelConverter> modelConverters;
    public final Map<Class<?>, BaseConverter> apiConverters;
    public final Map<Class<?>, ViewToDataMapperBase> dataListConverters;

    public ConverterRegistry(Map<Class<?>, BaseApiToDataMapper> modelListConverters,
                             Map<Class<?>, BaseModelConverter> modelConverters,
                             Map<Class<?>, BaseConverter> apiConverters,
                             Map<Class<?>, ViewToDataMapperBase> dataListConverters) {

        this.modelListConverters = modelListConverters;
        this.modelConverters = modelConverters;
        this.apiConverters = apiConverters;
        this.dataListConverters = dataListConverters;
    }


    public <T, R> R convertModel(T from) {
        if (from == null) {
            return null;
        }
        // A null input gives null. Otherwise a converter must be registered under from's exact
        // class in the model-list map.
        return (R) modelListConverters.get(from.getClass()).convert(from);
    }

    /**
     * A view model to its data model, through the view-to-data map: the callers hand view models
     * to convertModel as well as API models, and the view models take this one.
     */
    public <T extends ApiModelBase, R> R convertModel(T from) {
        return from == null ? null : (R) dataListConverters.get(from.getClass()).convert(from);
    }

    public <T, R> R convertToApi(T from) {
        if (from == null) {
            return null;
        }
        // The lookup uses the exact runtime class, so a subclass needs its own entry in the API
        // map.
        return (R) apiConverters.get(from.getClass()).convert(from);
    }

    public <T extends BaseDataModel, R extends ApiModelBase> List<R> convertApiList(List<T> toConvert, Class<T> converterType) {
        return (List) apiConverters.get(converterType).convertAll(toConvert);
    }


    public <T extends ApiModelBase, R extends BaseDataModel> List<R> convertDataList(List<T> toConvert, Class<T> converterType) {
        return (List) dataListConverters.get(converterType).convertAll(toConvert);
    }

    public <T extends BaseDataModel, R extends BaseApiModel> List<R> convertModelsToApi(List<T> toConvert, Class<T> converterType) {
        // The list goes to AbstractConverter.convertAll, so a null list gives an empty list rather
        // than null.
        return (List) modelConverters.get(converterType).convertAll(toConvert);
    }

    public <T, R extends BaseDataModel> List<R> convertModelList(List<T> toConvert, Class<T> converterType) {
        return (List) modelListConverters.get(converterType).convertAll(toConvert);
    }

    public <T extends BaseDataModel, R extends BaseApiModel> R toApiModel(T model) {
        // Like the other single-object methods, this returns null for null input and uses the
        // model's exact runtime class.
        return model == null ? null : (R) modelConverters.get(model.getClass()).convert(model);
    }

    public <T extends ApiModelBase, R extends BaseDataModel> R toDataModel(T apiModel) {
        return apiModel == null ? null : (R) dataListConverters.get(apiModel.getClass()).convert(apiModel);
    }

    /**
     * An API model to its data model, through the API-to-data map, as the repositories' fetches
     * call it.
     */
    public <T extends BaseApiModel, R extends BaseDataModel> R toDataModel(T apiModel) {
        return convertModel(apiModel);
    }

    /**
     * A data model to its view model, through the data-to-view map.
     */
    public <T extends BaseDataModel, R> R toViewModel(T model) {
        return convertToApi(model);
    }
}
