// Stand-in for ChipCloud 2.2's Chip: not served here. A text view that toggles its selected state on each click.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.widget.TextView;

public class Chip extends TextView {

    public Chip(Context context) {
        super(context);
        setOnClickListener(view -> setSelected(!isSelected()));
    }
}
