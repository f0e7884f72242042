/*
 * Turns an interest data model into a new interest view model. The id and sort id are copied as
 * they are, and the data model's text becomes the view's interest field.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.InterestDataModel;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * InterestViewMapper
 */

public class InterestViewMapper extends BaseConverter {


  public InterestViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  /**
   * Throws ClassCastException for any input that is not an InterestDataModel. A null input passes
   * the cast and then fails at the first getter.
   */
  @Override public Object map(Object object) {
    val source = (InterestDataModel)object;
    val interest = new InterestViewModel();
    interest.setId(source.getId());
    interest.setInterest(source.getText());
    interest.setSortId(source.getSortId());
    return interest;
  }
}
