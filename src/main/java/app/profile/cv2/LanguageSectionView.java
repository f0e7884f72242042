/*
 * Language section of the CV. bindLanguages fills its list through a LanguagePickerAdapter. Clicks
 * go to an ItemOverviewListener rather than the inherited SectionListener: a row click arrives as
 * onItemSelected with its position, and notifyListener arrives as onEdit.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

import app.common.model.ApiModelBase;
import app.profile.adapter.LanguagePickerAdapter;
import app.profile.callbacks.ItemOverviewListener;
import app.ui.dialog.ItemClickSupport;

import java.util.List;

public class LanguageSectionView extends CvSectionView{

  public ItemOverviewListener listener2;

  public LanguageSectionView(Context context) {
    super(context);
  }

  public LanguageSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getStringResId() {
    return R.string.editprofile_title_language;
  }

  public void bindLanguages(List<LanguageViewModel> languages, int color) {
    // Stamps the section colour into each model of the caller's list before it is shown.
    for (int i = 0; i<languages.size(); i++) {
      LanguageViewModel model = languages.get(i);
      model.setHex(color);
    }
    LanguagePickerAdapter adapter = new LanguagePickerAdapter();
    adapter.items = languages;
    adapter.notifyDataSetChanged();

    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LanguageLayoutManager(this, getContext()));
    // Fixed size tells the RecyclerView that adapter changes do not alter its own size.
    recyclerView.setHasFixedSize(true);

    ItemClickSupport.get(recyclerView)
        .onItemClickListener = (recyclerView, position, view) -> {
          if (listener2 != null) {
            listener2.onItemSelected(position);
          }
        };
  }

  public void setItemOverviewListener(ItemOverviewListener listener) {
    listener2 = listener;
  }

  @Override
  public void notifyListener() {
    if (listener2 != null) {
      listener2.onEdit();
    }
  }

  /**
   * Returns a new LanguageViewModel whose id is -1, not one of the bound languages.
   */
  @Override
  public ApiModelBase getViewModel() {
    LanguageViewModel model = new LanguageViewModel();
    model.setId((long) -1);
    return model;
  }
}
