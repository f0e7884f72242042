/*
 * Renders one FAQ entry as a vertical row for a bound list. bind fills the question and answer
 * through ColorTextUtils.formatBulletText, builds a numbered title from the item's position, tints
 * the card with companyColor, sets the company name and loads the contact image with Glide. The
 * constructor assigns none of the child view fields, so they and companyColor must be set, and
 * configureLayout called for the full-width vertical layout, before bind runs.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.FaqViewModel;

import app.ui.base.list.BindingAdapter;
import app.common.util.ColorTextUtils;

public class FaqItemView2 extends LinearLayout implements BindingAdapter.ItemBinder<FaqViewModel> {

  public TextView questionTitle;
  public TextView question;
  public TextView answer;
  public ImageView contactImage;
  public TextView companyName;
  public CardView card;
  /**
   * bind reads this value, so call setCompanyColor before binding; until then it is 0, which as an
   * ARGB color is fully transparent.
   */
  public int companyColor;

  public FaqItemView2(Context context) {
    super(context);
  }

  public void setCompanyColor(int color) {
    this.companyColor = color;
  }

  public void configureLayout() {
    setOrientation(LinearLayout.VERTICAL);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  public void bind(final FaqViewModel faqViewModel) {
    question.setText(ColorTextUtils.formatBulletText(faqViewModel.getQuestion()));
    // The item's position is the format argument of the title string resource.
    questionTitle.setText(getContext().getString(R.string.faq_question_title, faqViewModel.getPosition()));
    answer.setText(ColorTextUtils.formatBulletText(faqViewModel.getAnswer()));

    card.setCardBackgroundColor(companyColor);
    companyName.setText(faqViewModel.getCompanyName());

    // The bitmap request loads the profile image, crops it to a circle and shows the placeholder
    // drawable until the image is ready.
    RequestBuilder request = Glide.with(getContext()).asBitmap();
    request.load(faqViewModel.getContactProfileImage());
    ((RequestBuilder) ((RequestBuilder) request.transform(new jp.wasabeef.glide.transformations.CropCircleTransformation()))
        .placeholder(R.drawable.ic_avatar_placeholder))
        .into(contactImage);
  }

}
