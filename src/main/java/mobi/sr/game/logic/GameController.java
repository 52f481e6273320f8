/*
 * Client-side gateway between the game screens and the server for the player held in `parent`.
 * Each request method asks the PackProvider for a Pack stamped with one Methods id, writes its
 * arguments in a fixed order and hands the pack to the Connector. The pack is either sent
 * fire-and-forget or with a listener that later receives the reply. Most state-changing requests
 * first apply the change locally through one of the feature controllers, which all wrap the same
 * User, so a GameException stops the request before anything is sent. Matching handle methods
 * decode replies and server-pushed events, update the User or game-wide state, and post events on
 * the global bus. `notifyEvent` is overridden so that each observer notification also posts an
 * UpdateUserEvent.
 */
package mobi.sr.game.logic;

import com.badlogic.gdx.Gdx;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.PackListener;
import mobi.briderix.common.purchase.InappPurchase;
import mobi.briderix.common.social.SocialType;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Mail$MailBoxProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.sr.common.proto.compiled.Top$TopProto;
import mobi.sr.common.proto.compiled.User$LevelUpAwardProto;
import mobi.sr.common.proto.compiled.User$UserProto;
import mobi.sr.common.proto.compiled.UserCar$CarNumberProto;
import mobi.sr.common.proto.compiled.Craft$CraftResultProto;
import mobi.sr.common.proto.compiled.Online$LobbyConfigProto;
import mobi.sr.bank.AndroidBankItem;
import mobi.sr.bank.Bank;
import mobi.sr.bank.BankPurchaseResult;
import mobi.sr.bank.ExchangeItem;
import shared.game.purchase.ExchangePurchase;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.loader.ILoadingResultHandler;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.logic.events.ChatRaceEvent;
import mobi.sr.game.logic.events.OnNewLevelEvent;
import mobi.sr.game.logic.events.TopPlaceChangeEvent;
import mobi.sr.game.logic.events.UpdateClanEvent;
import mobi.sr.game.logic.events.UpdateUserEvent;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.garage.chat.events.ChatEvents;
import mobi.sr.game.ui.header.UpdateHeaderEvent;
import mobi.sr.game.ui.menu.lootbox.event.LootBoxEvent;
import mobi.sr.game.ui.notify.NotificationEvent;
import mobi.sr.game.ui.notify.NotificationEventType;
import mobi.sr.game.ui.notify.events.MailMessageEvent;
import mobi.sr.game.ui.notify.events.OnTournamentEvent;
import mobi.sr.game.ui.notify.events.OnUserCraftSuccessful;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarController;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.paint.PaintController;
import mobi.sr.logic.car.paint.PaintItem;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.challenge.ChallengeController;
import mobi.sr.logic.chat.Chat;
import mobi.sr.logic.chat.ChatController;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan.ClanLogItem;
import mobi.sr.logic.clan.ClanUserStatisticsItem;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan.region.RegionTopItem;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanTournamentController;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.complaint.Complaint;
import mobi.sr.logic.config.ClanBossConfig;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.craft.CraftController;
import mobi.sr.logic.craft.CraftResult;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.dyno.Dyno;
import mobi.sr.logic.dyno.DynoController;
import mobi.sr.logic.dyno.DynoSpeed;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.event.BossRaidInstanceEvent;
import mobi.sr.logic.event.ClanTournamentEvent;
import mobi.sr.logic.event.DeleteFromClanEvent;
import mobi.sr.logic.event.InviteClanEvent;
import mobi.sr.logic.event.NotificationEventFactory;
import mobi.sr.logic.event.OnlineRaceNotificationEvent;
import mobi.sr.logic.fuel.Fuel;
import mobi.sr.logic.garage.GarageController;
import mobi.sr.logic.inventory.InventoryController;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.BlueprintGeneric;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.league.League;
import mobi.sr.logic.league.LeagueController;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.LootboxLoot;
import mobi.sr.logic.mail.MailBox;
import mobi.sr.logic.mail.MailController;
import mobi.sr.logic.mail.MailMessage;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.money.Wallet;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.PoliceController;
import mobi.sr.logic.quests.QuestAward;
import mobi.sr.logic.quests.QuestController;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceController;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.enemies.NetEnemy;
import mobi.sr.logic.race.enemies.PointsEnemies;
import mobi.sr.logic.race.enemies.UserEnemies;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.shop.ShopController;
import mobi.sr.logic.swapshop.SwapShopItem;
import mobi.sr.logic.top.Top;
import mobi.sr.logic.top.TopController;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentController;
import mobi.sr.logic.user.LevelUpAward;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserController;
import mobi.sr.logic.user.UserInfo;

public class GameController extends Observable {

	private static final String TAG = GameController.class.getSimpleName();
	
	private int ping = 0;

	/**
	 * The player whose state every controller below reads and mutates; handlers update it in
	 * place, and `notifyEvent(parent)` hands this same object to observers and to the
	 * UpdateUserEvent.
	 */
	private final User parent;
	/**
	 * Transport for every outgoing pack. The plain `sendPack` overload drops any reply, while the
	 * overload taking a listener routes the reply back to it. The flushing variant is used only
	 * for the cheat-engine list, the json report, predictor uploads and snapshot uploads.
	 */
	private final Connector connector;
	/**
	 * Feature controllers, each built in the constructor around the same User. Request methods
	 * call them before writing the pack, so a GameException they throw aborts the request with
	 * nothing sent and no observer notified.
	 */
	private final UserController userController;
	private final CarController carController;
	private final InventoryController inventoryController;
	private final GarageController garageController;
	private final ShopController shopController;
	private final PoliceController policeController;
	private final RaceController raceController;
	private final MailController mailController;
	private final QuestController questController;
	private final TournamentController tournamentController;
	private final ClanTournamentController clanTournamentController;
	private final TopController topController;
	private final ChatController chatController;
	private final ChallengeController challengeController;
	private final CraftController craftController;
	private final DynoController dynoController;
	private final PaintController paintController;
    private final LeagueController leagueController;
	
	private final Endpoint localEndpoint;

	/**
	 * Source of every outgoing Pack. Each request asks it for a pack carrying one Methods id and
	 * then writes that request's fields in sequence; the reply handlers read fields back in the
	 * same sequence.
	 */
	private PackProvider packProvider;
	
	/**
	 * Rejects a null parent or connector with IllegalArgumentException before any controller
	 * exists. It then builds each controller around parent and a LocalEndpoint around this
	 * instance, so the endpoint can reach the controller once construction completes.
	 */
	public GameController(User parent, Connector connector, PackProvider packProvider) {
		Gdx.app.debug(TAG, "CTOR");
		if (parent == null) {
			throw new IllegalArgumentException("parent cannot be null");
		}
		if (connector == null) {
			throw new IllegalArgumentException("connector cannot be null");
		}

		this.parent				= parent;
		this.connector 			= connector;		
		this.userController 	= new UserController(parent);
		this.carController 		= new CarController(parent);
		this.inventoryController= new InventoryController(parent);
		this.garageController	= new GarageController(parent);
		this.shopController		= new ShopController(parent);
		this.policeController	= new PoliceController(parent);
		this.raceController 	= new RaceController(parent);
		this.mailController 	= new MailController(parent);
		this.questController 	= new QuestController(parent);
		this.tournamentController = new TournamentController(parent);
		this.clanTournamentController = new ClanTournamentController(parent);
		this.topController 		= new TopController(parent);
		this.chatController 	= new ChatController(parent);
		this.challengeController= new ChallengeController(parent);
		this.craftController 	= new CraftController(parent);
		this.dynoController 	= new DynoController(parent);
		this.paintController 	= new PaintController(parent);
        this.leagueController   = new LeagueController(parent);
		this.localEndpoint 		= new LocalEndpoint(this);
		this.packProvider		= packProvider;
	}

	private static void checkPackStrict(Pack pack, Methods method) {
		if (method == null) {
			throw new IllegalArgumentException("method cannot be null");
		}
		if (pack == null) {
			throw new IllegalArgumentException("pack cannot be null");
		}
		if (!pack.isOk()) {
			throw new IllegalArgumentException("pack is contains error");
		}
		if (pack.getMethod() != method.getId()) {
			throw new IllegalArgumentException("pack method have other id");
		}
	}

	/**
	 * Guard used by many handle methods. It gives false when method or pack is null, when the pack
	 * is not ok, or when its method id differs from `method`. For example, a getBank reply given
	 * to handleInappPurchase fails the id test, so the handler returns null instead of reading a
	 * foreign payload.
	 */
	private static boolean checkPack(Pack pack, Methods method) {
		if (method == null) {
			return false;
		}
		if (pack == null) {
			return false;
		}
		if (!pack.isOk()) {
			return false;
		}
		if (pack.getMethod() != method.getId()) {
			return false;
		}
		return true;
	}

	public Endpoint getLocalEndpoint() {
		return localEndpoint;
	}

	@Override
	public void addObserver(IObserver observer) {
		super.addObserver(observer);
	}

	@Override
	public void removeObserver(IObserver observer) {
		super.removeObserver(observer);
	}
	
	/**
	 * The only request here sent with the flushing call together with a listener; it carries no
	 * arguments, and the raw reply goes straight to the listener.
	 */
	public void getCheatEngines(GdxPackListener listener) {
		Pack serverPack = packProvider.packFromMethodId(Methods.getCheatEngines.getId());
		connector.sendPackWithFlush(serverPack, listener);
	}

	/**
	 * Asks the server for the names of prohibited apps (one string each) and searches the device
	 * for them: onSuccess when one is installed, onFailed on an error reply.
	 */
	public void getCheatEngines(final ILoadingResultHandler handler) {
		getCheatEngines(new GdxPackListener() {
			@Override
			public void onReceive(Pack pack) {
				if (!pack.isOk()) {
					handler.onFailed(new GameException("GET_CHEAT_ENGINES_ERROR"));
					return;
				}
				List<String> names = new ArrayList<String>();
				// Reads one string per iteration until the pack is exhausted, so an ok reply with
				// no payload gives an empty name list and the search then finds nothing.
				while (pack.isReadable()) {
					names.add(pack.readString());
				}
				// When the search comes back empty, neither onSuccess nor onFailed runs, so the
				// handler hears nothing for a clean device.
				if (!SRGame.getInstance().getPlatformApi().getPlatformSystemApi().searchProhibitedApps(names).isEmpty()) {
					handler.onSuccess();
				}
			}
		});
	}

	/**
	 * Sent without a listener, and the legal flag is set locally straight after sending, so the
	 * local flag does not wait for any server answer.
	 */
	public void acceptEULA() {
		Gdx.app.debug(TAG, "acceptEULLA");
		Pack pack = packProvider.packFromMethodId(Methods.acceptEULA.getId());
		connector.sendPack(pack);
		getUser().setLegal(true);
	}

	/**
	 * Always writes the info proto. Only when avatar is not null does it write a second byte
	 * block, so the pack carries one block without an avatar and two with one.
	 */
	public void updateUserInfo(UserInfo info, byte[] avatar) {
		Gdx.app.debug(TAG, "updateUserInfo");
		Pack pack = packProvider.packFromMethodId(Methods.updateUserInfo.getId());
		pack.writeBytes(info.toProto().toByteArray());
		if (avatar != null) {
			pack.writeBytes(avatar);
		}
		connector.sendPack(pack);
	}

	/**
	 * changeNickname checks and applies the name first. A GameException there means no pack is
	 * sent and observers are not notified; on success, observers see the new name after the pack
	 * is queued.
	 */
	public void updateUserName(String userName) throws GameException {
		Gdx.app.debug(TAG, "updateUserName");
		userController.changeNickname(userName);
		Pack pack = packProvider.packFromMethodId(Methods.updateUserName.getId());
		pack.writeString(userName);
		connector.sendPack(pack);
		notifyEvent(parent);
	}
	

	public void getAvatar(long userId, GdxPackListener listener) {
		Gdx.app.debug(TAG, "updateUserInfo");
		Pack pack = packProvider.packFromMethodId(Methods.getAvatar.getId());
		pack.writeLong(userId);
		connector.sendPack(pack, listener);
	}


	/**
	 * Returns null for a missing pack, an error reply, or an ok reply with no byte block, so a
	 * null result does not by itself tell a failure from a user without an avatar.
	 */
	public byte[] handleGetAvatar(Pack pack) {
		Gdx.app.debug(TAG, "handleGetAvatar");
		if (pack == null) {
			return null;
		}
		if (pack.isError()) {
			return null;
		}
		return (pack.isHasBytes() ? pack.readBytes() : null);
	}

