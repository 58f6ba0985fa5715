// Stand-in for KJFrame's org.kymjs.kjframe.http.HttpParams: the form fields, files, headers and
// JSON body of one KJHttp request. Fields and files keep the order in which they were put, and a
// key put twice is sent twice (the registration forms put several files under one key).
package org.kymjs.kjframe.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    private final List<String[]> urlParams = new ArrayList<>();
    private final List<Map.Entry<String, File>> fileParams = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String jsonParams;

    public HttpParams() {
    }

    public void put(String key, String value) {
        urlParams.add(new String[]{key, value});
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    /** A file makes KJHttp send the request as multipart/form-data. */
    public void put(String key, File file) {
        fileParams.add(new java.util.AbstractMap.SimpleEntry<>(key, file));
    }

    public void putHeaders(String key, String value) {
        headers.put(key, value);
    }

    /** The body of a KJHttp.jsonPost. */
    public void putJsonParams(String json) {
        jsonParams = json;
    }

    /** The form fields as {key, value}, in the order put. */
    public List<String[]> getUrlParams() {
        return urlParams;
    }

    /** The files as key to file, in the order put. */
    public List<Map.Entry<String, File>> getFileParams() {
        return fileParams;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getJsonParams() {
        return jsonParams;
    }
}
