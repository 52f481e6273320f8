package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up contract icon names by id and caches them.
 */
public class ContractIcons {
    /**
     * Icon names already looked up, by id.
     */
    public static Map<String, IconNames> iconCache = new HashMap<String, IconNames>();

    /** If no icon could be found matching the requested ID, return this. */
    public static final IconNames fallbackIcon = new IconNames();
    static {
        fallbackIcon.regionName = "contract_reward_corner_icon_main";
        fallbackIcon.secondRegionName = "CONTRACT_LABEL";
        fallbackIcon.thirdRegionName = "contract_task_chevron_main";
        fallbackIcon.fourthRegionName = "contract_task_chevron_completed_main";
    }


    /**
     * Get icon names for the given id.
     * @param id Identifier to search for.
     * @return Icon names for the id, or the fallback names if none are defined.
     */
    public static IconNames getIcon(String id) {
        // Only found ids are cached. An unknown id calls getContract on every lookup and gets the
        // one shared fallback instance.
        IconNames rtn = iconCache.get(id);
        if (rtn == null) {
            rtn = GameApp.getInstance().getContract(id);
            if (rtn == null) {
                return fallbackIcon;
            }
            iconCache.put(id, rtn);
        }
        return rtn;
    }
}
