/*
 * Mutable, serialisable record of String values and one boolean, each exposed both as a public
 * field and through a getter and setter that read or write that field without checks, so either
 * path sees the same state. Meter carries a ZBJS_ZJ field and fields named BYDS, BYXD and JBZZDS
 * that match parts of these names, but nothing shown copies values between the two classes.
 */
package data.bean;

import java.io.Serializable;

public class ZBJS implements Serializable {
	public String getGLCID() {
		return GLCID;
	}

	public String getYXDID() {
		return YXDID;
	}

	public String getZBJS_BDM() {
		return ZBJS_BDM;
	}

	public String getZBJS_BMC() {
		return ZBJS_BMC;
	}

	public String getZBJS_BYDS() {
		return ZBJS_BYDS;
	}

	public String getZBJS_BYXD() {
		return ZBJS_BYXD;
	}

	public String getZBJS_JBZZDS() {
		return ZBJS_JBZZDS;
	}

	public String getZBJS_LRRQ() {
		return ZBJS_LRRQ;
	}

	public String getZBJS_SCLRRQ() {
		return ZBJS_SCLRRQ;
	}

	public String getZBJS_SYDS() {
		return ZBJS_SYDS;
	}

	public String getZBJS_XBQSDS() {
		return ZBJS_XBQSDS;
	}

	public String getZBJS_ZJ() {
		return ZBJS_ZJ;
	}

	/**
	 * Uses the is-prefix JavaBeans form for the boolean, so bean introspection pairs it with
	 * setZBJS_HBBZ as one property; it is false on a new instance.
	 */
	public boolean isZBJS_HBBZ() {
		return ZBJS_HBBZ;
	}

	public void setGLCID(String gLCID) {
		GLCID = gLCID;
	}

	public void setYXDID(String yXDID) {
		YXDID = yXDID;
	}

	public void setZBJS_BDM(String zBJS_BDM) {
		ZBJS_BDM = zBJS_BDM;
	}

	public void setZBJS_BMC(String zBJS_BMC) {
		ZBJS_BMC = zBJS_BMC;
	}

	public void setZBJS_BYDS(String zBJS_BYDS) {
		ZBJS_BYDS = zBJS_BYDS;
	}

	public void setZBJS_BYXD(String zBJS_BYXD) {
		ZBJS_BYXD = zBJS_BYXD;
	}

	public void setZBJS_HBBZ(boolean zBJS_HBBZ) {
		ZBJS_HBBZ = zBJS_HBBZ;
	}

	public void setZBJS_JBZZDS(String zBJS_JBZZDS) {
		ZBJS_JBZZDS = zBJS_JBZZDS;
	}

	public void setZBJS_LRRQ(String zBJS_LRRQ) {
		ZBJS_LRRQ = zBJS_LRRQ;
	}

	public void setZBJS_SCLRRQ(String zBJS_SCLRRQ) {
		ZBJS_SCLRRQ = zBJS_SCLRRQ;
	}

	public void setZBJS_SYDS(String zBJS_SYDS) {
		ZBJS_SYDS = zBJS_SYDS;
	}

	public void setZBJS_XBQSDS(String zBJS_XBQSDS) {
		ZBJS_XBQSDS = zBJS_XBQSDS;
	}

	public void setZBJS_ZJ(String zBJS_ZJ) {
		ZBJS_ZJ = zBJS_ZJ;
	}

	public String GLCID;
	public String YXDID;
	public String ZBJS_BDM;
	public String ZBJS_BMC;
	public String ZBJS_BYDS;
	public String ZBJS_BYXD;
	public boolean ZBJS_HBBZ;
	public String ZBJS_JBZZDS;
	public String ZBJS_LRRQ;
	public String ZBJS_SCLRRQ;
	public String ZBJS_SYDS;
	public String ZBJS_XBQSDS;
	/**
	 * ZBJS_ZJ starts as an empty string while every other String here starts null; setZBJS_ZJ can
	 * still assign null.
	 */
	public String ZBJS_ZJ = "";

}
