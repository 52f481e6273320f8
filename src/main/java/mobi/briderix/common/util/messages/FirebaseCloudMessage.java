/*
 * Builds one request to the Firebase Cloud Messaging send endpoint and posts it over HTTP. Fluent
 * setters fill the title and message, extra data params, TTL, click action and a Filter. They also
 * choose a target: a device token, a Condition tree built from topic names, or a raw condition
 * string. The set* target methods clear the other targets. send folds title, message, version,
 * debug and filter values into the params map, then builds the JSON body. It posts the body with
 * the API key and returns the status code, status text, body text and error text as a Response.
 */
package mobi.briderix.common.util.messages;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import mobi.briderix.common.util.condition.BinaryCondition;
import mobi.briderix.common.util.condition.Condition;
import mobi.briderix.common.util.condition.ConjunctionCondition;
import mobi.briderix.common.util.condition.SimpleCondition;
import mobi.briderix.common.util.condition.UnionCondition;

import org.json.JSONObject;

public class FirebaseCloudMessage {
    private static String URL_FOR_SENDING = "https://fcm.googleapis.com/fcm/send";

    private String title;
    private String message;
    private Map<String, String> params = new HashMap<>();
    private boolean debug;

    private Filter filter;

    private String apiKey;
    private Condition condition;
    /**
     * Holds the compiled text of condition, or a raw condition from setStringCondition; send
     * prefers it over compiling condition, so any method that changes condition must null or
     * refresh it.
     */
    private String stringCondition;

    private URL sendURL;

    private String deviceToken;

    /**
     * -1 means unset; send only emits time_to_live when the value is zero or more.
     */
    private long ttl = -1;

    private String onClickActivity;

    private String version;

    public FirebaseCloudMessage(boolean debug) {
        this.debug = debug;
        // Defaults to one group at index 0, which send writes as groupCount "1" and groupIndex
        // "0".
        filter = new Filter(1, 0);
    }

    public FirebaseCloudMessage() {
        this(true);
    }

    public FirebaseCloudMessage setMessage(String message) {
        this.message = message;
        return this;
    }

    public FirebaseCloudMessage setVersion(String version) {
        this.version = version;
        return this;
    }

    public FirebaseCloudMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stores the constant's name() under the "type" data key.
     */
    public FirebaseCloudMessage setType(Enum type) {
        params.put("type", type.name());
        return this;
    }

    public FirebaseCloudMessage addParam(String name, String value) {
        params.put(name, value);

        return this;
    }

