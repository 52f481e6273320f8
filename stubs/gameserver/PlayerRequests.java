// Stand-in for the game server's answers to the player's own requests: the licence agreement,
// clans and regions, chat, mail, profile, fuel, level reset and the admin tools (the logic server
// itself is not in this tree). Every change is made by the rules' own classes (mobi/sr/logic) on
// the session's user, clan and mailbox with the request's values.
package gameserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.sr.common.enums.UserType;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Chat$ChatMessageProto;
import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;
import mobi.sr.common.proto.compiled.ChatProtos$ChatProto;
import mobi.sr.common.proto.compiled.Clan$ClanInfoProto;
import mobi.sr.common.proto.compiled.Clan$InviteClanEventProto;
import mobi.sr.common.proto.compiled.Clan$RegionInfoProto;
import mobi.sr.common.proto.compiled.Clan$RegionTopItemProto;
import mobi.sr.common.proto.compiled.Dailyq$DailyqStateProto;
import mobi.sr.common.proto.compiled.DropboxContainer$DropboxProto;
import mobi.sr.common.proto.compiled.Mail$MailBoxProto;
import mobi.sr.common.proto.compiled.Mail$MailMessageProto;
import mobi.sr.game.SRConfig;
import mobi.sr.logic.chat.ChatController;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan.ClanLogItem;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanMemberType;
import mobi.sr.logic.clan.ClanUserStatisticsItem;
import mobi.sr.logic.clan.commands.ClanCommand;
import mobi.sr.logic.clan.event.ClanEvents;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan.upgrade.CUMaxMembers;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.complaint.Complaint;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.inventory.Inventory;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.mail.MailController;
import mobi.sr.logic.mail.MailMessage;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserController;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.league.League;
import mobi.sr.logic.league.LeagueController;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.quests.QuestAward;
import mobi.sr.logic.quests.QuestController;
import mobi.sr.bank.AndroidBankItem;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.common.proto.compiled.Bank$BankItemProto;
import mobi.sr.common.proto.compiled.Bank$BankProto;
import mobi.sr.common.proto.compiled.Bank$ExchangeItemProto;
import mobi.sr.common.proto.compiled.Dailyq$DailyqProto;
import mobi.sr.common.proto.compiled.Quest$QuestAwardProto;
import mobi.sr.common.proto.compiled.Top$TopItemProto;
import mobi.sr.common.proto.compiled.Top$TopProto;
import mobi.sr.common.proto.compiled.UserCar$CarSafeProto;
import mobi.sr.common.proto.compiled.Transaction$TransactionProto;
import mobi.sr.common.proto.compiled.Transaction$WalletProto;
import mobi.briderix.racing.android.ActivityType;
import mobi.briderix.racing.android.DailyQuestList;
import shared.game.purchase.ExchangePurchase;
import com.badlogic.gdx.utils.JsonReader;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.listener.Handler;

/**
 * Users, clans and mails live here for the server's life. Other players are further stand-in
 * users, signed in on their own connections (LoginRequests makes them with the rules' own User).
 */
final class PlayerRequests {

    /**
     * Launch values: the sign-in account (e.g. the launcher's "vkUserId" extra) of a new user who
     * has not accepted the licence agreement yet, and of a developer (UserType.DEVELOPER, which the
     * code treats as an admin too) at the top level who can afford a clan.
     */
    static final String UNLICENSED_ID = "29001";
    static final String DEVELOPER_ID = "29002";
    /** A launch value: a user who can afford a clan and its second member's slot (CUMaxMembers' first step). */
    static final String FOUNDER_ID = "29008";
    /** A user who meets the next league's conditions (League.L1_Conditions), in LEAGUE_0. */
    static final String LEAGUE_ID = "29010";

    /** The rooms a new user finds in the chat: the public one and the user's private one. */
    static final String PUBLIC_ROOM = "PUBLIC";
    static final String PRIVATE_ROOM = "PRIVATE";

    private static final Map<Long, User> USERS = new ConcurrentHashMap<>();
    private static final Map<Long, Session> ONLINE = new ConcurrentHashMap<>();
    private static final Map<Long, Clan> CLANS = new ConcurrentHashMap<>();
    private static final Map<Long, List<ClanLogItem>> CLAN_LOGS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();
    /** The complaints sent (sendComplaint), in their order. */
    private static final List<Complaint> COMPLAINTS = new CopyOnWriteArrayList<>();

