/*
 * Rx function that ignores its input and always returns the list given at construction.
 */
package app.company;

import java.util.List;

import rx.functions.Func1;

public final class ConstantListFunc implements Func1 {
    private final List companies;

    public ConstantListFunc(List companies) {
        this.companies = companies;
    }

    @Override
    public final Object call(Object o) {
        return companies;
    }
}
