/*
 * Wraps a NewQuestionViewModel so it can travel in an Android Parcel, and rebuilds it on arrival.
 * writeToParcel gives the static write a new IdentityCollection. write emits an identity int, then
 * the subclass fields from duration to videoSize, then the fields looked up on
 * BaseInterviewViewModel. read takes them back in exactly that order. Nullable Long fields are
 * sent as a flag int with an optional long, enums as their names, and booleans as 1 or 0. Most
 * fields are read and set by name through DialogUtils, so those strings must match the model's
 * field names.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.interview.model.ItemStatus;
import app.interview.model.NewQuestionViewModelParcelCreator;
import app.interview.model.QuestionType;
import app.ui.base.util.reflect.DialogUtils;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Pairs Parcelable, so Android can write the object, with ParcelWrapper, so callers can unwrap the
 * model through getParcel.
 */
public class NewQuestionViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel>
{

    /**
     * The wrapped question, written by writeToParcel and returned unchanged by getParcel.
     */
    public de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel newQuestionViewModel$$0;

    /**
     * The Parcelable contract needs a public static CREATOR. The instance comes from
     * NewQuestionViewModelParcelCreator.
     */
    public static final Parcelable.Creator<NewQuestionViewModel$$Parcelable> CREATOR = new NewQuestionViewModelParcelCreator();

    public NewQuestionViewModel$$Parcelable(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel newQuestionViewModel$$2) {
        newQuestionViewModel$$0 = newQuestionViewModel$$2;
    }

