/*
 * Fills a PDF application row with a title, a summary of the media the application contains, a
 * "date / video count" line and an active or inactive badge. The labels and margin are set by
 * InflatedPdfItemView before bind runs.
 */
package app.ui.applications;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import app.common.util.DateUtils;

import java.util.Locale;

public class PdfItemView extends BasePdfItemView {

    @Override
    public void bind(PdfApplicationViewModel model) {
        // With no name, the title falls back to a numbered string built from getCount; either way
        // the text is parsed as HTML.
        title.setText(Html.fromHtml(TextUtils.isEmpty(model.getName()) ?
                getResources().getString(R.string.pdf_application_title, Long.toString(model.getCount())) :
                model.getName()
        ));


        String part1 = getResources().getString(R.string.application_item_details_videos);
        String part2 = getResources().getString(R.string.application_item_details_document_cv);
        String part3 = getResources().getString(R.string.application_item_details_document_documents);

        // Videos are always listed first: both flags give "part1, part2 & part3", one flag gives
        // "part1 & " plus that part, and neither leaves part1 alone.
        StringBuilder builder = new StringBuilder(part1);
        if (model.isCv() && model.isDocument()) {
            builder.append(", ").append(part2).append(" & ").append(part3);
        } else if (model.isCv()) {
            builder.append(" & ").append(part2);
        } else if (model.isDocument()) {
            builder.append(" & ").append(part3);
        }

        mediaSummary.setText(builder.toString());

        String date = DateUtils.formatDate(model.getDate().toLocalDate());

        // Each non-null video URL counts once, so the count is between 0 and 3.
        int videoCount = 0;
        if (model.getVideoUrl1() != null) {
            videoCount++;
        }

        if (model.getVideoUrl2() != null) {
            videoCount++;
        }

        if (model.getVideoUrl3() != null) {
            videoCount++;
        }

        // The video string is appended to the "%s / %s " pattern and must add no format specifiers
        // of its own, because only the date and the count are passed; for example, 2 videos render
        // as the date, " / 2 ", then that string.
        dateAndVideos.setText(String.format(Locale.getDefault(),
                new StringBuilder("%s / %s ")
                        .append(getResources().getString(R.string.application_item_details_video))
                        .toString(),
                date, videoCount));

        if (model.isInactive()) {
            statusLabel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
            statusLabel.setText(getResources().getString(R.string.application_item_status_inactive));
        } else {
            statusLabel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.harlequin));
            statusLabel.setText(getResources().getString(R.string.application_item_status_active));
        }
    }

    public TextView title;

    public TextView mediaSummary;

    public TextView dateAndVideos;

    public TextView statusLabel;

    public int margin;


    public PdfItemView(Context context) {
        super(context);
    }

}
