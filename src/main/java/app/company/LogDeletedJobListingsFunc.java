package app.company;

import java.util.List;

import r.b.o_2;

/**
 * Passes the list through unchanged after the repository prints its size.
 */
public final class LogDeletedJobListingsFunc implements o_2 {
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
