package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import mobi.sr.common.enums.UserType;

/**
 * The admin permissions a user holds. The set comes from the user type, through the named
 * bundles of AdminPermission: a plain user may be banned and may delete the account, a tester
 * may also use the test server, chat staff get the chat sets, an admin gets the extended set
 * (everything but the bannable and account rights) and a developer every permission.
 */
public class PermissionSet {

    private final Set<AdminPermission> permissions;

    public PermissionSet(AdminPermission... permissions) {
        EnumSet<AdminPermission> set = EnumSet.noneOf(AdminPermission.class);
        Collections.addAll(set, permissions);
        this.permissions = set;
    }

    public static PermissionSet of(UserType type) {
        switch (type) {
            case DEVELOPER:
                return new PermissionSet(AdminPermission.getAllPermissions());
            case ADMIN:
                return new PermissionSet(AdminPermission.getExtendedPermissions());
            case CHAT_ADMIN:
                return new PermissionSet(AdminPermission.getChatPermissions());
            case CHAT_MODERATOR:
                return new PermissionSet(AdminPermission.getChatBanPermissions());
            case TESTER:
                return new PermissionSet(AdminPermission.getBannablePermissions());
            default:
                return new PermissionSet(AdminPermission.getBannableAccountPermissions());
        }
    }

    public boolean has(AdminPermission permission) {
        return permissions.contains(permission);
    }

    /**
     * Every one of the given permissions is held.
     */
    public boolean has(AdminPermission[] required) {
        for (AdminPermission permission : required) {
            if (!has(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Chat staff: whoever may ban in chat (chat moderators and admins, admins, developers).
     */
    public boolean isModerator() {
        return has(AdminPermission.ADD_CHAT_BAN);
    }
}
