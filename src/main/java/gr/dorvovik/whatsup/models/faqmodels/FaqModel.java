/*
 * Holds one FAQ entry as three plain strings: a question, its answer and a platform value. Each is
 * read and written through its own getter and setter, and nothing is checked.
 */
package gr.dorvovik.whatsup.models.faqmodels;

public class FaqModel {

    private String answer;
    private String platform;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getPlatform() {
        return platform;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer( String answer ) {
        this.answer = answer;
    }

    public void setPlatform( String platform ) {
        this.platform = platform;
    }

    public void setQuestion( String question ) {
        this.question = question;
    }
}
