/*
 * Describes a client-credentials token request: the exposed client id, secret and grant type form
 * the JSON body, the app id goes only in a header, and each host becomes an HTTPS URL for the
 * token endpoint.
 */
package com.huawei.agconnect.https;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientTokenRequest extends Request {
    private final static String INTERFACE = "/agc/apigw/oauth2/v1/token";
    /**
     * Not marked Expose, so it stays out of the serialized body and is sent only through
     * getHeaders.
     */
    private String app_id;
    @Expose
    private String client_id;
    @Expose
    private String client_secret;
    @Expose
    private String grant_type = "client_credentials";
    public String getApp_id() {
        return app_id;
    }

    @Override
    Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_id", app_id);
        return headers;
    }

    @Override
    List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        for (String host : hosts) {
            // A host without the https scheme gets it prefixed; one that already has it is used as
            // is.
            String url_str = host+INTERFACE;
            if(!host.startsWith("https://"))
                url_str = "https://" + url_str;
            urls.add(url_str);
        }
        return urls;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }
}
