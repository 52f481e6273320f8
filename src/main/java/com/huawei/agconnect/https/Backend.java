/*
 * Sends POST requests built from request objects to a list of candidate URLs. A 200 response body
 * is mapped onto a caller-supplied class with Gson; any other status, or a caught exception,
 * returns null. Both public entry points start at the first URL, and the private overloads carry
 * the index of the URL to try. They move to the next URL only when the host cannot be resolved.
 * Only fields marked with Expose are serialized from the request, either as a JSON body or as
 * string parts beside an uploaded file. Each attempt builds and shuts down its own client.
 */
package com.huawei.agconnect.https;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Backend {
    private static final Logger LOG = Logger.getLogger("AGCP-Backend");
    /**
     * Set as the connection timeout, so this ten-second limit bounds establishing the connection,
     * not reading the response.
     */
    private static final int CONNECT_TIMEOUT = 10*1000; // milliseconds
    private static final String CONTENT_FORM_DATA_BOUNDARY = "multipart/form-data;boundary=";
    private static final String CONTENT_TYPE_JSON = "application/json";
    /**
     * Logged in place of the server body when an upload is answered with status 413.
     */
    private static final String FILE_LARGE_ERROR = "Uploading failed because the mapping file is too large, please upload it manually on the AGC website or contact the webmaster";

    public static <T> T postFile(FileRequest request, Class<T> responseClass) {
        return postFile(request, responseClass, 0);
    }

    public static <T> T postJson(Request request, Class<T> responseClass) {
        return postJson(request, responseClass, 0);
    }

    /**
     * Posts the file as multipart form data to the URL at index i. Example with two URLs: the
     * first attempt reads index 0 and leaves i at 1, and an UnknownHostException retries with
     * index 1. If that also fails, i is 2, which is not less than the size, so the error is logged
     * and null is returned.
     */
    private static <T> T postFile(FileRequest request, Class<T> responseClass, int i) {
        HttpClient httpclient = new DefaultHttpClient();
        httpclient.getParams().setParameter("http.connection.timeout", CONNECT_TIMEOUT);

        HttpPost httppost = new HttpPost();
        // The post-increment leaves i pointing at the next URL, which the retry check relies on;
        // an empty URL list makes this get throw outside the try, so it reaches the caller.
        httppost.setURI(URI.create(request.getUrls().get(i++)));
        for (Map.Entry<String, String> header : request.getHeaders().entrySet())
            httppost.addHeader(header.getKey(), header.getValue());

        // The same random boundary must appear in the Content-Type header and in the entity, or
        // the server cannot split the parts.
        String boundary = UUID.randomUUID().toString();
        httppost.addHeader("Content-Type", CONTENT_FORM_DATA_BOUNDARY + boundary);
        MultipartEntity mpe = new MultipartEntity(HttpMultipartMode.STRICT, boundary, Charset.forName("UTF-8"));
        mpe.addPart("file", new FileBody(request.getFile()));

        // Round-trips the exposed fields through JSON so each top-level property becomes its own
        // form part; Gson drops null fields by default, so unset values send no part.
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        String jsonRequest = builder.create().toJson(request);
        JsonElement jsonObj = new JsonParser().parse(jsonRequest);
        try {
            if (jsonObj.isJsonObject()) {
                Set<Map.Entry<String, JsonElement>> set = jsonObj.getAsJsonObject().entrySet();
                Iterator<Map.Entry<String, JsonElement>> iterable = set.iterator();
                while (iterable.hasNext()) {
                    Map.Entry<String, JsonElement> entry = iterable.next();
                    // getAsString turns a primitive such as the int 1 into the text "1".
                    mpe.addPart(entry.getKey(), new StringBody(entry.getValue().getAsString()));
                }
            }

            httppost.setEntity(mpe);
            HttpResponse httpResponse = httpclient.execute(httppost);
            int httpCode = httpResponse.getStatusLine().getStatusCode();
            String result = EntityUtils.toString(httpResponse.getEntity());

            // Only 200 yields a parsed object; every other status is logged and falls through to
            // return null.
            if (httpCode == HttpURLConnection.HTTP_OK) {
                return new Gson().fromJson(result, responseClass);
            }
            else if (httpCode == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) { //error: 413 FILE TOO LARGE
                LOG.severe(String.format("ERROR:HTTP Exception, code:%s, response:%s", httpCode, FILE_LARGE_ERROR));
            } else {
                LOG.severe(String.format("ERROR:HTTP Exception, code:%s, response:%s", httpCode, result));
            }
        } catch (Exception ex) {
            // Only a name-resolution failure moves on, and only while another URL remains; other
            // failures such as timeouts end the attempt, and the finally below still shuts this
            // client down after the retry returns.
            if (ex instanceof UnknownHostException && request.getUrls().size() > i) {
                return postFile(request, responseClass, i);
            }
            LOG.severe("ERROR:HTTP Exception, " + ex.getMessage());
        } finally {
            // Runs on every path, including after a nested retry, releasing this attempt's
            // connections.
            httpclient.getConnectionManager().shutdown();
        }

        return null;
    }

    /**
     * Same URL and retry flow as postFile, but sends the exposed fields as a UTF-8 JSON body and
     * catches only IOException, so other exceptions, such as a malformed JSON response, propagate
     * to the caller.
     */
    private static <T> T postJson(Request request, Class<T> responseClass, int i) {
        HttpClient httpclient = new DefaultHttpClient();
        httpclient.getParams().setParameter("http.connection.timeout", CONNECT_TIMEOUT);

        HttpPost httppost = new HttpPost();
        httppost.setURI(URI.create(request.getUrls().get(i++)));
        for (Map.Entry<String, String> header : request.getHeaders().entrySet())
            httppost.addHeader(header.getKey(), header.getValue());

        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        String jsonRequest = builder.create().toJson(request);

        try {
            StringEntity stringEntity = new StringEntity(jsonRequest, "utf-8");
            stringEntity.setContentType(CONTENT_TYPE_JSON);
            httppost.setEntity(stringEntity);

            HttpResponse httpResponse = httpclient.execute(httppost);
            int httpCode = httpResponse.getStatusLine().getStatusCode();
            String result = EntityUtils.toString(httpResponse.getEntity());

            if (httpCode == HttpURLConnection.HTTP_OK) {
                return new Gson().fromJson(result, responseClass);
            } else {
                LOG.severe(String.format("ERROR:HTTP Exception, code:%s, response:%s", httpCode, result));
            }
        } catch (IOException ex) {
            if (ex instanceof UnknownHostException && request.getUrls().size() > i) {
                return postJson(request, responseClass, i);
            }
            LOG.severe("ERROR:HTTP Exception, " + ex.getMessage());
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return null;
    }
}
