/*
 * Holds a question text and its English counterpart; the no-argument constructor leaves both null,
 * and the two-argument one sets both.
 */
package de.solvitia.talentcube.api.request;

public class CustomQuestionRequest {
    public String text;
    public String text_en;

    public CustomQuestionRequest() {
    }

    public String getText() {
        return text;
    }

    public String getText_en() {
        return text_en;
    }

    public CustomQuestionRequest(String text, String text_en) {
        this.text = text;
        this.text_en = text_en;
    }
}
