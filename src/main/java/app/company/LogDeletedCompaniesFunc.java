package app.company;

import java.util.List;

import r.b.o_2;

/**
 * Passes the list through unchanged after logCompanyDeletes prints its size.
 */
public final class LogDeletedCompaniesFunc implements o_2 {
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
