// Stand-in for io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy (Yandex AppMetrica SDK).
package io.appmetrica.analytics.coreapi.internal.permission;

public interface PermissionStrategy {
    boolean forbidUsePermission(String permissionName);
}