    /** The clans' log events, which the rules publish on the clan's bus. */
    private static final MBassador<Object> CLAN_BUS = new MBassador<>(new BusConfiguration()
            .addFeature(Feature.SyncPubSub.Default())
            .addFeature(Feature.AsynchronousHandlerInvocation.Default())
            .addFeature(Feature.AsynchronousMessageDispatch.Default())
            .addPublicationErrorHandler(error -> error.getCause().printStackTrace()));

    /** The bus holds its listeners weakly: this one is kept here. */
    private static final ClanLogs LOGS = new ClanLogs();

    static {
        CLAN_BUS.subscribe(LOGS);
    }

    /** Keeps each clan's log, newest first. */
    public static final class ClanLogs {
        @Handler
        public void onLog(ClanEvents.ClanLogEvent event) {
            CLAN_LOGS.computeIfAbsent(event.getClanId(), id -> new ArrayList<>()).add(0, event.getLog());
        }
    }

    private PlayerRequests() {
    }

    /**
     * Called by init once the session holds its user: a new user gets the launch value's state,
     * a loaded mailbox and the public and private chat rooms; every user is online from now on.
     */
    static void signedIn(Session session, String socialId) throws GameException {
        User user = session.getUser();
        if (USERS.putIfAbsent(user.getId(), user) == null) {
            user.setLegal(!UNLICENSED_ID.equals(socialId));
            if (DEVELOPER_ID.equals(socialId)) {
                user.getInfo().setType(UserType.DEVELOPER);
                // the developer tries the clans: enough for one (Config.MONEY_FOR_CREATE_CLAN);
                // and the level reset, at the top level
                user.depositMoney(Config.MONEY_FOR_CREATE_CLAN);
                user.setLevel(User.getMaxLevel());
            } else if (LEAGUE_ID.equals(socialId)) {
                // level 30 and a car of 500 hp a tonne (the database's car 4) lead from LEAGUE_0
                user.setLevel(30);
                user.getInfo().setRank(League.LEAGUE_0.getRank());
                user.getGarage().clear();
                user.getGarage().addCar(new UserCar(user.getId(), 4));
                user.getGarage().selectCar(user.getId());
            }
            if (FOUNDER_ID.equals(socialId)) {
                user.depositMoney(Config.MONEY_FOR_CREATE_CLAN);
                user.depositMoney(new CUMaxMembers().getPrice());
            }
            user.getMailBox().applyProto(Mail$MailBoxProto.newBuilder().setSynced(true).build());
            user.getChat().load(ChatProtos$ChatProto.newBuilder()
                    .addRooms(room(PUBLIC_ROOM, Chat$ChatRoomProto.Type.PUBLIC))
                    .addRooms(room(PRIVATE_ROOM, Chat$ChatRoomProto.Type.PRIVATE)).build());
            // the daily rewards are unlocked (DailyqState: status 0)
            user.getDailyQuest().loadFromProto(Dailyq$DailyqStateProto.newBuilder().setId16(0).build());
        }
        ONLINE.put(user.getId(), session);
        session.setClan(CLANS.get(user.getInfo().getClanId()));
    }

    private static Chat$ChatRoomProto room(String id, Chat$ChatRoomProto.Type type) {
        return Chat$ChatRoomProto.newBuilder().setId(id).setType(type).setLoaded(true).build();
    }

    static void register() {
        Requests.on(Methods.acceptEULA, (session, request, answer) -> session.getUser().setLegal(true));
        paid(Methods.updateUserName, ActivityType.BUY, (session, request, answer) ->
                new UserController(session.getUser()).changeNickname(request.readString()));
        // the award for the client's version (the one checkVersion let in)
        paid(Methods.updateUserVersion, ActivityType.AWARD, (session, request, answer) ->
                new UserController(session.getUser()).updateVersion(SRConfig.CLIENT_VERSION.getValue()));
        Requests.on(Methods.saveTutorial, (session, request, answer) -> session.getUser().setTutorialShown(request.readInt()));
        Requests.on(Methods.resetTutorials, (session, request, answer) -> session.getUser().resetTutorials());
        paid(Methods.refuel, ActivityType.BUY, (session, request, answer) -> new UserController(session.getUser()).refuel());
        Requests.on(Methods.resetLevel, (session, request, answer) -> new UserController(session.getUser()).prestige());
        Requests.on(Methods.setFuel, (session, request, answer) -> {
            // as the console's setFuel: the tank emptied, then filled to the value
            session.getUser().getFuel().spend(session.getUser().getFuel().getTotalFuel());
            session.getUser().getFuel().addFuel(request.readInt());
        });
        registerClans();
        registerRegions();
        registerChat();
        registerMail();
        registerAdmin();
        registerQuests();
        registerTops();
        registerBank();
    }

