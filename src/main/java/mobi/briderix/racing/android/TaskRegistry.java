/*
 * Maps each activity type to a callback that fills a given array with achievement handlers, and
 * builds a fresh array for a requested type. The constructor registers every callback; each one
 * calls addIfPresent with an achievement id and a factory, and the factory runs only when the
 * lookup holds an item for that id, so absent achievements add nothing. Factories read the user's
 * garage when the callback runs, not at registration. Some ids are registered under more than one
 * type, and the user-context callback also runs the new-car callback.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Collection;
import mobi.briderix.racing.android.Callbacks.ValueCallback;

/**
 * Provides factories for various event-driven achievement tasks.
 * <p>
 * Each {@link GameEventType} is mapped to a callback that accepts a mutable list of
 * {@link ActionHandler} instances. A registered callback inspects the
 * {@link ItemCollection} and registers concrete tasks corresponding to
 * known achievement identifiers. Callers can invoke {@link #buildTasksFor(GameEventType)}
 * to obtain the ordered list of actions associated with a specific event.
 */
public class TaskRegistry {

    /**
     * One callback per activity type; ObjectMap.put replaces an earlier entry for the same type,
     * so each type keeps only its last registration.
     */
    public final ObjectMap<ActivityType2, ValueCallback<Array<ActionHandler>>> handlers = new ObjectMap<>();
    public final Array<ActionHandler> tasks = new Array<>();
    /**
     * Source of achievements by id; a null result for an id means that id is skipped.
     */
    public final ItemCollection lookup;

    public TaskRegistry(final User user, ItemCollection items) {
        this.lookup = items;
        //APPLY_CRUTCH_CAR_CONTEXT, APPLY_CRUTCH_USER_CONTEXT
        handlers.put(ActivityType2.APPLY_CRUTCH_CAR_CONTEXT, tasks -> {
            // Ids 79 and 82 are also registered under ENGINE_UPGRADE, 82 under UPGRADE and 88
            // under SLOT_UPGRADE; each registration builds its own handler instance.
            addIfPresent(79, tasks,  x -> new CardTypeFilter(x, user.getGarage()));
            addIfPresent(82, tasks, x -> new MaxValueLayoutRule(x, user.getGarage()));
            addIfPresent(88, tasks, x -> new EngineUpgradeCondition(x, user.getGarage()));
        });
        handlers.put(ActivityType2.APPLY_CRUTCH_USER_CONTEXT, tasks -> {
            // Ids 9, 34, 35 and 59 are also registered under USER_LEVEL_CHANGE, UPGRADE, END_RACE
            // and CLAN.
            addIfPresent(9, tasks, x -> new LevelUpReward(x));
            addIfPresent(34, tasks, x -> new MaxSourceAction(x, user.getGarage()));
            addIfPresent(35, tasks, x -> new ScaledRule(x, user.getGarage()));
            addIfPresent(59, tasks, x -> new ClanAchievementCondition(x));
            // The new-car callback is looked up when this callback runs, by which time the
            // constructor has registered it below, and it appends its handlers to the same array
            // after 9, 34, 35 and 59.
            handlers.get(ActivityType2.ADD_NEW_CAR_IN_GARAGE).invoke(tasks);
        });

        handlers.put(ActivityType2.TOP, tasks -> {
            // Ids 22 to 24 differ only in the tag set given: "top_class", none, and "top_stage".
            addIfPresent(22, tasks, a -> new TopPlaceCondition(a, ObjectSet.<String>with("top_class")));
            addIfPresent(23, tasks, a -> new TopPlaceCondition(a, ObjectSet.<String>with()));
            addIfPresent(24, tasks, a -> new TopPlaceCondition(a, ObjectSet.<String>with("top_stage")));
        });
        handlers.put(ActivityType2.BOSS, tasks -> {
            // The clock is passed as a method reference, so the handler reads Joda's current time
            // whenever it asks, which tests can fix through DateTimeUtils.
            addIfPresent(10, tasks, a -> new BossRaceHistory(a, DateTimeUtils::currentTimeMillis));
        });
        handlers.put(ActivityType2.END_RACE, tasks -> {
            // Handlers land in the array in the order written here, e.g. 2, 3, 4, 33, 37, 35, 36,
            // 12 and so on, with absent ids left out; ids 2 and 3 both cover plain RACE, for LOST
            // and WIN.
            addIfPresent(2, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.RACE),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.LOST)));

