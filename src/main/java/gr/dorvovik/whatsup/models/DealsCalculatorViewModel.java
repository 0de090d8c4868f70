/*
 * Holds the display values for one deals calculator row: price, event time and its formatted text,
 * offer description, image path, a first-of-the-day flag and the offer code. It is a plain object
 * with no Realm base class, so it can be built and changed freely after the source models are
 * gone.
 */
package gr.dorvovik.whatsup.models;

import java.util.Date;

/**
 * View model to load data to deals calculator widget. Data are created from the code
 * redemption details.
 */

public class DealsCalculatorViewModel {
    private String price;
    private Date date;
    private String formattedDate;
    private String offerDescription;
    private String imagePath;
    private boolean isFirstOfTheDay;
    private String offerCode;

    public DealsCalculatorViewModel() {
    }

    /**
     * Copies amount, event time and code from the redemption unchanged and takes the description
     * and image path from the experience's value-calculator fields. Neither argument is
     * null-checked, so a null argument throws here.
     */
    public DealsCalculatorViewModel(ExperiencesModel experience, DealsForYouCodeRedemptionModel redemptionModel) {
        this.price = redemptionModel.getAmount();
        this.date = redemptionModel.getEventTimeStamp();
        // Left empty because the formatted text is not derived here; a caller must fill it through
        // setFormattedDate before display.
        this.formattedDate = "";
        this.offerDescription = experience.getValueCalculatorDescription();
        this.imagePath = experience.getValueCalculatorImagePath();
        // Starts false; grouping by day happens elsewhere, and the caller marks the first row of
        // each day through setFirstOfTheDay.
        this.isFirstOfTheDay = false;
        this.offerCode = redemptionModel.getCode();
    }


    public Date getDate() {
        return date;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getPrice() {
        return price;
    }

    public boolean isFirstOfTheDay() {
        return isFirstOfTheDay;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFirstOfTheDay(boolean firstOfTheDay) {
        isFirstOfTheDay = firstOfTheDay;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
