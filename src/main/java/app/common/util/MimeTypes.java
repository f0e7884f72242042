package app.common.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel.DocumentType;

import app.config.MainApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Maps the supported MIME types to their document types.
 */
public final class MimeTypes {

    /**
     * Both maps are public, mutable HashMaps. Only getAllTypes hands out a read-only view.
     */
    public static final Map<String, DocumentType> IMAGE_TYPES;

    public static final Map<String, DocumentType> ALL_TYPES;

    /*
     * static initializer for all supported types
     */
    static {

        IMAGE_TYPES= new HashMap<>();

        IMAGE_TYPES.put("image/png", DocumentType.PNG);
        IMAGE_TYPES.put("image/jpeg", DocumentType.JPG);

        // ALL_TYPES is a copy taken before PDF is added, so IMAGE_TYPES stays limited to PNG and
        // JPEG.
        ALL_TYPES = new HashMap<>(IMAGE_TYPES);
        ALL_TYPES.put("application/pdf", DocumentType.PDF);
    }

    /**
     * This static method uses {@link MimeTypeMap} to determine a MimeType that belongs to the given {@link Uri} object.
     * Depending on the given URI, either a {@link ContentResolver#getType(Uri)} or a {@link MimeTypeMap#getMimeTypeFromExtension(String)} call is performed.
     * The return value of this method is <code>null</code> if the type could not be determined from the URI.
     */
    public static String getMimeType(final Uri uri) {

        // use the ContentResolver.getType() method directly to determine MimeType
        if (("content").equals(uri.getScheme())) {
            // This needs MainApplication.context to be set. Content URIs carry no usable
            // extension, so the resolver decides the type.
            ContentResolver resolver = MainApplication.instance.getContentResolver();
            return resolver.getType(uri);
        } else {
            // extract the extension from the uri and use it to determine mime type.
            final String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // The map's keys are lower case, so the extension is lowercased first. A URI without
            // an extension yields an empty string and a null type.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
    }

    /**
     * This is a reverse lookup by identity, so PDF gives "application/pdf". Each document type
     * appears under one key only.
     */
    public static String keyFor(DocumentType documentType) {
        return (String) Observable.from(MimeTypes.ALL_TYPES.entrySet())
                .filter(entry -> entry.getValue() == documentType)
                .map(Map.Entry::getKey)
                .toBlocking()
                .first();
    }

    /**
     * Returns an unmodifiable view of all supported types.
     */
    public static Map<String, DocumentType> getAllTypes() {
        return Collections.unmodifiableMap(ALL_TYPES);
    }

    /**
     * The image types, under the name the upload dialog reads them by.
     */
    public static final Map<String, DocumentType> imageMimeTypes = IMAGE_TYPES;

    /**
     * All supported types (images and PDF), read-only.
     */
    public static Map<String, DocumentType> documentMimeTypes() {
        return getAllTypes();
    }

    public static String mimeTypeFromUri(Uri uri) {
        return getMimeType(uri);
    }

    /** The MIME type of one document type, as mimeTypeFor gives it. */
    public static String documentMimeTypes(DocumentType documentType) {
        return mimeTypeFor(documentType);
    }

    public static String mimeTypeFor(DocumentType documentType) {
        return keyFor(documentType);
    }
}
