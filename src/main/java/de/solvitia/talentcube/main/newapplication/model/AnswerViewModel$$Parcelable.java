/*
 * Parceler wrapper that carries an AnswerViewModel through an Android Parcel. write sends an
 * identity int and then, for an object not yet in the IdentityCollection, answerPk,
 * afterSelection, answerDe, selected, answerEn and the inherited id. read takes them back in that
 * same order into a new instance. Apart from id, the fields are read and set by name through
 * DialogUtils.getField and setField.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.client.common.util.DialogUtils;

import app.interview.model.AnswerViewModelParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AnswerViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.AnswerViewModel> {

    /**
     * Android finds this static CREATOR to rebuild the wrapper; here it is an
     * AnswerViewModelParcelCreator.
     */
    public static final Creator<AnswerViewModel$$Parcelable> CREATOR = new AnswerViewModelParcelCreator();

    public AnswerViewModel answerViewModel$$0;

    public AnswerViewModel$$Parcelable(AnswerViewModel answerViewModel$$1) {
        answerViewModel$$0 = answerViewModel$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(answerViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AnswerViewModel answerViewModel$$2, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // A key other than -1 means the object was already written in this parcel, so only its key
        // is sent.
        int identity$$3 = identityMap$$1.getKey(answerViewModel$$2);
        if (identity$$3 != -1) {
            parcel$$1.writeInt(identity$$3);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(answerViewModel$$2));
            // getField's result is cast and unboxed, so each string name must match a model field
            // of the cast type. That means Long for answerPk, Boolean for the two flags and String
            // for the texts.
            parcel$$1.writeLong((Long) DialogUtils.getField(AnswerViewModel.class, answerViewModel$$2, "answerPk"));
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt((Boolean) DialogUtils.getField(AnswerViewModel.class, answerViewModel$$2, "afterSelection") ? 1 : 0);
            parcel$$1.writeString((String) DialogUtils.getField(AnswerViewModel.class, answerViewModel$$2, "answerDe"));
            parcel$$1.writeInt((Boolean) DialogUtils.getField(AnswerViewModel.class, answerViewModel$$2, "selected") ? 1 : 0);
            parcel$$1.writeString((String) DialogUtils.getField(AnswerViewModel.class, answerViewModel$$2, "answerEn"));
            // The order of these writes is the format read expects; moving one shifts every later
            // value into the wrong field.
            parcel$$1.writeLong(answerViewModel$$2.id);
        }
    }

    @Override
    public AnswerViewModel getParcel() {
        return answerViewModel$$0;
    }

    public static AnswerViewModel read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
        int identity$$6 = parcel$$3.readInt();
        if (identityMap$$4.containsKey(identity$$6)) {
            // A reserved key points at an object still being read, which cannot be handed out yet,
            // so reading fails.
            if (identityMap$$4.isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AnswerViewModel) identityMap$$4.get(identity$$6);
        } else {
            // The empty instance is stored under a reserved key before its fields are read, which
            // marks it as under construction.
            int id = identityMap$$4.reserve();
            AnswerViewModel answerViewModel$$3 = new AnswerViewModel();
            identityMap$$4.put(id, answerViewModel$$3);
            DialogUtils.setField(AnswerViewModel.class, answerViewModel$$3, "answerPk", parcel$$3.readLong());
            DialogUtils.setField(AnswerViewModel.class, answerViewModel$$3, "afterSelection", parcel$$3.readInt() == 1);
            DialogUtils.setField(AnswerViewModel.class, answerViewModel$$3, "answerDe", parcel$$3.readString());
            DialogUtils.setField(AnswerViewModel.class, answerViewModel$$3, "selected", parcel$$3.readInt() == 1);
            DialogUtils.setField(AnswerViewModel.class, answerViewModel$$3, "answerEn", parcel$$3.readString());
            answerViewModel$$3.id = parcel$$3.readLong();
            // Registers the finished instance under the parcel's identity, so later key-only
            // back-references return it.
            identityMap$$4.put(identity$$6, answerViewModel$$3);
            return answerViewModel$$3;
        }
    }
}
