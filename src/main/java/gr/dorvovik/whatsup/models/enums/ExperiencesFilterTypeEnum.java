/*
 * Gives the two experience filter types fixed int positions, 0 and 1, read through getPosition.
 */
package gr.dorvovik.whatsup.models.enums;

public enum ExperiencesFilterTypeEnum {

    EXPERIENCE(0),
    DEALFORYOU(1);
    private int position;

    ExperiencesFilterTypeEnum(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
