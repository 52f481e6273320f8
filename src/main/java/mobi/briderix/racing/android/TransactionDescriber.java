/*
 * Turns a Transaction into localized display text. describeTransaction dispatches on the
 * transaction type. Some handlers then switch again on numeric getMethod() codes and parse the
 * description string in per-type formats: underscore-separated fields, newline-separated lines,
 * and "#M"/"#D" separators. Names come from GameApp, the item registry and the part resolvers.
 * Several describers write into the static sharedBuilder or TempBuffers.tmpBuilder and reset it
 * before and after use, so one describer must not run while another is writing to the same
 * builder. Some extra details are shown only when the active user holds
 * TRANSACTIONS_SEE_ADDITION_INFO.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.StringBuilder;

public class TransactionDescriber {
    /**
     * Lazily created by getHelper and used only to turn tier ids into team names for end-of-season
     * rewards; describers should reach it through getHelper, since it starts as null.
     */
    public static TeamColorNameResolver helper = null;

    /**
     * Single builder reused by describeBuyDashboard, describeNewsReward and both buildWith
     * methods; each clears it first, so its contents are only valid until the next of these calls.
     */
    public static final StringBuilder sharedBuilder = new StringBuilder();

    /**
     * The text comes straight from the message key attached to the transaction's type, with no use
     * of the description.
     */
    public static String describeEarlyUpdateContract(Transaction transaction) {
        GameApp application = GameApp.getInstance();
        return application.getString(transaction.getType().messageKey);
    }

    /**
     * Each description line has the form "<partType>_<restoreType>[_<engineCode>]" and produces
     * one output line made of a verb, a space and the part name. Every output line, including the
     * last, ends in "\n".
     */
    public static String describeRepairEnginePart(Transaction transaction) {
        String description = transaction.getDescription();

        StringBuilder sb = new StringBuilder();
        sb.append(GameApp.getInstance().getString("L_REPAIR_ENGINE_PART_TITLE")).append("\n");
        String[] items = description.split("\n");
        // This local resolver shadows the static helper field and is created fresh on every call.
        PartNameResolver helper = new PartNameResolver(GameApp.getInstance());
        for (String item : items) {
            String[] params = item.split("_");
            // A line with fewer than two fields ends the whole description early, returning the
            // lines built so far rather than skipping just that line.
            if (params.length < 2) return sb.toString();

            int partType = Integer.parseInt(params[0]);
            int restoreType = Integer.parseInt(params[1]);
            MarketEngine.EngineType engineType = null;
            // Without a third field the engine type stays null, and the part name is resolved
            // without it.
            if (params.length > 2) engineType = MarketEngine.EngineType.fromCode(params[2]);

            EnginePart.EnginePartType partTypeEnum = EnginePart.EnginePartType.fromId(partType);
            RestoreType restoreTypeEnum = RestoreType.forNumber(restoreType);
            // Antifreeze and oil are the only parts with separate verbs: RESTORE_QUANTITY reads as
            // refill, RESTORE_WEAR as replace. Any other part, or any other restore type, falls to
            // the generic repair verb.
            if ((partTypeEnum == EnginePart.EnginePartType.ANTIFREEZE || partTypeEnum == EnginePart.EnginePartType.OIL)
                    && restoreTypeEnum == RestoreType.RESTORE_QUANTITY) {
                sb.append(GameApp.getInstance().getString("L_REPAIR_ENGINE_PART_REFILL"));
            } else if ((partTypeEnum == EnginePart.EnginePartType.ANTIFREEZE || partTypeEnum == EnginePart.EnginePartType.OIL)
                    && restoreTypeEnum == RestoreType.RESTORE_WEAR) {
                sb.append(GameApp.getInstance().getString("L_REPAIR_ENGINE_PART_REPLACE"));
            } else {
                sb.append(GameApp.getInstance().getString("L_REPAIR_ENGINE_PART_REPAIR"));
            }

            String name = helper.getPartName(engineType, partTypeEnum);
            sb.append(" ").append(name).append("\n");
        }
        return sb.toString();
    }

    /**
     * Simple types map straight to a fixed string key. The rest delegate to a describer that
     * parses the description or attached data. Any type without a case here falls through to the
     * "none" label after the switch.
     */
    public static String describeTransaction(Transaction transaction) {
        switch (transaction.getType()) {
            case AWARD:
                return describeAward(transaction);
            case LEVEL:
                return GameApp.getInstance().getString("L_LEVEL_TRANSACTION_TYPE");
            case MAIL:
                return describeMailTransaction(transaction);
            case QUEST:
                return describeQuest(transaction);
            case SELL:
                return describeSell(transaction);
            case BUY:
                return describeBuy(transaction);
            case EXCHANGE:
                return GameApp.getInstance().getString("L_EXCHANGE_TRANSACTION_TYPE");
            case WIN_BET:
                return describeWinBet(transaction);
            case LOST_BET:
                return describeLostBet(transaction);
            case UPDATE_VERSION:
                return GameApp.getInstance().getString("L_UPDATE_VERSION_TRANSACTION_TYPE");
            case DAILYQ:
                return GameApp.getInstance().getString("L_DAILYQ_TRANSACTION_TYPE");
            case CLANS:
                return GameApp.getInstance().getString("L_CLAN_TRANSACTION_TYPE");
            case BANK:
                return describeBank(transaction);
            case REFUND_PENALTY:
                return describeRefundPenalty(transaction);
            case RECALL_MARKET:
                return describeRecallMarket(transaction);
            case SELL_MARKET:
                return describeSellInMarket(transaction);
            case CHARGE_PENALTY:
                return GameApp.getInstance().getString("L_CHARGE_PENALTY");
            case CRAFT:
                return GameApp.getInstance().getString("L_ITEM_ASSEMBLING");
            case CONTRACT_REWARD:
                return GameApp.getInstance().getString("L_CONTRACT_REWARD_TYPE");
            case CHAMPIONSHIP_REWARD:
                return GameApp.getInstance().getString("L_CHAMPIONSHIP_REWARD_TYPE");
            case LOOTBOX_OPEN:
                return describeLootboxOpen(transaction);
            case CAR_KEY_OPEN:
                return describeCarKeyOpen(transaction);
            case BUY_VINYL:
                return describeBuyVinyl(transaction);
            case SELL_VINYL:
                return describeSellVinyl(transaction);
            case CONSUME_VINYL_MONEY:
                return GameApp.getInstance().getString("L_CONSUME_VINYL_MONEY_TRANSACTION_TYPE");
            case CAR_TAKE_APART:
                return describeTakeApart(transaction);
            case REPAIR_ENGINE_PART:
                return describeRepairEnginePart(transaction);
            case REFUEL_NITRO:
                return GameApp.getInstance().getString("L_REFUEL_NITRO_TRANSACTION");
            case OBTAIN_TEAM_COMPETITION_REWARD:
                return GameApp.getInstance().getString("L_TEAM_COMPETITION_POINTS_REWARD_TRANSACTION");
            case OBTAIN_TEAM_COMPETITION_END_SEASON_REWARD:
                return describeTeamCompetitionEndSeasonReward(transaction);
            case PREMIUM_CONVERSION:
                return describePremiumConversion(transaction);

            case RANSOM_CAR:
                return describeRansom(transaction);

            case BUY_DASHBOARD:
                return describeBuyDashboard(transaction);
            case NEWS_REWARD:
                return describeNewsReward(transaction);
            case EARLY_UPDATE_CONTRACT:
                return describeEarlyUpdateContract(transaction);
            case SERIES_OF_WINS:
                return describeSeriesOfWins(transaction);
            case BUY_AVATAR_FEATURE_ITEM:
                return describeBuyAvatarFeature(transaction);
        }
        return GameApp.getInstance().getString("L_NONE_TRANSACTION_TYPE");
    }

    public static String describeSellVinyl(Transaction transaction) {
        String description = transaction.getDescription();

        String result = GameApp.getInstance().getString("L_SELL_VINYL_TRANSACTION_TYPE");
        // The raw description, which holds the vinyl id, is appended only for users with the
        // extra-info permission.
        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.TRANSACTIONS_SEE_ADDITION_INFO)) {
            return result + "\nvinylId = " + description;
        }
        return result;
    }

    public static String describeBuyVinyl(Transaction transaction) {
        String description = transaction.getDescription();

        String result = GameApp.getInstance().getString("L_BUY_VINYL_TRANSACTION_TYPE");

        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.TRANSACTIONS_SEE_ADDITION_INFO)) {
            // The details are shown only when the description splits into exactly two fields,
            // "<vinylId>_<userId>". Any other shape gives even privileged users just the title.
            String[] split = description.split("_");
            if (split.length == 2) return result + "\nvinylId = " + split[0] + "\nuserId = " + split[1];
        }

        return result;
    }

    /**
     * A non-null description is appended verbatim after ": ", for example the title followed by ":
     * " and the description.
     */
    public static String describeQuest(Transaction transaction) {
        if (transaction.getDescription() == null) {
            return GameApp.getInstance().getString("L_QUEST_TRANSACTION_TYPE");
        } else  {
            return GameApp.getInstance().getString("L_QUEST_TRANSACTION_TYPE") + ": " + transaction.getDescription();
        }
    }

    /**
     * The checks run in this order: a null description gives the generic race award, method code
     * 402 then overrides any race type, and only after that is the description read as a RaceType2
     * name.
     */
    public static String describeAward(Transaction transaction) {
        if (transaction.getDescription() == null) return GameApp.getInstance().getString("L_RACE_AWARD_TRANSACTION_TYPE");
        if (transaction.getMethod() == 402) return GameApp.getInstance().getString("L_CHANGE_QUALIFICATION_TYPE");

        // Enum valueOf throws IllegalArgumentException for a name that is not a RaceType2
        // constant, and the exception propagates to the caller.
        RaceType2 raceType = RaceType2.valueOf(transaction.getDescription());
        switch (raceType) {
            case CHALLENGE: return GameApp.getInstance().getString("L_RACE_CHALLENGE_TRANSACTION_TYPE");
            // RACE and FAST share the generic award label, and the same label is the fallback for
            // any constant not listed.
            case RACE: return GameApp.getInstance().getString("L_RACE_AWARD_TRANSACTION_TYPE");
            case FAST: return GameApp.getInstance().getString("L_RACE_AWARD_TRANSACTION_TYPE");
            case TOURNAMENT: return GameApp.getInstance().getString("L_RACE_TOURNAMENT_TRANSACTION_TYPE");
            case TIME: return GameApp.getInstance().getString("L_RACE_TIME_TRANSACTION_TYPE");
        }
        return GameApp.getInstance().getString("L_RACE_AWARD_TRANSACTION_TYPE");
    }

    /**
     * The method code picks the label. Codes 528, 6524, 1910 and 6007 also append details from the
     * description when it is present, each parsed by a different routine.
     */
    public static String describeBuy(Transaction transaction) {
        switch (transaction.getMethod()) {
            case 131:
                return GameApp.getInstance().getString("L_BUY_RACE_TRANSACTION_TYPE");
            case 528:
                if (transaction.getDescription() == null) {
                    return GameApp.getInstance().getString("L_BUY_CAR_TRANSACTION_TYPE");
                } else {
                    // For 528 the description must be a numeric car id. Integer.parseInt throws
                    // NumberFormatException otherwise, and that is not caught here.
                    return GameApp.getInstance().getString("L_BUY_CAR_TRANSACTION_TYPE") + "\n" + GameApp.getInstance().getCarName(Integer.parseInt(transaction.getDescription()));
                }
            case 9004:
                return GameApp.getInstance().getString("L_REFUEL_TRANSACTION_TYPE");
            case 161:
                return GameApp.getInstance().getString("L_BUY_WASH_TRANSACTION_TYPE");
            case 6524:
                if (transaction.getDescription() == null) {
                    return GameApp.getInstance().getString("L_BUY_ITEM_TRANSACTION_TYPE");
                } else {
                    return GameApp.getInstance().getString("L_BUY_ITEM_TRANSACTION_TYPE") + "\n" + describeItemList(transaction.getDescription());
                }
            case 1910:
                if (transaction.getDescription() == null) {
                    return GameApp.getInstance().getString("L_BUY_UPGRADE_TRANSACTION_TYPE");
                } else {
                    return GameApp.getInstance().getString("L_BUY_UPGRADE_TRANSACTION_TYPE") + "\n" + describeItemList(transaction.getDescription());
                }
            case 108:
                return GameApp.getInstance().getString("L_BUY_TOURNAMENT_TRY_TRANSACTION_TYPE");
            case 6007:
                if (transaction.getDescription() == null) {
                    return GameApp.getInstance().getString("L_BUY_IN_MARKET_TRANSACTION_TYPE");
                } else {
                    // Market purchases use describeItemEntry, whose format carries an extra
                    // leading field that describeItemList does not expect.
                    return GameApp.getInstance().getString("L_BUY_IN_MARKET_TRANSACTION_TYPE") + "\n" + describeItemEntry(transaction.getDescription());
                }
            case 1403:
                return GameApp.getInstance().getString("L_CHANGE_NAME_TRANSACTION_TYPE");
            case 6008:
                return GameApp.getInstance().getString("L_BUY_UPGRADE_ENGINE_TRANSACTION_TYPE");
            case 990026:
                return GameApp.getInstance().getString("L_BUY_PAINT_TRANSACTION_TYPE");
            case 6499:
                return GameApp.getInstance().getString("L_CRAFT_UPGRADE_TRANSACTION_TYPE");
            case 990011:
                return GameApp.getInstance().getString("L_START_FAST_RACE_TYPE");
            case 6713:
                return GameApp.getInstance().getString("L_BUY_CAR_NUMBER_TRANSACTION_TYPE");
            case 124:
                return GameApp.getInstance().getString("L_REG_CAR_NUMBER_TRANSACTION_TYPE");
            case 10004:
                return GameApp.getInstance().getString("L_BUY_DYNO_TEST_TRANSACTION_TYPE");
            default:
                return GameApp.getInstance().getString("L_BUY_TRANSACTION_TYPE");
        }
    }

    /**
     * The description must be non-null, since a switch on a String dereferences it. Only
     * "tournament" gets its own key; any other value uses the type's message key.
     */
    public static String describeSeriesOfWins(Transaction transaction) {
        String type = transaction.getDescription();
        switch (type) {
            case "tournament": return GameApp.getInstance().getString("TRANSACTION_REWARD_CHAIN_OF_WINS_TOURNAMENT");
            default: return GameApp.getInstance().getString(transaction.getType().messageKey);
        }
    }

    public static String describeTeamCompetitionEndSeasonReward(Transaction transaction) {
        String result = GameApp.getInstance().getString("L_TEAM_COMPETITION_END_SEASON_REWARD_TRANSACTION");
        String description = transaction.getDescription();
        if (description == null) return result;

        StringBuilder sb = new StringBuilder();
        // Each line is "<points>/<tierId>"
        for (String line : description.split("\n")) {
            String[] values = line.split("/");
            try {
                if (values.length > 1) {
                    // For "120/3" this appends the team name for tier 3 followed by " (120)\n". If
                    // the tier lookup or parse fails, the name is skipped but the points still
                    // follow.
                    sb.append(getHelper().getTeamName(Tier.fromId(Integer.parseInt(values[1])))).append(" ");
                }
            } catch (Throwable e) {
                e.getMessage();
            }
            // A line without "/" is wrapped whole in parentheses, so "120" becomes "(120)\n".
            sb.append("(").append(values[0]).append(")\n");
        }

        return result + "\n" + sb;
    }

    /**
     * Each line goes through describeItemSingle and is followed by "\n", so n input lines yield n
     * output lines, even when one resolves to "".
     */
    public static String describeItemList(String description) {
        if (StringUtils.isNullOrEmpty(description)) return "";
        String[] items = description.split("\n");

        String result = "";
        for (int i = 0; i < items.length; i++) {
            result += describeItemSingle(items[i]) + "\n";
        }
        return result;
    }

    /**
     * The lines have the form "<type>_<id>_<quantity>". Empty lines, lines with fewer than three
     * fields, and items the registry rejects are dropped. A non-numeric field throws
     * NumberFormatException to the caller.
     */
    public static String describeItemLines(String description) {
        StringBuilder sb = new StringBuilder();
        String[] items = description.split("\n");
        for (int i = 0; i < items.length; i++) {
            String[] parts = items[i].split("_");
            if (items[i].isEmpty() || parts.length < 3) continue;

            int itemType = Integer.parseInt(parts[0]);
            int itemId = Integer.parseInt(parts[1]);
            int quantity = Integer.parseInt(parts[2]);
            // Item type -1 marks a car entry, itemId is then the car id
            if (itemType == -1) {
                // Cars always show " x1" and ignore the quantity field, whereas items below show a
                // quantity only when it exceeds 1.
                sb.append(GameApp.getInstance().getCarName(itemId)).append(" x1").append("\n");
            } else {
                ItemType type = ItemType.forNumber(itemType);
                if (ItemTypeRegistry.isValid(type, itemId)) {
                    sb.append(ItemTypeRegistry.describeItem(GameApp.getInstance(), type, itemId));
                    // For "5_20_1" no suffix is added, while for "5_20_3" the text " x3" follows
                    // the item description.
                    if (quantity > 1) {
                        sb.append(" x").append(quantity);
                    }
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * The format is "<type>_<id>[_<quantity>]". Unlike describeItemLines, any third field is
     * shown, so "5_20_1" gives " x1". A parse failure gives "", while too few fields or an invalid
     * item return the input unchanged.
     */
    public static String describeItemSingle(String description) {
        if (StringUtils.isNullOrEmpty(description)) return "";
        String[] params = description.split("_");
        if (params.length >= 2) {
            try {
                int itemType = Integer.parseInt(params[0]);
                int itemId = Integer.parseInt(params[1]);
                // Without a third field the quantity stays 0, but it is then never printed because
                // the suffix depends on the field count.
                int quantity = params.length > 2 ? Integer.parseInt(params[2]) : 0;
                ItemType type = ItemType.forNumber(itemType);
                if (ItemTypeRegistry.isValid(type, itemId)) {
                    return ItemTypeRegistry.describeItem(GameApp.getInstance(), type, itemId)
                            + (params.length > 2 ? " x" + quantity : "");
                }
            } catch (Throwable ignored) {
                return "";
            }
        }
        return description;
    }

    // Expected format: <prefix>_<itemType>_<itemId>[_<quantity>]; unparsable input is returned unchanged
    public static String describeItemEntry(String description) {
        if (StringUtils.isNullOrEmpty(description)) return "";
        String[] params = description.split("_");
        if (params.length < 3) return description;
        try {
            // The leading field is parsed only as an int. A non-numeric prefix sends the whole
            // description to the catch, which returns it unchanged rather than the "" that
            // describeItemSingle gives.
            int brand = Integer.parseInt(params[0]);
            int itemType = Integer.parseInt(params[1]);
            int itemId = Integer.parseInt(params[2]);
            int quantity = params.length > 3 ? Integer.parseInt(params[3]) : 0;
            ItemType type = ItemType.forNumber(itemType);
            if (ItemTypeRegistry.isValid(type, itemId)) {
                // For "1_5_20_4" this yields the registry description of type 5, id 20, followed
                // by " x4". With only three fields no suffix is added.
                return ItemTypeRegistry.describeItem(GameApp.getInstance(), type, itemId)
                        + (params.length > 3 ? " x" + quantity : "");
            }
        } catch (Throwable ignored) {
            return description;
        }
        return description;
    }

    /**
     * The mails are separated by "#M". With fewer than two pieces the description is returned as
     * is, without any item parsing. The pieces are concatenated with no separator added between
     * them.
     */
    public static String describeMails(String description) {
        StringBuilder sb = new StringBuilder();
        // A description that starts with "#M" yields an empty first piece. describeMail returns
        // that piece unchanged, so it adds nothing.
        String[] mails = description.split("#M");
        if (mails.length < 2) return description;
        for (String mail : mails) {
            sb.append(describeMail(mail));
        }
        return sb.toString();
    }

    /**
     * The mail has the form "<header>#D<item lines>". The header is copied verbatim and the item
     * lines go through describeItemLines; any text after a second "#D" is discarded.
     */
    public static String describeMail(String s) {
        String[] split = s.split("#D");
        // Without "#D" there are no items, and the whole string is returned unchanged.
        if (split.length < 2) return s;
        String result = "" + split[0];
        result += describeItemLines(split[1]);
        return result;
    }

    public static String describeRansom(Transaction transaction) {
        // Runs on the shared builder, so the output is the type's title, a newline, then the car
        // name.
        return buildWithSharedBuilder(sb -> {
            GameApp application = GameApp.getInstance();
            sb.append(application.getString(transaction.getType().messageKey)).append("\n");

            String carName;
            try {
                // A null or non-numeric description makes parseInt throw NumberFormatException,
                // which is caught so that "---" stands in for the car name.
                carName = application.getCarName(Integer.parseInt(transaction.getDescription()));
            } catch (Exception e) {
                e.getMessage();
                carName = "---";
            }

            sb.append(carName);
        });
    }

    public static String describeTakeApart(Transaction transaction) {
        String description = transaction.getDescription();
        // The description layout is parsed by describeTakeApartParts, and an empty description
        // leaves just the title and a newline.
        return GameApp.getInstance().getString("L_TAKE_APART_TITLE") + "\n" + describeTakeApartParts(description);
    }

    public static String describeRefundPenalty(Transaction transaction) {
        StringBuilder sb = new StringBuilder(GameApp.getInstance().getString("L_REFUND_PENALTY"));
        String description = transaction.getDescription();

        // The fragment from "GPA" up to the next ", " is appended. For "x GPA 12, y" this adds "
        // GPA 12".
        if (description != null && description.contains("GPA")) {
            try {
                // If no ", " follows "GPA", indexOf returns -1 and substring throws, which the
                // empty catch absorbs, so nothing is appended.
                String substring = description.substring(description.indexOf("GPA"), description.indexOf(", ", description.indexOf("GPA")));
                sb.append(" ").append(substring);
            } catch (Exception ignored) {}
        }

        if (transaction.getPremiumState() != null) {
            PremiumState premiumState = transaction.getPremiumState();
            // The "[#fd8f52]" and "[]" pieces are libGDX color markup that tint the premium line
            // in the same color as the item lines below.
            sb.append("\n").append("[#fd8f52]-").append(premiumState.describe(GameApp.getInstance())).append("[]");
        }

        // Both the item list and the car list are printed only when hasPurchasedThings reports
        // true; each list gets its own line.
        if (transaction.hasPurchasedThings()) {
            if (!transaction.getPurchasedThings().isEmpty()) {
                sb.append(System.lineSeparator());
                for (ContainerNode nodes : transaction.getPurchasedThings()) {
                    String description1 = nodes.getItem().describe(GameApp.getInstance());
                    sb.append("[#fd8f52]-").append(nodes.getCount()).append(" ").append(description1).append("[], ");
                }
                // Each entry ends in "[], ". Deleting the range from length-2 to length-1 removes
                // only the final comma, so "…[], " becomes "…[] ".
                sb.delete(sb.length() - 2, sb.length() - 1);
            }

            if (!transaction.getPurchasedItems().isEmpty()) {
                sb.append(System.lineSeparator());
                for (UserCar car : transaction.getPurchasedItems()) {
                    String carName = GameApp.getInstance().getCarName(car.getCarId());
                    sb.append("[#fd8f52]-").append(carName).append("[], ");
                }
                sb.delete(sb.length() - 2, sb.length() - 1);
            }
        }

        return sb.toString();
    }

    public static String describeRecallMarket(Transaction transaction) {
        String description = transaction.getDescription();
        // Recalled market entries use the same "<prefix>_<type>_<id>[_<quantity>]" parsing as
        // market purchases.
        return GameApp.getInstance().getString("L_RECALL_IN_MARKET_TRANSACTION_TYPE") + "\n" + describeItemEntry(description);
    }

    public static String describeSellInMarket(Transaction transaction) {
        String description = transaction.getDescription();
        return GameApp.getInstance().getString("L_SELL_IN_MARKET_TRANSACTION_TYPE") + "\n" + describeItemEntry(description);
    }

    // Expected format: <prefix>_<carId>[#D<item lines>]
    public static String describeTakeApartParts(String description) {
        if (StringUtils.isNullOrEmpty(description)) return "";

        String[] split = description.split("#D");

        // The car id is taken from the second underscore field of the part before "#D", so
        // "7_150#D…" looks up car 150.
        String[] splitC = split[0].split("_");
        int carId = Integer.parseInt(splitC[1]);
        String carName = GameApp.getInstance().getCarName(carId);
        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder.append(carName).append("\n");

        // Without "#D" only the car name line is returned.
        if (split.length < 2) return resultBuilder.toString();
        String d = split[1];
        String parts = describeItemLines(d);

        return resultBuilder.append(parts).toString();
    }

    public static String describeLootboxOpen(Transaction transaction) {
        // Unlike most describers, this one writes into TempBuffers.tmpBuilder, which it clears
        // both before use and after copying the result out.
        StringBuilder sb = TempBuffers.tmpBuilder;
        sb.clear();
        sb.append(GameApp.getInstance().getString("L_LOOTBOX_OPEN_TYPE"));

        // Description is either "<lootboxId>" or "<lootboxId> <quantity>"
        String description = transaction.getDescription();
        // The lootbox id is parsed before the permission check, so a non-numeric description
        // throws NumberFormatException for every user, not only privileged ones.
        int lootboxId;
        String[] split = description.split(" ");
        if (split.length > 1) {
            lootboxId = Integer.parseInt(split[0]);
            int boxQuantity = Integer.parseInt(split[1]);
            // A quantity of 1 adds no suffix. For "12 3" the title is followed by " x3".
            if (boxQuantity > 1) sb.append(" x").append(boxQuantity);
        } else {
            lootboxId = Integer.parseInt(description);
        }

        // Any rewards are listed on their own lines right after the title, before the optional
        // admin details.
        appendRewards(transaction.getPurchasedThingsData(), sb);

        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.TRANSACTIONS_SEE_ADDITION_INFO)) {
            sb.append("\n");
            try {
                String lootboxName = LootboxDatabase.getLootbox(lootboxId).describe(GameApp.getInstance());
                sb.append("id = ").append(lootboxId).append(" ").append(lootboxName);
            } catch (Exception e) {
                // A failed lootbox lookup is reported to analytics, and the raw description is
                // shown in place of the name.
                AnalyticsReporter.reportException(e);
                sb.append("can't parse:\n").append(transaction.getDescription());
            }
        }

        String string = sb.toString();
        sb.clear();
        return string;
    }

    public static String describeCarKeyOpen(Transaction transaction) {
        // The car lookup and any analytics report happen for every user, but the resulting detail
        // line is returned only to users with the extra-info permission.
        String result = GameApp.getInstance().getString("L_CAR_KEY_OPEN");

        String d = transaction.getDescription();
        try {
            int carId = Integer.parseInt(transaction.getDescription());
            // For description "42" the detail reads "id = 42 " followed by the description of the
            // TuningRegistry entry with that id.
            d = "id = " + carId + " " + TuningRegistry.findById(carId).describe(GameApp.getInstance());
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
            d = transaction.getDescription();
        }

        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.TRANSACTIONS_SEE_ADDITION_INFO)) {
            return result + "\n" + d;
        }
        return result;
    }

    /**
     * A premium state takes priority; otherwise the description is returned as is, with no
     * localization.
     */
    public static String describeBank(Transaction transaction) {
        if (transaction.getPremiumState() != null) {
            return transaction.getPremiumState().describe(GameApp.getInstance());
        }
        return transaction.getDescription();
    }

    public static String describeWinBet(Transaction transaction) {
        return GameApp.getInstance().getString("L_WIN_BET_TRANSACTION_TYPE");
    }

    public static String describeLostBet(Transaction transaction) {
        return GameApp.getInstance().getString("L_LOST_BET_TRANSACTION_TYPE");
    }

    /**
     * Method code 990036 marks a batch of mails, parsed with describeMails. Every other code
     * treats the description as a single mail. A null description leaves just the label, with no
     * colon.
     */
    public static String describeMailTransaction(Transaction transaction) {
        String result;
        switch (transaction.getMethod()) {
            case 990036:
                result = GameApp.getInstance().getString("L_MAILS_TRANSACTION_TYPE")
                        + (transaction.getDescription() != null  ? ":\n" + describeMails(transaction.getDescription()) : "");
                break;
            default:
                result = GameApp.getInstance().getString("L_MAIL_TRANSACTION_TYPE")
                        + (transaction.getDescription() != null  ? ":\n" + describeMail(transaction.getDescription()) : "");
                break;
        }
        return result;
    }

    /**
     * The method code picks the label. Codes without a case reach the generic sell label after the
     * switch.
     */
    public static String describeSell(Transaction transaction) {
        switch (transaction.getMethod()) {
            case 516:
                if (transaction.getDescription() == null) {
                    return GameApp.getInstance().getString("L_SELL_CAR_TRANSACTION_TYPE");
                } else {
                    // Car sales separate the car name with a space, whereas car purchases use a
                    // newline.
                    return GameApp.getInstance().getString("L_SELL_CAR_TRANSACTION_TYPE") + " " + GameApp.getInstance().getCarName(Integer.parseInt(transaction.getDescription()));
                }
            // Codes 502 and 1920 share the upgrade label, and 8003 and 990040 share the item
            // label; all of them format items through describeItemList.
            case 502:
            case 1920:
                if (transaction.getDescription() == null) {
                    return GameApp.getInstance().getString("L_SELL_UPGRADE_TRANSACTION_TYPE");
                }
                return GameApp.getInstance().getString("L_SELL_UPGRADE_TRANSACTION_TYPE") + "\n" + describeItemList(transaction.getDescription());
            case 8003:
            case 990040:
                if (transaction.getDescription() == null) {
                    return GameApp.getInstance().getString("L_SELL_ITEM_TRANSACTION_TYPE");
                } else {
                    return GameApp.getInstance().getString("L_SELL_ITEM_TRANSACTION_TYPE") + "\n" + describeItemList(transaction.getDescription());
                }
        }
        return GameApp.getInstance().getString("L_SELL_TRANSACTION_TYPE");
    }

    public static String describeBuyDashboard(Transaction transaction) {
        // Writes to the shared builder directly instead of through buildWithSharedBuilder, so the
        // builder is left holding this text after the call.
        sharedBuilder.setLength(0);

        GameApp application = GameApp.getInstance();
        sharedBuilder.append(application.getString(transaction.getType().messageKey)).append("\n");

        String description = transaction.getDescription();
        try {
            // The first comma-separated field of the description is itself used as a string key. A
            // null description throws here, and the catch appends "Error description: null".
            sharedBuilder.append(application.getString(description.split(",")[0]));
        } catch (Exception ignore) {
            sharedBuilder.append("Error description: ").append(description);
        }

        return sharedBuilder.toString();
    }

    /**
     * Creates the resolver on first use and reuses it afterwards.
     */
    public static TeamColorNameResolver getHelper() {
        if (helper == null) {
            helper = new TeamColorNameResolver();
        }
        return helper;
    }

    public static String describeNewsReward(Transaction transaction) {
        // The rewards are rendered first and copied out, then the builder is reused for the title.
        // Each reward line begins with "\n", so appending them after the title puts every reward
        // on its own line.
        sharedBuilder.clear();
        appendRewards(transaction.getPurchasedThingsData(), sharedBuilder);
        String rewards = sharedBuilder.toString();

        GameApp application = GameApp.getInstance();
        sharedBuilder.clear();
        sharedBuilder.append(application.getString(transaction.getType().messageKey)).append(rewards);
        return sharedBuilder.toString();
    }

    public static String describeBuyAvatarFeature(Transaction transaction) {
        // The description holds comma-separated "<code>:<value>" entries; only the code is read.
        // For "f:12,a:4" the output is the title, "\n", the frame label, "\n+\n", then the avatar
        // label.
        return buildWithBuilder(transaction, (t, sb, localizer) -> {
            String description = t.getDescription();
            String[] split = description.split(",");
            sb.append(localizer.getString("L_SHOP_STAGE_CONFIRM_TITLE"));
            for (int i = 0; i < split.length; i++) {
                String[] data = split[i].split(":");
                if (i > 0) sb.append("\n+");
                sb.append("\n");
                // An unknown code appends only the line breaks. A null description throws at
                // split, and buildWithBuilder turns that into "\nerror!".
                switch (data[0]) {
                    case "f": sb.append(localizer.getString("L_FRAME")); break;
                    case "a": sb.append(localizer.getString("L_AVATAR")); break;
                }
            }
        });
    }

    public static String describePremiumConversion(Transaction transaction) {
        return buildWithSharedBuilder(sb -> {
            GameApp application = GameApp.getInstance();
            sb.append(application.getString(TransactionType.PREMIUM_CONVERSION.messageKey)).append(":");

            Transaction.PremiumConversion premiumConversion = transaction.getPremiumConversion();
            // Without conversion data the text is just the title followed by ":".
            if (premiumConversion != null) {
                int fromLevel = premiumConversion.getSourcePremiumLvl();
                int toLevel = premiumConversion.getTargetPremiumLvl();

                sb.append("\n");
                // Each side is wrapped in color markup chosen by its premium level, and the
                // duration text comes before the localized level label.
                sb.append("[#").append(PremiumIcons.getPremiumColor(fromLevel).toString()).append("]")
                        .append(BonusFormatter.formatDurationText(application, premiumConversion.getSourceTime(), 1))
                        .append(" ").append(application.formatString("L_PREMIUM_CONVERT_ITEM_LEVEL", Integer.valueOf(fromLevel))).append("[]");

                // The "->" line separates the source premium from the target premium.
                sb.append("\n").append("->").append("\n");

                sb.append("[#").append(PremiumIcons.getPremiumColor(toLevel).toString()).append("]")
                        .append(BonusFormatter.formatDurationText(application, premiumConversion.getTargetTime(), 1))
                        .append(" ").append(application.formatString("L_PREMIUM_CONVERT_ITEM_LEVEL", Integer.valueOf(toLevel))).append("[]");
            }
        });
    }

    /**
     * Clears the shared builder, lets the callback fill it, then clears it again after copying the
     * text out. An exception from the callback propagates and skips the second clear.
     */
    public static String buildWithSharedBuilder(Callbacks.ValueCallback<StringBuilder> callback) {
        sharedBuilder.setLength(0);
        callback.invoke(sharedBuilder);
        String result = sharedBuilder.toString();
        sharedBuilder.setLength(0);
        return result;
    }

    /**
     * Like buildWithSharedBuilder, but any Exception thrown by the callback is caught, and
     * "\nerror!" is appended after whatever the callback had already written.
     */
    public static String buildWithBuilder(Transaction transaction, Callbacks.TripleCallback<Transaction, StringBuilder, Localizer> callback) {
        sharedBuilder.setLength(0);
        try {
            callback.accept(transaction, sharedBuilder, GameApp.getInstance());
        } catch (Exception e) {
            sharedBuilder.append("\nerror!");
        }
        String result = sharedBuilder.toString();
        sharedBuilder.setLength(0);
        return result;
    }

    /**
     * Appends inventory items, then cars, then money, each on a new line that begins with "\n". A
     * null rewards object appends nothing.
     */
    public static void appendRewards(DropboxData rewards, StringBuilder target) {
        if (rewards == null) return;

        GameApp application = GameApp.getInstance();

        for (ContainerNode item : rewards.getInventory().getAllItems()) {
            target.append("\n").append(item.getItem().describe(application));
            // Counts of 1 add no suffix, while a count of 4 adds " x4".
            if (item.getCount() > 1) {
                target.append(" x").append(item.getCount());
            }
        }

        for (UserCar car : rewards.getGarage().getCarList()) {
            target.append("\n").append(application.getCarName(car.getCarId()));
        }

        Money money = rewards.getMoney();
        // Money is listed only when it is not empty, formatted for the current locale.
        if (!money.isEmpty()) {
            target.append("\n").append(money.toLocalizedString(GameApp.getInstance().getLocale()));
        }
    }
}
