/*
 * Keeps the region fragment's submit button in step with its input. After each edit, the button is
 * enabled and tinted in the company colour only when the text is exactly five characters long;
 * otherwise it is disabled and grey.
 */
package app.application.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.common.util.ColorTextUtils;

public class CodeTextWatcher implements TextWatcher {

    public final RegionFragment fragment;

    public CodeTextWatcher(RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The check counts characters of any kind. "1234" keeps the button off, "12345" or "ab cd"
        // turns it on, and a sixth character turns it off again.
        if (editable.toString().length() == 5) {
            fragment.submitButton.setEnabled(true);
            fragment.submitButton.setBackgroundTintList(ColorStateList.valueOf(
                    ColorTextUtils.companyColorOrDefault(fragment.viewModel)));
        } else {
            fragment.submitButton.setEnabled(false);
            fragment.submitButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#808080")));
        }
    }
}
