/*
 * Wraps a TextQuestionsApiModel as an Android Parcelable using Parceler's wrapper and identity
 * tracking. The five declared fields are read with DialogUtils.getField and written with
 * DialogUtils.setField by class and field-name string, and only id is accessed directly. write and
 * read must walk the same order: identity int, textQuestionId as a long, answer, questionDe,
 * ranking as an int, questionEn, then id; changing the order or a field's type on one side shifts
 * every later value. Renaming a model field also requires changing the matching name string here.
 */
package de.solvitia.talentcube.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.base.util.common.DialogUtils;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TextQuestionsApiModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.api.model.TextQuestionsApiModel> {

  public de.solvitia.talentcube.api.model.TextQuestionsApiModel textQuestionsApiModel;

  public TextQuestionsApiModel$$Parcelable(de.solvitia.talentcube.api.model.TextQuestionsApiModel model) {
    textQuestionsApiModel = model;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    TextQuestionsApiModel$$Parcelable.write(textQuestionsApiModel, parcel, flags, new IdentityCollection());
  }

  public static void write(de.solvitia.talentcube.api.model.TextQuestionsApiModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put gives this new instance its key before any field is written, so a later reference to
      // it inside the same parcel writes only that key.
      identity = identityMap.put(model);
      parcel.writeInt(identity);
      Class<Long> textQuestionIdType = long.class;
      // The Object from getField is cast to Long and unboxed for writeLong; ranking below follows
      // the same pattern with Integer and writeInt.
      parcel.writeLong((Long) DialogUtils.getField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "textQuestionId"));
      parcel.writeString((String) DialogUtils.getField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "answer"));
      parcel.writeString((String) DialogUtils.getField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "questionDe"));
      Class<Integer> rankingType = int.class;
      parcel.writeInt((Integer) DialogUtils.getField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "ranking"));
      parcel.writeString((String) DialogUtils.getField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "questionEn"));
      parcel.writeString(model.id);
    }
  }

  @Override
  public de.solvitia.talentcube.api.model.TextQuestionsApiModel getParcel() {
    return textQuestionsApiModel;
  }

  public static final Parcelable.Creator<TextQuestionsApiModel$$Parcelable> CREATOR = new Parcelable.Creator<TextQuestionsApiModel$$Parcelable>() {
    @Override
    public TextQuestionsApiModel$$Parcelable createFromParcel(Parcel parcel) {
      return new TextQuestionsApiModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TextQuestionsApiModel$$Parcelable[] newArray(int size) {
      return new TextQuestionsApiModel$$Parcelable[size];
    }
  };

  public static de.solvitia.talentcube.api.model.TextQuestionsApiModel read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      // A reserved id is one whose read is still under way further up the call chain; handing it
      // back would expose a half-filled model, so reading aborts.
      if (identityMap.isReserved(id)) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }{
        return (de.solvitia.talentcube.api.model.TextQuestionsApiModel) identityMap.get(id);
      }
    }
    // Reserve a slot first so nested references to this instance can be resolved
    int reservation = identityMap.reserve();
    de.solvitia.talentcube.api.model.TextQuestionsApiModel model = new de.solvitia.talentcube.api.model.TextQuestionsApiModel();
    identityMap.put(reservation, model);
    // Values must be read in exactly the order write emitted them, textQuestionId first as a long
    // and ranking fourth as an int, before setField stores each by name.
    DialogUtils.setField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "textQuestionId", parcel.readLong());
    DialogUtils.setField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "answer", parcel.readString());
    DialogUtils.setField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "questionDe", parcel.readString());
    DialogUtils.setField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "ranking", parcel.readInt());
    DialogUtils.setField(de.solvitia.talentcube.api.model.TextQuestionsApiModel.class, model, "questionEn", parcel.readString());
    model.id = parcel.readString();
    // Maps the parcel's own identity number to the finished model so later back-references return
    // this object.
    identityMap.put(id, model);
    return model;
  }

}
