/*
 * Fills a profile summary layout from a ProfileViewModel: texts are set directly, with missing
 * values replaced by string resources, and the profile image is fetched off the main thread and
 * shown when the load completes. The view fields and padding must be assigned before bindProfile
 * or setupLayout run. Edit and image events go out through the two listener fields, which stay
 * null until their setters are called, and notify calls do nothing while they are null.
 */
package app.profile.overview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.z.O;

import app.common.util.DateUtils;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.profile.cv.ProfileImageHandler;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.AddressViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.concurrent.Callable;

import rx.Observable;

public class ProfileView extends LinearLayout {
    public TextView nameView;
    public TextView birthdayView;
    public TextView phoneView;
    public TextView streetView;
    public TextView cityView;
    public TextView quoteView;
    public TextView emailView;
    public ImageView profileImageView;
    public View progressView;

    public TextView primaryTextView;

    public int padding;

    public ProfileEditListener editListener;
    public ProfileImageListener imageListener;

    public ProfileView(Context context) {
        super(context);
    }

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text fields are set synchronously; only the image load is asynchronous, so the texts appear
     * before the picture.
     */
    public void bindProfile(ProfileViewModel profileModel, SchedulerConfig scheduler) {
        nameView.setText(profileModel.getFullName());
        // Birthday and phone fall back to their edit-profile hint strings when the value is empty
        // or the literal "undefined"; email is set as given.
        birthdayView.setText(valueOrDefault(DateUtils.formatDate(profileModel.getBirthDate()), R.string.editprofile_birthday));
        phoneView.setText(valueOrDefault(profileModel.getPhoneNumber(), R.string.editprofile_phone_number));
        emailView.setText(profileModel.getEmail());
        setQuote(profileModel.getQuote());
        setAddress(profileModel.getAddress());
        String imageUrl = profileModel.getImageUrl();
        System.out.println("profile load image: " + imageUrl);
        // With an empty or null URL no load starts, so the image and progress views keep whatever
        // visibility they already had.
        if(!TextUtils.isEmpty(imageUrl)) {
            progressView.setClickable(false);
            progressView.setFocusable(false);

            // The scheduler must be a DefaultSchedulerConfig, since its two scheduler fields are
            // read directly after this cast.
            DefaultSchedulerConfig schedulerConfig = (DefaultSchedulerConfig) scheduler;
            // The callable blocks on Glide's submit(300, 400).get() on the subscribe scheduler,
            // and the URL is also the cache signature, so one URL maps to one cached bitmap. The
            // bitmap is set on the observe scheduler; completion shows the image and hides
            // progress, while an error only hides progress and leaves the image view's visibility
            // unchanged.
            Observable.fromCallable((Callable<Bitmap>) () -> {
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(getContext()).asBitmap();
                        request.load(imageUrl);
                        return (Bitmap) ((com.bumptech.glide.RequestBuilder) request.signature(new com.bumptech.glide.signature.ObjectKey(imageUrl))).submit(300, 400).get();
                    })
                    .subscribeOn(schedulerConfig.subscribeScheduler)
                    .observeOn(schedulerConfig.observeScheduler)
                    .doOnCompleted(() -> {
                        profileImageView.setVisibility(VISIBLE);
                        progressView.setVisibility(GONE);
                    })
                    .subscribe(profileImageView::setImageBitmap, (error) -> progressView.setVisibility(GONE));
        }
    }

    /**
     * Example: "" or "undefined" returns the resource string for resId, while "0151 123" is
     * returned unchanged.
     */
    public final String valueOrDefault(String string, int resId) {
        if(!TextUtils.isEmpty(string) && !"undefined".equals(string)) {
            return string;
        }

        return getContext().getString(resId);
    }

    private void setAddress(AddressViewModel address) {
        // A null address changes nothing, so street and city keep their earlier text.
        if(address != null) {
            StringBuilder cityStringBuilder = new StringBuilder();
            // Only null is checked for the zip, so an empty zip adds a leading space that the
            // later trim removes: zip "" and city "Berlin" give "Berlin".
            if(address.getZipCodeString() != null) {
                cityStringBuilder.append(address.getZipCodeString());
                cityStringBuilder.append(' ');
            }
            if(!TextUtils.isEmpty(address.getCity())){
                cityStringBuilder.append(address.getCity());
            }

            // Trimming drops the trailing space when only a zip exists, e.g. "10115 " becomes
            // "10115".
            setCity(cityStringBuilder.toString().trim());

            StringBuilder streetStringBuilder = new StringBuilder();
            if(!TextUtils.isEmpty(address.getStreet())) {
                streetStringBuilder.append(address.getStreet());
                streetStringBuilder.append(' ');
            }
            if(!TextUtils.isEmpty(address.getNumber())){
                streetStringBuilder.append(address.getNumber());
            }

            // Street and number join with one space, e.g. "Main" and "5" give "Main 5"; with both
            // empty the street hint resource is shown.
            streetView.setText(valueOrDefault(streetStringBuilder.toString().trim(), R.string.editprofile_address_street));
        }
    }

    private void setCity(String cityString) {
        // An empty city string leaves the city view untouched, and the dark body style is applied
        // only when real text is set.
        if(!TextUtils.isEmpty(cityString)) {
            cityView.setText(cityString);
            setTextAppearance(cityView);
        }
    }

    private void setQuote(String quote) {
        if(!TextUtils.isEmpty(quote)) {
            // The quote is placed into a formatted string resource and the result is parsed as
            // HTML, so markup in the resource is rendered rather than shown literally.
            String quoteText = getContext().getString(R.string.profileoverview_quote, quote);
            quoteView.setText(Html.fromHtml(quoteText));
            setTextAppearance(quoteView);
        }
    }

    private void setTextAppearance(TextView textView) {
        // Below API 23 only the overload taking a Context exists; from API 23 the single-argument
        // form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(getContext(), R.style.ProfileBodyDark);
        } else {
            textView.setTextAppearance(R.style.ProfileBodyDark);
        }
    }

    /**
     * Sets full width, content height, the same padding on all four sides and vertical stacking;
     * padding must already be assigned.
     */
    public void setupLayout() {
        int matchParent = LayoutParams.MATCH_PARENT;
        LayoutParams params = new LayoutParams(matchParent, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setPadding(padding, padding, padding, padding);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void notifyEdit() {
        if(editListener != null) {
            editListener.onEdit();
        }
    }

    public void notifyImageClick() {
        // The registered listener must be a ProfileImageHandler, since it is cast before
        // showProfileImageView is called.
        if (imageListener != null) {
            ((ProfileImageHandler) imageListener).showProfileImageView();
        }
    }

    public void notifyImageLongClick() {
        // Uses the same cast as notifyImageClick but starts a document upload instead of showing
        // the image.
        if (imageListener != null) {
            ((ProfileImageHandler) imageListener).startDocumentUpload();
        }
    }

    public interface ProfileEditListener {
        void onEdit();
    }

    public interface ProfileImageListener {}

    public ImageView getProfileImageView() {
        return profileImageView;
    }

    public void setOnEditClickListener(ProfileEditListener listener) {
        this.editListener = listener;
    }

    public void setOnProfileImageClickListener(ProfileImageListener listener) {
        this.imageListener = listener;
    }

    public void setTextColors(boolean black) {
        // Only acts when black is true; false leaves the primary text color as it is.
        if(black) {
            a.c.a_2.a_3 style = O.a(primaryTextView);
            style.a(Color.BLACK);
            ((a.c.a_2.b_2) style).a();
        }
    }

    public void setTextViewColor(int colorRes) {
        primaryTextView.setTextColor(colorRes);
    }
}
