/*
 * Writes a PdfApplicationUploadViewModel into an Android Parcel and rebuilds it from one,
 * following the Parceler library's ParcelWrapper contract. writeToParcel starts a fresh
 * IdentityCollection and passes it to the static write. For an instance already seen, write emits
 * only a back-reference key; otherwise it emits a new key and then every field in a fixed order,
 * which the static read consumes in the same order. Nested QuestionViewModel entries go through
 * QuestionViewModel$$Parcelable with the same IdentityCollection, so an instance shared inside one
 * parcel is written once and comes back as one object.
 */
package de.solvitia.talentcube.main.applications.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel$$Parcelable;

import app.shared.common.ui.tools.DialogUtils;
import app.applications.list.model.PdfApplicationUploadViewModelCreator;
import app.company.draft.CompanyDraft;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Wraps one model instance so it can be passed wherever Android accepts a Parcelable; getParcel
 * hands the wrapped instance back as given.
 */
public class PdfApplicationUploadViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel> {

    public de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel pdfApplicationUploadViewModel$$0;

    public PdfApplicationUploadViewModel$$Parcelable(de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel pdfApplicationUploadViewModel$$2) {
        pdfApplicationUploadViewModel$$0 = pdfApplicationUploadViewModel$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection per top-level write means back-references only reach objects
        // within this one parcel.
        write(pdfApplicationUploadViewModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key first. getKey returns -1 for an instance not yet seen in this
     * IdentityCollection; put then assigns a new key, which is written and followed by all fields.
     * For an instance already written, only its existing key is written, and read resolves that
     * key back to the same object.
     */
    public static void write(de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel pdfApplicationUploadViewModel$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$4 = identityMap$$0.getKey(pdfApplicationUploadViewModel$$2);
        if (identity$$4 != -1) {
            parcel$$3.writeInt(identity$$4);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(pdfApplicationUploadViewModel$$2));
            // The field order here is the wire format: read must consume exactly the same sequence
            // and types, so adding, removing or reordering a field needs the matching change in
            // read. Booleans travel as int 1 or 0.
            parcel$$3.writeString(pdfApplicationUploadViewModel$$2.jobName);
            parcel$$3.writeInt(pdfApplicationUploadViewModel$$2.isfromDeepLink ? 1 : 0);
            parcel$$3.writeString(pdfApplicationUploadViewModel$$2.companyName);
            parcel$$3.writeInt(pdfApplicationUploadViewModel$$2.document ? 1 : 0);
            parcel$$3.writeLong(pdfApplicationUploadViewModel$$2.userId);
            parcel$$3.writeString(pdfApplicationUploadViewModel$$2.jobId);
            parcel$$3.writeString(pdfApplicationUploadViewModel$$2.companyId);
            parcel$$3.writeInt(pdfApplicationUploadViewModel$$2.isB2bInitiative ? 1 : 0);
            parcel$$3.writeInt(pdfApplicationUploadViewModel$$2.cv ? 1 : 0);
            parcel$$3.writeString(pdfApplicationUploadViewModel$$2.partner);
            parcel$$3.writeInt(pdfApplicationUploadViewModel$$2.english ? 1 : 0);
            // deepLinkJobModel is fetched through DialogUtils.getField by class and field name and
            // cast to Parcelable, so renaming that field breaks this string lookup at run time
            // rather than at compile time; flags pass through to the nested write.
            parcel$$3.writeParcelable((Parcelable) DialogUtils.getField(de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel.class, pdfApplicationUploadViewModel$$2, "deepLinkJobModel"), flags);
            // A null list is encoded as size -1 so read can tell it apart from an empty list,
            // which writes 0 and no entries. Example: two questions write 2, then each question's
            // own encoding in list order.
            if (pdfApplicationUploadViewModel$$2.questionList == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(pdfApplicationUploadViewModel$$2.questionList.size());
                for (QuestionViewModel questionViewModel$$1 : pdfApplicationUploadViewModel$$2.questionList) {
                    // Shares identityMap$$0, so a question already written elsewhere in this
                    // parcel is written as its key only.
                    QuestionViewModel$$Parcelable.write(questionViewModel$$1, parcel$$3, flags, identityMap$$0);
                }
            }
            // id is written last, and read likewise takes it last.
            parcel$$3.writeLong(pdfApplicationUploadViewModel$$2.id);
        }
    }

    @Override
    public de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel getParcel() {
        return pdfApplicationUploadViewModel$$0;
    }

    public static final Creator<PdfApplicationUploadViewModel$$Parcelable> CREATOR = new PdfApplicationUploadViewModelCreator();
    /**
     * Rebuilds an instance from the parcel's current position. The first int is the identity key:
     * a known key returns the earlier instance. A known key that is still reserved means the
     * object is referenced from inside its own unfinished rebuild, which is rejected with
     * ParcelerRuntimeException.
     */
    public static de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel pdfApplicationUploadViewModel$$1;
        int identity$$5 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$5)) {
            if(identityMap$$1.isReserved(identity$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel) identityMap$$1.get(identity$$5);
        } else {
            // A slot is reserved and the fresh instance is stored in it before any field is read,
            // so nested reads that refer back to this object can find it.
            int identity$$6 = identityMap$$1.reserve();
            // The no-argument constructor's defaults for partner, companyName, jobName and
            // isfromDeepLink, and the initial empty questionList, are all overwritten by the
            // values read below.
            pdfApplicationUploadViewModel$$1 = new PdfApplicationUploadViewModel();
            identityMap$$1.put(identity$$6, pdfApplicationUploadViewModel$$1);
            pdfApplicationUploadViewModel$$1.jobName = parcel$$4.readString();
            // Any int other than 1 reads as false.
            pdfApplicationUploadViewModel$$1.isfromDeepLink = parcel$$4.readInt() == 1;
            pdfApplicationUploadViewModel$$1.companyName = parcel$$4.readString();
            pdfApplicationUploadViewModel$$1.document = parcel$$4.readInt() == 1;
            pdfApplicationUploadViewModel$$1.userId = parcel$$4.readLong();
            pdfApplicationUploadViewModel$$1.jobId = parcel$$4.readString();
            pdfApplicationUploadViewModel$$1.companyId = parcel$$4.readString();
            pdfApplicationUploadViewModel$$1.isB2bInitiative = parcel$$4.readInt() == 1;
            pdfApplicationUploadViewModel$$1.cv = parcel$$4.readInt() == 1;
            pdfApplicationUploadViewModel$$1.partner = parcel$$4.readString();
            pdfApplicationUploadViewModel$$1.english = parcel$$4.readInt() == 1;
            // The nested CompanyDraft is read with this class's class loader and stored through
            // DialogUtils.setField by field name, mirroring the getField call in write.
            DialogUtils.setField(de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel.class, pdfApplicationUploadViewModel$$1, "deepLinkJobModel", (CompanyDraft) parcel$$4.readParcelable(PdfApplicationUploadViewModel$$Parcelable.class.getClassLoader()));
            int int$$1 = parcel$$4.readInt();
            java.util.ArrayList list$$0;
            // -1 restores null; 0 restores an empty ArrayList.
            if (int$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList(int$$1);
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    QuestionViewModel questionViewModel$$1 = QuestionViewModel$$Parcelable.read(parcel$$4, identityMap$$1);
                    list$$0.add(questionViewModel$$1);
                }
            }
            pdfApplicationUploadViewModel$$1.questionList = list$$0;
            pdfApplicationUploadViewModel$$1.id = parcel$$4.readLong();
            // The instance is also registered under the key read from the parcel, so later
            // back-references written with that key resolve to it.
            identityMap$$1.put(identity$$5, pdfApplicationUploadViewModel$$1);
            return pdfApplicationUploadViewModel$$1;
        }
    }
}
