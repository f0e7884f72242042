package app.profile.di;

import d.n.a.a.g.b.a.c_2;
import d.n.a.a.g.b.g_2;

import de.solvitia.talentcube.database.model.ProfileDataModel;

/**
 * Replaces one stored profile model with another in a single call.
 */
public final class ProfileSaveAction implements c_2 {

    private final ProfileDataModel staleModel;

    private final ProfileDataModel freshModel;

    public ProfileSaveAction(ProfileDataModel staleModel, ProfileDataModel freshModel) {
        this.staleModel = staleModel;
        this.freshModel = freshModel;
    }

    @Override
    public final void a(g_2 database) {
        staleModel.delete(database);
        freshModel.save(database);
    }
}
