/*
 * Declares an empty interface that carries no methods or constants.
 */
package app.upload.ui;

public interface UploadScreen
{

}
