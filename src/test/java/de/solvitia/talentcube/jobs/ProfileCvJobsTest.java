/*
 * Drives the app's profile and CV screens end to end under Robolectric: each test logs a fresh
 * user in through openProfile, then acts only through taps, typing and intent results via
 * AppDriver. Every test checks both sides, the JSON profile and stored files that StandInServer
 * keeps for the user's email, and the views left on screen. The server is started once for the
 * class, so its state carries over between tests, and each test uses its own email to keep its
 * data apart. The helpers at the bottom play the file picker, the camera and the XING sign-in by
 * taking the intent the app started and handing a result back with receiveResult. Text on screen
 * is found by walking the view tree with collect and texts.
 */
package de.solvitia.talentcube.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.dialog.DialogUtils;
import app.config.MainApplication;
import app.login.ui.ProfileLoginFragment;
import app.profile.cv.AddCvSectionFragment;
import app.profile.confirmation.ImportSocialMediaConfirmationDialog;
import app.profile.cv.DeleteDocumentDialog;
import app.profile.cv.EditImageFragment;
import app.profile.cv.ImagePickerDialog;
import app.profile.cv.ImagePickerDialog2;
import app.profile.cv.ProfileImageFragment;
import app.profile.cv.ProfileOverviewFragment;
import app.profile.edit.EditDocumentCategoryFragment2;
import app.profile.edit.EditDocumentFragment;
import app.profile.edit.EditDocumentTitleFragment;
import app.profile.edit.EditSkillsFragment;
import app.profile.edit.EditWorkExperienceFragment;
import app.profile.edit.EducationEditFragment;
import app.profile.edit.EnterDocumentCategoryFragment;
import app.profile.edit.EnterDocumentTitleFragment;
import app.profile.edit.InterestListFragment;
import app.profile.edit.ProfileContactFragment;
import app.profile.edit.ProfileSkillsFragment;
import app.profile.edit.QualificationsEditFragment;
import app.profile.edit.SkillsEditFragment;

