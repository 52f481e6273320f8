package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * The privileges of a premium level as text lines (bank and premium tooltips list them): one line
 * per privilege of the level's status, in the order the premiums database gives them.
 */
public final class NameLister {

    private NameLister() {
    }

    /**
     * Each line is the text L_PREMIUM_PRIVILEGE_type; a privilege with a value (+20%, x2...) gets
     * it as the text's argument. Unknown privilege ids are skipped; a level without premium lists
     * nothing.
     */
    public static Iterable<String> listNames(int level, Localizer localizer) {
        List<String> names = new ArrayList<>();
        for (int id : PremiumsDatabase.getStatus(level).privilegeIds) {
            PremiumPrivilegeData privilege = PremiumPrivilegeRegistry.getPrivilege(id);
            if (privilege == null) {
                continue;
            }
            String key = "L_PREMIUM_PRIVILEGE_" + privilege.getType().name();
            BonusParam param = privilege.getParam();
            if (param == null || param.getType() == ModifierType.DEFAULT_TYPE) {
                names.add(localizer.getString(key));
            } else {
                names.add(localizer.formatString(key, param.describe(localizer)));
            }
        }
        return names;
    }
}
