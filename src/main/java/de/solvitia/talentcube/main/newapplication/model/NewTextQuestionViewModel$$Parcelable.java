/*
 * Converts a NewTextQuestionViewModel to and from an Android Parcel. writeToParcel creates a fresh
 * IdentityCollection and passes it to the static write. For an instance already written, write
 * emits only its identity int. Otherwise it emits a new identity int followed by each field in a
 * fixed order. read consumes that same sequence and rebuilds the object, so the field order in
 * write and read must stay identical, or every later value lands in the wrong field. Fields that
 * are not touched directly are reached through DialogUtils by field name and declaring class.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.common.base.util.DialogUtils;
import app.interview.model.ItemStatus;
import app.interview.model.NewTextQuestionViewModelParcelCreator;
import app.interview.model.QuestionType;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class NewTextQuestionViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel>
{

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly that.
     */
    public static final Parcelable.Creator<de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel$$Parcelable> CREATOR = new NewTextQuestionViewModelParcelCreator();
    /**
     * The wrapped model: writeToParcel serializes it, and getParcel returns it.
     */
    public de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel newTextQuestionViewModel$$0;

    public NewTextQuestionViewModel$$Parcelable(de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel newTextQuestionViewModel$$2) {
        newTextQuestionViewModel$$0 = newTextQuestionViewModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write gets a new IdentityCollection, so identities start over for each
        // parcel and back-references only make sense within this one write.
        write(newTextQuestionViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel newTextQuestionViewModel$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an instance not yet written in this collection. Any other value is
        // the identity it got earlier, and then only that int goes out, so the same object is
        // never serialized twice in one write.
        int identity$$0 = identityMap$$1 .getKey(newTextQuestionViewModel$$2);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // register the instance; its index in the list is its identity
            parcel$$1 .writeInt(identityMap$$1.put(newTextQuestionViewModel$$2));
            // The Object from DialogUtils.getField is cast to Integer and unboxed, so a plain int
            // is written. The field name strings in these calls are not checked by the compiler,
            // so a renamed field must be renamed here and in read as well.
            parcel$$1 .writeInt(((Integer) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel.class, newTextQuestionViewModel$$2, "textQuestionId")).intValue());
            parcel$$1 .writeString(((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel.class, newTextQuestionViewModel$$2, "answer")));
            ItemStatus questionProgress = newTextQuestionViewModel$$2 .questionProgress;
            // Enums travel as their name() string, and a null enum is written as a null string.
            // read turns the string back into a constant with Enum.valueOf.
            parcel$$1 .writeString(questionProgress == null ? null : questionProgress .name());
            // The inherited fields are looked up against BaseInterviewViewModel.class rather than
            // the subclass. Keep this class argument in step with the matching setField call in
            // read.
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, newTextQuestionViewModel$$2, "questionDe")));
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, newTextQuestionViewModel$$2, "companyColor")));
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, newTextQuestionViewModel$$2, "iteration")));
            parcel$$1 .writeInt(((Integer) DialogUtils.getField(BaseInterviewViewModel.class, newTextQuestionViewModel$$2, "ranking")).intValue());
            QuestionType category = newTextQuestionViewModel$$2 .category;
            parcel$$1 .writeString(category == null ? null : category .name());
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, newTextQuestionViewModel$$2, "questionEn")));
            parcel$$1 .writeLong(((long) DialogUtils.getField(BaseInterviewViewModel.class, newTextQuestionViewModel$$2, "questionIdFromApi")));
            // id is written directly as a long and comes last, matching the final readLong in
            // read.
            parcel$$1 .writeLong(newTextQuestionViewModel$$2 .id);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return  0;
    }

    @Override
    public de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel getParcel() {
        return newTextQuestionViewModel$$0;
    }

    /**
     * read mirrors write. The first int is the identity, and an identity that is already complete
     * returns the existing instance without reading any fields.
     */
    public static de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$1)) {
            // A reserved identity belongs to an instance still being built. Meeting it again means
            // a cycle that cannot be resolved, so unparceling stops with ParcelerRuntimeException.
            if (identityMap$$2 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel) identityMap$$2 .get(identity$$1));
            }
        } else {
            // A slot is reserved and then immediately filled with the empty instance, so it is no
            // longer marked reserved while the fields are read.
            int reservation = identityMap$$2 .reserve();
            de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel newTextQuestionViewModel$$1;

                newTextQuestionViewModel$$1 = new de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel();


            identityMap$$2 .put(reservation, newTextQuestionViewModel$$1);
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel.class, newTextQuestionViewModel$$1, "textQuestionId", Integer.valueOf(parcel$$4 .readInt()));
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel.class, newTextQuestionViewModel$$1, "answer", parcel$$4 .readString());
            String enum$$4 = parcel$$4 .readString();
            // Enum.valueOf throws IllegalArgumentException if the parcel holds a name that
            // ItemStatus does not have.
            newTextQuestionViewModel$$1 .questionProgress = ((enum$$4 == null) ? (null) : (Enum.valueOf(ItemStatus.class, enum$$4)));
            DialogUtils.setField(BaseInterviewViewModel.class, newTextQuestionViewModel$$1, "questionDe", parcel$$4 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newTextQuestionViewModel$$1, "companyColor", parcel$$4 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newTextQuestionViewModel$$1, "iteration", parcel$$4 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newTextQuestionViewModel$$1, "ranking", Integer.valueOf(parcel$$4 .readInt()));
            String enum$$5 = parcel$$4 .readString();
            newTextQuestionViewModel$$1 .category = ((enum$$5 == null) ? (null) : (Enum.valueOf(QuestionType.class, enum$$5)));
            DialogUtils.setField(BaseInterviewViewModel.class, newTextQuestionViewModel$$1, "questionEn", parcel$$4 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newTextQuestionViewModel$$1, "questionIdFromApi", Long.valueOf(parcel$$4 .readLong()));
            newTextQuestionViewModel$$1 .id = parcel$$4 .readLong();
            de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel newTextQuestionViewModel$$0 = newTextQuestionViewModel$$1;
            // The finished instance is also stored under the identity read from the parcel, so a
            // later back-reference with that int resolves to this same object.
            identityMap$$2 .put(identity$$1, newTextQuestionViewModel$$0);
            return newTextQuestionViewModel$$0;
        }
    }

}
