/*
 * Describes a mapping-file upload: the five exposed fields become form parts beside the file, no
 * extra headers are sent, and each host becomes an HTTPS URL for the upload endpoint.
 */
package com.huawei.agconnect.https;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UpLoadMappingRequest extends FileRequest {
    private final static String INTERFACE = "/analytics/crash/management/upload_mapping/v2";
    @Expose
    private String appid;
    @Expose
    private String clientid;
    @Expose
    private String token;
    @Expose
    private String version;
    /**
     * Serialized by Gson as the number 1, which Backend sends as the form part "1".
     */
    @Expose
    private int type = 1;

    @Override
    Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        for (String host : hosts) {
            String url_str = host + INTERFACE;
            // Hosts lacking the https prefix get it added; others keep their given form.
            if (!host.startsWith("https://"))
                url_str = "https://" + url_str;
            urls.add(url_str);
        }
        return urls;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
