/*
 * Serializable holder of three string fields, GLCID, XMMC and YXDID, each open as a public field
 * and through a plain getter and setter; User keeps a list of these.
 */
package com.velvevel.user;

import java.io.Serializable;

public final class Data implements Serializable {
    public String GLCID;

    public String XMMC;

    public String YXDID;

    public final String getGLCID() {
        return this.GLCID;
    }

    public final String getXMMC() {
        return this.XMMC;
    }

    public final String getYXDID() {
        return this.YXDID;
    }

    public final void setGLCID(String str) {
        this.GLCID = str;
    }

    public final void setXMMC(String str) {
        this.XMMC = str;
    }

    public final void setYXDID(String str) {
        this.YXDID = str;
    }
}
