/*
 * Row that shows a language's name and, when present, its level on a KnowledgeBar. This class
 * never assigns its view fields; LanguageOverviewItemView fills them in.
 */
package app.profile.cv2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

public class LanguageItemView extends FrameLayout implements app.ui.base.list.BindingAdapter.ItemBinder {

  public TextView titleView;
  public KnowledgeBar knowledgeView;

  public int padding;

  public LanguageItemView(Context context) {
    super(context);
  }

  @Override
  public void bind(Object item) {
    LanguageViewModel model = (LanguageViewModel) item;
    titleView.setText(model.getLanguage());

    // Knowledge must be a decimal integer string such as "3"; any other non-empty text makes
    // Integer.parseInt throw.
    if (!TextUtils.isEmpty(model.getKnowledge())) {
      knowledgeView.setKnowledgeAndColor(Integer.parseInt(model.getKnowledge()), model.getHex());
    }
  }
}
