/*
 * Converts a SampleVideoModel to and from an Android Parcel. For an instance not yet written,
 * write emits an identity int, then the subclass fields, then the BaseInterviewViewModel fields,
 * then id. read consumes that sequence in the same order into a new instance. Most values pass
 * through DialogUtils.getField and setField by field name and declaring class, so those strings
 * must match the declared names, and the compiler does not check them. questionProgress, category
 * and id are accessed directly. Nullable Longs carry a leading marker int, and enums travel by
 * name.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.common.base.util.DialogUtils;
import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;
import app.interview.model.SampleVideoModelParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SampleVideoModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.SampleVideoModel>
{

    /**
     * Android reads this static CREATOR field by name to rebuild the wrapper, so its modifiers and
     * name must not change.
     */
    public static final Parcelable.Creator<de.solvitia.talentcube.main.newapplication.model.SampleVideoModel$$Parcelable> CREATOR = new SampleVideoModelParcelCreator();
    public de.solvitia.talentcube.main.newapplication.model.SampleVideoModel sampleVideoModel$$0;

    public SampleVideoModel$$Parcelable(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel sampleVideoModel$$2) {
        sampleVideoModel$$0 = sampleVideoModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write scopes identities to this single parcel.
        write(sampleVideoModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel sampleVideoModel$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 means this instance has not been written yet. Any other value is sent alone as a
        // back-reference.
        int identity$$0 = identityMap$$1 .getKey(sampleVideoModel$$2);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // register the instance; its index in the list is its identity
            parcel$$1 .writeInt(identityMap$$1.put(sampleVideoModel$$2));
            // getField returns an Object, so the value is cast to Integer and unboxed before
            // writeInt.
            parcel$$1 .writeInt(((Integer) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "duration")).intValue());
            parcel$$1 .writeString(((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "recruiterUrl")));
            parcel$$1 .writeString(((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "videoPath")));
            // getField is called once for the null test and again for the value, and both calls
            // must name the same field. Example: a null videoLength writes only -1, and 12000
            // writes 1 followed by 12000.
            if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "videoLength") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(((Long) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "videoLength")));
            }
            parcel$$1 .writeString(((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "videoUrl")));
            // rerecordable goes out as 1 for true and 0 for false. read sets true only for exactly
            // 1.
            parcel$$1 .writeInt(((boolean) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "rerecordable")) ? 1 : 0);
            if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "videoSize") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(((Long) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$2, "videoSize")));
            }
            // Enums are written by name() and a null enum as a null string, so read can restore
            // either case.
            ItemStatus questionProgress = sampleVideoModel$$2 .questionProgress;
            parcel$$1 .writeString(questionProgress == null ? null : questionProgress .name());
            // The BaseInterviewViewModel fields follow in the same order that
            // NewTextQuestionViewModel$$Parcelable uses for them, looked up against
            // BaseInterviewViewModel.class.
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, sampleVideoModel$$2, "questionDe")));
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, sampleVideoModel$$2, "companyColor")));
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, sampleVideoModel$$2, "iteration")));
            parcel$$1 .writeInt(((Integer) DialogUtils.getField(BaseInterviewViewModel.class, sampleVideoModel$$2, "ranking")).intValue());
            QuestionType category = sampleVideoModel$$2 .category;
            parcel$$1 .writeString(category == null ? null : category .name());
            parcel$$1 .writeString(((String) DialogUtils.getField(BaseInterviewViewModel.class, sampleVideoModel$$2, "questionEn")));
            // The Object from getField is cast straight to long, so it must hold a Long at this
            // point.
            parcel$$1 .writeLong(((long) DialogUtils.getField(BaseInterviewViewModel.class, sampleVideoModel$$2, "questionIdFromApi")));
            parcel$$1 .writeLong(sampleVideoModel$$2 .id);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public de.solvitia.talentcube.main.newapplication.model.SampleVideoModel getParcel() {
        return sampleVideoModel$$0;
    }

    /**
     * read mirrors write. The first int is the identity, and a completed identity returns the
     * existing instance without reading any fields.
     */
    public static de.solvitia.talentcube.main.newapplication.model.SampleVideoModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$1)) {
            // A reserved identity belongs to an instance still under construction, so reaching it
            // again is a loop and unparceling stops with ParcelerRuntimeException.
            if (identityMap$$2 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((de.solvitia.talentcube.main.newapplication.model.SampleVideoModel) identityMap$$2 .get(identity$$1));
            }
        } else {
            // The reservation is filled with the new instance right away, so nested lookups would
            // find a completed entry rather than a reserved one.
            int reservation = identityMap$$2 .reserve();
            de.solvitia.talentcube.main.newapplication.model.SampleVideoModel sampleVideoModel$$1;

                sampleVideoModel$$1 = new de.solvitia.talentcube.main.newapplication.model.SampleVideoModel();


            identityMap$$2 .put(reservation, sampleVideoModel$$1);
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$1, "duration", Integer.valueOf(parcel$$4 .readInt()));
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$1, "recruiterUrl", parcel$$4 .readString());
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$1, "videoPath", parcel$$4 .readString());
            // The marker and, only for a non-negative marker, the long are read in one expression,
            // which keeps the parcel position in step with write's -1, or 1 followed by the value.
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$1, "videoLength", (Long)((parcel$$4 .readInt() < 0)?(null):(parcel$$4 .readLong())));
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$1, "videoUrl", parcel$$4 .readString());
            // Only a stored 1 becomes true, matching the 1 or 0 written for rerecordable.
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$1, "rerecordable", (parcel$$4 .readInt() == 1 ? true : false));
            DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel.class, sampleVideoModel$$1, "videoSize", (Long)((parcel$$4 .readInt() < 0)?(null):(parcel$$4 .readLong())));
            String enum$$4 = parcel$$4 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not an ItemStatus
            // constant.
            sampleVideoModel$$1 .questionProgress = ((enum$$4 == null) ? (null) : (Enum.valueOf(ItemStatus.class, enum$$4)));
            DialogUtils.setField(BaseInterviewViewModel.class, sampleVideoModel$$1, "questionDe", parcel$$4 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, sampleVideoModel$$1, "companyColor", parcel$$4 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, sampleVideoModel$$1, "iteration", parcel$$4 .readString());
            DialogUtils.setField(BaseInterviewViewModel.class, sampleVideoModel$$1, "ranking", Integer.valueOf(parcel$$4 .readInt()));
            String enum$$5 = parcel$$4 .readString();
            sampleVideoModel$$1 .category = ((enum$$5 == null) ? (null) : (Enum.valueOf(QuestionType.class, enum$$5)));
            DialogUtils.setField(BaseInterviewViewModel.class, sampleVideoModel$$1, "questionEn", parcel$$4 .readString());
            // The long is boxed with Long.valueOf because setField takes an Object value.
            DialogUtils.setField(BaseInterviewViewModel.class, sampleVideoModel$$1, "questionIdFromApi", Long.valueOf(parcel$$4 .readLong()));
            sampleVideoModel$$1 .id = parcel$$4 .readLong();
            de.solvitia.talentcube.main.newapplication.model.SampleVideoModel sampleVideoModel$$0 = sampleVideoModel$$1;
            // Storing the instance under the parcel's identity lets later back-references with
            // that int return this same object.
            identityMap$$2 .put(identity$$1, sampleVideoModel$$0);
            return sampleVideoModel$$0;
        }
    }

}
