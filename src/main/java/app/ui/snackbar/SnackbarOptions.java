/*
 * Declares no members; createSnackbar passes null where a SnackbarOptions is accepted.
 */
package app.ui.snackbar;

public class SnackbarOptions {
}
