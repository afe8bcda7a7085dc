/*
 * Serializable bean of five public string fields with no methods.
 */
package com.velvevel.user.bean;

import java.io.Serializable;

public class AppGG implements Serializable {
    public String BBH;
    public String GYWY;
    public String YHXY;
    public String SYTB;
    public String SYTP;
}
