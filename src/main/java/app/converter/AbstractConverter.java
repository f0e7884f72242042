package app.converter;

import app.common.util.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.inject.Provider;

/**
 * Base class for converters. A converter converts an object of one class into another class, or a collection
 * of such objects. Nested objects are converted by the converter that is registered for their class in the
 * provided converter map.
 */
public abstract class AbstractConverter<T, R> implements Mapper<T, R> {
    public final Provider<Map<Class<?>, ? extends Mapper>> converterProvider;

    public AbstractConverter(Provider<?> converterProvider) {
        this.converterProvider = (Provider<Map<Class<?>, ? extends Mapper>>) converterProvider;
    }

    /**
     * Converts one object. Mapper names this step map, the registry calls it convert.
     * Each converter overrides one of the two names, and each name hands on to the other.
     */
    public R convert(T t) {
        return map(t);
    }

    @Override
    public R map(T t) {
        return convert(t);
    }

    /**
     * Always returns a new ArrayList in input order, and a null input gives an empty list.
     */
    public <E, C extends Collection> C convertAll(Collection<E> toConvert) {
        Collection convertedCollection = new ArrayList();
        if (toConvert != null) {
            for (E obj : toConvert) {
                convertedCollection.add(convertOne(obj));
            }
        }
        return (C) convertedCollection;
    }

    /**
     * Returns null for a null element. Otherwise a converter must be registered under the
     * element's exact runtime class, because a subclass does not match its parent's entry.
     */
    public <E, O> O convertOne(E element) {
        if (element == null) {
            return null;
        }
        return (O) converterProvider.get().get(element.getClass()).map(element);
    }
}
