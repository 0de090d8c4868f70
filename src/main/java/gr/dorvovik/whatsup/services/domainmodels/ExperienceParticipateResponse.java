/*
 * Result of one participation: string identifiers and codes, four java.util.Date timestamps, an
 * int allowance and four boolean flags, alongside the inherited fields. Every member is a plain
 * getter or setter with no checks, so a missing value stays null for objects, 0 for the int and
 * false for the flags.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.Date;

public class ExperienceParticipateResponse extends BaseResponse {

	/**
	 * The Date fields are mutable java.util.Date objects, and the getters return the stored
	 * reference, so a caller that changes one also changes this response.
	 */
	private Date claimedAt;
	private String code;
	private String contestId;
	private String couponCode;
	private String couponGroupId;
	private Date createdAt;
	private String msisdn;
	/**
	 * Reads 0 when never set, which cannot be told apart from an explicit zero.
	 */
	private int participationsAllowed;
	private Date sharedAt;
	/**
	 * This status is a String and is separate from the inherited int statusCode; setting one
	 * leaves the other unchanged.
	 */
	private String status;
	private String technicalDescription;
	private Date timestamp;
	private String type;
	private String userMessage;
	/**
	 * _id and _v keep their underscores in both the field and the accessor names, as in get_id and
	 * set_v.
	 */
	private String _id;
	private String _v;
	
	/**
	 * These primitive flags read false until set, so false can mean either absent or explicitly
	 * false.
	 */
	private boolean claimed;
	private boolean hasError;
	private boolean shared;
	private boolean validated;
	
	public Date getClaimedAt() {
		return claimedAt;
	}

	public String getCode() {
		return code;
	}

	public String getContestId() {
		return contestId;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public String getCouponGroupId() {
		return couponGroupId;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public int getParticipationsAllowed() {
		return participationsAllowed;
	}

	public Date getSharedAt() {
		return sharedAt;
	}

	public String getStatus() {
		return status;
	}

	public String getTechnicalDescription() {
		return technicalDescription;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public String getType() {
		return type;
	}

	public String getUserMessage() {
		return userMessage;
	}

	public String get_id() {
		return _id;
	}

	public String get_v() {
		return _v;
	}

	public boolean isClaimed() {
		return claimed;
	}

	/**
	 * The getter for hasError is named isHasError and pairs with setHasError.
	 */
	public boolean isHasError() {
		return hasError;
	}

	public boolean isShared() {
		return shared;
	}

	public boolean isValidated() {
		return validated;
	}

	public void setClaimed(boolean claimed) {
		this.claimed = claimed;
	}

	public void setClaimedAt(Date claimedAt) {
		this.claimedAt = claimedAt;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setContestId(String contestId) {
		this.contestId = contestId;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponGroupId(String couponGroupId) {
		this.couponGroupId = couponGroupId;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setHasError(boolean hasError) {
		this.hasError = hasError;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setParticipationsAllowed(int participationsAllowed) {
		this.participationsAllowed = participationsAllowed;
	}

	public void setShared(boolean shared) {
		this.shared = shared;
	}

	public void setSharedAt(Date sharedAt) {
		this.sharedAt = sharedAt;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTechnicalDescription(String technicalDescription) {
		this.technicalDescription = technicalDescription;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserMessage(String userMessage) {
		this.userMessage = userMessage;
	}

	public void setValidated(boolean validated) {
		this.validated = validated;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public void set_v(String _v) {
		this._v = _v;
	}
}
