/*
 * DBFlow transaction step that swaps one stored profile for another through a single
 * DatabaseWrapper.
 */
package app.profile.di;

import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.solvitia.talentcube.database.model.ProfileDataModel;

public final class ProfileSaveAction implements ITransaction {

    private final ProfileDataModel staleModel;

    private final ProfileDataModel freshModel;

    public ProfileSaveAction(ProfileDataModel staleModel, ProfileDataModel freshModel) {
        this.staleModel = staleModel;
        this.freshModel = freshModel;
    }

    @Override
    public final void execute(DatabaseWrapper database) {
        // Delete runs before save so that, when both models share a key, the newly written row is
        // not removed straight after being saved.
        staleModel.delete(database);
        freshModel.save(database);
    }
}
