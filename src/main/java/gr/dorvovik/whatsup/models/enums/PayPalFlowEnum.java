/*
 * Maps the four levels of PayPal payment permission, from none to vaulted, onto their upper
 * snake_case ids; Compare checks a received flow string against a constant's id.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum PayPalFlowEnum {
    NOPAYPALPAYMENTALLOWED("NO_PAYPAL_PAYMENT_ALLOWED"),
    NONVAULTEDPAYPALPAYMENTALLOWED("NON_VAULTED_PAYPAL_PAYMENT_ALLOWED"),
    VAULTCREATIONPAYPALPAYMENTALLOWED("VAULT_CREATION_PAYPAL_PAYMENT_ALLOWED"),
    VAULTEDPAYPALPAYMENTALLOWED("VAULTED_PAYPAL_PAYMENT_ALLOWED");
    private String id;
    PayPalFlowEnum(String id) { this.id = id;}

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
