/*
 * Ranks a player through six qualification levels, from 0 for NONE up to 5 for QUALIFICATION_4.
 * Each rank carries a threshold, a multiplier range, the name of a linked rank, a
 * reward-requirement object and an icon name. Ranks are found by level through fromLevel or by the
 * stored name, and buildReward and buildRewardFor compute Money amounts by switching on the
 * constant. Reward maps are rebuilt on every call, and the stored name is resolved with valueOf
 * each time it is needed.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public enum Qualification
{
    /**
     * Each constant's fifth argument names the rank one level higher: NONE links to
     * QUALIFICATION_0, and QUALIFICATION_4, the top rank, links to nothing.
     */
    NONE(0, 0, 1.0F, 1.0F, "QUALIFICATION_0", new BaseRewards(), null),
    /**
     * Thresholds run 0, 7, 14 and then stay at 30 for the top three ranks. maxMultiplier grows by
     * 0.5 per level from QUALIFICATION_0 on, while minMultiplier stays 1.0 everywhere.
     */
    QUALIFICATION_0(1, 7, 1.0F, 1.0F, "QUALIFICATION_1", new BaseRewards(), "qualification_icon_novice"),
    QUALIFICATION_1(2, 14, 1.0F, 1.5F, "QUALIFICATION_2", new StreetRacerRewards(), "qualification_icon_street_racer"),
    QUALIFICATION_2(3, 30, 1.0F, 2.0F, "QUALIFICATION_3", new RacerRewards(), "qualification_icon_racer"),
    QUALIFICATION_3(4, 30, 1.0F, 2.5F, "QUALIFICATION_4", new MasterRewards(), "qualification_icon_master"),
    QUALIFICATION_4(5, 30, 1.0F, 3.0F, null, new ProfiRewards(), "qualification_icon_profi");

    public final int level;
    public final int threshold;
    public final float minMultiplier;
    public final float maxMultiplier;   
    /**
     * Stores a name rather than a reference because the higher constants are not yet initialized
     * when lower ones are constructed; a direct reference would be rejected or null.
     */
    public final String previousName;
    public final BaseRewards rewards;
    public final String iconName;

    private Qualification(int level, int threshold, float minMultiplier, float maxMultiplier, String previousName, BaseRewards rewards, String iconName)
    {
        this.level = level;
        this.threshold = threshold;
        this.minMultiplier = minMultiplier;
        this.maxMultiplier = maxMultiplier;
        this.previousName = previousName;
        this.rewards = rewards;
        this.iconName = iconName;
    }
    
    /**
     * Returns a new array in level order on every call, so a caller may change it without
     * affecting other callers.
     */
    public static Qualification[] getQualifications()
    {
        Qualification[] qualifications =
        {
            NONE,
            QUALIFICATION_0,
            QUALIFICATION_1,
            QUALIFICATION_2,
            QUALIFICATION_3,
            QUALIFICATION_4,
        };

        return qualifications;
    }

    /**
     * Same value as q.getLevel(); a null argument throws NullPointerException.
     */
    public static int levelOf(Qualification q)
    {
        return q.level;
    }
    
    /**
     * Scans every constant in turn. A level with no match, such as 9 or -1, yields NONE rather
     * than null.
     */
    public static Qualification fromLevel(int level)
    {
        for (Qualification q : values())
        {
            if (q.getLevel() == level)
            {
                return q;
            }
        }
        
        return NONE;
    }
    
    /**
     * Fixed to QUALIFICATION_4 and has to change if a higher rank is added.
     */
    public static Qualification getHighest()
    {
        return QUALIFICATION_4;
    }
    
    public BaseRewards getRewards()
    {
        return rewards;
    }
    
    public int getThreshold()
    {
        return threshold;
    }
    
    public String getIconName()
    {
        return iconName;
    }
    
    public int getLevel()
    {
        return level;
    }
    
    /**
     * Resolves the stored name, so QUALIFICATION_1 returns QUALIFICATION_2 and QUALIFICATION_4
     * returns null. valueOf throws IllegalArgumentException if a stored name no longer matches a
     * constant.
     */
    public Qualification getPrevious()
    {
        if (previousName != null)
            return Qualification.valueOf(previousName);
        else
            return null;
    }
    
    // Builds the reward for reaching the specific qualification level
    public Money buildReward()
    {
        // NONE and QUALIFICATION_0 match no case and get Money.empty(). The four higher ranks all
        // give 100 gold, with money rising from 50000 to 500000; for example, QUALIFICATION_3
        // yields 200000 money and 100 gold.
        Money.MoneyBuilder builder = Money.builder();
        
        switch (this)
        {
            case QUALIFICATION_1:
                builder.money(50000);
                builder.gold(100);
                return builder.build();
            case QUALIFICATION_2:
                builder.money(100000);
                builder.gold(100);
                return builder.build();
            case QUALIFICATION_3:
                builder.money(200000);
                builder.gold(100);
                return builder.build();
            case QUALIFICATION_4:
                builder.money(500000);
                builder.gold(100);
                return builder.build();
        }
        
        return Money.empty();
    }
    
    public Money buildRewardFor(int division)
    {
        // Division 1 pays the most and division 3 the least of the listed ones, and any other
        // division, such as 0 or 4, takes the default row. In every row, top is gold halved and
        // rounded down; for example, QUALIFICATION_2 in division 2 gives 25 gold and 12 top.
        Money.MoneyBuilder builder = Money.builder();
        
        // Each rank's division 3 row equals the previous rank's division 2 row. For example,
        // QUALIFICATION_1 division 3 and QUALIFICATION_0 division 2 both give 15 gold and 7 top.
        switch (this)
        {
            case QUALIFICATION_0:
            {
                switch (division)
                {
                    case 3:
                        builder.gold(10);
                        builder.top(5);
                        break;
                    case 2:
                        builder.gold(15);
                        builder.top(7);
                        break;
                    case 1:
                        builder.gold(20);
                        builder.top(10);
                        break;
                    default:
                        builder.gold(5);
                        builder.top(2);
                        break;
                }
                break;
            }
            case QUALIFICATION_1:
            {
                switch (division)
                {
                    case 3:
                        builder.gold(15);
                        builder.top(7);
                        break;
                    case 2:
                        builder.gold(20);
                        builder.top(10);
                        break;
                    case 1:
                        builder.gold(25);
                        builder.top(12);
                        break;
                    default:
                        builder.gold(5);
                        builder.top(2);
                        break;
                }
                break;
            }
            case QUALIFICATION_2:
            {
                switch (division)
                {
                    case 3:
                        builder.gold(20);
                        builder.top(10);
                        break;
                    case 2:
                        builder.gold(25);
                        builder.top(12);
                        break;
                    case 1:
                        builder.gold(30);
                        builder.top(15);
                        break;
                    default:
                        builder.gold(10);
                        builder.top(5);
                        break;
                }
                break;
            }
            case QUALIFICATION_3:
            {
                switch (division)
                {
                    case 3:
                        builder.gold(25);
                        builder.top(12);
                        break;
                    case 2:
                        builder.gold(30);
                        builder.top(15);
                        break;
                    case 1:
                        builder.gold(35);
                        builder.top(17);
                        break;
                    default:
                        builder.gold(15);
                        builder.top(7);
                        break;
                }
                break;
            }
            case QUALIFICATION_4:
            {
                switch (division)
                {
                    case 3:
                        builder.gold(30);
                        builder.top(15);
                        break;
                    case 2:
                        builder.gold(35);
                        builder.top(17);
                        break;
                    case 1:
                        builder.gold(40);
                        builder.top(20);
                        break;
                    default:
                        builder.gold(15);
                        builder.top(7);
                        break;
                }
                break;
            }
            // Only NONE reaches this branch, and it returns before anything is set on the builder.
            default:
            {
                return Money.empty();
            }
        }
        
        return builder.build();
    }
    

    
    /**
     * True for every constant except QUALIFICATION_4, the only one that stores no name.
     */
    public boolean hasPrevious()
    {
        return getPrevious() != null;
    }

    // Base / default
    public static class BaseRewards
    {
        /**
         * Returns a new empty map on each call, so callers may modify it freely.
         */
        public Map<LeaderboardCategory, Integer> getRewardMap()
        {
            return new HashMap<LeaderboardCategory, Integer>();
        }

        public BaseRewards()
        {
        }
    }
    
    public static class StreetRacerRewards extends BaseRewards
    {
        @Override
        public Map<LeaderboardCategory, Integer> getRewardMap()
        {
            // Built on each call. levelOf runs only then, after every constant has been
            // constructed, so the lookup of QUALIFICATION_0 sees a finished constant.
            Map<LeaderboardCategory, Integer> map = new HashMap<LeaderboardCategory, Integer>();
            
            // Held by QUALIFICATION_1; its QUALIFICATION entry is 1, the level of QUALIFICATION_0.
            map.put(LeaderboardCategory.LEVEL, 30);
            map.put(LeaderboardCategory.HPT, 500);
            map.put(LeaderboardCategory.QUALIFICATION, Qualification.levelOf(QUALIFICATION_0));
            
            return map;
        }
        
        public StreetRacerRewards()
        {
        }
    }
    
    public static class RacerRewards extends BaseRewards
    {
        @Override
        public Map<LeaderboardCategory, Integer> getRewardMap()
        {
            Map<LeaderboardCategory, Integer> map = new HashMap<LeaderboardCategory, Integer>();
            
            // Adds a RACE entry that StreetRacerRewards lacks; its QUALIFICATION entry is 2, the
            // level of QUALIFICATION_1.
            map.put(LeaderboardCategory.LEVEL, 40);
            map.put(LeaderboardCategory.HPT, 900);
            map.put(LeaderboardCategory.QUALIFICATION, Qualification.levelOf(QUALIFICATION_1));
            map.put(LeaderboardCategory.RACE, 200);
            
            return map;
        }
        
        public RacerRewards()
        {
        }
    }
    
    public static class MasterRewards extends BaseRewards
    {
        @Override
        public Map<LeaderboardCategory, Integer> getRewardMap()
        {
            Map<LeaderboardCategory, Integer> map = new HashMap<LeaderboardCategory, Integer>();
            
            // Adds TOURNAMENTS_RACE_WINS, giving the same five categories as ProfiRewards, which
            // raises every value.
            map.put(LeaderboardCategory.LEVEL, 60);
            map.put(LeaderboardCategory.HPT, 1200);
            map.put(LeaderboardCategory.QUALIFICATION, Qualification.levelOf(QUALIFICATION_2));
            map.put(LeaderboardCategory.RACE, 500);
            map.put(LeaderboardCategory.TOURNAMENTS_RACE_WINS, 300);
            
            return map;
        }
        
        public MasterRewards()
        {
        }
    }
    
    public static class ProfiRewards extends BaseRewards
    {
        @Override
        public Map<LeaderboardCategory, Integer> getRewardMap()
        {
            Map<LeaderboardCategory, Integer> map = new HashMap<LeaderboardCategory, Integer>();
            
            // The highest figures of all the maps; QUALIFICATION here is 4, the level of
            // QUALIFICATION_3.
            map.put(LeaderboardCategory.LEVEL, 80);
            map.put(LeaderboardCategory.HPT, 1800);
            map.put(LeaderboardCategory.QUALIFICATION, Qualification.levelOf(QUALIFICATION_3));
            map.put(LeaderboardCategory.RACE, 1500);
            map.put(LeaderboardCategory.TOURNAMENTS_RACE_WINS, 900);
            
            return map;
        }
        
        public ProfiRewards()
        {
        }
    }
}