    // ------------------------------------------------------------------ clans

    private static void registerClans() {
        paid(Methods.createClan, ActivityType.BUY, (session, request, answer) -> {
            User user = session.getUser();
            ClanInfo sent = ClanInfo.fromProto(Clan$ClanInfoProto.parseFrom(request.readBytes()));
            ClanInfo info = ClanInfo.create(sent.getName());
            info.setTag(sent.getTag());
            user.withdrawMoney(Config.MONEY_FOR_CREATE_CLAN);
            Clan clan = new Clan(IDS.incrementAndGet(), info, new ClanMember(user.getInfo(), ClanMemberType.LEADER));
            clan.setEventBus(CLAN_BUS);
            CLANS.put(clan.getId(), clan);
            ChatRoom room = join(session, user, clan);
            answer.writeBytes(user.getDepositMoney().toProto().toByteArray());
            answer.writeBytes(clan.toProto().toByteArray());
            answer.writeBytes(user.getInfo().toProto().toByteArray());
            answer.writeBytes(room.toProto().toByteArray());
        });
        Requests.on(Methods.getClan, (session, request, answer) -> writeClan(answer, CLANS.get(request.readLong())));
        Requests.on(Methods.previewClan, (session, request, answer) -> writeClan(answer, CLANS.get(request.readLong())));
        paid(Methods.donateToClan, ActivityType.BUY, (session, request, answer) -> {
            User user = session.getUser();
            Money money = new Money(request.readInt(), request.readInt());
            user.withdrawMoney(money);
            try {
                command(session, ClanCommand.deposit(money));
            } catch (GameException e) {
                user.depositMoney(money);
                throw e;
            }
            answer.writeBytes(user.getDepositMoney().toProto().toByteArray());
        });
        Requests.on(Methods.payPenalty, (session, request, answer) -> command(session, ClanCommand.penaltyPayment()));
        Requests.on(Methods.buyClanUpgrade, (session, request, answer) ->
                command(session, ClanCommand.buyUpgrade(ClanUpgradeType.fromValue(request.readInt()))));
        Requests.on(Methods.updateClanMemberType, (session, request, answer) -> command(session,
                ClanCommand.updateMemberType(request.readLong(), ClanMemberType.fromCode(request.readInt()))));
        Requests.on(Methods.updateClanInfo, (session, request, answer) -> {
            Clan clan = clan(session);
            clan.getInfo().setName(request.readString());
            clan.getInfo().setTag(request.readString());
            for (ClanMember member : clan.getAllMembers()) {
                user(member.getId()).getInfo().setClanTag(clan.getInfo().getTag());
            }
            pushClan(clan);
        });
        Requests.on(Methods.getClanLog, (session, request, answer) -> {
            for (ClanLogItem item : CLAN_LOGS.getOrDefault(clan(session).getId(), new ArrayList<>())) {
                answer.writeBytes(item.toProto().toByteArray());
            }
        });
        Requests.on(Methods.loadClanStatistic, (session, request, answer) -> {
            for (ClanUserStatisticsItem item : CLANS.get(request.readLong()).getSortedStatistics(null)) {
                answer.writeBytes(item.toProto().toByteArray());
            }
        });
        Requests.on(Methods.setClanBlockedMoney, (session, request, answer) ->
                command(session, ClanCommand.penaltyCharge(session.getUser().getInfo(),
                        Money.fromBytes(request.readBytes()))));
        Requests.on(Methods.inviteToClan, (session, request, answer) -> {
            Clan clan = clan(session);
            User invitee = user(request.readLong());
            if (!clan.canAddMember()) {
                throw new GameException("CLAN_MAX_MEMBERS");
            }
            Clan$InviteClanEventProto event = Clan$InviteClanEventProto.newBuilder()
                    .setInviterId(session.getUser().getId()).setUserId(invitee.getId())
                    .setInfo(clan.getInfo().toProto()).setUserInfo(invitee.getInfo().toProto()).build();
            push(invitee.getId(), Methods.inviteEvent, pack -> pack.writeBytes(event.toByteArray()));
        });
        Requests.on(Methods.acceptInvitation, (session, request, answer) -> {
            User user = session.getUser();
            Clan$InviteClanEventProto event = Clan$InviteClanEventProto.parseFrom(request.readBytes());
            Clan clan = CLANS.get(event.getInfo().getClanId());
            if (clan == null) {
                throw new GameException("CLAN_NOT_FOUND");
            }
            // the inviter adds the member, with the rights the rules give the inviter
            clan.executeCommand(event.getInviterId(),
                    ClanCommand.addMember(new ClanMember(user.getInfo(), ClanMemberType.NOVICE), ClanMemberType.NOVICE));
            ChatRoom room = join(session, user, clan);
            answer.writeBytes(clan.toProto().toByteArray());
            answer.writeBytes(user.getInfo().toProto().toByteArray());
            answer.writeBytes(room.toProto().toByteArray());
            pushClan(clan);
        });
        Requests.on(Methods.deleteFromClan, (session, request, answer) -> {
            Clan clan = clan(session);
            User member = user(request.readLong());
            clan.executeCommand(session.getUser().getId(), ClanCommand.removeMember(member.getId()));
            leave(member, clan);
            push(member.getId(), Methods.deleteFromClanEvent, pack -> pack.writeLong(clan.getId()));
            pushClan(clan);
        });
        Requests.on(Methods.leaveClan, (session, request, answer) -> {
            Clan clan = clan(session);
            clan.executeCommand(session.getUser().getId(), ClanCommand.leaveClan());
            leave(session.getUser(), clan);
            answer.writeBytes(session.getUser().getInfo().toProto().toByteArray());
            pushClan(clan);
        });
        Requests.on(Methods.deleteClan, (session, request, answer) -> {
            Clan clan = CLANS.get(request.readLong());
            // only the leader deletes the clan, with everyone in it
            if (clan == null || clan.getLeader().getId() != session.getUser().getId()) {
                throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
            }
            CLANS.remove(clan.getId());
            for (ClanMember member : clan.getAllMembers()) {
                leave(user(member.getId()), clan);
                if (member.getId() != session.getUser().getId()) {
                    push(member.getId(), Methods.deleteFromClanEvent, pack -> pack.writeLong(clan.getId()));
                }
            }
            answer.writeBytes(session.getUser().getInfo().toProto().toByteArray());
        });
    }

