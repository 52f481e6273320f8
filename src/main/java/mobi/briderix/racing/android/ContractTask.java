/*
 * Keeps one contract task definition and converts it to and from Base$BaseContractTaskProto.
 * loadProto clears the object with reset, then copies every proto field across. toProto builds the
 * message back from the fields, with getIcon supplying the icon name. parseBytes and applyProto
 * hand the byte and message handling to ProtoCodec2, with parseProto as the raw decoder. Reusing
 * one instance is fine, because each load begins by clearing the collections.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobi.sr.common.proto.compiled.Base$BaseContractTaskProto;

public class ContractTask implements ProtoParam {

    // -----------------------------
    // Поля данных
    // -----------------------------
    public int taskId;
    public String period;
    public String taskType;

    public int minUserLevel;

    /**
     * A HashSet, so a pool id that appears twice in the proto is kept once, and the original order
     * is lost.
     */
    public Set<Integer> taskPool = new HashSet<>();
    public List<ContractTaskParam> params = new ArrayList<>();
    public int stageCount;
    public boolean mandatory;
    public int levelPromotion;
    public int expPromotion;
    public boolean changeable;
    public String iconName;

    // -----------------------------
    // Конструктор
    // -----------------------------
    public ContractTask() {
        // Starts at 1, and reset leaves it alone, so it stays at 1 until a proto is loaded.
        stageCount = 1;
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        // Casts to the concrete message type, so any other object throws ClassCastException.
        loadProto((Base$BaseContractTaskProto) proto);
    }

    // -----------------------------
    // Работа с Proto
    // -----------------------------
    public void loadProto(Base$BaseContractTaskProto proto) {
        // Clears taskPool and params first, so loading twice into one instance does not add
        // entries to the earlier ones.
        reset();

        taskId = proto.getId();
        period = proto.getPeriod();
        taskType = proto.getType();

        for (int i = 0; i < proto.getTaskPoolCount(); i++) {
            taskPool.add(proto.getTaskPool(i));
        }

        for (int i = 0; i < proto.getParamsCount(); i++) {
            params.add(new ContractTaskParam(proto.getParams(i)));
        }

        stageCount = proto.getStageCount();
        // Integer flags are read as true only for exactly 1, so 2 or -1 give false.
        mandatory = proto.getMandatory() == 1;
        levelPromotion = proto.getLevelPromotion();
        expPromotion = proto.getExpPromotion();
        changeable = proto.getChangeable() == 1;

        // Protobuf string getters return "" rather than null, so an empty name is stored as null
        // to let getIcon fall back to the type-based icon.
        iconName = proto.getIconName().isEmpty() ? null : proto.getIconName();
        minUserLevel = proto.getMinUserLvl();
    }


    public int getExpPromotion() {
        return expPromotion;
    }

    /**
     * taskType must not be null, because a switch on a null String throws NullPointerException.
     * reset and loadProto both set it to a non-null value, but the constructor does not.
     */
    public String getIcon() {
        if (iconName != null) return iconName;
        switch (taskType) {
            case "OPEN_LOOTBOX": return "open_n_crates_icon";
            case "DEPOSIT_MONEY": return "earn_n_coins_icon";
            case "DEPOSIT_BUCKS": return "earn_n_bucks_icon";
            case "DONATE": return "purchase_n_times_icon";
            case "COMPLETE_DAY_TASK":
            case "COMPLETE_ALL_WEEK_TASKS":
            case "COMPLETE_ALL_DAY_TASKS":
            case "COMPLETE_WEEK_TASK": return "complete_n_tasks_icon";

            case "END_TC_RACE":
            case "WIN_TC_RACE":
            case "GET_TC_POINTS": return "task_team_competition_icon";
            case "RATE_VINYL": return "rate_vinyl_at_market_icon";
            case "MARKET_SELL":
            case "MARKET_SELL_SUCCESS":
            case "MARKET_BUY": return "buy_n_times_at_market_icon";

            case "END_SIMPLE_RACE":
            case "WIN_SIMPLE_RACE": return "complete_n_races_icon";
            case "LOOT": return "get_n_items_icon";
            case "END_LONG_RACE_100":
            case "END_LONG_RACE": return "complete_n_road_rules_icon";
            case "EXCHANGE": return "make_n_exchanges_icon";
            case "END_CHALLENGE_RACE_100":
            case "END_CHALLENGE_RACE": return "complete_n_challenges_icon";
            case "CAR_PAINT": return "paint_car_n_times_icon";
            case "DRIVE_LENGTH_BY_TYPE":
            case "DRIVE_LENGTH":
            case "DRIVE_LENGTH_BY_CLASS": return "drive_n_km_icon";

            case "ENGINE_UPGRADE": return "upgrade_engine_n_times_icon";
            case "SLOT_UPGRADE": return "upgrade_with_blueprints_n_times_icon";
            case "CLAN_RACE": return "complete_n_territory_or_boss_races_icon";
            case "END_CHAMPIONSHIP_RACE": return "championship_task_icon";

            case "CAR_WASH": return "wash_car_n_times_icon";

            case "WIN_CHAT_RACE":
            case "END_CHAT_RACE": return "complete_n_races_in_chat_icon";
            // An unknown type with no icon name gives "", which loadProto turns back into null on
            // a round trip.
            default: return "";
        }
    }

    public int getTaskId() {
        return taskId;
    }

    public int getLevelPromotion() {
        return levelPromotion;
    }

    public List<ContractTaskParam> getParams() {
        return params;
    }

    public String getPeriod() {
        return period;
    }

    public int getStageCount() {
        return stageCount;
    }

    public String getType() {
        return taskType;
    }

    public boolean isChangeable() {
        return changeable;
    }

    @Override
    public Base$BaseContractTaskProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes.
        return Base$BaseContractTaskProto.parseFrom(data);
    }


    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Whatever the codec throws, checked exceptions included, is rethrown unchanged
            // through sneakyThrow instead of being wrapped.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Base$BaseContractTaskProto toProto() {
        Base$BaseContractTaskProto.Builder builder = Base$BaseContractTaskProto.newBuilder();
        builder.setId(taskId);
        // Protobuf builder setters reject null, so period and taskType must be non-null here.
        // reset and loadProto guarantee this.
        builder.setPeriod(period);
        builder.setType(taskType);
        // HashSet iteration order is unspecified, so the pool order written out may not match the
        // order that was loaded.
        for (Integer task : taskPool) {
            builder.addTaskPool(task);
        }
        for (ContractTaskParam param : params) {
            builder.addParams(param.toProto());
        }
        builder.setStageCount(stageCount);
        builder.setMandatory(mandatory ? 1 : 0);
        builder.setLevelPromotion(levelPromotion);
        builder.setExpPromotion(expPromotion);
        builder.setChangeable(changeable ? 1 : 0);
        // Writes the resolved icon, not the raw field. A task of type LOOT with no icon name is
        // therefore written with get_n_items_icon as an explicit name.
        builder.setIconName(getIcon());
        builder.setMinUserLvl(minUserLevel);
        return builder.build();
    }

    @Override
    public void reset() {
        // Strings are reset to "" and not to null, so getIcon and toProto can still run after a
        // reset.
        period = "";
        taskType = "";
        mandatory = false;
        minUserLevel = 0;
        taskPool.clear();
        params.clear();
        changeable = false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable disappears at runtime, so the original throwable
        // is thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
