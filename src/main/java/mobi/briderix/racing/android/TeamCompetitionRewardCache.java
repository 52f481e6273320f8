/*
 * Holds team competition reward data in static maps. load clears the four main maps and refills
 * them from a database proto: team rewards by ID, rank rewards and ranks by tier, and configs by
 * key. toProto writes the same maps back in each map's sorted key order. The getters return the
 * live maps or their value views. load and toProto leave configCache and extras untouched.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Database$TeamCompetitionRewardsDatabaseProto;
import mobi.sr.common.proto.compiled.Team$ABaseTeamCompetitionRewardProto;
import mobi.sr.common.proto.compiled.Team$BaseRankProto;

/** Кеш с данными о наградах командного состязания. */
public class TeamCompetitionRewardCache {

    /**
     * TreeMaps keep their entries sorted by key, so toProto and the value views list items in
     * ascending ID or tier order.
     */
    public static final Map<Integer, TeamCompetitionReward> teamRewards = new TreeMap<Integer, TeamCompetitionReward>();
    public static final Map<Tier, RankCompetitionReward> rankRewards = new TreeMap<Tier, RankCompetitionReward>();
    public static final Map<Tier, RankItem> ranks = new TreeMap<Tier, RankItem>();
    public static final Map<String, String> configs = new TreeMap<String, String>();

    public static final Map<String, String> configCache = new HashMap<String, String>();

    public static final Map<Integer, Object> extras = new HashMap<Integer, Object>();

    /** Получить информацию о ранге. */
    public static RankItem getRank(Tier tier){
      return ranks.get(tier);
    }

    /** Получить таблицу конфигов. */
    public static Map<String, String> getConfigs(){
      return configs;
    }

    /** Получить списка наград . */
    public static Collection<TeamCompetitionReward> getTeamRewards(){
      // Returns a live view, so it reflects a later load without being fetched again.
      return teamRewards.values();
    }

    /** Получить списка наград присужденных по рейтингам. */
    public static Collection<RankCompetitionReward> getRankRewards(){
      return rankRewards.values();
    }

    /**
     * Заполнить кеш из прото-объекта. Метод не проверяет полученные данные на корректность.
   *
     * @param proto прото-объект с данными
     */
   public static void load(Database$TeamCompetitionRewardsDatabaseProto proto) {

     // Clearing first makes load replace the earlier contents instead of merging with them; if the
     // proto repeats an ID or tier, the last item wins.
     teamRewards.clear();
     rankRewards.clear();
     ranks.clear();
     configs.clear();

     TeamCompetitionReward teamReward;
     for (Team$ABaseTeamCompetitionRewardProto item : proto.getRewardItemsList()) {
       teamReward = TeamCompetitionReward.fromProto(item);
       teamRewards.put(teamReward.getId(), teamReward);
     }

     RankCompetitionReward rankReward;
     for (Team$ABaseTeamCompetitionRewardProto item : proto.getRankRewardItemsList()) {
       rankReward = RankCompetitionReward.fromProto(item);
       rankRewards.put(rankReward.getTier(), rankReward);
     }

     RankItem rankItem;
     for (Team$BaseRankProto item : proto.getRanksList()) {
       rankItem = new RankItem(item);
       ranks.put(rankItem.getRank(), rankItem);
     }

     List<String> configKeys = proto.getConfigKeyList();
     List<String> configValues = proto.getConfigValueList();
     // Keys and values are paired by position, and a repeated key keeps the later value.
     for (int i = 0; i < configKeys.size(); i++) {
       configs.put(configKeys.get(i), configValues.get(i));
     }
   }

    /** Получить данные кеша в виде прото-объекта. */
    public static Database$TeamCompetitionRewardsDatabaseProto toProto(){
      Database$TeamCompetitionRewardsDatabaseProto.Builder builder = Database$TeamCompetitionRewardsDatabaseProto.newBuilder();

      for (TeamCompetitionReward item : teamRewards.values()) {
        builder.addRewardItems(item.toProto());
      }

      for (RankCompetitionReward item : rankRewards.values()) {
        builder.addRankRewardItems(item.toProto());
      }

      for (RankItem item : ranks.values()){
        builder.addRanks(item.toProto());
      }

      // Each key and its value are written at the same position: configs {b=2, a=1} become keys
      // [a, b] and values [1, 2], which load pairs back up.
      for (Map.Entry<String, String> item : configs.entrySet()){
        builder.addConfigKey(item.getKey());
        builder.addConfigValue(item.getValue());
      }

      return builder.build();
    }
  }
