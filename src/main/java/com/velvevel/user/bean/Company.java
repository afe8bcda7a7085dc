/*
 * Serializable company bean holding a name, numeric id, type and state, a checked flag and its
 * Project list.
 */
package com.velvevel.user.bean;

import java.io.Serializable;
import java.util.List;

public class Company implements Serializable {

    public String companyName;
    public int companyid;
    public boolean checked;
    public int companyType;
    public int companyState;
    public List<Project> project;
}