    /** The user's clan; a request about the clan from a user without one is refused. */
    private static Clan clan(Session session) throws GameException {
        Clan clan = CLANS.get(session.getUser().getInfo().getClanId());
        if (clan == null) {
            throw new GameException("CLAN_NOT_FOUND");
        }
        return clan;
    }

    private static User user(long id) throws GameException {
        User user = USERS.get(id);
        if (user == null) {
            throw new GameException("USER_NOT_FOUND");
        }
        return user;
    }

    /** Runs the command as the session's user, then shows the clan to its members. */
    private static void command(Session session, ClanCommand command) throws GameException {
        Clan clan = clan(session);
        clan.executeCommand(session.getUser().getId(), command);
        pushClan(clan);
    }

    private static void writeClan(Pack answer, Clan clan) {
        if (clan != null) {
            answer.writeBytes(clan.toProto().toByteArray());
        }
    }

    /** The user's info names the clan, and the clan's chat room joins the user's chat. */
    private static ChatRoom join(Session session, User user, Clan clan) {
        user.getInfo().setClanId(clan.getId());
        user.getInfo().setClanTag(clan.getInfo().getTag());
        ChatRoom room = ChatRoom.createClanRoom(clan.getId());
        room.setMessages(new ArrayList<>());
        user.getChat().addRoom(room);
        session.setClan(clan);
        return room;
    }

    private static void leave(User user, Clan clan) throws GameException {
        user.getInfo().setClanId(null);
        user.getChat().removeRoom(user.getChat().getRoom(ChatRoom.clanRoomId(clan.getId())));
        Session session = ONLINE.get(user.getId());
        if (session != null) {
            session.setClan(null);
        }
    }

    /** The clan as it is now, to each of its members online (GameController.handleUpdateClan). */
    static void pushClan(Clan clan) {
        byte[] bytes = clan.toProto().toByteArray();
        for (ClanMember member : clan.getAllMembers()) {
            push(member.getId(), Methods.updateClan, pack -> pack.writeBytes(bytes));
        }
    }

