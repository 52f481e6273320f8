// Stand-in for io.appmetrica.analytics.remotepermissions.impl.c, the converter between the permissions model and its proto (Yandex AppMetrica SDK).
// Each permission name travels as its UTF-8 bytes.
package io.appmetrica.analytics.remotepermissions.impl;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public final class c {
    public final f a(a model) {
        f proto = new f();
        byte[][] values = new byte[model.a.size()][];
        int index = 0;
        for (String permission : model.a) {
            values[index++] = permission.getBytes(StandardCharsets.UTF_8);
        }
        proto.a = values;
        return proto;
    }

    public final a a(f proto) {
        Set<String> permissions = new LinkedHashSet<>();
        for (byte[] value : proto.a) {
            permissions.add(new String(value, StandardCharsets.UTF_8));
        }
        return new a(permissions);
    }
}
