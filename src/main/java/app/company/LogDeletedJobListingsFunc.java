/*
 * Singleton Rx function that prints the list size through CompanyRepository.logDeletedJobListings
 * and returns the same list for flatMapIterable.
 */
package app.company;

import java.util.List;

import rx.functions.Func1;

public final class LogDeletedJobListingsFunc implements Func1 {
    public static final LogDeletedJobListingsFunc INSTANCE = new LogDeletedJobListingsFunc();

    private LogDeletedJobListingsFunc() {
    }

    @Override
    public final Object call(Object o) {
        List list = (List) o;
        CompanyRepository.logDeletedJobListings(list);
        return list;
    }
}
