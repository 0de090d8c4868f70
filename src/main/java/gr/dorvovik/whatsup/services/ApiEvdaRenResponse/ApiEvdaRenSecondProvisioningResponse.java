package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

/**
 * The reply to choosing the gift of a Reload It draw.
 */
public class ApiEvdaRenSecondProvisioningResponse extends ApiEvdaRenBaseResponse {
}
