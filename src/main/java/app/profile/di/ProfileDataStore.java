package app.profile.di;

import d.n.a.a.f.a.f_2;
import d.n.a.a.f.a.g_2;
import d.n.a.a.f.a.o_2;
import d.n.a.a.f.a.r_2;
import d.n.a.a.f.a.u;

import de.solvitia.talentcube.database.model.DocumentDataModel;
import de.solvitia.talentcube.database.model.DocumentDataModel_Table;
import de.solvitia.talentcube.database.model.ProfileDataModel;

import app.data.query.DataQuery;
import app.data.query.DataQueryHolder;

public class ProfileDataStore extends DataQueryHolder {

    public ProfileDataStore(DataQuery dataQuery) {
        super(dataQuery);
    }

    /**
     * Takes a single ProfileDataModel from dataQuery.findOne.
     */
    public ProfileDataModel findProfile() {
        return dataQuery.findOne(ProfileDataModel.class);
    }

    public void saveDocument(DocumentDataModel model) {
        // The profile is looked up again on every call. It must be set before save() so that the
        // stored document carries the link.
        ProfileDataModel profile = findProfile();
        model.setProfile(profile);
        model.save();
    }

    public void deleteDocumentById(String documentId) {
        // A single condition on documentId is the only filter for this delete.
        f_2 delete = new f_2();
        g_2 from = new g_2<>(delete, DocumentDataModel.class);
        r_2[] conditions = new r_2[1];
        o_2<String> condition = DocumentDataModel_Table.documentId.c();
        condition.a(documentId);
        conditions[0] = condition;
        new u<>(from, conditions).c();
    }

}
