/*
 * Data holder for one interview question: English and German texts, an ItemStatus progress, a
 * QuestionType category, iteration, company color, ranking and the question's API id, each with a
 * getter and setter. BaseInterviewViewModel$$Parcelable copies every one of these fields plus the
 * inherited id. Any field change has to be matched there, in both write and read.
 */
package de.solvitia.talentcube.main.newapplication.model;

import app.common.model.ApiModelBase;

import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;

public class BaseInterviewViewModel extends ApiModelBase {

  /**
   * Null until set; the parcel stores a null enum as a null string.
   */
  public ItemStatus questionProgress;
  public String questionEn;
  public String questionDe;
  public String iteration;
  public String companyColor;
  public int ranking;
  public QuestionType category;
  public long questionIdFromApi;

  public QuestionType getCategory() {
    return category;
  }

  public String getCompanyColor() {
    return companyColor;
  }

  public String getIteration() {
    return iteration;
  }

  public String getQuestionDe() {
    return questionDe;
  }

  public String getQuestionEn() {
    return questionEn;
  }

  public long getQuestionIdFromApi() {
    return questionIdFromApi;
  }

  public ItemStatus getQuestionProgress() {
    return questionProgress;
  }

  public int getRanking() {
    return ranking;
  }

  public void setCategory(QuestionType category) {
    this.category = category;
  }

  public void setCompanyColor(String companyColor) {
    this.companyColor = companyColor;
  }

  public void setIteration(String iteration) {
    this.iteration = iteration;
  }

  public void setQuestionDe(String questionDe) {
    this.questionDe = questionDe;
  }

  public void setQuestionEn(String questionEn) {
    this.questionEn = questionEn;
  }

  public void setQuestionIdFromApi(long questionIdFromApi) {
    this.questionIdFromApi = questionIdFromApi;
  }

  public void setQuestionProgress(ItemStatus questionProgress) {
    this.questionProgress = questionProgress;
  }

  public void setRanking(int ranking) {
    this.ranking = ranking;
  }

  /**
   * read in BaseInterviewViewModel$$Parcelable builds instances with this constructor before
   * filling their fields from the parcel.
   */
  public BaseInterviewViewModel() {
  }

  /**
   * Sets only the texts and the category; questionProgress stays null, and ranking and
   * questionIdFromApi stay 0.
   */
  public BaseInterviewViewModel(String questionEn, String questionDe, QuestionType category) {
    this.questionEn = questionEn;
    this.questionDe = questionDe;
    this.category = category;
  }
}
