/*
 * Fills in WebPageFragment's two abstract hooks with the terms-of-use title resource and a fixed
 * page address.
 */
package app.profile.cv;

import de.solvitia.talentcube.R;

import app.common.dialog.DialogUtils;

public class TermsOfUseFragment2 extends WebPageFragment {
    @Override
    public int getTitleResId() {
        return R.string.editprofile_terms_of_use_title;
    }

    @Override
    public String getUrl() {
        if (DialogUtils.isDialogShowing()) {
        }

        return "https://terms.example/agb/";
    }
}
