/*
 * Holds one record of connection details as text fields (two carrier names, connection type, ipv6
 * and ip addresses, two SIM numbers, ssid and time) plus an integer id. It extends DBFlow's
 * BaseModel. BigDataDatabaseModel_Table moves each field to and from the `BigDataDatabaseModel`
 * table through the getters and setters below, so those accessors must keep matching the column
 * list there.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BigDataDatabaseModel extends BaseModel {

	/**
	 * Row key. Neither constructor sets it, so it stays 0 until the table adapter writes back the
	 * generated value after an insert, and the adapter's exists() treats any id of 0 or below as
	 * not stored.
	 */
	private int id;

	private String carrierName1;
	private String carrierName2;
	private String connectionType;
	private String ipv6;
	private String ip;
	private  String simNumber1;
	private  String simNumber2;
	private String ssid;
	/**
	 * Kept as a plain string and stored in a TEXT column, so any SQL ordering on it follows text
	 * order.
	 */
	private  String time;

	public BigDataDatabaseModel() {
	}

	/**
	 * Sets every column except id, which keeps its default of 0 so that the first save inserts a
	 * new row.
	 */
	public BigDataDatabaseModel(String carrierName1, String carrierName2, String connectionType, String ipv6, String ip, String simNumber1, String simNumber2, String ssid, String time) {
		this.carrierName1 = carrierName1;
		this.carrierName2 = carrierName2;
		this.connectionType = connectionType;
		this.ipv6 = ipv6;
		this.ip = ip;
		this.simNumber1 = simNumber1;
		this.simNumber2 = simNumber2;
		this.ssid = ssid;
		this.time = time;
	}
	public BigDataDatabaseModel(BigDataDatabaseModel copy) {

	}

	public String getCarrierName1() {
		return carrierName1;
	}

	public void setCarrierName1(String carrierName1) {
		this.carrierName1 = carrierName1;
	}

	public String getCarrierName2() {
		return carrierName2;
	}

	public void setCarrierName2(String carrierName2) {
		this.carrierName2 = carrierName2;
	}

	public String getConnectionType() {
		return connectionType;
	}

	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getIpv6() {
		return ipv6;
	}

	public void setIpv6(String ipv6) {
		this.ipv6 = ipv6;
	}

	public String getSimNumber1() {
		return simNumber1;
	}

	public void setSimNumber1(String simNumber1) {
		this.simNumber1 = simNumber1;
	}

	public String getSimNumber2() {
		return simNumber2;
	}

	public void setSimNumber2(String simNumber2) {
		this.simNumber2 = simNumber2;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
