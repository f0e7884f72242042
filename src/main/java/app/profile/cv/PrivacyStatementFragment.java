/*
 * Web page fragment for the privacy statement. It returns one fixed URL whether or not DialogUtils
 * reports a test build, and it uses a single string resource as both the page title and the title.
 */
package app.profile.cv;

import de.solvitia.talentcube.R;

import app.common.dialog.DialogUtils;

public class PrivacyStatementFragment extends WebPageFragment {

    @Override
    public String getUrl() {
        if (DialogUtils.isTestBuild()) {
            // test builds show the same page
        }
        return "https://www.privacy-portal.example/datenschutz";
    }

    @Override
    public int getPageTitleResId() {
        return R.string.editprofile_privacy_statement_title;
    }

    @Override
    public int getTitleResId() {
        return getPageTitleResId();
    }
}
