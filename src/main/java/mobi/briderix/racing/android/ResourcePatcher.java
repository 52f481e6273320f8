/*
 * Brings the local asset folder in line with a server manifest over a ServerSelector connection.
 * After start, PatchListener sends a version check and requests the server's PatchContainer, and
 * startValidation runs an IO-scheduler chain that scans local files, deletes outdated ones and
 * computes diffManifest. Files in diffManifest are then fetched one at a time in chunks, each
 * resumed from any partial file and checksummed before the next begins. Progress fields and the
 * int state are shared between that chain and the listener callbacks under lock. Outcomes reach
 * the LoadCallback from onDisconnected, onError or release, which clear the handler when they
 * report.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.methos.BaseMethods;

import mobi.sr.game.utils.IActionResultHandler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import mobi.briderix.common.proto.compiled.GException;
import mobi.sr.game.SRConfig;
import mobi.briderix.utils.TimeConst;
import mobi.briderix.utils.DataSizeConst;

public class ResourcePatcher {

    public static final String TAG = "ET";
    /**
     * Used both as the stream buffer size and as the largest byte range asked for in one
     * getPatchFile request.
     */
    private static final int CHUNK_SIZE = 512 * DataSizeConst.KB;
    public final FileHandle internalDir = Gdx.files.internal("assets_ext");
    public final FileHandle localDir = Gdx.files.local("assets_ext");
    /**
     * Guards the download fields and handler, which the IO-scheduler chain and the connection
     * callbacks both touch.
     */
    public final Object lock = new Object();
    public PacketPipeline requestFactory;
    public LoadCallback handler;
    /**
     * Entries scanned from localDir; input to computeChangedFiles.
     */
    public PatchContainer localManifest;
    /**
     * Entries for the internal copy when localDir and internalDir differ, otherwise left empty by
     * startValidation; written back encrypted by writeCachedManifest.
     */
    public PatchContainer cachedManifest;
    public PatchContainer serverManifest;
    /**
     * Server entries still to fetch, walked in order through fileIndex.
     */
    public PatchContainer diffManifest;
    public ServerSelector connection;
    public PatchListener listener;
    /**
     * Index into diffManifest of the file being downloaded; -1 before the first.
     */
    public int fileIndex;
    /**
     * Byte position in currentFile where the next chunk starts, and the start of the range sent to
     * the server.
     */
    public int resumeOffset;
    public FileHandle currentFile;
    public PatchFile currentEntry;
    public OutputStream outputStream;
    /**
     * Set when a file is being fetched a second time after a checksum mismatch, so another
     * mismatch fails instead of retrying.
     */
    public boolean retryOnMismatch;
    /**
     * Bytes expected in the current attempt, taken back out of downloadedBytes when the checksum
     * fails.
     */
    public int remainingBytes;
    /**
     * Makes downloadFile call handler.onSuccess only for the first file of a run.
     */
    public boolean started;
    /**
     * Set by onConnected; release uses it to decide whether it must report the cancel itself.
     */
    public boolean connected;
    // -1 while running, 0 when done, 1 when stopped, 2 on failure
    public int state;
    public Exception error;
    public int totalBytes;
    public int downloadedBytes;
    public int fileCount;
    public int estimatedBytes;
    public Cipher encryptor;
    public Cipher decryptor;
    /**
     * The running validation chain, disposed before a new start or validation and on disconnect.
     */
    public Resource currentTask;

    public ResourcePatcher(PacketPipeline requestFactory) {

        this.requestFactory = requestFactory;

        int defaultSeed = SRConfig.CLIENT_VERSION.getVersion();

        Callback8 userTicket = GameApp.getInstance().getPlatformApi().getCallback();
        // The platform callback's count seeds the key when present; otherwise the client version
        // does.
        int seed = userTicket != null ? userTicket.count() : defaultSeed;
        try {
            String algorithm = new String(new byte[]{65, 69, 83}, "UTF8");
            String transformation = new String(new byte[]{20, 65, 69, 83, 47, 69, 67, 66, 47, 80, 75, 67, 83, 53, 80, 97, 100, 100,
                    105, 110, 103}, "UTF8");
            // The key is derived from the seed so the cached manifest can be read back later
            Random random = new Random(seed);
            // Two nextLong calls fill exactly 16 bytes; if the seed source changes, an existing
            // cached manifest no longer decrypts and is rebuilt by a rescan.
            ByteBuffer buffer = ByteBuffer.allocate(16);
            buffer.putLong(random.nextLong());
            buffer.putLong(random.nextLong());
            byte[] keyBytes = buffer.array();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, algorithm);
            encryptor = Cipher.getInstance(transformation);
            encryptor.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            decryptor = Cipher.getInstance(transformation);
            decryptor.init(Cipher.DECRYPT_MODE, secretKeySpec);
        } catch (Exception e) {
            // With either cipher null, readCachedManifest and writeCachedManifest fail inside
            // their own catch blocks, so the cached manifest simply goes unused.
            encryptor = null;
            decryptor = null;
        }
    }

    public static boolean checksumMatches(FileHandle file, long expectedHash) throws IOException {
        return crcMatches(file, expectedHash);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Only files directly inside assets_ext/user_decals are age-checked: one modified 3 days ago
     * is kept and one modified 8 days ago is stale; every other file counts as stale.
     */
    public static boolean isStale(FileHandle file) {
        long maxAge = 7 * TimeConst.DAY_MS;
        FileHandle userDecalsDir = Gdx.files.local("assets_ext/user_decals");
        if (file.parent().equals(userDecalsDir)) {
            return (System.currentTimeMillis() - file.lastModified()) > maxAge;
        }
        return true;
    }

    /**
     * Any exception while reading, such as a missing file, yields false, which the caller handles
     * like a checksum mismatch.
     */
    public static boolean crcMatches(FileHandle file, long expectedHash) throws IOException {
        try {
            InputStream inputStream = file.read(CHUNK_SIZE);
            long actualHash = Crc32Utils.checksumStream(inputStream);
            inputStream.close();
            return (actualHash == expectedHash);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Depth-first: children are pruned before the parent is checked, so nested empty folders go in
     * one call, including dir itself when it ends up empty.
     */
    public static void deleteEmptyDirs(FileHandle dir) {
        if (!dir.exists() || !dir.isDirectory()) return;

        for (FileHandle child : dir.list()) {
            if (child.isDirectory()) {
                deleteEmptyDirs(child);
            }
        }

        if (dir.list().length == 0) {
            dir.delete();
        }
    }

    public void close() {
        release();
    }

    /**
     * Resets the per-run fields so the patcher can be run again; the fresh PatchListener replaces
     * the old one, which makes callbacks from the previous connection stale.
     */
    public void start(LoadCallback handler) {

        if (currentTask != null && !currentTask.isDisposed()) {
            currentTask.dispose();
        }

        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        this.handler = handler;

        localManifest = null;
        cachedManifest = null;
        serverManifest = null;
        diffManifest = null;
        // Starts at -1 so the first downloadNextFile picks index 0.
        fileIndex = -1;
        resumeOffset = 0;
        currentFile = null;
        currentEntry = null;
        outputStream = null;
        retryOnMismatch = false;
        remainingBytes = 0;
        connected = false;
        state = -1;
        error = null;
        totalBytes = 0;
        downloadedBytes = 0;
        fileCount = 0;
        started = false;

        connection = new ServerSelector(requestFactory);
        listener = new PatchListener();
        connection.setListener(listener);

        // The run continues in PatchListener.onConnected once the connection reports it.
        this.handler.onStart();

        connection.disconnect();
    }

    public final Completable cleanStaleFiles() {
        return Completable.create(emitter -> {
            deleteEmptyDirs(localDir);
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }).subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * Picks local files to delete. Without a local update, a file is picked when it differs from
     * its server entry. With one, a file equal to its internal-copy entry is picked outright
     * unless its path contains i18n; those, like all other files, are picked only when they differ
     * from the server.
     */
    public final SingleSource<PatchContainer> computeChangedFiles(boolean isLocalUpdate) {
        return SingleSource.<PatchContainer>create(emitter -> {
            localManifest.getFiles().size();
            cachedManifest.getFiles().size();
            PatchContainer changedFiles = localManifest.filter((PatchFile localFile) -> {
                PatchFile serverEntry = serverManifest.findByPath(localFile.getPath());
                if (!isLocalUpdate) {
                    return !localFile.equals(serverEntry);
                }
                PatchFile cachedEntry = cachedManifest.findByPath(localFile.getPath());
                if (localFile.equals(cachedEntry)) {
                    return localFile.getPath().contains("i18n") ? !localFile.equals(serverEntry) : true;
                }
                return !localFile.equals(serverEntry);
            });
            if (!emitter.isDisposed()) {
                emitter.onSuccess(changedFiles);
            }
        }).subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * Acts only while a run is active (state -1), so a second call, or a call after completion or
     * failure, does nothing.
     */
    public final void release() {
        synchronized (lock) {
            if (handler == null) {
                return;
            }

            if (state != -1) {
                return;
            }

            state = 1;

            connection.connect();

            // When the connection never came up, the cancel is reported here, and clearing
            // listener makes any later callbacks from it return early; otherwise onDisconnected
            // reports it through state 1.
            if (!connected) {
                connection = null;
                listener = null;

                IActionResultHandler userCallback = handler;
                handler = null;

                userCallback.onCancel();
            }
        }
    }

    /**
     * The first terminal state wins: once state leaves -1, later fail, error or finish calls are
     * ignored, so the handler sees the original error.
     */
    public final void fail(Exception error) {
        if (state != -1) {
            return;
        }

        state = 2;
        this.error = error;

        connection.connect();
    }

    /**
     * Precondition: the packet carries the error flag. Its payload is parsed as a
     * GameExceptionProto into a CarIdException; if parsing fails, the parse exception itself
     * becomes the reported error.
     */
    public final void handleErrorResponse(Packet response) {

        if (!response.hasError()) {
            throw new IllegalArgumentException("error flag is false");
        }

        if (state != -1) {
            return;
        }

        state = 2;

        Exception ex;

        try {
            CarIdException gameException = new CarIdException();
            gameException.fromProto8(GException.GameExceptionProto.parseFrom(response.readBytes()));
            ex = gameException;
        } catch (InvalidProtocolBufferException e) {
            ex = e;
        }

        error = ex;

        connection.connect();
    }

    public final void finishSuccess() {
        if (state != -1) {
            return;
        }

        state = 0;

        connection.connect();
        // The cached manifest is persisted only on success.
        writeCachedManifest();
    }

    public final Completable copyAssetsAsync(FileHandle src, FileHandle dir, PatchContainer output, boolean countFiles) {
        return Completable.create(emitter -> {
            scanAndCopy(src, dir, output, countFiles);
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }).subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * Records each file under dir, recursively, as a PatchFile keyed by its path relative to src,
     * with its checksum and length; a missing dir adds nothing.
     */
    public final void scanAndCopy(FileHandle src, FileHandle dir, PatchContainer output, boolean countFiles) {
        if (!dir.exists()) return;
        for (FileHandle entry : dir.list()) {
            if (entry.isDirectory()) {
                scanAndCopy(src, entry, output, countFiles);
            } else {
                String relative = entry.path();
                String base = src.path();
                // With src assets_ext, the entry assets_ext/cars/a.png becomes cars/a.png; paths
                // outside src are kept whole.
                if (relative.startsWith(base + "/")) {
                    relative = relative.substring(base.length() + 1);
                }

                InputStream stream = entry.read();
                long checksum = 0L;
                try {
                    checksum = Crc32Utils.checksumStream(stream);
                } catch (IOException e) {
                    throw new GdxRuntimeException("Error reading file: " + entry, e);
                } finally {
                    StreamUtils.closeQuietly(stream);
                }

                output.addOrReplace(new PatchFile(relative, checksum, (int) entry.length()));
                // Only the first scans of a run pass true, so fileCount covers localDir and, in a
                // local update scan, internalDir, but not the rescans in computeDiffAndDownload.
                if (countFiles) {
                    fileCount++;
                }
            }
        }
    }

    public int getFileCount() {
        return fileCount;
    }

    public int getDownloadedBytes() {
        return downloadedBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public int getEstimatedBytes() {
        return estimatedBytes;
    }

    /**
     * Fills cachedManifest from the decrypted cache file when it reads back, dropping entries
     * whose file is gone from internalDir; otherwise it scans internalDir.
     */
    public final Completable prepareLocalCopy() {
        Completable task;
        PatchContainer saved = readCachedManifest();
        if (saved != null) {
            saved.getFiles().size();
            task = Completable.create(emitter -> {
                cachedManifest = new PatchContainer();
                for (PatchFile pf : saved.getFiles()) {
                    if (internalDir.child(pf.getPath()).exists()) {
                        cachedManifest.addOrReplace(pf);
                    }
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            });
        } else {
            // Scans into the container cachedManifest holds at call time, so startValidation must
            // assign it before building the chain.
            task = copyAssetsAsync(internalDir, internalDir, cachedManifest, true);
        }
        return task.subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * True only after a cancel (state 1); chunk and container responses are dropped from then on.
     */
    public final boolean isFinished() {
        return (state == 1);
    }

    public boolean isHandlerSet() {
        boolean handlerSet;

        synchronized (lock) {
            handlerSet = (handler != null);
        }

        return handlerSet;
    }

    /**
     * Resumes from any partial file on disk: a 1,000-byte entry with 400 bytes already present
     * starts at offset 400 with remainingBytes 600.
     */
    public final void downloadFile(PatchFile entry, boolean retry) {

        int localOffset = 0;

        entry.getPath();
        if (!started) {
            started = true;
            handler.onSuccess();
        }

        FileHandle fileHandle = localDir.child(entry.getPath());
        // Entries whose path resolves outside localDir end the run with INVALID_PACK before
        // anything is written.
        if (!isInsideLocalDir(fileHandle)) {
            fail(new CarIdException("INVALID_PACK"));
            return;
        }
        if (fileHandle.exists()) {
            localOffset = (int) fileHandle.length();
        }

        currentFile = fileHandle;
        resumeOffset = localOffset;
        // Appending keeps the partial file's bytes in line with resumeOffset.
        outputStream = fileHandle.write(true, CHUNK_SIZE);
        currentEntry = entry;
        retryOnMismatch = retry;
        remainingBytes = ((int) entry.getSize()) - localOffset;

        Packet request = requestFactory.getHandlerAt(BaseMethods.getPatchFile.getId());
        writeChunkHeaders(request);
        connection.send(request);
    }

    /**
     * Canonical paths resolve .. segments and links; requiring base plus a separator also rejects
     * localDir itself and sibling folders such as assets_ext2.
     */
    private boolean isInsideLocalDir(FileHandle handle) {
        try {
            String base = localDir.file().getCanonicalPath();
            String target = handle.file().getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Finishes once fileIndex points at the last entry; with an empty diffManifest, 0 minus 1
     * equals the initial -1, so the run succeeds without a download.
     */
    public final void downloadNextFile() {

        if (diffManifest.size() - 1 == fileIndex) {
            finishSuccess();
            return;
        }

        int nextIndex = fileIndex + 1;
        fileIndex = nextIndex;

        PatchFile next = diffManifest.getFile(nextIndex);

        downloadFile(next, false);
    }

    /**
     * Any failure, including a null decryptor or unreadable ciphertext, deletes the file and
     * returns null, so prepareLocalCopy falls back to scanning internalDir.
     */
    public final PatchContainer readCachedManifest() {
        FileHandle handle = Gdx.files.local("assets_ext.protobin");
        if (!handle.exists()) {
            return null;
        } else {
            try {
                byte[] payload = handle.readBytes();
                byte[] plaintext = decryptor.doFinal(payload);
                return PatchContainer.fromBytes(plaintext);
            } catch (Exception ex) {
                handle.delete();
                ex.toString();
                return null;
            }
        }
    }

    /**
     * Fields in request order: path, start offset, end offset capped at the file size, client
     * version, platform code; at offset 0 a file smaller than CHUNK_SIZE asks for its whole size.
     */
    public final void writeChunkHeaders(Packet packet) {
        packet.writeString(currentEntry.getPath());
        packet.writeInt(resumeOffset);
        packet.writeInt(Math.min(resumeOffset + CHUNK_SIZE, (int) currentEntry.getSize()));
        packet.writeInt(SRConfig.CLIENT_VERSION.getVersion());
        packet.writeInt(BuildFlags.platform.getCode());
    }

    /**
     * Deletes each listed file from localDir unless isStale spares it, which happens only for
     * recent user decals.
     */
    public final Completable deleteStaleFiles(PatchContainer files) {
        return Completable.create(emitter -> {
            files.getFiles().size();
            for (PatchFile pf : files.getFiles()) {
                FileHandle fileHandle = localDir.child(pf.getPath());
                if (isStale(fileHandle)) {
                    fileHandle.delete();
                }
            }
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }).subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * Overwrites rather than appends. Failures are ignored; a file that later fails to decrypt is
     * deleted by readCachedManifest and rebuilt by a rescan.
     */
    public final void writeCachedManifest() {
        FileHandle handle = Gdx.files.local("assets_ext.protobin");
        try {
            byte[] plaintext = cachedManifest.toProto().toByteArray();
            byte[] ciphertext = encryptor.doFinal(plaintext);
            handle.writeBytes(ciphertext, false);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Runs the check on the IO scheduler: scan localDir (plus the internal manifest in a local
     * update), delete outdated local files, prune empty folders, then compute the diff and start
     * downloading. A failure anywhere in the chain ends the run with CAN_NOT_VALIDATE_RESOURCES.
     */
    public final void startValidation() {

        if (currentTask != null && !currentTask.isDisposed()) {
            currentTask.dispose();
        }

        // A count-based figure: 200 server files give 220.
        estimatedBytes = (int) ((double) serverManifest.getFiles().size() * 1.1);
        handler.onError();

        // A plain file sitting where the folder should be is removed so the folder can be created.
        if (localDir.exists() && !localDir.isDirectory()) {
            localDir.delete();
            localDir.mkdirs();
        } else if (!localDir.exists()) {
            localDir.mkdirs();
        }

        localManifest = new PatchContainer();
        cachedManifest = new PatchContainer();

        // Compares absolute paths; when both handles resolve to the same folder, the internal
        // manifest is not loaded and computeChangedFiles compares with the server only.
        boolean isLocalUpdate = !localDir.file().getAbsolutePath().equals(internalDir.file().getAbsolutePath());

        Completable task;

        if (isLocalUpdate) {
            task = copyAssetsAsync(localDir, localDir, localManifest, true).andThen(prepareLocalCopy());
        } else {
            task = copyAssetsAsync(localDir, localDir, localManifest, true);
        }

        currentTask = task.subscribeOn(SchedulerHolder.getIoScheduler()).andThen(computeChangedFiles(isLocalUpdate)).flatMapCompletable((PatchContainer filtered) -> {
            return deleteStaleFiles(filtered);
        }).andThen(cleanStaleFiles()).andThen(computeDiffAndDownload()).subscribe(() -> {}, e1 -> {
            fail(new CarIdException("CAN_NOT_VALIDATE_RESOURCES"));
            AnalyticsReporter.reportResourceCheckError(e1);
            e1.toString();
        });
    }

    /**
     * Adds a fresh localDir scan to a copy of cachedManifest and keeps a server file when its
     * entry differs from that view, when it exists in neither localDir nor internalDir, or when it
     * is an i18n file missing as an exact entry from the local i18n folder.
     */
    public final Completable computeDiffAndDownload() {
        return Completable.create(emitter -> {
            PatchContainer cloned = cachedManifest.clone();
            scanAndCopy(localDir, localDir, cloned, false);

            PatchContainer i18nFiles = new PatchContainer();
            FileHandle i18nHandle = Gdx.files.local("assets_ext/i18n");
            scanAndCopy(localDir, i18nHandle, i18nFiles, false);

            cloned.getFiles().size();
            diffManifest = serverManifest.filter((PatchFile serverFile) -> {
                PatchFile cachedEntry = cloned.findByPath(serverFile.getPath());
                boolean localExists = localDir.child(serverFile.getPath()).exists();
                boolean internalExists = internalDir.child(serverFile.getPath()).exists();
                return !serverFile.equals(cachedEntry) || (!localExists && !internalExists) || (serverFile.getPath().contains("i18n") && !i18nFiles.containsFile(serverFile));
            });

            diffManifest.getFiles().size();
            // totalBytes is summed and the first download starts under the lock, so listener
            // callbacks see consistent progress fields.
            synchronized (lock) {
                int expectedBytes = 0;
                for (PatchFile pf : diffManifest.getFiles()) {
                    expectedBytes += pf.getSize();
                }

                downloadedBytes = 0;
                totalBytes = expectedBytes;
                downloadNextFile();
            }

            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }).subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * Drives the protocol from connection events; every callback except onMessage takes lock and
     * returns early when start or release has replaced this listener.
     */
    public class PatchListener implements ServerSelector.ServerListener {

        @Override
        public void onConnected() {

            synchronized (lock) {

                if (isStaleListener()) {
                    return;
                }

                connected = true;

                // Sends client version, platform name, device model and language; the reply
                // arrives in onMessage.
                Packet request = requestFactory.getHandlerAt(BaseMethods.checkVersion.getId());

                request.writeInt(SRConfig.CLIENT_VERSION.getVersion());
                request.writeString(GameApp.getInstance().getPlatformApi().getPlatformName());
                request.writeString(GameApp.getInstance().getPlatformApi().getDeviceModel());
                request.writeString(GameApp.getInstance().getPlatformApi().getLanguage());
                connection.send(request);
            }
        }

        @Override
        public void onDisconnected() {

            synchronized (lock) {

                // Disposing comes before the stale check, so the validation chain stops even for a
                // stale listener.
                if (currentTask != null && !currentTask.isDisposed()) {
                    currentTask.dispose();
                }

                if (isStaleListener()) {
                    return;
                }

                // A disconnect during a run becomes a DISCONNECTED failure; a state already set by
                // fail, finish or release is kept and reported below.
                if (state == -1) {
                    state = 2;
                    error = new CarIdException("DISCONNECTED");
                }

                IActionResultHandler userCallback = handler;

                handler = null;
                connected = false;

                try {
                    if (outputStream != null) {
                        outputStream.close();
                        outputStream = null;
                    }
                } catch (Exception e) {
                }

                // Maps the final state to one handler call.
                if (state == 0) {
                    userCallback.onSuccess(null);
                } else if (state == 1) {
                    userCallback.onCancel();
                } else if (state == 2) {
                    userCallback.onFailure(error);
                }
            }
        }

        @Override
        public void onMessage(Packet response) {
            int responseType;
            if (response.hasError()) {
                handleErrorResponse(response);
            } else {
                responseType = response.readInt();
                if (responseType != 0) {
                    getTag();
                }
                switch (responseType) {
                    case 0:
                        // Here the isCompressed flag marks an extra string; a non-empty one is
                        // stored in BuildFlags.serverInfo.
                        if (response.isCompressed()) {
                            String killHash = response.readString();
                            if (killHash != null && !killHash.isEmpty()) {
                                BuildFlags.serverInfo = killHash;
                            }
                        }
                        Packet containerReq = requestFactory.getHandlerAt(BaseMethods.getPatchContainer.getId());
                        containerReq.writeInt(SRConfig.CLIENT_VERSION.getVersion());
                        containerReq.writeInt(BuildFlags.platform.getCode());
                        connection.send(containerReq);
                        break;
                    case 1:
                        fail(new CarIdException("INVALID_SERVER_VERSION"));
                        break;
                    case -1:
                        // When flagged, the first string is read and discarded and the second is
                        // passed to the platform's setName.
                        if (response.isCompressed()) {
                            response.readString();
                            String sessionId = response.readString();
                            GameApp.getInstance().getPlatformApi().setName(sessionId);
                        }
                        String password = GameApp.getInstance().getPlatformApi().getInvalidVersionError();
                        fail(new CarIdException(password));
                        break;
                    default:
                        String defaultPass = GameApp.getInstance().getPlatformApi().getInvalidVersionError();
                        fail(new CarIdException(defaultPass));
                        break;
                }
            }
        }

        @Override
        public void onError(Exception error, boolean filterType) {
            synchronized (lock) {
                if (isStaleListener()) {
                    return;
                }

                if (state == -1) {
                    state = 2;
                    ResourcePatcher.this.error = error;
                }

                // With filterType true, the error is only recorded in state and error; the handler
                // is not called here.
                if (!filterType) {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                            outputStream = null;
                        }
                    } catch (Exception e) {
                    }

                    IActionResultHandler userCallback = handler;

                    handler = null;
                    userCallback.onFailure(error);
                }
            }
        }

        @Override
        public void onPatchFile(Packet response) {
            synchronized (lock) {
                if (isStaleListener()) {
                    return;
                }

                if (isFinished()) {
                    return;
                }
                try {
                    if (response.hasError()) {
                        handleErrorResponse(response);
                    } else {
                        byte[] chunk = response.readBytes();
                        outputStream.write(chunk);
                        outputStream.flush();

                        resumeOffset += chunk.length;
                        downloadedBytes += chunk.length;

                        if (resumeOffset >= currentEntry.getSize()) {

                            // Reset before the checksum step; downloadFile sets it again from the
                            // file length.
                            resumeOffset = 0;

                            OutputStream toClose = outputStream;
                            outputStream = null;
                            toClose.close();

                            if (checksumMatches(currentFile, currentEntry.getHash())) {
                                downloadNextFile();
                            } else {
                                // On a mismatch the attempt's bytes are taken back: for the
                                // 600-byte example, downloadedBytes rose by 600 and now drops by
                                // 600. The deleted file makes the retry start at offset 0 with
                                // retryOnMismatch set, so a second mismatch fails with
                                // FILE_CHECKSUM_IS_NOT_MATCH.
                                currentFile.delete();
                                downloadedBytes -= remainingBytes;
                                if (!retryOnMismatch) {
                                    downloadFile(currentEntry, true);
                                } else {
                                    fail(new CarIdException("FILE_CHECKSUM_IS_NOT_MATCH"));
                                }
                            }
                        } else {
                            Packet request = requestFactory.getHandlerAt(BaseMethods.getPatchFile.getId());
                            writeChunkHeaders(request);
                            connection.send(request);
                        }
                    }
                } catch (Exception ex) {
                    AnalyticsReporter.reportException(ex);
                    fail(ex);
                }
            }
        }

        @Override
        public void onContainer(Packet response) {
            synchronized (lock) {
                if (isStaleListener()) {
                    return;
                }

                if (isFinished()) {
                    return;
                }
                try {
                    if (response.hasError()) {
                        handleErrorResponse(response);
                    } else if (response.isCompressed()) {
                        byte[] raw = response.readBytes();
                        PatchContainer container = PatchContainer.fromBytes(raw);
                        if (container != null) {
                            serverManifest = container;
                            startValidation();
                        } else {
                            fail(new CarIdException("INVALID_PACK"));
                        }
                    } else {
                        fail(new CarIdException("INVALID_PACK"));
                    }
                } catch (Exception ex) {
                    fail(ex);
                }
            }
        }

        /**
         * Compares by identity with the listener field, which start replaces and release clears.
         */
        public final boolean isStaleListener() {
            return this != listener;
        }
    }
}
