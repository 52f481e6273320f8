// Stand-in for the game server's content database (cars, parts, tracks, settings, blueprints, shop
// lists, the clan boss), which is not in this tree: database.json beside this file, read into the
// project's own Database$DatabaseProto message.
package gameserver;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.lang.reflect.Method;

import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.sr.common.proto.compiled.SwapShop$SwapShopItemListProto;
import mobi.sr.common.proto.compiled.Tournament$ClanBossRaidInstanceProto;
import mobi.sr.game.stages.LoginStage;
import mobi.sr.logic.swapshop.SwapShopItemList;

/**
 * database.json holds one JSON object per message: each key is a field's name as its builder's
 * setter spells it (setBaseId: "baseId"), an array fills a repeated field (addItems: "items"), an
 * object a message field, a string an enum field by its constant's name.
 */
final class GameDatabase {

    static final String FILE = "/gameserver/database.json";

    private static Database$DatabaseProto database;

    /** The swap-parts trade's stock, database.json's "swapShop", which the database message does not carry. */
    private static SwapShopItemList swapShop;

    /**
     * The clan boss, database.json's "clanBoss" (the server's own data too): the raid that starts
     * on it, and the hit points a finished race takes off.
     */
    private static Tournament$ClanBossRaidInstanceProto clanBoss;
    private static int clanBossDamage;

    private GameDatabase() {
    }

    /** The database, read once; the rules' tables are then loaded from it as the client loads them. */
    static synchronized Database$DatabaseProto get() {
        if (database == null) {
            try (InputStream in = GameDatabase.class.getResourceAsStream(FILE)) {
                JsonValue json = new JsonReader().parse(in);
                swapShop = new SwapShopItemList();
                swapShop.fromProto(read(SwapShop$SwapShopItemListProto.class, json.remove("swapShop")));
                JsonValue boss = json.remove("clanBoss");
                clanBoss = (Tournament$ClanBossRaidInstanceProto) read(Tournament$ClanBossRaidInstanceProto.class, boss.get("raid"));
                clanBossDamage = boss.getInt("damage");
                database = (Database$DatabaseProto) read(Database$DatabaseProto.class, json);
            } catch (Exception e) {
                throw new IllegalStateException("Unable to read " + FILE, e);
            }
            LoginStage.initDatabases(database);
        }
        return database;
    }

    static SwapShopItemList swapShop() {
        get();
        return swapShop;
    }

    static Tournament$ClanBossRaidInstanceProto clanBoss() {
        get();
        return clanBoss;
    }

    static int clanBossDamage() {
        get();
        return clanBossDamage;
    }

    static MessageLite read(Class<?> type, JsonValue json) throws Exception {
        Object builder = type.getMethod("newBuilder").invoke(null);
        for (JsonValue field = json.child; field != null; field = field.next) {
            String name = Character.toUpperCase(field.name.charAt(0)) + field.name.substring(1);
            if (field.isArray()) {
                for (JsonValue item = field.child; item != null; item = item.next) {
                    set(builder, "add" + name, item);
                }
            } else {
                set(builder, "set" + name, field);
            }
        }
        return (MessageLite) builder.getClass().getMethod("build").invoke(builder);
    }

    private static void set(Object builder, String setter, JsonValue value) throws Exception {
        for (Method method : builder.getClass().getMethods()) {
            if (!method.getName().equals(setter) || method.getParameterCount() != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            Object arg;
            if (MessageLite.class.isAssignableFrom(type)) {
                arg = read(type, value);
            } else if (type.isEnum()) {
                arg = type.getMethod("valueOf", String.class).invoke(null, value.asString());
            } else if (type == int.class) {
                arg = value.asInt();
            } else if (type == long.class) {
                arg = value.asLong();
            } else if (type == float.class) {
                arg = value.asFloat();
            } else if (type == double.class) {
                arg = value.asDouble();
            } else if (type == boolean.class) {
                arg = value.asBoolean();
            } else if (type == String.class) {
                arg = value.asString();
            } else {
                continue; // the overload that takes a builder or bytes
            }
            method.invoke(builder, arg);
            return;
        }
        throw new IllegalArgumentException(builder.getClass().getName() + " has no " + setter);
    }
}
