/*
 * Copies a CheckInvitationResponse into and out of a Parcel field by field. write and read share
 * one IdentityCollection per pass and hand it to the wrappers of the nested question and contact
 * models, so an object met twice is stored once and read back as the same instance. Strings and
 * enum names go through writeString, dates through writeSerializable, nullable numbers and flags
 * behind a presence int, lists behind their size. A field added to one method must be added to the
 * other at the same position, or every later value is read from the wrong bytes.
 */
package de.solvitia.talentcube.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.api.model.ApplicationApiModel;
import de.solvitia.talentcube.api.model.ContactPersonApiModel$$Parcelable;
import de.solvitia.talentcube.api.model.McqQuestionsApiModel;
import de.solvitia.talentcube.api.model.McqQuestionsApiModel$$Parcelable;
import de.solvitia.talentcube.api.model.TextQuestionsApiModel;
import de.solvitia.talentcube.api.model.TextQuestionsApiModel$$Parcelable;
import de.solvitia.talentcube.api.model.VideoQuestionsApiModel;
import de.solvitia.talentcube.api.model.VideoQuestionsApiModel$$Parcelable;

import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for CheckInvitationResponse: its own fields first (firstName, lastName), then
 * those of ApplicationApiModel, then id from BaseApiModel. write and read walk this one order.
 */
public class CheckInvitationResponse$$Parcelable implements Parcelable, ParcelWrapper<CheckInvitationResponse> {

    /**
     * Android calls this to rebuild the wrapper; each call starts a new identity map, so
     * identities never carry over between parcels.
     */
    public static final Parcelable.Creator<CheckInvitationResponse$$Parcelable> CREATOR = new Parcelable.Creator<CheckInvitationResponse$$Parcelable>() {
        @Override
        public CheckInvitationResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new CheckInvitationResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CheckInvitationResponse$$Parcelable[] newArray(int size) {
            return new CheckInvitationResponse$$Parcelable[size];
        }
    };

    /**
     * The wrapped response; getParcel returns this same reference, not a copy.
     */
    public CheckInvitationResponse checkInvitationResponse$$0;

    public CheckInvitationResponse$$Parcelable(CheckInvitationResponse checkInvitationResponse) {
        this.checkInvitationResponse$$0 = checkInvitationResponse;
    }

