// Stand-in for io.appmetrica.analytics.remotepermissions.impl.a, the remote permissions model (Yandex AppMetrica SDK).
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

public final class a {
    /** Permissions the remote configuration allows. */
    public final Set<String> a;

    public a(Set<String> permittedPermissions) {
        this.a = permittedPermissions;
    }
}
