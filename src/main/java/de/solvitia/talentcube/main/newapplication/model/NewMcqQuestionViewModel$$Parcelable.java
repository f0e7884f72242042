/*
 * Wraps a NewMcqQuestionViewModel for passing through an Android Parcel and rebuilds it from one.
 * write emits an identity int, then the model's own fields, then the fields looked up on
 * BaseInterviewViewModel. read consumes exactly the same sequence, so any change to one order must
 * be mirrored in the other. Each answer in the list is written and read through
 * AnswerViewModel$$Parcelable, and the same IdentityCollection is handed down to it. Identities
 * for the question and its answers therefore come from one shared map. Most fields go through
 * DialogUtils by name; questionProgress, category and id are accessed directly.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.interview.model.ItemStatus;
import app.interview.model.NewMcqQuestionViewModelParcelCreator;
import app.interview.model.QuestionType;
import app.ui.base.util.reflect.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Pairs Parcelable, so Android can write the object, with ParcelWrapper, so callers can unwrap the
 * model through getParcel.
 */
public class NewMcqQuestionViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel>
{

    /**
     * The wrapped question, written by writeToParcel and handed back by getParcel.
     */
    public de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel newMcqQuestionViewModel$$0;

    /**
     * The Parcelable contract needs a public static CREATOR. The instance comes from
     * NewMcqQuestionViewModelParcelCreator.
     */
    public static final Parcelable.Creator<NewMcqQuestionViewModel$$Parcelable> CREATOR = new NewMcqQuestionViewModelParcelCreator();

    public NewMcqQuestionViewModel$$Parcelable(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel newMcqQuestionViewModel$$2) {
        newMcqQuestionViewModel$$0 = newMcqQuestionViewModel$$2;
    }

