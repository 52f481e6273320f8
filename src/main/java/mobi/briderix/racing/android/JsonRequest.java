/*
 * A ServerRequest that parses the response text as a JSONObject and hands it to parseJson. By
 * default parseJson returns the JSONObject itself, cast unchecked to T. Before each execution,
 * doExecute writes lang, device_id, an optional external_device_id and v into the params map. It
 * then builds the request from those params, the method, the version and the ready flag, and
 * passes it with this request, as its parser, to the ApiClient. Any parse failure becomes an
 * ApiException2 with code -2.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class JsonRequest<T> extends ServerRequest<T> implements StringMapper<T> {
    public static final Companion COMPANION = new Companion(null);
    public String httpMethod;
    public final String version;
    public final LinkedHashMap<String, String> params;
    /**
     * Volatile, so a value set on another thread is seen when doExecute reads it into the builder.
     */
    public volatile boolean ready;

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public RequestBuilder.Builder newBuilder(ApiConfig config) {
        Checks2.checkParam(config, "config");
        return new RequestBuilder.Builder();
    }

    // Default-argument constructor: bit 2 of the mask means the version was omitted.
    public JsonRequest(String httpMethodType, String versionCode, int defaultFlags, ConstructorMarker defaultConstructorMarker) {
        // For example, flags 3 has bit 2 set, so the version becomes null, while flags 1 keeps
        // versionCode.
        this(httpMethodType, (defaultFlags & 2) != 0 ? null : versionCode);
    }

    public T parseJson(JSONObject json) throws Exception {
        Checks2.checkParam(json, "r");
        return (T) json;
    }

    public JsonRequest(String httpMethodType, String versionCode) {
        super();
        Checks2.checkParam(httpMethodType, "method");
        this.httpMethod = httpMethodType;
        this.version = versionCode;
        this.params = new LinkedHashMap<>();
    }

    @Override
    public T parse(String response) throws ApiException {
        Checks2.checkParam(response, "response");
        try {
            JSONObject json = new JSONObject(response);
            return parseJson(json);
        } catch (Throwable th) {
            throw new ApiException2(-2, this.httpMethod, true, "[" + this.httpMethod + "] " + th.getLocalizedMessage(), null, null, null, null, 240, null);
        }
    }

    @Override
    public T doExecute(ApiClient manager) throws InterruptedException, IOException, ApiException {
        Checks2.checkParam(manager, "manager");
        ApiConfig config = manager.getConfig();
        String version_str = this.version;
        // A null version, whether omitted or passed in, falls back to the config's default at
        // every execution.
        if (version_str == null) {
            version_str = config.getDefaultVersion();
        }
        // params is a field, so values persist across executions; running again overwrites these
        // same keys, and LinkedHashMap keeps their insertion order.
        this.params.put("lang", config.getLanguage());
        this.params.put("device_id", config.getDeviceId().getValue());
        String external_device_id = (String) config.getExternalDeviceId().getValue();
        // external_device_id is added only when the config gives a non-null value.
        if (external_device_id != null) {
            this.params.put("external_device_id", external_device_id);
        }
        this.params.put("v", version_str);
        return manager.doExecute(newBuilder(config).params(this.params).method(this.httpMethod).version(version_str).ready(this.ready).build(), this);
    }
}
