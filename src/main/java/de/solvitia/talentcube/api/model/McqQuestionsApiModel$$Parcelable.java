/*
 * Lets an McqQuestionsApiModel travel through an Android Parcel by wrapping it and writing its
 * values in a fixed order, with Parceler identity tracking. writeToParcel calls write and CREATOR
 * calls read, each with a fresh IdentityCollection, so repeated references are recognised only
 * within one parcel operation. Both sides handle these values in the same order: the identity int,
 * the answer count and answers, questionDe, ranking, questionEn, the multiSelect int and id.
 */
package de.solvitia.talentcube.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import f.a.a.b.c.c_2;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class McqQuestionsApiModel$$Parcelable implements Parcelable, ParcelWrapper<McqQuestionsApiModel> {
    /**
     * Android looks up this static field by its name to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<McqQuestionsApiModel$$Parcelable> CREATOR = new Parcelable.Creator<McqQuestionsApiModel$$Parcelable>() {
        @Override
        public McqQuestionsApiModel$$Parcelable createFromParcel(Parcel parcel) {
            return new McqQuestionsApiModel$$Parcelable(McqQuestionsApiModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public McqQuestionsApiModel$$Parcelable[] newArray(int size) {
            return new McqQuestionsApiModel$$Parcelable[size];
        }
    };

    public McqQuestionsApiModel mcqQuestionsApiModel;

    public McqQuestionsApiModel$$Parcelable(McqQuestionsApiModel mcqQuestionsApiModel) {
        this.mcqQuestionsApiModel = mcqQuestionsApiModel;
    }

    /**
     * Consumes exactly the values write produced, in the same order. One read too many or too few
     * shifts every later value.
     */
    public static McqQuestionsApiModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An already known identity is either finished or still being built
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (McqQuestionsApiModel) identityMap.get(identity);
        }
        // The slot is reserved and the empty model is placed in it before any answer is read. A
        // nested reference back to this question then finds an entry under that key.
        int reservation = identityMap.reserve();
        McqQuestionsApiModel model = new McqQuestionsApiModel();
        identityMap.put(reservation, model);
        // A count of -1 yields null and 0 yields an empty list, so null and empty stay distinct.
        // With a count of 2, two AnswerApiModel records follow.
        int answerCount = parcel.readInt();
        ArrayList<AnswerApiModel> answers;
        if (answerCount < 0) {
            answers = null;
        } else {
            answers = new ArrayList<>(answerCount);
            for (int i = 0; i < answerCount; i++) {
                answers.add(AnswerApiModel$$Parcelable.read(parcel, identityMap));
            }
        }
        c_2.a(McqQuestionsApiModel.class, model, "answerViewModelList", answers);
        c_2.a(McqQuestionsApiModel.class, model, "questionDe", parcel.readString());
        c_2.a(McqQuestionsApiModel.class, model, "ranking", Integer.valueOf(parcel.readInt()));
        c_2.a(McqQuestionsApiModel.class, model, "questionEn", parcel.readString());
        // Any int other than 1 reads as false.
        boolean multiSelect = parcel.readInt() == 1;
        c_2.a(McqQuestionsApiModel.class, model, "multiSelect", Boolean.valueOf(multiSelect));
        model.id = parcel.readString();
        // Registered under the identity from the parcel, so a later reference to it in the same
        // read returns this object.
        identityMap.put(identity, model);
        return model;
    }

    /**
     * If getKey finds the model already written, only that key is emitted, so a model referenced
     * twice is written in full once. Otherwise put assigns a new key, which is written ahead of
     * the fields.
     */
    public static void write(McqQuestionsApiModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(model);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(model));
            if (c_2.b(McqQuestionsApiModel.class, model, "answerViewModelList") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List) c_2.b(McqQuestionsApiModel.class, model, "answerViewModelList")).size());
                for (AnswerApiModel answer : (List<AnswerApiModel>) c_2.b(McqQuestionsApiModel.class, model,
                        "answerViewModelList")) {
                    AnswerApiModel$$Parcelable.write(answer, parcel, flags, identityMap);
                }
            }
            parcel.writeString((String) c_2.a(McqQuestionsApiModel.class, model, "questionDe"));
            Class<Integer> rankingType = int.class;
            parcel.writeInt((Integer) c_2.a(McqQuestionsApiModel.class, model, "ranking"));
            parcel.writeString((String) c_2.a(McqQuestionsApiModel.class, model, "questionEn"));
            Class<Boolean> multiSelectType = boolean.class;
            // Written as 1 or 0 to match the == 1 test in read.
            parcel.writeInt(((Boolean) c_2.a(McqQuestionsApiModel.class, model, "multiSelect")).booleanValue() ? 1 : 0);
            parcel.writeString(model.id);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mcqQuestionsApiModel, parcel, flags, new IdentityCollection());
    }

    @Override
    public McqQuestionsApiModel getParcel() {
        return mcqQuestionsApiModel;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
