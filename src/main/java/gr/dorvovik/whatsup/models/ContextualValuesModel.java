/*
 * Holds the data for one banner (its link, link type, title and image link) and a terms string.
 * All five fields are plain strings with one getter and one setter each, and they stay null after
 * the no-argument constructor until set.
 */
package gr.dorvovik.whatsup.models;

public class ContextualValuesModel {

    /**
     * bannerLinkType is kept as free text; no method here checks it against a set of allowed
     * values.
     */
    private String bannerLink, bannerLinkType, bannerTitle;
    private String imageLink;
    private String terms;

    public ContextualValuesModel() {

    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getBannerLinkType() {
        return bannerLinkType;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTerms() {
        return terms;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public void setBannerLinkType(String bannerLinkType) {
        this.bannerLinkType = bannerLinkType;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
