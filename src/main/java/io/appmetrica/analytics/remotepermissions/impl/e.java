/*
 * Holds a replaceable set of allowed permission names and answers permission checks by set
 * membership. Both methods lock on the same instance.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import mobi.briderix.racing.android.SetUtils;

// Permissions that are not in the allowed set are forbidden.
public final class e
    implements
    PermissionStrategy
{

    /**
     * Starts empty, so every permission is forbidden until a() supplies a set.
     */
    private Set<String> a = SetUtils.emptySet();

    public final synchronized void a(Set<String> allowedPermissions) {
        // The set is kept as given, not copied, so the caller's later changes to it affect the
        // answers.
        this.a = allowedPermissions;
    }

    @Override
    public final synchronized boolean forbidUsePermission(String name) {
        return !a.contains(name);
    }
}
