/*
 * Plain public-field record; on a new instance XBDS is "0", SFHB false and the rest null.
 */
package data.bean;

import java.io.Serializable;
import java.util.Date;

public class Meter implements Serializable {
	public String BYDS;
	public String BYXD;
	public Date CBSJ;
	public String GLCID;
	public String JBZZDS;
	public boolean SFHB;

	public String XBDS = "0";
	public String YXDID;
	public String ZBJS_ZJ;
}
