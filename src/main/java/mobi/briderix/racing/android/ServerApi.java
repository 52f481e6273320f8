package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntArray;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.Contract$ContractProto;
import mobi.sr.common.proto.compiled.Contract$ContractTaskProto;
import mobi.sr.common.proto.compiled.Market$MarketHistorySliceProto;
import mobi.sr.common.proto.compiled.NgWalletSnippet$NgWalletSnippetProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.sr.common.proto.compiled.User$LevelUpAwardProto;
import mobi.sr.common.proto.compiled.User$UserProto;
import mobi.sr.common.proto.compiled.UserCar$CarNumberProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;


/**
 * The signed-in player's session with the game server: GameApp creates it on login with the user,
 * the transport and the packet factory, and every screen sends its requests and hands the
 * server's replies through it. Most requests check and apply the change locally through the
 * user's own state first and then send a packet; the handle and parse members read the server's
 * replies and apply them locally.
 */
public class ServerApi {
    private final User user;
    private final Transport transport;
    private final PacketPipeline packetFactory;

    // The rule holders built around the same user, so all of them change one shared state (as
    // the client's GameController builds its controllers).
    private final BlueprintUpgradeHandler blueprints;
    private final CarActionValidator cars;
    private final CarSellAction garage;
    private final ContractRewardChecker contracts;
    private final EngineExtractor engines;
    private final ExchangeProcessor exchange;
    private final ItemTransactionService items;
    private final MailboxService mail;
    private final PaintManager paints;
    private final PlayerActions player;
    private final PurchaseHandler shop;
    private final QuestLoader quests;
    private final RaceFinisher raceFinisher;
    private final RaceManager races;
    private final RoomService rooms;

