package gr.dorvovik.whatsup.models;

/**
 * One page of a "what's new" presentation: its title, its text and its picture. Pages travel to
 * the pager screen as JSON in the Intent.
 */
public class WhatsNewInfoModels {
    private String title;
    private String message;
    private int imageId;

    public WhatsNewInfoModels(String title, String message, int imageId) {
        this.title = title;
        this.message = message;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getImageId() {
        return imageId;
    }
}
