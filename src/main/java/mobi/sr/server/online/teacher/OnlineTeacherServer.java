/*
 * Runs a training client that connects to the game server in TEACH_PREDICTOR mode, pulls race
 * snapshots every couple of seconds and saves each one as a .snap file in the snapshot directory.
 * A watch service on that directory puts each newly created file on changesQueue. From there a
 * FileMonitorTask on the pool waits until the file's modification time stops changing, then moves
 * the path to changedQueue. A separate thread parses those files into RaceSnapshots and hands them
 * to CarPredictionTeacherWorker. Every loop runs only while the volatile started flag is true;
 * start() sets it after a successful handshake, and stop() clears it.
 */
package mobi.sr.server.online.teacher;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import mobi.briderix.common.util.Callbacks;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.lobby.OnlineServerMode;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.server.online.GameServerController;
import mobi.sr.server.online.OnlineServerBus;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

public class OnlineTeacherServer {
	
	private static final boolean DEBUG = false;
	
	/**
	 * Milliseconds mainLoop waits between snapshot requests.
	 */
	private static final long SLEEP_TIME = 2000;
	
	

	private GameServerController clientController;

	/** whether the server is started */
	private volatile boolean started;
	
	/** notification object */
	private final Object monitor = new Object();
	
	private ExecutorService executors;
	
	private WatchService watchService;
	private Path watchPath;
	
	/**
	 * Paths of newly created files whose writes may still be in progress.
	 */
	private BlockingQueue<Path> changesQueue = new LinkedBlockingQueue<Path>();
	/**
	 * Files ready to parse: either stable after monitoring, or already present when start() ran.
	 */
	private BlockingQueue<Path> changedQueue = new LinkedBlockingQueue<Path>();
	
	/**
	 * Returned by start(); completed when mainLoop exits or when startup fails.
	 */
	private CompletableFuture<Void> closeFeature;


	private CarPredictionTeacherWorker teacherWorker;

	private PacketPipeline packProvider;

	private String gameServerAddress;
	
	private int gameServerPort;
	
	public OnlineTeacherServer(String gameServerAddress, int gameServerPort, PacketPipeline packProvider) {
		teacherWorker = new CarPredictionTeacherWorker();
		this.gameServerAddress = gameServerAddress;
		this.gameServerPort = gameServerPort;
		this.packProvider = packProvider;
	}
	

	/**
	 * Creates the directory and any parents if absent; a failure here throws out of start() before
	 * any connection is made.
	 */
	private File getSnapshotsDir() {
		File dir = new File(OnlineServerConfig.RACE_SNAPSHOTS_DIR);
		if (!dir.exists() && !dir.mkdirs()) {
			throw new RuntimeException("Can't create a directory for snapshots: " + dir.getAbsolutePath());
		}
		return dir;
	}


	private void handleNewSnapshots() {
		System.out.println("OnlineTeacherServer.handleNewSnapshots");
		try {
			while (started) {
				// take blocks until an event arrives; stop() clears started and closes the watch
				// service, which ends the wait.
				WatchKey key = watchService.take();
				if (key == null) {
					break;
				}
				for (WatchEvent<?> event : key.pollEvents()) {
					System.out.println("Event kind:"
							+ event.kind() + ". File affected: "
							+ event.context() + ".");
					
					if (event.context() != null) {
						// Event context is relative to the watched directory, so it is resolved
						// against watchPath to get a readable path.
						changesQueue.offer(watchPath.resolve((Path)event.context()));
					}

					key.reset();
				}
			}
		} catch (InterruptedException e) {
			System.out.println("The watch thread was interrupted");
			SentryController.exception(e);
		} catch (ClosedWatchServiceException e) {
			System.out.println("The watch service was closed");
		}
		System.out.println("OnlineTeacherServer.handleNewSnapshots: complete");
	}
	

