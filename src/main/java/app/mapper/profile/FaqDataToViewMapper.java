/*
 * Turns a Faq data model into a new Faq view model by copying its id, question and answer. Any
 * other input type fails the cast with ClassCastException.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.FaqDataModel;
import de.solvitia.talentcube.main.b2b.model.FaqViewModel;

import java.util.Map;

import javax.inject.Provider;

public class FaqDataToViewMapper extends BaseConverter {

    public FaqDataToViewMapper(Provider<Map<Class<?>, BaseConverter>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object data) {
        FaqDataModel input = (FaqDataModel) data;
        FaqViewModel output = new FaqViewModel();

        output.setId(input.getId());
        output.setQuestion(input.getQuestion());
        output.setAnswer(input.getAnswer());
        return output;
    }
}
