/*
 * Row of social-media and website icons for one company; each open method starts an ACTION_VIEW
 * intent for one of the company's links. bind must run before any open method, since each one
 * reads the stored company. bind also disables some icons, and a disabled view does not perform
 * clicks, so taps on those icons never reach the open methods.
 */
package app.b2b.company.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

public class CompanySocialMediaView extends RelativeLayout {

    public ImageView facebookIcon;

    public ImageView linkedinIcon;

    public ImageView xingIcon;

    public ImageView instagramIcon;

    public ImageView careerPageIcon;

    public CompanyViewModel company;

    public int iconPadding;

    public CompanySocialMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
    }

    public void openFacebook() {
        Uri uri = Uri.parse("fb://facewebmodal/f?href=" + company.getCompanyFacebook());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public void openInstagram() {
        Uri uri = Uri.parse(company.getCompanyInstagram());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package tries the Instagram app first. If it is not installed, the catch
        // reopens the same URL without a package, so any app that handles it, such as a browser,
        // can take it.
        intent.setPackage("com.instagram.android");
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            getContext().startActivity(buildViewIntent(company.getCompanyInstagram()));
        }
    }

    public void openLinkedin() {
        // The plain links open in whatever app handles the URL.
        getContext().startActivity(buildViewIntent(company.getCompanyLinkedin()));
    }

    public void openWebsite() {
        getContext().startActivity(buildViewIntent(company.getCompanyWebsite()));
    }

    public void openXing() {
        getContext().startActivity(buildViewIntent(company.getCompanyXing()));
    }

    public void bind(CompanyViewModel company) {
        this.company = company;
        // links the company has not provided are disabled and shown with a disabled icon
        if (b.z.O.n(company.getCompanyFacebook())) {
            facebookIcon.setEnabled(false);
            facebookIcon.setImageResource(2131231030);
        }
        if (b.z.O.n(company.getCompanyLinkedin())) {
            linkedinIcon.setEnabled(false);
            linkedinIcon.setImageResource(2131231057);
        }
        if (b.z.O.n(company.getCompanyXing())) {
            xingIcon.setEnabled(false);
            xingIcon.setImageResource(2131231103);
        }
        if (b.z.O.n(company.getCompanyInstagram())) {
            instagramIcon.setEnabled(false);
            instagramIcon.setImageResource(2131231042);
        }
        if (b.z.O.n(company.getCompanyCareerPage())) {
            careerPageIcon.setEnabled(false);
            careerPageIcon.setImageResource(2131231099);
        }
    }

    /**
     * Shared by the open methods. Uri.parse does not validate the string, so a malformed link is
     * passed on and can only fail later, in startActivity.
     */
    public final Intent buildViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
