/*
 * Prints a protobuf lite message as indented, text-format-style debug output by reflecting over
 * its generated methods. printFields sorts the message's methods into setters, has-methods and
 * getters, then walks the getters in name order. It picks out list and map getters and plain
 * fields, skips unset or default values, and hands each remaining value to appendField.
 * appendField expands lists and maps into repeated entries, converts camelCase names to
 * snake_case, and recurses into nested messages two spaces deeper per level. Extensions and
 * unknown fields are appended after the ordinary fields.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {
    /**
     * appendIndent copies spaces out of this array in chunks, so every entry must remain a space.
     */
    public static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    public static String toDebugString(Message2 message, String comments) {
        StringBuilder debugString = new StringBuilder();
        // The comment line gets no trailing newline, because each field starts with its own
        // newline.
        debugString.append("# ").append(comments);
        printFields(message, debugString, 0);
        return debugString.toString();
    }

    public static void appendField(StringBuilder sb, int indent, final String name,
                                   Object value) {
        // A list prints one line per element under the same name, so an empty list prints nothing
        // at all.
        if (value instanceof List<?>) {
            List<?> list = (List<?>) value;
            for (Object object : list) {
                appendField(sb, indent, name, object);
            }
            return;
        }
        // Each map entry recurses as a Map.Entry and comes out as a block with key and value
        // lines.
        if (value instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) value;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                appendField(sb, indent, name, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(indent, sb);
        String fieldName = name;
        // An empty name skips the conversion, since charAt(0) would throw on it.
        if (!fieldName.isEmpty()) {
            // camelCase to snake_case
            StringBuilder translateKeyName = new StringBuilder();
            translateKeyName.append((char) Character.toLowerCase(fieldName.charAt(0)));
            for (int i = 1; i < fieldName.length(); i++) {
                char ch = fieldName.charAt(i);
                // For example, fooBarId becomes foo_bar_id. A leading capital is only lowercased,
                // so Name becomes name. Consecutive capitals each get an underscore, so aURL
                // becomes a_u_r_l.
                if (Character.isUpperCase(ch)) {
                    translateKeyName.append("_");
                }
                translateKeyName.append((char) Character.toLowerCase(ch));
            }
            fieldName = translateKeyName.toString();
        }
        sb.append(fieldName);
        if (value instanceof String) {
            sb.append(": \"");
            // Strings are encoded to UTF-8 and escaped by the same byte escaper used for
            // byte-string values.
            sb.append(ByteStringEscaper.escape(new LiteralByteString(((String) value).getBytes(ProtoInternal.UTF_8))));
            sb.append('\"');
        } else if (value instanceof ByteArrayByteString) {
            sb.append(": \"").append(ByteStringEscaper.escape((ByteArrayByteString) value)).append('\"');
        } else if (value instanceof GeneratedMessage) {
            sb.append(" {");
            // A nested message recurses two spaces deeper, and its closing brace goes on its own
            // line at the outer indent.
            printFields((GeneratedMessage) value, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
        } else if (value instanceof Map.Entry<?, ?>) {
            sb.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            int indentChars = indent + 2;
            // Keys and values print as fields named key and value, one level deeper than the
            // entry.
            appendField(sb, indentChars, "key", entry.getKey());
            appendField(sb, indentChars, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
        } else {
            // Everything else prints through String.valueOf, so a null value shows as null.
            sb.append(": ").append(value);
        }
    }

    public static void appendIndent(int indent, StringBuilder sb) {
        // Appends at most 80 spaces per pass. An indent of 170 appends 80, 80, then 10, and an
        // indent of zero or less appends nothing.
        while (indent > 0) {
            int length = Math.min(TextFormatPrinter.SPACES.length, indent);
            sb.append(TextFormatPrinter.SPACES, 0, length);
            indent -= length;
        }
    }

    public static void printFields(Message2 message,
                                   StringBuilder sb,
                                   int indent) {
        Set<String> setters = new HashSet<String>();
        Map<String, Method> hasMethods = new HashMap<String, Method>();
        // A TreeMap keeps fields in alphabetical order of their getter names, not in declaration
        // or field-number order.
        Map<String, Method> getters = new TreeMap<String, Method>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters cannot be accessors here.
            if (Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3) {
                continue;
            }
            // Setters are recorded before the public and no-argument checks, so every declared set
            // method counts toward the field test below.
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
                continue;
            }
            if (!Modifier.isPublic(method.getModifiers()) || method.getParameterTypes().length != 0) {
                continue;
            }
            if (method.getName().startsWith("has")) {
                hasMethods.put(method.getName(), method);
                continue;
            }
            if (!method.getName().startsWith("get")) continue;
            getters.put(method.getName(), method);
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String name = entry.getKey().substring(3);
            // A getFooList getter returning List prints as repeated foo. OrBuilderList views and a
            // getter named exactly getList are excluded.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method listGetter = entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(sb, indent, name.substring(0, name.length() - 4),
                            GeneratedMessage.invokeGetter(listGetter, message));
                    continue;
                }
            }
            // Likewise, a getFooMap getter returning Map prints as foo, unless it is marked
            // Deprecated.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method mapGetter = entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(sb, indent, name.substring(0, name.length() - 3),
                            GeneratedMessage.invokeGetter(mapGetter, message));
                    continue;
                }
            }
            // A plain getter counts as a field only when a matching set method exists.
            if (!setters.contains("set" + name)) {
                continue;
            }
            // getFooBytes is skipped when getFoo exists, so the same field is not printed twice.
            // For example, getNameBytes is dropped when getName is present.
            if (name.endsWith("Bytes") && getters.containsKey("get" + name.substring(0, name.length() - 5))) {
                continue;
            }
            Method getter = entry.getValue();
            Method hasMethod = hasMethods.get("has" + name);
            if (getter == null) continue;
            Object value = GeneratedMessage.invokeGetter(getter, message);
            if (hasMethod == null) {
                // Without a has-method, default values are skipped
                if (value instanceof Boolean) {
                    if (!(Boolean) value) continue;
                } else if (value instanceof Integer) {
                    if ((Integer) value == 0) continue;
                } else if (value instanceof Float) {
                    // Zero is tested by raw bits, so -0.0, whose bits are not zero, still prints.
                    if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) continue;
                } else if (value instanceof Double) {
                    if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L) continue;
                } else if (value instanceof String) {
                    if (value.equals("")) continue;
                } else if (value instanceof ByteArrayByteString) {
                    if (value.equals(ByteArrayByteString.EMPTY)) continue;
                } else if (value instanceof Message2) {
                    if (value == ((Message2) value).getDefaultInstance()) continue;
                } else if (value instanceof Enum && ((Enum) value).ordinal() == 0) continue;
            } else if (!(Boolean) GeneratedMessage.invokeGetter(hasMethod, message)) continue;
            appendField(sb, indent, name, value);
        }
        // Extensions print after the ordinary fields, named by their number in brackets, such as
        // [100].
        if (message instanceof ExtendableMessage) {
            Iterator iter = ((ExtendableMessage) message).extensions.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
                appendField(sb, indent, "[" + descriptor.getNumber() + "]", entry.getValue());
            }
        }

        // The cast requires message to be a GeneratedMessage. Unknown fields, when present, come
        // last at the same indent.
        UnknownFieldSetLite unknownFields = ((GeneratedMessage) message).unknownFields;
        if (unknownFields != null) {
            unknownFields.appendTo(sb, indent);
        }
    }
}
