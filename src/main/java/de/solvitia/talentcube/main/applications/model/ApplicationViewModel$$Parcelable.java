/*
 * Flattens an ApplicationViewModel into an Android Parcel and rebuilds it, one field at a time, in
 * a fixed order that write and read must share exactly. writeToParcel starts a new
 * IdentityCollection and passes it to the static write, which passes it on to the element writers
 * for interview items, documents and contact persons. This way an object reached twice is written
 * in full once and afterwards only as its identity number. read mirrors this: it reads an
 * identity, returns the instance already built for it, or else creates a new model and fills it in
 * the same order. A field added, removed or moved in one method must change identically in the
 * other, or every later value is read from the wrong position.
 */
package de.solvitia.talentcube.main.applications.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel$$Parcelable;
import de.solvitia.talentcube.main.newapplication.model.ContactPersonViewModel;
import de.solvitia.talentcube.main.newapplication.model.ContactPersonViewModel$$Parcelable;

import app.applications.list.model.ApplicationViewModelCreator;

import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ApplicationViewModel$$Parcelable implements Parcelable, ParcelWrapper<ApplicationViewModel> {
    /**
     * Android finds this static CREATOR field by name when it unparcels this class.
     */
    public static final Parcelable.Creator<ApplicationViewModel$$Parcelable> CREATOR = new ApplicationViewModelCreator();
    /**
     * The model this wrapper carries, handed in through the constructor and returned unchanged by
     * getParcel.
     */
    public ApplicationViewModel applicationViewModel$$0;

    public ApplicationViewModel$$Parcelable(ApplicationViewModel applicationViewModel) {
        this.applicationViewModel$$0 = applicationViewModel;
    }

    @Override
    public ApplicationViewModel getParcel() {
        return this.applicationViewModel$$0;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own IdentityCollection, so identity numbers start over for
        // every parcel and are never shared between two writes.
        write(this.applicationViewModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ApplicationViewModel applicationViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. A known instance is
        // written as its identity int alone, and read resolves that int to the same object. For
        // example, a document reached a second time costs one int instead of all its fields.
        int identity = identityMap.getKey(applicationViewModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        // registers the instance and writes its new identity
        parcel.writeInt(identityMap.put(applicationViewModel));
        // A nullable Boolean takes one or two ints: -1 alone for null, or 1 followed by 1 or 0.
        // For example, testimonial = FALSE writes 1, 0. The value never stands in for the marker,
        // so null and false stay distinct.
        if (applicationViewModel.testimonial == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(applicationViewModel.testimonial.booleanValue() ? 1 : 0);
        }
        // Read casts these serialized dates back to LocalDateTime, so only that type may be stored
        // here.
        parcel.writeSerializable(applicationViewModel.dateHired);
        // A list is written as its size followed by each element, or as -1 alone for null. An
        // empty list writes 0 and comes back as an empty list, not null.
        if (applicationViewModel.listMcq == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(applicationViewModel.listMcq.size());
            for (BaseInterviewViewModel baseInterviewViewModel : applicationViewModel.listMcq) {
                // The same flags and identityMap are passed down, so an element shared between
                // listMcq, listText and listVideos keeps a single identity.
                BaseInterviewViewModel$$Parcelable.write(baseInterviewViewModel, parcel, flags, identityMap);
            }
        }
        if (applicationViewModel.documents == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(applicationViewModel.documents.size());
            for (ApplicationDocumentViewModel applicationDocumentViewModel : applicationViewModel.documents) {
                ApplicationDocumentViewModel$$Parcelable.write(applicationDocumentViewModel, parcel, flags, identityMap);
            }
        }
        parcel.writeString(applicationViewModel.companyName);
        // Primitive booleans are written as a single 1 or 0 with no null marker, unlike the
        // Boolean fields above.
        parcel.writeInt(applicationViewModel.cvRelevant ? 1 : 0);
        parcel.writeString(applicationViewModel.jobCode);
        parcel.writeSerializable(applicationViewModel.updateAt);
        parcel.writeSerializable(applicationViewModel.dateInProgress);
        // A nullable Integer uses the same marker scheme, so the value itself may be negative: -5
        // writes 1, -5, while null writes only -1.
        if (applicationViewModel.mcQuestionProcess == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(applicationViewModel.mcQuestionProcess.intValue());
        }
        if (applicationViewModel.textQuestionProcess == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(applicationViewModel.textQuestionProcess.intValue());
        }
        parcel.writeString(applicationViewModel.recruiterMail);
        parcel.writeSerializable(applicationViewModel.dateInterested);
        parcel.writeSerializable(applicationViewModel.dateCreated);
        parcel.writeString(applicationViewModel.profileType);
        parcel.writeString(applicationViewModel.companyColor);
        parcel.writeSerializable(applicationViewModel.dateReceived);
        parcel.writeString(applicationViewModel.careerPage);
        // The contact person list uses the same size-or-minus-one encoding and shares identityMap
        // with the other nested writers.
        if (applicationViewModel.contactPersonViewModel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(applicationViewModel.contactPersonViewModel.size());
            for (ContactPersonViewModel contactPersonViewModel : applicationViewModel.contactPersonViewModel) {
                ContactPersonViewModel$$Parcelable.write(contactPersonViewModel, parcel, flags, identityMap);
            }
        }
        if (applicationViewModel.videoQuestionProcess == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(applicationViewModel.videoQuestionProcess.intValue());
        }
        if (applicationViewModel.talentpool == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(applicationViewModel.talentpool.booleanValue() ? 1 : 0);
        }
        if (applicationViewModel.listText == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(applicationViewModel.listText.size());
            for (BaseInterviewViewModel baseInterviewViewModel : applicationViewModel.listText) {
                BaseInterviewViewModel$$Parcelable.write(baseInterviewViewModel, parcel, flags, identityMap);
            }
        }
        parcel.writeString(applicationViewModel.jobName);
        parcel.writeString(applicationViewModel.companyFeedback2);
        parcel.writeString(applicationViewModel.companyHeader);
        parcel.writeString(applicationViewModel.companyLogo);
        parcel.writeString(applicationViewModel.companyFeedback);
        if (applicationViewModel.listVideos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(applicationViewModel.listVideos.size());
            for (BaseInterviewViewModel baseInterviewViewModel : applicationViewModel.listVideos) {
                BaseInterviewViewModel$$Parcelable.write(baseInterviewViewModel, parcel, flags, identityMap);
            }
        }
        parcel.writeString(applicationViewModel.jobPosting);
        parcel.writeString(applicationViewModel.companyId);
        parcel.writeInt(applicationViewModel.allVideosAvailable ? 1 : 0);
        parcel.writeSerializable(applicationViewModel.dateDeclined);
        if (applicationViewModel.anonymous == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(applicationViewModel.anonymous.booleanValue() ? 1 : 0);
        }
        parcel.writeString(applicationViewModel.jobAdId);
        parcel.writeInt(applicationViewModel.fake ? 1 : 0);
        // An enum is stored by name() and read back with Enum.valueOf. Renaming or removing a
        // constant therefore makes a parcel that holds the old name throw IllegalArgumentException
        // on read.
        parcel.writeString(applicationViewModel.reviewStatus == null ? null : applicationViewModel.reviewStatus.name());
        parcel.writeString(applicationViewModel.region);
        if (applicationViewModel.anonymousMixpanel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(applicationViewModel.anonymousMixpanel.booleanValue() ? 1 : 0);
        }
        parcel.writeString(applicationViewModel.status == null ? null : applicationViewModel.status.name());
        // The id comes last, and read takes it last as a long.
        parcel.writeLong(applicationViewModel.id);
    }

    /**
     * Returns either the instance already registered under the identity at the current parcel
     * position or a newly built model. The parcel must hold data written by write in the same
     * field order.
     */
    public static ApplicationViewModel read(Parcel parcel, IdentityCollection identityCollection) {
        ApplicationViewModel applicationViewModel;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is only reserved has no finished instance behind it yet, so reading stops
            // with an exception instead of returning a half-built object.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            applicationViewModel = (ApplicationViewModel) identityCollection.get(identity);
        } else {
            // The new model is stored under the reserved key before any field is read, so nested
            // reads that run during the field reads can already find it in the collection.
            int reservation = identityCollection.reserve();
            ApplicationViewModel readModel = new ApplicationViewModel();
            identityCollection.put(reservation, readModel);
            // The condition reads the marker int first, and the second int is read only when the
            // marker is not negative. This matches write's one-int form for null and two-int form
            // otherwise.
            readModel.testimonial = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            readModel.dateHired = (LocalDateTime) parcel.readSerializable();
            ArrayList<BaseInterviewViewModel> listMcq;
            int listMcqSize = parcel.readInt();
            if (listMcqSize < 0) {
                listMcq = null;
            } else {
                // The list is sized to the count just read, and each element read consumes its own
                // share of the parcel in turn.
                listMcq = new ArrayList<>(listMcqSize);
                for (int i = 0; i < listMcqSize; i++) {
                    listMcq.add(BaseInterviewViewModel$$Parcelable.read(parcel, identityCollection));
                }
            }
            readModel.listMcq = listMcq;
            ArrayList<ApplicationDocumentViewModel> documents;
            int documentsSize = parcel.readInt();
            if (documentsSize < 0) {
                documents = null;
            } else {
                documents = new ArrayList<>(documentsSize);
                for (int i = 0; i < documentsSize; i++) {
                    documents.add(ApplicationDocumentViewModel$$Parcelable.read(parcel, identityCollection));
                }
            }
            readModel.documents = documents;
            readModel.companyName = parcel.readString();
            // Any value other than 1 reads as false.
            readModel.cvRelevant = parcel.readInt() == 1;
            readModel.jobCode = parcel.readString();
            readModel.updateAt = (LocalDateTime) parcel.readSerializable();
            readModel.dateInProgress = (LocalDateTime) parcel.readSerializable();
            // The marker decides whether a second int follows: -1 gives null, while 1, 0 gives
            // Integer 0.
            readModel.mcQuestionProcess = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            readModel.textQuestionProcess = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            readModel.recruiterMail = parcel.readString();
            readModel.dateInterested = (LocalDateTime) parcel.readSerializable();
            readModel.dateCreated = (LocalDateTime) parcel.readSerializable();
            readModel.profileType = parcel.readString();
            readModel.companyColor = parcel.readString();
            readModel.dateReceived = (LocalDateTime) parcel.readSerializable();
            readModel.careerPage = parcel.readString();
            ArrayList<ContactPersonViewModel> contactPersons;
            int contactPersonsSize = parcel.readInt();
            if (contactPersonsSize < 0) {
                contactPersons = null;
            } else {
                contactPersons = new ArrayList<>(contactPersonsSize);
                for (int i = 0; i < contactPersonsSize; i++) {
                    contactPersons.add(ContactPersonViewModel$$Parcelable.read(parcel, identityCollection));
                }
            }
            // Contact persons are read at the same position where write put them, between
            // careerPage and videoQuestionProcess.
            readModel.contactPersonViewModel = contactPersons;
            readModel.videoQuestionProcess = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            readModel.talentpool = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            ArrayList<BaseInterviewViewModel> listText;
            int listTextSize = parcel.readInt();
            if (listTextSize < 0) {
                listText = null;
            } else {
                listText = new ArrayList<>(listTextSize);
                for (int i = 0; i < listTextSize; i++) {
                    listText.add(BaseInterviewViewModel$$Parcelable.read(parcel, identityCollection));
                }
            }
            readModel.listText = listText;
            readModel.jobName = parcel.readString();
            readModel.companyFeedback2 = parcel.readString();
            readModel.companyHeader = parcel.readString();
            readModel.companyLogo = parcel.readString();
            readModel.companyFeedback = parcel.readString();
            ArrayList<BaseInterviewViewModel> listVideos;
            int listVideosSize = parcel.readInt();
            if (listVideosSize < 0) {
                listVideos = null;
            } else {
                listVideos = new ArrayList<>(listVideosSize);
                for (int i = 0; i < listVideosSize; i++) {
                    listVideos.add(BaseInterviewViewModel$$Parcelable.read(parcel, identityCollection));
                }
            }
            readModel.listVideos = listVideos;
            readModel.jobPosting = parcel.readString();
            readModel.companyId = parcel.readString();
            readModel.allVideosAvailable = parcel.readInt() == 1;
            readModel.dateDeclined = (LocalDateTime) parcel.readSerializable();
            readModel.anonymous = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            readModel.jobAdId = parcel.readString();
            readModel.fake = parcel.readInt() == 1;
            String readString = parcel.readString();
            // A null string restores a null status. A name that matches no ReviewStatus constant
            // throws IllegalArgumentException.
            readModel.reviewStatus = readString == null ? null : Enum.valueOf(ApplicationViewModel.ReviewStatus.class, readString);
            readModel.region = parcel.readString();
            readModel.anonymousMixpanel = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
            String readString2 = parcel.readString();
            // Uses the same null-or-name rule as reviewStatus, but resolves against
            // ApplicationStatus.
            readModel.status = readString2 == null ? null : Enum.valueOf(ApplicationViewModel.ApplicationStatus.class, readString2);
            readModel.id = parcel.readLong();
            // Registering the model under the identity read from the parcel lets later occurrences
            // of that identity resolve to this same instance.
            identityCollection.put(identity, readModel);
            applicationViewModel = readModel;
        }
        return applicationViewModel;
    }
}
