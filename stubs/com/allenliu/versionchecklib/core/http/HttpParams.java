// Stand-in for com.allenliu.versionchecklib.core.http.HttpParams (AllenVersionChecker library): request parameters
// by name, in the order they were put.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, Object> {
}