    /**
     * Each top-level write starts its own IdentityCollection, so repeats are recognised only
     * within this call.
     */
    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(newQuestionViewModel$$0, parcel$$3, flags, (new IdentityCollection()));
    }

    /**
     * A known instance is written as its bare identity. A new one is registered, its identity
     * written, and then every field follows. flags is not used by any field here.
     */
    public static void write(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel newQuestionViewModel$$4, Parcel parcel$$4, int flags, IdentityCollection parcelIdentityMap$$1) {
        // an instance already written is referenced by its identity only
        int identity$$1 = parcelIdentityMap$$1.getKey(newQuestionViewModel$$4);
        if (identity$$1 != (-1)) {
            parcel$$4 .writeInt(identity$$1);
        } else {
            identity$$1 = parcelIdentityMap$$1.put(newQuestionViewModel$$4);
            parcel$$4 .writeInt(identity$$1);
            // duration is an int on the model and is written without a null flag, unlike
            // videoLength and videoSize.
            parcel$$4 .writeInt((int) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "duration"));
            parcel$$4 .writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "recruiterUrl"));
            parcel$$4 .writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "videoPath"));
            // -1 marks a null value, otherwise 1 is followed by the value
            if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "videoLength") == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                // Example: a videoLength of 5000 writes the int 1 followed by the long 5000. A
                // null videoLength writes just -1 and no long.
                parcel$$4 .writeLong(((long)(DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "videoLength"))));
            }
            parcel$$4 .writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "videoUrl"));
            // rerecordable travels as 1 or 0, and read turns only 1 into true.
            parcel$$4 .writeInt(((boolean) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "rerecordable")) ?1 :0);
            // videoSize uses the same flag scheme as videoLength.
            if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "videoSize") == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                parcel$$4 .writeLong(((long)(DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$4, "videoSize"))));
            }
            // questionProgress and category are read directly from the object. A null value goes
            // out as a null string and comes back as null.
            if (newQuestionViewModel$$4.questionProgress == null) {
                parcel$$4 .writeString(null);
            } else {
                parcel$$4 .writeString(newQuestionViewModel$$4.questionProgress.name());
            }
            // These names are resolved against BaseInterviewViewModel, so they must match that
            // class's field names.
            parcel$$4 .writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newQuestionViewModel$$4, "questionDe"));
            parcel$$4 .writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newQuestionViewModel$$4, "companyColor"));
            parcel$$4 .writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newQuestionViewModel$$4, "iteration"));
            parcel$$4 .writeInt((int) DialogUtils.getField(BaseInterviewViewModel.class, newQuestionViewModel$$4, "ranking"));
            if (newQuestionViewModel$$4.category == null) {
                parcel$$4 .writeString(null);
            } else {
                parcel$$4 .writeString(newQuestionViewModel$$4.category.name());
            }
            parcel$$4 .writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newQuestionViewModel$$4, "questionEn"));
            parcel$$4 .writeLong((long) DialogUtils.getField(BaseInterviewViewModel.class, newQuestionViewModel$$4, "questionIdFromApi"));
            // id is written last, and read takes it with readLong as the final slot.
            parcel$$4 .writeLong(newQuestionViewModel$$4.id);
        }
    }

    @Override
    public de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel getParcel() {
        return newQuestionViewModel$$0;
    }

    /**
     * Looks up the identity first. A finished instance is returned as is, a reserved one means a
     * loop and throws ParcelerRuntimeException, and an unknown one is built from the slots that
     * follow.
     */
    public static de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel read(Parcel parcel$$5, IdentityCollection parcelIdentityMap$$3) {
        int identity$$2 = parcel$$5 .readInt();
        if (parcelIdentityMap$$3 .containsKey(identity$$2)) {
            if (parcelIdentityMap$$3 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel)parcelIdentityMap$$3 .get(identity$$2);
        } else {
            // The empty instance is stored under a freshly reserved id before any field is read.
            // The stream's identity is filled in at the end.
            int id$$1 = parcelIdentityMap$$3 .reserve();
            de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel newQuestionViewModel$$1 = new NewQuestionViewModel();
            parcelIdentityMap$$3 .put(id$$1, newQuestionViewModel$$1);
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$1, "duration", (parcel$$5 .readInt()));
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$1, "recruiterUrl", parcel$$5 .readString());
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$1, "videoPath", parcel$$5 .readString());
            int temp$$1$$1 = parcel$$5 .readInt();
            // The long is read only when the flag is not negative, which keeps the following slots
            // aligned. Reading it after a -1 would consume videoUrl's data instead.
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$1, "videoLength", temp$$1$$1 < 0?null : parcel$$5 .readLong());
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$1, "videoUrl", parcel$$5 .readString());
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$1, "rerecordable", (parcel$$5 .readInt() == 1));
            int temp$$2$$1 = parcel$$5 .readInt();
            // The same flag rule applies here, and videoSize is the last subclass field in the
            // stream.
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel.class, newQuestionViewModel$$1, "videoSize", temp$$2$$1 < 0?null : parcel$$5 .readLong());
            String temp$$3$$1 = parcel$$5 .readString();
            // A null string gives null. Any other string must name an ItemStatus constant, or
            // valueOf throws IllegalArgumentException.
            newQuestionViewModel$$1.questionProgress = (temp$$3$$1 == null ? null : ItemStatus.valueOf(temp$$3$$1));
            DialogUtils.setField(BaseInterviewViewModel.class, newQuestionViewModel$$1, "questionDe", parcel$$5 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newQuestionViewModel$$1, "companyColor", parcel$$5 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newQuestionViewModel$$1, "iteration", parcel$$5 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newQuestionViewModel$$1, "ranking", parcel$$5 .readInt());
            String temp$$4$$1 = parcel$$5 .readString();
            // The same rule applies to category with QuestionType.
            newQuestionViewModel$$1.category = (temp$$4$$1 == null ? null : QuestionType.valueOf(temp$$4$$1));
            DialogUtils.setField(BaseInterviewViewModel.class, newQuestionViewModel$$1, "questionEn", parcel$$5 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newQuestionViewModel$$1, "questionIdFromApi", (parcel$$5 .readLong()));
            newQuestionViewModel$$1.id = parcel$$5 .readLong();
            // Later references to this identity within the same read now return the finished
            // instance.
            parcelIdentityMap$$3 .put(identity$$2, newQuestionViewModel$$1);
            return newQuestionViewModel$$1;
        }
    }

    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
