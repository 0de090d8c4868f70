/*
 * Pairs a data string with a description and joins the two for display.
 */
package gr.dorvovik.whatsup.models;

import util.StringUtils;

public class InternetModel {
    String data;
    String description;

    public String getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    //for display
    public String getDisplayData() {
        // The result stays empty unless both values pass StringUtils.isNotEmpty, for example "5"
        // and "GB" give "5 GB", while "5" with no description gives "".
        String text = "";
        if (StringUtils.isNotEmpty(data) && StringUtils.isNotEmpty(description))
            text = data + " " + description;
        return text;

    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
