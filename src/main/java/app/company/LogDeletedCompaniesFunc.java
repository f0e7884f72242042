/*
 * Singleton Rx function that prints the list size through CompanyRepository.logDeletedCompanies
 * and returns the same list, so flatMapIterable then emits each company.
 */
package app.company;

import java.util.List;

import rx.functions.Func1;

public final class LogDeletedCompaniesFunc implements Func1 {
    public static final LogDeletedCompaniesFunc INSTANCE = new LogDeletedCompaniesFunc();

    private LogDeletedCompaniesFunc() {
    }

    @Override
    public final Object call(Object o) {
        List list = (List) o;
        CompanyRepository.logDeletedCompanies(list);
        return list;
    }
}
