/*
 * Lets a DocumentViewModel travel inside an Android Parcel. writeToParcel opens a new
 * IdentityCollection and calls the static write, and the static read rebuilds the object. Both
 * sides share integer keys, so an instance repeated within one parcel is written in full once and
 * then only by its key. Enum fields cross the parcel as their constant names, and all other fields
 * keep one fixed order that read must mirror exactly.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.DocumentParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.threeten.bp.LocalDate;

@SuppressWarnings("unchecked")
public class DocumentViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.DocumentViewModel> {

	public de.solvitia.talentcube.main.profile.model.DocumentViewModel documentViewModel;

	public DocumentViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.DocumentViewModel documentViewModel) {
		this.documentViewModel = documentViewModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(documentViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.DocumentViewModel documentViewModel, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
		// A result of -1 means this instance has not been written through this collection yet. Any
		// other value means only the key is written, and read will hand back the instance it
		// already built.
		int identity = identityMap.getKey(documentViewModel);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			identity = identityMap.put(documentViewModel);
			parcel.writeInt(identity);
			// The created date is Java-serialized, so null survives the round trip as null.
			parcel.writeSerializable(documentViewModel.getCreatedAt());
			parcel.writeString(documentViewModel.getExternalUrl());
			parcel.writeString(documentViewModel.getFileSize());
			parcel.writeString(documentViewModel.getFilePath());
			parcel.writeString(documentViewModel.getLocalPath());
			parcel.writeString(documentViewModel.getDocumentId());
			parcel.writeString(documentViewModel.getTitle());
			// Category and type are stored as name() strings, with null written as a null string.
			// Reading them back therefore depends on the enum constants keeping the same names.
			parcel.writeString(documentViewModel.getCategory() == null ? null : documentViewModel.getCategory().name());
			parcel.writeString(documentViewModel.getType() == null ? null : documentViewModel.getType().name());
			parcel.writeLong(documentViewModel.id);
		}
	}

	public static de.solvitia.talentcube.main.profile.model.DocumentViewModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A reserved key points to an object whose fields are still being read, so meeting it
		// again means the data refers back to itself. A completed key is simply reused.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((de.solvitia.talentcube.main.profile.model.DocumentViewModel) identityMap.get(identity));
			}
		} else {
			// reserve a slot first so that a reference back to this instance is detected as a loop
			int reservation = identityMap.reserve();
			de.solvitia.talentcube.main.profile.model.DocumentViewModel documentViewModel = new de.solvitia.talentcube.main.profile.model.DocumentViewModel();
			identityMap.put(reservation, documentViewModel);
			// The seven string reads must follow the write sequence exactly. Because each one is a
			// plain string, swapping two of them raises no error; it just moves one value into
			// another field, for example the file size into the external URL.
			LocalDate createdAt = ((LocalDate) parcel.readSerializable());
			String externalUrl = parcel.readString();
			String fileSize = parcel.readString();
			String filePath = parcel.readString();
			String localPath = parcel.readString();
			String documentId = parcel.readString();
			String title = parcel.readString();
			String category = parcel.readString();
			// Enum.valueOf throws IllegalArgumentException when the stored name matches no
			// DocumentCategory constant, as happens if a constant was renamed after the parcel was
			// written. A null name stays null.
			de.solvitia.talentcube.main.profile.model.DocumentViewModel.DocumentCategory category_copy = category == null ? null : (de.solvitia.talentcube.main.profile.model.DocumentViewModel.DocumentCategory) Enum.valueOf(de.solvitia.talentcube.main.profile.model.DocumentViewModel.DocumentCategory.class, category);
			String type = parcel.readString();
			// The condition is written the other way round from the category line, but it works
			// the same way: null gives null, and an unknown name throws.
			de.solvitia.talentcube.main.profile.model.DocumentViewModel.DocumentType type_copy = type != null ? (de.solvitia.talentcube.main.profile.model.DocumentViewModel.DocumentType) Enum.valueOf(de.solvitia.talentcube.main.profile.model.DocumentViewModel.DocumentType.class, type) : null;
			long id = parcel.readLong();
			documentViewModel.setCreatedAt(createdAt);
			documentViewModel.setExternalUrl(externalUrl);
			documentViewModel.setFileSize(fileSize);
			documentViewModel.setFilePath(filePath);
			documentViewModel.setLocalPath(localPath);
			documentViewModel.setDocumentId(documentId);
			documentViewModel.setTitle(title);
			documentViewModel.setCategory(category_copy);
			documentViewModel.setType(type_copy);
			documentViewModel.id = id;
			// From here, a repeated key in the same parcel returns this same object rather than a
			// copy.
			identityMap.put(identity, documentViewModel);
			return documentViewModel;
		}
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.DocumentViewModel getParcel() {
		return documentViewModel;
	}

	/**
	 * This static field is the one Android reads by name to recreate the wrapper; it holds a
	 * DocumentParcelCreator.
	 */
	public static final Parcelable.Creator<DocumentViewModel$$Parcelable> CREATOR = new DocumentParcelCreator();
}
