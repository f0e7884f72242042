/*
 * Database access for profile documents, built on the inherited DataQuery: it reads the single
 * profile row, links a document to that profile before saving it, and removes documents by
 * documentId with a DBFlow delete.
 */
package app.profile.di;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.solvitia.talentcube.database.model.DocumentDataModel;
import de.solvitia.talentcube.database.model.DocumentDataModel_Table;
import de.solvitia.talentcube.database.model.ProfileDataModel;

import app.data.query.DataQuery;
import app.data.query.DataQueryHolder;

public class ProfileDataStore extends DataQueryHolder {

    public ProfileDataStore(DataQuery dataQuery) {
        super(dataQuery);
    }

    public ProfileDataModel findProfile() {
        return dataQuery.findOne(ProfileDataModel.class);
    }

    public void saveDocument(DocumentDataModel model) {
        ProfileDataModel profile = findProfile();
        // The profile is set before save() so that the stored row carries the link; saving first
        // would write the document without it.
        model.setProfile(profile);
        model.save();
    }

    public void deleteDocumentById(String documentId) {
        Delete delete = SQLite.delete();
        From from = delete.from(DocumentDataModel.class);
        SQLOperator[] conditions = new SQLOperator[1];
        Operator<String> condition = DocumentDataModel_Table.documentId.eq(documentId);
        conditions[0] = condition;
        // Runs DELETE on the document table WHERE documentId equals the argument; every matching
        // row is removed, and no match removes nothing.
        from.where(conditions).execute();
    }

}
