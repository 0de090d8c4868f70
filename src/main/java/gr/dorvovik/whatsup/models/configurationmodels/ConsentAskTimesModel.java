/*
 * Holds two consent ask counts, one for the first month and one monthly, set in the constructor;
 * there are no setters, but the fields are package-private, so code in this package can still
 * change them directly.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class ConsentAskTimesModel {

    int firstMonthAskTimes;
    int monthlyAskTimes;

    public ConsentAskTimesModel(int firstMonthAskTimes, int monthlyAskTimes) {
        this.firstMonthAskTimes = firstMonthAskTimes;
        this.monthlyAskTimes = monthlyAskTimes;
    }

    public int getFirstMonthAskTimes() {
        return firstMonthAskTimes;
    }

    public int getMonthlyAskTimes() {
        return monthlyAskTimes;
    }
}
