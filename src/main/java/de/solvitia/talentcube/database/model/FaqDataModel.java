package de.solvitia.talentcube.database.model;

/**
 * A question and answer pair owned by one company. The CompanyChildDataModel methods below read
 * and replace that company through the interface, the same as assigning the public field.
 */
public class FaqDataModel extends BaseDataModel implements CompanyChildDataModel {

    /**
     * Public and settable directly, so it may be null until a company is assigned. No code here
     * checks it.
     */
    public CompanyDataModel company;

    /**
     * The frequently asked question
     */
    public String question;
    /**
     * The answer for the frequently asked question
     */
    public String answer;

    /**
     * Gets company.
     *
     * @return Value of company.
     */
    @Override
    public CompanyDataModel getCompany() {
        return company;
    }

    /**
     * Gets question.
     *
     * @return Value of question.
     */
    public String getQuestion() {
        return question;
    }

    /**
     * Gets answer.
     *
     * @return Value of answer.
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * Sets new company.
     *
     * @param company New value of company.
     */
    @Override
    public void setCompany(CompanyDataModel company) {
        this.company = company;
    }

    /**
     * Sets new question.
     *
     * @param question New value of question.
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Sets new answer.
     *
     * @param answer New value of answer.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
