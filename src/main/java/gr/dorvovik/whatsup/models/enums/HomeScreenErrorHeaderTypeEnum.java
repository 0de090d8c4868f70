/*
 * Maps each home screen error header case, such as low balance or account barring, to its
 * lowercase snake_case id, which callers read through getId or test through Compare.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum HomeScreenErrorHeaderTypeEnum {
    LOW_BALANCE("low_balance"),
    BALANCE_EXPIRATION("balance_expiration"),
    ACCOUNT_EXPIRATION("account_expiration"),
    ACCOUNT_BARRING("account_barring"),
    ACCOUNT_INFO_FAILURE("account_info_failure"),
    ACCOUNT_INFO_FAILURE_DATE("account_info_failure_date");

    private String id;

    HomeScreenErrorHeaderTypeEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
