/*
 * Wraps one nested monthly prize record inside a BaseResponse and forwards reads of its
 * description, details, image path, month and title, so callers need not unwrap the nested object.
 * The nested record is filled by Gson from its own key, and the outer getters only work once that
 * record is present.
 */
package gr.dorvovik.whatsup.models;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

public class EvdaRenMonthlyGiftModel extends BaseResponse{

    /**
     * Gson maps the JSON key "prizeOfTheMonth" here; if the key is absent the field stays null.
     */
    @SerializedName("prizeOfTheMonth")
    EvdaRenMonthlyGiftModelData data;

    public EvdaRenMonthlyGiftModelData getData() {
        return data;
    }

    public void setData(EvdaRenMonthlyGiftModelData data) {
        this.data = data;
    }

    /**
     * Each forwarding getter below dereferences data directly, so calling any of them while data
     * is null throws NullPointerException.
     */
    public String getDescription(){
        return data.getDescription();
    }

    public String getDetails(){
        return data.getDetails();
    }

    public String getImagepath(){
        return data.getImagepath();
    }

    public String getMonth(){
        return data.getMonth();
    }

    public String getTitle(){
        return data.getTitle();
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing model; it holds the five
     * strings the outer getters expose.
     */
    public class EvdaRenMonthlyGiftModelData{

        private String description;
        private String details;
        private String imagepath;
        private String month;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getDetails() {
            return details;
        }

        public String getImagepath() {
            return imagepath;
        }

        public String getMonth() {
            return month;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
