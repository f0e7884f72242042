/*
 * Wraps an InterviewQuestionsViewModel so it can be passed through an Android Parcel, and rebuilds
 * it from one. writeToParcel gives the static write a fresh IdentityCollection. write then emits
 * an identity int followed by each field in a fixed order, and read consumes exactly that sequence
 * to rebuild the object. Any change to one order must therefore be mirrored in the other. Fields
 * are read and set by name through DialogUtils getField and setField, so the quoted strings must
 * match the model's field names. Enums travel as their name strings, and the nullable Boolean
 * travels as a flag int plus a value.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.interview.model.InterviewQuestionsViewModelParcelCreator;
import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;
import app.ui.base.util.reflect.DialogUtils;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one model instance. Parcelable lets Android write it, and ParcelWrapper lets callers take
 * the model back out through getParcel.
 */
public class InterviewQuestionsViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel>
{

    /**
     * The wrapped model, written by writeToParcel and returned unchanged by getParcel.
     */
    public de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel interviewQuestionsViewModel$$0;

    /**
     * The Parcelable contract needs a public static CREATOR to recreate the wrapper. The instance
     * comes from InterviewQuestionsViewModelParcelCreator.
     */
    public static final Parcelable.Creator<InterviewQuestionsViewModel$$Parcelable> CREATOR = new InterviewQuestionsViewModelParcelCreator();

    public InterviewQuestionsViewModel$$Parcelable(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel interviewQuestionsViewModel$$2) {
        interviewQuestionsViewModel$$0 = interviewQuestionsViewModel$$2;
    }

    /**
     * Each top-level write gets its own IdentityCollection, so a repeated instance is recognised
     * only within this one call.
     */
    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(interviewQuestionsViewModel$$0, parcel$$3, flags, (new IdentityCollection()));
    }

    /**
     * The identity always goes out before any field, so read can tell a back-reference from a new
     * object. flags is accepted but not used by any field here.
     */
    public static void write(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel interviewQuestionsViewModel$$4, Parcel parcel$$4, int flags, IdentityCollection parcelIdentityMap$$1) {
        // an instance already written is referenced by its identity only
        int identity$$1 = parcelIdentityMap$$1.getKey(interviewQuestionsViewModel$$4);
        if (identity$$1 != (-1)) {
            parcel$$4 .writeInt(identity$$1);
        } else {
            // put registers the instance and returns the identity assigned to it. That number is
            // written first so that read can key the rebuilt object by it.
            identity$$1 = parcelIdentityMap$$1.put(interviewQuestionsViewModel$$4);
            parcel$$4 .writeInt(identity$$1);
            parcel$$4 .writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$4, "questionId"));
            parcel$$4 .writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$4, "question"));
            // Enums are written by name(). read turns the string back with valueOf, so a name that
            // no longer matches a constant makes reading fail.
            QuestionType questionCategory$$1 = ((QuestionType) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$4, "questionCategory"));
            if (questionCategory$$1 == null) {
                parcel$$4 .writeString(null);
            } else {
                parcel$$4 .writeString(questionCategory$$1.name());
            }
            ItemStatus questionStatus$$1 = ((ItemStatus) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$4, "questionStatus"));
            if (questionStatus$$1 == null) {
                parcel$$4 .writeString(null);
            } else {
                parcel$$4 .writeString(questionStatus$$1.name());
            }
            // -1 marks a null value, otherwise 1 is followed by the value
            if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$4, "isComplete") == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(1);
                // The field is fetched a second time here to unbox it. Example: false writes 1
                // then 0, true writes 1 then 1, and null writes only -1.
                parcel$$4 .writeInt(((boolean)(DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$4, "isComplete")))?1 :0);
            }
            // questionNumber is written last, after isComplete, so read must take it last as well.
            parcel$$4 .writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$4, "questionNumber"));
        }
    }

    @Override
    public de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel getParcel() {
        return interviewQuestionsViewModel$$0;
    }

    /**
     * Reads an identity and either returns the object already built for it or builds a new one. An
     * identity that is known but still reserved means that object is not finished yet; this is
     * treated as a loop and stops with ParcelerRuntimeException.
     */
    public static de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel read(Parcel parcel$$5, IdentityCollection parcelIdentityMap$$3) {
        int identity$$2 = parcel$$5 .readInt();
        if (parcelIdentityMap$$3 .containsKey(identity$$2)) {
            if (parcelIdentityMap$$3 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel)parcelIdentityMap$$3 .get(identity$$2);
        } else {
            // A fresh id is reserved and immediately filled with the empty instance before any
            // field is read. The same instance is stored again under the stream's identity once
            // all fields are set.
            int id$$1 = parcelIdentityMap$$3 .reserve();
            de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel interviewQuestionsViewModel$$1 = new InterviewQuestionsViewModel();
            parcelIdentityMap$$3 .put(id$$1, interviewQuestionsViewModel$$1);
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$1, "questionId", parcel$$5 .readString());
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$1, "question", parcel$$5 .readString());
            String temp$$0$$1 = parcel$$5 .readString();
            // A null string restores a null enum. Any other string must be an exact QuestionType
            // constant name, or valueOf throws IllegalArgumentException.
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$1, "questionCategory", temp$$0$$1 == null ? null : QuestionType.valueOf(temp$$0$$1));
            String temp$$1$$1 = parcel$$5 .readString();
            // The same rule applies here with ItemStatus.
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$1, "questionStatus", temp$$1$$1 == null ? null : ItemStatus.valueOf(temp$$1$$1));
            int temp$$2$$1 = parcel$$5 .readInt();
            // A negative flag gives null and reads no further int. Otherwise the next int is the
            // value, and only 1 counts as true.
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$1, "isComplete", temp$$2$$1 < 0?null : (parcel$$5 .readInt() == 1));
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel.class, interviewQuestionsViewModel$$1, "questionNumber", parcel$$5 .readString());
            parcelIdentityMap$$3 .put(identity$$2, interviewQuestionsViewModel$$1);
            return interviewQuestionsViewModel$$1;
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
