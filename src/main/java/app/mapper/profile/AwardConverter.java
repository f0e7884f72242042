/*
 * Maps an AwardDataModel to a new AwardViewModel by copying id, award text, date and sort id
 * unchanged.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.AwardDataModel;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import java.util.Map;

import javax.inject.Provider;

public class AwardConverter extends BaseConverter<AwardDataModel, AwardViewModel> {

  public AwardConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public AwardViewModel convert(AwardDataModel awardDataModel) {
    AwardViewModel awardViewModel = new AwardViewModel();
    awardViewModel.setId(awardDataModel.getId());
    awardViewModel.setAward(awardDataModel.getAward());
    awardViewModel.setDate(awardDataModel.getDate());
    awardViewModel.setSortId(awardDataModel.getSortId());
    return awardViewModel;
  }
}
