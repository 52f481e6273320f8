/*
 * Keeps a database protobuf message in the local file dbcache.protobin. It encrypts the message on
 * save and decrypts it on load when cipher setup succeeded. The constructor builds both ciphers
 * from one key. loadCache reads, decrypts, parses and checksums the file into a CacheEntry.
 * saveCache serializes, encrypts and overwrites the file. Load and save share only the cipher
 * fields and the file name, so a file loads only if it was written with the same key and setup
 * result.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.nio.ByteBuffer;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.sr.game.SRConfig;

public class DatabaseCache {
    public Cipher decryptor;
    public Cipher encryptor;

    public DatabaseCache() {
        initCiphers();
    }

    public final void initCiphers() {
        try {
            // The key algorithm and the cipher transformation are built from UTF-8 byte arrays.
            // The second string is passed to both getInstance calls.
            String str = new String(new byte[]{65, 69, 83}, "UTF8");
            String str2 = new String(new byte[]{20, 65, 69, 83, 47, 69, 67, 66, 47, 80, 75, 67, 83, 53, 80, 97, 100, 100, 105, 110, 103}, "UTF8");
            // Both ciphers share a key derived from a seeded generator; without them the cache is stored as plain bytes.
            Random random = new Random(BuildFlags.CACHE_KEY.getSeed());
            // Two eight-byte longs fill the 16-byte buffer exactly, giving a 128-bit key.
            // java.util.Random returns the same sequence for the same seed, so every run derives
            // the same key and can read files written earlier.
            ByteBuffer allocate = ByteBuffer.allocate(16);
            allocate.putLong(random.nextLong());
            allocate.putLong(random.nextLong());
            SecretKeySpec secretKeySpec = new SecretKeySpec(allocate.array(), str);
            Cipher cipher3 = Cipher.getInstance(str2);
            this.encryptor = cipher3;
            // Mode 1 is Cipher.ENCRYPT_MODE. The mode 2 passed below is Cipher.DECRYPT_MODE.
            cipher3.init(1, secretKeySpec);
            Cipher cipher4 = Cipher.getInstance(str2);
            this.decryptor = cipher4;
            cipher4.init(2, secretKeySpec);
        } catch (Exception e) {
            // Both fields are cleared together, even if the encryptor was already set up. Load and
            // save then agree on unencrypted handling instead of one side encrypting and the other
            // not.
            this.encryptor = null;
            this.decryptor = null;
        }
    }

    public CacheEntry loadCache() {
        CacheEntry cacheEntry = new CacheEntry();
        FileHandle local = Gdx.files.local("dbcache.protobin");
        // When the file does not exist, the entry comes back with a null proto and checksum 0.
        if (local.exists()) {
            try {
                byte[] readBytes = local.readBytes();
                Cipher cipher = this.decryptor;
                if (cipher != null) {
                    readBytes = cipher.doFinal(readBytes);
                }
                CacheEntry.assignProto(cacheEntry, Database$DatabaseProto.parseFrom(readBytes));
                // The CRC is taken over the decrypted bytes, so it reflects the message content,
                // not the stored file bytes.
                CacheEntry.assignChecksum(cacheEntry, Crc32Utils.checksumBytes(readBytes));
            } catch (Exception e) {
                // A file that fails to decrypt or parse is deleted and the entry is reset to null
                // and 0. The next load then finds no file instead of failing the same way.
                local.delete();
                CacheEntry.assignProto(cacheEntry, null);
                CacheEntry.assignChecksum(cacheEntry, 0L);
                if (SRConfig.DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        return cacheEntry;
    }

    public void saveCache(Database$DatabaseProto database$DatabaseProto) {
        try {
            FileHandle local = Gdx.files.local("dbcache.protobin");
            byte[] byteArray = database$DatabaseProto.toByteArray();
            Cipher cipher = this.encryptor;
            if (cipher != null) {
                byteArray = cipher.doFinal(byteArray);
            }
            // false overwrites the file instead of appending. Any exception from serializing,
            // encrypting or writing is swallowed, so the caller gets no signal that saving failed.
            local.writeBytes(byteArray, false);
        } catch (Exception unused) {
        }
    }

    /**
     * Result of loadCache. It holds the parsed proto, or null when nothing usable was read, and
     * the CRC of the decrypted bytes, which is 0 when none was read.
     */
    public static class CacheEntry {
        public long checksum;
        public Database$DatabaseProto proto;

        public boolean hasProto() {
            return this.proto != null;
        }

        public Database$DatabaseProto getProto() {
            return this.proto;
        }

        public long getChecksum() {
            return this.checksum;
        }

        /**
         * Static setter that returns the value it assigns. loadCache uses it and assignChecksum to
         * fill the entry.
         */
        public static Database$DatabaseProto assignProto(CacheEntry cacheEntry, Database$DatabaseProto database$DatabaseProto) {
            cacheEntry.proto = database$DatabaseProto;
            return database$DatabaseProto;
        }

        public static long assignChecksum(CacheEntry cacheEntry, long j) {
            cacheEntry.checksum = j;
            return j;
        }
    }
}
