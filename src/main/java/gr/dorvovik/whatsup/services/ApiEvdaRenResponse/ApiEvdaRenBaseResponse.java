package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

/**
 * Common base of the Reload It ("EvdaRen") lottery replies; the replies carry only their own
 * fields.
 */
public class ApiEvdaRenBaseResponse {
}
