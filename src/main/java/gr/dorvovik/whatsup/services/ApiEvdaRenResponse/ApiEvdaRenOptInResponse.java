package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

/**
 * The reply to entering a Reload It draw in the monthly draw.
 */
public class ApiEvdaRenOptInResponse extends ApiEvdaRenBaseResponse {
}