    @Override
    public CheckInvitationResponse getParcel() {
        return this.checkInvitationResponse$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity map, and every nested write below reuses
        // it.
        write(this.checkInvitationResponse$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the whole response, or only its identity when this map has already recorded it; the
     * identity int always comes first so read can tell which case it faces.
     */
    public static void write(CheckInvitationResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        // put records the response before any field is written, so a later reference to the same
        // response in this pass is written as its identity only.
        parcel.writeInt(identityMap.put(response));
        // Nullable wrappers are written as -1 alone for null, otherwise as 1 followed by the
        // value; the reader reads the value only when the marker is not negative.
        parcel.writeString(response.firstName);
        parcel.writeString(response.lastName);
        parcel.writeString(response.applicationId);
        parcel.writeString(response.jobAdId);
        // Dates go through Java serialization, which relies on LocalDateTime being Serializable; a
        // null date is written as null and read back as null.
        parcel.writeSerializable(response.dateCreated);
        parcel.writeSerializable(response.dateReceived);
        parcel.writeSerializable(response.dateInProgress);
        parcel.writeSerializable(response.dateInterested);
        parcel.writeSerializable(response.dateHired);
        parcel.writeSerializable(response.dateDeclined);
        parcel.writeString(response.jobName);
        parcel.writeString(response.cubeCode);
        // Enums are stored by constant name and null as a null string; read turns the name back
        // with Enum.valueOf, so renaming or removing a constant makes an older parcel throw on
        // read.
        parcel.writeString(response.status == null ? null : response.status.name());
        parcel.writeString(response.companyName);
        parcel.writeString(response.companyHeader);
        parcel.writeString(response.companyLogo);
        parcel.writeString(response.profileType);
        parcel.writeString(response.companyFeedback2);
        parcel.writeString(response.companyFeedback);
        parcel.writeString(response.reviewStatus == null ? null : response.reviewStatus.name());
        // Example: cvRelevant FALSE writes 1 then 0, TRUE writes 1 then 1, and null writes -1 with
        // nothing after it; read relies on this shape.
        if (response.cvRelevant == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(response.cvRelevant.booleanValue() ? 1 : 0);
        }
        if (response.textQuestionProcess == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Integers use the same presence prefix, so a real value of -1 still round-trips: the
            // marker 1 precedes it and only the marker is tested for sign.
            parcel.writeInt(response.textQuestionProcess.intValue());
        }
        if (response.mcQuestionProcess == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(response.mcQuestionProcess.intValue());
        }
        if (response.videoQuestionProcess == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(response.videoQuestionProcess.intValue());
        }
        if (response.anonymous == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(response.anonymous.booleanValue() ? 1 : 0);
        }
        if (response.anonymousMixPanel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(response.anonymousMixPanel.booleanValue() ? 1 : 0);
        }
        // Lists use their size as the marker: null writes -1, an empty list writes 0 and no
        // entries, and two videos write 2 followed by two nested records that share this identity
        // map.
        if (response.apiListVideos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(response.apiListVideos.size());
            for (VideoQuestionsApiModel video : response.apiListVideos) {
                VideoQuestionsApiModel$$Parcelable.write(video, parcel, flags, identityMap);
            }
        }
        if (response.apiListText == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(response.apiListText.size());
            for (TextQuestionsApiModel text : response.apiListText) {
                TextQuestionsApiModel$$Parcelable.write(text, parcel, flags, identityMap);
            }
        }
        if (response.apiListMcq == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(response.apiListMcq.size());
            for (McqQuestionsApiModel mcq : response.apiListMcq) {
                McqQuestionsApiModel$$Parcelable.write(mcq, parcel, flags, identityMap);
            }
        }
        if (response.contactPerson == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // A present contact starts with 1, then the contact wrapper writes its own identity
            // int before its strings.
            ContactPersonApiModel$$Parcelable.write(response.contactPerson, parcel, flags, identityMap);
        }
        parcel.writeString(response.companyColor);
        if (response.talentpool == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(response.talentpool.booleanValue() ? 1 : 0);
        }
        if (response.testimonial == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(response.testimonial.booleanValue() ? 1 : 0);
        }
        parcel.writeString(response.id);
    }

    /**
     * Reads in the exact order write used; a known identity returns the object already built, and
     * one that is reserved but not yet finished throws.
     */
    public static CheckInvitationResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CheckInvitationResponse) identityMap.get(identity);
        }
        // A slot is reserved and the empty response stored in it before any field is read, so a
        // nested read of the same identity hits the reserved check; the response is filed under
        // its written identity only at the end.
        int reservation = identityMap.reserve();
        CheckInvitationResponse response = new CheckInvitationResponse();
        identityMap.put(reservation, response);
        response.firstName = parcel.readString();
        response.lastName = parcel.readString();
        response.applicationId = parcel.readString();
        response.jobAdId = parcel.readString();
        // The casts expect LocalDateTime in these slots; any other serialized type throws
        // ClassCastException.
        response.dateCreated = (LocalDateTime) parcel.readSerializable();
        response.dateReceived = (LocalDateTime) parcel.readSerializable();
        response.dateInProgress = (LocalDateTime) parcel.readSerializable();
        response.dateInterested = (LocalDateTime) parcel.readSerializable();
        response.dateHired = (LocalDateTime) parcel.readSerializable();
        response.dateDeclined = (LocalDateTime) parcel.readSerializable();
        response.jobName = parcel.readString();
        response.cubeCode = parcel.readString();
        String status = parcel.readString();
        // A name with no matching constant makes Enum.valueOf throw IllegalArgumentException; null
        // stays null.
        response.status = status == null ? null : Enum.valueOf(ApplicationApiModel.Status.class, status);
        response.companyName = parcel.readString();
        response.companyHeader = parcel.readString();
        response.companyLogo = parcel.readString();
        response.profileType = parcel.readString();
        response.companyFeedback2 = parcel.readString();
        response.companyFeedback = parcel.readString();
        String reviewStatus = parcel.readString();
        response.reviewStatus = reviewStatus == null ? null : Enum.valueOf(ApplicationApiModel.ReviewStatus.class, reviewStatus);
        // The ternary reads the marker first and the value only when the marker is not negative,
        // so a null consumes one int and a present value two; for example ints 1, 0 give
        // Boolean.FALSE.
        response.cvRelevant = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        response.textQuestionProcess = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        response.mcQuestionProcess = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        response.videoQuestionProcess = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        response.anonymous = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        response.anonymousMixPanel = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        // Any non-negative size, 0 included, yields a new ArrayList, so an empty list comes back
        // empty rather than null, and the list is an ArrayList whatever type was written.
        int videosSize = parcel.readInt();
        if (videosSize < 0) {
            response.apiListVideos = null;
        } else {
            ArrayList<VideoQuestionsApiModel> videos = new ArrayList<>(videosSize);
            for (int i = 0; i < videosSize; i++) {
                videos.add(VideoQuestionsApiModel$$Parcelable.read(parcel, identityMap));
            }
            response.apiListVideos = videos;
        }
        int textSize = parcel.readInt();
        if (textSize < 0) {
            response.apiListText = null;
        } else {
            ArrayList<TextQuestionsApiModel> texts = new ArrayList<>(textSize);
            for (int i = 0; i < textSize; i++) {
                texts.add(TextQuestionsApiModel$$Parcelable.read(parcel, identityMap));
            }
            response.apiListText = texts;
        }
        int mcqSize = parcel.readInt();
        if (mcqSize < 0) {
            response.apiListMcq = null;
        } else {
            ArrayList<McqQuestionsApiModel> mcqs = new ArrayList<>(mcqSize);
            for (int i = 0; i < mcqSize; i++) {
                mcqs.add(McqQuestionsApiModel$$Parcelable.read(parcel, identityMap));
            }
            response.apiListMcq = mcqs;
        }
        // Only the marker's sign is tested here; when present, the contact wrapper reads its
        // identity int next, matching the pair write emitted.
        response.contactPerson = parcel.readInt() < 0 ? null : ContactPersonApiModel$$Parcelable.read(parcel, identityMap);
        response.companyColor = parcel.readString();
        response.talentpool = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        response.testimonial = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        response.id = parcel.readString();
        // Filing the response under its written identity lets later references with that identity
        // in this pass resolve to this object.
        identityMap.put(identity, response);
        return response;
    }

}