    static void push(long userId, Methods method, Consumer<Pack> write) {
        Session session = ONLINE.get(userId);
        if (session != null && session.getChannel().isActive()) {
            Pack pack = session.pack(method.getId());
            write.accept(pack);
            session.push(pack);
        }
    }

    // ------------------------------------------------------------------ regions

    private static void registerRegions() {
        Requests.on(Methods.selectRegion, (session, request, answer) -> {
            int regionId = request.readInt();
            new UserController(session.getUser()).selectRegion(regionId);
            Clan clan = session.getClan();
            if (clan != null) {
                clan.executeCommand(session.getUser().getId(), ClanCommand.selectRegion(regionId));
                pushClan(clan);
            }
        });
        Requests.on(Methods.getRegionsInfo, (session, request, answer) -> {
            for (int regionId = 1; RegionInfo.getRegion(regionId) != null; regionId++) {
                Clan$RegionInfoProto.Builder region = Clan$RegionInfoProto.newBuilder().setRid(regionId);
                List<Clan> top = top(regionId);
                if (!top.isEmpty()) {
                    region.setInfo(top.get(0).getInfo().toProto());
                }
                RaceRequests.regionInfo(session.getUser(), regionId, region);
                answer.writeBytes(region.build().toByteArray());
            }
        });
        Requests.on(Methods.getRegionTop, (session, request, answer) -> writeTop(answer, top(request.readInt())));
        Requests.on(Methods.getClanTop, (session, request, answer) -> writeTop(answer, top(-1)));
    }

    /**
     * The clans of a region (the one each selected, SELECT_REGION), or every clan for -1, in the
     * order they were founded: no clan tournament has been run here, so each has no points.
     */
    private static List<Clan> top(int regionId) {
        List<Clan> top = new ArrayList<>();
        for (Clan clan : CLANS.values()) {
            if (regionId == -1 || clan.getLevel() == regionId) {
                top.add(clan);
            }
        }
        top.sort(Comparator.comparingLong(Clan::getId));
        return top;
    }

    private static void writeTop(Pack answer, List<Clan> top) {
        for (int i = 0; i < top.size(); i++) {
            Clan$RegionTopItemProto.Builder item = Clan$RegionTopItemProto.newBuilder()
                    .setInfo7(top.get(i).getInfo().toProto()).setPoints5(0).setPlace3(i + 1);
            if (top.get(i).getLevel() > 0) {
                item.addAllRegions2(List.of(top.get(i).getLevel()));
            }
            answer.writeBytes(item.build().toByteArray());
        }
    }

    // ------------------------------------------------------------------ chat

    private static void registerChat() {
        Requests.on(Methods.selectRoom, (session, request, answer) ->
                new ChatController(session.getUser()).selectRoom(request.readString()));
        Requests.on(Methods.createChannel, (session, request, answer) -> answer.writeBytes(
                new ChatController(session.getUser()).createRoom(request.readString(), request.readString())
                        .toProto().toByteArray()));
        Requests.on(Methods.renameChannel, (session, request, answer) ->
                new ChatController(session.getUser()).renameRoom(request.readString(), request.readString()));
        Requests.on(Methods.removeChannel, (session, request, answer) ->
                new ChatController(session.getUser()).deleteRoom(request.readString()));
        Requests.on(Methods.sendChatMessage, (session, request, answer) -> {
            User user = session.getUser();
            String room = request.readString();
            ChatMessage message = ChatMessage.valueOf(request.readBytes());
            new ChatController(user).getPostRoomId(room, message);
            byte[] sent = stamp(user, message).toByteArray();
            // to everyone online who has the room, the sender too
            for (Session other : ONLINE.values()) {
                User to = other.getUser();
                if (to.getChat().isLoaded() && to.getChat().hasRoom(room)) {
                    deliver(to, room, sent);
                }
            }
        });
        Requests.on(Methods.sendPrivateChatMessage, (session, request, answer) -> {
            User user = session.getUser();
            request.readString(); // the sender's private room
            User to = user(request.readLong());
            ChatMessage message = ChatMessage.valueOf(request.readBytes());
            String room = new ChatController(user).getPrivateRoomId(message, to.getId());
            byte[] sent = stamp(user, message).toBuilder().setTargetId(to.getId())
                    .setRecipient(to.getInfo().toProto()).build().toByteArray();
            deliver(to, to.getChat().getRoomByType(ChatRoomType.PRIVATE).getId(), sent);
            deliver(user, room, sent);
        });
        // a complaint is kept for the moderators; the client reads nothing from the answer
        Requests.on(Methods.sendComplaint, (session, request, answer) -> {
            Complaint complaint = new Complaint();
            complaint.fromProto(complaint.parse(request.readBytes()));
            COMPLAINTS.add(complaint);
        });
    }