	public void getPurchaseList(GdxPackListener listener) {
		Gdx.app.debug(TAG, "getPurchaseList");
		Pack pack = packProvider.packFromMethodId(Methods.getPurchaseList.getId());
		// Platform flag taken from SRConfig.IOS: 1 on iOS builds, 0 on all others.
		pack.writeInt(SRConfig.IOS ? 1 : 0);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * After checkPack passes, reads product id strings while bytes remain. An accepted reply
	 * without ids gives an empty list; a rejected one gives null.
	 */
	public List<String> handleGetPurchaseList(Pack pack) {
		if (!checkPack(pack, Methods.getPurchaseList)) {
			return null;
		}
		List<String> purchaseList = new ArrayList<String>();
		while (pack.isHasBytes()) {
			String purchaseId = pack.readString();
			purchaseList.add(purchaseId);
		}
		return purchaseList;
	}
	
	/**
	 * Null is rejected with IllegalArgumentException. Each AndroidBankItem becomes one proto byte
	 * block in list order, and an empty list still sends a pack with no blocks.
	 */
	public void getBank(List<AndroidBankItem> products, GdxPackListener listener) {
		Gdx.app.debug(TAG, "getBank");
		if (products == null) {
			throw new IllegalArgumentException("items cannot be null");
		}
		Pack pack = packProvider.packFromMethodId(Methods.getBank.getId());
		for (AndroidBankItem abi : products) {
			pack.writeBytes(abi.toProto().toByteArray());
		}
		connector.sendPack(pack, listener);
	}
	
	/**
	 * The whole bank is decoded from the first byte block of an accepted reply; any checkPack
	 * failure gives null.
	 */
	public Bank handleGetBank(Pack pack) {
		if (!checkPack(pack, Methods.getBank)) {
			return null;
		}
		return Bank.valueOf(pack.readBytes());
	}

	/**
	 * Only sends the purchase proto. Nothing local changes until handleInappPurchase applies the
	 * server's result.
	 */
	public void inappPurchase(InappPurchase purchase, GdxPackListener listener) {
		Gdx.app.debug(TAG, "inappPurchase");
		if (purchase == null) {
			throw new IllegalArgumentException("inappPurchase cannot be null");
		}
		Pack pack = packProvider.packFromMethodId(Methods.inappPurchase.getId());
		pack.writeBytes(purchase.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}

	/**
	 * Returns null for a rejected reply or an undecodable result. Otherwise the server-confirmed
	 * purchase is applied to the user, observers are notified and analytics are recorded.
	 */
	public BankPurchaseResult handleInappPurchase(Pack pack) throws GameException {
		if (!checkPack(pack, Methods.inappPurchase)) {
			return null;
		}

		BankPurchaseResult result = BankPurchaseResult.valueOf(pack.readBytes());
		if (result == null) {
			return null;
		}
		// Premium state is sampled before applyDonation so a change can be detected. Only a
		// false-to-true change reports an upgrade; an unchanged or lost premium reports nothing.
		boolean flag = parent.isPremium();
		userController.applyDonation(result);
		if (parent.isPremium() != flag) {
			if (parent.isPremium()) {
				Statistics.upgradeToPremium();
			}
		}
		notifyEvent(parent);
	
		// Reported after observers have seen the new balance. A GameException from applyDonation
		// skips the notification, this report and the return value.
		Statistics.onPurchase(result.getPurchaseType(), result.getPurchaseId(), result.getRevenue());
		return result;
	}

	/**
	 * Sends only the item id. The exchange itself is applied later in handleExchange, from the
	 * item the server sends back.
	 */
	public void exchange(ExchangeItem item, GdxPackListener listener) {
		Gdx.app.debug(TAG, "inappPurchase");
		if (item == null) {
			throw new IllegalArgumentException("ExchangeItem cannot be null");
		}
		Pack pack = packProvider.packFromMethodId(Methods.exchange.getId());
		pack.writeString(item.getItemId());
		connector.sendPack(pack, listener);
	}
	
	/**
	 * prestige runs locally first, so a GameException stops the reset before the pack goes out.
	 * This method does not notify observers.
	 */
	public void resetLevel() throws GameException{
		Gdx.app.debug(TAG, "resetLevel");
		userController.prestige();
		Pack pack = packProvider.packFromMethodId(Methods.resetLevel.getId());
		connector.sendPack(pack);
	}

	/**
	 * A rejected reply or an item that decodes to null is ignored silently. Otherwise the exchange
	 * is built from the server's copy of the item rather than from what the caller sent, and
	 * observers are notified.
	 */
	public void handleExchange(Pack pack) throws GameException {
		if (!checkPack(pack, Methods.exchange)) {
			return;
		}
		ExchangeItem item = ExchangeItem.valueOf(pack.readBytes());
		if (item == null) {
			return;
		}
		userController.applyExchange(new ExchangePurchase(item));
		notifyEvent(parent);
	}

	public void createCarForTrailer(int type, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.createCarForTrailer.getId());
		pack.writeInt(type);
		connector.sendPack(pack, listener);
	}

	/**
	 * Decodes the first byte block without any pack check, so it must only receive a successful
	 * reply. The car is returned but not added to the garage.
	 */
	public UserCar handleCreateCarForTrailer(Pack pack) {
		return UserCar.valueOf(pack.readBytes());
	}

	public void createFirstCar(int type, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.createFirstRide.getId());
		pack.writeInt(type);
		connector.sendPack(pack, listener);
	}

	/**
	 * Same as the trailer variant: no pack check, and the garage is left untouched by this method.
	 */
	public UserCar handleCreateFirstCar(Pack pack) {
		return UserCar.valueOf(pack.readBytes());
	}

	/**
	 * Handles a server-pushed level-up. The award is applied to the user before OnNewLevelEvent is
	 * posted, so bus listeners already see the new level. A malformed proto throws
	 * InvalidProtocolBufferException, and observers are not notified here.
	 */
	public LevelUpAward handleOnLevelUp(Pack pack) throws InvalidProtocolBufferException, GameException {
		Gdx.app.debug(TAG, "handleLevelUp");
		if (!checkPack(pack, Methods.onLevelUp)) {
			return null;
		}

		LevelUpAward award = LevelUpAward.fromProto(User$LevelUpAwardProto.parseFrom(pack.readBytes()));
		userController.applyLevelUp(award);
		SRGame.getInstance().getGlobalBus().post((new OnNewLevelEvent(award))).now();
		return award;
	}

