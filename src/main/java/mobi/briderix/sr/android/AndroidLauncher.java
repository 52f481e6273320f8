/*
 * Game activity that hosts the libGDX loop. It refuses to start without the AndroidApplication
 * instance, copies launch extras (invite key, server address, push data) into SRParams, binds the
 * shared PlatformApiImpl to itself and hands it to a new SRGame. Lifecycle callbacks keep the
 * application's foreground flag in step, and activity and permission results are forwarded to the
 * platform object. The orientation sensor serves only as a trigger to poll display rotation, so
 * rotation changes reach the platform while the activity is resumed.
 */
package mobi.briderix.sr.android;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import mobi.briderix.common.util.StringUtils;
import mobi.briderix.sr.android.platform.v2.PlatformApiImpl;
import mobi.sr.game.SRGame;
import mobi.sr.game.SRParams;
import mobi.sr.game.statistics.Statistics;

public class AndroidLauncher extends com.badlogic.gdx.backends.android.AndroidApplication implements SensorEventListener {

   private PlatformApiImpl game;
   private SensorManager sensorManager;
   private Sensor orientationSensor;
   private int lastRotation;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      AndroidApplication app = AndroidApplication.getInstance();
      // A null instance means AndroidApplication.onCreate has not run, so the shared platform
      // object does not exist; the activity redirects to DeadEndActivity and stops before touching
      // it.
      if (app == null) {
         Intent intent = new Intent();
         intent.setClassName(getPackageName(), DeadEndActivity.class.getName());
         startActivity(intent);
         finish();
         return;
      }

      app.setForeground(true);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

      String key = getIntent().getStringExtra("key");
      if (key != null && key.startsWith("INVITED_BY")) {
         SRParams.setInvitedBy(key);
      }
      // The logic server's address, when given (e.g. 127.0.0.1 for the game server stand-in).
      SRParams.setServerAddress(getIntent().getStringExtra("server"));

      AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
      config.r = 5;
      config.g = 6;
      config.b = 5;
      config.a = 0;
      config.depth = 4;
      config.numSamples = 2;
      config.useImmersiveMode = true;
      config.useAccelerometer = true;
      config.useCompass = false;
      config.useGyroscope = true;
      config.maxSimultaneousSounds = 32;

      // initActivity must run before SRGame is built and before initialize, so the platform object
      // is bound to this activity when the game starts.
      app.getGame().initActivity(this);
      game = app.getGame();

      SRGame srGame = new SRGame(game);

      // Выбор слушателя push-уведомлений по flavor сборки ("google")
      int flavor = 0;
      if ("google".hashCode() != -1240244679) {
         flavor = -1;
      }
      // Only flavor 0 selects PushNotifier and only flavor 1 selects QuietPushListener; any other
      // value sets no handler here.
      if (flavor != 0) {
         if (flavor == 1) {
            srGame.setPushNotificationHandler(new QuietPushListener(this));
         }
      } else {
         srGame.setPushNotificationHandler(new PushNotifier(this));
      }

      // The null check skips results that arrive after onDestroy has disposed and cleared game.
      addAndroidEventListener((requestCode, resultCode, data) -> {
         if (game != null) {
            game.handleActivityResult(requestCode, resultCode, data);
         }
      });

      // Runs before initialize so the push launch information is already in SRParams when the game
      // starts.
      handlePushExtras(app);

      initialize(srGame, config);

      sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
      orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (game != null) {
         game.dispose();
         game = null;
      }

      AndroidApplication app = AndroidApplication.getInstance();
      if (app != null) {
         app.setForeground(false);
      }
   }

   @Override
   protected void onPause() {
      // The listener is removed before super.onPause and registered again in onResume, so rotation
      // polling happens only while the activity is resumed.
      sensorManager.unregisterListener(this);
      super.onPause();

      AndroidApplication app = AndroidApplication.getInstance();
      if (app != null) {
         app.setForeground(false);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      game.processPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   protected void onResume() {
      super.onResume();

      sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);

      AndroidApplication app = AndroidApplication.getInstance();
      if (app != null) {
         app.setForeground(true);
      }
   }

   @Override
   public void onSensorChanged(SensorEvent sensorEvent) {
      int rotation = getWindowManager().getDefaultDisplay().getRotation();
      // lastRotation starts at 0, so events at rotation 0 do nothing; turning the device to
      // rotation 1 fires onConfigurationChanged once, and later events at 1 are ignored until the
      // rotation changes again.
      if (rotation != this.lastRotation) {
         this.lastRotation = rotation;
         game.getPlatformSystemApi().onConfigurationChanged();
      }
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int i) {

   }

   private void handlePushExtras(AndroidApplication app) {
      String currentBonusId = app.getPrefs() != null ? app.getPrefs().getString("pushId", "") : "";

      if (getIntent().getExtras() != null) {
         String bonusId = getIntent().getExtras().getString("pushId", "");

         // Each push id is handled once: relaunching with the same extras, e.g. stored id 123 and
         // intent id 123, skips the launcher setup and the statistics event. An empty id is never
         // handled, and the new id is saved in the SRGame preferences only after it has been
         // processed.
         if (!StringUtils.isEmpty(bonusId) && !currentBonusId.equals(bonusId)) {
            SRParams.initPushLauncher(getIntent().getExtras().getString("pushType", ""),
                  getIntent().getExtras().getString("pushGroupCount", "1"),
                  getIntent().getExtras().getString("pushGroupIndex", "0"));
            if (SRParams.getPushLauncher() != null) {
               Statistics.enterFromPush(SRParams.getPushLauncher());
            }

            if (app.getPrefs() != null) {
               app.getPrefs().edit().putString("pushId", bonusId).apply();
            }
         }
      }
   }
}
