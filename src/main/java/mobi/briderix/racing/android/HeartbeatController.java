/*
 * Records heartbeats as a timestamp plus user agent in a HeartbeatDatabase. It turns the stored
 * entries into a gzip-compressed, URL-safe Base64 JSON payload. recordHeartbeatAsync writes an
 * entry; getName reads the entries and then flushes; both run on the injected executor.
 * checkHeartbeat tells callers whether a check is due. The database is touched only while holding
 * the controller's monitor, so a record, a read-and-flush and a due check never interleave.
 * createComponent registers the class under both its interfaces in the dependency container.
 */
package mobi.briderix.racing.android;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartbeatController implements NameProvider, HeartbeatChecker {
  public final Provider<UserAgentProvider> userAgentProvider;
  public final Set<Marker27> listeners;
  public final Provider<HeartbeatDatabase> heartbeatStore;
  public final Executor executor;
  public final Context context;

  /**
   * The database is not created here; it is supplied through a LazyValue built from the context
   * and the app name.
   */
  public HeartbeatController(
      Context context,
      String firebaseAppName,
      Set<Marker27> listeners,
      Provider<UserAgentProvider> userAgentProvider,
      Executor executor) {
    this(
        new LazyValue(() -> new HeartbeatDatabase(context, firebaseAppName)),
        listeners,
        executor,
        userAgentProvider,
        context);
  }

  public static Component<HeartbeatController> createComponent() {
    // The executor dependency is keyed by a qualifier pairing InjectTarget with Executor. The same
    // qualifier object is used for both the declaration and the lookup in the factory.
    Qualifier backgroundExecutor = Qualifier.of(InjectTarget.class, Executor.class);

    // The user agent is declared as a provider dependency, so it is resolved through get only when
    // a heartbeat is recorded.
    return Component.builder(HeartbeatController.class, NameProvider.class, HeartbeatChecker.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.required(NameHolder.class))
        .add(Dependency.setOf(Marker27.class))
        .add(Dependency.requiredProvider(UserAgentProvider.class))
        .add(Dependency.requiredQualified(backgroundExecutor))
        .factory(
            (container) ->
                new HeartbeatController(
                    container.get(Context.class),
                    container.get(NameHolder.class).getName(),
                    container.getSetOf(Marker27.class),
                    container.getProvider(UserAgentProvider.class),
                    (Executor) container.getQualified(backgroundExecutor)))

        .build();
  }

  public HeartbeatController(
      Provider<HeartbeatDatabase> heartbeatStore,
      Set<Marker27> listeners,
      Executor executor,
      Provider<UserAgentProvider> userAgentProvider,
      Context context) {
    this.heartbeatStore = heartbeatStore;
    this.listeners = listeners;
    this.executor = executor;
    this.userAgentProvider = userAgentProvider;
    this.context = context;
  }

  /**
   *{@inheritDoc}
   *
   * Returns empty string if pre-conditions to read user agent are not satisfied.
   */
  @Override
  public Flow<String> getName() {
    // With no network connection, an already completed empty string is returned and the stored
    // entries are neither read nor flushed.
    if (!NetworkUtils.isConnected(context)) {
      return Tasks2.immediate("");
    }

    return Tasks2.call(
        executor,
        () -> {
          // Holds the same monitor as checkHeartbeat and recordHeartbeatAsync, so no entry can be
          // recorded between the read and the flush.
          synchronized (HeartbeatController.this) {
            HeartbeatDatabase db = heartbeatStore.get();

            List<NamedItems> heartbeats = db.getEntries();
            // Flush runs before the payload is built, so if buildPayload throws, the returned flow
            // fails after flush has already run.
            db.flush();
            String result = buildPayload(heartbeats);

            return result;
          }
        });
  }

  /**
   *{@inheritDoc}
   *
   * Returns GLOBAL and marks the check when a heartbeat is due, otherwise NONE.
   */
  @Override
  public synchronized CheckResult checkHeartbeat(String userAgentString)
      throws InterruptedException {
    // The due check and markChecked happen under one lock, so two concurrent callers cannot both
    // receive GLOBAL for the same due check.
    long now = System.currentTimeMillis();
    HeartbeatDatabase db = heartbeatStore.get();
    if (db.isDue(now)) {
      db.markChecked();
      return CheckResult.GLOBAL;
    }

    return CheckResult.NONE;
  }

  /**
   * Records a heartbeat with the {@link HeartbeatDatabase}.
   *
   * <p>Nothing is recorded when no listeners are registered or the pre-condition check fails.
   */
  public Flow<Void> recordHeartbeatAsync() {
    // An empty listener set or a missing connection records nothing. Both cases return an already
    // completed flow with null, so callers await it the same way.
    if (!(listeners.size() > 0)) {
      return Tasks2.immediate(null);
    }

    if (!NetworkUtils.isConnected(context)) {
      return Tasks2.immediate(null);
    }

    return Tasks2.call(executor, () -> {
      synchronized (HeartbeatController.this) {
        // Stores the current time in milliseconds together with the provider's user agent string
        // as one heartbeat.
        heartbeatStore.get().recordHeartbeat(System.currentTimeMillis(), userAgentProvider.get().getUserAgent());
        return null;
      }
    });
  }

  /**
   * Example: one entry with agent A and items [d1, d2] yields an object whose heartbeats array
   * holds {"agent":"A","dates":["d1","d2"]} and whose version is "2". That object is then
   * compressed and encoded.
   */
  private static String buildPayload(List<NamedItems> heartbeats) throws JSONException, IOException {
    JSONArray heartbeatsJson = new JSONArray();
    for (int i = 0; i < heartbeats.size(); ++i) {
      NamedItems elem = heartbeats.get(i);
      JSONObject timedHeartbeatJson = new JSONObject();
      timedHeartbeatJson.put("agent", elem.getName());
      timedHeartbeatJson.put("dates", new JSONArray(elem.getItems()));
      heartbeatsJson.put(timedHeartbeatJson);
    }

    JSONObject root = new JSONObject();
    root.put("heartbeats", heartbeatsJson);
    root.put("version", "2");

    ByteArrayOutputStream bs = new ByteArrayOutputStream();
    // The streams are nested so the bytes are gzip-compressed first and then Base64-encoded on one
    // line without padding. Try-with-resources closes gzip first, writing its trailer before the
    // Base64 stream emits its last bytes.
    try (Base64OutputStream output = new Base64OutputStream(bs, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        GZIPOutputStream gzipWrapper = new GZIPOutputStream(output)) {
      gzipWrapper.write(root.toString().getBytes(UTF_8));
    }
    // The buffer is read only after both streams have closed, so it holds the complete encoding.
    // The Base64 output is ASCII, so reading it as UTF-8 is exact.
    return bs.toString(UTF_8.name());
  }

}
