/*
 * Implements ClanApi by forwarding each clan request to the game session and turning its Packet
 * reply into the type the caller's callback expects. Every request that reaches the session wraps
 * its decoder in guardCallback, so the one disconnected flag, which only disconnect() sets and
 * nothing clears, silences replies for all of them. Most replies are decoded through
 * ProtoUtils.readParsed with a parser per result type; status-only calls pass on Packet.isOk().
 * fetchMembers and updateClan can answer synchronously without contacting the session, and
 * updateClan also writes the server's reply back into the local current team.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.List;

public class ClanRpcClient implements ClanApi {

    /**
     * Only ever set to true, so once disconnected the client stays silent for every later reply.
     */
    private boolean disconnected;
    /**
     * Rename pricing: getSession turns the rename counter into Money with it, and updateClan asks
     * it whether the team can afford a name change.
     */
    public final UpgradePriceProvider gateway = UpgradePriceProvider.getInstance();

    // Responses that arrive after disconnect() are dropped.
    public final ProbeRequest guardCallback(Callbacks.ValueCallback<Packet> callback) {
        return new ProbeRequest() {
            @Override
            public void onResponse(Packet packet) {
                if (disconnected) return;
                callback.invoke(packet);
            }
        };
    }

    @Override
    public void fetchMembers(boolean refresh, long clanId, Callbacks.ValueCallback<List<ClanLogItem>> callback) {
        // Without refresh, the request is only made when the player has a current team; otherwise
        // the callback gets an empty list synchronously and the session is never called.
        boolean canRequest = refresh || GameApp.getInstance().hasCurrentTeam();
        if (!canRequest) {
            callback.invoke(Collections.emptyList());
            return;
        }
        ProbeRequest request = guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                List<ClanLogItem> result = GameApp.getInstance().getGameSession().parseMembers(packet);
                callback.invoke(result);
            }
        });
        GameApp.getInstance().getGameSession().fetchMembers(refresh, clanId, request);
    }

    @Override
    public void fetchClanInfo(long clanId, long coordinate, final Callbacks.ValueCallback<ScalableTarget> callback) {
        GameApp.getInstance().getGameSession().fetchClanInfo(clanId, coordinate, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                ScalableTarget response = ProtoUtils.readParsed(packet, CarSafeConverter.getInstance()::parse);
                callback.invoke(response);
            }
        }));
    }

    @Override
    public void fetchClan(long clanId, final Callbacks.ValueCallback<ClanStatsData> callback) {
        GameApp.getInstance().getGameSession().fetchClan(clanId, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                // The clanId from this call seeds the ClanStatsData before the bytes are read into
                // it.
                ClanStatsData response = ProtoUtils.readParsed(packet, bytes -> (ClanStatsData) new ClanStatsData(clanId).fromBytes(bytes));
                callback.invoke(response);
            }
        }));
    }

    @Override
    public void disconnect() {
        disconnected = true;
    }

    @Override
    public void fetchRequests(long clanId, final Callbacks.ValueCallback<ClanData> callback) {
        GameApp.getInstance().getGameSession().fetchRequests(clanId, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet p) {
                ClanData data = ProtoUtils.readParsed(p, ClanSearchInfoFactory.getInstance()::parse);
                callback.invoke(data);
            }
        }));
    }

    @Override
    public void checkAvailability(Callbacks.ValueCallback<Boolean> callback) {
        ProbeRequest cb = guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet p) {
                callback.invoke(p.isOk());
            }
        });
        GameApp.getInstance().getGameSession().checkAvailability(cb);
    }

    @Override
    public void sendInvite(long id, ClanRank icon, final Callbacks callback) {
        GameApp.getInstance().getGameSession().sendInvite(id, icon, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                // The callback fires for any reply, whatever its status; only disconnect()
                // suppresses it.
                callback.invoke();
            }
        }));
    }

    @Override
    public void submitApplication(FlagType flag, final Callbacks.ValueCallback<Boolean> callback) {
        ProbeRequest request = guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                callback.invoke(packet.isOk());
            }
        });
        GameApp.getInstance().getGameSession().submitApplication(flag, request);
    }

    @Override
    public Money getSession() {
        // Without a current team the result is Money.empty(); otherwise the gateway converts the
        // team's rename counter.
        if (GameApp.getInstance().hasCurrentTeam()) {
            int counter = GameApp.getInstance().getCurrentTeam().getRenameCounter();
            return gateway.toMoney(counter);
        }

        return Money.empty();
    }

    @Override
    public void createClan(ClanInfo clan, final Callbacks.ValueCallback<Result4<Clan, NameChangeError>> callback) {
        GameApp.getInstance().getGameSession().createClan(clan, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet p) {
                // Stays null, and reaches the callback as null, unless the packet is both ok and
                // compressed.
                Result4<Clan, NameChangeError> result = null;
                if (p.isOk() && p.isCompressed()) {
                    NameChangeError code = null;
                    // A leading -1 makes the rest of the packet parse into a Clan with a null
                    // code; any other number, say 2, gives a null clan and
                    // NameChangeError.forNumber(2).
                    int num = p.readInt();
                    if (num != -1) {
                        code = NameChangeError.forNumber(num);
                    }
                    Clan clan = null;
                    if (num == -1) {
                        clan = GameApp.getInstance().getGameSession().parseError(p);
                    }

                    result = new Result4<Clan, NameChangeError>(clan, code);
                }

                callback.invoke(result);
            }
        }));
    }

    @Override
    public void updateClan(ClanInfo clan, Callbacks.ValueCallback<Result4<ClanInfo, NameChangeError>> callback) {
        Clan local = GameApp.getInstance().getCurrentTeam();
        // Without a current team the callback gets null synchronously and nothing is sent.
        if (local == null) {
            callback.invoke(null);
            return;
        }

        String currentName = local.getInfo().getClanName();
        String newName = clan.getClanName();

        // Computed before the request and captured by the reply handler, so the counter update
        // depends on the name as it was when this call began.
        boolean changed = !currentName.equals(newName);
        if (changed) {
            // A rename the gateway says the team can't afford is refused locally with NO_MONEY and
            // never reaches the server; edits that keep the name skip this check.
            if (!gateway.canAfford(local)) {
                Result4<ClanInfo, NameChangeError> result = new Result4<ClanInfo, NameChangeError>(null, NameChangeError.NO_MONEY);
                callback.invoke(result);
                return;
            }
        }

        GameApp.getInstance().getGameSession().updateClan(clan, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet p) {
                // Only a non-null successful result is copied into the local team info, through
                // its proto form; other results leave the team untouched but are still passed on.
                Result4<ClanInfo, NameChangeError> result = Result4.create(p, NameChangeError::forNumber, ClanInfo::fromBytes);
                if (result != null && result.isSuccess()) {
                    ClanInfo serverInfo = result.getValue();
                    local.getInfo().applyProto(serverInfo.toProto());
                    if (changed) {
                        // Counted only after the server accepts a rename, so refused or failed
                        // renames leave the counter as it was.
                        local.incrementRenameCounter();
                    }
                }
                callback.invoke(result);
            }
        }));
    }

    @Override
    public void fetchClanStats(long clanId, final Callbacks.ValueCallback<ClanBossRaidState> callback) {
        GameApp.getInstance().getGameSession().fetchClanStats(clanId, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet p) {
                ClanBossRaidState data = ProtoUtils.readParsed(p, RaidStateFactory.getInstance()::parse);
                callback.invoke(data);
            }
        }));
    }

    @Override
    public void leaveClan(long clanId, final Callbacks.ValueCallback<Boolean> callback) {
        ProbeRequest cb = guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                callback.invoke(packet.isOk());
            }
        });
        GameApp.getInstance().getGameSession().leaveClan(clanId, cb);
    }

    @Override
    public void fetchPlayerClan(long clanId, final Callbacks.ValueCallback<Clan> callback) {
        GameApp.getInstance().getGameSession().fetchPlayerClan(clanId, guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                Clan response = ProtoUtils.readParsed(packet, Clan::newInstance);
                callback.invoke(response);
            }
        }));
    }

    @Override
    public void fetchClanList(int offset, Vehicle2 playerCar, final Callbacks.ValueCallback<EntrySource> callback) {
        ProbeRequest request = guardCallback(new Callbacks.ValueCallback<Packet>() {
            @Override
            public void invoke(Packet packet) {
                EntrySource result = ProtoUtils.readParsed(packet, ClanSearchInfoPageSource.getInstance()::parse);
                // A reply that yields no page becomes an empty page, so this callback never
                // receives null.
                if (result == null) {
                    result = ClanSearchInfoPageSource.getInstance().newInstance();
                }

                callback.invoke(result);
            }
        });

        // Pages are requested 20 entries at a time, starting at offset.
        GameApp.getInstance().getGameSession().fetchClanList(offset, 20, playerCar, request);
    }
}