    /**
     * A fresh IdentityCollection is created per top-level write. The same collection is then
     * shared with every nested answer write.
     */
    @Override
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(newMcqQuestionViewModel$$0, parcel$$5, flags, (new IdentityCollection()));
    }

    /**
     * flags is used here only to pass on to the answer writes.
     */
    public static void write(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel newMcqQuestionViewModel$$4, Parcel parcel$$6, int flags, IdentityCollection parcelIdentityMap$$1) {
        // an instance already written is referenced by its identity only
        int identity$$1 = parcelIdentityMap$$1.getKey(newMcqQuestionViewModel$$4);
        if (identity$$1 != (-1)) {
            parcel$$6.writeInt(identity$$1);
        } else {
            // The question is registered before its answers are written, so the shared map already
            // holds it while they go out.
            identity$$1 = parcelIdentityMap$$1.put(newMcqQuestionViewModel$$4);
            parcel$$6.writeInt(identity$$1);
            // foreignId takes the first slot after the identity; read takes it with readLong in
            // the same position.
            parcel$$6.writeLong((long) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$4, "foreignId"));
            // -1 marks a null list, otherwise the size is followed by the items
            if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$4, "answerViewModelList") == null) {
                parcel$$6.writeInt(-1);
            } else {
                // Example: a list of two answers writes 2 followed by two answer records. An empty
                // list writes 0 and nothing else, and read turns that back into an empty list
                // rather than null.
                parcel$$6.writeInt(((List)DialogUtils.getFieldSafe(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$4, "answerViewModelList")).size());
                for (AnswerViewModel answerViewModel : (List<AnswerViewModel>) DialogUtils.getFieldSafe(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$4, "answerViewModelList")) {
                    AnswerViewModel$$Parcelable.write(answerViewModel, parcel$$6, flags, parcelIdentityMap$$1);
                }
            }
            // multiSelect travels as 1 or 0, and read treats only 1 as true.
            parcel$$6.writeInt(((boolean) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$4, "multiSelect")) ?1 :0);
            // questionProgress and category are reached directly rather than by name. A null value
            // is written as a null string.
            if (newMcqQuestionViewModel$$4.questionProgress == null) {
                parcel$$6.writeString(null);
            } else {
                parcel$$6.writeString(newMcqQuestionViewModel$$4.questionProgress.name());
            }
            // These names are resolved against BaseInterviewViewModel, not the subclass, so they
            // must match that class's field names.
            parcel$$6.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$4, "questionDe"));
            parcel$$6.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$4, "companyColor"));
            parcel$$6.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$4, "iteration"));
            // ranking is cast to int here and restored with readInt in the same position.
            parcel$$6.writeInt((int) DialogUtils.getField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$4, "ranking"));
            if (newMcqQuestionViewModel$$4.category == null) {
                parcel$$6.writeString(null);
            } else {
                parcel$$6.writeString(newMcqQuestionViewModel$$4.category.name());
            }
            parcel$$6.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$4, "questionEn"));
            parcel$$6.writeLong((long) DialogUtils.getField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$4, "questionIdFromApi"));
            // id closes the record, and read takes it last with readLong.
            parcel$$6.writeLong(newMcqQuestionViewModel$$4.id);
        }
    }

    @Override
    public de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel getParcel() {
        return newMcqQuestionViewModel$$0;
    }

    /**
     * Returns the question already built for a known identity, or builds a new one. An identity
     * that is known but only reserved means that object is still being built, so reading stops
     * with ParcelerRuntimeException.
     */
    public static de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel read(Parcel parcel$$7, IdentityCollection parcelIdentityMap$$3) {
        int identity$$2 = parcel$$7.readInt();
        if (parcelIdentityMap$$3 .containsKey(identity$$2)) {
            if (parcelIdentityMap$$3 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel)parcelIdentityMap$$3 .get(identity$$2);
        } else {
            // The empty question is stored under a freshly reserved id before any field is read.
            // The stream's own identity is filled in only at the end.
            int id$$1 = parcelIdentityMap$$3 .reserve();
            // The constructor sets questionProgress to INACTIVE, but the value read below
            // overwrites it and may be null.
            de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel newMcqQuestionViewModel$$1 = new NewMcqQuestionViewModel();
            parcelIdentityMap$$3 .put(id$$1, newMcqQuestionViewModel$$1);
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$1, "foreignId", (parcel$$7.readLong()));
            // The list stays null when the count is -1. Any count of 0 or more builds an ArrayList
            // with that capacity.
            List<AnswerViewModel> answerViewModelList$$1 = null;
            int count$$1 = parcel$$7.readInt();
            if (count$$1 >= 0) {
                answerViewModelList$$1 = new ArrayList<AnswerViewModel>(count$$1);
                for (int i$$1 = 0;
                        i$$1 < count$$1; i$$1 ++) {
                    // Answers are read with the same identity map, and each one consumes its own
                    // slots before the next begins.
                    answerViewModelList$$1 .add(AnswerViewModel$$Parcelable.read(parcel$$7, parcelIdentityMap$$3));
                }
            }
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$1, "answerViewModelList", answerViewModelList$$1);
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel.class, newMcqQuestionViewModel$$1, "multiSelect", (parcel$$7.readInt() == 1));
            String temp$$1$$1 = parcel$$7.readString();
            // A null string gives null. Any other string must be an ItemStatus constant name, or
            // valueOf throws.
            newMcqQuestionViewModel$$1.questionProgress = (temp$$1$$1 == null ? null : ItemStatus.valueOf(temp$$1$$1));
            DialogUtils.setField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$1, "questionDe", parcel$$7.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$1, "companyColor", parcel$$7.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$1, "iteration", parcel$$7.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$1, "ranking", parcel$$7.readInt());
            String temp$$2$$1 = parcel$$7.readString();
            // The same rule applies to category with QuestionType.
            newMcqQuestionViewModel$$1.category = (temp$$2$$1 == null ? null : QuestionType.valueOf(temp$$2$$1));
            DialogUtils.setField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$1, "questionEn", parcel$$7.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, newMcqQuestionViewModel$$1, "questionIdFromApi", (parcel$$7.readLong()));
            newMcqQuestionViewModel$$1.id = parcel$$7.readLong();
            // From here on, this identity resolves to the finished question for any later
            // reference within the same read.
            parcelIdentityMap$$3 .put(identity$$2, newMcqQuestionViewModel$$1);
            return newMcqQuestionViewModel$$1;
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