    /**
     * The user and the transport are required.
     */
    public ServerApi(User user, Transport transport, PacketPipeline packetFactory) {
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }
        if (transport == null) {
            throw new IllegalArgumentException("transport cannot be null");
        }
        this.user = user;
        this.transport = transport;
        this.packetFactory = packetFactory;
        this.blueprints = new BlueprintUpgradeHandler(user);
        this.cars = new CarActionValidator(user);
        this.garage = new CarSellAction(user);
        this.contracts = new ContractRewardChecker(user);
        this.engines = new EngineExtractor(user);
        this.exchange = new ExchangeProcessor(user);
        this.items = new ItemTransactionService(user);
        this.mail = new MailboxService(user);
        this.paints = new PaintManager(user);
        this.player = new PlayerActions(user);
        this.shop = new PurchaseHandler(user);
        this.quests = new QuestLoader(user);
        this.raceFinisher = new RaceFinisher(user);
        this.races = new RaceManager(user);
        this.rooms = new RoomService(user);
    }

    public User getUser() {
        return user;
    }

    /**
     * A new outgoing packet for the given protocol method.
     */
    private Packet newPacket(Methods method) {
        return PacketFactory.newOutgoingPacket(packetFactory, method.getId());
    }

    /**
     * A new outgoing packet for a method id of the game's later protocol that the Methods enum
     * does not name.
     */
    private Packet newPacket(int methodId) {
        return PacketFactory.newOutgoingPacket(packetFactory, methodId);
    }

    /**
     * Sends a packet without waiting for an answer.
     */
    private int send(Packet packet) {
        return transport.send(packet);
    }

    /**
     * Sends a packet; the answer goes to the listener (none: sent without waiting).
     */
    private int send(Packet packet, AbstractEnemyState listener) {
        return transport.sendWithCallback(packet, listener);
    }

    /**
     * Sends a packet; the answer goes to the request's onResponse on the render thread, as the
     * client's GdxPackListener does (none: sent without waiting).
     */
    private int send(Packet packet, ProbeRequest request) {
        return transport.sendWithCallback(packet, toListener(request));
    }

    /**
     * Wraps a request so that its answer is handled on the render thread; the packet is released
     * after onResponse.
     */
    private static AbstractEnemyState toListener(final ProbeRequest request) {
        if (request == null) {
            return null;
        }
        return new AbstractEnemyState() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public void addListener(final Packet packet) {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            request.onResponse(packet);
                        } finally {
                            packet.release();
                        }
                    }
                });
            }
        };
    }

    /**
     * A rule's GameException as the CarIdException the screens catch (the same one when it is
     * one already).
     */
    private static CarIdException asCarIdException(mobi.briderix.common.exception.GameException e) {
        if (e instanceof CarIdException) {
            return (CarIdException) e;
        }
        CarIdException converted = new CarIdException(e.getMessage());
        converted.initCause(e);
        return converted;
    }

    /**
     * True only for a non-null, ok packet of the given method.
     */
    private static boolean checkPacket(Packet packet, Methods method) {
        if (method == null || packet == null) {
            return false;
        }
        if (!packet.isOk()) {
            return false;
        }
        return packet.getMessageId() == method.getId();
    }

    /**
     * Strict form of checkPacket: throws IllegalArgumentException for a null, error or other
     * method's packet.
     */
    private static void checkPacketStrict(Packet packet, Methods method) {
        if (method == null) {
            throw new IllegalArgumentException("method cannot be null");
        }
        if (packet == null) {
            throw new IllegalArgumentException("packet cannot be null");
        }
        if (!packet.isOk()) {
            throw new IllegalArgumentException("packet contains an error");
        }
        if (packet.getMessageId() != method.getId()) {
            throw new IllegalArgumentException("packet has another method id");
        }
    }

    // Requests of the flat client that the Methods enum (the old protocol) has no constant for;
    // read the whole enum before adding one here. These ids are this client's own: the later
    // protocol's enum is not in the tree, so the server side must be matched to each of them.
    private static final int ADD_TESTER_ID = 6104;
    private static final int EDITORS_CHOICE_ID = 6105;
    private static final int FAVORITES_ID = 6106;
    private static final int BAN_VINYL_ID = 6108;
    private static final int BUY_VINYL_ID = 6111;
    private static final int CHANGE_CONTRACT_TASK_ID = 6114;
    private static final int CHECK_AVAILABILITY_ID = 6115;
    private static final int CLAIM_CONTRACT_REWARD_ID = 6116;
    private static final int CLAIM_NEWS_REWARD_ID = 6117;
    private static final int CONVERT_BLUEPRINTS_ID = 6121;
    private static final int DELETE_ACCOUNT_ID = 6124;
    private static final int DELETE_PLAYER_ID = 6125;
    private static final int FETCH_NEWS_ID = 6131;
    private static final int FETCH_REQUESTS_ID = 6132;
    private static final int FETCH_TOP_ITEMS_ID = 6133;
    private static final int GIVE_THING_ID = 6134;
    private static final int GIVE_VIP_ID = 6135;
    private static final int EVENT_ID = 6137;
    private static final int FETCH_TEXT_ID = 6139;
    private static final int APPLY_CODE_ID = 6140;
    private static final int FETCH_BATTLE_STATE_ID = 6142;
    private static final int BEGIN_RACE_ID = 6143;
    private static final int APPLY_SETTINGS_ID = 6144; // Methods lacks it (avatar/frame selection)
    private static final int SAVE_SELECTION_ID = 6145; // Methods lacks it (avatars/frames seen)

    /**
     * One coupon of the inventory is redeemed for the coming race (as GameController.sellCoupons):
     * it is taken locally (a missing one throws before anything is sent), then its id is sent.
     */
    public void activateItem(ThingKey key) throws CarIdException {
        user.getInventory().removeCount(key, 1);
        Packet packet = newPacket(Methods.sellCoupons);
        packet.writeLong(key.getUniqueId());
        send(packet);
    }

    /**
     * Debug: asks the server for count cars of the model at index (as GameController.sendCar).
     */
    public void addCar(int index, int count) {
        Packet packet = newPacket(Methods.sendCar);
        packet.writeInt(index);
        packet.writeInt(count);
        send(packet);
    }

    /**
     * The experience is added locally (levelling up as it goes), then sent.
     */
    public void addExp(int value) throws CarIdException {
        user.addExp(value);
        Packet packet = newPacket(Methods.addExp);
        packet.writeInt(value);
        send(packet);
    }

    /**
     * The amount of the car's boost scale used up (as GameController.updateCarPower, whose rule
     * sets the scale); only a positive amount is sent and the car must be in the garage.
     */
    public void addExpense(long carId, float amount) throws CarIdException {
        if (user.getGarage().getCar(carId) == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        if (amount <= 0) {
            return;
        }
        Packet packet = newPacket(Methods.updateCarPower);
        packet.writeLong(carId);
        packet.writeFloat(amount);
        send(packet);
    }

    /**
     * Debug: gives the player count lootboxes or coupons of the base id (as
     * GameController.giveLootBox / giveCoupon).
     */
    public void addInventoryItems(ItemType type, int baseId, int count, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(type == ItemType.IT_LOOTBOX ? Methods.giveLotBox : Methods.giveCoupon);
        packet.writeInt(baseId);
        packet.writeInt(count);
        send(packet, request);
    }

    /**
     * A waiting session listener for the answer to a probe; it is told of the answer once.
     */
    public void addListener(ProbeRequest listener) {
        Packet packet = newPacket(Methods.getCheatEngines);
        send(packet, listener);
    }

    /**
     * Debug (console set-money command): the wallet's money is overwritten with the amount (as
     * GameController.setMoney), then sent.
     */
    public void addReward(Money amount) {
        user.setBlockedMoney(amount);
        Packet packet = newPacket(Methods.setMoney);
        packet.writeBytes(amount.toProto().toByteArray());
        send(packet);
    }

    /**
     * Admin: marks the user as a tester; the answer's code is read by the callback.
     */
    public void addTester(long userId, ProbeRequest request) {
        sendTesterFlag(userId, 1, request);
    }

    /**
     * addTester (flag 1) and removeTester (flag 0).
     */
    private void sendTesterFlag(long userId, int flag, ProbeRequest request) {
        Packet packet = newPacket(ADD_TESTER_ID);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        packet.writeInt(flag);
        send(packet, request);
    }

    /**
     * Moderator: puts a shared paint into the editors' choice.
     */
    public void addToEditorsChoice(long paintId) throws CarIdException {
        sendEditorsChoiceFlag(paintId, 1);
    }

    /**
     * addToEditorsChoice (flag 1) and removeFromEditorsChoice (flag 0).
     */
    private void sendEditorsChoiceFlag(long paintId, int flag) {
        Packet packet = newPacket(EDITORS_CHOICE_ID);
        packet.writeLong(paintId);
        packet.writeInt(flag);
        send(packet);
    }

    /**
     * Adds a market lot to the favourites.
     */
    public void addToFavorites(long lotId) throws CarIdException {
        sendFavoriteFlag(lotId, 1);
    }

    /**
     * addToFavorites (flag 1) and removeFromFavorites (flag 0).
     */
    private void sendFavoriteFlag(long lotId, int flag) {
        Packet packet = newPacket(FAVORITES_ID);
        packet.writeLong(lotId);
        packet.writeInt(flag);
        send(packet);
    }

    /**
     * Reads the load answer (the user's whole state) into the user; a packet that is not the ok
     * load answer is ignored.
     */
    public void apply(Packet packet) {
        try {
            handleLoadResponse(packet);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Debug (console set-money command): the wallet's blocked money is overwritten with the amount
     * (as GameController.setBlockedMoney), then sent.
     */
    public void applyAward(Money award) {
        user.setWalletBalance(award);
        Packet packet = newPacket(Methods.setBlockedMoney);
        packet.writeBytes(award.toProto().toByteArray());
        send(packet);
    }

    /**
     * The coupons are redeemed (as GameController.sellCoupons): taken from the inventory, their
     * worth credited as the rule says, and the server is told which and how many.
     */
    public void applyCoupons(InventoryCounts coupons) throws CarIdException {
        items.purchaseCoupons(coupons);
        Packet packet = newPacket(Methods.sellCoupons);
        packet.writeBytes(coupons.toProto().toByteArray());
        send(packet);
    }

    /**
     * The bought car from the answer goes into the garage and becomes the current one (as
     * GameController.handleBuyCar); a packet that is not ok gives null.
     */
    public UserCar applyPurchase(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        UserCar car = UserCar.fromBytes(packet.readBytes());
        try {
            user.getGarage().addCar(car);
            user.getGarage().setActiveCarId(car.getId());
        } catch (mobi.briderix.common.exception.GameException e) {
            throw asCarIdException(e);
        }
        return car;
    }

    /**
     * The team's state from the answer is kept in the user.
     */
    public void applyTeamInfo(Packet packet) {
        if (packet == null || !packet.isOk()) {
            return;
        }
        TeamInfo info = new TeamInfo();
        info.parseBytes(packet.readBytes());
        user.setBankData(info);
    }

    /**
     * The upgrade the server made (car, slot and blueprint) is applied locally through the craft
     * rule, which takes the blueprints and raises the slot's grade.
     */
    public CarUpgrade2 applyUpgradeResponse(Packet packet) throws CarIdException, com.google.protobuf.InvalidProtocolBufferException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        CraftResultState state = new CraftResultState();
        state.parseBytes(packet.readBytes());
        try {
            return blueprints.upgrade(state);
        } catch (mobi.briderix.common.exception.GameException e) {
            throw asCarIdException(e);
        }
    }

    /**
     * Moderator: bans the user from the chat for an hour with the reason (as
     * GameController.addChatBan).
     */
    public void banInChat(long userId, String reason, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.addChatBan);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        packet.writeBytes(reason.getBytes());
        packet.writeInt(3600);
        send(packet, request);
    }

    /**
     * Moderator: takes the user out of the time top (as GameController.addTopDisqualification).
     */
    public void banInTop(long userId, ProbeRequest request) {
        Packet packet = newPacket(Methods.timeTopDisqualified);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        send(packet, request);
    }

    /**
     * Moderator: takes the user out of the tournaments (as
     * GameController.addTournamentDisqualification).
     */
    public void banInTournament(long userId, ProbeRequest request) {
        Packet packet = newPacket(Methods.tournamentDisqualified);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        send(packet, request);
    }

    /**
     * Moderator: bans the user from the game for 720 days (as GameController.addGameBan).
     */
    public void banUser(long userId, ProbeRequest request) {
        Packet packet = newPacket(Methods.addGameBan);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        packet.writeInt(62208000);
        send(packet, request);
    }

    /**
     * Moderator: takes a vinyl off the market.
     */
    public void banVinyl(long vinylId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(BAN_VINYL_ID);
        packet.writeLong(user.getId());
        packet.writeLong(vinylId);
        send(packet, request);
    }

    /**
     * Buys the number for the car (as GameController.buyNumber): the registration rule checks the
     * country permission, the car, the region and the price, then the number is sent; the answer
     * is read by parseCarNumber.
     */
    public void buyCarNumber(long carId, CarNumber number, ProbeRequest request) throws CarIdException {
        new CarRegistrationValidator(user).validateRegionPurchase(carId, number);
        Packet packet = newPacket(Methods.buyNumber);
        packet.writeLong(carId);
        packet.writeBytes(number.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Buys a car part of the shop by its id at the given price kind (as
     * GameController.buyUpgrade); the answer is read by the caller.
     */
    public void buyItem(int itemId, PriceType priceType, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.buyUpgrade);
        packet.writeInt(itemId);
        packet.writeString(priceType.name());
        send(packet, request);
    }

    /**
     * Buys amount items of a market slot at the shown price (as GameController.buyItem); the price
     * must be affordable for the whole amount.
     */
    public void buyItems(MarketSlotId slotId, Money price, int amount, ProbeRequest request) throws CarIdException {
        if (amount <= 0) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Money total = Money.empty();
        for (int i = 0; i < amount; i++) {
            total.add(price);
        }
        if (!user.hasEnoughMoney(total)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY");
        }
        Packet packet = newPacket(Methods.buyItem);
        packet.writeBytes(slotId.toProto().toByteArray());
        packet.writeBytes(price.toProto().toByteArray());
        packet.writeInt(amount);
        send(packet, request);
    }

    /**
     * Buys a paint of the editor; the paint must not be bought already.
     */
    public void buyPaint(long paintId, ProbeRequest request) throws CarIdException {
        buyPaint(paintId, Money.empty(), request);
    }

    /**
     * Buys a paint at the given price (as GameController.obtainPaint); the paint must not be
     * bought already and the price must be affordable. The answer is read by handleBuyPaint /
     * handlePaintPurchase.
     */
    public void buyPaint(long paintId, Money price, ProbeRequest request) throws CarIdException {
        paints.validateNotBought(paintId);
        if (!user.hasEnoughMoney(price)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY");
        }
        Packet packet = newPacket(Methods.obtainPaint);
        packet.writeLong(paintId);
        packet.writeBytes(price.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Buys a vinyl lot of the market at its price, which must be affordable; the answer is read
     * by handleBuyVinylResult.
     */
    public void buyVinyl(long vinylId, Money price, ProbeRequest request) throws CarIdException {
        if (!user.hasEnoughMoney(price)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY");
        }
        Packet packet = newPacket(BUY_VINYL_ID);
        packet.writeLong(vinylId);
        packet.writeBytes(price.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * True when the owned lower-grade blueprints are enough to craft the missing ones.
     */
    public boolean canCraft(BlueprintHelper blueprint) {
        return blueprints.canAffordUpgrade(blueprint);
    }

    /**
     * A pending request (its id is the sequence send gave) is no longer wanted: its waiting
     * listener is dropped (as GameController.removeListener); nothing is sent.
     */
    public void cancelLoad(int requestId) {
        transport.session.removeListenersById(requestId);
    }

    /**
     * Admin: cancels (refunds) one wallet transaction of the user (as
     * GameController.refundPenalty).
     */
    public void cancelTransaction(long userId, long transactionId, ProbeRequest request) {
        Packet packet = newPacket(Methods.refundPenalty);
        packet.writeLong(user.getId());
        packet.writeLong(transactionId);
        packet.writeLong(userId);
        send(packet, request);
    }

    /**
     * Asks for another task for the contract; the answer is read by the caller.
     */
    public void changeContractTask(int contractId, int taskCode, ProbeRequest request) {
        Packet packet = newPacket(CHANGE_CONTRACT_TASK_ID);
        packet.writeInt(contractId);
        packet.writeInt(taskCode);
        send(packet, request);
    }

    /**
     * Asks whether the clan service is available; only the answer's ok flag counts.
     */
    public void checkAvailability(ProbeRequest request) {
        send(newPacket(CHECK_AVAILABILITY_ID), request);
    }

    /**
     * Claims the reward of a finished contract; the contract must be the user's and finished.
     */
    public void claimContractReward(int contractId, ProbeRequest request) throws mobi.briderix.common.exception.GameException {
        if (user.getContract(contractId) == null) {
            throw new CarIdException("CONTRACT_NOT_FOUND");
        }
        if (!user.isFinishedContract(contractId)) {
            throw new CarIdException("CONTRACT_NOT_FINISHED");
        }
        Packet packet = newPacket(CLAIM_CONTRACT_REWARD_ID);
        packet.writeInt(contractId);
        packet.writeInt(-1);
        send(packet, request);
    }

    /**
     * Claims the reward of one stage (index) of the contract.
     */
    public void claimContractRewardAt(int contractId, int index, ProbeRequest request) throws mobi.briderix.common.exception.GameException {
        if (user.getContract(contractId) == null) {
            throw new CarIdException("CONTRACT_NOT_FOUND");
        }
        Packet packet = newPacket(CLAIM_CONTRACT_REWARD_ID);
        packet.writeInt(contractId);
        packet.writeInt(index);
        send(packet, request);
    }

    /**
     * Claims the reward of a news item; the answer's time (a long, 0 when nothing was given)
     * goes to the callback, an error answer gives 0.
     */
    public void claimNewsReward(Integer newsId, final Callbacks.ValueCallback<Long> onTime) {
        Packet packet = newPacket(CLAIM_NEWS_REWARD_ID);
        packet.writeInt(newsId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                onTime.invoke(answer.isOk() && answer.isUrgent() ? answer.readLong() : 0L);
            }
        });
    }

    /**
     * Claims the reward of a news item: an error answer goes to onError, an ok one to onDone.
     */
    public void claimNewsReward(int newsId, final Callbacks.ValueCallback<Exception> onError, final Callbacks onDone) {
        Packet packet = newPacket(CLAIM_NEWS_REWARD_ID);
        packet.writeInt(newsId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (answer.isOk()) {
                    onDone.invoke();
                } else {
                    onError.invoke(new CarIdException(answer.getErrorCode()));
                }
            }
        });
    }

    /**
     * Console: cleans up the session's online state locally: a race still open is closed
     * (normal damage, no wear, no log). Nothing is sent.
     */
    public void cleanup() {
        races.finishRace(false, MarketEngine.DamageState.NORMAL, 0f);
    }

    /**
     * Fills missing with the blueprints lacking per grade to reach count of the target grade
     * (the craft rule; nothing is sent).
     */
    public void collectMissingBlueprints(TreeMap<ItemGrade, Integer> missing, ItemGrade target, int count) {
        blueprints.accumulateBlueprintCost(missing, target, count);
    }

    /**
     * Pays the wallet's blocked money (the penalty, as GameController.payPenalty): it must be
     * affordable, then the server is told.
     */
    public void confirm() throws CarIdException {
        if (!user.hasEnoughMoney(user.getWalletBalance())) {
            throw new CarIdException("NOT_ENOUGHT_MONEY");
        }
        send(newPacket(Methods.payPenalty));
    }

    /**
     * Uses count items of the inventory (keys, tools, tickets, blueprints; as
     * GameController.sellItem): the rule takes them and credits what they hold to the wallet,
     * then the item's id and the count are sent.
     */
    public void consume(ThingKey key, int count) throws CarIdException {
        items.takeItemCount(key, count);
        Packet packet = newPacket(Methods.sellItem);
        packet.writeLong(key.getUniqueId());
        packet.writeInt(count);
        send(packet);
    }

    /**
     * Sends a store purchase to be verified and consumed (as GameController.inappPurchase); the
     * answer goes to the listener.
     */
    public void consumePurchase(InAppPurchase purchase, AbstractEnemyState listener) {
        if (purchase == null) {
            throw new IllegalArgumentException("inappPurchase cannot be null");
        }
        Packet packet = newPacket(Methods.inappPurchase);
        packet.writeBytes(purchase.toProto().toByteArray());
        send(packet, listener);
    }

    /**
     * Crafts the missing blueprints of the grade from lower ones: the craft rule checks and
     * takes them locally, the server is told, and onDone runs on its ok answer.
     */
    public void convertBlueprints(final ItemGrade grade, final Callbacks onDone) throws CarIdException {
        try {
            blueprints.consumeBlueprints(grade, SharedBufferFactory.getInstance());
        } catch (mobi.briderix.common.exception.GameException e) {
            throw asCarIdException(e);
        }
        Packet packet = newPacket(CONVERT_BLUEPRINTS_ID);
        packet.writeInt(grade.getCode());
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (answer.isOk()) {
                    onDone.invoke();
                }
            }
        });
    }

    /**
     * Creates a chat room (as GameController.createChannel): the room is made locally (an
     * existing key throws) and sent with its name and the owner id given (-1 for none).
     */
    public void createChatRoom(String roomKey, String name, long ownerId, ProbeRequest request) throws CarIdException {
        rooms.createRoom(roomKey, name);
        Packet packet = newPacket(Methods.createChannel);
        packet.writeString(roomKey);
        packet.writeString(name);
        packet.writeLong(ownerId);
        send(packet, request);
    }

    /**
     * Creates a clan from the info (as GameController.createClan); a null info sends nothing.
     */
    public void createClan(ClanInfo clanInfo, ProbeRequest request) {
        if (clanInfo == null) {
            return;
        }
        Packet packet = newPacket(Methods.createClan);
        packet.writeBytes(clanInfo.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Starts a clan tournament of the given type (as GameController.startClanTournament).
     */
    public void createClanTournament(int tournamentType, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.startClanTournament);
        packet.writeInt(tournamentType);
        send(packet, request);
    }

    /**
     * A new chat message of the user with the text (an empty text throws); nothing is sent.
     */
    public ChatMessage createMessage(String text) throws CarIdException {
        return rooms.createMessage(text);
    }

    /**
     * Opens a private chat with another player (a channel, as GameController.createChannel): the
     * room is made locally under the key and the server is told whom it is with.
     */
    public void createPrivateRoom(String roomKey, String name, long friendId, ProbeRequest request) throws CarIdException {
        rooms.createRoom(roomKey, name);
        Packet packet = newPacket(Methods.createChannel);
        packet.writeString(roomKey);
        packet.writeString(name);
        packet.writeLong(friendId);
        send(packet, request);
    }

    /**
     * Whether the user may start a fast race: the permission the race rules check when a fast
     * race starts (as GameController.canFastRace).
     */
    public boolean canFastRace() {
        return races.hasRacePermission();
    }

    /**
     * Asks for a race (as GameController.createRace): a race still open is closed first, then
     * the start parameters are sent; the answer is read by createSession.
     */
    public void createRace(RaceStartParams params, ProbeRequest request) throws CarIdException {
        races.checkFinished(params);
        Packet packet = newPacket(Methods.createRace);
        packet.writeBytes(params.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Reads the createRace answer (as GameController.handleCreateRace): an int flag, the track,
     * the car, the car's raw bytes, the statistics, then an optional enemy and its raw bytes.
     * The local race starts only after every block is read. A null or error packet gives null.
     */
    public SessionData createSession(RaceStartParams params, Packet packet) throws CarIdException {
        if (params == null || packet == null || packet.hasError()) {
            return null;
        }
        if (!packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        boolean authorized = packet.readInt() == 1;
        Track track = Track.fromBytes(packet.readBytes());
        UserCar car = UserCar.fromBytes(packet.readBytes());
        byte[] carBytes = packet.readBytes();
        if (!packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        RaceStatistics statistics = RaceStatistics.fromBytes(packet.readBytes());
        Enemy enemy = packet.isReadable() ? Enemy.parse(packet.readBytes()) : null;
        byte[] enemyBytes = enemy != null ? packet.readBytes() : null;
        // An enemy id of -1 means the current garage car; it is resolved before the race starts.
        if (params.enemyId == -1L) {
            params.setEnemyId(user.getGarage().getCurrentCar().getId());
        }
        SessionData session = new SessionData(params, track, car, enemy, carBytes, enemyBytes, statistics, authorized);
        races.startRace(enemy, track, params, RaceFactory.createRace(user, enemy, params, ProviderFactory5.buildConfig(params.getType())));
        return session;
    }

    /**
     * Debug console: gives count (default 1) lootboxes of the id (as GameController.giveLootBox).
     */
    public void debugSet(int lootboxId, int count) {
        Packet packet = newPacket(Methods.giveLotBox);
        packet.writeInt(lootboxId);
        packet.writeInt(count);
        send(packet);
    }

    /** Set once deleteAccount has been asked in this session. */
    private boolean accountDeletionPending;

    /**
     * The account is marked deleted now and the server is told.
     */
    public void deleteAccount() {
        accountDeletionPending = true;
        player.markDeleted(System.currentTimeMillis());
        send(newPacket(DELETE_ACCOUNT_ID));
    }

    /**
     * Deletes the user's clan (as GameController.deleteClan); the answer is read by
     * parseDeleteClan.
     */
    public void deleteClan(long clanId, ProbeRequest request) {
        Packet packet = newPacket(Methods.deleteClan);
        packet.writeLong(clanId);
        send(packet, request);
    }

    /**
     * Admin: deletes the player; the answer's code is read by the callback.
     */
    public void deletePlayer(long userId, ProbeRequest request) {
        Packet packet = newPacket(DELETE_PLAYER_ID);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        send(packet, request);
    }

    /**
     * Closes a private chat (a channel, as GameController.removeChannel): the room is left
     * locally (it must exist and be private), then the server is told.
     */
    public void deletePrivateChat(String roomKey, long friendId, ProbeRequest request) throws CarIdException {
        rooms.leaveRoom(roomKey);
        Packet packet = newPacket(Methods.removeChannel);
        packet.writeString(roomKey);
        packet.writeLong(friendId);
        send(packet, request);
    }

    /**
     * Takes an upgrade off the car: the car must be in the garage, then the server is told (as
     * GameController.uninstallUpgrade).
     */
    public void deleteUpgrade(long carId, long upgradeId) throws CarIdException {
        if (user.getGarage().getCar(carId) == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        Packet packet = newPacket(Methods.uninstallUpgrade);
        packet.writeLong(carId);
        packet.writeLong(upgradeId);
        send(packet);
    }

    /**
     * Moderator: takes a top entry out of the top (as GameController.addTopDisqualification).
     */
    public void disqualifyTopItem(long userId, ProbeRequest request) {
        banInTop(userId, request);
    }

    /**
     * Donates to the clan in the given currency (as GameController.donateToClan); the answer is
     * read by parseDonate.
     */
    public void donateToClan(int currency, int amount, ProbeRequest request) {
        Packet packet = newPacket(Methods.donateToClan);
        packet.writeInt(currency);
        packet.writeInt(amount);
        send(packet, request);
    }

    /**
     * Debug console: gives the coupon of the base id with the value (default 1; as
     * GameController.giveCoupon).
     */
    public void executeDebugCommand(int baseId, int value) {
        Packet packet = newPacket(Methods.giveCoupon);
        packet.writeInt(baseId);
        packet.writeInt(value);
        send(packet);
    }

    /**
     * Takes the engine out of the car (as GameController.extractEngine): the rule checks and
     * applies it locally, then the server is told.
     */
    public void extractEngine(long carId, ProbeRequest request) throws CarIdException {
        try {
            engines.extractEngine(carId);
        } catch (mobi.briderix.common.exception.GameException e) {
            throw asCarIdException(e);
        }
        Packet packet = newPacket(Methods.extractEngine);
        packet.writeLong(carId);
        send(packet, request);
    }

    /**
     * Asks for the first car of the given model (as GameController.createFirstCar); the answer is
     * read by parseCar.
     */
    public void fetchCar(int modelId, ProbeRequest request) {
        Packet packet = newPacket(Methods.createFirstRide);
        packet.writeInt(modelId);
        send(packet, request);
    }

    /**
     * Asks for a clan's statistics (as GameController.getClanStatsData).
     */
    public void fetchClan(long clanId, ProbeRequest request) {
        Packet packet = newPacket(Methods.getClanStatsData);
        packet.writeLong(clanId);
        send(packet, request);
    }

    /**
     * Asks for a clan's preview at the map coordinate (as GameController.previewClan).
     */
    public void fetchClanInfo(long clanId, long coordinate, ProbeRequest request) {
        Packet packet = newPacket(Methods.previewClan);
        packet.writeLong(clanId);
        packet.writeLong(coordinate);
        send(packet, request);
    }

    /**
     * Asks for one page of clans (offset, count) for the filter (as GameController.getClanTop).
     */
    public void fetchClanList(int offset, int count, Vehicle2 filter, ProbeRequest request) {
        Packet packet = newPacket(Methods.getClanTop);
        packet.writeInt(offset);
        packet.writeInt(count);
        packet.writeInt(filter != null ? filter.getIndex() : -1);
        send(packet, request);
    }

    /**
     * Asks for the clan's boss raid state (as GameController.getBossRaidGloryList).
     */
    public void fetchClanStats(long clanId, ProbeRequest request) {
        Packet packet = newPacket(Methods.getBossRaidGloryList);
        packet.writeLong(clanId);
        send(packet, request);
    }

    /**
     * Asks for the clan's member log (as GameController.getClanLog; refresh forces a fresh list);
     * the answer is read by parseMembers.
     */
    public void fetchMembers(boolean refresh, long clanId, ProbeRequest request) {
        Packet packet = newPacket(Methods.getClanLog);
        packet.writeLong(clanId);
        packet.writeInt(refresh ? 1 : 0);
        send(packet, request);
    }

    /**
     * Loads the news into the store: the answer holds the count of news items, the items, then
     * the read statuses. An error answer goes to onError, an ok one to onDone after the store is
     * filled.
     */
    public void fetchNews(final NewsStore store, final Callbacks.ValueCallback<Exception> onError, final Callbacks onDone) {
        send(newPacket(FETCH_NEWS_ID), new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk()) {
                    onError.invoke(new CarIdException(answer.getErrorCode()));
                    return;
                }
                try {
                    IntMap<NewsItemState> news = new IntMap<NewsItemState>();
                    int count = answer.readInt();
                    for (int i = 0; i < count; i++) {
                        NewsItemState item = new NewsItemState();
                        item.parseBytes(answer.readBytes());
                        news.put(item.getId(), item);
                    }
                    IntMap<NewsStatusHolder> statuses = new IntMap<NewsStatusHolder>();
                    while (answer.isReadable()) {
                        NewsStatusHolder status = new NewsStatusHolder();
                        status.parseBytes(answer.readBytes());
                        statuses.put(status.getNewsId(), status);
                    }
                    store.setNews(news);
                    store.setStatuses(statuses);
                } catch (Exception e) {
                    onError.invoke(e);
                    return;
                }
                onDone.invoke();
            }
        });
    }

    /**
     * Asks for the player's own clan (as GameController.getClan); the answer is the clan.
     */
    public void fetchPlayerClan(long clanId, ProbeRequest request) {
        Packet packet = newPacket(Methods.getClan);
        packet.writeLong(clanId);
        send(packet, request);
    }

    /**
     * Asks for the requests to join the clan.
     */
    public void fetchRequests(long clanId, ProbeRequest request) {
        Packet packet = newPacket(FETCH_REQUESTS_ID);
        packet.writeLong(clanId);
        send(packet, request);
    }

    /**
     * Asks for the link that ties the account to Telegram (as
     * GameController.getTelegramRegistration).
     */
    public void fetchTelegramLink(ProbeRequest request) {
        send(newPacket(Methods.getTelegramRegistration), request);
    }

    /**
     * Loads the achievements top into items (one block per entry); the callback gets null on
     * success and the error otherwise.
     */
    public void fetchTopItems(final Array<AchievementTopItem> items, final Callbacks.ValueCallback<mobi.briderix.common.exception.GameException> onDone) {
        send(newPacket(FETCH_TOP_ITEMS_ID), new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk()) {
                    onDone.invoke(new CarIdException(answer.getErrorCode()));
                    return;
                }
                while (answer.isReadable()) {
                    AchievementTopItem item = new AchievementTopItem();
                    item.parseBytes(answer.readBytes());
                    items.add(item);
                }
                onDone.invoke(null);
            }
        });
    }

    /**
     * The blueprint that raises the upgrade one grade (an owned one first, else the catalogue's);
     * null when the grade can go no higher (as GameController.getBlueprint).
     */
    public BlueprintHelper findBlueprint(CarUpgrade2 upgrade) throws CarIdException {
        try {
            return blueprints.findBlueprint(upgrade);
        } catch (mobi.briderix.common.exception.GameException e) {
            throw asCarIdException(e);
        }
    }

    /**
     * As findBlueprint, for the craft panel.
     */
    public BlueprintHelper getBlueprint(CarUpgrade2 upgrade) throws CarIdException {
        return findBlueprint(upgrade);
    }

    /**
     * The craft rule of this session.
     */
    public BlueprintUpgradeHandler getBlueprintHandler() {
        return blueprints;
    }

    /**
     * As findBlueprint, for the upgrade panel.
     */
    public BlueprintHelper getBlueprintHelper(CarUpgrade2 upgrade) throws CarIdException {
        return findBlueprint(upgrade);
    }

    /**
     * The championship season now running: the latest season of the championship database that
     * has started; null when none has.
     */
    public ChampSeason getCurrentSeason() {
        Map<ChampSeason, RewardCatalog> seasons = ChampionshipDatabase.getSeasonRewards();
        if (seasons == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        ChampSeason current = null;
        for (ChampSeason season : seasons.keySet()) {
            if (season.toTimestamp() <= now && (current == null || season.compareTo(current) > 0)) {
                current = season;
            }
        }
        return current;
    }

    /**
     * When the time tops of today end: the next midnight (UTC), in milliseconds.
     */
    public long getEndTime() {
        long day = java.util.concurrent.TimeUnit.DAYS.toMillis(1);
        long now = System.currentTimeMillis();
        return (now / day + 1) * day;
    }

    private PacketHandler endpoint;

    /**
     * The local endpoint of this session for the race world (as GameController's
     * LocalEndpoint); made once.
     */
    public PacketHandler getEndpoint() {
        if (endpoint == null) {
            endpoint = new ServiceEventHandler(this);
        }
        return endpoint;
    }

    /**
     * The paint of a vinyl lot answer: the block after the vinyl; null when there is none.
     */
    public PaintItem getPaintItem(Packet packet) {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        packet.resetBuffer();
        packet.readBytes();
        return packet.isReadable() ? PaintItem.fromBytes(packet.readBytes()) : null;
    }

    /**
     * The body of an answer from any method, unless it is an error; null when it is empty (as
     * GameController.handleGetAvatar).
     */
    public byte[] getResponseData(Packet packet) {
        if (packet == null || packet.hasError()) {
            return null;
        }
        return packet.isReadable() ? packet.readBytes() : null;
    }

    /**
     * The rewards of the season from the championship database; null when it has none.
     */
    public RewardCatalog getRewardCatalog(ChampSeason season) {
        Map<ChampSeason, RewardCatalog> seasons = ChampionshipDatabase.getSeasonRewards();
        return seasons == null ? null : seasons.get(season);
    }

    /**
     * The vinyl of a vinyl lot answer (its first block); null for an error answer.
     */
    public VinylItem getVinylItem(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return null;
        }
        packet.resetBuffer();
        VinylItem item = new VinylItem();
        item.parseBytes(packet.readBytes());
        return item;
    }

    /**
     * Debug: gives the user amount things of the type at the tier; lootboxes and coupons as
     * GameController.giveLootBox / giveCoupon, other things by type (no Methods constant); the
     * answer lists the things given.
     */
    public void giveThing(ItemType type, int tier, int amount, ProbeRequest request) throws CarIdException {
        Packet packet;
        if (type == ItemType.IT_LOOTBOX || type == ItemType.IT_COUPON) {
            packet = newPacket(type == ItemType.IT_LOOTBOX ? Methods.giveLotBox : Methods.giveCoupon);
        } else {
            packet = newPacket(GIVE_THING_ID);
            packet.writeString(type.name());
        }
        packet.writeInt(tier);
        packet.writeInt(amount);
        send(packet, request);
    }

    /**
     * Admin: gives VIP to the user.
     */
    public void giveVip(long userId, ProbeRequest request) {
        Packet packet = newPacket(GIVE_VIP_ID);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        send(packet, request);
    }

    /**
     * The bought paint from the answer joins the user's paints (as
     * GameController.handleObtainPaint); the price paid follows it when the server sends it.
     */
    public PaintItem handleBuyPaint(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return null;
        }
        PaintItem paint = PaintItem.fromBytes(packet.readBytes());
        paints.addPaint(paint);
        if (packet.isReadable()) {
            user.applyWallet(Money.fromBytes(packet.readBytes()));
        }
        return paint;
    }

    /**
     * The answer to a vinyl purchase: false when the lot was gone; otherwise the price is taken
     * from the wallet, the paint joins the user's paints and true is given.
     */
    public boolean handleBuyVinylResult(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return false;
        }
        if (packet.readInt() == 0) {
            return false;
        }
        user.applyWallet(Money.fromBytes(packet.readBytes()));
        if (packet.isReadable()) {
            paints.addPaint(PaintItem.fromBytes(packet.readBytes()));
        }
        return true;
    }

    /**
     * Debug: asks the server for its statistics (as GameController.getStatistic).
     */
    public void handleCommand() {
        send(newPacket(Methods.getStatistic));
    }

    /**
     * Reports an activity of the user (for contracts and statistics) to the server: its type and
     * the user it belongs to.
     */
    public void handleEvent(ItemBuilder event) {
        Packet packet = newPacket(EVENT_ID);
        packet.writeString(event.getParent().name());
        packet.writeLong(user.getId());
        send(packet);
    }

    /**
     * Reads the load answer (the user's whole state) into the user; a packet that is not the
     * ok load answer is ignored.
     */
    public void handleLoadResponse(Packet packet) throws InvalidProtocolBufferException {
        if (!checkPacket(packet, Methods.load)) {
            return;
        }
        user.loadFromProto(User$UserProto.parseFrom(packet.readBytes()));
    }

    /**
     * As handleBuyPaint, for the paint command.
     */
    public PaintItem handlePaintPurchase(Packet packet) throws CarIdException {
        return handleBuyPaint(packet);
    }

    /**
     * The saved profile from the answer replaces the user's info.
     */
    public void handleProfileResponse(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return;
        }
        if (!packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        user.setUserInfo(mobi.sr.logic.user.UserInfo.valueOf(packet.readBytes()));
    }

    /**
     * After a reconnect the server sends the user's state again; it is read into the user.
     */
    public void handleReconnect(Packet packet) throws InvalidProtocolBufferException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.loadFromProto(User$UserProto.parseFrom(packet.readBytes()));
    }

    /**
     * An answer that carries the user's updated state (as GameController.handleUpdateUserEvent):
     * it is read into the user and the screens are told; an error or empty answer changes
     * nothing. An unreadable state is a broken answer (IllegalStateException).
     */
    public void handleResponse(Packet packet) {
        try {
            updateUser(packet);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The answer to taking a vinyl off the market: the paint comes back to the user's paints.
     */
    public void handleRevokeVinylResult(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        paints.addPaint(PaintItem.fromBytes(packet.readBytes()));
    }

    /**
     * The saved paint from the answer is stored for its car (as GameController.handleOnPaintSaved).
     */
    public PaintItem handleSavePaint(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return null;
        }
        PaintItem paint = PaintItem.fromBytes(packet.readBytes());
        paints.savePaint(user.getGarage().getCurrentCar().getId(), paint);
        return paint;
    }

    /**
     * The answer to a save request: the user's state as the server stored it.
     */
    public void handleSaveResponse(Packet packet) throws RequestException {
        if (packet == null || packet.hasError()) {
            throw new RequestException(packet == null ? 0 : packet.getErrorCode());
        }
        if (!packet.isReadable()) {
            return;
        }
        try {
            user.loadFromProto(User$UserProto.parseFrom(packet.readBytes()));
        } catch (InvalidProtocolBufferException e) {
            throw new RequestException(e);
        }
    }

    /**
     * The season's end: the reward from the answer is added to the user.
     */
    public void handleSeasonEnd(Packet packet) throws CarIdException {
        applyWalletAnswer(packet);
    }

    /**
     * The answer to selling a car: the money the server paid for it goes to the wallet.
     */
    public void handleSellCar(Packet packet) {
        applyWalletAnswer(packet);
    }

    /**
     * The wallet from an ok answer (handleSeasonEnd, handleSellCar); other answers are ignored.
     */
    private void applyWalletAnswer(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.applyWalletUpdate(Money.fromBytes(packet.readBytes()));
    }

    /**
     * The answer to putting a vinyl on the market: the fee the server took.
     */
    public void handleSellVinylResult(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.applyWallet(Money.fromBytes(packet.readBytes()));
    }

    /**
     * Sends the race's snapshots to the server (as GameController.saveRaceSnapshots).
     */
    public void handleSnapshot(RaceSnapshotData snapshot) {
        Packet packet = newPacket(Methods.saveRaceSnapshots);
        packet.writeBytes(snapshot.toProto().toByteArray());
        send(packet);
    }

    /**
     * Asks for the car's saved predictor (as GameController.loadCarPredictor); the answer goes
     * to the listener.
     */
    public void request(long carId, AbstractEnemyState listener) {
        Packet packet = newPacket(Methods.loadCarPredictor);
        packet.writeLong(carId);
        send(packet, listener);
    }

    // ---------------------------------------------------------------------------------------
    // Server messages, dispatched by GameApp.onMessage by their id. Where the id is a Methods
    // id (102 load, 103 onLevelUp, 701 updateEnemies, 1003, 1101, 1105 onTournamentFinish, 1404
    // exchange, 1703 applyPaint, 2000 socialUserInvited, 990006) the message is read as
    // GameController reads that method's pack; the other ids belong to the game's later
    // protocol and are read as the GameController handler of the Methods group they sit in
    // (shop 2xx, sale 4xx, car 5xx, race 7xx, quests 8xx, cars 18xx, online 19xx, social 20xx,
    // admin 500xx, moderation 990xxx); the rest carry notification events.
    // ---------------------------------------------------------------------------------------

    /** A level-up read by handleMessage103 / 990006 and not yet announced. */
    private boolean levelUpPending;

    /**
     * Tells the screens that the user changed (as GameController.notifyEvent(parent)).
     */
    private void notifyUserChanged() {
        GameApp.getInstance().getEventBus().post(new ValueHolder18(user)).now();
    }

    /**
     * A notification event from the server goes to the event bus (as
     * GameController.handleNotificationEvent); an error or empty message is dropped.
     */
    private void postNotification(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        NotificationEvent event = new NotificationEvent();
        event.parseBytes(packet.readBytes());
        GameApp.getInstance().getEventBus().post(event).now();
    }

    /**
     * A user update carried as the user's whole state (as GameController.handleUpdateUserEvent).
     */
    private void updateUser(Packet packet) throws InvalidProtocolBufferException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.loadFromProto(User$UserProto.parseFrom(packet.readBytes()));
        notifyUserChanged();
    }

    /**
     * The wallet as the server now holds it.
     */
    private void updateWallet(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.setBlockedMoney(Money.fromBytes(packet.readBytes()));
        notifyUserChanged();
    }

    /**
     * A car whose state the server changed replaces the garage's copy.
     */
    private void updateCar(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        UserCar car = UserCar.fromBytes(packet.readBytes());
        try {
            if (user.getGarage().getCar(car.getId()) != null) {
                user.getGarage().removeCarById(car.getId(), false);
            }
            user.getGarage().addCar(car);
        } catch (mobi.briderix.common.exception.GameException e) {
            throw asCarIdException(e);
        }
        notifyUserChanged();
    }

    /**
     * A level-up award (as GameController.handleOnLevelUp): the new level, the money and the
     * upgrades of the award are applied to the user; handleMessage103Done announces it.
     */
    private void applyLevelUp(Packet packet) throws InvalidProtocolBufferException, CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        User$LevelUpAwardProto award = User$LevelUpAwardProto.parseFrom(packet.readBytes());
        user.setLevel(award.getLevel());
        user.applyWalletUpdate(Money.fromProto(award.getMoney()));
        for (CarUpgrade$CarUpgradeProto upgrade : award.getCarUpgradesList()) {
            user.getInventory().addCarUpgrade(CarUpgrade2.fromProto(upgrade));
        }
        levelUpPending = true;
    }

    /** 6504: a notification event. */
    public void handleMessage6504(Packet packet) {
        postNotification(packet);
    }

    /** 406: the wallet after a sale made on the server. */
    public void handleMessage406(Packet packet) {
        updateWallet(packet);
    }

    /** 408: the wallet after a sale made on the server. */
    public void handleMessage408(Packet packet) {
        updateWallet(packet);
    }

    /** 103 (onLevelUp): the level-up award. */
    public void handleMessage103(Packet packet) throws InvalidProtocolBufferException, CarIdException {
        applyLevelUp(packet);
    }

    /**
     * Runs after 103 and 990006: a level-up read by them is announced to the screens.
     */
    public void handleMessage103Done() {
        if (!levelUpPending) {
            return;
        }
        levelUpPending = false;
        notifyUserChanged();
    }

    /** True while a level-up award has been applied and not yet announced to the screens. */
    public boolean isLevelUpPending() {
        return levelUpPending;
    }

    /** 990006: a level-up award given by the administration. */
    public void handleMessage990006(Packet packet) throws InvalidProtocolBufferException, CarIdException {
        applyLevelUp(packet);
    }

    /** 102 (load): the user's whole state, sent again by the server. */
    public void handleMessage102(Packet packet) throws InvalidProtocolBufferException {
        updateUser(packet);
    }

    /** 1003: a new mail (as GameController.handleOnNewMail). */
    public void handleMessage1003(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        mail.onMailLoaded(MailMessage.parse(packet.readBytes()));
    }

    /** 1105 (onTournamentFinish): a tournament ended (as GameController.handleOnTournamentFinish). */
    public void handleMessage1105(Packet packet) {
        if (packet == null || packet.hasError() || !packet.isReadable()) {
            return;
        }
        user.getTournamentsStore().notifyEnded(TournamentData.parseTournament(packet.readBytes()));
    }

    /** 50014: the wallet set by the administration (as GameController.setMoney). */
    public void handleMessage50014(Packet packet) {
        updateWallet(packet);
    }

    /** 1107: a tournament's state changed (as GameController.handleOnTournamentStart). */
    public void handleMessage1107(Packet packet) {
        if (packet == null || packet.hasError() || !packet.isReadable()) {
            return;
        }
        user.getTournamentsStore().notifyUpdated(TournamentData.parseTournament(packet.readBytes()));
    }

    /** 990045: a moderation notice. */
    public void handleMessage990045(Packet packet) {
        postNotification(packet);
    }

    /** 1915: an online race notification (as GameController.handleNotificationEvent). */
    public void handleMessage1915(Packet packet) {
        postNotification(packet);
    }

    /** 2000 (socialUserInvited): the reward for an invited friend. */
    public void handleMessage2000(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.applyWalletUpdate(Money.fromBytes(packet.readBytes()));
        notifyUserChanged();
    }

    /** 2005: a social notice. */
    public void handleMessage2005(Packet packet) {
        postNotification(packet);
    }

    /** 100013: a notification event. */
    public void handleMessage100013(Packet packet) {
        postNotification(packet);
    }

    /** 100003: a notification event. */
    public void handleMessage100003(Packet packet) {
        postNotification(packet);
    }

    /** 6000: the user's state updated by the server. */
    public void handleMessage6000(Packet packet) throws InvalidProtocolBufferException {
        updateUser(packet);
    }

    /** 6525: a notification event. */
    public void handleMessage6525(Packet packet) {
        postNotification(packet);
    }

    /** 6021: a notification event. */
    public void handleMessage6021(Packet packet) {
        postNotification(packet);
    }

    /** 2008: the wallet after a social reward. */
    public void handleMessage2008(Packet packet) {
        updateWallet(packet);
    }

    /** 6714: a notification event. */
    public void handleMessage6714(Packet packet) {
        postNotification(packet);
    }

    /** 804: a quest's award (as GameController.applyQuestAward). */
    public void handleMessage804(Packet packet) throws mobi.briderix.common.exception.GameException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        quests.load(QuestAward.parse(packet.readBytes()));
        notifyUserChanged();
    }

    /** 1804: a car changed by the server. */
    public void handleMessage1804(Packet packet) throws CarIdException {
        updateCar(packet);
    }

    /** 6808: a notification event. */
    public void handleMessage6808(Packet packet) {
        postNotification(packet);
    }

    /**
     * 701 (updateEnemies): the user's enemies (as GameController.handleUpdateEnemies); the pipe
     * of the race world is given along but this message does not use it.
     */
    public void handleMessage701(Packet packet, Object networkPipe) throws InvalidProtocolBufferException, CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.setEnemies(UserEnemies.fromBytes(packet.readBytes()));
    }

    /** 706: the award of an online race (as GameController.handleGetRaceAward). */
    public void handleMessage706(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        raceFinisher.finish(OnlineRaceAward.fromBytes(packet.readBytes()));
        notifyUserChanged();
    }

    /** 990016: a moderation notice. */
    public void handleMessage990016(Packet packet) {
        postNotification(packet);
    }

    /** 990012: a moderation notice. */
    public void handleMessage990012(Packet packet) {
        postNotification(packet);
    }

    /** 1404 (exchange): the wallet after an exchange (as GameController.handleExchange). */
    public void handleMessage1404(Packet packet) {
        updateWallet(packet);
    }

    /** 534: a car changed by the server. */
    public void handleMessage534(Packet packet) throws CarIdException {
        updateCar(packet);
    }

    /** 133: the user's state updated by the server. */
    public void handleMessage133(Packet packet) throws InvalidProtocolBufferException {
        updateUser(packet);
    }

    /** 208: an item bought for the user on the server joins the inventory. */
    public void handleMessage208(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        user.getInventory().addCarUpgrade(CarUpgrade2.fromBytes(packet.readBytes()));
        notifyUserChanged();
    }

    /** 530: a car changed by the server. */
    public void handleMessage530(Packet packet) throws CarIdException {
        updateCar(packet);
    }

    /** 1703 (applyPaint): a paint put on a car: its id and the car's id. */
    public void handleMessage1703(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return;
        }
        long paintId = packet.readLong();
        long carId = packet.readLong();
        paints.equipPaint(paintId, carId);
    }

    /** 539: a car changed by the server. */
    public void handleMessage539(Packet packet) throws CarIdException {
        updateCar(packet);
    }

    /** 9015: a notification event. */
    public void handleMessage9015(Packet packet) {
        postNotification(packet);
    }

    /** 1101 (registerInTournament): a tournament the user takes part in (as GameController.handleOnTournamentSchedule). */
    public void handleMessage1101(Packet packet) {
        if (packet == null || packet.hasError() || !packet.isReadable()) {
            return;
        }
        user.getTournamentsStore().notifyAdded(TournamentData.parseTournament(packet.readBytes()));
    }

    /**
     * Asks for the state of one chat room (a team chat) by its key; the answer is the room.
     */
    public void fetchRoom(String roomKey, ProbeRequest request) {
        Packet packet = newPacket(Methods.updateChat);
        packet.writeString(roomKey);
        send(packet, request);
    }

    /**
     * The answer to banning a vinyl: an error answer throws with the server's code.
     */
    public void handleBanVinylResult(Packet packet) throws CarIdException {
        if (packet == null) {
            throw new CarIdException("INVALID_PACK");
        }
        if (!packet.isOk()) {
            throw new CarIdException(packet.getErrorCode());
        }
    }

    /**
     * The engine taken out of the car (as GameController.handleExtractEngine): it joins the
     * inventory and a copy is returned, so the caller's changes don't reach the stored one. Anything but the ok extractEngine answer throws INVALID_PACK.
     */
    public CarUpgrade2 handleExtractEngine(Packet packet) throws CarIdException {
        if (!checkPacket(packet, Methods.extractEngine)) {
            throw new CarIdException("INVALID_PACK");
        }
        CarUpgrade2 upgrade = CarUpgrade2.fromBytes(packet.readBytes());
        user.getInventory().addCarUpgrade(upgrade);
        return upgrade.copy();
    }

    /**
     * The paint saved for a car (as GameController.handleOnPaintSaved): the car's id, then the
     * paint; a missing paint saves nothing.
     */
    public void handleSavedPaint(Packet packet) throws CarIdException {
        if (!checkPacket(packet, Methods.saveCurrentPaint)) {
            return;
        }
        long carId = packet.readLong();
        PaintItem paint = PaintItem.fromBytes(packet.readBytes());
        if (paint != null) {
            paints.savePaint(carId, paint);
        }
    }

    /**
     * Admin: asks for the server's settings text between the two positions (-1, -1 for all);
     * the text of an ok answer goes to the callback, an error answer gives the error's code.
     */
    public void fetchText(int from, int to, final Callbacks.ValueCallback<String> onText) {
        Packet packet = newPacket(FETCH_TEXT_ID);
        packet.writeInt(from);
        packet.writeInt(to);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk()) {
                    onText.invoke("ERROR " + answer.getErrorCode());
                    return;
                }
                onText.invoke(answer.isReadable() ? answer.readString() : "");
            }
        });
    }

    /**
     * The user this session works for (GameController's parent).
     */
    public User getParentContext() {
        return user;
    }

    /**
     * Asks for the championship's enemies (as GameController.updatePointsEnemies); the answer is
     * read by parseEnemies.
     */
    public void request(ProbeRequest request) {
        send(newPacket(Methods.updatePointsEnemies), request);
    }

    /**
     * Asks for the user's enemies for the current car (as GameController.updateEnemies); the
     * answer is read by handleMessage701.
     */
    public void updateEnemies(ProbeRequest request) {
        send(newPacket(Methods.updateEnemies), request);
    }

    /**
     * Sends a promo code to be applied to the user; an empty code throws before anything is
     * sent.
     */
    public void applyCode(String code) throws CarIdException {
        if (code == null || code.trim().isEmpty()) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(APPLY_CODE_ID);
        packet.writeString(code.trim());
        send(packet);
    }

    /**
     * Applies the selection of AvatarPickerDialog (UserVehiclesController.applySettings): the ids
     * of its primary and secondary choices are sent; false when the request did not go out.
     */
    public boolean applySettings(int carId, int settings) {
        Packet packet = newPacket(APPLY_SETTINGS_ID);
        packet.writeInt(carId);
        packet.writeInt(settings);
        return send(packet) >= 0;
    }

    /**
     * Saves what AvatarPickerDialog showed: the avatars (first) and frames (second) chosen in it
     * lose their "new" mark here and on the server. Nothing is sent when both are empty.
     */
    public void saveSelection(IntArray avatarIds, IntArray frameIds) {
        if (avatarIds.isEmpty() && frameIds.isEmpty()) {
            return;
        }
        DependencyFactory.createBankService(user).removeIds(avatarIds);
        DependencyFactory.createSettingsService(user).removeIds(frameIds);
        Packet packet = newPacket(SAVE_SELECTION_ID);
        packet.writeInt(avatarIds.size);
        for (int i = 0; i < avatarIds.size; i++) {
            packet.writeInt(avatarIds.get(i));
        }
        packet.writeInt(frameIds.size);
        for (int i = 0; i < frameIds.size; i++) {
            packet.writeInt(frameIds.get(i));
        }
        send(packet);
    }

    /**
     * Takes the chosen first car of the shop (as GameController.chooseCar); the answer (the car)
     * is read by applyPurchase.
     */
    public void buyCar(int modelId, ProbeRequest request) {
        Packet packet = newPacket(Methods.chooseFirstCar);
        packet.writeInt(modelId);
        send(packet, request);
    }

    /**
     * Leaves the race early (as GameController.brakeRace): an open race is closed with the given
     * damage and wear on the car, and only then is the server told.
     */
    public void applyDamage(MarketEngine.DamageState damage, float wear) {
        if (races.finishRace(false, damage, wear)) {
            send(newPacket(Methods.brakeRace));
        }
    }

    /**
     * Makes the car the current one of the garage (as GameController.selectCar) and tells the
     * server; a car that is not in the garage is a programming error.
     */
    public void installCar(UserCar car) {
        try {
            user.getGarage().setActiveCarId(car.getId());
        } catch (mobi.briderix.common.exception.GameException e) {
            throw new IllegalStateException(e);
        }
        Packet packet = newPacket(Methods.selectCar);
        packet.writeLong(car.getId());
        send(packet);
    }

    /**
     * True once deleteAccount was asked in this session.
     */
    public boolean isAccountDeletionPending() {
        return accountDeletionPending;
    }

    /**
     * True when the user's qualification has reached the given one; no qualification (the first
     * one's previous) counts as passed.
     */
    public boolean isPassed(Qualification qualification) {
        if (qualification == null) {
            return true;
        }
        Qualification current = user.getQualification();
        return current != null && current.getLevel() >= qualification.getLevel();
    }

    /**
     * The purchase list answer: one string per purchase (as GameController.handleGetPurchaseList);
     * an error answer gives an empty list.
     */
    public ArrayList<String> parsePurchases(Packet packet) {
        ArrayList<String> purchases = new ArrayList<String>();
        if (packet == null || !packet.isOk()) {
            return purchases;
        }
        while (packet.isReadable()) {
            purchases.add(packet.readString());
        }
        return purchases;
    }

    /**
     * An evicted asset's pending request (its id is the sequence send gave) is no longer wanted:
     * its waiting listener is dropped (as GameController.removeListener); nothing is sent.
     */
    public void releaseSlot(int requestId) {
        transport.session.removeListenersById(requestId);
    }

    /**
     * Debug: loads the user's whole state again from the server (the load answer is read by
     * handleLoadResponse).
     */
    public void reload() {
        load(new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                try {
                    handleLoadResponse(answer);
                } catch (InvalidProtocolBufferException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * Asks for the state of a team competition battle: the answer holds the two sides' lobbies,
     * given to the callback in that order (nulls for an error answer or a side that is missing).
     */
    public void fetchBattleState(long battleId, final Callbacks.ValueCallback<ItemResult[]> callback) {
        Packet packet = newPacket(FETCH_BATTLE_STATE_ID);
        packet.writeLong(battleId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                ItemResult[] sides = new ItemResult[2];
                if (answer.isOk()) {
                    for (int i = 0; i < sides.length && answer.isReadable(); i++) {
                        sides[i] = CompetitionLobby.fromBytes(answer.readBytes());
                    }
                }
                callback.invoke(sides);
            }
        });
    }

    /**
     * Tells the server that the user's team competition race begins (the session already marked
     * the user changed).
     */
    public void beginRace() {
        Packet packet = newPacket(BEGIN_RACE_ID);
        packet.writeLong(user.getId());
        send(packet);
    }

    // ************************ GARAGE / PARTS *************************

    /**
     * True when the user's garage holds the car; the car then becomes the current one, locally
     * and on the server (selectCar).
     */
    public boolean hasCar(long carId) throws CarIdException {
        if (user.getGarage().getCar(carId) == null) {
            return false;
        }
        selectCar(carId);
        return true;
    }

    /**
     * Installs a part from the inventory into the car's slot (CarManager checks the part and the
     * slot first); force installs it even where the slot would reject it.
     */
    public void installPart(long carId, ThingKey key, CarSlot slot, boolean force) throws CarIdException {
        new CarManager(user).installUpgrade(carId, key, slot, force);

        Packet packet = newPacket(Methods.installUpgrade);
        packet.writeLong(carId);
        packet.writeBytes(key.toBytes());
        // The slot goes by enum name, as GameController sends the slot type.
        packet.writeString(slot.name());
        packet.writeInt(force ? 1 : 0);
        send(packet);
    }

    /**
     * Takes the parts off the car's slot into the inventory, then tells the server (as
     * GameController.uninstallUpgrade: car id and slot type).
     */
    public void uninstallPart(long carId, CarSlot slot) throws CarIdException {
        new CarManager(user).removeSlotParts(carId, slot);

        Packet packet = newPacket(Methods.uninstallUpgrade);
        packet.writeLong(carId);
        packet.writeString(slot.name());
        send(packet);
    }

    /**
     * Removes the part from the inventory locally, then tells the server (no answer awaited).
     */
    public void removeUpgrade(ThingKey key) throws CarIdException {
        if (user.getInventory().removeCarUpgrade(key) == null) {
            throw new CarIdException("UPGRADE_NOT_FOUND");
        }

        Packet packet = newPacket(Methods.removeUpgrade);
        packet.writeBytes(key.toBytes());
        send(packet);
    }

    // ************************ CLAN *************************

    /**
     * Leaves the clan. An ok answer carries the user's info without the clan, which is applied
     * (as GameController.handleLeaveClan) before the listener gets the answer.
     */
    public void leaveClan(long clanId, final ProbeRequest listener) {
        Packet packet = newPacket(Methods.leaveClan);
        packet.writeLong(clanId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (checkPacket(answer, Methods.leaveClan) && answer.isReadable()) {
                    applyClanLeft(answer);
                }
                if (listener != null) {
                    listener.onResponse(answer);
                }
            }
        });
    }

    /**
     * The user is out of the clan: the answer's user info replaces the user's, the current team
     * is cleared and the clan's chat room is left (a room lookup failure does not stop the
     * rest).
     */
    private void applyClanLeft(Packet packet) {
        mobi.sr.logic.user.UserInfo userInfo = mobi.sr.logic.user.UserInfo.valueOf(packet.readBytes());
        Clan clan = GameApp.getInstance().getCurrentTeam();
        GameApp.getInstance().setCurrentTeam(null);
        user.setUserInfo(userInfo);
        if (clan != null) {
            try {
                rooms.leaveRoom(ChatRoom.clanChatId(clan.getId()));
            } catch (CarIdException e) {
                ErrorReporter.report(e);
            }
        }
        user.markStale();
    }

    /**
     * Lock and unlock share one method id: the int flag 1 locks, and only a lock carries a reason.
     */
    public void lockClan(long clanId, String reason, ProbeRequest listener) {
        Packet packet = newPacket(Methods.lockClan);
        packet.writeLong(user.getId());
        packet.writeLong(clanId);
        packet.writeInt(1);
        packet.writeString(reason);
        send(packet, listener);
    }

    /**
     * Asks for another clan's view (its garage included); parseClanGarage reads the answer.
     */
    public void loadClanGarage(long clanId, ProbeRequest listener) {
        Packet packet = newPacket(Methods.previewClan);
        packet.writeLong(clanId);
        send(packet, listener);
    }

    public void payClanPenalty(ProbeRequest listener) {
        send(newPacket(Methods.payPenalty), listener);
    }

    /**
     * The previewed clan, or null for a failed, foreign or empty answer.
     */
    public Clan parseClanGarage(Packet packet) {
        if (checkPacket(packet, Methods.previewClan)) {
            return packet.isReadable() ? Clan.newInstance(packet.readBytes()) : null;
        }
        return null;
    }

    /**
     * The clan answered to a garage request; null for a failed or empty answer.
     */
    public Clan parseClan(Packet packet) {
        if (packet != null && packet.isOk() && packet.isReadable()) {
            return Clan.newInstance(packet.readBytes());
        }
        return null;
    }

    /**
     * The user's own clan: it becomes the current team (null when the user has none).
     */
    public Clan parseUserClan(Packet packet) {
        Clan clan = null;
        if (packet != null && packet.isOk()) {
            clan = packet.isReadable() ? Clan.newInstance(packet.readBytes()) : null;
            GameApp.getInstance().setCurrentTeam(clan);
        }
        return clan;
    }

    /**
     * A clan decoded from an answer whose error code was already read by the caller (-1: none).
     */
    public Clan parseError(Packet packet) {
        if (packet == null || packet.hasError() || !packet.isReadable()) {
            return null;
        }
        return Clan.newInstance(packet.readBytes());
    }

    /**
     * On success the user's info comes back without the clan and is applied as after leaving
     * it (as GameController.handleDeleteClan).
     */
    public boolean parseDeleteClan(Packet packet) {
        if (!checkPacket(packet, Methods.deleteClan)) {
            return false;
        }
        applyClanLeft(packet);
        return true;
    }

    /**
     * The user's money is replaced with the server's value after the donation.
     */
    public void parseDonate(Packet packet) {
        if (checkPacket(packet, Methods.donateToClan)) {
            Money money = Money.fromBytes(packet.readBytes());
            user.setBlockedMoney(money);
            user.markStale();
        }
    }

    /**
     * Each bytes block is one region top item; an empty list on failure.
     */
    public List<ClanRegionTop> parseRegionTop(Packet packet) {
        List<ClanRegionTop> list = new ArrayList<ClanRegionTop>();
        if (checkPacket(packet, Methods.getRegionTop)) {
            while (packet.isReadable()) {
                list.add(ClanRegionTop.parseFromBytes(packet.readBytes()));
            }
        }
        return list;
    }

    /**
     * The top of all clans; an empty list on failure.
     */
    public List<ClanRegionTop> parseTopAllClans(Packet packet) {
        List<ClanRegionTop> list = new ArrayList<ClanRegionTop>();
        if (checkPacket(packet, Methods.getClanTop)) {
            while (packet.isReadable()) {
                list.add(ClanRegionTop.parseFromBytes(packet.readBytes()));
            }
        }
        return list;
    }

    /**
     * The regions' info, one bytes block each; an empty array on failure.
     */
    public Array<ClanRegionInfo> parseClanRegions(Packet packet) {
        Array<ClanRegionInfo> list = new Array<ClanRegionInfo>();
        if (checkPacket(packet, Methods.getRegionsInfo)) {
            while (packet.isReadable()) {
                list.add(ClanRegionInfo.fromBytes(packet.readBytes()));
            }
        }
        return list;
    }

    /**
     * The regions' info, handed to the callback when it arrives (an empty array on failure).
     */
    public void loadClanBosses(final Callbacks.ValueCallback<Array<ClanRegionInfo>> callback) {
        send(newPacket(Methods.getRegionsInfo), new ProbeRequest() {
            @Override
            public void onResponse(Packet packet) {
                callback.invoke(parseClanRegions(packet));
            }
        });
    }

    /**
     * The clan's boss raid instances, one bytes block each; an empty array on failure.
     */
    public Array<ClanBossRaidInstance> parseClanBosses(Packet packet) {
        Array<ClanBossRaidInstance> list = new Array<ClanBossRaidInstance>();
        if (packet != null && packet.isOk()) {
            while (packet.isReadable()) {
                list.add(ClanBossRaidInstance.fromBytes(packet.readBytes()));
            }
        }
        return list;
    }

    /**
     * The boss raids of the clan's user requests list; read as parseClanBosses.
     */
    public Array<ClanBossRaidInstance> parseBossRaids(Packet packet) {
        return parseClanBosses(packet);
    }

    /**
     * The clan's log, one bytes block per item; an empty list on failure.
     */
    public List<ClanLogItem> parseMembers(Packet packet) {
        List<ClanLogItem> list = new ArrayList<ClanLogItem>();
        if (packet != null && packet.isOk()) {
            while (packet.isReadable()) {
                list.add(ClanLogItem.fromBytes(packet.readBytes()));
            }
        }
        return list;
    }

    /**
     * Joins the boss raid with the car: the user must be in a clan and own the car. The raid is
     * named by its region id and tid, followed by the car id.
     */
    public void joinBossRaid(ClanBossRaidInstance instance, long carId, ProbeRequest listener) throws CarIdException {
        if (GameApp.getInstance().getCurrentTeam() == null) {
            throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
        }
        UserCar car = user.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        // The raid the user takes part in is kept with the user.
        user.setDailyInfo(instance);

        Packet packet = newPacket(Methods.takePartBossRaid);
        packet.writeInt(instance.getBossInfo().getRegionId());
        packet.writeLong(instance.getBossInfo().getTid());
        packet.writeLong(carId);
        send(packet, listener);
    }

    /**
     * Takes part in the clan tournament with the car: the car must be in the garage; the user's
     * entry for the tournament remembers the car.
     */
    public void joinClanTournament(ClanTournament2 tournament, long carId, ProbeRequest listener) throws CarIdException {
        if (user.getGarage().getCar(carId) == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        for (ClanUserTournament entry : user.getClanTournaments()) {
            if (entry.getClanTournament() != null && entry.getClanTournament().getId() == tournament.getBaseTournament().getId()) {
                entry.setCurrentCarId(carId);
            }
        }

        Packet packet = newPacket(Methods.takePartClanTournament);
        packet.writeLong(tournament.getId());
        packet.writeLong(carId);
        send(packet, listener);
    }

    /**
     * Buys more attempts for the clan tournament; the answer carries the user's entry with the
     * new attempt count.
     */
    public void purchaseAttempts(long tournamentId, ProbeRequest listener) throws CarIdException {
        Packet packet = newPacket(Methods.purchaseClanTournamentAttempts);
        packet.writeLong(tournamentId);
        send(packet, listener);
    }

    // ************************ CHAT *************************

    /**
     * Resets the room's unread counter (the twin of GameController.resetUnreadMessages); a room
     * that is not there is reported, not thrown.
     */
    public void markAsRead(String roomId) {
        try {
            markRead(roomId);
        } catch (CarIdException e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Resets the room's unread counter locally; the counter is not kept on the server.
     */
    public void markRead(String roomId) throws CarIdException {
        rooms.closeRoom(roomId);
    }

    /**
     * Renames the room locally first; a missing room throws and nothing is sent.
     */
    public void renameChatRoom(String roomId, String name) throws CarIdException {
        rooms.renameRoom(roomId, name);
        Packet packet = newPacket(Methods.renameChannel);
        packet.writeString(roomId);
        packet.writeString(name);
        send(packet);
    }

    /**
     * Leaves the room locally, then asks the server to remove it; ownerId is sent as given (-1:
     * the user's own channel).
     */
    public void removeChatRoom(String roomId, long ownerId, ProbeRequest listener) throws CarIdException {
        deletePrivateChat(roomId, ownerId, listener);
    }

    // ************************ LOBBY *************************

    /**
     * Joins the lobby (as the client's OnlineController.acceptChallenge: the user id, then the
     * lobby id).
     */
    public void joinLobby(long lobbyId) {
        Packet packet = newPacket(Methods.joinLobby);
        packet.writeLong(user.getId());
        packet.writeLong(lobbyId);
        send(packet);
    }

    /**
     * Asks for an online race of the type against any opponent (enemy id -1).
     */
    public void joinRace(RaceType2 type) {
        Packet packet = newPacket(Methods.createLobby);
        packet.writeLong(user.getId());
        packet.writeLong(-1L);
        packet.writeInt(type.getCode());
        send(packet);
    }

    /**
     * The lobby timed out while it was shown: the user leaves it.
     */
    public void onLobbyOpened(long lobbyId) {
        Packet packet = newPacket(Methods.exitLobby);
        packet.writeLong(user.getId());
        packet.writeLong(lobbyId);
        send(packet);
    }

    /**
     * The id of the lobby created for the user's request.
     */
    public long parseLobbyId(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        return packet.readLong();
    }

    /**
     * True when the server accepted the cancel of the search.
     */
    public boolean processCancelResponse(Packet packet) {
        return packet != null && packet.isOk();
    }

    // ************************ TOURNAMENTS *************************

    /**
     * Asks to register in the tournament; the registration is applied locally only once the
     * server accepts (parseRegistration).
     */
    public void registerTournament(long tournamentId, ProbeRequest listener) throws CarIdException {
        Packet packet = newPacket(Methods.registerInTournament);
        packet.writeLong(tournamentId);
        send(packet, listener);
    }

    /**
     * The user's running tournament with the id; none throws TOURNAMENT_NOT_FOUND.
     */
    private UserTournament findTournament(long tournamentId) throws CarIdException {
        UserTournament tournament = user.getTournamentsStore().findTournament(tournamentId);
        if (tournament == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        return tournament;
    }

    /**
     * Registration is applied locally only after the server has accepted (the user's current
     * car must suit the tournament); the first enemy is optional and stored as null when the
     * answer has no bytes.
     */
    public Enemy parseRegistration(long tournamentId, Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        UserTournament tournament = findTournament(tournamentId);
        tournament.register(user);
        user.markStale();
        Enemy enemy = packet.isReadable() ? Enemy.parse(packet.readBytes()) : null;
        tournament.setEnemy(enemy);
        return enemy;
    }

    /**
     * The tournament's next enemy (null when the answer has none) is stored with the tournament.
     */
    public Enemy parseEnemy(long tournamentId, Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        Enemy enemy = packet.isReadable() ? Enemy.parse(packet.readBytes()) : null;
        findTournament(tournamentId).setEnemy(enemy);
        return enemy;
    }

    /**
     * The tournament's top, one bytes block per item.
     */
    public List<TournamentTopItem> parseTournamentTop(Packet packet) throws CarIdException {
        List<TournamentTopItem> list = new ArrayList<TournamentTopItem>();
        if (packet == null || !packet.isOk()) {
            return list;
        }
        try {
            while (packet.isReadable()) {
                TournamentTopItem item = new TournamentTopItem();
                item.loadProto(item.parseProto(packet.readBytes()));
                list.add(item);
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new CarIdException("INVALID_PACK");
        }
        return list;
    }

    // ************************ RACE *************************

    // The race start answers below are all the createRace answer, read by createSession (the
    // twin of GameController.handleCreateRace).

    public SessionData parseRaceStart(RaceStartParams params, Packet packet) throws CarIdException {
        return createSession(params, packet);
    }

    public SessionData parseRaceSession(RaceStartParams params, Packet packet) throws CarIdException {
        return createSession(params, packet);
    }

    public SessionData parseRaceResponse(RaceStartParams params, Packet packet) throws CarIdException {
        return createSession(params, packet);
    }

    public SessionData parseResponse(RaceStartParams params, Packet packet) throws CarIdException {
        return createSession(params, packet);
    }

    public SessionData readSessionData(RaceStartParams params, Packet packet) throws CarIdException {
        return createSession(params, packet);
    }

    /**
     * The race ends locally only once a valid award has arrived.
     */
    public RaceAward parseFinishResponse(RaceFinishParams params, Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        RaceAward award = RaceAward.fromBytes(packet.readBytes());
        races.completeRace(award, params);
        user.markStale();
        return award;
    }

    /**
     * The race is broken off: it ends locally with the damage and wear given, and the server is
     * told (the twin of GameController.brakeRace).
     */
    public void reportResult(MarketEngine.DamageState damage, float wear) {
        races.finishRace(false, damage, wear);
        send(newPacket(Methods.brakeRace));
    }

    // ************************ DYNO *************************

    /**
     * Any ok answer of the dyno start means success.
     */
    public boolean isSuccess(Packet packet) {
        return checkPacket(packet, Methods.startDynoTest);
    }

    /**
     * Both dyno and speed test answers carry the car's test session, which is stored with the
     * user.
     */
    public void processResponse(Packet packet) throws CarIdException {
        if (!checkPacket(packet, Methods.saveDynoTest) && !checkPacket(packet, Methods.saveSpeedTest)) {
            return;
        }
        TestSession session = new TestSession();
        session.parseBytes(packet.readBytes());
        cars.applyTestSession(session);
    }

    // ************************ BANK *************************

    public BankData parseBank(Packet packet) {
        if (!checkPacket(packet, Methods.getBank)) {
            return null;
        }
        return BankData.fromBytes(packet.readBytes());
    }

    /**
     * Null for a bad packet; a valid packet with no ids gives an empty list.
     */
    public List<String> parsePurchaseList(Packet packet) {
        if (!checkPacket(packet, Methods.getPurchaseList)) {
            return null;
        }
        List<String> purchases = new ArrayList<String>();
        while (packet.isReadable()) {
            purchases.add(packet.readString());
        }
        return purchases;
    }

    /**
     * The verified purchase: its dropbox goes to the user (money, items, cars), and the user's
     * state is marked changed. Null for a bad packet.
     */
    public BankPurchaseResult parsePurchase(Packet packet) throws CarIdException {
        if (!checkPacket(packet, Methods.inappPurchase)) {
            return null;
        }
        BankPurchaseResult result = BankPurchaseResult.parse(packet.readBytes());
        if (result == null) {
            return null;
        }
        // As PlayerActions.donate, with the purchase's own id recorded as the bought product.
        if (result.getNewPremiumState() != null) {
            user.getPremiums().copyFrom(result.getNewPremiumState());
        }
        user.applyProto(result.getDropbox());
        user.getFuel().addFuel(result.getFuel());
        if (!user.isVip()) {
            user.setVip(true);
            result.setVipAdded(true);
        }
        user.setLastDonateDate(org.joda.time.DateTimeUtils.currentTimeMillis());
        user.getBankMadePurchasesProto().addItem(result.getPurchaseId());
        user.markStale();
        return result;
    }

    // ************************ ACCOUNT *************************

    /**
     * True while the account's deletion is under way: asked in this session, or already marked
     * on the account (its nickname is then "DELETED"). The delete-account item is disabled then.
     */
    public boolean isBlocked() {
        return isAccountDeletionPending() || "DELETED".equals(user.getUserInfo().getDisplayName());
    }

    /**
     * Asks for the user's whole state; the answer is applied by apply(packet).
     */
    public void load(ProbeRequest listener) {
        Packet packet = newPacket(Methods.load);
        packet.writeLong(user.getId());
        send(packet, listener);
    }

    /**
     * Reloads the user's whole state from the server and applies it when it arrives.
     */
    public void refresh() {
        load(new ProbeRequest() {
            @Override
            public void onResponse(Packet packet) {
                applyLoadAnswer(packet);
            }
        });
    }

    /**
     * Same as refresh: the user's state is read again from the server.
     */
    public void refreshState() {
        refresh();
    }

    /**
     * Same as refresh, for the profile page (the profile is part of the user's state).
     */
    public void reloadProfile() {
        refresh();
    }

    /**
     * Reloads the user's state and takes only its inventory from the answer.
     */
    public void refreshInventory() {
        load(new ProbeRequest() {
            @Override
            public void onResponse(Packet packet) {
                if (!checkPacket(packet, Methods.load)) {
                    return;
                }
                try {
                    User$UserProto proto = User$UserProto.parseFrom(packet.readBytes());
                    user.getInventory().loadProto(proto.getInventory());
                    user.markStale();
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    ErrorReporter.report(e);
                }
            }
        });
    }

    /**
     * The load answer goes into the user; a broken answer is reported and changes nothing.
     */
    private void applyLoadAnswer(Packet packet) {
        try {
            handleLoadResponse(packet);
            user.markStale();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Asks for the state of the user's wallet (the twin of GameController.updateWallet: the
     * wallet id, then the user id); the answer's snippet replaces the stored one.
     */
    public void refreshSession() {
        NgWalletSnippet$NgWalletSnippetProto snippet = user.getWalletSnippet();
        if (snippet == null) {
            return;
        }
        Packet packet = newPacket(Methods.updateWallet);
        packet.writeInt(snippet.getType());
        packet.writeLong(user.getId());
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!checkPacket(answer, Methods.updateWallet) || !answer.isReadable()) {
                    return;
                }
                try {
                    user.setWalletSnippet(NgWalletSnippet$NgWalletSnippetProto.parseFrom(answer.readBytes()));
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    ErrorReporter.report(e);
                }
            }
        });
    }

    /**
     * Reconnects the session: when the transport is down it connects again, and once the
     * client is ready the user's state is asked for; the answer goes to the listener (which
     * hands it to handleReconnect). A connection that cannot be started throws.
     */
    public void reconnect(final ProbeRequest listener) throws CarIdException {
        if (transport.isConnected()) {
            load(listener);
            return;
        }
        final ConnectionListener.ConnectionListenerAdapter connectionListener = new ConnectionListener.ConnectionListenerAdapter() {
            @Override
            public void onReady() {
                forget(this);
                load(listener);
            }

            @Override
            public void onError(Exception exception) {
                forget(this);
            }

            // The listener list is being walked while it fires, so it is left on the next frame.
            private void forget(final ConnectionListener self) {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        transport.removeListener(self);
                    }
                });
            }
        };
        transport.addListener(connectionListener);
        try {
            transport.connect();
        } catch (IllegalStateException e) {
            transport.removeListener(connectionListener);
            throw new CarIdException("NOT_CONNECTED");
        }
    }

    /**
     * Drops the answer listener of a request that is no longer wanted (the twin of
     * GameController.removeListener); the request itself stays sent.
     */
    public void release(int requestId) {
        transport.session.removeListenersById(requestId);
    }

    /**
     * The user's known users, one bytes block each; null for a failed answer.
     */
    public Array<mobi.sr.logic.user.UserInfo> readUsers(Packet packet) {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        Array<mobi.sr.logic.user.UserInfo> users = new Array<mobi.sr.logic.user.UserInfo>();
        while (packet.isReadable()) {
            users.add(mobi.sr.logic.user.UserInfo.valueOf(packet.readBytes()));
        }
        return users;
    }

    // ************************ MODERATION *************************

    public void removeBan(long userId, ProbeRequest listener) {
        Packet packet = newPacket(Methods.removeGameBan);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        send(packet, listener);
    }

    /**
     * The reverse of addTester (flag 0).
     */
    public void removeTester(long userId, ProbeRequest listener) {
        sendTesterFlag(userId, 0, listener);
    }

    /**
     * Moderator: takes a shared paint out of the editors' choice (the reverse of
     * addToEditorsChoice).
     */
    public void removeFromEditorsChoice(long paintId) throws CarIdException {
        sendEditorsChoiceFlag(paintId, 0);
    }

    /**
     * Takes a market lot out of the favourites (the reverse of addToFavorites).
     */
    public void removeFromFavorites(long lotId) throws CarIdException {
        sendFavoriteFlag(lotId, 0);
    }

    // ************************ INVENTORY *************************

    /**
     * Opens the lootbox (the twin of GameController.openLootBox); the answer goes to the
     * listener.
     */
    public void openLootbox(ThingKey key, ProbeRequest listener) {
        Packet packet = newPacket(Methods.openLootBox);
        packet.writeBytes(key.toBytes());
        send(packet, listener);
    }

    /**
     * Takes the loot of the lootbox: it is opened as openLootbox does.
     */
    public void pushScreen(ThingKey key, ProbeRequest listener) {
        openLootbox(key, listener);
    }

    /**
     * Opens every lootbox of the keys: they leave the inventory first (a key that is not there
     * throws and nothing is sent), then the server opens them.
     */
    public void openLootboxes(ThingKey... keys) throws CarIdException {
        if (keys == null || keys.length == 0) {
            return;
        }
        for (ThingKey key : keys) {
            if (user.getInventory().getLootbox(key) == null) {
                throw new CarIdException("LOOTBOX_NOT_FOUND");
            }
        }
        user.getInventory().takeAll(keys);
        user.markStale();
        for (ThingKey key : keys) {
            Packet packet = newPacket(Methods.openLootBox);
            packet.writeBytes(key.toBytes());
            send(packet);
        }
    }

    /**
     * The items given by the server; null for a failed answer.
     */
    public Inventory parseInventory(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        if (!packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        return Inventory.fromBytes(packet.readBytes());
    }

    /**
     * A bought part: it goes into the inventory.
     */
    public CarUpgrade2 parseUpgrade(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        CarUpgrade2 upgrade = CarUpgrade2.fromBytes(packet.readBytes());
        if (upgrade != null) {
            user.getInventory().addCarUpgrade(upgrade);
            user.markStale();
        }
        return upgrade;
    }

    /**
     * The user's achievements of the ids are taken (their rewards claimed) on the server; the
     * caller has already removed them from the local store.
     */
    public void removeItems(Array<AchievementId> ids) {
        Packet packet = newPacket(TAKE_ACHIEVEMENTS_ID);
        for (AchievementId id : ids) {
            packet.writeBytes(id.toProto().toByteArray());
        }
        send(packet);
    }

    private static final int TAKE_ACHIEVEMENTS_ID = 6300; // Methods lacks it

    // ************************ CARS *************************

    /**
     * A car sent by the server (null for a failed answer).
     */
    public UserCar parseCar(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return null;
        }
        return UserCar.fromBytes(packet.readBytes());
    }

    /**
     * Buys back a sold car: CarSellAction checks the record and the money and puts the car back
     * into the garage; then the server is told. The callback gets null on success, else the
     * error.
     */
    public void loadCar(long carId, final Callbacks.ValueCallback<CarIdException> callback) throws CarIdException {
        try {
            garage.load(carId, false);
        } catch (CarIdException e) {
            throw e;
        } catch (mobi.briderix.common.exception.GameException e) {
            throw new CarIdException(e.getMessage());
        }
        user.markStale();

        Packet packet = newPacket(BUY_BACK_CAR_ID);
        packet.writeLong(carId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                callback.invoke(answer.isOk() ? null : new CarIdException("ERR_INVALID_OPERATION"));
            }
        });
    }

    private static final int BUY_BACK_CAR_ID = 6301; // Methods lacks it

    /**
     * The car bank's items, one bytes block each; an empty list for a failed answer.
     */
    public List<CarBankItem> loadCarBankItems(Packet packet) {
        List<CarBankItem> items = new ArrayList<CarBankItem>();
        if (packet == null || !packet.isOk()) {
            return items;
        }
        while (packet.isReadable()) {
            items.add(CarBankItem.fromBytes(packet.readBytes()));
        }
        return items;
    }

    /**
     * The number bought for a car: the car is found by the id inside the number, and its number
     * is replaced (the twin of GameController.handleBuyNumber).
     */
    public CarNumber parseCarNumber(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        UserCar$CarNumberProto proto;
        try {
            proto = UserCar$CarNumberProto.parseFrom(packet.readBytes());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new CarIdException("INVALID_PACK");
        }
        UserCar car = user.getGarage().getCar(proto.getCarId());
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        car.getNumber().loadProto(proto);
        // The number's price is withdrawn only here, once the server has accepted (a region
        // number costs premiumCost, see CarRegistrationValidator).
        user.applyWallet(GameConfig.premiumCost);
        user.markStale();
        return car.getNumber();
    }

    /**
     * The numbers on sale, per country and region (the twin of
     * GameController.handleGetNumbersShop): the country, the region, then the count and the
     * number ids. Null for a failed answer.
     */
    public List<IndexedTableRef> parseNumberSections(Packet packet) {
        if (packet == null || !packet.isOk()) {
            return null;
        }
        List<IndexedTableRef> list = new ArrayList<IndexedTableRef>();
        while (packet.isReadable()) {
            CountryPlateRegistry.Country country = CountryPlateRegistry.Country.valueOf(packet.readString());
            int region = packet.readInt();
            int len = packet.readInt();
            int[] numberIds = new int[len];
            for (int i = 0; i < len; i++) {
                numberIds[i] = packet.readInt();
            }
            list.add(new IndexedTableRef(country, region, numberIds));
        }
        return list;
    }

    // ************************ PAINTS / VINYLS *************************

    /**
     * Puts the paint on the car: the server is told first, then the paint is equipped locally (as
     * GameController.applyPaint).
     */
    public void applyPaint(long paintId, long carId) throws CarIdException {
        Packet packet = newPacket(Methods.applyPaint);
        packet.writeLong(paintId);
        packet.writeLong(carId);
        send(packet);
        paints.equipPaint(paintId, carId);
    }

    /**
     * The server is told first, then the paint leaves the user's paints (as
     * GameController.deletePaint).
     */
    public void removePaint(long paintId, ProbeRequest listener) throws CarIdException {
        Packet packet = newPacket(Methods.deletePaint);
        packet.writeLong(paintId);
        send(packet, listener);
        paints.removePaint(paintId);
    }

    /**
     * The paint put up for sale is shared: the answer names it by id.
     */
    public void processSellPaint(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            throw new CarIdException("ERR_INVALID_OPERATION");
        }
        if (packet.isReadable()) {
            paints.sharePaint(packet.readLong());
            user.markStale();
        }
    }

    public void rateVinyl(VinylItem vinyl, int rating) throws CarIdException {
        rateVinyl(vinyl, (float) rating);
    }

    /**
     * Rates a vinyl of the market (by its paint id).
     */
    public void rateVinyl(VinylItem vinyl, float rating) throws CarIdException {
        if (vinyl == null) {
            throw new CarIdException("VINYL_NOT_FOUND");
        }
        Packet packet = newPacket(RATE_VINYL_ID);
        packet.writeLong(vinyl.getUserCarPaint());
        packet.writeFloat(rating);
        send(packet);
    }

    private static final int RATE_VINYL_ID = 6302; // Methods lacks it

    /**
     * A page of the vinyl market (null for a failed answer).
     */
    public VinylMarketPage parseVinylPage(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return null;
        }
        return VinylMarketPage.fromBytes(packet.readBytes());
    }

    /**
     * A page of market lots; read as parseVinylPage.
     */
    public VinylMarketPage parseLots(Packet packet) {
        return parseVinylPage(packet);
    }

    /**
     * A page of the market; a failed answer throws.
     */
    public VinylMarketPage parseMarketPage(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        return VinylMarketPage.fromBytes(packet.readBytes());
    }

    // ************************ MARKET *************************

    /**
     * The market's slots; a failed answer throws.
     */
    public MarketSlotCollection parseMarketSlots(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        MarketSlotCollection slots = new MarketSlotCollection();
        slots.parseBytes(packet.readBytes());
        return slots;
    }

    /**
     * The market history of an item, one slice per bytes block; a slice that does not decode is
     * reported and skipped.
     */
    public List<MarketHistorySlice> parseMarketHistory(Packet packet) {
        List<MarketHistorySlice> slices = new ArrayList<MarketHistorySlice>();
        if (packet == null || !packet.isOk()) {
            return slices;
        }
        while (packet.isReadable()) {
            try {
                slices.add(MarketHistorySlice.fromProto(Market$MarketHistorySliceProto.parseFrom(packet.readBytes())));
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                ErrorReporter.report(e);
            }
        }
        return slices;
    }

    /**
     * Buys count items of the market slot; the answer (read by parsePurchasedCount) tells how
     * many were bought.
     */
    public void purchaseItem(MarketSlotId slotId, int count, ProbeRequest listener) throws CarIdException {
        if (count <= 0) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(MARKET_PURCHASE_ID);
        packet.writeBytes(slotId.toProto().toByteArray());
        packet.writeInt(count);
        send(packet, listener);
    }

    private static final int MARKET_PURCHASE_ID = 6303; // Methods lacks it

    /**
     * How many items the market purchase bought.
     */
    public int parsePurchasedCount(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        return packet.readInt();
    }

    // ************************ DASHBOARDS *************************

    /**
     * Makes an owned dashboard style the current one.
     */
    public void installDashboard(int styleId) throws CarIdException {
        DashboardRepositoryView.DashboardRepositoryPresenter dashboards = user.getDashboard();
        // isSelected tells whether the style is in the user's collection.
        if (!dashboards.isSelected(styleId)) {
            throw new CarIdException("DASHBOARD_NOT_FOUND");
        }
        dashboards.setSelected(styleId);
        user.markStale();

        Packet packet = newPacket(SELECT_DASHBOARD_ID);
        packet.writeInt(styleId);
        send(packet);
    }

    private static final int SELECT_DASHBOARD_ID = 6304; // Methods lacks it

    /**
     * Buys a dashboard style at its price of the given kind: the style must exist and not be
     * owned yet, and the price must be affordable; it is withdrawn and the style joins the
     * collection before the server is told.
     */
    public void purchaseDashboard(int styleId, PriceType priceType) throws CarIdException {
        DashboardStyle style = new ItemSourceAdapter().getItem(styleId);
        if (style == null) {
            throw new CarIdException("DASHBOARD_NOT_FOUND");
        }
        DashboardRepositoryView.DashboardRepositoryPresenter dashboards = user.getDashboard();
        if (dashboards.isSelected(styleId)) {
            throw new CarIdException("DASHBOARD_ALREADY_BOUGHT");
        }
        Money price = style.getPrice(priceType);
        if (!user.hasEnoughMoney(price)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
        user.applyWallet(price);
        // containsItem adds the id to the collection.
        dashboards.containsItem(styleId);
        user.markStale();

        Packet packet = newPacket(BUY_DASHBOARD_ID);
        packet.writeInt(styleId);
        packet.writeInt(priceType.getCode());
        send(packet);
    }

    private static final int BUY_DASHBOARD_ID = 6305; // Methods lacks it

    // ************************ CONTRACTS *************************

    /**
     * Asks for a new task set of the contract; the answer is read by parseContract.
     */
    public void refreshContract(int contractId, ProbeRequest listener) {
        Packet packet = newPacket(Methods.updateQuests);
        packet.writeInt(contractId);
        send(packet, listener);
    }

    /**
     * The refreshed contract replaces the user's copy.
     */
    public Contract3 parseContract(Packet packet) throws com.google.protobuf.InvalidProtocolBufferException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new com.google.protobuf.InvalidProtocolBufferException("CONTRACT_NOT_FOUND");
        }
        Contract3 contract = new Contract3(Contract$ContractProto.parseFrom(packet.readBytes()));
        user.addContract(contract);
        user.markStale();
        return contract;
    }

    /**
     * The new task that replaced a contract task.
     */
    public ContractTask2 parseContractTask(Packet packet) throws com.google.protobuf.InvalidProtocolBufferException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new com.google.protobuf.InvalidProtocolBufferException("CONTRACT_TASK_NOT_FOUND");
        }
        return new ContractTask2(Contract$ContractTaskProto.parseFrom(packet.readBytes()));
    }

    /**
     * The server granted the contract's available rewards (the answer names the contract): they
     * are marked taken and their money goes to the user.
     */
    public void parseContractReward(Packet packet) throws mobi.briderix.common.exception.GameException {
        Contract3 contract = readRewardContract(packet);
        user.applyWalletUpdate(contract.collectAvailableRewards());
        user.markStale();
    }

    /**
     * The server granted the reward of one level of the contract (the answer names the contract
     * and the level): its items are marked taken and their money goes to the user.
     */
    public void parseContractRewardAt(Packet packet) throws mobi.briderix.common.exception.GameException {
        Contract3 contract = readRewardContract(packet);
        int level = packet.readInt();
        for (ContractRewardItem item : contract.takeReward(user, level)) {
            if (item.getMoney() != null) {
                user.applyWalletUpdate(item.getMoney());
            }
        }
        user.markStale();
    }

    /**
     * The user's contract a reward answer names (parseContractReward, parseContractRewardAt).
     */
    private Contract3 readRewardContract(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new CarIdException("CONTRACT_REWARD_NOT_FOUND");
        }
        Contract3 contract = user.getContract(packet.readInt());
        if (contract == null) {
            throw new CarIdException("CONTRACT_NOT_FOUND");
        }
        return contract;
    }

    // ************************ MISC *************************

    /**
     * Marks the tutorial shown, locally and on the server (the twin of
     * GameController.saveTutorial); -1 (none found) does nothing.
     */
    public void openTutorial(int tutorialId) {
        if (tutorialId < 0) {
            return;
        }
        user.addTutorial(tutorialId);
        Packet packet = newPacket(Methods.saveTutorial);
        packet.writeInt(tutorialId);
        send(packet);
    }

    /**
     * Reads a mail letter (its attachment is taken locally by MailboxService), then tells the
     * server (the twin of GameController.readMail).
     */
    public MailMessage receiveLetter(long letterId) throws CarIdException {
        MailMessage message = mail.openMail(letterId);
        user.markStale();
        Packet packet = newPacket(Methods.readMail);
        packet.writeLong(letterId);
        send(packet);
        return message;
    }

    /**
     * Loads a saved paint: it joins the user's loaded paints and goes to the callback (null
     * when the bytes hold none).
     */
    public void loadFromBytes(byte[] data, Callbacks.ValueCallback<PaintItem> callback) throws CarIdException {
        PaintItem item = PaintItem.fromBytes(data);
        if (item != null) {
            paints.addPaint(item);
            user.markStale();
        }
        callback.invoke(item);
    }

    /**
     * Admin: the server reloads its news; onDone runs when it answers.
     */
    public void reloadNews(final Callbacks onDone) throws CarIdException {
        if (!user.getUserInfo().getPermissions().has(AdminPermission.NEWS_MANAGER)) {
            throw new CarIdException("NOT_HAVE_PERMISSION");
        }
        send(newPacket(RELOAD_NEWS_ID), new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                onDone.invoke();
            }
        });
    }

    private static final int RELOAD_NEWS_ID = 6307; // Methods lacks it

    /**
     * A purchase through the user's linked wallet; the answer carries the user's new state.
     */
    public void purchase(ProbeRequest listener) {
        NgWalletSnippet$NgWalletSnippetProto snippet = user.getWalletSnippet();
        Packet packet = newPacket(WALLET_PURCHASE_ID);
        packet.writeString(snippet != null ? snippet.getWalletId() : "");
        send(packet, listener);
    }

    private static final int WALLET_PURCHASE_ID = 6308; // Methods lacks it

    /**
     * The challenge's car for the track (null for a failed answer).
     */
    public UserCar parseCarResponse(Packet packet) {
        return parseCar(packet);
    }

    /**
     * The block of vinyls to rate quickly (null for a failed answer).
     */
    public VinylMarketStore parseFastRatingResult(Packet packet) {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return null;
        }
        return VinylMarketStore.fromBytes(packet.readBytes());
    }

    /**
     * The drops a tournament's series of wins can give (one bytes block each); the callback gets
     * them, or the error.
     */
    public void loadItemsForTournament(long tournamentId, final Callbacks.PairCallback<Array<DropboxData>, CarIdException> callback) {
        Packet packet = newPacket(TOURNAMENT_ITEMS_ID);
        packet.writeLong(tournamentId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk() || !answer.isReadable()) {
                    callback.invoke(null, new CarIdException("TOURNAMENT_NOT_FOUND"));
                    return;
                }
                Array<DropboxData> drops = new Array<DropboxData>();
                while (answer.isReadable()) {
                    drops.add(DropboxData.fromBytes(answer.readBytes()));
                }
                callback.invoke(drops, null);
            }
        });
    }

    private static final int TOURNAMENT_ITEMS_ID = 6309; // Methods lacks it

    // ************************ MEMBERS CALLED OVER SPLIT LINES / ON ServerApi VARIABLES *************************

    /**
     * Admin: links the second account to the first (the twin of GameController.link).
     */
    public void linkAccounts(long ownerId, long linkedId, ProbeRequest listener) {
        Packet packet = newPacket(Methods.link);
        packet.writeLong(ownerId);
        packet.writeLong(linkedId);
        send(packet, listener);
    }

    /**
     * The damage list of the clan's boss raid, as requestBossDamage reads it.
     */
    public void loadBossDamage(long clanId, long bossId, Callbacks.ValueCallback<List<TournamentDamagerInfo>> callback) {
        requestBossDamage(clanId, bossId, callback);
    }

    /**
     * The clan's boss raids (finished ones, or the running ones); parseBossRaids reads the
     * answer.
     */
    public void loadBossRaids(boolean finished, long clanId, ProbeRequest listener) {
        requestClanBosses(finished, clanId, listener);
    }

    /**
     * The cars of the user's lineup slots; loadCarBankItems reads the answer.
     */
    public void loadCarSlots(ProbeRequest listener) {
        // The lineup of cars is the same list (requestLineup).
        requestLineup(listener);
    }

    /**
     * A shared paint by its id (the twin of GameController.obtainPaint); parseLoadedPaint reads
     * the answer.
     */
    public void loadSharedPaint(long paintId, ProbeRequest listener) {
        Packet packet = newPacket(Methods.obtainPaint);
        packet.writeLong(paintId);
        send(packet, listener);
    }

    /**
     * The shared paint obtained (the twin of GameController.handleObtainPaint): it is stored
     * with the user's paints when it decodes. Null for a failed answer.
     */
    public PaintItem parseLoadedPaint(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return null;
        }
        PaintItem paint = PaintItem.fromBytes(packet.readBytes());
        if (paint != null) {
            paints.addPaint(paint);
            user.markStale();
        }
        return paint;
    }

    /**
     * The infos of the users with the ids; the callback gets them (null for a failed answer).
     */
    public void loadUsers(List<Long> userIds, final Callbacks.ValueCallback<List<mobi.sr.logic.user.UserInfo>> callback) {
        Packet packet = newPacket(Methods.getAvatar);
        for (Long id : userIds) {
            packet.writeLong(id);
        }
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                Array<mobi.sr.logic.user.UserInfo> users = readUsers(answer);
                if (users == null) {
                    callback.invoke(null);
                    return;
                }
                List<mobi.sr.logic.user.UserInfo> list = new ArrayList<mobi.sr.logic.user.UserInfo>(users.size);
                for (mobi.sr.logic.user.UserInfo info : users) {
                    list.add(info);
                }
                callback.invoke(list);
            }
        });
    }

    /**
     * The car bank's transactions; read as loadCarBankItems.
     */
    public List<CarBankItem> parseCarBankItems(Packet packet) {
        return loadCarBankItems(packet);
    }

    /**
     * The award of a finished race; read as parseFinishResponse.
     */
    public RaceAward parseRaceResult(RaceFinishParams params, Packet packet) throws CarIdException {
        return parseFinishResponse(params, packet);
    }

    /**
     * The regions' info of any ok answer, one bytes block each.
     */
    public Array<ClanRegionInfo> parseRegions(Packet packet) {
        Array<ClanRegionInfo> list = new Array<ClanRegionInfo>();
        if (packet != null && packet.isOk()) {
            while (packet.isReadable()) {
                list.add(ClanRegionInfo.fromBytes(packet.readBytes()));
            }
        }
        return list;
    }

    /**
     * The number the car got by registration: it replaces the car's number (as
     * GameController.setCarNumber) and the fee is paid.
     */
    public CarNumber readCarNumber(Packet packet, UserCar car) throws com.google.protobuf.InvalidProtocolBufferException, CarIdException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            throw new CarIdException("INVALID_PACK");
        }
        if (car == null) {
            throw new CarIdException("E_CAR_NOT_FOUND");
        }
        UserCar$CarNumberProto proto = UserCar$CarNumberProto.parseFrom(packet.readBytes());
        car.getNumber().loadProto(proto);
        // The registration fee (mediumCost, see CarRegistrationValidator) is withdrawn once the
        // server has accepted.
        user.applyWallet(GameConfig.mediumCost);
        user.markStale();
        return car.getNumber();
    }

    /**
     * Asks for the clan invites of the user; the server answers with message 6025, which GameApp
     * hands to the InviteController.
     */
    public void loadClanInvites() {
        Packet packet = newPacket(CLAN_INVITES_ID);
        packet.writeLong(user.getId());
        send(packet);
    }

    private static final int CLAN_INVITES_ID = 6025; // GameApp's message id for clan invites

    /**
     * Asks for the join requests to the user's clan; the server answers with message 990007,
     * which GameApp hands to the InviteController.
     */
    public void loadUserRequests() {
        Clan team = GameApp.getInstance().getCurrentTeam();
        Packet packet = newPacket(USER_REQUESTS_ID);
        packet.writeLong(team != null ? team.getId() : 0L);
        send(packet);
    }

    private static final int USER_REQUESTS_ID = 990007; // GameApp's message id for user requests

    /**
     * Asks for the friend requests to and from the user; the server answers with message 1002,
     * which GameApp hands to the FriendRequestManager.
     */
    public void loadFriendRequests() {
        send(newPacket(FRIEND_REQUESTS_ID));
    }

    private static final int FRIEND_REQUESTS_ID = 1002; // GameApp's message id for friend requests

    /**
     * A friend request action (FriendRequestType's ordinal) on the other user.
     */
    public void sendFriendAction(int action, long userId, ProbeRequest request) {
        Packet packet = newPacket(FRIEND_ACTION_ID);
        packet.writeInt(action);
        packet.writeLong(userId);
        send(packet, request);
    }

    private static final int FRIEND_ACTION_ID = 6474; // Methods lacks it

    /**
     * Whether friends may invite the user to team challenges; sent without waiting.
     */
    public void setAcceptChallenges(boolean accept) {
        Packet packet = newPacket(SET_ACCEPT_CHALLENGES_ID);
        packet.writeInt(accept ? 1 : 0);
        send(packet);
    }

    private static final int SET_ACCEPT_CHALLENGES_ID = 6475; // Methods lacks it

    /**
     * A fresh packet to read into.
     */
    public static Packet newReadBuffer() {
        return new Packet();
    }

    /**
     * The championship's enemies: they are stored with the user. A list that does not decode
     * is a broken answer.
     */
    public EnemyList parseEnemies(Packet packet) throws mobi.briderix.common.exception.GameException {
        if (packet == null || !packet.isOk() || !packet.isReadable()) {
            return new EnemyList();
        }
        EnemyList enemies = EnemyList.parse(packet.readBytes());
        if (enemies == null) {
            throw new mobi.briderix.common.exception.GameException("INVALID_PACK");
        }
        user.setDailyRewardsData(enemies);
        user.markStale();
        return enemies;
    }

    // Protocol ids of the requests that mobi.sr.common.net.methods.Methods has no constant for
    // (sapiC range 6400..; A uses 6100.., B 6300..).
    private static final int REQUEST_ACCOUNT_DELETION_ID = 6400;
    private static final int REQUEST_ADD_CAR_ID = 6401;
    private static final int REQUEST_CAR_ID = 6402;
    private static final int REQUEST_CAR_INFO_ID = 6403;
    private static final int REQUEST_CLAN_BOSSES_ID = 6406;
    private static final int REQUEST_FAST_RATING_ID = 6409;
    private static final int REQUEST_LINEUP_ID = 6410;
    private static final int REQUEST_LOTS_ID = 6412;
    private static final int REQUEST_VINYL_LOT_ID = 6413;
    private static final int SELL_VINYL_ID = 6416;
    private static final int REQUEST_MARKET_HISTORY_ID = 6417;
    private static final int REQUEST_TEAM_INFO_ID = 6419;
    private static final int REQUEST_REWARDS_ID = 6420;
    private static final int REQUEST_SAVE_ID = 6421;
    private static final int REQUEST_SEASON_END_TIME_ID = 6422;
    private static final int SUBSCRIBE_ID = 6423;
    private static final int REQUEST_TABLE_ID = 6424;
    private static final int REQUEST_TEAM_STATS_ID = 6425;
    private static final int REQUEST_TOURNAMENT_TOP_ID = 6426;
    private static final int REQUEST_USER_ITEMS_ID = 6427;
    private static final int REQUEST_USERS_ID = 6428;
    private static final int RESET_PAINT_ID = 6429;
    private static final int RESTORE_USER_ID = 6430;
    private static final int SAVE_ID = 6431;
    private static final int SAVE_DYNO_RESULT_ID = 6432;
    private static final int SAVE_ECU_SETTINGS_ID = 6433;
    private static final int SAVE_LINEUP_ID = 6434;
    private static final int SAVE_NEWS_STATUSES_ID = 6436;
    private static final int SAVE_USER_ID = 6437;
    private static final int SEND_AMOUNTS_ID = 6438;
    private static final int SEND_FATAL_ERROR_ID = 6439;
    private static final int SEND_ITEM_ID = 6440;
    private static final int SEND_PENALTY_ID = 6441;
    private static final int SEND_VALUE_ID = 6442;
    private static final int SET_CLAN_BOSS_TIME_ID = 6443;
    private static final int SET_NITRO_ENABLED_ID = 6444;
    private static final int SET_TURBO_POWER_ID = 6445;
    private static final int SET_USER_QUALIFICATION_ID = 6446;
    private static final int SUBMIT_APPLICATION_ID = 6447;
    private static final int SUBMIT_USER_ITEM_ID = 6448;
    private static final int SWAP_TEAMS_ID = 6449;
    private static final int TAKE_VIP_ID = 6450;
    private static final int USE_ALL_ID = 6451;
    private static final int USE_ITEM_ID = 6452;
    private static final int SET_INVITES_ENABLED_ID = 6453;
    private static final int SEND_INVITE_ACTION_ID = 6454;
    private static final int SET_PACKAGE_HASH_ID = 6455;
    private static final int SEND_CHECK_ENABLED_ID = 6456;
    private static final int SEND_COMMAND_ID = 6457;
    private static final int SEND_PROFILE_REQUEST_ID = 6458;
    private static final int REQUEST_RANKING_ID = 6459;
    private static final int TAKE_TEAM_REWARDS_ID = 6460;
    private static final int REQUEST_ENTRY_ID = 6461;
    private static final int REQUEST_VALUES_ID = 6462;
    private static final int SEND_STATUS_REQUEST_ID = 6463;
    private static final int REQUEST_UPGRADE_ID = 6464;
    private static final int SELECT_LOOT_ID = 6465;
    private static final int REQUEST_PURCHASES_ID = 6466;
    private static final int RESTORE_BONUSES_ID = 6467;
    private static final int TRANSFER_CAR_KEY_ID = 6468;
    private static final int SUBMIT_ITEMS_ID = 6469;
    private static final int REQUEST_LINKED_ACCOUNTS_ID = 6470;
    // GameController.sendSystemMail's id (Methods.sendSystemMail, 990007) is the flat client's
    // user-requests message (GameApp.onMessage -> InviteController.onUserRequestsReceived, listed in
    // ClientMessageFilter; loadUserRequests sends it), so the admin mail has its own id.
    private static final int SEND_ADMIN_MAIL_ID = 6471;

    // ************** REQUESTS (req.. to z) ************************

    /**
     * Asks whether the account can be deleted; the answer holds one int (0: only linked accounts
     * are left to unlink).
     */
    public void requestAccountDeletion(ProbeRequest request) {
        Packet packet = newPacket(REQUEST_ACCOUNT_DELETION_ID);
        packet.writeLong(user.getId());
        send(packet, request);
    }

    /**
     * Developer command: puts the car into the local garage and sends it to the server.
     */
    public void requestAddCar(UserCar car, ProbeRequest request) throws mobi.briderix.common.exception.GameException {
        if (car == null) {
            throw new IllegalArgumentException("car cannot be null");
        }
        user.getGarage().addCar(car);
        Packet packet = newPacket(REQUEST_ADD_CAR_ID);
        packet.writeBytes(car.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * A null list throws. Each product is its own bytes block, so an empty list sends a packet
     * with no body.
     */
    public void requestBank(List<ProductItem> products, AbstractEnemyState listener) {
        if (products == null) {
            throw new IllegalArgumentException("items cannot be null");
        }
        Packet packet = newPacket(Methods.getBank);
        for (ProductItem product : products) {
            packet.writeBytes(new mobi.sr.bank.AndroidBankItem(product.sku, product.price).toProto().toByteArray());
        }
        send(packet, listener);
    }

    /**
     * Damage list of a clan boss raid; the answer's damager blocks reach the callback (an error
     * answer gives an empty list).
     */
    public void requestBossDamage(long clanId, long eventId, final Callbacks.ValueCallback<List<TournamentDamagerInfo>> callback) {
        Packet packet = newPacket(Methods.getBossRaidGloryList);
        packet.writeLong(clanId);
        packet.writeLong(eventId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                List<TournamentDamagerInfo> list = new java.util.ArrayList<TournamentDamagerInfo>();
                if (checkPacket(answer, Methods.getBossRaidGloryList)) {
                    try {
                        while (answer.isReadable()) {
                            TournamentDamagerInfo info = new TournamentDamagerInfo();
                            info.readProto(info.parseProto(answer.readBytes()));
                            list.add(info);
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        list.clear();
                    }
                }
                callback.invoke(list);
            }
        });
    }

    /**
     * The challenge of the given track.
     */
    public void requestCar(int trackId, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_CAR_ID);
        packet.writeInt(trackId);
        send(packet, request);
    }

    /**
     * The car of a top entry.
     */
    public void requestCarInfo(long topItemId, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_CAR_INFO_ID);
        packet.writeLong(topItemId);
        send(packet, request);
    }

    /**
     * Championship statistics of the given month (admin).
     */
    public void requestChampionshipStats(int month, ProbeRequest request) {
        Packet packet = newPacket(Methods.getStatistic);
        packet.writeInt(1);
        packet.writeInt(month);
        send(packet, request);
    }

    /**
     * The boss raids of a clan; finished ones only when asked.
     */
    public void requestClanBosses(boolean finished, long clanId, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_CLAN_BOSSES_ID);
        packet.writeLong(clanId);
        packet.writeInt(finished ? 1 : 0);
        send(packet, request);
    }

    /**
     * The garage of the clan (the twin's previewClan; the same request as loadClanGarage).
     */
    public void requestClanGarage(long clanId, ProbeRequest request) {
        Packet packet = newPacket(Methods.previewClan);
        packet.writeLong(clanId);
        send(packet, request);
    }

    /**
     * Information about every region of the clan map.
     */
    public void requestClanRegions(ProbeRequest request) {
        send(newPacket(Methods.getRegionsInfo), request);
    }

    /**
     * Claims today's daily bonus (as GameController.completeCurrentDailyq): the day is advanced
     * here first, so a bonus that cannot be collected now stops the request.
     */
    public void requestDailyBonus(ProbeRequest request) throws mobi.briderix.common.exception.GameException {
        DailyRewardState daily = user.getDailyq();
        if (!daily.canCollectReward()) {
            throw new mobi.briderix.common.exception.GameException("QUEST_NOT_FOUND");
        }
        daily.advanceDay();
        send(newPacket(Methods.completeCurrentDailyq), request);
    }

    /**
     * The accounts linked to the user; the answer holds a LinkedAccountList.
     */
    public void requestLinkedAccounts(ProbeRequest request) {
        send(newPacket(REQUEST_LINKED_ACCOUNTS_ID), request);
    }

    /**
     * Crafts count times the recipe from the scheme, using the given items.
     */
    public void requestCraft(int count, int recipeId, int schemeId, Item2[] items, ProbeRequest request) throws CarIdException {
        if (count <= 0 || items == null) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(Methods.craftUpgrade);
        packet.writeInt(count);
        packet.writeInt(recipeId);
        packet.writeInt(schemeId);
        packet.writeInt(items.length);
        for (Item2 item : items) {
            packet.writeInt(item.getType().getNumber());
            packet.writeInt(item.getLevel());
        }
        send(packet, request);
    }

    /**
     * Economy statistics of the last given days (admin).
     */
    public void requestEconomyStats(int days, ProbeRequest request) {
        Packet packet = newPacket(Methods.getStatistic);
        packet.writeInt(0);
        packet.writeInt(days);
        send(packet, request);
    }

    /**
     * The enemy of the tournament.
     */
    public void requestEnemy(long tournamentId, ProbeRequest request) throws CarIdException {
        // Local validation runs first: no request for a tournament the user is not in.
        if (user.getTournamentsStore().getActive(tournamentId) == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        Packet packet = newPacket(Methods.getTournamentEnemy);
        packet.writeLong(tournamentId);
        send(packet, request);
    }

    /**
     * The fast rating page of the vinyl market.
     */
    public void requestFastRating(int count, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_FAST_RATING_ID);
        packet.writeInt(count);
        send(packet, request);
    }

    /**
     * The saved lineup of cars.
     */
    public void requestLineup(ProbeRequest request) {
        send(newPacket(REQUEST_LINEUP_ID), request);
    }

    /**
     * A code that links another device to this account.
     */
    public void requestLinkingCode(ProbeRequest request) {
        send(newPacket(Methods.getTelegramRegistration), request);
    }

    private static final int APPLY_LINKING_CODE_ID = 6479; // Methods lacks it

    /**
     * Links this device to the account whose other device generated the code (requestLinkingCode).
     */
    public void applyLinkingCode(String code, ProbeRequest request) {
        Packet packet = newPacket(APPLY_LINKING_CODE_ID);
        packet.writeString(code.trim());
        send(packet, request);
    }

    /**
     * The player's saved paints. A request that cannot go out (no connection) throws, since no
     * answer will come.
     */
    public void requestLoad(ProbeRequest request) throws RequestException {
        Packet packet = newPacket(Methods.load);
        packet.writeLong(user.getId());
        if (send(packet, request) < 0) {
            throw new RequestException(-1);
        }
    }

    /**
     * A page of the vinyl market lots (-1: every segment).
     */
    public void requestLots(int segmentId, int page, VinylFilterStore filter, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_LOTS_ID);
        packet.writeInt(segmentId);
        packet.writeInt(page);
        packet.writeBytes(filter.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * The price history of a market item for the last hours.
     */
    public void requestMarketHistory(long itemId, int hours, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_MARKET_HISTORY_ID);
        packet.writeLong(itemId);
        packet.writeInt(hours);
        send(packet, request);
    }

    /**
     * A page of numbers on sale (a null filter: all).
     */
    public void requestNumbers(int page, int minLimit, VinylFilterStore filter, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.getNumbersShop);
        packet.writeInt(page);
        packet.writeInt(minLimit);
        if (filter != null) {
            packet.writeBytes(filter.toProto().toByteArray());
        }
        send(packet, request);
    }

    /**
     * The profile of a user; an error answer gives null.
     */
    public void requestProfile(long userId, final Callbacks.ValueCallback<ProfileModel.Builder> callback) {
        Packet packet = newPacket(Methods.previewClan);
        packet.writeLong(userId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                ProfileModel.Builder profile = null;
                if (answer.isOk() && answer.isReadable()) {
                    try {
                        profile = new ProfileModel.Builder();
                        profile.loadProto(profile.parseProto(answer.readBytes()));
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        profile = null;
                    }
                }
                callback.invoke(profile);
            }
        });
    }

    private static final int REQUEST_GARAGE_ID = 6476; // Methods lacks it

    /**
     * Requests another user's garage (its cars and main car id); the callback gets the model, or
     * null when the answer fails.
     */
    public void requestGarage(long userId, final Callbacks.ValueCallback<GarageModel.Builder> callback) {
        Packet packet = newPacket(REQUEST_GARAGE_ID);
        packet.writeLong(userId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                GarageModel.Builder garage = null;
                if (answer.isOk() && answer.isReadable()) {
                    try {
                        garage = new GarageModel.Builder();
                        garage.loadProto(garage.parseProto(answer.readBytes()));
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        garage = null;
                    }
                }
                callback.invoke(garage);
            }
        });
    }

    /**
     * The ids of purchases not yet confirmed; the platform flag is 0 (not iOS).
     */
    public void requestPurchaseList(AbstractEnemyState listener) {
        Packet packet = newPacket(Methods.getPurchaseList);
        packet.writeInt(0);
        send(packet, listener);
    }

    /**
     * Creates a race; the session data or the error reach the callback.
     */
    public void requestRace(final RaceStartParams params, final Callbacks.PairCallback<SessionData, CarIdException> callback) throws CarIdException {
        Packet packet = newPacket(Methods.createRace);
        packet.writeBytes(params.toProto().toByteArray());
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                try {
                    callback.invoke(parseRaceStart(params, answer), null);
                } catch (CarIdException e) {
                    callback.invoke(null, e);
                }
            }
        });
    }

    /**
     * Creates a race with the given start parameters.
     */
    public void requestRaceStart(RaceStartParams params, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.createRace);
        packet.writeBytes(params.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Refreshes the user's state from the server.
     */
    public void requestRefresh(ProbeRequest request) {
        send(newPacket(Methods.load), request);
    }

    /**
     * The clan top of a region.
     */
    public void requestRegionTop(int regionId, ProbeRequest request) {
        Packet packet = newPacket(Methods.getRegionTop);
        packet.writeInt(regionId);
        send(packet, request);
    }

    /**
     * The rewards of a purchase type at the given price.
     */
    public void requestRewards(int purchaseType, int price, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_REWARDS_ID);
        packet.writeInt(purchaseType);
        packet.writeInt(price);
        send(packet, request);
    }

    /**
     * Saves the player's paints.
     */
    public void requestSave(ProbeRequest request) {
        Packet packet = newPacket(REQUEST_SAVE_ID);
        packet.writeBytes(user.getCarPaints().toProto().toByteArray());
        send(packet, request);
    }

    /**
     * The results of the finished championship season.
     */
    public void requestSeasonEnd(ProbeRequest request) {
        send(newPacket(Methods.changeLeague), request);
    }

    /**
     * The end time of the season; an error answer is shown on the screen.
     */
    public void requestSeasonEndTime(ChampSeason season, final Callbacks.ValueCallback<Long> callback, BaseScreen2 screen) {
        Packet packet = newPacket(REQUEST_SEASON_END_TIME_ID);
        packet.writeBytes(season.toProto().toByteArray());
        send(packet, (ProbeRequest) new RequestCallback(screen) {
            @Override
            public void onSuccess(Packet answer) {
                callback.invoke(answer.readLong());
            }
        });
    }

    /**
     * The free numbers of the country's regions.
     */
    public void requestShopNumbers(CountryPlateRegistry.Country country, List<Integer> regionIds, ProbeRequest request) {
        Packet packet = newPacket(Methods.getNumbersShopForRegions);
        packet.writeString(country.name());
        for (Integer regionId : regionIds) {
            packet.writeInt(regionId);
        }
        send(packet, request);
    }

    public void requestStats() {
        send(newPacket(Methods.getStatistic));
    }

    /**
     * The friction table of the tracks; the error is null on success.
     */
    public void requestTable(final Callbacks.PairCallback<com.badlogic.gdx.utils.ObjectFloatMap<String>, Exception> callback) {
        send(newPacket(REQUEST_TABLE_ID), new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                com.badlogic.gdx.utils.ObjectFloatMap<String> table = new com.badlogic.gdx.utils.ObjectFloatMap<String>();
                if (!answer.isOk()) {
                    callback.invoke(table, new CarIdException(answer.getErrorCode()));
                    return;
                }
                while (answer.isReadable()) {
                    String key = answer.readString();
                    table.put(key, answer.readFloat());
                }
                callback.invoke(table, null);
            }
        });
    }

    public void requestTeamInfo(ProbeRequest request) {
        send(newPacket(REQUEST_TEAM_INFO_ID), request);
    }

    /**
     * Team competition statistics of the month as csv text.
     */
    public void requestTeamStats(int year, int month, final Callbacks.ValueCallback<String> callback) {
        Packet packet = newPacket(REQUEST_TEAM_STATS_ID);
        packet.writeInt(year);
        packet.writeInt(month);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                callback.invoke(answer.isOk() ? answer.readString() : "");
            }
        });
    }

    /**
     * The top of the given type, starting with the user.
     */
    public void requestTop(TopRequestType type, long fromUserId, ProbeRequest request) {
        Packet packet = newPacket(Methods.updateTop);
        packet.writeBytes(type.toProto().toByteArray());
        packet.writeLong(fromUserId);
        send(packet, request);
    }

    public void requestTopAllClans(ProbeRequest request) {
        send(newPacket(Methods.getClanTop), request);
    }

    public void requestTournamentTop(long tournamentId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(REQUEST_TOURNAMENT_TOP_ID);
        packet.writeLong(tournamentId);
        send(packet, request);
    }

    public void requestUserClan(long clanId, ProbeRequest request) {
        fetchPlayerClan(clanId, request);
    }

    /**
     * A page of a user's items (admin); an error answer gives an empty page.
     */
    public void requestUserItems(long userId, int page, final int pageSize, final Callbacks.ValueCallback<Array<UserRecord>> callback) throws CarIdException {
        Packet packet = newPacket(REQUEST_USER_ITEMS_ID);
        packet.writeLong(userId);
        packet.writeInt(page);
        packet.writeInt(pageSize);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                Array<UserRecord> records = new Array<UserRecord>(pageSize);
                if (answer.isOk() && answer.isReadable()) {
                    Inventory page = Inventory.fromBytes(answer.readBytes());
                    if (page != null) {
                        for (ContainerNode node : page.getAllItems()) {
                            records.add(new UserRecord(node));
                        }
                    }
                }
                callback.invoke(records);
            }
        });
    }

    /**
     * The infos of the given users.
     */
    public void requestUsers(Array<UserInfoState> users, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_USERS_ID);
        for (UserInfoState state : users) {
            packet.writeBytes(state.toProto().toByteArray());
        }
        send(packet, request);
    }

    public void requestVinylLot(ProbeRequest request) {
        send(newPacket(REQUEST_VINYL_LOT_ID), request);
    }

    public void requestVinylPage(int segmentId, int page, VinylFilterStore filter, ProbeRequest request) {
        requestLots(segmentId, page, filter, request);
    }

    /**
     * Removes the paint of the current car.
     */
    public void resetPaint() throws CarIdException {
        UserCar car = user.getGarage().getCurrentCar();
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        Packet packet = newPacket(RESET_PAINT_ID);
        packet.writeLong(car.getId());
        send(packet);
    }

    /**
     * Resets the user's level (as GameController.resetLevel); the answer carries the user's new
     * state.
     */
    public void resetLevel(ProbeRequest request) {
        send(newPacket(Methods.resetLevel), request);
    }

    public void resetTutorial() {
        Packet packet = newPacket(Methods.resetTutorials);
        user.clearTutorials();
        send(packet);
    }

    /**
     * The car of a top entry, read from the answer.
     */
    public ScalableTarget resolveCar(Packet packet) throws CarIdException {
        if (!packet.isOk()) {
            throw new CarIdException(packet.getErrorCode());
        }
        try {
            return CarSafeConverter.getInstance().fromProto(UserCar$UserCarProto.parseFrom(packet.readBytes()));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new CarIdException("INVALID_PACK");
        }
    }

    /**
     * Restores a deleted user (admin).
     */
    public void restoreUser(long userId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(RESTORE_USER_ID);
        packet.writeLong(user.getId());
        packet.writeLong(userId);
        send(packet, request);
    }

    public void revokeVinyl(long vinylId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.unSharePaint);
        packet.writeLong(vinylId);
        send(packet, request);
    }

    /**
     * Rolls back a transaction of a user (admin).
     */
    public void rollbackTransaction(long userId, long transactionId, ProbeRequest request) {
        cancelTransaction(userId, transactionId, request);
    }

    /**
     * Saves a synced entity on the server.
     */
    public void save(Object data) {
        if (!(data instanceof ProtoParam)) {
            throw new IllegalArgumentException("data cannot be saved");
        }
        Packet packet = newPacket(SAVE_ID);
        packet.writeBytes(((com.google.protobuf.MessageLite) ((ProtoParam<?>) data).toProto()).toByteArray());
        send(packet);
    }

    public void saveCurrentPaint(long carId, ProbeRequest request) {
        Packet packet = newPacket(Methods.saveCurrentPaint);
        packet.writeLong(carId);
        send(packet, request);
    }

    /**
     * Saves the dyno result of the car as its base (or as the compared one).
     */
    public void saveDynoResult(long carId, boolean toBase) throws CarIdException {
        Packet packet = newPacket(SAVE_DYNO_RESULT_ID);
        packet.writeLong(carId);
        packet.writeInt(toBase ? 1 : 0);
        send(packet);
    }

    public void saveEcuSettings(long carId, int slot, IgnitionTimeSetManager.IgnitionTimeSet settings) throws CarIdException {
        Packet packet = newPacket(SAVE_ECU_SETTINGS_ID);
        packet.writeLong(carId);
        packet.writeInt(slot);
        packet.writeBytes(settings.toProto().toByteArray());
        send(packet);
    }

    public void saveEnginePower(long carId, float power) throws CarIdException {
        Packet packet = newPacket(Methods.updateCarPower);
        packet.writeLong(carId);
        packet.writeFloat(power);
        send(packet);
    }

    public void saveLineup(List<CarBankItem> items, ProbeRequest request) {
        Packet packet = newPacket(SAVE_LINEUP_ID);
        for (CarBankItem item : items) {
            packet.writeBytes(item.toProto().toByteArray());
        }
        send(packet, request);
    }

    public void saveNewsStatuses(Iterable<NewsStatusHolder> statuses) {
        Packet packet = newPacket(SAVE_NEWS_STATUSES_ID);
        for (NewsStatusHolder status : statuses) {
            packet.writeBytes(status.toProto().toByteArray());
        }
        send(packet);
    }

    public void savePaint(long carId, Paint$PaintCommandsProto paint, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.paintCar);
        packet.writeLong(carId);
        packet.writeBytes(paint.toByteArray());
        send(packet, request);
    }

    public void saveSession(mobi.sr.logic.user.UserInfo info, byte[] fingerprint) {
        Packet packet = newPacket(Methods.updateUserInfo);
        packet.writeBytes(info.toProto().toByteArray());
        if (fingerprint != null) {
            packet.writeBytes(fingerprint);
        }
        send(packet);
    }

    public void saveSuspensionSet(long carId, int index) throws CarIdException {
        Packet packet = newPacket(Methods.loadSetting);
        packet.writeLong(carId);
        packet.writeInt(index);
        send(packet);
    }

    public void saveSuspensionSetup(long carId, float bottom, float left, float right, float top, float center) throws CarIdException {
        Packet packet = newPacket(Methods.configUpgrades);
        packet.writeLong(carId);
        packet.writeFloat(bottom);
        packet.writeFloat(left);
        packet.writeFloat(right);
        packet.writeFloat(top);
        packet.writeFloat(center);
        send(packet);
    }

    /**
     * Saves the timing gear and the tire pressures of the car (the twin's configTimingGear and
     * configTiresPsi).
     */
    public void saveTireValues(long carId, int gear, float rear, float front) throws CarIdException {
        Packet gearPacket = newPacket(Methods.configTimingGear);
        gearPacket.writeLong(carId);
        gearPacket.writeInt(gear);
        send(gearPacket);

        Packet packet = newPacket(Methods.configTiresPsi);
        packet.writeLong(carId);
        packet.writeFloat(front);
        packet.writeFloat(rear);
        send(packet);
    }

    /**
     * The gear count is sent separately from the list, and the list's settings follow it one
     * bytes block each.
     */
    public void saveTransmission(long carId, int gearCount, Array<? extends ProtoParam<? extends com.google.protobuf.MessageLite>> gearSettings) throws CarIdException {
        Packet packet = newPacket(Methods.configTransmission);
        packet.writeLong(carId);
        packet.writeInt(gearCount);
        for (ProtoParam<? extends com.google.protobuf.MessageLite> setting : gearSettings) {
            packet.writeBytes(setting.toProto().toByteArray());
        }
        send(packet);
    }

    public void saveUser(User user) throws CarIdException {
        Packet packet = newPacket(SAVE_USER_ID);
        packet.writeBytes(user.toProto().toByteArray());
        send(packet);
    }

    public void searchOpponent(RaceType2 raceType, ProbeRequest request) {
        Packet packet = newPacket(Methods.createLobby);
        packet.writeInt(raceType.getCode());
        send(packet, request);
    }

    public void selectCar(long carId) throws CarIdException {
        try {
            user.getGarage().setActiveCarId(carId);
        } catch (mobi.briderix.common.exception.GameException e) {
            throw new CarIdException(e.getMessage());
        }
        Packet packet = newPacket(Methods.selectCar);
        packet.writeLong(carId);
        send(packet);
    }

    public void selectRegion(int regionId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.selectRegion);
        packet.writeInt(regionId);
        send(packet, request);
    }

    public void selectRoom(String name) throws CarIdException {
        user.setLastRoomId(name);
        Packet packet = newPacket(Methods.selectRoom);
        packet.writeString(name);
        send(packet);
    }

    public void selectSettingsSet(long carId, int index) throws CarIdException {
        Packet packet = newPacket(Methods.selectGearSet);
        packet.writeLong(carId);
        packet.writeInt(index);
        send(packet);
    }

    public void selectSlot(int index) throws CarIdException {
        Packet packet = newPacket(Methods.loadSetting);
        packet.writeLong(user.getGarage().getCurrentId());
        packet.writeInt(index);
        send(packet);
    }

    /**
     * Sells the whole stack of each item.
     */
    public void sellAll(ThingKey... keys) throws CarIdException {
        if (keys == null || keys.length == 0) {
            return;
        }
        for (ThingKey key : keys) {
            if (user.getInventory().getItem(key) == null) {
                throw new CarIdException("ITEM_NOT_FOUND");
            }
        }
        Packet packet = newPacket(Methods.sellItems);
        for (ThingKey key : keys) {
            removeStack(key);
            packet.writeBytes(key.toBytes());
        }
        send(packet);
    }

    public void sellCar(long carId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.sellCar);
        packet.writeLong(carId);
        send(packet, request);
    }

    /**
     * Sells one of the item.
     */
    public void sellItem(ThingKey key) throws CarIdException {
        user.getInventory().removeCount(key, 1);
        Packet packet = newPacket(Methods.sellItem);
        packet.writeBytes(key.toBytes());
        packet.writeInt(1);
        send(packet);
    }

    public void sellPaint(VinylParams params, ProbeRequest request) {
        Packet packet = newPacket(SELL_VINYL_ID);
        packet.writeBytes(params.toProto().toByteArray());
        send(packet, request);
    }

    public void sellVinyl(VinylParams params, ProbeRequest request) throws CarIdException {
        sellPaint(params, request);
    }

    public void sendAdminMail(long destUserId, Money money, ProbeRequest request) {
        Packet packet = newPacket(SEND_ADMIN_MAIL_ID);
        packet.writeLong(user.getId());
        packet.writeLong(destUserId);
        packet.writeBytes(money.toProto().toByteArray());
        send(packet, request);
    }

    public void sendAmounts(int amount, int totalAmount, ProbeRequest request) {
        Packet packet = newPacket(SEND_AMOUNTS_ID);
        packet.writeInt(amount);
        packet.writeInt(totalAmount);
        send(packet, request);
    }

    public void sendCancelInvite(long lobbyId, ProbeRequest request) {
        Packet packet = newPacket(Methods.exitLobby);
        packet.writeLong(lobbyId);
        send(packet, request);
    }

    public void sendComplaint(Complaint complaint, ProbeRequest request) {
        Packet packet = newPacket(Methods.sendComplaint);
        packet.writeBytes(complaint.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * A complaint from the user about another user.
     */
    public void sendComplaint(long userId, ProbeRequest request) {
        sendComplaint(new Complaint().setFrom(user.getId()).setTo(userId), request);
    }

    public void sendFatalError(String label) {
        Packet packet = newPacket(SEND_FATAL_ERROR_ID);
        packet.writeString(label);
        send(packet);
    }

    public void sendFinishRequest(RaceFinishParams params, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.getRaceAward);
        packet.writeBytes(params.toProto().toByteArray());
        send(packet, request);
    }

    public void sendInvite(long userId, ClanRank rank, ProbeRequest request) {
        Packet packet = newPacket(Methods.inviteToClan);
        packet.writeLong(userId);
        packet.writeInt(rank.ordinal());
        send(packet, request);
    }

    /**
     * Sends items to the player (admin).
     */
    public void sendItem(ItemType type, int itemId, int count) {
        Packet packet = newPacket(SEND_ITEM_ID);
        packet.writeInt(type.getNumber());
        packet.writeInt(itemId);
        packet.writeInt(count);
        send(packet);
    }

    public void sendJoinRequest(long serverId, RaceType2 joinMode, ProbeRequest request) {
        Packet packet = newPacket(Methods.joinLobby);
        packet.writeLong(serverId);
        packet.writeInt(joinMode.getCode());
        send(packet, request);
    }

    public void sendLobbyReady(long lobbyId) {
        Packet packet = newPacket(Methods.readyLobby);
        packet.writeLong(lobbyId);
        send(packet);
    }

    public void sendLootbox(long destUserId, int lootboxId, ProbeRequest request) {
        Packet packet = newPacket(Methods.sendLootboxTo);
        packet.writeInt(lootboxId);
        packet.writeLong(destUserId);
        send(packet, request);
    }

    public void sendMail(MailMessage message) throws CarIdException {
        Packet packet = newPacket(Methods.sendMail);
        packet.writeBytes(message.toProto().toByteArray());
        send(packet);
    }

    public void sendMessage(String room, ChatMessage message) throws CarIdException {
        Packet packet = newPacket(Methods.sendChatMessage);
        packet.writeString(room);
        packet.writeBytes(message.toProto().toByteArray());
        send(packet);
    }

    /**
     * Blocks the given money of a user (admin).
     */
    public void sendPenalty(long destUserId, Money money, ProbeRequest request) {
        Packet packet = newPacket(SEND_PENALTY_ID);
        packet.writeLong(user.getId());
        packet.writeLong(destUserId);
        packet.writeBytes(money.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * A private message to the given user, sent from the room.
     */
    public void sendReply(String room, ChatMessage message, long destUserId) throws CarIdException {
        Packet packet = newPacket(Methods.sendPrivateChatMessage);
        packet.writeString(room);
        packet.writeLong(destUserId);
        packet.writeBytes(message.toProto().toByteArray());
        send(packet);
    }

    public void sendRequest(RaceStartParams params, ProbeRequest request) throws CarIdException {
        requestRaceStart(params, request);
    }

    public void sendRequest(TopRequestType type, ProbeRequest request) {
        Packet packet = newPacket(Methods.updateTop);
        packet.writeBytes(type.toProto().toByteArray());
        send(packet, request);
    }

    public void sendRequest(long time) throws CarIdException {
        Packet packet = newPacket(Methods.syncClientServerTime);
        packet.writeLong(time);
        send(packet);
    }

    public void sendStartRequest(RaceStartParams params, ProbeRequest request) throws CarIdException {
        requestRaceStart(params, request);
    }

    public void sendTopRequest(TopRequestType type, long userId) {
        sendTopRequest(type, userId, null);
    }

    public void sendTopRequest(TopRequestType type, long userId, ProbeRequest request) {
        Packet packet = newPacket(Methods.updateTop);
        packet.writeBytes(type.toProto().toByteArray());
        packet.writeLong(userId);
        send(packet, request);
    }

    public void sendValue(long raceId, float value) throws CarIdException {
        Packet packet = newPacket(SEND_VALUE_ID);
        packet.writeLong(raceId);
        packet.writeFloat(value);
        send(packet);
    }

    public void setActiveCarId(long carId) throws CarIdException {
        Packet packet = newPacket(Methods.selectCar);
        packet.writeLong(carId);
        send(packet);
    }

    /**
     * Makes the tournament the user's current one (local state only).
     */
    public void setActiveTournament(long tournamentId) throws CarIdException {
        if (user.getTournamentsStore().getActive(tournamentId) == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        user.setCurrentTournamentId(tournamentId);
    }

    public void setCarMode(int mode, long carId) throws CarIdException {
        Packet packet = newPacket(Methods.configLaunchControl);
        packet.writeLong(carId);
        packet.writeInt(mode);
        send(packet);
    }

    /**
     * Sets the power share of the car (0..1) locally, then on the server.
     */
    public void setCarPower(long carId, float power) throws CarIdException {
        UserCar car = user.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        car.setPowerOutput(power);
        Packet packet = newPacket(Methods.updateCarPower);
        packet.writeLong(carId);
        packet.writeFloat(power);
        send(packet);
    }

    /**
     * Sets the time of a clan boss (admin); the time set (-1: none) reaches the callback.
     */
    public void setClanBossTime(int regionId, long bossId, float time, final Callbacks.ValueCallback<Float> callback) {
        Packet packet = newPacket(SET_CLAN_BOSS_TIME_ID);
        packet.writeInt(regionId);
        packet.writeLong(bossId);
        packet.writeFloat(time);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                callback.invoke(answer.isOk() && answer.isReadable() ? answer.readFloat() : -1.0f);
            }
        });
    }

    private static final int FILL_NITRO_ID = 6472; // Methods lacks it

    /**
     * Fills the car's nitro bottle up locally (CarManager charges the missing nitro at the
     * bottle's refuelling price), then tells the server.
     */
    public void fillNitro(long carId) throws CarIdException {
        new CarManager(user).fillNitro(carId);

        Packet packet = newPacket(FILL_NITRO_ID);
        packet.writeLong(carId);
        send(packet);
    }

    /**
     * Asks the server to wash the car (as GameController.washCar); the answer goes to
     * handleWashCar.
     */
    public void washCar(long carId, ProbeRequest request) {
        Packet packet = newPacket(Methods.washCar);
        packet.writeLong(carId);
        send(packet, request);
    }

    /**
     * The wash answer (as GameController.handleWashCar): CarManager charges the wash (free with
     * the premium's FREE_CAR_WASH) and cleans the car, then the screens hear of the change.
     */
    public void handleWashCar(Packet packet) throws CarIdException {
        if (packet == null || !packet.isOk()) {
            throw new CarIdException("ERR_INVALID_OPERATION");
        }
        long carId = packet.readLong();
        new CarManager(user).washCar(carId, user.getDispatcher());
        notifyUserChanged();
    }

    private static final int PLACE_LOT_ID = 6490; // Methods lacks it
    private static final int REQUEST_PURCHASE_LOTS_ID = 6491; // Methods lacks it

    /**
     * Puts count items of the market slot up as a lot; the answer (read by parseInventory) holds
     * the items the server took.
     */
    public void placeLot(MarketSlotId slotId, int count, ProbeRequest request) throws CarIdException {
        if (count <= 0) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(PLACE_LOT_ID);
        packet.writeBytes(slotId.toProto().toByteArray());
        packet.writeInt(count);
        send(packet, request);
    }

    /**
     * The market slots of MarketStage's PURCHASE mode for the two filters (-1 for none); the
     * answer is read by parseMarketSlots.
     */
    public void requestPurchaseLots(int primaryFilter, int secondaryFilter, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_PURCHASE_LOTS_ID);
        packet.writeInt(primaryFilter);
        packet.writeInt(secondaryFilter);
        send(packet, request);
    }

    private static final int GIVE_PREMIUM_ID = 6492; // Methods lacks it
    private static final int TAKE_PREMIUM_ID = 6493; // Methods lacks it

    /**
     * Admin (PrizeTable): gives the user premium of the level for the days; the answer's code is
     * read by the callback.
     */
    public void givePremium(long userId, int level, int days, ProbeRequest request) {
        Packet packet = newPacket(GIVE_PREMIUM_ID);
        packet.writeLong(userId);
        packet.writeInt(level);
        packet.writeInt(days);
        send(packet, request);
    }

    /**
     * Admin (PrizeTable): takes the days of premium of the level from the user (as givePremium).
     */
    public void takePremium(long userId, int level, int days, ProbeRequest request) {
        Packet packet = newPacket(TAKE_PREMIUM_ID);
        packet.writeLong(userId);
        packet.writeInt(level);
        packet.writeInt(days);
        send(packet, request);
    }

    public void setNitroEnabled(long carId, boolean enabled) throws CarIdException {
        Packet packet = newPacket(SET_NITRO_ENABLED_ID);
        packet.writeLong(carId);
        packet.writeInt(enabled ? 1 : 0);
        send(packet);
    }

    /**
     * Shows or hides the spoiler of the car (its settings' stability flag); kept locally and sent.
     */
    public void setSpoilerShown(long carId, boolean shown) throws CarIdException {
        new CarManager(user).setHidden(carId, shown);
        Packet packet = newPacket(SET_SPOILER_SHOWN_ID);
        packet.writeLong(carId);
        packet.writeInt(shown ? 1 : 0);
        send(packet);
    }

    private static final int SET_SPOILER_SHOWN_ID = 6477; // Methods lacks it

    public void setTurboPower(long carId, float power) throws CarIdException {
        Packet packet = newPacket(SET_TURBO_POWER_ID);
        packet.writeLong(carId);
        packet.writeFloat(power);
        send(packet);
    }

    public void setUserQualification(int qualification) throws CarIdException {
        user.setQualification(Qualification.fromLevel(qualification));
        Packet packet = newPacket(SET_USER_QUALIFICATION_ID);
        packet.writeInt(qualification);
        send(packet);
    }

    public void setupCarToGarage(ProbeRequest request) {
        send(newPacket(Methods.setupCarToGarage), request);
    }

    public void startClanTournamentRace(ClanTournament2 tournament, long carId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.takePartClanTournament);
        packet.writeLong(tournament.getId());
        packet.writeLong(carId);
        send(packet, request);
    }

    public void startDynoTest(long carId, ProbeRequest request) throws CarIdException {
        Packet packet = newPacket(Methods.startDynoTest);
        packet.writeLong(carId);
        send(packet, request);
    }

    public void startRace(RaceStartParams params, ProbeRequest request) throws CarIdException {
        requestRaceStart(params, request);
    }

    /**
     * Debug: sets the clan's blocked money (as GameController.setClanBlockedMoney).
     */
    public void setClanBlockedMoney(Money money) {
        Packet packet = newPacket(Methods.setClanBlockedMoney);
        packet.writeBytes(money.toProto().toByteArray());
        send(packet);
    }

    /**
     * Debug: sets the user's fuel to the amount (as GameController.setFuel: the tank is emptied,
     * then filled with the amount).
     */
    public void setFuel(int fuel) throws CarIdException {
        FuelTank tank = user.getFuel();
        tank.consumeFuel(tank.getTotalFuel());
        tank.addFuel(fuel);
        notifyUserChanged();
        Packet packet = newPacket(Methods.setFuel);
        packet.writeInt(fuel);
        send(packet);
    }

    /** Debug: stops the running clan tournaments (as GameController.stopClanTournaments). */
    public void stopClanTournaments() {
        send(newPacket(Methods.stopClanTournaments));
    }

    /** Debug: wipes the clan tournaments (as GameController.wipeClanTournaments). */
    public void wipeClanTournaments() {
        send(newPacket(Methods.wipeClanTournaments));
    }

    /** Debug: recounts the regions' leading clans (as GameController.updateClanLeadershipRegions). */
    public void updateClanLeadershipRegions() {
        send(newPacket(Methods.updateClanLeadershipRegions));
    }

    /** Debug: starts the server's stress test (as GameController.stressTestingStart). */
    public void stressTestingStart() {
        send(newPacket(Methods.stressTestingStart));
    }

    /** Debug: stops the server's stress test (as GameController.stressTestingStop). */
    public void stressTestingStop() {
        send(newPacket(Methods.stressTestingStop));
    }

    public void startRandomClanTournament(int attempts) {
        Packet packet = newPacket(Methods.startRandomClanTournament);
        packet.writeInt(attempts);
        send(packet);
    }

    public void startTournamentRace(RaceStartParams params, ProbeRequest request) throws CarIdException {
        requestRaceStart(params, request);
    }

    public void submitApplication(FlagType flag, ProbeRequest request) {
        Packet packet = newPacket(SUBMIT_APPLICATION_ID);
        packet.writeInt(flag.getId());
        send(packet, request);
    }

    public void submitDyno(DynoTestResult dyno, ProbeRequest request) {
        Packet packet = newPacket(Methods.saveDynoTest);
        packet.writeBytes(dyno.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Reports how the race ended (the result type's ordinal) and the distance left.
     */
    public <T extends Enum<T>> void submitRaceResult(T type, float distance) throws CarIdException {
        Packet packet = newPacket(Methods.brakeRace);
        packet.writeInt(type.ordinal());
        packet.writeFloat(distance);
        send(packet);
    }

    public void submitUserItem(UserRecord item, final Callbacks callback) throws CarIdException {
        Packet packet = newPacket(SUBMIT_USER_ITEM_ID);
        packet.writeBytes(item.getKey().toBytes());
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                callback.invoke();
            }
        });
    }

    public void subscribe(long seasonId, final Callbacks2.ResultCallback<Long> callback, BaseScreen2 screen) {
        Packet packet = newPacket(SUBSCRIBE_ID);
        packet.writeLong(seasonId);
        send(packet, (ProbeRequest) new RequestCallback(screen) {
            @Override
            public void onSuccess(Packet answer) {
                callback.onResult(answer.readLong());
            }
        });
    }

    public void swapCar(long carId) throws CarIdException {
        Packet packet = newPacket(Methods.createSwap);
        packet.writeLong(carId);
        send(packet);
    }

    public void swapTeams(long firstId, long secondId) throws CarIdException {
        Packet packet = newPacket(SWAP_TEAMS_ID);
        packet.writeLong(firstId);
        packet.writeLong(secondId);
        send(packet);
    }

    public void takeContractBonus(int contractId, int option, final Callbacks.ValueCallback<CarIdException> callback) throws CarIdException {
        Packet packet = newPacket(Methods.completeQuest);
        packet.writeInt(contractId);
        packet.writeInt(option);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                callback.invoke(answer.isOk() ? null : new CarIdException(answer.getErrorCode()));
            }
        });
    }

    public void takeVip(long userId, ProbeRequest request) {
        Packet packet = newPacket(TAKE_VIP_ID);
        packet.writeLong(userId);
        send(packet, request);
    }

    public void unlinkAccount() {
        Packet packet = newPacket(Methods.unlink);
        packet.writeLong(user.getId());
        send(packet);
    }

    public void unlinkAccount(LinkedAccountList.LinkedAccount account, ProbeRequest request) {
        Packet packet = newPacket(Methods.unlink);
        packet.writeLong(user.getId());
        packet.writeBytes(account.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Admin: removes the link of the given user's account (GameController.unlink).
     */
    public void unlinkAccount(long userId, ProbeRequest request) {
        Packet packet = newPacket(Methods.unlink);
        packet.writeLong(userId);
        send(packet, request);
    }

    public void unlinkTelegram(long userId, ProbeRequest request) {
        unlinkAccount(userId, request);
    }

    public void unlockClan(long clanId, ProbeRequest request) {
        Packet packet = newPacket(Methods.lockClan);
        packet.writeLong(user.getId());
        packet.writeLong(clanId);
        packet.writeInt(0);
        send(packet, request);
    }

    public void updateClan(ClanInfo clan, ProbeRequest request) {
        Packet packet = newPacket(Methods.updateClan);
        packet.writeBytes(clan.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Copies the given tournament into the user's own one of the same clan tournament; null when
     * the user has none.
     */
    public ClanUserTournament updateClanUserTournament(ClanUserTournament tournament) {
        ClanUserTournament found = null;
        for (ClanUserTournament own : user.getClanTournaments()) {
            if (own.getClanTournament().getId() == tournament.getClanTournament().getId()) {
                own.loadProto(tournament.toProto());
                found = own;
                break;
            }
        }
        return found;
    }

    public void updateContractEarly(int contractId, Period period, final Callbacks2.ResultCallback<Throwable> callback) throws CarIdException {
        Packet packet = newPacket(Methods.updateQuests);
        packet.writeInt(contractId);
        packet.writeInt(period.getValue());
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                callback.onResult(answer.isOk() ? null : new CarIdException(answer.getErrorCode()));
            }
        });
    }

    public void updateContracts() throws CarIdException {
        send(newPacket(Methods.updateQuests));
    }

    /**
     * Loads the user sent back in the answer (an error answer or one without a user changes
     * nothing).
     */
    public void updatePlayer(Packet packet) {
        if (!packet.isOk() || !packet.isReadable()) {
            return;
        }
        try {
            user.loadFromProto(User$UserProto.parseFrom(packet.readBytes()));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("packet holds no user", e);
        }
    }

    /**
     * Selects the car locally and on the server (after a car left the garage).
     */
    public void updateSelectedCar(long carId) throws CarIdException {
        selectCar(carId);
    }

    /**
     * Uses the whole stack of each item.
     */
    public void useAll(ThingKey... keys) throws CarIdException {
        if (keys == null || keys.length == 0) {
            return;
        }
        for (ThingKey key : keys) {
            if (user.getInventory().getItem(key) == null) {
                throw new CarIdException("ITEM_NOT_FOUND");
            }
        }
        Packet packet = newPacket(USE_ALL_ID);
        for (ThingKey key : keys) {
            removeStack(key);
            packet.writeBytes(key.toBytes());
        }
        send(packet);
    }

    /**
     * Takes the whole stack of the item out of the inventory.
     */
    private void removeStack(ThingKey key) throws CarIdException {
        ContainerNode node = user.getInventory().getItem(key);
        if (node == null) {
            throw new CarIdException("ITEM_NOT_FOUND");
        }
        user.getInventory().removeCount(key, node.getCount());
    }

    public void useCoupon(ThingKey key) throws CarIdException {
        useItem(key);
    }

    /**
     * Uses one of the item: it leaves the inventory here and on the server.
     */
    public void useItem(ThingKey key) throws CarIdException {
        user.getInventory().removeCount(key, 1);
        Packet packet = newPacket(USE_ITEM_ID);
        packet.writeBytes(key.toBytes());
        packet.writeInt(1);
        send(packet);
    }

    public void verifyPurchase(InAppPurchase purchase, AbstractEnemyState listener) {
        consumePurchase(purchase, listener);
    }

    // ************** MEMBERS CALLED ON SERVERAPI VARIABLES ************************

    /**
     * Applies the user sent with an error answer; a null proto is ignored.
     */
    public void updateUser(User$UserProto userProto) {
        if (userProto != null) {
            user.loadFromProto(userProto);
        }
    }

    /**
     * Whether the user receives clan invites; the flag is kept locally and sent.
     */
    public void setInvitesEnabled(boolean enabled) {
        user.setReceiveClanInvites(enabled);
        Packet packet = newPacket(SET_INVITES_ENABLED_ID);
        packet.writeInt(enabled ? 1 : 0);
        send(packet);
    }

    public void sendInviteAction(ActionKind action, ProfileData profile, ProbeRequest request) {
        Packet packet = newPacket(SEND_INVITE_ACTION_ID);
        packet.writeInt(action.getNumber());
        packet.writeString(profile.getName());
        packet.writeInt(profile.getLevel());
        send(packet, request);
    }

    /**
     * The current states of the client checks (admin).
     */
    public void requestCheckSettings(ProbeRequest request) {
        send(newPacket(Methods.getCheatEngines), request);
    }

    public void setPackageHash(String hash) {
        Packet packet = newPacket(SET_PACKAGE_HASH_ID);
        packet.writeInt(0);
        packet.writeString(hash == null ? "" : hash);
        send(packet);
    }

    public void setRootCheckEnabled(boolean enabled) {
        sendCheckEnabled(1, enabled);
    }

    public void setInjectionCheckEnabled(boolean enabled) {
        sendCheckEnabled(2, enabled);
    }

    public void setIntegrityCheckEnabled(boolean enabled) {
        sendCheckEnabled(3, enabled);
    }

    /**
     * Turns one client check on or off (1 root, 2 injection, 3 integrity).
     */
    private void sendCheckEnabled(int check, boolean enabled) {
        Packet packet = newPacket(SEND_CHECK_ENABLED_ID);
        packet.writeInt(check);
        packet.writeInt(enabled ? 1 : 0);
        send(packet);
    }

    /**
     * Sends a team lobby command: its action code, then its extra data when it has any.
     */
    public void sendCommand(TeamLobbyCommand command) {
        Packet packet = newPacket(SEND_COMMAND_ID);
        packet.writeInt(command.type.ordinal());
        byte[] extra = command.getExtraData();
        if (extra != null) {
            packet.writeBytes(extra);
        }
        send(packet);
    }

    /**
     * The car of a team member; an error answer gives null.
     */
    public void sendProfileRequest(TeamCarId key, long recvId, final Callbacks.ValueCallback<ScalableTarget> callback) {
        Packet packet = newPacket(SEND_PROFILE_REQUEST_ID);
        packet.writeBytes(key.toProto().toByteArray());
        packet.writeLong(recvId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                ScalableTarget car = null;
                if (answer.isOk() && answer.isReadable()) {
                    try {
                        car = CarSafeConverter.getInstance().fromProto(UserCar$UserCarProto.parseFrom(answer.readBytes()));
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        car = null;
                    }
                }
                callback.invoke(car);
            }
        });
    }

    private static final int REQUEST_PAGE_ID = 6473; // Methods lacks it

    /**
     * A team member's page: the profile, then the car (DetailsLoader shows both on a profile
     * card); an error answer or bytes that fail to parse give nulls.
     */
    public void requestPage(TeamCarId key, long recvId, final Callbacks.ValueCallback<PageResult> callback) {
        Packet packet = newPacket(REQUEST_PAGE_ID);
        packet.writeBytes(key.toProto().toByteArray());
        packet.writeLong(recvId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                mobi.sr.logic.user.UserInfo user = null;
                ScalableTarget car = null;
                if (answer.isOk() && answer.isReadable()) {
                    user = mobi.sr.logic.user.UserInfo.valueOf(answer.readBytes());
                    if (answer.isReadable()) {
                        try {
                            car = CarSafeConverter.getInstance().fromProto(UserCar$UserCarProto.parseFrom(answer.readBytes()));
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            car = null;
                        }
                    }
                }
                callback.invoke(new PageResult(user, car));
            }
        });
    }

    /**
     * The ranking of the competition; an error answer gives an empty list.
     */
    public void requestRanking(CompetitionType type, boolean full, final Callbacks.ValueCallback<List<TeamCompetitionTopItem>> callback) {
        Packet packet = newPacket(REQUEST_RANKING_ID);
        packet.writeInt(type.ordinal());
        packet.writeInt(full ? 1 : 0);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                List<TeamCompetitionTopItem> items = new java.util.ArrayList<TeamCompetitionTopItem>();
                if (answer.isOk()) {
                    try {
                        while (answer.isReadable()) {
                            TeamCompetitionTopItem item = new TeamCompetitionTopItem();
                            item.loadProto(item.parseProto(answer.readBytes()));
                            items.add(item);
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        items.clear();
                    }
                }
                callback.invoke(items);
            }
        });
    }

    /**
     * Takes the team rewards of the given ids; the reward box or the error reach their callbacks.
     */
    public void takeTeamRewards(java.util.Collection<Integer> ids, final Callbacks.ValueCallback<TeamRewardBox> success, final Callbacks.ValueCallback<CarIdException> error) {
        Packet packet = newPacket(TAKE_TEAM_REWARDS_ID);
        for (Integer id : ids) {
            packet.writeInt(id);
        }
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk()) {
                    error.invoke(new CarIdException(answer.getErrorCode()));
                    return;
                }
                try {
                    TeamRewardBox box = new TeamRewardBox();
                    box.loadProto(box.parseProto(answer.readBytes()));
                    success.invoke(box);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    error.invoke(new CarIdException("INVALID_PACK"));
                }
            }
        });
    }

    /**
     * Asks the server for the values of the given settings; the answer's key/value pairs reach the
     * callback (an error answer: null).
     */
    public void requestEntry(java.util.Map<String, String> entry, final Callbacks.ValueCallback<java.util.Map<String, String>> callback) throws CarIdException {
        if (entry == null) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(REQUEST_ENTRY_ID);
        for (java.util.Map.Entry<String, String> e : entry.entrySet()) {
            packet.writeString(e.getKey());
            packet.writeString(e.getValue());
        }
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                java.util.Map<String, String> values = null;
                if (answer.isOk()) {
                    values = new java.util.HashMap<String, String>();
                    while (answer.isReadable()) {
                        String key = answer.readString();
                        values.put(key, answer.readString());
                    }
                }
                callback.invoke(values);
            }
        });
    }

    /**
     * The values of every setting, each with its description when asked ([0] value, [1]
     * description); an error answer gives an empty map.
     */
    public void requestValues(final boolean withDescription, final Callbacks.ValueCallback<java.util.Map<String, String[]>> callback) throws CarIdException {
        Packet packet = newPacket(REQUEST_VALUES_ID);
        packet.writeInt(withDescription ? 1 : 0);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk()) {
                    callback.invoke(new java.util.HashMap<String, String[]>());
                    return;
                }
                java.util.Map<String, String[]> values = new java.util.HashMap<String, String[]>();
                while (answer.isReadable()) {
                    String key = answer.readString();
                    String value = answer.readString();
                    String description = withDescription ? answer.readString() : null;
                    values.put(key, new String[] {value, description});
                }
                callback.invoke(values);
            }
        });
    }

    private static final int UPDATE_SETTING_ID = 6478; // Methods lacks it

    /**
     * Sends one changed server setting (the settings editor's row): its name and typed value as
     * the setting proto. The answer goes to the given request.
     */
    public void sendRequest(mobi.sr.logic.settings.BaseSetting setting, ProbeRequest request) throws CarIdException {
        if (setting == null) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(UPDATE_SETTING_ID);
        packet.writeBytes(setting.toProto().toByteArray());
        send(packet, request);
    }

    /**
     * Buys a car at the given price; the new car or the error reach the callback.
     */
    public void requestPurchase(int carId, PriceType priceType, final Callbacks.PairCallback<UserCar, CarIdException> callback) throws CarIdException {
        Packet packet = newPacket(Methods.buyCar);
        packet.writeInt(carId);
        packet.writeInt(priceType.ordinal());
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk()) {
                    callback.invoke(null, new CarIdException(answer.getErrorCode()));
                    return;
                }
                try {
                    UserCar car = UserCar.fromBytes(answer.readBytes());
                    user.getGarage().addCar(car);
                    callback.invoke(car, null);
                } catch (mobi.briderix.common.exception.GameException e) {
                    callback.invoke(null, new CarIdException(e.getMessage()));
                }
            }
        });
    }

    /**
     * The infos of the given team members: the answer holds pairs of member key and user info
     * (an error answer gives an empty map).
     */
    public void sendStatusRequest(java.util.Collection<TeamCarId> keys, long recvId, final Callbacks.ValueCallback<com.badlogic.gdx.utils.ObjectMap<TeamCarId, mobi.sr.logic.user.UserInfo>> callback) {
        Packet packet = newPacket(SEND_STATUS_REQUEST_ID);
        packet.writeLong(recvId);
        for (TeamCarId key : keys) {
            packet.writeBytes(key.toProto().toByteArray());
        }
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                com.badlogic.gdx.utils.ObjectMap<TeamCarId, mobi.sr.logic.user.UserInfo> infos = new com.badlogic.gdx.utils.ObjectMap<TeamCarId, mobi.sr.logic.user.UserInfo>();
                if (answer.isOk()) {
                    try {
                        while (answer.isReadable()) {
                            TeamCarId key = new TeamCarId();
                            key.loadProto(key.parseProto(answer.readBytes()));
                            infos.put(key, mobi.sr.logic.user.UserInfo.valueOf(answer.readBytes()));
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        infos.clear();
                    }
                }
                callback.invoke(infos);
            }
        });
    }

    // ************** MEMBERS CALLED THROUGH MULTI-LINE getGameSession() CHAINS ************************

    /**
     * Upgrades the car's part with count cards of the given kind.
     */
    public void requestUpgrade(long carId, long cardId, int count, ProbeRequest request) throws CarIdException {
        if (count <= 0) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(REQUEST_UPGRADE_ID);
        packet.writeLong(carId);
        packet.writeLong(cardId);
        packet.writeInt(count);
        send(packet, request);
    }

    /**
     * Saves the positions of the car's shift lamps (left, top, right, bottom).
     */
    public void saveDynoLamps(long carId, int left, int top, int right, int bottom) throws CarIdException {
        Packet packet = newPacket(Methods.configShiftLamps);
        packet.writeLong(carId);
        packet.writeInt(left);
        packet.writeInt(top);
        packet.writeInt(right);
        packet.writeInt(bottom);
        send(packet);
    }

    /**
     * The race results; the award comes in the answer.
     */
    public void sendRaceResult(RaceFinishParams params, ProbeRequest request) throws CarIdException {
        sendFinishRequest(params, request);
    }

    /**
     * Creates a race with the given start parameters.
     */
    public void sendRaceStart(RaceStartParams params, ProbeRequest request) throws CarIdException {
        requestRaceStart(params, request);
    }

    /**
     * Registers the number of the country on the car; the new number comes in the answer.
     */
    public void requestRegistration(long carId, CountryPlateRegistry.Country country, int number, ProbeRequest request) throws CarIdException {
        // The twin's police check: permission, a car on a transit plate, a valid region, the money.
        new CarRegistrationValidator(user).validateRegistration(carId, country, number);
        Packet packet = newPacket(Methods.registerCar);
        packet.writeLong(carId);
        packet.writeString(country.name());
        packet.writeInt(number);
        send(packet, request);
    }

    /**
     * Saves the cars of the lineup slots.
     */
    public void saveCarSlots(List<CarBankItem> cars, ProbeRequest request) {
        // The lineup of cars is the same list (saveLineup).
        saveLineup(cars, request);
    }

    /**
     * Sets the value of an installed upgrade of the car.
     */
    public void saveUpgradeValue(long carId, long upgradeId, float value) throws CarIdException {
        Packet packet = newPacket(Methods.configUpgrade);
        packet.writeLong(carId);
        packet.writeLong(upgradeId);
        packet.writeFloat(value);
        send(packet);
    }

    /**
     * Chooses the loot slot; whether it was taken, or the error, reach the callback.
     */
    public void selectLoot(int slotId, final Callbacks.PairCallback<Boolean, CarIdException> callback) {
        Packet packet = newPacket(SELECT_LOOT_ID);
        packet.writeInt(slotId);
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (answer.isOk()) {
                    callback.invoke(Boolean.TRUE, null);
                } else {
                    callback.invoke(Boolean.FALSE, new CarIdException(answer.getErrorCode()));
                }
            }
        });
    }

    // ************** MEMBERS CALLED ON GameSession-TYPED VARIABLES ************************

    /**
     * The purchases of a player (admin).
     */
    public void requestPurchases(long playerId, ProbeRequest request) {
        Packet packet = newPacket(REQUEST_PURCHASES_ID);
        packet.writeLong(playerId);
        send(packet, request);
    }

    /**
     * Gives a player back the bonus of the purchase (admin).
     */
    public void restoreBonuses(long playerId, String bonusKey, ProbeRequest request) {
        if (bonusKey == null) {
            throw new IllegalArgumentException("bonusKey cannot be null");
        }
        Packet packet = newPacket(RESTORE_BONUSES_ID);
        packet.writeLong(playerId);
        packet.writeString(bonusKey);
        send(packet, request);
    }

    /**
     * Developer command: the server gives the user a car of the model.
     */
    public void sendCar(int modelId) {
        Packet packet = newPacket(Methods.sendCar);
        packet.writeInt(modelId);
        send(packet);
    }

    /**
     * Sends a car of the class to another user (admin).
     */
    public void transferCar(long destUserId, int carClass, ProbeRequest request) {
        Packet packet = newPacket(Methods.sendCarTo);
        packet.writeInt(carClass);
        packet.writeLong(destUserId);
        send(packet, request);
    }

    /**
     * Sends the key of a car of the class to another user (admin): a lootbox that holds it.
     */
    public void transferCarKey(long destUserId, int carClass, ProbeRequest request) {
        Packet packet = newPacket(TRANSFER_CAR_KEY_ID);
        packet.writeInt(carClass);
        packet.writeLong(destUserId);
        send(packet, request);
    }

    /**
     * Saves the positions of the car's upgrades.
     */
    public void submitItems(long carId, Iterable<? extends ProtoParam<? extends com.google.protobuf.MessageLite>> items) throws CarIdException {
        if (user.getGarage().getCar(carId) == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        Packet packet = newPacket(SUBMIT_ITEMS_ID);
        packet.writeLong(carId);
        for (ProtoParam<? extends com.google.protobuf.MessageLite> item : items) {
            packet.writeBytes(item.toProto().toByteArray());
        }
        send(packet);
    }

    /**
     * Reloads the given user's state from the server.
     */
    public void syncUser(final User target) throws CarIdException {
        if (target == null) {
            throw new CarIdException("WRONG_PARAMS");
        }
        Packet packet = newPacket(Methods.load);
        packet.writeLong(target.getId());
        send(packet, new ProbeRequest() {
            @Override
            public void onResponse(Packet answer) {
                if (!answer.isOk() || !answer.isReadable()) {
                    return;
                }
                try {
                    target.loadFromProto(User$UserProto.parseFrom(answer.readBytes()));
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new IllegalArgumentException("answer holds no user", e);
                }
            }
        });
    }
}