    /** The message as the server posts it: its own id and time, its sender. */
    private static Chat$ChatMessageProto stamp(User user, ChatMessage message) {
        return message.toProto().toBuilder().setId(IDS.incrementAndGet())
                .setTimestamp(System.currentTimeMillis()).setUserId(user.getId())
                .setUserInfo(user.getInfo().toProto()).build();
    }

    private static void deliver(User to, String room, byte[] message) {
        new ChatController(to).postMessage(room, ChatMessage.valueOf(message));
        push(to.getId(), Methods.onNewChatMessage, pack -> {
            pack.writeString(room);
            pack.writeBytes(message);
        });
    }

    // ------------------------------------------------------------------ mail

    private static void registerMail() {
        paid(Methods.readMail, ActivityType.MAIL, (session, request, answer) ->
                new MailController(session.getUser()).readMessage(request.readLong()));
        paid(Methods.readAllMails, ActivityType.MAIL, (session, request, answer) ->
                new MailController(session.getUser()).collectMessages());
        paid(Methods.deleteMail, ActivityType.MAIL, (session, request, answer) ->
                new MailController(session.getUser()).deleteMessage(request.readLong()));
        Requests.on(Methods.deleteReadedMails, (session, request, answer) ->
                new MailController(session.getUser()).getMessageIds());
    }

    /** A system mail put in the user's mailbox, and shown at once when the user is online. */
    private static void mail(User to, Mail$MailMessageProto.Builder mail) throws GameException {
        MailMessage message = MailMessage.fromData(mail.setId(IDS.incrementAndGet()).setToUid(to.getId())
                .setTime(System.currentTimeMillis()).setIsSystem(true).build());
        new MailController(to).addMessage(message);
        push(to.getId(), Methods.onNewMail, pack -> pack.writeBytes(message.toProto().toByteArray()));
    }

    // ------------------------------------------------------------------ quests, leagues, tops

    private static void registerQuests() {
        paid(Methods.completeQuest, ActivityType.QUEST, (session, request, answer) -> {
            User user = session.getUser();
            int questId = request.readInt();
            new QuestController(user).completeQuest(questId);
            for (Quest quest : user.getQuests().getQuests()) {
                if (quest.getId() == questId) {
                    award(user, answer, Quest$QuestAwardProto.newBuilder().setMoney(quest.getMoney().toProto())
                            .setExp(quest.getExp()));
                }
            }
        });
        paid(Methods.completeCurrentDailyq, ActivityType.QUEST, (session, request, answer) -> {
            User user = session.getUser();
            int day = user.getDailyQuest().getProgress() + 1;
            new QuestController(user).completeDailyQuest();
            DailyQuestList schedule = new DailyQuestList();
            for (Dailyq$DailyqProto dailyq : GameDatabase.get().getDailyqDatabase().getItemsList()) {
                schedule = new DailyQuestList();
                schedule.applyProto(dailyq);
            }
            award(user, answer, Quest$QuestAwardProto.newBuilder()
                    .setMoney(new mobi.briderix.racing.android.QuestAward(schedule, day).getWallet().toProto()));
        });
    }

    /** The award given to the user by the rules, and sent as applyQuestAward reads it. */
    private static void award(User user, Pack answer, Quest$QuestAwardProto.Builder award) throws GameException {
        byte[] bytes = award.build().toByteArray();
        new QuestController(user).grantAward(QuestAward.fromBytes(bytes));
        answer.writeBytes(bytes);
    }

