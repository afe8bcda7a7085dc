/*
 * Public-field record of String values plus an upload flag that starts false; it has no methods of
 * its own.
 */
package data.bean;

import java.io.Serializable;

public class SBXCJL implements Serializable {
	public String SBXCJL_CLCS;
	public String SBXCJL_CZDWT;
	public String SBXCJL_JCQK;
	public String SBXCJL_JCR;
	public String SBXCJL_JCSJ;
	public String SBXCJL_SBDAWJ;
	public String SBXCJL_SBYXQK;
	public String SBXCJL_ZJ;
	public String GLCID;
	public String YXDID;
	public boolean upload;
}
