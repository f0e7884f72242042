/*
 * Singleton Rx function that returns its list input unchanged, so flatMapIterable emits each
 * element.
 */
package app.company;

import java.util.List;

import rx.functions.Func1;

public final class IdentityListFunc implements Func1 {
    public static final IdentityListFunc INSTANCE = new IdentityListFunc();
    private IdentityListFunc() {}

    @Override
    public final Object call(Object o) {
        return (List) o;
    }
}
