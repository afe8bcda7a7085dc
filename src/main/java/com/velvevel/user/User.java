/*
 * Serializable user record with the string fields YH_MC and YH_ZJ and a list of Data entries;
 * every field is public and also reachable through plain getters and setters.
 */
package com.velvevel.user;

import java.io.Serializable;
import java.util.List;

public final class User implements Serializable {
    public List<Data> Data;

    public String YH_MC;
    public String YH_ZJ;

    public final List<Data> getData() {
        return Data;
    }

    public final String getYH_MC() {
        return this.YH_MC;
    }

    public final String getYH_ZJ() {
        return this.YH_ZJ;
    }

    public final void setData(List<Data> list) {
        this.Data = list;
    }

    public final void setYH_MC(String str) {
        this.YH_MC = str;
    }

    public final void setYH_ZJ(String str) {
        this.YH_ZJ = str;
    }
}
