/*
 * Each method decodes one packet on the calling thread and then posts the resulting call to
 * PlayerSession or RemoteConfig through Gdx.app.postRunnable, so those calls run on the libGDX
 * application thread. Because decoding finishes before posting, each lambda captures only values
 * that are already parsed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import mobi.sr.logic.user.UserInfo;

/**
 * Reads incoming packets and hands their contents over to the UI thread.
 */
public class ServerEventForwarder {

    public final PlayerSession service;

    public ServerEventForwarder(PlayerSession service) {
        this.service = service;
    }

    public void forwardUpdate(Packet packet) {
        // Only this method checks hasError(). The long is read before the bytes, following the
        // order of the packet's fields.
        if (packet.hasError()) return;
        long level = packet.readLong();
        UserInfo userInfo = UserInfo.valueOf(packet.readBytes());
        Gdx.app.postRunnable(() -> service.dispatch(level, userInfo));
    }

    public void forwardItemList(Packet packet) {
        ItemResult result = ProtoUtils.readParsed(packet, CompetitionLobby::fromBytes);
        Objects.toString(result);
        Gdx.app.postRunnable(() -> service.addPrimary(result));
    }

    public void forwardItemDetails(Packet packet) {
        ItemResult result = ProtoUtils.readParsed(packet, CompetitionLobby::fromBytes);
        Objects.toString(result);
        Gdx.app.postRunnable(() -> service.addSecondary(result));
    }

    public void forwardProfile(Packet packet) {
        TeamCompetitionCommand ids = TeamCommandResult.fromBytes(packet.readBytes());
        // A null decode result is dropped without posting anything.
        if (ids == null) return;
        Gdx.app.postRunnable(() -> service.dispatchOutput(ids));
    }

    public void forwardSettings(Packet packet) {
        Map<String, String> settings = new HashMap<>();
        // Keys and values are read as two lists, in that order, and paired by index, so the values
        // list must be at least as long as the keys list. Example: keys [a, b] with values [1, 2]
        // gives {a=1, b=2}; a repeated key keeps its last value.
        List<String> keys = ProtoUtils.readStringCollection(packet, new ArrayList<>());
        List<String> values = ProtoUtils.readStringCollection(packet, new ArrayList<>());
        for (int i = 0; i < keys.size(); i++) {
            settings.put(keys.get(i), values.get(i));
        }
        Gdx.app.postRunnable(() -> RemoteConfig.applyMapOverrides(settings));
    }

    public void forwardContract(Packet packet) {
        TeamSeasonData contract = ProtoUtils.readParsed(packet, TeamSeasonData::fromBytes);
        if (contract == null) return;
        Gdx.app.postRunnable(() -> service.recordEvent(contract));
    }
}
