/*
 * Gson type token capturing List<? extends Company>, so a JSON array can be parsed into a list of
 * Company beans.
 */
package com.velvevel.user;

import com.google.gson.reflect.TypeToken;
import com.velvevel.user.bean.Company;

import java.util.List;

public final class CompanyListTypeToken extends TypeToken<List<? extends Company>> {
    CompanyListTypeToken() {
    }
}
