/*
 * A TextInputLayout that applies a font loaded from the app's assets as soon as its EditText child
 * is added.
 */
package de.solvitia.talentcube.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class TalentCubeTextInputLayout extends TextInputLayout {

    public TalentCubeTextInputLayout(Context context) {
        super(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The font is set after super.addView has taken in the EditText, and only for EditText
        // children. TypefaceUtils loads "fonts/avenir_next_medium.ttf" from the assets and passes
        // it to setTypeface, which styles the hint and label text.
        if (child instanceof EditText) {
            setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/avenir_next_medium.ttf"));
        }
    }

    public TalentCubeTextInputLayout(Context context, AttributeSet attrs) {
        // The two-argument constructor passes the Material textInputStyle attribute as the default
        // style, so the widget keeps the theme's standard text-field styling when inflated from
        // XML.
        super(context, attrs, com.google.android.material.R.attr.textInputStyle);
    }

    public TalentCubeTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
