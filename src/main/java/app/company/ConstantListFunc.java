package app.company;

import java.util.List;

import r.b.o_2;

/**
 * Ignores its input and always returns the list captured at construction.
 */
public final class ConstantListFunc implements o_2 {
    private final List companies;

    public ConstantListFunc(List companies) {
        this.companies = companies;
    }

    @Override
    public final Object call(Object o) {
        return companies;
    }
}
