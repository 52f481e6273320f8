/*
 * Keeps a list of race outcomes for each team car key and turns the whole map into a compact byte
 * array and back. An inner pool gathers the keys and lists of the previous map whenever it is
 * reset, so load can refill the map from them before allocating new ones. reset must run before
 * the map is refilled, and load does this itself.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CardDeckStore {
    /**
     * getCardsFor returns this for keys that have no entry, so every such caller shares this one
     * array.
     */
    public final Array<RaceOutcome> emptyList = new Array<>(0);
    public final Pool2 pool = new Pool2();
    public final Map<TeamCarId, Array<RaceOutcome>> cardsByHand = new ConcurrentHashMap<>(8);

    // Reuses keys and lists from the previous state to avoid allocations
    public class Pool2 {
        /**
         * Keys taken from the map on the last recycle, already reset and waiting to be handed out
         * again by obtainHand.
         */
        public final Array<TeamCarId> freeHands;
        public final Array<Array<RaceOutcome>> freeLists;

        public void recycle() {
            this.freeHands.clear();
            this.freeLists.clear();
            // Both collections are live views of the map, so recycle only finds content while the
            // map has not yet been cleared.
            Collection<TeamCarId> keySet = CardDeckStore.getCards(CardDeckStore.this).keySet();
            Collection<Array<RaceOutcome>> values = CardDeckStore.getCards(CardDeckStore.this).values();
            for (TeamCarId teamCarId : keySet) {
                teamCarId.reset();
                this.freeHands.add(teamCarId);
            }
            Iterator<Array<RaceOutcome>> it = values.iterator();
            while (it.hasNext()) {
                Array<RaceOutcome> next = it.next();
                next.clear();
                this.freeLists.add(next);
            }
        }

        public TeamCarId obtainHand() {
            return !this.freeHands.isEmpty() ? this.freeHands.pop() : new TeamCarId();
        }

        public Array<RaceOutcome> obtainList() {
            return !this.freeLists.isEmpty() ? this.freeLists.pop() : new Array<>(4);
        }

        public Pool2() {
            this.freeHands = new Array<>(RemoteConfig.maxMembers);
            this.freeLists = new Array<>(RemoteConfig.maxMembers);
        }
    }

    public static Map getCards(CardDeckStore cardDeckStore) {
        return cardDeckStore.cardsByHand;
    }

    /**
     * Reserves one byte for the entry count, ten bytes per key for SaveStateSerializer, one byte
     * for each list length and one byte per outcome. For example, two keys holding three and one
     * outcomes give 1 + 20 + (1 + 3) + (1 + 1) = 27 bytes.
     */
    public final int byteSize() {
        int i = this.cardsByHand.size() * 10 + 1;
        for (Array<RaceOutcome> array : this.cardsByHand.values()) {
            i++;
            i += array.size;
        }
        return i;
    }

    public void load(byte[] bArr) {
        reset();
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        // The first byte is the number of entries; each entry is then a serialized key, a length
        // byte and that many outcome bytes, matching toBytes.
        byte b = wrap.get();
        for (int i = 0; i < b; i++) {
            TeamCarId obtainHand = this.pool.obtainHand();
            SaveStateSerializer.readState(obtainHand, wrap);
            byte b2 = wrap.get();
            Array<RaceOutcome> obtainList = this.pool.obtainList();
            for (int i2 = 0; i2 < b2; i2++) {
                obtainList.add(RaceOutcome.fromValue(wrap.get()));
            }
            // A key equal to one already read replaces the earlier list, as with any Map put.
            this.cardsByHand.put(obtainHand, obtainList);
        }
    }

    public Set<TeamCarId> keys() {
        return this.cardsByHand.keySet();
    }

    public Array<RaceOutcome> getCardsFor(TeamCarId teamCarId) {
        Array<RaceOutcome> array = this.cardsByHand.get(teamCarId);
        return array == null ? this.emptyList : array;
    }

    /**
     * Counts WIN outcomes across every list; an empty map gives 0.
     */
    public int countWins() {
        int i = 0;
        for (Array<RaceOutcome> array : this.cardsByHand.values()) {
            for (int i2 = 0; i2 < array.size; i2++) {
                if (array.get(i2) == RaceOutcome.WIN) {
                    i++;
                }
            }
        }
        return i;
    }

    public void reset() {
        // recycle must run before clear, because it reads the keys and lists out of the map.
        this.pool.recycle();
        this.cardsByHand.clear();
    }

    public byte[] toBytes() {
        // The buffer is sized by byteSize, which assumes the ten-byte key layout.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[byteSize()]);
        // Counts and lengths are written as single bytes cast from int.
        wrap.put((byte) this.cardsByHand.size());
        for (Map.Entry<TeamCarId, Array<RaceOutcome>> entry : this.cardsByHand.entrySet()) {
            SaveStateSerializer.writeState(entry.getKey(), wrap);
            wrap.put((byte) entry.getValue().size);
            Array<RaceOutcome> value = entry.getValue();
            for (int i = 0; i < value.size; i++) {
                wrap.put((byte) value.get(i).getValue());
            }
        }
        return wrap.array();
    }
}
