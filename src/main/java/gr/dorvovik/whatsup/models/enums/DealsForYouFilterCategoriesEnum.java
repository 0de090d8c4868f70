/*
 * Gives each deals filter category a fixed int position, numbered 0 to 5 in declaration order.
 */
package gr.dorvovik.whatsup.models.enums;

public enum DealsForYouFilterCategoriesEnum {

    FAVORITES(0),
    NEW(1),
    NEAR_ME(2),
    HOT(3),
    MAPS(4),
    DAYS(5);
    private int position;

    DealsForYouFilterCategoriesEnum(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
