/*
 * Holds one push campaign and converts it to and from a JSON object. The campaign has a delivery
 * condition, a group count, a default language, a target id, a TTL, a debug flag, and a table of
 * title/body texts keyed by group and language. toJson writes each scalar under a fixed key, plus
 * a "messages" array with one object per (group, language) entry. fromJson reads the same keys
 * back and rebuilds the condition from its text through ConditionParser, so the key names in both
 * methods must stay in step. The texts live in a TreeMap ordered by COMPARATOR, which makes the
 * array order repeatable.
 */
package mobi.briderix.common.util.messages;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import mobi.briderix.common.util.Pair;
import mobi.briderix.common.util.condition.Condition;
import mobi.briderix.common.util.condition.ConditionParser;
import mobi.briderix.common.util.condition.EmptyCondition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Класс, который позволяет инкапсулировать все особенности сообщения.
 */
public class CustomPushMessage {
    /**
     * Static and changeable through setCurrentProtocolVersion, so it is shared by every instance
     * and changes what toJson writes for all of them; fromJson compares against the literal 1, not
     * against this field.
     */
    private static int CURRENT_PROTOCOL_VERSION = 1;

    private String clientVersion = "";
    //условие, по которому решается, подходит ли устройство на доставку
    private Condition topics = new EmptyCondition();
    private int groupCount = 1;
    private String defaultLanguage = "en";
    private String targetId = "";
    /**
     * -1 is the unset default; it is written and read back unchanged, with no range check.
     */
    private long ttl = -1;

    //map<group, language>, map<title, body>
    private Map<Pair<String, String>, Pair<String, String>> messages = new TreeMap<>(COMPARATOR);

    private boolean debug = false;

    /**
     * The condition is stored as the text from topics.compile(), and fromJson rebuilds the object
     * with ConditionParser, so compile and parse must agree for a round trip to hold.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("protocolVersion", CURRENT_PROTOCOL_VERSION);
        result.put("clientVersion", clientVersion);
        result.put("condition", topics.compile());
        result.put("groupCount", groupCount);
        result.put("defaultLanguage", defaultLanguage);
        result.put("targetId", targetId);
        result.put("ttl", ttl);
        result.put("debug", debug);

        JSONArray jArray = new JSONArray();
        // Iteration follows the TreeMap order, by group and then by language, e.g. keys (B,en),
        // (A,ru), (A,en) come out as A/en, A/ru, B/en.
        for(Map.Entry<Pair<String, String>, Pair<String, String>> entry : messages.entrySet()) {
            JSONObject messageJson = new JSONObject();

            messageJson.put("group", entry.getKey().getKey());
            messageJson.put("lang", entry.getKey().getValue());
            messageJson.put("title", entry.getValue().getKey());
            messageJson.put("message", entry.getValue().getValue());

            jArray.put(messageJson);
        }
        result.put("messages", jArray);

        return result;
    }

    /**
     * Every key is read with a get* call, so a missing or mistyped field throws JSONException
     * instead of falling back to the field defaults.
     */
    public static CustomPushMessage fromJson(JSONObject json) throws JSONException {
        CustomPushMessage message = new CustomPushMessage();

        int protocolVersion = json.getInt("protocolVersion");

        // Any other version gives null rather than an exception, so callers must check the result
        // before use.
        if(protocolVersion != 1) {
            return null;
        }

        message.clientVersion = json.getString("clientVersion");
        message.topics = ConditionParser.parseCondition(json.getString("condition"));
        message.groupCount = json.getInt("groupCount");
        message.defaultLanguage = json.getString("defaultLanguage");
        message.targetId = json.getString("targetId");
        message.ttl = json.getLong("ttl");
        message.debug = json.getBoolean("debug");

        JSONArray jArray = json.getJSONArray("messages");
        for(int i = 0; i < jArray.length(); i++) {
            JSONObject messageJson = jArray.getJSONObject(i);
            String group = messageJson.getString("group");
            String lang = messageJson.getString("lang");
            String title = messageJson.getString("title");
            String msg = messageJson.getString("message");

            // Two array elements with the same group and language collapse into one map entry, and
            // the later element wins.
            message.messages.put(new Pair<>(group, lang), new Pair<>(title, msg));
        }

        return message;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("clientVersion = " + clientVersion + "\n");
        sb.append("groupCount = " + groupCount + "\n");
        sb.append("topics = " + topics.toString() + "\n");
        sb.append("ttl = " + ttl + "\n");
        sb.append("debug = " + debug + "\n");
        sb.append("messages: " + "\n");
        for(Map.Entry<Pair<String, String>, Pair<String, String>> entry : messages.entrySet()) {
            sb.append("group " + entry.getKey().getKey() + " lang " + entry.getKey().getValue() + " title " + entry.getValue().getKey() + " body " + entry.getValue().getValue() + "\n");
        }

        return sb.toString();
    }

    /**
     * Orders pairs by key, then by value, using String.compareTo, so a null group or language
     * throws NullPointerException on insertion. Being static, it is set before any instance
     * exists, so the messages field initializer above can use it.
     */
    private static final Comparator<Pair<String, String>> COMPARATOR = (x, y) -> {
        int i = x.getKey().compareTo(y.getKey());
        return i == 0 ? x.getValue().compareTo(y.getValue()) : i;

    };

    /**
     * Demo round trip: two groups times three languages give six entries, serialized in the order
     * A/en, A/ru, A/ua, B/en, B/ru, B/ua. They are then parsed back and printed through toString.
     */
    public static void main(String[] args) throws JSONException {
        CustomPushMessage message = new CustomPushMessage();
        message.clientVersion = "83";
        message.groupCount = 2;
        message.topics = ConditionParser.parseCondition("global && newbie");
        message.messages.put(new Pair<>("A", "ru"), new Pair<>("Всем привет", "Зайди по пушу и получишь ОГОГО"));
        message.messages.put(new Pair<>("A", "en"), new Pair<>("Hi all", "Come in and go"));
        message.messages.put(new Pair<>("A", "ua"), new Pair<>("ЗАХОДИ", "Сюда нельзя"));
        message.messages.put(new Pair<>("B", "ru"), new Pair<>("Что ждёшь?", "Заходи давай"));
        message.messages.put(new Pair<>("B", "en"), new Pair<>("WHAT?", "Come on!"));
        message.messages.put(new Pair<>("B", "ua"), new Pair<>("Нехай щастить", "Нефиг шастать"));

        JSONObject json = message.toJson();
        System.out.println("json: ");
        System.out.println(json);

        CustomPushMessage pushMessage = fromJson(json);
        System.out.println(pushMessage);
    }

    public Condition getTopics() {
        return topics;
    }

    public void setTopics(Condition topics) {
        this.topics = topics;
    }

    public static int getCurrentProtocolVersion() {
        return CURRENT_PROTOCOL_VERSION;
    }

    /**
     * Changes the version for all instances at once, since the field is static.
     */
    public static void setCurrentProtocolVersion(int version) {
        CURRENT_PROTOCOL_VERSION = version;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Returns the live TreeMap itself, not a copy; callers add texts by putting into it, and those
     * entries are what toJson serializes.
     */
    public Map<Pair<String, String>, Pair<String, String>> getMessages() {
        return messages;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
