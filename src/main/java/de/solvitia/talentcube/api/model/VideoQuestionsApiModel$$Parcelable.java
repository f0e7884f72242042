/*
 * Flattens a VideoQuestionsApiModel into an Android Parcel and rebuilds it, so the model can pass
 * between Android components. write emits an identity key and then each field in a fixed order,
 * and read consumes the same sequence in the same order. CREATOR and writeToParcel are the
 * Parcelable entry points, and each starts its side with an empty IdentityCollection. Within one
 * write or read, that collection lets an instance met again be sent as a bare key and restored as
 * the same object. Nullable boxed fields carry an int flag before their value, so read knows
 * whether a value follows.
 */
package de.solvitia.talentcube.api.model;

import android.os.Parcelable;

public class VideoQuestionsApiModel$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<de.solvitia.talentcube.api.model.VideoQuestionsApiModel> {

    public static final Parcelable.Creator<de.solvitia.talentcube.api.model.VideoQuestionsApiModel$$Parcelable> CREATOR = new Creator<de.solvitia.talentcube.api.model.VideoQuestionsApiModel$$Parcelable>() {

        @Override
        public de.solvitia.talentcube.api.model.VideoQuestionsApiModel$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            // Each rebuild starts with an empty IdentityCollection, so keys from one parcel never
            // resolve against objects from another.
            return new de.solvitia.talentcube.api.model.VideoQuestionsApiModel$$Parcelable(
                    read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public de.solvitia.talentcube.api.model.VideoQuestionsApiModel$$Parcelable[] newArray(int size) {
            // The returned array's slots all start out null.
            return new de.solvitia.talentcube.api.model.VideoQuestionsApiModel$$Parcelable[size];
        }
    };

    /**
     * The wrapped model, set by the constructor (directly or through createFromParcel) and
     * returned unchanged by getParcel.
     */
    public de.solvitia.talentcube.api.model.VideoQuestionsApiModel videoQuestionsApiModel$$0;

    public VideoQuestionsApiModel$$Parcelable(
            de.solvitia.talentcube.api.model.VideoQuestionsApiModel videoQuestionsApiModel$$0) {
        this.videoQuestionsApiModel$$0 = videoQuestionsApiModel$$0;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per call means repeated references are shared only within
        // this one parcel write.
        write(videoQuestionsApiModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes one model: an instance already seen becomes just its int key, and a new one gets a
     * new key followed by its fields. The field order here is the wire format and must stay
     * identical to the order read consumes, or every later value is read at the wrong position and
     * type.
     */
    public static void write(
            de.solvitia.talentcube.api.model.VideoQuestionsApiModel videoQuestionsApiModel$$1,
            android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey yields -1 when this collection has not yet seen the instance. Example: writing
        // the same model twice with one collection emits a key plus all fields the first time and
        // only that key the second time.
        int identity$$1 = identityMap$$0.getKey(videoQuestionsApiModel$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put registers the instance and returns the key that read will look up; the key is
            // written before the fields so read can register the new object before filling it.
            parcel$$1.writeInt(identityMap$$0.put(videoQuestionsApiModel$$1));
            java.lang.Class<?> intClass = Integer.TYPE;
            // duration is a primitive int, so it is written without a null flag.
            parcel$$1.writeInt(
                    ((int) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1, "duration")));
            parcel$$1.writeString(
                    (String) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                    "recruiterUrl"));
            parcel$$1.writeString(
                    (String) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                    "videoPath"));
            // videoLength is a boxed Long: a leading int of -1 marks null and 1 marks a value,
            // which is then written as a long. Example: null writes only -1; 42 writes 1 and then
            // 42L.
            if (app.common.util.parcel.reflection.FieldAccessor
                    .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                            "videoLength") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(
                        ((long) app.common.util.parcel.reflection.FieldAccessor
                        .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                "videoLength")));
            }
            parcel$$1.writeString(
                    (String) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                    "videoUrl"));
            parcel$$1.writeString(
                    (String) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                    "questionDe"));
            java.lang.Class<?> booleanClass = Boolean.TYPE;
            // The boolean travels as an int, 1 for true and 0 for false.
            parcel$$1.writeInt(((boolean) app.common.util.parcel.reflection.FieldAccessor
                    .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                            "rerecordable")) ? 1 : 0);
            java.lang.Class<?> longClass = Long.TYPE;
            parcel$$1.writeLong(
                    ((long) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                    "videoId")));
            // ranking is a boxed Integer and uses the same -1/1 flag, followed by an int value.
            if (app.common.util.parcel.reflection.FieldAccessor
                    .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                            "ranking") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(
                        ((int) app.common.util.parcel.reflection.FieldAccessor
                        .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                "ranking")));
            }
            parcel$$1.writeString(
                    (String) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                    "questionEn"));
            // videoSize follows the same flag scheme, with a long value.
            if (app.common.util.parcel.reflection.FieldAccessor
                    .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                            "videoSize") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(
                        ((long) app.common.util.parcel.reflection.FieldAccessor
                        .getField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$1,
                                "videoSize")));
            }
            // id is taken directly from the field inherited from BaseApiModel rather than through
            // FieldAccessor, and it comes last, so read must also set it last.
            parcel$$1.writeString(videoQuestionsApiModel$$1.id);
        }
    }

    /**
     * Rebuilds one model, consuming values in exactly the order write produced them, and returns
     * the already-built instance when the leading key was seen earlier in this collection.
     */
    public static de.solvitia.talentcube.api.model.VideoQuestionsApiModel read(
            android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2.readInt();
        // A key already in the collection means this instance was restored earlier in the same
        // read pass, so the cached object is returned and no field values are consumed.
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                // A reserved key belongs to an object still being built; returning it would hand
                // out a half-filled model, so this case stops with an exception.
                throw new org.parceler.ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.solvitia.talentcube.api.model.VideoQuestionsApiModel) identityMap$$2.get(identity$$3);
        }
        // A fresh key is reserved and the empty model is stored under it before any field is read,
        // so the collection already holds the model while its fields are filled.
        int identity$$2 = identityMap$$2.reserve();
        de.solvitia.talentcube.api.model.VideoQuestionsApiModel videoQuestionsApiModel$$2 = new de.solvitia.talentcube.api.model.VideoQuestionsApiModel();
        identityMap$$2.put(identity$$2, videoQuestionsApiModel$$2);
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2, "duration",
                        parcel$$2.readInt());
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "recruiterUrl", parcel$$2.readString());
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "videoPath", parcel$$2.readString());
        java.lang.Long long1 = null;
        // Mirrors the write flag: zero or more means a long follows, while -1 leaves videoLength
        // null and consumes nothing more.
        if (parcel$$2.readInt() >= 0) {
            long1 = parcel$$2.readLong();
        }
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "videoLength", long1);
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "videoUrl", parcel$$2.readString());
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "questionDe", parcel$$2.readString());
        // Only exactly 1 becomes true; 0 or any other int becomes false.
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "rerecordable", parcel$$2.readInt() == 1);
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2, "videoId",
                        parcel$$2.readLong());
        java.lang.Integer int1 = null;
        // Same flag check as videoLength, but an int value follows for ranking.
        if (parcel$$2.readInt() >= 0) {
            int1 = parcel$$2.readInt();
        }
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2, "ranking",
                        int1);
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "questionEn", parcel$$2.readString());
        java.lang.Long long2 = null;
        if (parcel$$2.readInt() >= 0) {
            long2 = parcel$$2.readLong();
        }
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoQuestionsApiModel.class, videoQuestionsApiModel$$2,
                        "videoSize", long2);
        // id is read last because write sends it last.
        videoQuestionsApiModel$$2.id = parcel$$2.readString();
        // The model is also registered under the key taken from the stream, so a later occurrence
        // of that key in this pass returns this same object.
        identityMap$$2.put(identity$$3, videoQuestionsApiModel$$2);
        return videoQuestionsApiModel$$2;
    }

    @Override
    public de.solvitia.talentcube.api.model.VideoQuestionsApiModel getParcel() {
        // Returns the wrapped reference itself, so changes made through it are visible through the
        // wrapper.
        return videoQuestionsApiModel$$0;
    }
}
