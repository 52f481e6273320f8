package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

/** Клиент API геолокации. */
public class LocationClient2 extends ServiceClient<ServiceApi.Options.NoOptions> {

  public LocationClient2(Activity activity) {
    super(activity, LocationServices.API, ServiceApi.Options.NO_OPTIONS, new ExceptionMapper());
  }

  /**
   * Получает последнее местоположение.
   *
   * @return Последнее местоположение
   */
  public Flow<Location> getLastLocation() {
    return doRead(TaskCall.builder()
        .run((LocationClientImpl client, TaskSource source) -> source.setResult(client.getLastLocation(getAttributionTag())))
        .setMethodKey(2414)
        .build());
  }

  /**
   * Удаляет обратный вызов для местоположения.
   *
   * @param callback зарегистрированный ранее {@link LocationCallback}.
   * @return {@link Flow}, завершающийся при удалении обратного вызова.
   */
  public Flow<Void> removeListener(LocationCallback callback) {
    // The key must be built from the same callback and name as in doRequestUpdates, or the
    // unregister finds no listener.
    return TaskUtils.toVoidTask(doUnregister(ListenerHolders.createKey(callback, LocationCallback.class.getSimpleName())));
  }

  /**
   * Запрашивает обновление местоположения.
   *
   * @param request параметры запроса обновления местоположения.
   * @param callback объект обратного вызова, который используется для вызовов уведомлений.
   * @param looper цикл сообщений, на котором должны быть доставлены
   * обратные вызовы {@link LocationCallback}.
   * @return {@link Flow} с результатом регистрации.
   */
  public Flow<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
      Looper looper) {
    // Wraps the request with a null first argument and no completion.
    return doRequestUpdates(InternalLocationRequest.create(null, request), callback, looper, null, 2436);
  }

  public final Flow<Void> doRequestUpdates(InternalLocationRequest internalRequest, LocationCallback callback, Looper looper,
      Completable3 completion, int methodKey) {
    // Callbacks are delivered through an executor on the given looper. The same holder is used for
    // register and unregister.
    final ListenerHolder holder = ListenerHolders.create(callback, LooperExecutors.forLooper(looper), LocationCallback.class.getSimpleName());
    UnregisterCall unregisterCall = new LocationUnregisterCall(this, holder);
    RemoteBiConsumer<LocationClientImpl, TaskSource> registerCall = (client, source) -> {
      // The unregister call is handed to FinishTask, so completion can remove this same
      // registration.
      CompletionListener listener = new CompletionListener(source, new FinishTask(this, unregisterCall, callback, completion));
      // The attribution tag is set on every register run, just before the request is sent.
      internalRequest.setAttributionTag(getAttributionTag());
      client.requestUpdates(internalRequest, holder, listener);
    };
    return doRegister(RegistrationMethods.builder().register(registerCall).unregister(unregisterCall).withHolder(holder).setMethodKey(methodKey).build());
  }

  public LocationClient2(Context context) {
    super(context, LocationServices.API, ServiceApi.Options.NO_OPTIONS, new ExceptionMapper());
  }
}
