/*
 * Serializable project bean of public fields: numeric ID, type and state values plus string
 * titles, identifiers and a URL.
 */
package com.velvevel.user.bean;

import java.io.Serializable;

public class Project implements Serializable {

    public int ID;
    public String Title;
    public String XMID;
    public String XMName;
    public String APPURL;
    public int ProjectType;
    public int IsState;
    public int P_SFQY;
    public String P_JSSJ;
}