	/**
	 * The tuning setters below share one shape: carController checks and stores the value,
	 * observers are notified, and then the same values go out without a listener. Any server
	 * answer is therefore never read, and the local value stays as set.
	 */
	public void configUpgrade(long carId, long upgradeId, float level) throws GameException {
		Gdx.app.debug(TAG, "configUpgrade");
		carController.setUpgradeValue(carId, upgradeId, level);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.configUpgrade.getId());
		pack.writeLong(carId);
		pack.writeLong(upgradeId);
		pack.writeFloat(level);
		connector.sendPack(pack);
	}
	
	/**
	 * The five floats reach setPartValues and the wire in the same order, value1 through value5.
	 */
	public void configUpgrades(long carId, float value1, float value2, float value3, float value4, float value5) throws GameException {
		Gdx.app.debug(TAG, "configUpgrades");
		carController.setPartValues(carId, value1, value2, value3, value4, value5);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.configUpgrades.getId());
		pack.writeLong(carId);
		pack.writeFloat(value1);
		pack.writeFloat(value2);
		pack.writeFloat(value3);
		pack.writeFloat(value4);
		pack.writeFloat(value5);
		connector.sendPack(pack);
	}

	/**
	 * Front and rear pass through setWheelOffsets and then onto the wire in that order after the
	 * car id.
	 */
	public void configTiresPsi(long carId, float front, float rear) throws GameException {
		Gdx.app.debug(TAG, "configTiresPsi");
		carController.setWheelOffsets(carId, front, rear);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.configTiresPsi.getId());
		pack.writeLong(carId);
		pack.writeFloat(front);
		pack.writeFloat(rear);
		connector.sendPack(pack);
	}
	
	public void configShifterSettings(long carId, float rpmLeft, float rpmUpShift) throws GameException {
		Gdx.app.debug(TAG, "configShifterTimings");
		carController.configShifterSettings(carId, rpmLeft, rpmUpShift);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.configShifterSettings.getId());
		pack.writeLong(carId);
		pack.writeFloat(rpmLeft);
		pack.writeFloat(rpmUpShift);
		connector.sendPack(pack);
	}
	
	/**
	 * Writes gearCount and then one proto block per GearSetting. The number of blocks follows the
	 * list size, not gearCount, so both values are sent independently.
	 */
	public void configTransmission(long carId, int gearCount, List<CarSettings.GearSetting> gearRatio) throws GameException {
		Gdx.app.debug(TAG, "configTransmission");
		carController.setGearSettings(carId, gearCount, gearRatio);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.configTransmission.getId());
		pack.writeLong(carId);
		pack.writeInt(gearCount);
		for (CarSettings.GearSetting set : gearRatio) {
			pack.writeBytes(set.toProto().toByteArray());
		}
		connector.sendPack(pack);
	}
	
	/**
	 * The gear index is stored through setTuneIndex before being sent as an int.
	 */
	public void configTimingGear(long carId, int gear) throws GameException {
		Gdx.app.debug(TAG, "configTimingGear");
		carController.setTuneIndex(carId, gear);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.configTimingGear.getId());
		pack.writeLong(carId);
		pack.writeInt(gear);
		connector.sendPack(pack);
	}
	
	/**
	 * The boolean is written as int 1 for true and 0 for false.
	 */
	public void configLaunchControl(long carId, boolean value) throws GameException {
		Gdx.app.debug(TAG, "configLaunchControl");
		carController.setEnabled(carId, value);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.configLaunchControl.getId());
		pack.writeLong(carId);
		pack.writeInt(value ? 1 : 0);
		connector.sendPack(pack);
	}
	
	/**
	 * The car is dismantled locally through dismantleCar and observers are notified before the car
	 * id is sent.
	 */
	public void createSwap(long carId) throws GameException {
		Gdx.app.debug(TAG, "createSwap");
		carController.dismantleCar(carId);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.createSwap.getId());
		pack.writeLong(carId);
		connector.sendPack(pack);
	}
	
	/**
	 * The garage gives up the car before sending; its engine comes with the reply. A GameException
	 * means no pack is sent.
	 */
	public void extractEngine(long carId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "extractEngine");
		garageController.extractEngine(carId);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.extractEngine.getId());
		pack.writeLong(carId);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * The power value goes through carController.setScale and is then sent as a float after the
	 * car id.
	 */
	public void updateCarPower(long carId, float power) throws GameException {
		Gdx.app.debug(TAG, "updateCarPower");
		carController.setScale(carId, power);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.updateCarPower.getId());
		pack.writeLong(carId);
		pack.writeFloat(power);
		connector.sendPack(pack);
	}
	
	/**
	 * Unlike most handlers, this one throws INVALID_PACK instead of returning null. The decoded
	 * engine is added through addBoughtUpgrade, which also notifies observers, and the caller
	 * receives `upgrade.copy()` instead of the stored instance.
	 */
	public CarUpgrade handleExtractEngine(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleextractEngine");
		if (!checkPack(pack, Methods.extractEngine)) {
			throw new GameException("INVALID_PACK");
		}
		CarUpgrade upgrade = CarUpgrade.fromBytes(pack.readBytes());
		addBoughtUpgrade(upgrade);
		return upgrade.copy();
	}
	
	/**
	 * settingId is stored through setGear and then sent as an int after the car id.
	 */
	public void loadSetting(long carId, int settingId) throws GameException {
		Gdx.app.debug(TAG, "loadSetting");
		carController.setGear(carId, settingId);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.loadSetting.getId());
		pack.writeLong(carId);
		pack.writeInt(settingId);
		connector.sendPack(pack);
	}

	/**
	 * ciId is first resolved to the inventory's CarUpgrade key for the local install. The slot
	 * type goes out by enum name, so renaming an UpgradeSlotType constant changes the value the
	 * server receives.
	 */
	public void installUpgrade(long carId, long ciId, UpgradeSlotType type) throws GameException {
		Gdx.app.debug(TAG, "installUpgrade");
		carController.installUpgrade(carId, parent.getInventory().findKey(CarUpgrade.class, ciId), type);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.installUpgrade.getId());
		pack.writeLong(carId);
		pack.writeLong(ciId);
		pack.writeString(type.name());
		connector.sendPack(pack);
	}

	/**
	 * uninstallUpgrades frees the slot locally first; the slot is sent by its enum name, like
	 * installUpgrade.
	 */
	public void uninstallUpgrade(long carId, UpgradeSlotType type) throws GameException {
		Gdx.app.debug(TAG, "uninstallUpgrade");
		carController.uninstallUpgrades(carId, type);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.uninstallUpgrade.getId());
		pack.writeLong(carId);
		pack.writeString(type.name());
		connector.sendPack(pack);
	}

	/**
	 * The engine upgrade type is sent by its enum name after the car id.
	 */
	public void upgradeEngine(long carId, ACar.EngineUpgradeType type) throws GameException {
		Gdx.app.debug(TAG, "upgradeEngine");
		carController.upgradeEngine(carId, type);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.upgradeEngine.getId());
		pack.writeLong(carId);
		pack.writeString(type.name());
		connector.sendPack(pack);
	}

	/**
	 * No local change before sending. The wash is applied only in handleWashCar, using the car id
	 * carried by the reply.
	 */
	public void washCar(long carId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "washCar");

		Pack pack = packProvider.packFromMethodId(Methods.washCar.getId());
		pack.writeLong(carId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Ignores any reply that fails checkPack. It washes the car whose id is read from the reply,
	 * not the one originally requested.
	 */
	public void handleWashCar(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleCar");
		if (!checkPack(pack, Methods.washCar)) {
			return;
		}
		long carId = pack.readLong();
		carController.washCar(carId);
		notifyEvent(parent);
	}

	/**
	 * Returns the int that connector.sendPack gives back; removeListener hands such an int to
	 * connector.removeListener.
	 */
	public int paintCar(long carId, Paint$PaintCommandsProto paintProto, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "paintCar");

		Pack pack = packProvider.packFromMethodId(Methods.paintCar.getId());
		pack.writeLong(carId);
		pack.writeBytes(paintProto.toByteArray());
		return connector.sendPack(pack, listener);
	}

	/**
	 * The painted commands are applied first, then applyDefaultPaint runs for the same car. A
	 * malformed proto is only printed; in that case neither step runs and observers are not
	 * notified.
	 */
	public void handlePaintCar(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handlePaintCar");
		if (!checkPack(pack, Methods.paintCar)) {
			return;
		}

		try {
			long carId = pack.readLong();
			Paint$PaintCommandsProto paint = Paint$PaintCommandsProto.parseFrom(pack.readBytes());
			carController.applyPaint(carId, paint);
			paintController.applyDefaultPaint(carId);

			notifyEvent(parent);
		} catch (InvalidProtocolBufferException ex) {
			ex.printStackTrace();
		}
	}
	
	public int getUserDecal(long userId, String decalName, GdxPackListener listener){
		Pack pack = packProvider.packFromMethodId(Methods.getUserDecal.getId());
		pack.writeLong(userId);
		pack.writeString(decalName);
		return connector.sendPack(pack, listener);
	}
	
	/**
	 * Null for a rejected reply or one without bytes; otherwise the raw decal bytes exactly as
	 * received.
	 */
	public byte[] handleGetUserDecal(Pack pack){
		if (!checkPack(pack, Methods.getUserDecal)){
			return null;
		}
		if (pack.isHasBytes()){
			return pack.readBytes();
		}else{
			return null;
		}
	}

	/**
	 * The four values reach setTransform and the wire in the order front camber, rear camber,
	 * front toe, rear toe.
	 */
	public void updateWheelPosition(long carId, float frontCamber, float rearCamber, float frontToe, float rearToe)
			throws GameException {
		Gdx.app.debug(TAG, "updateWheelPosition");

		carController.setTransform(carId, frontCamber, rearCamber, frontToe, rearToe);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.updateWheelPosition.getId());
		pack.writeLong(carId);
		pack.writeFloat(frontCamber);
		pack.writeFloat(rearCamber);
		pack.writeFloat(frontToe);
		pack.writeFloat(rearToe);
		connector.sendPack(pack);
	}

	/**
	 * Sound and wear pass to carController.setPosition and then go out as two floats in that
	 * order.
	 */
	public void configMuffler(long carId, float sound, float wear) throws GameException {
		Gdx.app.debug(TAG, "configMuffler");

		carController.setPosition(carId, sound, wear);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.configMuffler.getId());
		pack.writeLong(carId);
		pack.writeFloat(sound);
		pack.writeFloat(wear);
		connector.sendPack(pack);
	}

	/**
	 * The three ints are stored through setColor and sent in the order shift light, rpm meter, rpm
	 * light.
	 */
	public void configShiftLamps(long carId, int shiftLight, int rpmMeter, int rpmLight) throws GameException {
		Gdx.app.debug(TAG, "configShiftLamps");

		carController.setColor(carId, shiftLight, rpmMeter, rpmLight);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.configShiftLamps.getId());
		pack.writeLong(carId);
		pack.writeInt(shiftLight);
		pack.writeInt(rpmMeter);
		pack.writeInt(rpmLight);
		connector.sendPack(pack);
	}

	/**
	 * purchaseDyno charges for the test locally, and observers are notified, before the request is
	 * sent with its listener.
	 */
	public void startDynoTest(long carId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "startDynoTest");

		dynoController.purchaseDyno(carId);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.startDynoTest.getId());
		pack.writeLong(carId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Returns true exactly when checkPack accepts the reply, since checkPack already requires
	 * isOk.
	 */
	public boolean handleStartDynoTest(Pack pack) {
		if (!checkPack(pack, Methods.startDynoTest)) {
			return false;
		}
		return pack.isOk();
	}

	/**
	 * The stored result comes back through handleUpdateDyno, which accepts replies to both
	 * saveDynoTest and saveSpeedTest.
	 */
	public void saveDynoTest(DynoTest dyno, GdxPackListener listener) {
		Gdx.app.debug(TAG, "saveDynoTest");
		Pack pack = packProvider.packFromMethodId(Methods.saveDynoTest.getId());
		pack.writeBytes(dyno.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}

	public void saveSpeedTest(DynoSpeed speed, GdxPackListener listener) {
		Gdx.app.debug(TAG, "saveSpeedTest");
		Pack pack = packProvider.packFromMethodId(Methods.saveSpeedTest.getId());
		pack.writeBytes(speed.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}

	/**
	 * Accepts a reply stamped with either save method. The Dyno decoded from it replaces local
	 * dyno data through applyDyno, followed by an observer notification.
	 */
	public void handleUpdateDyno(Pack pack) throws GameException {
		if (!checkPack(pack, Methods.saveDynoTest) && !checkPack(pack, Methods.saveSpeedTest)) {
			return;
		}
		dynoController.applyDyno(Dyno.fromBytes(pack.readBytes()));
		notifyEvent(parent);
	}
	
	/**
	 * Drops a pending reply listener by the int id that sendPack returned, so a later reply is no
	 * longer routed to it.
	 */
	public void removeListener(int id) {
		connector.removeListener(id);
	}

	/**
	 * The garage selection is made and observers are notified before sending, so a GameException
	 * from selectCar sends nothing. The overload below differs only in passing a listener for the
	 * reply.
	 */
	public void selectCar(long carId) throws GameException {
		Gdx.app.debug(TAG, "selectCar");
		parent.getGarage().selectCar(carId);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.selectCar.getId());
		pack.writeLong(carId);
		connector.sendPack(pack);
	}

	public void selectCar(long carId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "selectCar");
		parent.getGarage().selectCar(carId);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.selectCar.getId());
		pack.writeLong(carId);
		connector.sendPack(pack, listener);
	}

	/**
	 * garageController.removeCar runs before the request, so the car leaves the local garage even
	 * though no reply is awaited.
	 */
	public void removeCar(long carId) throws GameException {
		Gdx.app.debug(TAG, "removeCar");
		garageController.removeCar(carId);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.removeCar.getId());
		pack.writeLong(carId);
		connector.sendPack(pack);
	}

	/**
	 * The car is sold locally, money included, before the car id is sent without a listener.
	 */
	public void sellCar(long carId) throws GameException {
		Gdx.app.debug(TAG, "sellCar");
		
		garageController.sellCar(carId);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.sellCar.getId());
		pack.writeLong(carId);
		connector.sendPack(pack);
	}
	
	/**
	 * Unlike other inventory changes, this calls no controller and declares no GameException. It
	 * removes the resolved key from the inventory directly, then notifies and sends.
	 */
	public void removeUpgrade(long ciId) {
		Gdx.app.debug(TAG, "removeUpgrade");
		parent.getInventory().removeUpgrade(parent.getInventory().findKey(CarUpgrade.class, ciId));
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.removeUpgrade.getId());
		pack.writeLong(ciId);
		connector.sendPack(pack);
	}

	/**
	 * A null or empty id list returns before any change or pack. Otherwise all ids are resolved
	 * together, sold locally, and sent as consecutive longs in the given order; for example, ids 7
	 * and 9 become the long 7 followed by the long 9.
	 */
	public void sellUpgrades(long... ciIds) throws GameException {
		Gdx.app.debug(TAG, "sellUpgrades");

		if (ciIds == null || ciIds.length == 0) {
			return;
		}

		inventoryController.sellUpgrades(parent.getInventory().findKeys(CarUpgrade.class, ciIds));
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.sellUpgrades.getId());
		for (int i = 0; i < ciIds.length; i++) {
			pack.writeLong(ciIds[i]);
		}
		connector.sendPack(pack);
	}

	/**
	 * Same shape as sellUpgrades, with the resolved coupons redeemed through redeemCoupons before
	 * their ids are written.
	 */
	public void sellCoupons(long[] couponIds) throws GameException {
		Gdx.app.debug(TAG, "sellCoupons");
		
		if (couponIds == null || couponIds.length == 0) {
			return;
		}
		
		inventoryController.redeemCoupons(parent.getInventory().findKeys(Coupon.class, couponIds));
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.sellCoupons.getId());
		for (int i = 0; i < couponIds.length; i++) {
			pack.writeLong(couponIds[i]);
		}
		connector.sendPack(pack);
	}
	
	/**
	 * Delegates with a null listener, so the pack is sent without awaiting a reply.
	 */
	public void sellLootboxes(long... boxIds) throws GameException {
		sellLootboxes(null, boxIds);
	}
	/**
	 * The lootboxes are opened locally through openLootboxes before the ids are written. The
	 * listener, when given, receives the server's reply; otherwise the pack goes out
	 * fire-and-forget.
	 */
	public void sellLootboxes(GdxPackListener listener ,long... boxIds) throws GameException {
		Gdx.app.debug(TAG, "sellLootboxes");
		if (boxIds == null || boxIds.length == 0) {
			return;
		}
		inventoryController.openLootboxes(parent.getInventory().findKeys(Lootbox.class, boxIds));
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.sellLootBoxes.getId());
		for (int i = 0; i < boxIds.length; i++) {
			pack.writeLong(boxIds[i]);
		}
		
		if (listener != null) {
			connector.sendPack(pack, listener);
		} else {
			connector.sendPack(pack);
		}
	}

	/**
	 * No local change here; the loot is applied when the reply reaches handleOpenLootBox.
	 */
	public void openLootBox(long boxId, PackListener listener) {
		Gdx.app.debug(TAG, "openLootBox");
		Pack pack = packProvider.packFromMethodId(Methods.openLootBox.getId());
		pack.writeLong(boxId);
		connector.sendPack(pack, listener);
	}

	/**
	 * The item is resolved as an IItem key and sold locally with count; the id and count are then
	 * sent in that order.
	 */
	public void sellItem(long itemId, int count) throws GameException {
		Gdx.app.debug(TAG, "sellItem");
		inventoryController.sellItem(parent.getInventory().findKey(IItem.class, itemId), count);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.sellItem.getId());
		pack.writeLong(itemId);
		pack.writeInt(count);
		connector.sendPack(pack);
	}
	
	/**
	 * Ids are resolved together as IItem keys, sold locally, and then written as consecutive longs
	 * in array order.
	 */
	public void sellItems(long... itemIds) throws GameException{
		Gdx.app.debug(TAG, "sellItems");
		inventoryController.sellItems(parent.getInventory().findKeys(IItem.class, itemIds));
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.sellItems.getId());
		for (int i = 0; i < itemIds.length; i++){
			pack.writeLong(itemIds[i]);
		}
		connector.sendPack(pack);
	}
	
	/**
	 * Adds to the inventory and notifies observers without sending anything, for upgrades already
	 * granted by the server, such as the extracted engine in handleExtractEngine.
	 */
	public void addBoughtUpgrade(CarUpgrade upgrade) throws GameException {
		Gdx.app.debug(TAG, "addBoughtUpgrade");
		parent.getInventory().addUpgrade(upgrade);
		notifyEvent(parent);
	}

	/**
	 * The shop charges and grants locally before sending. The type is written with toString(),
	 * while the other enum fields in this class use name().
	 */
	public void buyUpgrade(int baseId, UpgradeType type, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "buyUpgrade");
		shopController.buyUpgrade(baseId, type);
		notifyEvent(parent);
		Pack pack = packProvider.packFromMethodId(Methods.buyUpgrade.getId());
		pack.writeInt(baseId);
		pack.writeString(type.toString());
		connector.sendPack(pack, listener);
	}
	
	/**
	 * shopController.buyCar runs first. The car itself arrives in the reply, which handleBuyCar
	 * adds to the garage and selects.
	 */
	public void buyCar(int baseId, int vipLevel, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "buyCar");
		shopController.buyCar(baseId, vipLevel);
		notifyEvent(parent);
		Pack pack = packProvider.packFromMethodId(Methods.buyCar.getId());
		pack.writeInt(baseId);
		pack.writeInt(vipLevel);
		connector.sendPack(pack, listener);
	}

	/**
	 * Reads the box id and loot without checking the pack, so it must only receive a successful
	 * reply. The old lootbox is removed before its contents are added, and OpenLootBoxEvent
	 * carries both the removed box and the loot after observers are notified.
	 */
	public void handleOpenLootBox(Pack pack) throws GameException {
		System.out.println("Open lootbox!");
		long lootboxId = pack.readLong();
		LootboxLoot lootboxLoot = LootboxLoot.valueOf(pack.readBytes());
		Lootbox oldLootbox = parent.getInventory().removeLootbox(parent.getInventory().findKey(Lootbox.class, lootboxId));
		
		// Loot can hold items, upgrades, coupons, further lootboxes and cars; each kind goes to
		// the inventory or garage through its own add call.
		for (IItem item : lootboxLoot.getItems()) {
			parent.getInventory().addItem(item);
		}
	
		for (CarUpgrade upgrade : lootboxLoot.getCarUpgrades()) {
			parent.getInventory().addUpgrade(upgrade);
		}
		
		for (Coupon coupon : lootboxLoot.getCoupons()) {
			parent.getInventory().addCoupon(coupon);
		}
		
		for (Lootbox box : lootboxLoot.getLootboxes()) {
			parent.getInventory().addLootbox(box);
		}
		
		for (UserCar car : lootboxLoot.getUserCars()) {
			parent.getGarage().addCar(car);
		}
		
		notifyEvent(parent);
		
		SRGame.getInstance().getGlobalBus().post(new LootBoxEvent.OpenLootBoxEvent(lootboxId, oldLootbox, lootboxLoot)).now();
	}
	
	/**
	 * Accepts any ok pack without a method id check. The car from the reply is added to the garage
	 * and made the current car, then observers are notified.
	 */
	public UserCar handleBuyCar(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleBuyCar");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		UserCar car = UserCar.valueOf(pack.readBytes());
		
		parent.getGarage().addCar(car);
		parent.getGarage().selectCar(car.getId());
		
		notifyEvent(parent);
		return car;
	}

	/**
	 * shopController.buyItem charges locally first. The ItemType is sent by enum name after the
	 * base id and vip level.
	 */
	public void buyItem(int baseId, int vipLevel, ItemType type, GdxPackListener listener) throws GameException {
		shopController.buyItem(baseId, vipLevel, type);
		notifyEvent(parent);
		Pack pack = packProvider.packFromMethodId(Methods.buyItem.getId());
		pack.writeInt(baseId);
		pack.writeInt(vipLevel);
		pack.writeString(type.name());
		connector.sendPack(pack, listener);
	}

	/**
	 * The granted item is decoded with InventoryItem.valueOf, added to the inventory and returned
	 * after observers are notified.
	 */
	public IItem handleBuyItem(Pack pack) throws GameException {
		if (!checkPack(pack, Methods.buyItem)) {
			return null;
		}
		IItem item = InventoryItem.valueOf(pack.readBytes());
		parent.getInventory().addItem(item);
		notifyEvent(parent);
		return item;
	}
	
	public void getSwapDetailsList(PackListener listener){
		Pack pack = packProvider.packFromMethodId(Methods.getSwapDetailsList.getId());
		connector.sendPack(pack, listener);
	}

	public Map<Integer, SwapShopItem> handleGetSwapDetailList(){
		Map<Integer, SwapShopItem> map = new HashMap<Integer, SwapShopItem>();
		int[] ids = {1, 2, 3, 4, 5, 6, 14};
		for (int id : ids){
			SwapShopItem item = new SwapShopItem();
			item.setItemId(id);
			item.setCount(id * 10);
			map.put(id, item);	
		}
		return map;
	}
	
	/**
	 * The price comes from SwapPartsDatabase. A missing entry raises ITEM_NOT_FOUND and an
	 * unaffordable price raises NOT_ENOUGHT_MONEY, both before any money moves. On success the
	 * price is withdrawn locally and the pack is sent, without notifying observers.
	 */
	public void buySwapDetail(int baseId, PackListener listener) throws GameException {
		BaseSwapParts baseSwapParts = SwapPartsDatabase.get(baseId);
		if (baseSwapParts == null) {
			throw new GameException("ITEM_NOT_FOUND");
		}
		Money price = baseSwapParts.getPrice2();
		if (!parent.getMoney().canAfford(baseSwapParts.getPrice2())) {
			throw new GameException("NOT_ENOUGHT_MONEY");
		}
		parent.withdrawMoney(price);
		Pack pack = packProvider.packFromMethodId(Methods.buySwapDetail.getId());
		pack.writeInt(baseId);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Only a packed upgrade can be sold: a missing or unpacked one both raise ITEM_NOT_FOUND. The
	 * upgrade is removed and its sell price deposited locally before the request is sent, with no
	 * observer notification.
	 */
	public void sellSwapDetail(long upgradeId, PackListener listener) throws GameException {
		CarUpgrade upgrade = parent.getInventory().getUpgrade(parent.getInventory().findKey(CarUpgrade.class, upgradeId));
		if (upgrade == null) {
			throw new GameException("ITEM_NOT_FOUND");
		}
		if (!upgrade.isPacked()) {
			throw new GameException("ITEM_NOT_FOUND");
		}
		BaseSwapParts baseSwapParts = SwapPartsDatabase.get(upgrade.getBaseId());
		parent.getInventory().removeUpgrade(parent.getInventory().findKey(CarUpgrade.class, upgradeId));
		Money sellingPrice = baseSwapParts.getSellPrice();
		parent.depositMoney(sellingPrice);
		Pack pack = packProvider.packFromMethodId(Methods.sellSwapDetail.getId());
		pack.writeLong(upgradeId);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Only checkCanRegister runs locally; the registration itself is left to the server, whose
	 * reply reaches the listener. The country is sent by enum name, followed by the region int.
	 */
	public void registerCar(long carId, Police.Countries country, int region, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "registerCar");
		policeController.checkCanRegister(carId, country, region);
		
		Pack pack = packProvider.packFromMethodId(Methods.registerCar.getId());
		pack.writeLong(carId);
		pack.writeString(country.name());
		pack.writeInt(region);
		connector.sendPack(pack, listener);
	}

	/**
	 * Overwrites the car's number in place from the proto. No pack is sent and observers are not
	 * notified; an unknown car raises E_CAR_NOT_FOUND.
	 */
	public void setCarNumber(long carId, UserCar$CarNumberProto proto) throws GameException {
		Gdx.app.debug(TAG, "setCarNumber");
		UserCar car = parent.getGarage().getCar(carId);
		if (car == null) {
			throw new GameException("E_CAR_NOT_FOUND");
		}
		car.getCarNumber().fromProto(proto);
	}
	
	/**
	 * Local only: policeController.unregisterCar runs and no pack is sent.
	 */
	public void unregisterCar(long carId) throws GameException {
		Gdx.app.debug(TAG, "unregisterCar");
		policeController.unregisterCar(carId);
	}
	
	public void getNumbersShop(Police.Countries country, int region, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "getNumbersShop");
		policeController.getNumbersShop(country, region);
		
		Pack pack = packProvider.packFromMethodId(Methods.getNumbersShop.getId());
		pack.writeString(country.name());
		pack.writeInt(region);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Returns null for a missing or failed reply. Records are read until the pack is exhausted;
	 * each is a country name, a region, a count n, and then n number ids. For example, region 5
	 * with count 2 and ids 10 and 11 gives one NumbersShopList holding two ids.
	 */
	public List<NumbersShopList> handleGetNumbersShop(Pack pack) {
		Gdx.app.debug(TAG, "handleGetNumbersShop");
		if (pack == null || !pack.isOk()) {
			return null;
		}
		List<NumbersShopList> list = new ArrayList<NumbersShopList>();
		while (pack.isReadable()) {
			// Country names go through Enum.valueOf, so a name without a matching constant throws
			// IllegalArgumentException.
			Police.Countries country = Police.Countries.valueOf(pack.readString());
			int region = pack.readInt();
			int len = pack.readInt();
			int[] numberIds = new int[len];
			for (int i = 0; i < len; i++) {
				numberIds[i] = pack.readInt();
			}
			list.add(new NumbersShopList(country, region, numberIds));
		}
		return list;
	}
	
	/**
	 * A null or empty region list raises INVALID_REGION_NUMBER. Regions follow the country name as
	 * bare ints with no count, so their number is only implied by the end of the pack.
	 */
	public void getNumbersShopForRegions(Police.Countries country, List<Integer> regionIds, GdxPackListener listener) throws GameException{
		Gdx.app.debug(TAG, "getNumbersShopForRegions");
		if (regionIds == null || regionIds.isEmpty()) {
			throw new GameException("INVALID_REGION_NUMBER");
		}
		Pack pack = packProvider.packFromMethodId(Methods.getNumbersShopForRegions.getId());
		pack.writeString(country.name());
		for (Integer elem : regionIds) {
			pack.writeInt(elem);
		}
		connector.sendPack(pack, listener);
	}
	
	/**
	 * checkCanChangeNumber runs first. After the car id, the pack carries serial, country name,
	 * region and number text in that order; the change is applied in handleBuyNumber.
	 */
	public void buyNumber(long carId, CarNumber number, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "buyNumber");
		policeController.checkCanChangeNumber(carId, number);
		
		Pack pack = packProvider.packFromMethodId(Methods.buyNumber.getId());
		pack.writeLong(carId);
		pack.writeInt(number.getSerial());
		pack.writeString(number.getCountry().name());
		pack.writeInt(number.getRegion());
		pack.writeString(number.getNumber());
		connector.sendPack(pack, listener);
	}
	
	/**
	 * The car is looked up by the id inside the returned proto, not by a caller argument.
	 * Config.SHOP_NUMBERS_COST is withdrawn locally only after an ok reply.
	 */
	public CarNumber handleBuyNumber(Pack pack) throws InvalidProtocolBufferException, GameException {
		Gdx.app.debug(TAG, "handleBuyNumber");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		UserCar$CarNumberProto proto = UserCar$CarNumberProto.parseFrom(pack.readBytes());
		UserCar car = parent.getGarage().getCar(proto.getCarId());
		car.getCarNumber().fromProto(proto);
		parent.withdrawMoney(Config.SHOP_NUMBERS_COST);
		notifyEvent(parent);
		return car.getCarNumber();
	}
	
	/**
	 * The numbers are swapped locally through policeController before both car ids are sent.
	 */
	public void swapNumbers(long firstCarId, long secondCarId) throws GameException {
		Gdx.app.debug(TAG, "swapNumbers");
		policeController.swapCarNumbers(firstCarId, secondCarId);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.swapNumbers.getId());
		pack.writeLong(firstCarId);
		pack.writeLong(secondCarId);
		connector.sendPack(pack);
	}

	/**
	 * A failed validate is only printed. The request is then skipped and the listener never
	 * called, whereas updatePointsEnemies lets the GameException reach its caller.
	 */
	public void updateEnemies(GdxPackListener listener) {
		Gdx.app.debug(TAG, "updateEnemies");
		try {
			raceController.validate();
			Pack pack = packProvider.packFromMethodId(Methods.updateEnemies.getId());
			connector.sendPack(pack, listener);
		} catch (GameException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for a missing or error pack. Otherwise the user's enemy list is replaced with
	 * the decoded one, without an observer notification.
	 */
	public UserEnemies handleUpdateEnemies(Pack pack) throws InvalidProtocolBufferException, GameException {
		Gdx.app.debug(TAG, "handleUpdateEnemies");
		if (pack == null) {
			return null;
		}
		if (pack.isError()) {
			return null;
		}
		UserEnemies enemies = UserEnemies.fromBytes(pack.readBytes());
		parent.setEnemies(enemies);
		return enemies;
	}

	public void updatePointsEnemies(GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "updatePointsEnemies");
		raceController.validate();
		Pack pack = packProvider.packFromMethodId(Methods.updatePointsEnemies.getId());
		connector.sendPack(pack, listener);
	}

	/**
	 * Same flow as handleUpdateEnemies, for points enemies decoded with parseFromBytes and stored
	 * through setPointsEnemies.
	 */
	public PointsEnemies handleUpdatePointsEnemies(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleUpdatePointsEnemies");
		if (pack == null) {
			return null;
		}
		if (pack.isError()) {
			return null;
		}
		PointsEnemies enemies = PointsEnemies.parseFromBytes(pack.readBytes());
		parent.setPointsEnemies(enemies);
		return enemies;
	}

	/**
	 * finishPreviousRace receives the same params before the start request is sent.
	 */
	public void createRace(StartParams params, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "createRace");
		raceController.finishPreviousRace(params);
		Pack pack = packProvider.packFromMethodId(Methods.createRace.getId());
		pack.writeBytes(params.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}

	/**
	 * Returns null for null params, a missing pack or an error reply. An ok reply that runs out of
	 * bytes before the quest flag, or before the statistics block, raises INVALID_PACK.
	 */
	public CreateRaceResult handleCreateRace(StartParams params, Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleCreateRace");
		if (params == null) {
			return null;
		}
		if (pack == null) {
			return null;
		}
		if (pack.isError()) {
			return null;
		}
		if (!pack.isHasBytes()) {
			throw new GameException("INVALID_PACK");
		}
		// Reply order: an int quest flag where 1 means a quest race, the track block, a car block,
		// a further raw block kept as carByteArray, and then the statistics block.
		boolean quest = pack.readInt() == 1;
		Track track = Track.fromBytes(pack.readBytes());
		UserCar car = UserCar.valueOf(pack.readBytes());
		byte[] carByteArray = pack.readBytes();
		
		if (!pack.isHasBytes()) {
			throw new GameException("INVALID_PACK");
		}
		StatisticContainer statisticContainer = StatisticContainer.fromBytes(pack.readBytes());
	
		// The enemy block is optional. Online race types decode it as NetEnemy and the rest as
		// Enemy; only when an enemy was decoded is one more block read raw into enemyByteArray.
		Enemy enemy = (pack.isHasBytes() ? (params.getType().isOnline() ? NetEnemy.fromBytes(pack.readBytes())
				: Enemy.fromBytes(pack.readBytes())) : null);
		byte[] enemyByteArray = (enemy != null ? pack.readBytes() : null);
		// An enemy id of -1 is replaced with the user's current car id before the result is built.
		if (params.getEnemyId() == -1L) {
			params.setEnemyId(parent.getGarage().getCurrentCarId());
		}
		
		CreateRaceResult result = new CreateRaceResult(params, track, car, enemy,
				carByteArray, enemyByteArray, statisticContainer, quest);
		// The race is started locally only after the whole reply has been read, so an INVALID_PACK
		// above leaves raceController unchanged.
		raceController.startRace(enemy, track, params);
		notifyEvent(parent);
		
		return result;
	}

	/**
	 * raceController.getRaceAward runs on the results before they are sent, so a GameException
	 * there sends nothing.
	 */
	public void getRaceAward(FinishParams results, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "getRaceAward");
		raceController.getRaceAward(results);
		Pack pack = packProvider.packFromMethodId(Methods.getRaceAward.getId());
		pack.writeBytes(results.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}

	/**
	 * Returns null for a missing or failed reply. Otherwise completeRace applies the decoded award
	 * together with the same results that were sent, and observers are notified.
	 */
	public RaceAward handleGetRaceAward(FinishParams results, Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleGetRaceAward");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		RaceAward award = RaceAward.fromBytes(pack.readBytes());
		raceController.completeRace(award, results);
		notifyEvent(parent);
		return award;
	}

	/**
	 * finishRace(true) ends the race locally before the pack goes out without a listener.
	 */
	public void brakeRace() throws GameException {
		raceController.finishRace(true);
		Pack pack = packProvider.packFromMethodId(Methods.brakeRace.getId());
		connector.sendPack(pack);
	}

	public boolean canFastRace() {
		return raceController.canUseFastRace();
	}
	

	// ************************ MAIL *************************
	public void loadMail(PackListener listener) {
		Gdx.app.debug(TAG, "loadMail");
		Pack pack = packProvider.packFromMethodId(Methods.loadMail.getId());
		connector.sendPack(pack, listener);
	}

	/**
	 * Returns null for a missing or error pack. Otherwise it fills the user's existing MailBox
	 * from the proto and returns that same instance, so earlier references to it see the new
	 * content.
	 */
	public MailBox handleLoadMail(Pack pack) throws InvalidProtocolBufferException {
		Gdx.app.debug(TAG, "handleLoadMail");
		if (pack == null) {
			return null;
		}
		if (pack.isError()) {
			return null;
		}
		MailBox mail = parent.getMail();
		Mail$MailBoxProto proto = Mail$MailBoxProto.parseFrom(pack.readBytes());
		mail.fromProto(proto);
		return mail;
	}

	/**
	 * mailController.sendMail runs before the message proto is written, so a GameException there
	 * sends nothing.
	 */
	public void sendMail(MailMessage message) throws GameException {
		Gdx.app.debug(TAG, "sendMail");
		mailController.sendMail(message);
		Pack pack = packProvider.packFromMethodId(Methods.sendMail.getId());
		pack.writeBytes(message.toProto().toByteArray());
		connector.sendPack(pack);
	}

	/**
	 * Marks the message read locally, posts the read and unread-count events, notifies observers,
	 * and only then sends. A GameException from readMessage stops every one of these steps.
	 */
	public MailMessage readMail(long messageId) throws GameException {
		Gdx.app.debug(TAG, "readMail");
		MailMessage message = mailController.readMessage(messageId);
		SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnReadMailMessageEvent(message)).now();
		SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnUpdateUnreadCountEvent()).now();
		notifyEvent(parent);
		Pack pack = packProvider.packFromMethodId(Methods.readMail.getId());
		pack.writeLong(messageId);
		connector.sendPack(pack);
		return message;
	}

	/**
	 * Collects the messages locally, posts the bulk-read and unread-count events, notifies
	 * observers, and then sends a pack with no data. The collected list is returned.
	 */
	public List<MailMessage> readAllMails() throws GameException {
		Gdx.app.debug(TAG, "readAllMails");
		List<MailMessage> messages = mailController.collectMessages();
		SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnReadAllMailMessagesEvent(messages)).now();
		SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnUpdateUnreadCountEvent()).now();
		
		notifyEvent(parent);
		Pack pack = packProvider.packFromMethodId(Methods.readAllMails.getId());
		connector.sendPack(pack);
		return messages;
	}

	/**
	 * mailController.deleteMessage runs before the events and the request; the unread-count event
	 * is posted in every case, and observers are not notified.
	 */
	public void deleteMail(long messageId) throws GameException {
		Gdx.app.debug(TAG, "deleteMail");
		mailController.deleteMessage(messageId);
		MailMessage message = SRGame.getInstance().getUser().getMail().findMessage(messageId);
		if (message != null) {
			SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnDeleteMailMessageEvent(message)).now();
		}
		SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnUpdateUnreadCountEvent()).now();
		
		Pack pack = packProvider.packFromMethodId(Methods.deleteMail.getId());
		pack.writeLong(messageId);
		connector.sendPack(pack);
	}

	/**
	 * The returned ids are those from getMessageIds, and the same list travels in
	 * OnDeleteReadMailMessageEvent; the pack itself carries no ids.
	 */
	public List<Long> deleteReadedMails() throws GameException {
		Gdx.app.debug(TAG, "deleteReadedMails");
		List<Long> deletedMessages = mailController.getMessageIds();
		SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnDeleteReadMailMessageEvent(deletedMessages)).now();
		SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnUpdateUnreadCountEvent()).now();
	
		
		notifyEvent(parent);
		Pack pack = packProvider.packFromMethodId(Methods.deleteReadedMails.getId());
		connector.sendPack(pack);
		return deletedMessages;
	}

	/**
	 * Every message is stored first. Internal mails then go to processInternalMails without any
	 * mail events, while other mails raise the new-mail and unread-count events.
	 */
	private void onNewMail(MailMessage message) throws GameException {
		Gdx.app.debug(TAG, "onNewMail");
		mailController.addMessage(message);
		if (message.isInternal()) {
			SRGame.getInstance().processInternalMails();
		} else {
			SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnNewMailEvent(message)).now();
			SRGame.getInstance().getGlobalBus().post(new MailMessageEvent.OnUpdateUnreadCountEvent()).now();
		}
	}

	/**
	 * Acts only on an ok pack stamped onNewMail; everything else is dropped without notice.
	 */
	public void handleOnNewMail(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnNewMail");
		if (pack == null) {
			return;
		}
		if (!pack.isOk()) {
			return;
		}
		if (pack.getMethod() != Methods.onNewMail.getId()) {
			return;
		}
		MailMessage message = MailMessage.valueOf(pack.readBytes());
		onNewMail(message);
	}

	// ******************* MAIL END **************************
	
	// ********************** QUEST ********************

	public void completeQuest(int questId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "completeQuest");
		questController.completeQuest(questId);
		notifyEvent(parent);
	
		Pack pack = packProvider.packFromMethodId(Methods.completeQuest.getId());
		pack.writeInt(questId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Accepts any ok pack that still has bytes, with no method id check. The decoded award is
	 * granted through grantAward, followed by an observer notification.
	 */
	public void applyQuestAward(Pack pack) throws GameException {
		if (pack == null) {
			return;
		}
		if (!pack.isOk()) {
			return;
		}
		if (!pack.isHasBytes()) {
			return;
		}
		QuestAward award = QuestAward.fromBytes(pack.readBytes());
		questController.grantAward(award);
		notifyEvent(parent);
	}

	public void requestCanCompleteDailyq(GdxPackListener listener) {
		Gdx.app.debug(TAG, "requestCanCompleteDailyq");
		Pack pack = packProvider.packFromMethodId(Methods.requestCanCompleteDailyq.getId());
		connector.sendPack(pack, listener);
	}

	/**
	 * completeDailyQuest runs locally before the argument-free request is sent.
	 */
	public void completeCurrentDailyq(GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "completeCurrentDailyq");
		questController.completeDailyQuest();
		Pack pack = packProvider.packFromMethodId(Methods.completeCurrentDailyq.getId());
		connector.sendPack(pack, listener);
	}

	// ****************** QUEST END ******************

	// *************** TOURNAMENTS ***********************
	
	
	public Enemy handleRegisterInTournament(long tournamentId, Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleRegisterInTournament");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		tournamentController.joinTournament(tournamentId);
		notifyEvent(parent);
		Enemy enemy = (pack.isHasBytes() ? Enemy.fromBytes(pack.readBytes()) : null);
		tournamentController.fightEnemy(tournamentId, enemy);
		return enemy;
	}

	public void registerInTournament(long tournamentId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "registerInTournament");
		Pack pack = packProvider.packFromMethodId(Methods.registerInTournament.getId());
		pack.writeLong(tournamentId);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Like registration, but without joining: the optional enemy, possibly null, goes straight to
	 * fightEnemy and is returned.
	 */
	public Enemy handleGetTournamentEnemy(long tournamentId, Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleGetTournamentEnemy");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		Enemy enemy = (pack.isHasBytes() ? Enemy.fromBytes(pack.readBytes()) : null);
		tournamentController.fightEnemy(tournamentId, enemy);
		return enemy;
	}

	/**
	 * tournamentController.getTournamentEnemy runs first, so a GameException there sends nothing.
	 */
	public void getTournamentEnemy(long tournamentId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "getTournamentEnemy");
		tournamentController.getTournamentEnemy(tournamentId);
		Pack pack = packProvider.packFromMethodId(Methods.getTournamentEnemy.getId());
		pack.writeLong(tournamentId);
		connector.sendPack(pack, listener);
	}

	/**
	 * buyNewTry applies the purchase locally and observers are notified before the tournament id
	 * is sent.
	 */
	public void buyTournamentTry(long tournamentId) throws GameException {
		Gdx.app.debug(TAG, "buyTournamentTry");
		tournamentController.buyNewTry(tournamentId);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.buyTournamentTry.getId());
		pack.writeLong(tournamentId);
		connector.sendPack(pack);
	}

	/**
	 * The three pushed tournament handlers share one pattern. Each ignores a null or error pack,
	 * decodes the tournament, updates the controller, and then posts the matching
	 * OnTournamentEvent.
	 */
	public void handleOnTournamentSchedule(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnTournamentSchedule");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		Tournament tournament = Tournament.valueOf(pack.readBytes());
		tournamentController.addTournament(tournament);
		SRGame.getInstance().getGlobalBus().post(new OnTournamentEvent.OnTournamentScheduleEvent(tournament)).now();
	}

	public void handleOnTournamentStart(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnTournamentStart");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		Tournament tournament = Tournament.valueOf(pack.readBytes());
		tournamentController.onTournamentStart(tournament);
		SRGame.getInstance().getGlobalBus().post(new OnTournamentEvent.OnTournamentStartEvent(tournament)).now();
	}
	
	public void handleOnTournamentFinish(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnTournamentFinish");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		Tournament tournament = Tournament.valueOf(pack.readBytes());
		tournamentController.finishTournament(tournament);
		SRGame.getInstance().getGlobalBus().post(new OnTournamentEvent.OnTournamentFinishEvent(tournament)).now();
	}
	
	/**
	 * Обработка операций с собыитем начала, старта, завершения
	 * Прт помощи общей шины данных
	 * */

	public void handleOnClanTournamentEvent(Pack pack){
		Gdx.app.debug(TAG, "handleOnClanTournamentEvent");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		
		ClanTournamentEvent event = ClanTournamentEvent.fromBytes(pack.readBytes());
		SRGame.getInstance().getGlobalBus().publish(event);
	}
	
	/**
	 * Обработка событий с началом, старта, завершением босс рейда
	 * */
	public void handleOnBossRaidInstanceEvent(Pack pack){
		Gdx.app.debug(TAG, "handleOnClanTournamentEvent");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		
		BossRaidInstanceEvent event = BossRaidInstanceEvent.fromBytes(pack.readBytes());
		SRGame.getInstance().getGlobalBus().publish(event);
	}

	
	/**
	 * Обработка сокетного события об успешном крафте игрока
	 * */
	
	public void handleUserCraftSuccessful(Pack pack) throws GameException{
		Gdx.app.debug(TAG, "handleUserCraftSuccessful");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
			
		long userId = pack.readLong();
		String name = pack.readString();
		long clanId = pack.readLong(); 
		String clanTag = pack.readString();
		long upgradeId = pack.readLong();
		int upgradeType = pack.readInt();
		
		SRGame.getInstance().getGlobalBus().post(new OnUserCraftSuccessful().
				setUserID(userId).
				setUserName(name).
				setUserClan(clanId).
				setClanTag(clanTag).
				setUpgradeID(upgradeId).
				setUpgradeType(upgradeType)).now();
	}
	
	
	/**
	 * checkCanPay tests the game's current clan against ClanBossConfig.maxPrice before the request
	 * is sent.
	 */
	public void startClanTournament(int tournamentType, GdxPackListener listener) throws GameException{
		Gdx.app.debug(TAG, "startClanTournament");
		
		Clan clan = SRGame.getInstance().getClan();
		
		clanTournamentController.checkCanPay(tournamentType, clan, ClanBossConfig.maxPrice);
		Pack pack = packProvider.packFromMethodId(Methods.startClanTournament.getId());
		pack.writeInt(tournamentType);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * joinTournament runs locally first; the tournament id and user id follow in that order.
	 */
	public void takePartClanTournament(ClanTournament tournament, long userId, GdxPackListener listener) throws GameException{
		Gdx.app.debug(TAG, "takePartClanTournament");
		clanTournamentController.joinTournament(tournament, userId);
		Pack pack = packProvider.packFromMethodId(Methods.takePartClanTournament.getId());
		pack.writeLong(tournament.getId());
		pack.writeLong(userId);
		connector.sendPack(pack, listener);
	}

	/**
	 * checkBossEntryMoney runs before the tournament id is sent.
	 */
	public void purchaseClanTournamentAttempts(long tournamentId, GdxPackListener listener) throws GameException{
		clanTournamentController.checkBossEntryMoney();
		Pack pack = packProvider.packFromMethodId(Methods.purchaseClanTournamentAttempts.getId());
		pack.writeLong(tournamentId);		
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Matches entries by tournament id and stops at the first match. The given state is copied
	 * into the stored entry through a proto round trip, so the stored object is the one updated
	 * and returned; null means no entry matched.
	 */
	public ClanUserTournament updateClanUserTournament(ClanUserTournament clanUserTournament){
		List<ClanUserTournament> tournaments = parent.getClanTournaments();
		ClanUserTournament retVal = null;
		for (ClanUserTournament elem : tournaments){
			if (elem.getTournament().getId() == clanUserTournament.getTournament().getId()){
				elem.fromProto(clanUserTournament.toProto());
				retVal = elem;
				break;
			}
		}
		return retVal;
	}
	
	public void getBossRaidGloryList(long tournamentId, GdxPackListener listener){
		Gdx.app.debug(TAG, "getBossRaidGloryList");
		Pack pack = packProvider.packFromMethodId(Methods.getBossRaidGloryList.getId());
		pack.writeLong(tournamentId);		
		connector.sendPack(pack, listener);
	}


	/**
	 * joinBossRaid runs locally first. The pack carries the boss's region id, its tid, and then
	 * the user id.
	 */
	public void takePartBossRaid(ClanBossRaidInstance clanInstance, long userId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "takePartClanTournament");
		clanTournamentController.joinBossRaid(clanInstance, userId);			
		Pack pack = packProvider.packFromMethodId(Methods.takePartBossRaid.getId());
		pack.writeInt(clanInstance.getBossInfo().getRegionId());
		pack.writeLong(clanInstance.getBossInfo().getTid());
		pack.writeLong(userId);
		connector.sendPack(pack, listener);
	}
	
	public void wipeClanTournaments(){
		Gdx.app.debug(TAG, "wipeClanTournaments");
		Pack pack = packProvider.packFromMethodId(Methods.wipeClanTournaments.getId());
		connector.sendPack(pack);
	}
	
	public void stopClanTournaments(){
		Gdx.app.debug(TAG, "stopClanTournaments");
		Pack pack = packProvider.packFromMethodId(Methods.stopClanTournaments.getId());
		connector.sendPack(pack);
	}
	
	public void updateClanLeadershipRegions(){
		Gdx.app.debug(TAG, "updateClanLeadershipRegions");
		Pack pack = packProvider.packFromMethodId(Methods.updateClanLeadershipRegions.getId());
		connector.sendPack(pack);
	}
	
	public void getStatistic(){
		Gdx.app.debug(TAG, "getStatistic");
		Pack pack = packProvider.packFromMethodId(Methods.getStatistic.getId());
		connector.sendPack(pack);
	}
	
	/**
	 * Sends only the attempts count, with no listener and no local change.
	 */
	public void startRandomClanTournament(int attempts){
		Gdx.app.debug(TAG, "startRandomClanTournament");
		Pack pack = packProvider.packFromMethodId(Methods.startRandomClanTournament.getId());
		pack.writeInt(attempts);
		connector.sendPack(pack);
	}
	
	
	// ************** TOURNAMENTS END *********************
	
	// ************** TOP ************************
	public Top handleUpdateTop(Pack pack) throws InvalidProtocolBufferException {
		Gdx.app.debug(TAG, "handleUpdateTop");
		if (pack == null) {
			return null;
		}
		if (pack.isError()) {
			return null;
		}
		Top$TopProto proto = Top$TopProto.parseFrom(pack.readBytes());
		Top top = new Top();
		top.fromProto(proto);
		topController.addTop(top);
		SRGame.getInstance().getGlobalBus().post(new TopPlaceChangeEvent(top.getPlace())).now();
		return parent.getTop();
	}

	/**
	 * The car class and subclass are stored on the user's top before sending. A null car class is
	 * written as an empty string, and premium is sent as 1 or 0.
	 */
	public void updateTop(String carClass, SubClass subClass, boolean premium, PackListener listener) {
		Gdx.app.debug(TAG, "updateTop");
		parent.getTop().setSubClass(subClass);
		parent.getTop().setCarClass(carClass);
		Pack pack = packProvider.packFromMethodId(Methods.updateTop.getId());
		if (carClass != null) {
			pack.writeString(carClass);
		} else {
			pack.writeString("");
		}
		pack.writeInt(subClass.getValue());
		pack.writeInt(premium ? 1 : 0);
		connector.sendPack(pack, listener);
	}

	/**
	 * A pushed place change goes through onTopUpdated and is then posted as TopPlaceChangeEvent.
	 */
	public void handleOnTopPlaceChanged(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnTopPlaceChanged");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		int place = pack.readInt();
		topController.onTopUpdated(place);
		SRGame.getInstance().getGlobalBus().post(new TopPlaceChangeEvent(place)).now();
	}

	/**
	 * A rating change resets topController with the new place, then posts the same event type as a
	 * place change.
	 */
	public void handleOnTopRatingChanged(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnTopRatingChanged");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		int place = pack.readInt();
		topController.reset(place);
		SRGame.getInstance().getGlobalBus().post(new TopPlaceChangeEvent(place)).now();
	}
	
	// ************** TOP END **********************

	// ************************** CHAT ****************************
	public ChatMessage createMessage(String text) throws GameException {
		Gdx.app.debug(TAG, "createMessage");
		return chatController.createMessage(text);
	}
	
	/**
	 * The room counter is reset locally and OnUnreadCounterReset is posted; nothing is sent.
	 */
	public void resetUnreadMessages(String channelName) throws GameException {
		Gdx.app.debug(TAG, "resetUnreadMessages");
		chatController.resetRoomCounter(channelName);
		SRGame.getInstance().getGlobalBus().post(new ChatEvents.OnUnreadCounterReset(channelName)).now();
	}

	/**
	 * Returns null for a missing or error pack. The reply carries the room name and then the
	 * message block; the message is stored in that room before OnNewMessageEvent is posted.
	 */
	public ChatMessage handleOnNewChatMessage(Pack pack) throws GameException {
		if (pack == null) {
			return null;
		}
		if (pack.isError()) {
			return null;
		}
		String roomName = pack.readString();
		ChatMessage message = ChatMessage.valueOf(pack.readBytes());
		chatController.postMessage(roomName, message);

		SRGame.getInstance().getGlobalBus().post(new ChatEvents.OnNewMessageEvent(roomName, message)).now();
		return message;
	}
	
	/**
	 * Reads the room name and message id, deletes locally, and posts OnMessageDelete with whatever
	 * getMessage returns afterwards.
	 */
	public void handleOnDeleteChatMessage(Pack pack){
		Gdx.app.debug(TAG, "handleOnDeleteChatMessage");
		if (pack == null) {
			return;
		}
		if (pack.isError()) {
			return;
		}
		String roomName = pack.readString();
		long messageId = pack.readLong();
		chatController.deleteMessage(roomName, messageId);
		
		ChatMessage message = chatController.getMessage(roomName, messageId);
		
		SRGame.getInstance().getGlobalBus().post(new ChatEvents.OnMessageDelete(roomName, message)).now();
	}
	
	/**
	 * Decodes the user info and race result for any ok onChatRace pack, but posts ChatRaceEvent
	 * and tells the user only while chat notices are enabled.
	 */
	public void handleOnChatRace(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnChatRace");
		if (pack == null) {
			return;
		}
		if (!pack.isOk()) {
			return;
		}
		if (pack.getMethod() != Methods.onChatRace.getId()) {
			return;
		}
		UserInfo info = UserInfo.valueOf(pack.readBytes());
		RaceResult result = RaceResult.fromValue(pack.readInt());
		
		if (SRGame.getInstance().isChatNotice()) {
			SRGame.getInstance().getGlobalBus().post(new ChatRaceEvent(info, result)).now();
			getUser().notifyOnChatRace(info, result);
		}
	}
	
	public void handleUpdateChat(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleUpdateChat");
		if (pack == null) {
			return;
		}
		if (!pack.isError()) {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * chatController.updateChat runs before the argument-free request.
	 */
	public void updateChat(PackListener listener) throws GameException {
		Gdx.app.debug(TAG, "updateChat");
		chatController.updateChat();
		Pack pack = packProvider.packFromMethodId(Methods.updateChat.getId());
		connector.sendPack(pack, listener);
	}

	/**
	 * The room is created locally first; its name and password are sent as two strings in that
	 * order.
	 */
	public void createChannel(String chatName, String password, GdxPackListener listener)
			throws GameException {
		Gdx.app.debug(TAG, "createChannel");
		chatController.createRoom(chatName, password);
		Pack pack = packProvider.packFromMethodId(Methods.createChannel.getId());
		pack.writeString(chatName);
		pack.writeString(password);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Renamed locally first, then old and new names are sent in that order without a listener.
	 */
	public void renameChannel(String oldName, String newName) throws GameException {
		Gdx.app.debug(TAG, "renameChannel");
		chatController.renameRoom(oldName, newName);
		Pack pack = packProvider.packFromMethodId(Methods.renameChannel.getId());
		pack.writeString(oldName);
		pack.writeString(newName);
		connector.sendPack(pack);
	}

	/**
	 * The room is deleted locally before its name is sent.
	 */
	public void removeChannel(String name, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "createChannel");
		chatController.deleteRoom(name);
		Pack pack = packProvider.packFromMethodId(Methods.removeChannel.getId());
		pack.writeString(name);
		connector.sendPack(pack, listener);
	}

	/**
	 * Selected locally first, then the room name is sent without a listener.
	 */
	public void selectRoom(String name) throws GameException {
		Gdx.app.debug(TAG, "selectChannel");
		chatController.selectRoom(name);
		Pack pack = packProvider.packFromMethodId(Methods.selectRoom.getId());
		pack.writeString(name);
		connector.sendPack(pack);
	}

	/**
	 * Returns the string that chatController.getPostRoomId gives for this room and message. It is
	 * computed before sending, so a GameException there sends nothing.
	 */
	public String sendChatMessage(String room, ChatMessage message) throws GameException {
		Gdx.app.debug(TAG, "sendChatMessage");
		String messageText = chatController.getPostRoomId(room, message);
		Pack pack = packProvider.packFromMethodId(Methods.sendChatMessage.getId());
		pack.writeString(room);
		pack.writeBytes(message.toProto().toByteArray());
		connector.sendPack(pack);
		return messageText;
	}
	
	/**
	 * Like sendChatMessage, with the destination user id written between the room name and the
	 * message proto.
	 */
	public String sendPrivateChatMessage(String room, ChatMessage message, long destUserId) throws GameException{
		Gdx.app.debug(TAG, "sendPrivateChatMessage");
		String messageText = chatController.getPrivateRoomId(message, destUserId);
		Pack pack = packProvider.packFromMethodId(Methods.sendPrivateChatMessage.getId());
		pack.writeString(room);
		pack.writeLong(destUserId);
		pack.writeBytes(message.toProto().toByteArray());
		connector.sendPack(pack);
		return messageText;
	}
	// TELEGRAM
	public void getTelegramRegistration(GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.getTelegramRegistration.getId());
		connector.sendPack(pack, listener);
	}

	// *********************** CHAT END ***********************
	
	// ************************** CHALLENGE ********************
	public void challengeSelectCar(int modelId, int modId, long userCarId) throws GameException {
		Gdx.app.debug(TAG, "challengeSelectCar");
		challengeController.selectCar(modelId, modId, userCarId);
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.challengeSelectCar.getId());
		pack.writeInt(modelId);
		pack.writeInt(modId);
		pack.writeLong(userCarId);
		connector.sendPack(pack);
	}
	// ********************** CHALLENGE END ********************

	// ************************* CRAFT *********************
	public BlueprintGeneric getBlueprint(CarUpgrade upgrade) throws GameException {
		Gdx.app.debug(TAG, "getBlueprint");
		return craftController.findBlueprint(upgrade);
	}
	
	public Blueprint getBlueprint(long carUpgradeId, long bullprintId) throws GameException {
		Gdx.app.debug(TAG, "getBlueprint");
		return craftController.getBlueprint(carUpgradeId, bullprintId);
	}

	public List<Tools> getToolsList() {
		Gdx.app.debug(TAG, "getToolsList");
		return craftController.getToolsList();
	}

	/**
	 * Delegates with extraId -1, which the full form writes unchanged as the fourth long.
	 */
	public void craftUpgrade(long ciId, long toolId, long bullprintId, GdxPackListener listener) throws GameException {	
		craftUpgrade(ciId, toolId, bullprintId, -1L, listener);
	}

	/**
	 * No local check runs before sending. The craft outcome is applied only in handleCraftUpgrade.
	 */
	public void craftUpgrade(long ciId, long toolId, long bullprintId, long extraId, GdxPackListener listener) throws GameException {
		Gdx.app.debug(TAG, "craftUpgrade");
		Pack pack = packProvider.packFromMethodId(Methods.craftUpgrade.getId());
		pack.writeLong(ciId);
		pack.writeLong(toolId);
		pack.writeLong(bullprintId);
		pack.writeLong(extraId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Returns null for a reply failing checkPack. Otherwise completeCraft applies the decoded
	 * result before observers are notified, and the result is returned.
	 */
	public CraftResult handleCraftUpgrade(Pack pack) throws InvalidProtocolBufferException, GameException {
		Gdx.app.debug(TAG, "handleCraftUpgrade");
		if (!checkPack(pack, Methods.craftUpgrade)) {
			return null;
		}
		Craft$CraftResultProto proto = Craft$CraftResultProto.parseFrom(pack.readBytes());
		CraftResult result = new CraftResult();
		result.fromProto(proto);
		craftController.completeCraft(result);
		notifyEvent(parent);
		return result;
	}

	// ************************* CRAFT END *********************
	

	// ************************* WALLET ********************
	@Deprecated
	public void updateWallet(final Long userId, final int walletId, GdxPackListener listener) {
		Gdx.app.debug(TAG, "updateWallet");
		Pack pack = packProvider.packFromMethodId(Methods.updateWallet.getId());
		pack.writeInt(walletId);
		if (userId != null) {
			pack.writeLong(userId);
		}
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Writes the wallet time and wallet id, then the user id only when it is not null.
	 */
	public void loadWallet(final long walletTime, final Long userId, final int walletId, GdxPackListener listener) {
		Gdx.app.debug(TAG, "loadWallet");
		Pack pack = packProvider.packFromMethodId(Methods.loadWallet.getId());
		pack.writeLong(walletTime);
		pack.writeInt(walletId);
		if (userId != null) {
			pack.writeLong(userId);
		}
		connector.sendPack(pack, listener);
	}
	
	/**
	 * A GameException from the league check is printed and reported as false, the same value as a
	 * plain refusal.
	 */
	public boolean isCanChangeLeague(League newLeague) {
		try {
			return leagueController.isCanChangeLeague(newLeague);
		} catch (GameException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Moves the user locally to the next league before sending a pack with no data, so a
	 * GameException from changeLeague stops the request.
	 */
	public void changeLeague(GdxPackListener listener) throws GameException {

		Pack pack = packProvider.packFromMethodId(Methods.changeLeague.getId());
		leagueController.changeLeague(parent.getLeague().next());
		connector.sendPack(pack, listener);
	}

	/**
	 * Acts only on an ok changeLeague reply. The decoded Money is returned after observers are
	 * notified; this method does not apply it to the user.
	 */
	public Money handleChangeLeague(Pack pack) {
		Gdx.app.debug(TAG, "handleChangeLeague");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		if (pack.getMethod() != Methods.changeLeague.getId()) {
			return null;
		}
		Money money = Money.fromBytes(pack.readBytes());
		notifyEvent(parent);
		return money;
	}

	/**
	 * Accepts replies stamped with either updateWallet or loadWallet and decodes the wallet from
	 * the first byte block.
	 */
	public Wallet handleWalletResponse(Pack pack) throws InvalidProtocolBufferException, GameException {
		Gdx.app.debug(TAG, "handleWalletResponse");
		if (!checkPack(pack, Methods.updateWallet) && !checkPack(pack, Methods.loadWallet)) {
			return null;
		}
		return Wallet.valueOf(pack.readBytes());
	}
	
	// ****************** WALLET END *******************

	public void refuel() throws GameException {
		userController.refuel();
		Pack pack = packProvider.packFromMethodId(Methods.refuel.getId());
		connector.sendPack(pack);
		notifyEvent(parent);

		Statistics.buyFuel(parent.getTimersAndCounters().getPurchaseIndex());
	}

	/**
	 * The version from SRConfig.CLIENT_VERSION is stored locally; the pack itself carries no data.
	 */
	public void updateUserVersion() throws GameException {
		userController.updateVersion(SRConfig.CLIENT_VERSION.getValue());
		Pack pack = packProvider.packFromMethodId(Methods.updateUserVersion.getId());
		connector.sendPack(pack);
		notifyEvent(parent);
	}

	public void saveCurrentPaint(long id, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.saveCurrentPaint.getId());
		pack.writeLong(id);
		connector.sendPack(pack, listener);
	}

	/**
	 * Acts only on an ok saveCurrentPaint reply. The paint is stored under the car id read from
	 * the reply, a null item is skipped, and observers are not notified.
	 */
	public void handleOnPaintSaved(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnPaintSaved");
		if (pack == null) {
			return;
		}
		if (!pack.isOk()) {
			return;
		}
		if (pack.getMethod() != Methods.saveCurrentPaint.getId()) {
			return;
		}
		long carId = pack.readLong();
		PaintItem paintItem = PaintItem.fromBytes(pack.readBytes());
		if (paintItem != null) {
			paintController.addPaintItem(carId, paintItem);
		}
	}

	/**
	 * Here the pack goes out before the local change, so a GameException from equipPaint is raised
	 * after the server was already told.
	 */
	public void applyPaint(long paintId, long carId) throws GameException {
		Pack pack = packProvider.packFromMethodId(Methods.applyPaint.getId());
		pack.writeLong(paintId);
		pack.writeLong(carId);
		connector.sendPack(pack);
		paintController.equipPaint(paintId, carId);
	}

	/**
	 * Sent first, then removed locally; the local removal declares no GameException.
	 */
	public void deletePaint(long paintId) {
		Pack pack = packProvider.packFromMethodId(Methods.deletePaint.getId());
		pack.writeLong(paintId);
		connector.sendPack(pack);
		paintController.removePaint(paintId);
	}

	/**
	 * A null or empty name returns without sending. Otherwise the request is sent before the local
	 * rename.
	 */
	public void renamePaint(long paintId, String name) throws GameException {
		if (name == null || name.isEmpty()) {
			return;
		}
		Pack pack = packProvider.packFromMethodId(Methods.renamePaintItem.getId());
		pack.writeLong(paintId);
		pack.writeString(name);
		connector.sendPack(pack);
		paintController.renamePaint(paintId, name);
	}

	/**
	 * shareItem checks and applies locally before the request, so a GameException there sends
	 * nothing.
	 */
	public void sharePaint(long paintId) throws GameException {
		paintController.shareItem(paintId);
		Pack pack = packProvider.packFromMethodId(Methods.sharePaint.getId());
		pack.writeLong(paintId);
		connector.sendPack(pack);
	}

	public void unSharePaint(long paintId) throws GameException {
		paintController.unshareItem(paintId);
		Pack pack = packProvider.packFromMethodId(Methods.unSharePaint.getId());
		pack.writeLong(paintId);
		connector.sendPack(pack);
	}

	/**
	 * Only sends the paint id; the obtained paint is stored by handleObtainPaint.
	 */
	public void obtainPaint(long paintId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.obtainPaint.getId());
		pack.writeLong(paintId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Returns null for a missing, failed or foreign reply. A decoded paint is stored through
	 * storePaintItem before being returned; a null paint is returned without storing.
	 */
	public PaintItem handleObtainPaint(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleObtainPaint");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		if (pack.getMethod() != Methods.obtainPaint.getId()) {
			return null;
		}
		PaintItem paintItem = PaintItem.fromBytes(pack.readBytes());
		if (paintItem != null) {
			paintController.storePaintItem(paintItem);
		}
		return paintItem;
	}

	/**
	 * Writes the caller's own id, then the target id, then a fixed int.
	 */
	public void addGameBan(long destUserId, GdxPackListener listener) throws GameException {
		Pack pack = packProvider.packFromMethodId(Methods.addGameBan.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(destUserId);
		pack.writeInt(62208000);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * The reason is written as raw bytes from String.getBytes, which uses the platform default
	 * charset, rather than through writeString like other text fields.
	 */
	public void addChatBan(long destUserId, String reason, GdxPackListener listener) throws GameException {
		Pack pack = packProvider.packFromMethodId(Methods.addChatBan.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(destUserId);
		pack.writeBytes(reason.getBytes());
		pack.writeInt(3600);
		connector.sendPack(pack, listener);
	}
	
	public void removeGameBan(long destUserId, GdxPackListener listener) throws GameException {
		Pack pack = packProvider.packFromMethodId(Methods.removeGameBan.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(destUserId);
		connector.sendPack(pack, listener);
	}
	
	public void sendSystemMail(long destUserId, Money money, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.sendSystemMail.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(destUserId);
		pack.writeBytes(money.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}
	
	public void link(long user1, long user2, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.link.getId());
		pack.writeLong(user1);
		pack.writeLong(user2);
		connector.sendPack(pack, listener);
	}
	
	public void unlink(long user1, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.unlink.getId());
		pack.writeLong(user1);
		connector.sendPack(pack, listener);
	}
	
	public void hacking(String json) {
		Pack pack = packProvider.packFromMethodId(Methods.hacking.getId());
		pack.writeString(json);
		connector.sendPackWithFlush(pack);
	}
	
	public void addTopDisqualification(long destUserId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.timeTopDisqualified.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(destUserId);
		connector.sendPack(pack, listener);
	}
	
	public void addTournamentDisqualification(long destUserId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.tournamentDisqualified.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(destUserId);
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Lock and unlock both use Methods.lockClan: lock writes 1 followed by the reason, and unlock
	 * writes 0 with no reason.
	 */
	public void lockClan(long clanId, String reason, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.lockClan.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(clanId);
		pack.writeInt(1);
		pack.writeString(reason);
		connector.sendPack(pack, listener);
	}
	
	public void unLockClan(long clanId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.lockClan.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(clanId);
		pack.writeInt(0);
		connector.sendPack(pack, listener);
	}
	
	public void sendComplaint(Complaint complaint, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.sendComplaint.getId());
		pack.writeBytes(complaint.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}
	
	public void refundPenalty(long penaltyId, long userId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.refundPenalty.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(penaltyId);
		pack.writeLong(userId);
		connector.sendPack(pack, listener);
	}
	
	
	/**
	 * Пользователь пригласил в игру друга через социальную сеть
	 * */
	public void socialUserInvited(SocialType socialType, String socialNet, String socialId){
		Gdx.app.debug(TAG, "socialUserInvited");
		Pack pack = packProvider.packFromMethodId(Methods.socialUserInvited.getId());
		pack.writeString(socialType.name());
		pack.writeString(socialNet);
		pack.writeString(socialId);
		connector.sendPack(pack);
	}

	/**
	 * Acts only on an ok onShutdown pack. Its minutes int is carried as the payload of an
	 * ON_SHUTDOWN_EVENT notification.
	 */
	public void handleOnServerShutdown(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleOnServerShutdown");
		if (pack == null) {
			return;
		}
		if (!pack.isOk()) {
			return;
		}
		if (pack.getMethod() != Methods.onShutdown.getId()) {
			return;
		}
		int minutes = pack.readInt();
		NotificationEvent event = new NotificationEvent(NotificationEventType.ON_SHUTDOWN_EVENT, new Integer(minutes));
		SRGame.getInstance().getGlobalBus().post(event).now();
	}

	public void createLobbyDirect(long creatorId) {
		Pack pack = packProvider.packFromMethodId(Methods.createLobby.getId());
		pack.writeLong(getUser().getId());
		pack.writeLong(creatorId);
		connector.sendPack(pack);
	}

	/******************************* Контрольные точки для сервера ****************************/
	public void setMoney(Money money) {
		Gdx.app.debug(TAG, "setMoney");
		parent.getDepositMoney().applyProto(money.toProto());
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.setMoney.getId());
		pack.writeBytes(money.toProto().toByteArray());
		connector.sendPack(pack);
	}
	
	public void giveLootBox(int lootBoxId, int count){
		Gdx.app.debug(TAG, "giveLootBox");
		Pack pack = packProvider.packFromMethodId(Methods.giveLotBox.getId());
		pack.writeInt(lootBoxId);
		pack.writeInt(count);
		connector.sendPack(pack);
	}

	public void giveCoupon(int baseId, int value){
		Gdx.app.debug(TAG, "giveCoupon");
		Pack pack = packProvider.packFromMethodId(Methods.giveCoupon.getId());
		pack.writeInt(baseId);
		pack.writeInt(value);
		connector.sendPack(pack);
	}
	/**
	 * Replaces the user's blocked money from the proto, notifies observers, and sends the same
	 * proto.
	 */
	public void setBlockedMoney(Money money) {
		Gdx.app.debug(TAG, "setBlockedMoney");
		parent.getBlockedMoney().fromProto(money.toProto());
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.setBlockedMoney.getId());
		pack.writeBytes(money.toProto().toByteArray());
		connector.sendPack(pack);
	}
	
	/**
	 * Needs a current clan: the penalty of SRGame's clan is overwritten from money's proto before
	 * the request is sent.
	 */
	public void setClanBlockedMoney(Money money){
		Gdx.app.debug(TAG, "setClanBlockedMoney");
		Clan clan = SRGame.getInstance().getClan();
		clan.getPenalty().fromProto(money.toProto());
		notifyEvent(parent);
		
		Pack pack = packProvider.packFromMethodId(Methods.setClanBlockedMoney.getId());
		pack.writeBytes(money.toProto().toByteArray());
		connector.sendPack(pack);
	}

	/**
	 * Empties the tank by spending its whole total and then adds fuel, so the result is exactly
	 * fuel. For example, 7 in the tank and fuel 3: spend 7, then add 3, leaving 3.
	 */
	public void setFuel(int fuel) throws GameException {
		Gdx.app.debug(TAG, "setFuel");
		Fuel userFuel = parent.getFuel();
		userFuel.spend(userFuel.getTotalFuel());
		userFuel.addFuel(fuel);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.setFuel.getId());
		pack.writeInt(fuel);
		connector.sendPack(pack);
	}

	/**
	 * gainExperience runs locally, and observers are notified, before the value is sent.
	 */
	public void addExp(int value) throws GameException {
		Gdx.app.debug(TAG, "addExp");
		parent.gainExperience(value);
		notifyEvent(parent);

		Pack pack = packProvider.packFromMethodId(Methods.addExp.getId());
		pack.writeInt(value);
		connector.sendPack(pack);
	}

	public void sendCar(int modelId) {
		Gdx.app.debug(TAG, "sendCar");
		Pack pack = packProvider.packFromMethodId(Methods.sendCar.getId());
		pack.writeInt(modelId);
		connector.sendPack(pack);
	}

	public void stressTestingStart() {
		Gdx.app.debug(TAG, "stressTestingStart");
		Pack pack = packProvider.packFromMethodId(Methods.stressTestingStart.getId());
		connector.sendPack(pack);
	}

	public void stressTestingStop() {
		Gdx.app.debug(TAG, "stressTestingStop");
		Pack pack = packProvider.packFromMethodId(Methods.stressTestingStop.getId());
		connector.sendPack(pack);
	}

	/**
	 * Only admin or privileged users send. Others return silently and the listener is never
	 * called. The car class is written before the recipient id.
	 */
	public void sendCarTo(long addressToId, int carClass, GdxPackListener listener) {
		if (!parent.getInfo().getType().isAdmin() && !parent.getInfo().getType().isPrivileges()) {
			return;
		}

		Pack pack = packProvider.packFromMethodId(Methods.sendCarTo.getId());
		pack.writeInt(carClass);
		pack.writeLong(addressToId);
		connector.sendPack(pack, listener);
	}
	
	
	/**
	 * Same gate as sendCarTo; the lootbox int is written before the recipient id.
	 */
	public void sendLootboxTo(long addressToId, int lootbox, GdxPackListener listener) {
		if (!parent.getInfo().getType().isAdmin() && !parent.getInfo().getType().isPrivileges()) {
			return;
		}
		
		Pack pack = packProvider.packFromMethodId(Methods.sendLootboxTo.getId());
		pack.writeInt(lootbox);
		pack.writeLong(addressToId);
		connector.sendPack(pack, listener);
	}

	/**
	 * The predictor proto is written after the car id and sent with a flush and no listener.
	 */
	public void saveCarPredictor(long carId, mobi.briderix.racing.android.NeuralNetwork predictor) {
		Pack pack = packProvider.packFromMethodId(Methods.saveCarPredictor.getId());
		pack.writeLong(carId);
		pack.writeBytes(predictor.toProto().toByteArray());
		connector.sendPackWithFlush(pack);
	}

	public void loadCarPredictor(long carId, PackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.loadCarPredictor.getId());
		pack.writeLong(carId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Serialises the snapshot first. Data larger than 10444800 bytes is dropped without sending,
	 * leaving the pack taken above unsent.
	 */
	public void saveRaceSnapshots(RaceSnapshots snapshot) {
		Pack pack = packProvider.packFromMethodId(Methods.saveRaceSnapshots.getId());

		byte[] data = snapshot.toProto().toByteArray();
		if (data.length > 10444800) {
			return;
		}
		pack.writeBytes(data);
		connector.sendPackWithFlush(pack);
	}

	@Deprecated
	public void readyToRace(long raceId, boolean start) {
		Gdx.app.debug(TAG, "readyToRace");
		Pack pack = packProvider.packFromMethodId(Methods.readyToRace.getId());
		pack.writeLong(raceId);
		pack.writeInt(start ? 1 : 0);
		connector.sendPack(pack);
	}

	@Deprecated
	public void readyToGo(long raceId, long userCarId, boolean start) {
		Gdx.app.debug(TAG, "readyToGo");
		Pack pack = packProvider.packFromMethodId(Methods.readyToGo.getId());
		pack.writeLong(raceId);
		pack.writeLong(userCarId);
		pack.writeInt(start ? 1 : 0);
		connector.sendPack(pack);
	}

	@Deprecated
	public void pauseRace(long raceId, boolean pause) {
		Gdx.app.debug(TAG, "pauseRace");
		Pack pack = packProvider.packFromMethodId(Methods.pauseRace.getId());
		pack.writeLong(raceId);
		pack.writeInt(pause ? 1 : 0);
		connector.sendPack(pack);
	}

	@Deprecated
	public void sendRaceStartTime(long raceId, float time) {
		Gdx.app.debug(TAG, "sendRaceStartTime");
		Pack pack = packProvider.packFromMethodId(Methods.sendRaceStartTime.getId());
		pack.writeLong(raceId);
		pack.writeFloat(time);
		connector.sendPack(pack);
	}

	/**
	 * The race type is sent as its proto enum number, between the car id and the finish time.
	 */
	@Deprecated
	public void sendRaceFinishTime(long raceId, long userCarId, Online$LobbyConfigProto.RaceType raceType, float finishTime) {
		Gdx.app.debug(TAG, "sendRaceFinishTime");
		Pack pack = packProvider.packFromMethodId(Methods.sendRaceFinishTime.getId());
		pack.writeLong(raceId);
		pack.writeLong(userCarId);
		pack.writeInt(raceType.getNumber());
		pack.writeFloat(finishTime);
		connector.sendPack(pack);
	}

	/******************************* Обработчики событий ****************************/
	public int getPing() {
		return ping;
	}

	/**
	 * Acts only on an ok onUpdateUserEvent pack. A malformed proto is printed and the user is left
	 * unchanged.
	 */
	public void handleUpdateUserEvent(Pack pack) {
		Gdx.app.debug(TAG, "handleUpdateUserEvent");
		if (pack == null) {
			return;
		}
		if (!pack.isOk()) {
			return;
		}
		if (pack.getMethod() != Methods.onUpdateUserEvent.getId()) {
			return;
		}
		try {
			User$UserProto userProto = User$UserProto.parseFrom(pack.readBytes());
			updateUser(userProto);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
	}

	public void sendNotificationEvent(OnlineRaceNotificationEvent event) {
		Pack pack = packProvider.packFromMethodId(Methods.sendNotificationEvent.getId());
		pack.writeBytes(event.toProto(true).toByteArray());
		connector.sendPack(pack);
	}

	/**
	 * The factory builds the event from the raw bytes, and only a non-null result is posted on the
	 * bus.
	 */
	public void handleNotificationEvent(Pack pack) {
		if (pack == null) {
			return;
		}
		if (!pack.isOk()) {
			return;
		}
		if (pack.getMethod() != Methods.onNotificationEvent.getId()) {
			return;
		}

		mobi.sr.logic.event.NotificationEvent event = NotificationEventFactory.create(pack.readBytes());
		if (event != null) {
			SRGame.getInstance().getGlobalBus().post(event).now();
		}
	}

	public User getUser() {
		return parent;
	}
	
	/**
	 * The mask is stored on the user before it is sent.
	 */
	public void saveTutorial(int mask) {
		Pack pack = packProvider.packFromMethodId(Methods.saveTutorial.getId());
		getUser().setTutorialShown(mask);
		pack.writeInt(mask);
		connector.sendPack(pack);
	}
	
	/**
	 * Tutorials are reset on the user locally, then a pack with no data is sent.
	 */
	public void resetTutorials() {
		Pack pack = packProvider.packFromMethodId(Methods.resetTutorials.getId());
		getUser().resetTutorials();
		connector.sendPack(pack);
	}

	/**
	 * A null proto is ignored. Otherwise the whole user is refreshed from it in place and
	 * observers are notified.
	 */
	public void updateUser(User$UserProto userProto) {
		if (userProto != null) {
			parent.fromProto(userProto);
			notifyEvent(parent);
		}
	}
	
	public void generateCarsFirstShop(GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.generateCarsFirstShop.getId());
		connector.sendPack(pack, listener);
	}
	
	public void chooseCar(int carId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.chooseFirstCar.getId());
		pack.writeInt(carId);
		connector.sendPack(pack, listener);
	}
	
	
	/**
	 * Same steps as handleBuyCar: the chosen car is added to the garage, selected and announced to
	 * observers.
	 */
	public UserCar handleChooseCar(Pack pack) throws GameException {
		Gdx.app.debug(TAG, "handleBuyCar");
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		UserCar car = UserCar.valueOf(pack.readBytes());
		
		parent.getGarage().addCar(car);
		parent.getGarage().selectCar(car.getId());
		
		notifyEvent(parent);
		return car;
	}

	
	
	// ****************** CLANS ********************************
	public void createClan(ClanInfo clanInfo, GdxPackListener listener) {
		if (clanInfo == null) {
			return;
		}
		Pack pack = packProvider.packFromMethodId(Methods.createClan.getId());
		pack.writeBytes(clanInfo.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}

	/**
	 * Acts only on an ok createClan reply carrying four blocks in order: money, clan, member info
	 * and clan chat room. The room is created for the new clan id and filled from its bytes before
	 * it joins the chat.
	 */
	public Clan handleCreateClan(Pack pack) {
		if (pack == null) {
			return null;
		}
		if (!pack.isOk()) {
			return null;
		}
		if (pack.getMethod() != Methods.createClan.getId()) {
			return null;
		}

		byte[] moneyRawData = pack.readBytes();
		byte[] clanRawData = pack.readBytes();
		byte[] userInfoRawData = pack.readBytes();
		byte[] roomRawData = pack.readBytes();

		Money money = Money.fromBytes(moneyRawData);
		Clan clan = Clan.newInstance(clanRawData);
		UserInfo userInfo = UserInfo.valueOf(userInfoRawData);
		
		Chat chat = parent.getChat();
		ChatRoom room = ChatRoom.createClanRoom(clan.getId());
		room.loadFromBytes(roomRawData);
		chat.addRoom(room);

		// The clan is set game-wide and the member info replaces the user's info before the
		// balance update, so observers and both bus events see the complete clan state.
		SRGame.getInstance().updateClan(clan);
		SRGame.getInstance().getUser().setInfo(userInfo);

		getUser().getDepositMoney().applyProto(money.toProto());
		notifyEvent(parent);
		
		SRGame.getInstance().getGlobalBus().post(new UpdateClanEvent(clan)).now();
		SRGame.getInstance().getGlobalBus().post(new UpdateHeaderEvent()).now();
		
		return clan;
	}

	public void getClan(long clanId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.getClan.getId());
		pack.writeLong(clanId);
		connector.sendPack(pack, listener);
	}

	/**
	 * UpdateClanEvent is posted even for a rejected reply, carrying null. An accepted reply with
	 * no bytes sets the game's clan to null.
	 */
	public Clan handleGetClan(Pack pack) {
		Clan clan = null;
		if (pack != null && pack.isOk() && (pack.getMethod() == Methods.getClan.getId())) {
			clan = (pack.isHasBytes() ? Clan.newInstance(pack.readBytes()) : null);
			SRGame.getInstance().updateClan(clan);
		}

		SRGame.getInstance().getGlobalBus().post(new UpdateClanEvent(clan)).now();
		return clan;
	}

	public void previewClan(long clanId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.previewClan.getId());
		pack.writeLong(clanId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Preview only: the decoded clan is returned without storing it or posting events.
	 */
	public Clan handlePreviewClan(Pack pack) {
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.previewClan.getId()) {
			return (pack.isHasBytes() ? Clan.newInstance(pack.readBytes()) : null);
		}
		return null;
	}

	/**
	 * An accepted reply replaces the game's clan, and a non-null clan also refreshes the user's
	 * clan tag. UpdateClanEvent is posted in every case.
	 */
	public void handleUpdateClan(Pack pack) {
		Clan clan = null;
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.updateClan.getId()) {
			clan = (pack.isHasBytes() ? Clan.newInstance(pack.readBytes()) : null);
			SRGame.getInstance().updateClan(clan);
			if (clan != null) {
				getUser().getInfo().setClanTag(clan.getInfo().getTag());
			}
		}
		SRGame.getInstance().getGlobalBus().post(new UpdateClanEvent(clan)).now();
	}

	/**
	 * Decodes and posts the invitation without any pack check, so it must only receive a valid
	 * pushed invitation.
	 */
	public void handleInviteClan(Pack pack) {
		InviteClanEvent event = InviteClanEvent.fromBytes(pack.readBytes());
		SRGame.getInstance().getGlobalBus().post(event).now();
	}

	public void deleteClan(long clanId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.deleteClan.getId());
		pack.writeLong(clanId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Reads the current clan id before clearing the clan, because that id names the clan chat room
	 * to remove. A failure to find the room is only printed, and bonuses are reset in every
	 * accepted case.
	 */
	public boolean handleDeleteClan(Pack pack) {
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.deleteClan.getId()) {
			UserInfo userInfo = UserInfo.valueOf(pack.readBytes());
			long clanId = SRGame.getInstance().getClan().getId();
			SRGame.getInstance().updateClan(null);
			SRGame.getInstance().getUser().setInfo(userInfo);
			
			getUser().getGarage().resetBonuses();
			
			try {
				Chat chat = parent.getChat();
				chat.removeRoom(chat.getRoom(ChatRoom.clanRoomId(clanId)));
			} catch (GameException e) {
				e.printStackTrace();
			}
			
			notifyEvent(parent);
			SRGame.getInstance().getGlobalBus().post(new UpdateHeaderEvent()).now();
			
			return true;
		}
		return false;
	}

	public void leaveClan(GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.leaveClan.getId());
		connector.sendPack(pack, listener);
	}

	/**
	 * Same steps as handleDeleteClan, for an accepted leaveClan reply.
	 */
	public boolean handleLeaveClan(Pack pack) {
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.leaveClan.getId()) {
			UserInfo userInfo = UserInfo.valueOf(pack.readBytes());
			long clanId = SRGame.getInstance().getClan().getId();
			SRGame.getInstance().updateClan(null);
			SRGame.getInstance().getUser().setInfo(userInfo);
			
			getUser().getGarage().resetBonuses();
			
			try {
				Chat chat = parent.getChat();
				chat.removeRoom(chat.getRoom(ChatRoom.clanRoomId(clanId)));
			} catch (GameException e) {
				e.printStackTrace();
			}
			
			notifyEvent(parent);
			SRGame.getInstance().getGlobalBus().post(new UpdateHeaderEvent()).now();
			
			return true;
		}
		return false;
	}

	public void inviteToClan(long userId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.inviteToClan.getId());
		pack.writeLong(userId);
		connector.sendPack(pack, listener);
	}

	public void acceptClanInvitation(InviteClanEvent invintationEvent, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.acceptInvitation.getId());
		pack.writeBytes(invintationEvent.toProto().toByteArray());
		connector.sendPack(pack, listener);
	}

	/**
	 * For an accepted reply with bytes, the clan, member info and room blocks are read in that
	 * order, and the room is added to the chat. An accepted reply without bytes clears the clan.
	 * Observers and UpdateHeaderEvent fire for every pack, rejected or not.
	 */
	public void handleAcceptClanInvitation(Pack pack) {
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.acceptInvitation.getId()) {
			Clan clan = null;
			if (pack.isHasBytes()) {
				byte[] clanArray = pack.readBytes();
				byte[] userArray = pack.readBytes();
				byte[] roomArray = pack.readBytes();
				
				clan = Clan.newInstance(clanArray);
				long clanId = clan.getId();
				UserInfo clanMemberInfo = UserInfo.valueOf(userArray);

				getUser().setInfo(clanMemberInfo);
				
				Chat chat = parent.getChat();
				ChatRoom room = ChatRoom.createClanRoom(clanId);
				room.loadFromBytes(roomArray);
				chat.addRoom(room);
			}
			SRGame.getInstance().updateClan(clan);
		}
		notifyEvent(parent);
		SRGame.getInstance().getGlobalBus().post(new UpdateHeaderEvent()).now();
	}

	public void deleteClanMember(long userId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.deleteFromClan.getId());
		pack.writeLong(userId);
		connector.sendPack(pack, listener);
	}

	/**
	 * Acts only when the user belongs to the clan named by the pushed id, so an event about
	 * another clan changes nothing.
	 */
	public void handleDeleteFromClanEvent(Pack pack) {
		if (pack != null && pack.isOk() && (pack.getMethod() == Methods.deleteFromClanEvent.getId())) {
			long clanId = pack.readLong();
			
			if (getUser().getInfo().isInClan()
					&& getUser().getInfo().getClanId() == clanId) {
				try {
					Chat chat = parent.getChat();
					chat.removeRoom(chat.getRoom(ChatRoom.clanRoomId(clanId)));
				} catch (GameException e) {
					e.printStackTrace();
				}
				getUser().getInfo().setClanId(null);
				SRGame.getInstance().updateClan(null);
				
				SRGame.getInstance().getGlobalBus().post(new DeleteFromClanEvent(clanId, getUser().getId())).now();
				getUser().getGarage().resetBonuses();
				
				notifyEvent(parent);
				
				SRGame.getInstance().getGlobalBus().post(new UpdateHeaderEvent()).now();
			}
			
		}
	}

	public void updateClanMemberType(long userId, int type, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.updateClanMemberType.getId());
		pack.writeLong(userId);
		pack.writeInt(type);
		connector.sendPack(pack, listener);
	}

	public void donateToClan(int incomeType, int value, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.donateToClan.getId());
		pack.writeInt(incomeType);
		pack.writeInt(value);
		connector.sendPack(pack, listener);
	}

	/**
	 * An accepted reply's money overwrites the user's deposit money, followed by an observer
	 * notification.
	 */
	public void handleDonateToClan(Pack pack) {
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.donateToClan.getId()) {
			Money moeny = Money.fromBytes(pack.readBytes());
			getUser().getDepositMoney().applyProto(moeny.toProto());
			notifyEvent(parent);
		}
	}

	public void payPenalty(GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.payPenalty.getId());
		connector.sendPack(pack, listener);
	}

	/**
	 * A null name or tag is sent as an empty string, so the pack always holds both strings.
	 */
	public void updateClanInfo(String clanName, String clanTag,
			GdxPackListener listener) {
		if (clanName == null) {
			clanName = "";
		}
		if (clanTag == null) {
			clanTag = "";
		}
		Pack pack = packProvider.packFromMethodId(Methods.updateClanInfo.getId());
		pack.writeString(clanName);
		pack.writeString(clanTag);
		connector.sendPack(pack, listener);
	}

	/**
	 * The clan upgrade goes out as its int `value`, not its enum name.
	 */
	public void buyClanUpgrade(ClanUpgradeType upgrade, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.buyClanUpgrade.getId());
		pack.writeInt(upgrade.value);
		connector.sendPack(pack, listener);
	}

	public void getClanLog(GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.getClanLog.getId());
		connector.sendPack(pack, listener);
	}

	/**
	 * Never returns null: a rejected reply gives an empty list, and an accepted one gives one item
	 * per remaining byte block. The statistics, region top, clan top and regions-info handlers
	 * below follow the same pattern.
	 */
	public List<ClanLogItem> handleGetClanLog(Pack pack) {
		List<ClanLogItem> list = new ArrayList<ClanLogItem>();
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.getClanLog.getId()) {
			while (pack.isHasBytes()) {
				list.add(ClanLogItem.fromBytes(pack.readBytes()));
			}
		}
		return list;
	}

	public void loadClanStatistic(long clanId, GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.loadClanStatistic.getId());
		pack.writeLong(clanId);
		connector.sendPack(pack, listener);
	}

	public List<ClanUserStatisticsItem> handleLoadClanStatistic(Pack pack) {
		List<ClanUserStatisticsItem> list = new ArrayList<ClanUserStatisticsItem>();
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.loadClanStatistic.getId()) {
			while (pack.isHasBytes()) {
				list.add(ClanUserStatisticsItem.fromBytes(pack.readBytes()));
			}
		}
		return list;
	}

	public void setupCarToClanGarage(GdxPackListener listener) {
		Pack pack = packProvider.packFromMethodId(Methods.setupCarToGarage.getId());
		connector.sendPack(pack, listener);
	}
	
	// *********************************** REGIONS ********************************
	
	public void selectRegion(int regionId) throws GameException {
		userController.selectRegion(regionId);
		Pack pack = packProvider.packFromMethodId(Methods.selectRegion.getId());
		pack.writeInt(regionId);
		connector.sendPack(pack);
	}
	
	public void getRegionTop(int regionId, GdxPackListener listener){
		Pack pack = packProvider.packFromMethodId(Methods.getRegionTop.getId());
		pack.writeInt(regionId);
		connector.sendPack(pack, listener);
	}
	
	public void getClanTop(GdxPackListener listener){
		Pack pack = packProvider.packFromMethodId(Methods.getClanTop.getId());
		connector.sendPack(pack, listener);
	}
	
	public List<RegionTopItem> handleGetRegionTop(Pack pack){
		List<RegionTopItem> list = new ArrayList<RegionTopItem>();
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.getRegionTop.getId()) {
			while (pack.isHasBytes()) {
				list.add(RegionTopItem.newInstance(pack.readBytes()));
			}
		}
		return list;
	}
	
	public List<RegionTopItem> handleGetClanTop(Pack pack){
		List<RegionTopItem> list = new ArrayList<RegionTopItem>();
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.getClanTop.getId()) {
			while (pack.isHasBytes()) {
				list.add(RegionTopItem.newInstance(pack.readBytes()));
			}
		}
		return list;		
	}
	
	public void getRegionsInfo(GdxPackListener listener){
		Pack pack = packProvider.packFromMethodId(Methods.getRegionsInfo.getId());
		connector.sendPack(pack, listener);
	}
	
	public List<RegionInfo> handleGetRegionsInfo(Pack pack){
		List<RegionInfo> list = new ArrayList<RegionInfo>();
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.getRegionsInfo.getId()) {
			while (pack.isHasBytes()) {
				list.add(RegionInfo.newInstance(pack.readBytes()));
			}
		}
		return list;
	}
	
	public void updateClanBonuses(GdxPackListener listener){
		Pack pack = packProvider.packFromMethodId(Methods.updateClanBonuses.getId());
		connector.sendPack(pack, listener);
	}
	
	/**
	 * Reads three floats in order: max damage, engine, second engine. They go to the garage, and
	 * the current car's config is refreshed so the bonuses apply. Observers are notified for every
	 * pack, accepted or not.
	 */
	public void handleUpdateClanBonuses(Pack pack){
		if (pack != null && pack.isOk() && pack.getMethod() == Methods.updateClanBonuses.getId()) {
			float maxDamage = pack.readFloat();
			float engine = pack.readFloat();
			float secondEngine = pack.readFloat();
			getUser().getGarage().updateBonuses(maxDamage, engine, secondEngine);
			getUser().getGarage().getCurrentCar().refreshConfig(true);
		}
		notifyEvent(parent);		
	}
	
	/**
	 * Запрос данных статистики кланов
	 * */
	
	public void getClanStatsData(GdxPackListener listener){
		Pack pack = packProvider.packFromMethodId(Methods.getClanStatsData.getId());
		connector.sendPack(pack, listener);	
	}
	
	// ******************************** CLANS END *****************************

	@Override
	public void notifyEvent(Object arg) {
		super.notifyEvent(arg);
		
		SRGame.getInstance().getGlobalBus().post(new UpdateUserEvent(parent)).now();
	}

}