    private static void registerTops() {
        paid(Methods.changeLeague, ActivityType.AWARD, (session, request, answer) -> {
            User user = session.getUser();
            answer.writeBytes(new LeagueController(user).changeLeague(user.getLeague().next()).toProto().toByteArray());
        });
        Requests.on(Methods.updateTop, (session, request, answer) -> {
            String carClass = request.readString();
            request.readInt(); // the sub class
            request.readInt(); // premium
            // the users whose current car is of the class, by their top points
            List<User> users = new ArrayList<>();
            for (User user : USERS.values()) {
                UserCar car = user.getGarage().getCurrentCar();
                if (car != null && (carClass.isEmpty() || carClass.equals(car.getBaseCar().getTitle()))) {
                    users.add(user);
                }
            }
            users.sort(Comparator.comparingInt((User user) -> user.getMoney().getTopPoints()).reversed());
            Top$TopProto.Builder top = Top$TopProto.newBuilder().setPageNumber(0).setTotalCount(users.size());
            for (int i = 0; i < users.size(); i++) {
                User user = users.get(i);
                UserCar car = user.getGarage().getCurrentCar();
                // the item's builder sets no car (the top list shows its number): field 3 is written on the wire
                ByteArrayOutputStream item = new ByteArrayOutputStream();
                Top$TopItemProto.newBuilder().setId23(user.getId()).setInfo9(user.getInfo().toProto())
                        .setPlace5(i + 1).setPoints10(user.getMoney().getTopPoints())
                        .setCarBaseId2(car.getBaseId()).setHpt3(car.getPowerToWeight()).build().writeTo(item);
                CodedOutputStream carField = CodedOutputStream.newInstance(item);
                carField.writeMessage(3, UserCar$CarSafeProto.newBuilder().setUserCar(car.toProto()).build());
                carField.flush();
                top.addTopList2(Top$TopItemProto.parseFrom(item.toByteArray()));
                if (user == session.getUser()) {
                    top.setPlace6(i + 1);
                }
            }
            answer.writeBytes(top.build().toByteArray());
        });
    }

    // ------------------------------------------------------------------ bank and wallet

    /** The bank's catalogue, bank.json beside this file. */
    private static Bank$BankProto catalogue;

    private static synchronized Bank$BankProto catalogue() throws Exception {
        if (catalogue == null) {
            try (InputStream in = PlayerRequests.class.getResourceAsStream("/gameserver/bank.json")) {
                catalogue = (Bank$BankProto) GameDatabase.read(Bank$BankProto.class, new JsonReader().parse(in));
            }
        }
        return catalogue;
    }

    private static void registerBank() {
        Requests.on(Methods.getPurchaseList, (session, request, answer) -> {
            request.readInt(); // the platform
            for (Bank$BankItemProto item : catalogue().getItemsList()) {
                answer.writeString(item.getItemId());
            }
        });
        Requests.on(Methods.getBank, (session, request, answer) -> {
            // the products the store sells, at the store's prices
            Map<String, String> prices = new ConcurrentHashMap<>();
            while (request.isHasBytes()) {
                AndroidBankItem product = AndroidBankItem.valueOf(request.readBytes());
                prices.put(product.getItemId(), product.getPrice());
            }
            Bank$BankProto.Builder bank = Bank$BankProto.newBuilder().addAllExchangeItems(catalogue().getExchangeItemsList());
            for (Bank$BankItemProto item : catalogue().getItemsList()) {
                if (prices.containsKey(item.getItemId())) {
                    bank.addItems(item.toBuilder().setPrice(prices.get(item.getItemId())).build());
                }
            }
            answer.writeBytes(bank.build().toByteArray());
        });
        paid(Methods.exchange, ActivityType.EXCHANGE, (session, request, answer) -> {
            String itemId = request.readString();
            for (Bank$ExchangeItemProto item : catalogue().getExchangeItemsList()) {
                if (item.getItemId().equals(itemId)) {
                    new UserController(session.getUser()).applyExchange(new ExchangePurchase(ExchangeItem.newInstance(item)));
                    answer.writeBytes(item.toByteArray());
                    return;
                }
            }
            throw new GameException("INVALID_PURCHASE");
        });
        Requests.on(Methods.loadWallet, (session, request, answer) -> {
            long userId = request.readLong();
            int count = request.readInt();
            long after = request.isHasLong() ? request.readLong() : Long.MAX_VALUE;
            Transaction$WalletProto.Builder wallet = Transaction$WalletProto.newBuilder().setId(userId);
            for (Transaction$TransactionProto transaction : WALLETS.getOrDefault(userId, new ArrayList<>())) {
                if (transaction.getId() < after && count-- > 0) {
                    wallet.addCommonLog(transaction);
                }
            }
            answer.writeBytes(wallet.build().toByteArray());
        });
    }