            addIfPresent(3, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.RACE),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN)));

            // Ids 4 and 33 share the same seven race types and differ only in outcome, WIN for 4
            // and LOST for 33.
            addIfPresent(4, tasks, a -> new SetFilterCondition(a,
                    ObjectSet.<RaceType2>with(
                            RaceType2.AUTORACE,
                            RaceType2.RACE,
                            RaceType2.TOURNAMENT,
                            RaceType2.CLAN_TOURNAMENT,
                            RaceType2.BOSS,
                            RaceType2.CHAMPIONSHIP,
                            RaceType2.TEAM_COMPETITION),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN)));

            addIfPresent(33, tasks, a -> new SetFilterCondition(a,
                    ObjectSet.<RaceType2>with(
                            RaceType2.AUTORACE,
                            RaceType2.RACE,
                            RaceType2.TOURNAMENT,
                            RaceType2.CLAN_TOURNAMENT,
                            RaceType2.BOSS,
                            RaceType2.CHAMPIONSHIP,
                            RaceType2.TEAM_COMPETITION),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.LOST)));

            addIfPresent(37, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(
                            RaceType2.RACE, RaceType2.AUTORACE),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            // Id 35 uses the same ScaledRule factory as in the user-context callback.
            addIfPresent(35, tasks, x -> new ScaledRule(x, user.getGarage()));
            // Id 36 is given an empty race-type set and an empty outcome set, unlike the other
            // gates here.
            addIfPresent(36, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(),
                    ObjectSet.<RaceOutcome>with()));


            // Ids 12 and 41 both cover TOURNAMENT; 12 accepts only WIN, 41 all three outcomes.
            addIfPresent(12, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.TOURNAMENT),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN)));
            addIfPresent(28, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.CHAT),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            addIfPresent(38, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.LONG_RACE),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            addIfPresent(39, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.TIME),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            addIfPresent(40, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.CHAMPIONSHIP, RaceType2.CHAMPIONSHIP_REGISTER),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            addIfPresent(41, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.TOURNAMENT),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            addIfPresent(42, tasks, a -> new ConditionGate(a,
                    ObjectSet.<RaceType2>with(RaceType2.TEAM_COMPETITION),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));

            // Ids 31 and 78 each take an empty race-type set with all three outcomes.
            addIfPresent(31, tasks, a -> new SetFilteredCounterRule(a, ObjectSet.<RaceType2>with(),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));


            addIfPresent(78, tasks, a -> new SpeedLimitFilter(a, ObjectSet.<RaceType2>with(),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));

            // Id 80 receives the user itself rather than its garage, plus an empty race-type set.
            addIfPresent(80, tasks, a -> new FinishTimeModifier(a, user, ObjectSet.<RaceType2>with()));

            // Ids 81 and 83 to 87 each pair the garage with one race-type set; 84 and 85 accept
            // all three outcomes while the others accept only WIN.
            addIfPresent(81, tasks, a -> new ConditionalEffect(a, user.getGarage(),
                    ObjectSet.<RaceType2>with(RaceType2.RACE, RaceType2.AUTORACE),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN)));
            addIfPresent(83, tasks, a -> new ConditionalEffect(a, user.getGarage(),
                    ObjectSet.<RaceType2>with(RaceType2.TOURNAMENT),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN)));
            addIfPresent(84, tasks, a -> new ConditionalEffect(a, user.getGarage(),
                    ObjectSet.<RaceType2>with(RaceType2.LONG_RACE),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            addIfPresent(85, tasks, a -> new ConditionalEffect(a, user.getGarage(),
                    ObjectSet.<RaceType2>with(RaceType2.TIME),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN, RaceOutcome.LOST, RaceOutcome.DRAW)));
            addIfPresent(86, tasks, a -> new ConditionalEffect(a, user.getGarage(),
                    ObjectSet.<RaceType2>with(RaceType2.TEAM_COMPETITION),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN)));
            addIfPresent(87, tasks, a -> new ConditionalEffect(a, user.getGarage(),
                    ObjectSet.<RaceType2>with(RaceType2.CHAMPIONSHIP),
                    ObjectSet.<RaceOutcome>with(RaceOutcome.WIN)));
        });
        handlers.put(ActivityType2.USER_LOGON, tasks -> {
            // Same clock reference as for id 10, so logon checks use the time when the handler
            // asks.
            addIfPresent(18, tasks, a -> new UserLogonCondition(a, DateTimeUtils::currentTimeMillis));
        });
        handlers.put(ActivityType2.CAR_PAINT, tasks -> {
            // Constructor references are used where the handler needs only the achievement.
            addIfPresent(5, tasks, DecalCounterUpdater::new);
            addIfPresent(6, tasks, SavedPaintRule::new);
            addIfPresent(7, tasks, VinylMarkerOperation::new);
        });
        handlers.put(ActivityType2.SLOT_UPGRADE, tasks -> {
            // BooleanPropertyRule takes a property key and true; the same rule type serves ids 30,
            // 32, 47, 52 to 54, 57 and 58 with other keys.
            addIfPresent(25, tasks, t -> new BooleanPropertyRule(t, "craft_blueprint_upgrade", true));
            addIfPresent(88, tasks, x -> new EngineUpgradeCondition(x, user.getGarage()));
        });
        handlers.put(ActivityType2.USER_LEVEL_CHANGE, tasks -> {
            addIfPresent(9, tasks, x -> new LevelUpReward(x));
        });
        handlers.put(ActivityType2.USER_ACTIVE, tasks -> {
            addIfPresent(11, tasks, ctx -> new BuyFuelRule(ctx));
            addIfPresent(30, tasks, ctx -> new BooleanPropertyRule(ctx, "invite_to_clan", true));
            addIfPresent(32, tasks, ctx -> new BooleanPropertyRule(ctx, "user_update_name", true));
        });

        handlers.put(ActivityType2.COMPLETE_ANY_CONTRACT_TASK, tasks -> {
            addIfPresent(8, tasks, ctx -> new CounterStatProvider(ctx));
        });

        handlers.put(ActivityType2.DEPOSIT_MONEY, tasks -> {
            // Ids 13 and 15 share one action type and differ only in the Money getter passed in,
            // getMoney or getGold.
            addIfPresent(13, tasks, a -> new MoneyValueAction(a, Money::getMoney));
            addIfPresent(15, tasks, a -> new MoneyValueAction(a, Money::getGold));
        });

        handlers.put(ActivityType2.EXCHANGE, tasks -> {
            addIfPresent(16, tasks, a -> new ExchangeItemCondition(a));
        });

        handlers.put(ActivityType2.ENGINE_UPGRADE, tasks -> {
            addIfPresent(19, tasks, a -> new EngineTypeUpgradeRule(a));
            addIfPresent(79, tasks,  x -> new CardTypeFilter(x, user.getGarage()));
            addIfPresent(82, tasks, x -> new MaxValueLayoutRule(x, user.getGarage()));
        });

        handlers.put(ActivityType2.CHAT, tasks -> {
            addIfPresent(26, tasks, a -> new RaceResultCondition(a, ObjectSet.<RaceOutcome>with(RaceOutcome.LOST)));
            addIfPresent(27, tasks, a -> new ChatMessageTask(a));
        });

        handlers.put(ActivityType2.MARKET_BUY, tasks -> {
            // Buying and selling are separate activity types; ids 50 and 49 share one attribute
            // class, both on getMoney.
            addIfPresent(50, tasks, a -> new MarketMovementAttribute(a, Money::getMoney));
        });
        handlers.put(ActivityType2.MARKET_SELL_SUCCESS, tasks -> {
            addIfPresent(49, tasks, a -> new MarketMovementAttribute(a, Money::getMoney));
        });

        handlers.put(ActivityType2.MAIL, tasks -> {
            addIfPresent(29, tasks, a -> new ReadCountMessageHandler(a));
        });

        handlers.put(ActivityType2.CLAN, tasks -> {
            addIfPresent(59, tasks, a -> new ClanAchievementCondition(a));
        });
        handlers.put(ActivityType2.CAR_WASH, tasks -> {
            addIfPresent(51, tasks, a -> new CarWashTask(a));
        });
        handlers.put(ActivityType2.BRAKE_RACE, tasks -> {
            // Ids 43 to 46 map one to one onto four DamageState values.
            addIfPresent(43, tasks, a -> new DamageStatusModifier(a, MarketEngine.DamageState.TIRES_DAMAGE));
            addIfPresent(44, tasks, a -> new DamageStatusModifier(a, MarketEngine.DamageState.DAMAGE_BY_DETONATION));
            addIfPresent(45, tasks, a -> new DamageStatusModifier(a, MarketEngine.DamageState.OVERHEAT));
            addIfPresent(46, tasks, a -> new DamageStatusModifier(a, MarketEngine.DamageState.OVERPRESSURE));
        });
        handlers.put(ActivityType2.UPGRADE, tasks -> {
            addIfPresent(20, tasks, a -> new UpgradeInstallCondition(a, "install_upgrade_in_slot",
                    ObjectSet.<CarSlot>with(CarSlot.STROBOSCOPE_SLOT, CarSlot.FLASHERS_SLOT)));
            // The garage receiver of getCarById is bound when the factory runs, so a null garage
            // at that moment throws NullPointerException there.
            addIfPresent(21, tasks, a -> new CarPartsCheck(a, user.getGarage()::getCarById));
            addIfPresent(34, tasks, x -> new MaxSourceAction(x, user.getGarage()));
            addIfPresent(82, tasks, x -> new MaxValueLayoutRule(x, user.getGarage()));
        });
        handlers.put(ActivityType2.OTHER_ACTIVITY, tasks -> {
            addIfPresent(47, tasks, a -> new BooleanPropertyRule(a, "damage_manometr", true));
            addIfPresent(52, tasks, a -> new BooleanPropertyRule(a, "registred_car", true));
            addIfPresent(53, tasks, a -> new BooleanPropertyRule(a, "create_swap", true));
            addIfPresent(54, tasks, a -> new BooleanPropertyRule(a, "extract_engine", true));
            addIfPresent(56, tasks, a -> new SellCarMoneyRequirement(a));
            addIfPresent(57, tasks, a -> new BooleanPropertyRule(a, "consume_contract_reward", true));
            addIfPresent(58, tasks, a -> new BooleanPropertyRule(a, "apply_clan_bonuses", true));
        });
        handlers.put(ActivityType2.VENDOR, tasks -> {
            addIfPresent(14, tasks, a -> new MoneyCostReward(a, Money::getMoney));
            addIfPresent(17, tasks, a -> new InventorySellReward(a, Money::getMoney));
        });
        handlers.put(ActivityType2.BUY_CAR, tasks -> {
            addIfPresent(1, tasks, a -> {
                // The stat "user_car_id" is read as a Long and the predicate accepts values above
                // zero, e.g. 17 but not 0.
                return new StatCondition<>(a, "user_car_id", Long.class, value -> value > 0);
            });
        });
        handlers.put(ActivityType2.ADD_NEW_CAR_IN_GARAGE, tasks -> {
            // Garage and car list are fetched once per invocation and shared by every handler
            // created in that call.
            final CarGarage garage = user.getGarage();
            final Collection allCars = CarDatabase.getAllCars();
            // Id 60 checks the garage itself. Ids 61 to 77 check the car classes in ActorTags order
            // (A to R), and 89 and 90 the two classes listed after them there (O and S).
            addIfPresent(60, tasks, a -> new SizedItemRow(a, garage));
            addIfPresent(61, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.A, allCars));
            addIfPresent(62, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.B, allCars));
            addIfPresent(63, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.C, allCars));
            addIfPresent(64, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.D, allCars));
            addIfPresent(65, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.E, allCars));
            addIfPresent(66, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.F, allCars));
            addIfPresent(67, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.G, allCars));
            addIfPresent(68, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.H, allCars));
            addIfPresent(69, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.I, allCars));
            addIfPresent(70, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.J, allCars));
            addIfPresent(71, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.K, allCars));
            addIfPresent(72, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.L, allCars));
            addIfPresent(73, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.M, allCars));
            addIfPresent(74, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.N, allCars));
            addIfPresent(75, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.P, allCars));
            addIfPresent(76, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.Q, allCars));
            addIfPresent(77, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.R, allCars));
            addIfPresent(89, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.O, allCars));
            addIfPresent(90, tasks, a -> new ItemRequirementCheck(a, garage, ActorTags.S, allCars));
        });

    }

    /**
     * Builds the list of tasks associated with a specific {@link GameEventType}.
     *
     * @param type event type used to select the registered callback
     * @return ordered sequence of actions linked to the given event
     */
    public Array<ActionHandler> buildTasksFor(ActivityType2 type) {
        // A new array per call means the caller owns the result and repeated builds never pile up;
        // an unregistered type falls back to SentinelHolder.getEmpty() instead of a null callback.
        final Array<ActionHandler> prepared = new Array<>();
        handlers.get(type, SentinelHolder.getEmpty()).invoke(prepared);
        return prepared;
    }

    /**
     * Looks up an achievement and, if present, forwards it to the provided factory
     * to create a concrete task instance.
     */
    public final void addIfPresent(int actionId, Array<ActionHandler> tasks,
                                   FunctionHolder.UnaryInvoker<BaseAchievement, ActionHandler> factory) {
        // For a null lookup result the factory is never called, so no handler object is built for
        // that id.
        final BaseAchievement achievement = lookup.getItem(actionId);
        if (achievement != null) {
            tasks.add(factory.invoke(achievement));
        }
    }
}
