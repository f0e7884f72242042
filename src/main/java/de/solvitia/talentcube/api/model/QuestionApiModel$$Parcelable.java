/*
 * Lets a QuestionApiModel travel through an Android Parcel as a Parcelable that Parceler unwraps
 * with getParcel. write and read walk one fixed order: identity int, nested answered question,
 * then text, textEnglish, category and id; both must keep it or values land in the wrong fields.
 * The IdentityCollection passed through nested calls records each instance once, so a model
 * reached twice is written as its identity number only and read back as the same object.
 */
package de.solvitia.talentcube.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuestionApiModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.api.model.QuestionApiModel> {

  public de.solvitia.talentcube.api.model.QuestionApiModel questionApiModel;

  public QuestionApiModel$$Parcelable(de.solvitia.talentcube.api.model.QuestionApiModel model) {
    questionApiModel = model;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    QuestionApiModel$$Parcelable.write(questionApiModel, parcel, flags, new IdentityCollection());
  }

  public static void write(de.solvitia.talentcube.api.model.QuestionApiModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written; any other value means it was written
    // earlier in this parcel, so only its key is emitted.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(model);
      parcel.writeInt(identity);
      AnsweredQuestionApiModel$$Parcelable.write(model.answeredQuestion, parcel, flags, identityMap);
      parcel.writeString(model.text);
      parcel.writeString(model.textEnglish);
      parcel.writeString(model.category);
      parcel.writeString(model.id);
    }
  }

  @Override
  public de.solvitia.talentcube.api.model.QuestionApiModel getParcel() {
    return questionApiModel;
  }

  public static final Parcelable.Creator<QuestionApiModel$$Parcelable> CREATOR = new Parcelable.Creator<QuestionApiModel$$Parcelable>() {
    @Override
    public QuestionApiModel$$Parcelable createFromParcel(Parcel parcel) {
      return new QuestionApiModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public QuestionApiModel$$Parcelable[] newArray(int size) {
      return new QuestionApiModel$$Parcelable[size];
    }
  };

  public static de.solvitia.talentcube.api.model.QuestionApiModel read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      // A reserved entry means this instance's read has started but not finished, so returning it
      // would hand out a half-filled object; reading stops with an exception instead.
      if (identityMap.isReserved(id)) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }{
        return (de.solvitia.talentcube.api.model.QuestionApiModel) identityMap.get(id);
      }
    }
    // Reserve a slot first so nested references to this instance can be resolved
    int reservation = identityMap.reserve();
    de.solvitia.talentcube.api.model.QuestionApiModel model = new de.solvitia.talentcube.api.model.QuestionApiModel();
    identityMap.put(reservation, model);
    model.answeredQuestion = AnsweredQuestionApiModel$$Parcelable.read(parcel, identityMap);
    model.text = parcel.readString();
    model.textEnglish = parcel.readString();
    model.category = parcel.readString();
    model.id = parcel.readString();
    // Records the model under the id read from the parcel, so later references carrying only that
    // id resolve to this same instance.
    identityMap.put(id, model);
    return model;
  }

}
