/*
 * Flattens a VideoUpdateApiModel into an Android Parcel and rebuilds it. write emits an identity
 * key and then the fields in a fixed order, and read consumes exactly that order. One
 * IdentityCollection per writeToParcel or createFromParcel call lets an instance met twice be sent
 * as a key and restored as one object.
 */
package de.solvitia.talentcube.api.model;

public class VideoUpdateApiModel$$Parcelable implements android.os.Parcelable,
        org.parceler.ParcelWrapper<de.solvitia.talentcube.api.model.VideoUpdateApiModel> {

    /**
     * The wrapped model, set by the constructor and returned unchanged by getParcel.
     */
    public de.solvitia.talentcube.api.model.VideoUpdateApiModel videoUpdateApiModel$$0;

    public static final android.os.Parcelable.Creator<de.solvitia.talentcube.api.model.VideoUpdateApiModel$$Parcelable> CREATOR = new Creator<de.solvitia.talentcube.api.model.VideoUpdateApiModel$$Parcelable>() {

        @Override
        public de.solvitia.talentcube.api.model.VideoUpdateApiModel$$Parcelable createFromParcel(
                android.os.Parcel parcel$$0) {
            // Each rebuild starts with an empty IdentityCollection, so keys from one parcel never
            // resolve against objects from another.
            return new de.solvitia.talentcube.api.model.VideoUpdateApiModel$$Parcelable(
                    read(parcel$$0, new org.parceler.IdentityCollection()));
        }

        @Override
        public de.solvitia.talentcube.api.model.VideoUpdateApiModel$$Parcelable[] newArray(int size) {
            return new de.solvitia.talentcube.api.model.VideoUpdateApiModel$$Parcelable[size];
        }
    };

    public VideoUpdateApiModel$$Parcelable(
            de.solvitia.talentcube.api.model.VideoUpdateApiModel videoUpdateApiModel$$2) {
        this.videoUpdateApiModel$$0 = videoUpdateApiModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        // A new IdentityCollection per call limits instance sharing to this one write.
        write(videoUpdateApiModel$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
    }

    public static void write(de.solvitia.talentcube.api.model.VideoUpdateApiModel videoUpdateApiModel$$3,
                             android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // -1 from getKey means the instance is new to this write; otherwise only its key is sent.
        int identity$$1 = identityMap$$0.getKey(videoUpdateApiModel$$3);
        if (identity$$1 != -1) {
            parcel$$2.writeInt(identity$$1);
        } else {
            // The new key goes out before the fields so read can register the object before
            // filling it.
            parcel$$2.writeInt(identityMap$$0.put(videoUpdateApiModel$$3));
            parcel$$2.writeString((String) app.common.util.parcel.reflection.FieldAccessor
                    .getField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$3, "videoPath"));
            java.lang.Class<?> longClass = java.lang.Long.TYPE;
            // videoLength is a primitive long in the model, so it is sent with no null flag.
            parcel$$2.writeLong(((long) app.common.util.parcel.reflection.FieldAccessor
                    .getField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$3,
                            "videoLength")));
            parcel$$2.writeString(
                    (String) app.common.util.parcel.reflection.FieldAccessor
                            .getField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$3,
                                    "videoUrl"));
            // videoSize is a boxed Long: -1 marks null and 1 marks a following long. Example: 2048
            // writes 1 and then 2048L; null writes only -1.
            if (app.common.util.parcel.reflection.FieldAccessor
                    .getField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$3,
                            "videoSize") == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(((long) app.common.util.parcel.reflection.FieldAccessor
                        .getField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$3,
                                "videoSize")));
            }
            // id comes from the inherited field and is written last, matching where read consumes
            // it.
            parcel$$2.writeString(videoUpdateApiModel$$3.id);
        }
    }

    /**
     * Reads values in exactly the order write emitted them; changing the order on one side alone
     * shifts every later value.
     */
    public static de.solvitia.talentcube.api.model.VideoUpdateApiModel read(android.os.Parcel parcel$$3,
                                                                           org.parceler.IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$3.readInt();
        // A known key returns the object already rebuilt in this pass, while a reserved key means
        // that object is still being built and cannot be handed out.
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.solvitia.talentcube.api.model.VideoUpdateApiModel) identityMap$$2.get(identity$$3);
        }
        // The empty model is stored under a reserved key before its fields are read.
        int identity$$2 = identityMap$$2.reserve();
        de.solvitia.talentcube.api.model.VideoUpdateApiModel videoUpdateApiModel$$2 = new de.solvitia.talentcube.api.model.VideoUpdateApiModel();
        identityMap$$2.put(identity$$2, videoUpdateApiModel$$2);
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$2, "videoPath",
                        parcel$$3.readString());
        // Read as a primitive long with no flag, matching write.
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$2, "videoLength",
                        parcel$$3.readLong());
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$2, "videoUrl",
                        parcel$$3.readString());
        java.lang.Long long1 = null;
        // Zero or more means the flag was 1 and a long follows; -1 leaves videoSize null.
        if (parcel$$3.readInt() >= 0) {
            long1 = parcel$$3.readLong();
        }
        app.common.util.parcel.reflection.FieldAccessor
                .setField(de.solvitia.talentcube.api.model.VideoUpdateApiModel.class, videoUpdateApiModel$$2, "videoSize",
                        long1);
        videoUpdateApiModel$$2.id = parcel$$3.readString();
        // Registering the model under the stream's key lets a repeat of that key in this pass
        // return this object.
        identityMap$$2.put(identity$$3, videoUpdateApiModel$$2);
        return videoUpdateApiModel$$2;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are held.
        return 0;
    }

    @Override
    public de.solvitia.talentcube.api.model.VideoUpdateApiModel getParcel() {
        // Returns the wrapped reference itself, not a copy.
        return videoUpdateApiModel$$0;
    }
}
