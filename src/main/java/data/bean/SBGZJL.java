/*
 * Public-field record with one int, SBGZJL_WXFY, and two flags, repaired and upload, both false
 * until set.
 */
package data.bean;

import java.io.Serializable;

public class SBGZJL implements Serializable {
	public String SBGZJL_GZQK;
	public String SBGZJL_GZWXR;
	public String SBGZJL_SBDAWJ;
	public String SBGZJL_WXQK;
	public String SBGZJL_WXSJ;
	public int SBGZJL_WXFY;
	public String SBGZJL_ZJ;
	public String GLCID;
	public String YXDID;
	public boolean repaired;
	public boolean upload;
}