import com.commonsware.cwac.provider.StreamProvider;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.textfield.TextInputLayout;
import com.xing.api.oauth.XingOAuthActivity;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The profile and CV jobs, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCvJobsTest {

    /**
     * The server runs for the whole class, so data written by one test stays there for the next;
     * every test here logs in with a different email address.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Runs once, after the last test of the class has finished.
     */
    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /**
     * Only the user's name record exists on the server, so the overview is in its empty-CV state:
     * the empty message and the add and import entries are shown, while the CV add button and the
     * document pager are hidden.
     */
    @Test
    public void profileAsksLoggedOutUserToLogInThenShowsNameAndEmptyCv() {
        MainActivityImpl main = openProfile("lena@example.org", "Lena", "Kraft");
        // openProfile has already awaited the overview, so the current screen can be cast without
        // waiting again.
        ProfileOverviewFragment profile = (ProfileOverviewFragment) AppDriver.screen(main);
        assertEquals("Lena Kraft", text(profile, R.id.profileName));
        assertEquals("lena@example.org", text(profile, R.id.profileEmail));
        assertTrue(profile.requireView().findViewById(R.id.emptyCv).isShown());
        assertFalse(profile.requireView().findViewById(R.id.cvAddButton).isShown());
        assertTrue(profile.requireView().findViewById(R.id.addDocumentsButton).isShown());
        assertFalse(profile.requireView().findViewById(R.id.documentContainer).isShown());
        assertTrue(profile.requireView().findViewById(R.id.addCv).isShown());
        assertTrue(profile.requireView().findViewById(R.id.importCv).isShown());
    }

    /**
     * Fills the contact form and saves it, then checks the stored JSON first and the overview
     * afterwards, polling the overview because its text can change after the screen is back.
     */
    @Test
    public void contactDataEditedInTheFormReachesTheServerAndTheProfile() {
        MainActivityImpl main = openProfile("paul@example.org", "Paul", "Brandt");
        AppDriver.tap(AppDriver.screen(main), R.id.profileEditButton);
        ProfileContactFragment contact = AppDriver.awaitScreen(main, ProfileContactFragment.class);
        assertEquals("Paul", text(contact, R.id.firstNameEditText));
        ((Spinner) contact.requireView().findViewById(R.id.genderSpinner)).setSelection(0);
        AppDriver.type(contact, R.id.phoneEditText, "+49 30 1234");
        AppDriver.type(contact, R.id.streetEditText, "Lindenweg");
        AppDriver.type(contact, R.id.numberEditText, "7");
        AppDriver.type(contact, R.id.zipcodeEditText, "10115");
        AppDriver.type(contact, R.id.cityEditText, "Berlin");
        AppDriver.type(contact, R.id.quoteEditText, "Gern im Team");
        AppDriver.tap(contact, R.id.toolbarButton);

        ProfileOverviewFragment profile = AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        JsonNode stored = StandInServer.state().profileOf("paul@example.org");
        // Jackson's path never returns null: an absent field gives a missing node whose asText is
        // an empty string, so a lost value fails the assertEquals instead of throwing.
        assertEquals("male", stored.path("gender").asText());
        // Phone and address are arrays on the server, so the first element of each is read with
        // path(0).
        assertEquals("+49 30 1234", stored.path("phone").path(0).path("number").asText());
        JsonNode address = stored.path("address").path(0);
        assertEquals("Lindenweg", address.path("street").asText());
        assertEquals("10115", address.path("zip").asText());
        assertEquals("Berlin", address.path("city").asText());
        assertEquals("Gern im Team", stored.path("quote").asText());
        // The phone row is polled until it holds the new number; the city and quote rows are then
        // read once.
        AppDriver.waitUntil(() -> text(profile, R.id.profilePhone).equals("+49 30 1234"), "the new phone number on the profile");
        assertTrue(text(profile, R.id.profileCity).contains("Berlin"));
        assertTrue(text(profile, R.id.profileQuote).contains("Gern im Team"));
    }

    /**
     * One long flow: adds an ongoing job and two schools, checks storage, deletes the newer school
     * through its row, then adds a finished job and checks where it lands in the section.
     */
    @Test
    public void workExperienceAndSchoolsAddedInTheSectionEditorAndASchoolDeleted() {
        MainActivityImpl main = openProfile("jonas@example.org", "Jonas", "Weber");
        AppDriver.tap(AppDriver.screen(main), R.id.addCv);
        AppDriver.tap(AppDriver.awaitScreen(main, AddCvSectionFragment.class), R.id.workExperienceButton);
        EditWorkExperienceFragment work = AppDriver.awaitScreen(main, EditWorkExperienceFragment.class);
        AppDriver.type(work, R.id.positionEditText, "Lagerist");
        AppDriver.type(work, R.id.companyEditText, "Nordlicht Logistik");
        AppDriver.type(work, R.id.locationEditText, "Hamburg");
        // pickMonth passes month 9 to the picker as index 8 with day 1, so the stored begin date
        // ends in "-09-01", as asserted below.
        pickMonth(work, R.id.fromTextInputLayout, 2019, 9);
        // The ongoing switch is what sets is_current; no until month is picked for this job.
        AppDriver.tap(work, R.id.ongoingSwitch);
        AppDriver.tap(work, R.id.toolbarButton);

        // addSchool enters each school from August of its first year to June of its last year.
        addSchool(main, "Realschulabschluss", "Stadtteilschule Altona", 2004, 2010);
        addSchool(main, "Abitur", "Gymnasium Altona", 2010, 2018);

        ProfileOverviewFragment profile = AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        JsonNode stored = StandInServer.state().profileOf("jonas@example.org");
        JsonNode job = stored.path("work_experience").path(0);
        assertEquals("Lagerist", job.path("title").asText());
        assertEquals("Nordlicht Logistik", job.path("name").asText());
        assertEquals("2019-09-01", job.path("begin_date").asText());
        assertTrue(job.path("is_current").asBoolean());
        // Two schools were saved; here index 1 holds the second one added, while the section on
        // screen lists the newest first.
        assertEquals(2, stored.path("education").size());
        JsonNode education = stored.path("education").path(1);
        assertEquals("Abitur", education.path("degree").asText());
        assertEquals("Gymnasium Altona", education.path("school_name").asText());
        assertEquals("2010-08-01", education.path("begin_date").asText());
        assertEquals("2018-06-01", education.path("end_date").asText());
        // texts collects every TextView under the section and List.contains compares with equals,
        // so this matches a whole view's text exactly, not a substring.
        AppDriver.waitUntil(() -> texts(profile.requireView().findViewById(R.id.education)).contains("Abitur"), "the education section");
        assertTrue(profile.requireView().findViewById(R.id.workExperience).isShown());
        // The list of texts is the failure message, so a failing run shows what the section held.
        assertTrue(texts(profile.requireView().findViewById(R.id.workExperience)).toString(),
                texts(profile.requireView().findViewById(R.id.workExperience)).contains("Nordlicht Logistik"));
        // Any CV entry hides the empty-CV message that a profile without entries shows.
        assertFalse(profile.requireView().findViewById(R.id.emptyCv).isShown());

        // the newest entry comes first in the section
        RecyclerView educationRows = profile.requireView().findViewById(R.id.education).findViewById(R.id.itemList);
        // getChildAt counts the row views currently attached to the RecyclerView, so child 0 is
        // the topmost row on screen.
        AppDriver.tap(educationRows.getChildAt(0));
        EducationEditFragment abitur = AppDriver.awaitScreen(main, EducationEditFragment.class);
        assertEquals("Abitur", text(abitur, R.id.degreeEditText));
        // The delete button here leads straight back to the overview in this flow; no dialog is
        // tapped.
        AppDriver.tap(abitur, R.id.deleteButton);
        View after = AppDriver.awaitScreen(main, ProfileOverviewFragment.class).requireView();
        stored = StandInServer.state().profileOf("jonas@example.org");
        // Only the deleted school is gone: one school and the one job remain.
        assertEquals(1, stored.path("education").size());
        assertEquals("Realschulabschluss", stored.path("education").path(0).path("degree").asText());
        assertEquals(1, stored.path("work_experience").size());
        // after holds the view, not the fragment, so the lambda keeps reading the same view tree
        // while it waits.
        AppDriver.waitUntil(() -> !texts(after.findViewById(R.id.education)).contains("Abitur"), "Abitur to leave the section");
        assertTrue(texts(after.findViewById(R.id.education)).contains("Realschulabschluss"));

        // a finished job added later still comes after the ongoing one
        AppDriver.tap(AppDriver.screen(main), R.id.addCv);
        // This form gets both a from and an until month, and the ongoing switch is left off.
        AppDriver.tap(AppDriver.awaitScreen(main, AddCvSectionFragment.class), R.id.workExperienceButton);
        EditWorkExperienceFragment earlier = AppDriver.awaitScreen(main, EditWorkExperienceFragment.class);
        AppDriver.type(earlier, R.id.positionEditText, "Fahrer");
        AppDriver.type(earlier, R.id.companyEditText, "Elbe Kurier");
        pickMonth(earlier, R.id.fromTextInputLayout, 2015, 1);
        // Only the order in the section is checked for this job, not its stored dates.
        pickMonth(earlier, R.id.untilTextInputLayout, 2019, 8);
        AppDriver.tap(earlier, R.id.toolbarButton);
        View jobs = AppDriver.awaitScreen(main, ProfileOverviewFragment.class).requireView().findViewById(R.id.workExperience);
        AppDriver.waitUntil(() -> texts(jobs).contains("Elbe Kurier"), "the finished job in the section");
        List<String> order = texts(jobs);
        // indexOf gives -1 for a missing text; the wait above makes sure the finished job is
        // present before the order is compared.
        assertTrue(order.toString(), order.indexOf("Nordlicht Logistik") < order.indexOf("Elbe Kurier"));
    }

    /**
     * Only the company is typed, so saving must mark position and from date as required, leave
     * company without error, keep the form on screen and store no job.
     */
    @Test
    public void aFormWithoutItsRequiredFieldsStaysOpenAndSendsNothing() {
        MainActivityImpl main = openProfile("mia@example.org", "Mia", "Roth");
        AppDriver.tap(AppDriver.screen(main), R.id.addCv);
        AppDriver.tap(AppDriver.awaitScreen(main, AddCvSectionFragment.class), R.id.workExperienceButton);
        EditWorkExperienceFragment work = AppDriver.awaitScreen(main, EditWorkExperienceFragment.class);
        AppDriver.type(work, R.id.companyEditText, "Nordlicht Logistik");
        AppDriver.tap(work, R.id.toolbarButton);
        String required = work.getString(R.string.editprofile_required_field);
        // getError returns a CharSequence, so String.valueOf turns it into a String for the
        // comparison; a null error becomes the text "null" and fails.
        assertEquals(required, String.valueOf(((TextInputLayout) work.requireView().findViewById(R.id.positionTextInputLayout)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) work.requireView().findViewById(R.id.fromTextInputLayout)).getError()));
        // A filled field carries no error, so getError is null here.
        assertEquals(null, ((TextInputLayout) work.requireView().findViewById(R.id.companyTextInputLayout)).getError());
        // Lets pending work run first, so a late navigation or request would show up in the two
        // checks that follow.
        AppDriver.idle();
        // Identity comparison: the very same fragment instance must still be current, not a new
        // form.
        assertTrue(AppDriver.screen(main) == work);
        // A missing node has size 0, so this also holds when the profile has no work_experience
        // field at all.
        assertEquals(0, StandInServer.state().profileOf("mia@example.org").path("work_experience").size());
    }

    /**
     * Each list editor reached from the section chooser gets one entry through addInEditor, then
     * every matching array on the server and every section on the overview is checked.
     */
    @Test
    public void skillsLanguagesQualificationsInterestsAndAwardsSavedFromTheirEditors() {
        MainActivityImpl main = openProfile("ole@example.org", "Ole", "Hansen");
        addInEditor(main, R.id.skillButton, SkillsEditFragment.class, "Staplerschein");
        addInEditor(main, R.id.languageButton, EditSkillsFragment.class, "Englisch");
        addInEditor(main, R.id.qualificationButton, QualificationsEditFragment.class, "Erste Hilfe");
        addInEditor(main, R.id.interestButton, InterestListFragment.class, "Segeln");
        addInEditor(main, R.id.awardButton, ProfileSkillsFragment.class, "Mitarbeiter des Monats");

        JsonNode stored = StandInServer.state().profileOf("ole@example.org");
        // Each entry's text is read from its "name" field, except the language entry, which is
        // stored under "language" inside the "language" array.
        assertEquals("Staplerschein", stored.path("skill").path(0).path("name").asText());
        assertEquals("Englisch", stored.path("language").path(0).path("language").asText());
        assertEquals("Erste Hilfe", stored.path("qualification").path(0).path("name").asText());
        assertEquals("Segeln", stored.path("interest").path(0).path("name").asText());
        assertEquals("Mitarbeiter des Monats", stored.path("award").path(0).path("name").asText());
        View profile = AppDriver.awaitScreen(main, ProfileOverviewFragment.class).requireView();
        // The award section is the one awaited; the four other sections are read once afterwards.
        AppDriver.waitUntil(() -> texts(profile.findViewById(R.id.award)).contains("Mitarbeiter des Monats"), "the award section");
        assertTrue(texts(profile.findViewById(R.id.skill)).contains("Staplerschein"));
        assertTrue(texts(profile.findViewById(R.id.language)).contains("Englisch"));
        assertTrue(texts(profile.findViewById(R.id.qualification)).contains("Erste Hilfe"));
        assertTrue(texts(profile.findViewById(R.id.interest)).contains("Segeln"));
    }

    /**
     * Picks a PDF in the device file picker, gives it a title and a category, and checks that the
     * upload reached the server byte for byte.
     */
    @Test
    public void aPdfPickedFromTheDeviceIsTitledCategorisedAndUploaded() throws Exception {
        MainActivityImpl main = openProfile("ida@example.org", "Ida", "Lund");
        // These UTF-8 bytes are what pickFile writes into the cache file the picker hands back.
        byte[] pdf = PDF.getBytes(StandardCharsets.UTF_8);
        pickFile(main, "lebenslauf.pdf", pdf);

        EnterDocumentTitleFragment title = AppDriver.awaitScreen(main, EnterDocumentTitleFragment.class);
        // The continue button stays disabled while the title is empty.
        assertFalse(title.requireView().findViewById(R.id.continueButton).isEnabled());
        AppDriver.type(title, R.id.titleEditText, "Lebenslauf 2026");
        AppDriver.tap(title, R.id.continueButton);
        EnterDocumentCategoryFragment category = AppDriver.awaitScreen(main, EnterDocumentCategoryFragment.class);
        RecyclerView categories = category.requireView().findViewById(R.id.categoriesRecyclerView);
        // The second category row on screen is stored as "schoolReport", as asserted below.
        AppDriver.tap(categories.getChildAt(1));
        AppDriver.tap(category, R.id.continueButton);

        ProfileOverviewFragment profile = AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        JsonNode document = StandInServer.state().profileOf("ida@example.org").path("cv_documents").path(0);
        assertEquals("Lebenslauf 2026", document.path("title").asText());
        assertEquals("schoolReport", document.path("category").asText());
        // The type string stored for a PDF is checked here; it is not the "application/pdf" mime
        // type registered in pickFile.
        assertEquals("com.adobe.pdf", document.path("type").asText());
        // storedFile looks the upload up by the file_path held in the profile, so the check covers
        // both the link and the content.
        assertArrayEquals(pdf, StandInServer.state().storedFile(document.path("file_path").asText()));
        AppDriver.waitUntil(() -> profile.requireView().findViewById(R.id.documentContainer).isShown(), "the document pager");
        assertEquals("Lebenslauf 2026", text(profile, R.id.documentTitle));
        // With a document present, the add-documents button gives way to the document pager.
        assertFalse(profile.requireView().findViewById(R.id.addDocumentsButton).isShown());
    }

    /**
     * Three picks in a row, each refused with its own message, looked for anywhere in the window,
     * and nothing stored at the end.
     */
    @Test
    public void aFileOverTenMegabytesOfAnotherTypeOrUnreadableIsRefusedWithItsMessage() throws Exception {
        MainActivityImpl main = openProfile("tom@example.org", "Tom", "Kern");
        // 10 * 1024 * 1024 + 1 = 10485761 bytes, one byte over ten mebibytes; all bytes after the
        // copied header stay zero.
        byte[] big = new byte[10 * 1024 * 1024 + 1];
        // The PDF text is copied to the front so the file begins like the accepted PDF and only
        // its size differs.
        System.arraycopy(PDF.getBytes(StandardCharsets.UTF_8), 0, big, 0, PDF.length());
        pickFile(main, "zeugnisse.pdf", big);
        String tooBig = main.getString(R.string.editprofile_create_document_too_big_file);
        // Searching the decor view finds the message wherever it appears in the activity's window.
        AppDriver.waitUntil(() -> texts(main.getWindow().getDecorView()).contains(tooBig), "the too-big message");

        // The .txt extension maps to text/plain in pickFile, a type the app refuses.
        pickFile(main, "notizen.txt", "Notizen".getBytes(StandardCharsets.UTF_8));
        String unsupported = main.getString(R.string.editprofile_create_document_unsupported_type);
        AppDriver.waitUntil(() -> texts(main.getWindow().getDecorView()).contains(unsupported), "the unsupported-type message");

        // A picture that cannot be read (gone before the app reads it) is not cropped: the app says so.
        pickFile(main, "foto.png", null);
        // With null bytes pickFile writes nothing, so the png URI points to a file that does not
        // exist.
        String general = main.getString(R.string.editprofile_create_document_general_error);
        AppDriver.waitUntil(() -> texts(main.getWindow().getDecorView()).contains(general), "the general error message");
        // After all three refusals the user is still on the overview.
        assertTrue(AppDriver.screen(main) instanceof ProfileOverviewFragment);
        assertEquals(0, StandInServer.state().profileOf("tom@example.org").path("cv_documents").size());
    }

    /**
     * The user and a document are seeded on the server before login, so openProfile gets null
     * names and does not create the user again.
     */
    @Test
    public void aStoredDocumentIsDownloadedRenamedRecategorisedAndDeleted() throws Exception {
        StandInServer.state().addUserWithTermsAccepted("eva@example.org", "Eva", "Berg");
        byte[] pdf = PDF.getBytes(StandardCharsets.UTF_8);
        // Seeded with category "certificate", which the detail screen shows through its localized
        // label.
        StandInServer.state().addDocument("eva@example.org", "Zeugnis", "certificate", "com.adobe.pdf", pdf);
        MainActivityImpl main = openProfile("eva@example.org", null, null);
        ProfileOverviewFragment profile = AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        AppDriver.waitUntil(() -> profile.requireView().findViewById(R.id.documentContainer).isShown(), "the document pager");
        assertEquals("Zeugnis", text(profile, R.id.documentTitle));

        AppDriver.tap(profile.requireView().findViewById(R.id.documentPreview));
        EditDocumentFragment detail = AppDriver.awaitScreen(main, EditDocumentFragment.class);
        assertEquals(main.getString(R.string.editprofile_document_type_certificate), text(detail, R.id.documentCategory));
        // The PDF preview stays hidden until the tap on previewContainer below; once it shows, the
        // local copy must match the seeded bytes.
        assertFalse(detail.requireView().findViewById(R.id.pdfPreview).isShown());
        AppDriver.tap(detail, R.id.previewContainer);
        AppDriver.waitUntil(() -> detail.requireView().findViewById(R.id.pdfPreview).isShown(), "the downloaded document's preview");
        // getLocalPath names the downloaded copy, which is read back whole and compared with the
        // seeded bytes.
        assertArrayEquals(pdf, Files.readAllBytes(new File(detail.documentViewModel.getLocalPath()).toPath()));

        AppDriver.tap(detail, R.id.documentTitle);
        EditDocumentTitleFragment rename = AppDriver.awaitScreen(main, EditDocumentTitleFragment.class);
        AppDriver.type(rename, R.id.titleEditText, "Abschlusszeugnis");
        AppDriver.tap(rename, R.id.saveButton);
        // The detail screen is awaited and looked up again after saving the title rather than
        // reusing the earlier reference.
        AppDriver.tap(AppDriver.awaitScreen(main, EditDocumentFragment.class), R.id.documentCategory);
        EditDocumentCategoryFragment2 recategorise = AppDriver.awaitScreen(main, EditDocumentCategoryFragment2.class);
        RecyclerView categories = recategorise.requireView().findViewById(R.id.categoriesRecyclerView);
        // The third category row on screen is stored as "workReport", as asserted after leaving
        // the detail screen.
        AppDriver.tap(categories.getChildAt(2));
        AppDriver.tap(recategorise, R.id.saveButton);
        assertEquals("Abschlusszeugnis", text(AppDriver.awaitScreen(main, EditDocumentFragment.class), R.id.documentTitle));
        // Going back from the detail screen returns to the overview; the server is checked only
        // after that.
        main.onBackPressed();

        AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        JsonNode document = StandInServer.state().profileOf("eva@example.org").path("cv_documents").path(0);
        assertEquals("Abschlusszeugnis", document.path("title").asText());
        assertEquals("workReport", document.path("category").asText());

        // Opens the same document again so that it can be deleted.
        AppDriver.tap(AppDriver.screen(main).requireView().findViewById(R.id.documentPreview));
        AppDriver.tap(AppDriver.awaitScreen(main, EditDocumentFragment.class), R.id.deleteButton);
        // The confirmation dialog is found by the tag DialogUtils.tagFor gives its class; its
        // positive button carries the delete label checked below.
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(DialogUtils.tagFor(DeleteDocumentDialog.class));
        Button delete = confirm.getDialog().findViewById(R.id.positiveButton);
        assertEquals(main.getString(R.string.editprofile_delete_document_positive_button), delete.getText().toString());
        AppDriver.tap(delete);
        ProfileOverviewFragment after = AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        assertEquals(0, StandInServer.state().profileOf("eva@example.org").path("cv_documents").size());
        // With the only document gone, the add-documents button is shown again.
        AppDriver.waitUntil(() -> after.requireView().findViewById(R.id.addDocumentsButton).isShown(), "the add-documents button");
    }

    /**
     * NATIVE graphics mode gives real bitmaps, so JPEG encoding, cropping and pixel reads work on
     * actual pixel data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoTakenWithTheCameraIsCroppedUploadedShownAndDeleted() throws Exception {
        MainActivityImpl main = openProfile("pia@example.org", "Pia", "Sommer");
        // Granted up front; the test expects the camera intent after the picker tap, not a
        // permission prompt.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Done before the picture picker opens, so the provider already exists when the app turns
        // to it.
        installStreamProvider(main);
        AppDriver.tap(AppDriver.screen(main), R.id.profileImageOption);
        String pickerTag = DialogUtils.tagFor(ImagePickerDialog2.class);
        AppDriver.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(pickerTag) != null, "the picture picker");
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(pickerTag);
        AppDriver.tap(picker.getDialog().findViewById(R.id.takePicture));

        // The camera app takes a 300 x 400 photo into the file behind the URI the app named, and answers OK.
        AppDriver.waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null, "the camera");
        // peek only looked at the intent; getNextStartedActivity takes it, and the same intent is
        // later answered with receiveResult.
        Intent camera = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT is the URI the camera writes to; only its last path segment is compared
        // with the capture file that DialogUtils names.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photoFile = DialogUtils.getCaptureFile();
        assertTrue(output.getPath().endsWith("/" + photoFile.getName()));
        // 300 x 400 gives a 3:4 portrait, and the single fill colour is what assertShowsThePhoto
        // later samples.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        try (OutputStream out = new FileOutputStream(photoFile)) {
            // JPEG at quality 90 shifts colours slightly, which is why the pixel check allows a
            // margin of 8 per channel.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera answers RESULT_OK with an empty intent: with EXTRA_OUTPUT the photo exists
        // only in the file.
        Shadows.shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());

        EditImageFragment crop = AppDriver.awaitScreen(main, EditImageFragment.class);
        // The crop view fills after the screen is shown, so saving waits until getCroppedImage
        // returns a bitmap.
        AppDriver.waitUntil(() -> crop.cropImageView.getCroppedImage() != null, "the photo in the crop view");
        AppDriver.tap(crop, R.id.toolbarButton);
        ProfileOverviewFragment profile = AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        AppDriver.waitUntil(() -> profile.requireView().findViewById(R.id.profileImage).isShown(), "the picture on the profile");
        byte[] jpeg = StandInServer.state().storedFile(StandInServer.state().profileOf("pia@example.org").path("photo_url").asText());
        Bitmap uploaded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Checks width:height = 3:4 without division; for the 300 x 400 photo, 3 * 400 = 1200 = 4
        // * 300, and any scaling that keeps 3:4 also passes.
        assertEquals(3 * uploaded.getHeight(), 4 * uploaded.getWidth());
        assertShowsThePhoto(profile.requireView().findViewById(R.id.profileImage));

        // A tap on the profile picture opens it full screen.
        AppDriver.tap(profile, R.id.profileImage);
        ProfileImageFragment full = AppDriver.awaitScreen(main, ProfileImageFragment.class);
        AppDriver.waitUntil(() -> full.imageView.getDrawable() != null, "the picture full screen");
        assertShowsThePhoto(full.imageView);
        AppDriver.tap(full, R.id.deleteButton);
        AppDriver.waitUntil(() -> AppDriver.screen(main) instanceof ProfileOverviewFragment, "the profile again");
        // has checks that the key is gone entirely, not merely emptied.
        assertFalse(StandInServer.state().profileOf("pia@example.org").has("photo_url"));
    }

    /**
     * The import button leads straight to the XING sign-in; a successful sign-in must leave a xing
     * network entry on the server and no import error on screen.
     */
    @Test
    public void theProfileIsImportedFromXingWithTheSignInsTokens() {
        MainActivityImpl main = openProfile("xaver@example.org", "Xaver", "Huber");
        AppDriver.tap(AppDriver.screen(main), R.id.importCv);
        signInToXing(main, true);
        // networksOf is keyed by network name; the import is awaited by watching for the xing key.
        AppDriver.waitUntil(() -> StandInServer.state().networksOf("xaver@example.org").containsKey("xing"), "the import");
        assertEquals("xing", StandInServer.state().profileOf("xaver@example.org").path("network_id").asText());
        assertTrue(AppDriver.screen(main) instanceof ProfileOverviewFragment);
        assertFalse(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.import_error)));
    }

    /**
     * Here the sign-in starts from the section chooser through a confirmation dialog, and a
     * cancelled answer must show the import error and store no network.
     */
    @Test
    public void aCancelledXingSignInEndsInTheImportErrorMessage() {
        MainActivityImpl main = openProfile("yara@example.org", "Yara", "Stein");
        AppDriver.tap(AppDriver.screen(main), R.id.addCv);
        AppDriver.tap(AppDriver.awaitScreen(main, AddCvSectionFragment.class), R.id.xingButton);
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(DialogUtils.tagFor(ImportSocialMediaConfirmationDialog.class));
        // The confirmation dialog's positive button starts the sign-in.
        AppDriver.tap(confirm.getDialog().findViewById(R.id.positiveButton));
        signInToXing(main, false);
        String importError = main.getString(R.string.import_error);
        AppDriver.waitUntil(() -> texts(main.getWindow().getDecorView()).contains(importError), "the import error");
        assertFalse(StandInServer.state().networksOf("yara@example.org").containsKey("xing"));
    }

    /** The image view shows the photo of j33 (a real bitmap under native graphics): its middle has the photo's colour. */
    private static void assertShowsThePhoto(ImageView view) {
        // The cast holds only for a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The photo has one colour, so the centre pixel shows it however the picture was cropped
        // or scaled.
        int colour = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // int arguments widen to the double overload with a delta, so each channel may be off by
        // up to 8 from the colour drawn.
        assertEquals(200, Color.red(colour), 8);
        assertEquals(120, Color.green(colour), 8);
        assertEquals(40, Color.blue(colour), 8);
    }

    /**
     * The app has started the XING sign-in (a stand-in activity); it runs and answers, or the user backs out of it,
     * and its answer goes back to the app.
     */
    private static void signInToXing(MainActivityImpl main, boolean signIn) {
        // Waiting with peek leaves the intent in place; getNextStartedActivity then takes it.
        AppDriver.waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null, "the XING sign-in");
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        // Only the target class is checked, not the intent's extras.
        assertEquals(XingOAuthActivity.class.getName(), started.getComponent().getClassName());
        if (signIn) {
            // The sign-in activity is built from the very intent the app sent, so it sees the same
            // extras, and setup runs it through create, start and resume.
            XingOAuthActivity xing = Robolectric.buildActivity(XingOAuthActivity.class, started).setup().get();
            // Its result is read only once it is finishing, so the code and data it set are final.
            AppDriver.waitUntil(xing::isFinishing, "the sign-in to finish");
            // The result code and intent set by the sign-in activity are passed on unchanged to
            // the app's activity.
            Shadows.shadowOf(main).receiveResult(started, Shadows.shadowOf(xing).getResultCode(), Shadows.shadowOf(xing).getResultIntent());
        } else {
            // Backing out is played as RESULT_CANCELED with no data.
            Shadows.shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        }
        // Lets the app process the result before the caller checks the outcome.
        AppDriver.idle();
    }

    /** Android creates the app's file provider when the app starts; Robolectric does not, so it is made from the manifest here. */
    private static void installStreamProvider(MainActivityImpl main) {
        // The authority string must match the provider's entry in the app manifest; GET_META_DATA
        // makes the returned info carry the provider's meta-data as well.
        ProviderInfo info = main.getPackageManager().resolveContentProvider("de.solvitia.talentcube.streamprovider", PackageManager.GET_META_DATA);
        // create(info) attaches the provider under that authority, so content URIs for it resolve
        // inside the test.
        Robolectric.buildContentProvider(StreamProvider.class).create(info);
    }

    /** A small PDF file. */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    /**
     * From the profile, the user lets the app use the device's storage, chooses "upload" and picks a file in the
     * device's file picker (the picker's answer is handed back to the app, as Android does). With no bytes, the
     * picked file does not exist.
     */
    private static void pickFile(MainActivityImpl main, String name, byte[] bytes) throws Exception {
        // Granted on every call, so each test that picks a file has the permission whatever ran
        // before it.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These mappings give the shadow MimeTypeMap the three extensions the tests pick, so the
        // app can tell the files apart by extension.
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        Shadows.shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        AppDriver.tap(AppDriver.screen(main), R.id.addDocumentsButton);
        String pickerTag = DialogUtils.tagFor(ImagePickerDialog.class);
        AppDriver.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(pickerTag) != null, "the document picker");
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(pickerTag);
        // The upload entry starts a GET_CONTENT intent, which is taken next without any wait, so
        // it must already be started when the tap returns.
        AppDriver.tap(picker.getDialog().findViewById(R.id.upload));
        Intent asked = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // The file sits in the app's cache directory, and its name carries the extension used for
        // the type lookup.
        File file = new File(main.getCacheDir(), name);
        // With null bytes nothing is written, so the URI handed back names a file that does not
        // exist.
        if (bytes != null) {
            Files.write(file.toPath(), bytes);
        }
        // The picker's answer carries the chosen file as a file URI in the result data, with
        // RESULT_OK.
        Shadows.shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Lets the app react to the pick before the caller awaits the next screen or message.
        AppDriver.idle();
    }

    /** From the profile, adds a school through the section chooser, from August to June. */
    private static void addSchool(MainActivityImpl main, String degree, String school, int fromYear, int untilYear) {
        // Awaiting the overview first lets addSchool run right after another save that is still
        // returning to it.
        AppDriver.tap(AppDriver.awaitScreen(main, ProfileOverviewFragment.class), R.id.addCv);
        AppDriver.tap(AppDriver.awaitScreen(main, AddCvSectionFragment.class), R.id.schoolButton);
        EducationEditFragment form = AppDriver.awaitScreen(main, EducationEditFragment.class);
        AppDriver.type(form, R.id.degreeEditText, degree);
        AppDriver.type(form, R.id.nameOfUniEditText, school);
        // Every school gets the same fixed grade.
        AppDriver.type(form, R.id.finalGradeEditText, "2,1");
        // Months 8 and 6 become picker indexes 7 and 5 inside pickMonth.
        pickMonth(form, R.id.fromTextInputLayout, fromYear, 8);
        pickMonth(form, R.id.untilTextInputLayout, untilYear, 6);
        AppDriver.tap(form, R.id.toolbarButton);
        // Returns only once the form has saved and the overview is back.
        AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
    }

    /** From the profile, opens a list editor through the section chooser, types one new entry and saves it. */
    private static void addInEditor(MainActivityImpl main, int button, Class<? extends Fragment> editorType, String entry) {
        AppDriver.tap(AppDriver.awaitScreen(main, ProfileOverviewFragment.class), R.id.addCv);
        AppDriver.tap(AppDriver.awaitScreen(main, AddCvSectionFragment.class), button);
        Fragment editor = AppDriver.awaitScreen(main, editorType);
        // The editor's list must already show a row; its first EditText receives the entry.
        RecyclerView rows = editor.requireView().findViewById(R.id.itemList);
        List<View> inputs = new ArrayList<>();
        // collect walks the row depth-first, so inputs.get(0) is the first EditText in layout
        // order.
        collect(rows.getChildAt(0), EditText.class, inputs);
        ((EditText) inputs.get(0)).setText(entry);
        // The toolbar button saves the list, and the helper returns once the overview is back.
        AppDriver.tap(editor, R.id.toolbarButton);
        AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
    }

    /** Opens the month picker of a date field, as a tap on it does, and sets the month. */
    private static void pickMonth(Fragment form, int layoutId, int year, int month) {
        // The tap goes to the layout's inner EditText, and getLatestDialog then returns the date
        // picker that tap opened.
        AppDriver.tap(((TextInputLayout) form.requireView().findViewById(layoutId)).getEditText());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 9 is passed as 8; the day is always 1.
        picker.updateDate(year, month - 1, 1);
        // The positive button confirms the choice as a user would, rather than only setting the
        // date.
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The texts of the text views in this view and below it. */
    private static List<String> texts(View view) {
        // collect visits views depth-first, so the list follows layout order, which the job-order
        // check relies on.
        List<View> views = new ArrayList<>();
        collect(view, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            // getText may hold styled text; toString gives the plain characters the tests compare.
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first pre-order walk: a view is added before its children, and each ViewGroup's
     * children are visited in index order.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        // isInstance also matches subclasses, so a search for TextView also returns EditText and
        // Button views.
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * From the start, a user who signed up earlier opens the profile: the app asks to log in, the user gives the
     * email and the login code the server mailed, and lands on the profile.
     */
    private static MainActivityImpl openProfile(String email, String firstName, String lastName) {
        // A null first name means the user already exists on the server and is not added again.
        if (firstName != null) {
            StandInServer.state().addUserWithTermsAccepted(email, firstName, lastName);
        }
        AppDriver.launch();
        MainActivityImpl main = AppDriver.launch();
        // The profile tab on the start screen takes a logged-out user to the login screen first.
        AppDriver.tap(AppDriver.screen(main), R.id.profileContainer);
        ProfileLoginFragment login = AppDriver.awaitScreen(main, ProfileLoginFragment.class);
        AppDriver.tap(login, R.id.loginButton);
        // enterMailedCode enters the login code that the server sent for this email.
        AppDriver.enterMailedCode(main, email);
        AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        // The login must be recorded in the app's preferences, not only shown on screen.
        assertTrue(MainApplication.instance.preferences.isLoggedIn().get());
        // The name field fills after the overview appears, so the caller gets the activity only
        // once it has text.
        AppDriver.waitUntil(() -> !text(AppDriver.screen(main), R.id.profileName).isEmpty(), "the profile's name");
        return main;
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the id
     * is not in the fragment's view.
     */
    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
