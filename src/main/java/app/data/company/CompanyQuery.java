/*
 * Wraps a shared DataQuery with the small pieces the company repository uses to build DBFlow
 * queries: a LIKE pattern, a filter by branch and a table alias.
 */
package app.data.company;

import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel_Table;

import app.data.query.DataQuery;
import app.data.query.DataQueryHolder;

import java.util.List;

public class CompanyQuery extends DataQueryHolder {

    public CompanyQuery(DataQuery dataQuery) {
        super(dataQuery);
    }

    /**
     * Puts % on both sides so LIKE matches the term anywhere in the column; "bau" becomes "%bau%".
     */
    public final String likePattern(String search) {
        return "%" + search + "%";
    }

    public List<CompanyDataModel> findByBranch(String branchName) {
        // Compares the English branch column by equality, not by pattern.
        com.raizlabs.android.dbflow.sql.language.Operator<String> condition = CompanyDataModel_Table.companyBranchEn.eq(branchName);

        return dataQuery.findAllWhere(CompanyDataModel.class, condition);
    }

    /**
     * Builds a bare alias so a column can be qualified with a name such as "jobs" that was set
     * through From.as or Join.as.
     */
    public final com.raizlabs.android.dbflow.sql.language.NameAlias alias(String tableAlias) {
        return new com.raizlabs.android.dbflow.sql.language.NameAlias.Builder(tableAlias).build();
    }


    /**
     * The companies of a category, which is a branch by its English name.
     */
    public List<CompanyDataModel> findByCategory(String categoryNameEnglish) {
        return findByBranch(categoryNameEnglish);
    }
}
