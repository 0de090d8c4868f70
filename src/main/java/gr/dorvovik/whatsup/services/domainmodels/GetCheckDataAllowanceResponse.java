/*
 * Adds one boxed Boolean allowance flag, which reads null rather than false until it is set.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetCheckDataAllowanceResponse extends BaseResponse {

	Boolean dataAllownance;

	public Boolean getDataAllownance() {
		return dataAllownance;
	}

	public void setDataAllownance(Boolean dataAllownance) {
		this.dataAllownance = dataAllownance;
	}

}