    /** Each user's transactions, newest first. */
    private static final Map<Long, List<Transaction$TransactionProto>> WALLETS = new ConcurrentHashMap<>();

    /**
     * Registers an answer whose change of the user's money (as the rules made it) is kept in the
     * user's wallet as a transaction of the given type.
     */
    private static void paid(Methods method, ActivityType type, Requests.Answer answer) {
        Requests.on(method, (session, request, out) -> {
            User user = session.getUser();
            Money before = user.getDepositMoney().copy();
            answer.answer(session, request, out);
            Money after = user.getDepositMoney().copy();
            if (!after.toProto().equals(before.toProto())) {
                WALLETS.computeIfAbsent(user.getId(), id -> new ArrayList<>()).add(0, Transaction$TransactionProto.newBuilder()
                        .setId(IDS.incrementAndGet()).setType(type).setMethod(method.getId())
                        .setInitialBalanceLeft(before.toProto()).setBalanceLeft(after.toProto())
                        .setTimestamp(System.currentTimeMillis()).build());
            }
        });
    }

    // ------------------------------------------------------------------ admin tools

    private static void registerAdmin() {
        Requests.on(Methods.sendSystemMail, (session, request, answer) -> {
            User admin = user(request.readLong());
            User to = user(request.readLong());
            // the admin's panel writes no text: the mail has an empty title and message
            mail(to, Mail$MailMessageProto.newBuilder().setFromUid(admin.getId()).setFromName(admin.getInfo().getDisplayName())
                    .setTitle("").setMessage("")
                    .setMoney(Money.fromBytes(request.readBytes()).toProto()));
        });
        Requests.on(Methods.sendCarTo, (session, request, answer) -> {
            int baseId = request.readInt();
            User to = user(request.readLong());
            // the car comes in a system mail, under an id new to the user's garage
            Garage garage = new Garage();
            garage.addCar(new UserCar(to.getGarage().getCars().keySet().stream().max(Long::compare).orElse(0L) + 1, baseId));
            mail(to, Mail$MailMessageProto.newBuilder().setFromUid(session.getUser().getId()).setTitle("").setMessage("")
                    .setDropbox(DropboxContainer$DropboxProto.newBuilder().setGarage(garage.toProto()).build()));
        });
        Requests.on(Methods.sendLootboxTo, (session, request, answer) -> {
            int baseId = request.readInt();
            User to = user(request.readLong());
            Inventory inventory = new Inventory();
            inventory.addLootbox(new Lootbox(IDS.incrementAndGet(), baseId));
            mail(to, Mail$MailMessageProto.newBuilder().setFromUid(session.getUser().getId()).setTitle("").setMessage("")
                    .setDropbox(DropboxContainer$DropboxProto.newBuilder().setInventory(inventory.toProto()).build()));
        });
        Requests.on(Methods.refundPenalty, (session, request, answer) -> {
            request.readLong(); // the admin
            long transactionId = request.readLong();
            User user = user(request.readLong());
            for (Transaction$TransactionProto transaction : WALLETS.getOrDefault(user.getId(), new ArrayList<>())) {
                if (transaction.getId() == transactionId) {
                    // rolled back: the user's balance loses what the transaction gave and gets back what it took
                    user.withdrawMoney(Money.fromProto(transaction.getBalanceLeft()));
                    user.depositMoney(Money.fromProto(transaction.getInitialBalanceLeft()));
                    Session online = ONLINE.get(user.getId());
                    if (online != null) {
                        online.getChannel().eventLoop().execute(() -> push(user.getId(), Methods.onUpdateUserEvent,
                                pack -> pack.writeBytes(user.toProto().toByteArray())));
                    }
                    return;
                }
            }
            throw new GameException("TRANSACTION_NOT_FOUND");
        });
        Requests.on(Methods.getStatistic, (session, request, answer) ->
                // the statistic comes in a system mail to the one who asked
                mail(session.getUser(), Mail$MailMessageProto.newBuilder().setFromUid(session.getUser().getId())
                        .setTitle("Statistic").setMessage("users " + USERS.size() + ", online " + ONLINE.size() + ", clans " + CLANS.size())));
        Requests.on(Methods.lockClan, (session, request, answer) -> {
            request.readLong(); // the admin
            Clan clan = CLANS.get(request.readLong());
            boolean lock = request.readInt() == 1;
            clan.setLocked(lock, lock ? request.readString() : null);
            pushClan(clan);
        });
    }
}
