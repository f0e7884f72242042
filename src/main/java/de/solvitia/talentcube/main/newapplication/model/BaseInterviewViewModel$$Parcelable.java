/*
 * Parceler wrapper that moves a BaseInterviewViewModel through an Android Parcel. After an
 * identity int, write handles an object new to the IdentityCollection. It emits the
 * questionProgress and category enums as their names, plus the German and English question texts,
 * company color, iteration, ranking, questionIdFromApi and the inherited id. read rebuilds a new
 * instance from the same sequence. The two enum fields and id are accessed directly and the rest
 * by name through DialogUtils.getField and setField. An object already written is sent, and
 * restored, as its key alone.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.client.common.util.DialogUtils;

import app.interview.model.BaseInterviewViewModelParcelCreator;
import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class BaseInterviewViewModel$$Parcelable implements Parcelable, ParcelWrapper<BaseInterviewViewModel> {

    /**
     * Android rebuilds the wrapper through this static CREATOR, which here is a
     * BaseInterviewViewModelParcelCreator.
     */
    public static final Creator<BaseInterviewViewModel$$Parcelable> CREATOR = new BaseInterviewViewModelParcelCreator();

    public BaseInterviewViewModel baseInterviewViewModel$$0;

    public BaseInterviewViewModel$$Parcelable(BaseInterviewViewModel baseInterviewViewModel$$1) {
        baseInterviewViewModel$$0 = baseInterviewViewModel$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(baseInterviewViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BaseInterviewViewModel baseInterviewViewModel$$2, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 means the object has not been written yet in this parcel; any other key is written
        // alone as a back-reference.
        int identity$$3 = identityMap$$1.getKey(baseInterviewViewModel$$2);
        if (identity$$3 != -1) {
            parcel$$1.writeInt(identity$$3);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(baseInterviewViewModel$$2));
            ItemStatus questionProgress$$2 = baseInterviewViewModel$$2.questionProgress;
            // An enum goes out as its name(), or as a null string when unset, so read can tell
            // null apart from a value.
            parcel$$1.writeString(questionProgress$$2 == null ? null : questionProgress$$2.name());
            parcel$$1.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, baseInterviewViewModel$$2, "questionDe"));
            parcel$$1.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, baseInterviewViewModel$$2, "companyColor"));
            parcel$$1.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, baseInterviewViewModel$$2, "iteration"));
            // The Integer cast unboxes the field read by name, so ranking's type has to stay int.
            // The same holds for the Long cast of questionIdFromApi.
            parcel$$1.writeInt((Integer) DialogUtils.getField(BaseInterviewViewModel.class, baseInterviewViewModel$$2, "ranking"));
            QuestionType category$$2 = baseInterviewViewModel$$2.category;
            parcel$$1.writeString(category$$2 != null ? category$$2.name() : null);
            parcel$$1.writeString((String) DialogUtils.getField(BaseInterviewViewModel.class, baseInterviewViewModel$$2, "questionEn"));
            parcel$$1.writeLong((Long) DialogUtils.getField(BaseInterviewViewModel.class, baseInterviewViewModel$$2, "questionIdFromApi"));
            // The sequence of writes is the format. read must take the same values in the same
            // order, for example ranking as the fifth value after the identity key, or later
            // fields get shifted values.
            parcel$$1.writeLong(baseInterviewViewModel$$2.id);
        }
    }

    @Override
    public BaseInterviewViewModel getParcel() {
        return baseInterviewViewModel$$0;
    }

    public static BaseInterviewViewModel read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
        int identity$$6 = parcel$$3.readInt();
        if (identityMap$$4.containsKey(identity$$6)) {
            // A key that is present but reserved belongs to an instance whose fields are still
            // being read, so reading stops with a ParcelerRuntimeException.
            if (identityMap$$4.isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BaseInterviewViewModel) identityMap$$4.get(identity$$6);
        } else {
            // Reserving a key and storing the empty instance under it before reading the fields is
            // what lets the check above detect a loop.
            int id = identityMap$$4.reserve();
            BaseInterviewViewModel baseInterviewViewModel$$3 = new BaseInterviewViewModel();
            identityMap$$4.put(id, baseInterviewViewModel$$3);
            String string = parcel$$3.readString();
            // Enum.valueOf turns the stored name back into an ItemStatus. A name with no matching
            // constant throws IllegalArgumentException, so renaming a constant breaks reading of
            // parcels that hold the old name.
            baseInterviewViewModel$$3.questionProgress = string == null ? null : (ItemStatus) Enum.valueOf(ItemStatus.class, string);
            DialogUtils.setField(BaseInterviewViewModel.class, baseInterviewViewModel$$3, "questionDe", parcel$$3.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, baseInterviewViewModel$$3, "companyColor", parcel$$3.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, baseInterviewViewModel$$3, "iteration", parcel$$3.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, baseInterviewViewModel$$3, "ranking", parcel$$3.readInt());
            String string$$1 = parcel$$3.readString();
            // The category is restored the same way, with a null string giving a null
            // QuestionType.
            baseInterviewViewModel$$3.category = string$$1 == null ? null : (QuestionType) Enum.valueOf(QuestionType.class, string$$1);
            DialogUtils.setField(BaseInterviewViewModel.class, baseInterviewViewModel$$3, "questionEn", parcel$$3.readString());
            DialogUtils.setField(BaseInterviewViewModel.class, baseInterviewViewModel$$3, "questionIdFromApi", parcel$$3.readLong());
            baseInterviewViewModel$$3.id = parcel$$3.readLong();
            // Stores the completed instance under the parcel's identity, so later key-only records
            // resolve to it.
            identityMap$$4.put(identity$$6, baseInterviewViewModel$$3);
            return baseInterviewViewModel$$3;
        }
    }
}
