/*
 * Holds a time together with GLCID, YXDID, table name and user id.
 */
package data.bean;

import java.io.Serializable;
import java.util.Date;

public class TableLastTime implements Serializable {
	public String GLCID = "";
	public String YXDID = "";
	public String TableName = "";
	public String userId = "";
	public Date time;

	/**
	 * Leaves the four Strings empty and time null.
	 */
	public TableLastTime() {

	}

	/**
	 * Assigns arguments as given, so a null replaces an empty default.
	 */
	public TableLastTime(String gLCID, String yXDID, String tableName,
						 String userId, Date time) {
		super();
		GLCID = gLCID;
		YXDID = yXDID;
		TableName = tableName;
		this.userId = userId;
		this.time = time;
	}
}