    public FirebaseCloudMessage addParams(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    /**
     * Keys use the lower-cased language code, e.g. lang "RU" gives title_ru and message_ru.
     */
    public FirebaseCloudMessage addLocalizedMessage(String lang, String title, String message) {
        params.put("title_" + lang.toLowerCase(), title);
        params.put("message_" + lang.toLowerCase(), message);

        return this;
    }

    public FirebaseCloudMessage setApiKey(String apiKey) {
        this.apiKey = apiKey;

        return this;
    }

    public FirebaseCloudMessage setTTL(long ttl) {
        this.ttl = ttl;

        return this;
    }

    public FirebaseCloudMessage setTopic(String topic) {
        return setIntersectTopics(topic);
    }

    private SimpleCondition compileTopicString(String topic) {
        // Wraps the name in single quotes followed by "in topics", e.g. news becomes 'news' in
        // topics; the name itself is inserted as is.
        return new SimpleCondition("'" + topic + "' in topics");
    }

    /**
     * Builds a left-nested chain: topics a, b, c give Conjunction(Conjunction(a, b), c). It also
     * drops any device token or cached string, so this tree becomes the only target.
     */
    public FirebaseCloudMessage setIntersectTopics(String... topics) {
        if(topics.length == 0) {
            throw new IllegalArgumentException("topics count equals 0");
        }

        Condition[] conditions = new Condition[topics.length];
        for(int i = 0; i < topics.length; i++) {
            conditions[i] = compileTopicString(topics[i]);
        }

        deviceToken = null;
        stringCondition = null;
        condition = conditions[0];
        for(int i = 1; i < topics.length; i++) {
            condition = new ConjunctionCondition(condition, conditions[i]);
        }

        return this;
    }

    /**
     * Puts the new topic on the left, so adding c to (a and b) gives Conjunction(c, Conjunction(a,
     * b)). Nulling stringCondition makes send recompile from the updated tree; deviceToken is left
     * as it is.
     */
    public FirebaseCloudMessage addIntersectTopic(String topic) {
        stringCondition = null;
        if(condition == null) {
            condition = compileTopicString(topic);
        } else {
            condition = new ConjunctionCondition(compileTopicString(topic), condition);
        }
        return this;
    }

    /**
     * Same chaining as setIntersectTopics, but with UnionCondition, so any one topic matches.
     */
    public FirebaseCloudMessage setUnionTopics(String... topics) {
        if(topics.length == 0) {
            throw new IllegalArgumentException("topics count equals 0");
        }

        Condition[] conditions = new Condition[topics.length];
        for(int i = 0; i < topics.length; i++) {
            conditions[i] = compileTopicString(topics[i]);
        }

        deviceToken = null;
        stringCondition = null;
        condition = conditions[0];
        for(int i = 1; i < topics.length; i++) {
            condition = new UnionCondition(condition, conditions[i]);
        }

        return this;
    }

    public FirebaseCloudMessage setCustomTopicCondition(Condition condition) {
        setCondition(convertTopics(condition));

        return this;
    }

    /**
     * Rebuilds the tree, turning each leaf's compiled text into a topic test and keeping union and
     * conjunction nodes. Any other node type gives null, and setCondition then throws
     * NullPointerException when it compiles that result.
     */
    private Condition convertTopics(Condition condition) {
        if(condition instanceof SimpleCondition) {
            return compileTopicString(condition.compile());
        } else if(condition instanceof BinaryCondition) {
            BinaryCondition op = (BinaryCondition)condition;

            Condition left = op.getLeft();
            Condition right = op.getRight();

            if(condition instanceof UnionCondition) {
                return new UnionCondition(convertTopics(left), convertTopics(right));
            } else if(condition instanceof ConjunctionCondition) {
                return new ConjunctionCondition(convertTopics(left), convertTopics(right));
            }
        }
        return null;
    }

    public FirebaseCloudMessage addUnionTopic(String topic) {
        stringCondition = null;
        if(condition == null) {
            condition = compileTopicString(topic);
        } else {
            condition = new UnionCondition(compileTopicString(topic), condition);
        }
        return this;
    }

    /**
     * The text is sent exactly as given. Because condition becomes null, a later addIntersectTopic
     * or addUnionTopic starts a fresh tree and discards this string.
     */
    public FirebaseCloudMessage setStringCondition(String condition) {
        deviceToken = null;

        this.condition = null;
        this.stringCondition = condition;

        return this;
    }

    /**
     * Compiles at once and caches the text, so a null condition throws here, and later changes
     * inside the passed tree are not seen by send.
     */
    public FirebaseCloudMessage setCondition(Condition condition) {
        deviceToken = null;

        this.condition = condition;
        stringCondition = condition.compile();

        return this;
    }

    public FirebaseCloudMessage setFilter(Filter filter) {
        this.filter = filter;

        return this;
    }

    public FirebaseCloudMessage setFilter(int groupCount, int groupIndex) {
        return setFilter(new Filter(groupCount, groupIndex));
    }

    /**
     * Clears both condition forms, so send emits only "to".
     */
    public FirebaseCloudMessage setDeviceToken(String deviceToken) {
        this.condition = null;
        this.stringCondition = null;
        this.deviceToken = deviceToken;

        return this;
    }

    public FirebaseCloudMessage setOnClickActivity(String onClickActivity) {
        this.onClickActivity = onClickActivity;

        return this;
    }

    /**
     * Count and index reach the device as the groupCount and groupIndex data params; neither value
     * is checked.
     */
    public static class Filter {
        private int groupCount;
        private int groupIndex;

        public Filter(int groupCount, int groupIndex) {
            this.groupCount = groupCount;
            this.groupIndex = groupIndex;
        }
    }

    /**
     * Only send builds one, from the status line and the collected stream text.
     */
    public static class Response {
        private int code;
        private String message;
        private String response;
        private String error;

        private Response(int code, String message, String response, String error) {
            this.code = code;
            this.message = message;
            this.response = response;
            this.error = error;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getResponse() {
            return response;
        }

        public String getError() {
            return error;
        }

    }

    /**
     * Writes six params before building the body, so they overwrite any user param with the same
     * key, and they stay in the map for any later call.
     */
    public Response send() throws Exception {
        addParam("debug", debug ? "true" : "false");

        addParam("title", title);
        addParam("message", message);
        addParam("version", version);

        addParam("groupCount", "" + filter.groupCount);
        addParam("groupIndex", "" + filter.groupIndex);

        HttpURLConnection connection = null;
        OutputStreamWriter writer = null;

        sendURL = new URL(URL_FOR_SENDING);
        connection = (HttpURLConnection)sendURL.openConnection();
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);

        connection.setRequestMethod("POST");
        // The server key goes in the Authorization header as key= followed by apiKey.
        connection.setRequestProperty("Authorization", "key=" + apiKey);
        connection.setRequestProperty("Content-Type", "application/json");

        JSONObject body = new JSONObject();
        if(deviceToken != null) {
            body.put("to", deviceToken.trim());
        }
        // A cached or raw string wins; the tree is compiled only when no string is held.
        String condition = this.stringCondition;
        if(condition == null && this.condition != null) {
            condition = this.condition.compile();
        }
        if(condition != null) {
            body.put("condition", condition);
        }
        // Nests click_action under android.notification only when an activity was set.
        if(onClickActivity != null) {
            JSONObject obj = new JSONObject();
            JSONObject notification = new JSONObject();
            notification.put("click_action", onClickActivity);

            obj.put("notification", notification);
            body.put("android", obj);
        }
        if(ttl >= 0) {
            body.put("time_to_live", ttl);
        }
        // Every param becomes a string member of data; since send itself has just added six keys,
        // this block always runs.
        if(params.size() > 0) {
            JSONObject data = new JSONObject();
            for(Map.Entry<String, String> entry : params.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
            body.put("data", data);
        }

        StringBuilder response = new StringBuilder();
        StringBuilder error = new StringBuilder();

        InputStream inputStream = null;
        InputStream errorStream = null;

        OutputStream outputStream = null;

        try {
            outputStream = connection.getOutputStream();
            writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
            writer.write(body.toString());
            writer.flush();

            // getResponseCode sends the request and waits for the reply. The normal body is read
            // only for codes below 400, and the error stream is read afterwards.
            if(connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST) {
                inputStream = connection.getInputStream();
            }
            if(inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                // readLine strips line breaks, so a multi-line body is joined without separators.
                while((line = reader.readLine()) != null) {
                    response.append(line);
                }
            }

            // getErrorStream gives null when there is no error body, which leaves the error text
            // empty.
            errorStream = connection.getErrorStream();
            if(errorStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));

                String line;
                while((line = reader.readLine()) != null) {
                    error.append(line);
                }
            }
        } finally {
            if(outputStream != null) {
                outputStream.close();
            }
            if(inputStream != null) {
                inputStream.close();
            }
            if(errorStream != null) {
                errorStream.close();
            }
        }

        // HttpURLConnection keeps the status already received, so these calls reuse it rather than
        // send again.
        return new Response(connection.getResponseCode(),
                connection.getResponseMessage(),
                response.toString(),
                error.toString());
    }
}