	/** process snapshot data */
	@SneakyThrows
	private void processData(List<RaceSnapshots> snapshots) {
		File snapshotsDir = getSnapshotsDir();
		
		// One buffer is reused for every snapshot: each pass writes one serialized proto, drains
		// it into its own file, and clears it in finally so a failed write cannot leak bytes into
		// the next file.
		ByteBuf session = Unpooled.buffer();
		try {
			for (RaceSnapshots i : snapshots) {
				session.writeBytes(i.toProto().toByteArray());
				// Version 3 and id 42 give 3-42.snap; the suffix matches the filter in start(),
				// and creating the file fires the watch event that feeds the pipeline.
				try (OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(snapshotsDir, i.getVersion() + "-" + i.getId() + ".snap")))) {
					session.readBytes(out, session.readableBytes());
				} catch (IOException e) {
					SentryController.exception(e);
				} finally {
					session.clear();
				}
			}
		} finally {
			session.release();
		}
	}
	
	

	/** feed finished snapshot files to the teacher worker */
	private void processSnapshotsChanged() {
		while(started) {
			try {
				// The 100 ms timeout lets the loop re-check started and end soon after stop().
				Path path = changedQueue.poll(100, TimeUnit.MILLISECONDS);
				if(path != null) {
					try {
						// A file that fails to read or parse is reported and dropped, not
						// requeued.
						RaceSnapshots snapshot = RaceSnapshots.fromBytes(Files.readAllBytes(path));
						teacherWorker.put(snapshot);
					} catch (Exception e) {
						SentryController.exception(e);
					}
				}
			} catch (InterruptedException e) {
				SentryController.exception(e);
			}
		}		
	}

	/** watch newly created files until they stop changing */
	private void processSnapshotsChanges() {
		while(started) {
			try {
				Path path = changesQueue.poll(100, TimeUnit.MILLISECONDS);
				if(path != null) {
					// Each path gets its own task on the cached pool, so one slowly written file
					// does not delay the others.
					executors.submit(new FileMonitorTask(path));
				}
			} catch (InterruptedException e) {
				SentryController.exception(e);
			}
		}
	}

	/** request new data */
	private void requestData() {
		// Results reach the worker only indirectly, through files on disk and the watch pipeline;
		// errors are just logged, and the next cycle asks again.
		clientController.pollRaceSnapshots(OnlineServerConfig.RACE_SNAPSHOTS_PER_REQUEST, new Callbacks.FullCallback<List<RaceSnapshots>, GameServerController.ErrorCode>() {
			@Override
			public void onError(GameServerController.ErrorCode e) {
				System.out.println("OnlineTeacherServer.onError - " + e);
			}

			@Override
			public void onComplete() {
			
			}

			@Override
			public void onResult(List<RaceSnapshots> result) {
				processData(result);
			}
		});
	}

	/**
	 * @return the monitor
	 */
	public Object getMonitor() {
		return monitor;
	}

	/** execute main server loop */
	public void mainLoop() {
		try {
			synchronized (monitor) {
				while (started) {
					requestData();
					// wait releases the lock and returns after SLEEP_TIME or on notify; stop()
					// does not notify, so the loop may sit out one more wait before it sees
					// started is false.
					monitor.wait(SLEEP_TIME);
				}
			}
		} catch (InterruptedException e) {
			SentryController.exception(e);
			started = false;
		}
		// Runs however the loop ended, so the future from start() is always completed here.
		clientController.stop();
		closeFeature.complete(null);
	}

	/**
	 * Start the server.
	 */
	public Future<Void> start() {
		this.closeFeature = new CompletableFuture<Void>();
		System.out.println("Teacher server started");
		
		// Existing files bypass the stability check and go straight to parsing; requireNonNull
		// throws if the directory cannot be listed.
		List<Path> existing = Arrays.stream(Objects.requireNonNull(getSnapshotsDir().listFiles(file -> file.getName().endsWith(".snap")))).map(File::toPath).collect(Collectors.toList());
		System.out.println("Filling the changed queue from existing files: " + existing.size());
		changedQueue.addAll(existing);

		OnlineServerBus.initialize();

		clientController = GameServerController.getInstance();
		clientController.setMode(OnlineServerMode.TEACH_PREDICTOR).setPackProvider(packProvider);
		clientController.start(gameServerAddress, gameServerPort);
		executors = Executors.newCachedThreadPool();

		try {
			// Blocks until the handshake resolves; on false or an exception, started stays false
			// and the returned future is already complete.
			if (clientController.getHandshakeFuture().get()) {
				// Must be set before the threads start, because each of their loops exits at once
				// while it is false.
				started = true;
				new Thread(this::mainLoop).start();
				teacherWorker.start();
				
				try {
					watchService = FileSystems.getDefault().newWatchService();
					watchPath = getSnapshotsDir().toPath();
					
					// Only creations are watched; later growth of a file is tracked by
					// FileMonitorTask.
					watchPath.register(watchService, StandardWatchEventKinds.ENTRY_CREATE);
					
					new Thread(this::handleNewSnapshots, "new-snapshots-monitor").start();
					new Thread(this::processSnapshotsChanges, "snapshots-changes-processor").start();
					new Thread(this::processSnapshotsChanged, "snapshots-changed-processor").start();
					
				} catch (IOException e) {
					// If watch setup fails, the main loop and worker keep running, but new files
					// are not picked up.
					SentryController.exception(e);
				}
			} else {
				started = false;
				closeFeature.complete(null);
			}
		} catch (InterruptedException | ExecutionException e) {
			SentryController.exception(e);
			started = false;
			closeFeature.complete(null);
		}
		return closeFeature;
	}

	/** stop the server */
	public void stop() {
		// Clearing started ends the polling loops within about 100 ms; closing the watch service
		// makes take() throw ClosedWatchServiceException, which ends handleNewSnapshots.
		started = false;
		if (executors != null) {
			executors.shutdown();
		}
		if (watchService != null) {
			try {
				watchService.close();
			} catch (IOException e) {
				SentryController.exception(e);
			}
		}
	}
	

	/**
	 * Waits until a file's modification time stops advancing; lastModified starts at 0, so the
	 * first check passes for any existing file.
	 */
	class FileMonitorTask implements Runnable {
		
		private long lastModified;
		private Path path;
		
		public FileMonitorTask(Path path) {
			this.path = path;
		}

		@Override
		public void run() {
			try {
				// Samples every 200 ms: an mtime of 1000, then 1000 again, exits after a single
				// sleep. A missing file reports 0 and is passed on at once, where parsing fails
				// and is reported.
				while(path.toFile().lastModified() > lastModified) {
					lastModified = path.toFile().lastModified();
					Thread.sleep(200);
				}
				changedQueue.offer(path);
			} catch (InterruptedException e) {
				SentryController.exception(e);
			}
		}
	}
}
