package app.client.core.feature.upload;

/**
 * What uploads an application's answers and documents to the server, as the upload screen holds
 * it.
 */
public interface UploadInteractor {
}
