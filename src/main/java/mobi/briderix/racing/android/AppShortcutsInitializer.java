/*
 * Keeps the app's Play Games shortcuts in step with the system ShortcutManager, on a background
 * thread. It collects the mutable shortcuts whose IDs carry the Play Games prefix from both the
 * dynamic and the pinned lists and turns them into a four-list plan. The plan comes from a
 * GamesShortcutsClient call when a matching activity resolves with a positive type; otherwise it
 * is built locally. Either way, the plan is handed to a ShortcutUpdateCallback that holds the
 * ShortcutManager.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.PersistableBundle;

import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;

import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class AppShortcutsInitializer extends PlatformServices {
   public final Context appContext;

   public AppShortcutsInitializer(Context appContext) {
      super(null);
      // Only the application context is kept, so the background thread holds no shorter-lived
      // context.
      this.appContext = appContext.getApplicationContext();
   }

   /**
    * Local plan: the first list holds the dynamic shortcut IDs, the third holds the pinned ones,
    * and the other two are empty; dynamic [A] and pinned [B] give ([A], [], [B], []).
    */
   public static FourListsParcel buildShortcutPlan(ImmutableList gameShortcuts, ImmutableList allPlayGamesShortcuts) {
      ImmutableList dynamicIds = collectIds(gameShortcuts);
      ImmutableList updateIds = ImmutableList.of();
      ImmutableList removeIds = collectIds(allPlayGamesShortcuts);
      ImmutableList disableIds = ImmutableList.of();
      return new FourListsParcel(dynamicIds, updateIds, removeIds, disableIds);
   }

   public static ImmutableList collectIds(ImmutableList shortcuts) {
      ImmutableListBuilder builder = new ImmutableListBuilder();
      int count = shortcuts.size();

      for(int i = 0; i < count; ++i) {
         // Each entry's name serves as its shortcut ID, and null names are skipped, so the result
         // can be shorter than the input.
         String shortcutId = ((ParcelableSettings)shortcuts.get(i)).getName();
         if (shortcutId != null) {
            builder.addItem(shortcutId);
         }
      }

      return builder.build();
   }

   public static ImmutableList collectGameShortcuts(List nativeShortcuts) {
      ImmutableListBuilder builder = new ImmutableListBuilder();
      Iterator gameIterator = nativeShortcuts.iterator();

      while(gameIterator.hasNext()) {
         ShortcutInfo shortcut = (ShortcutInfo)gameIterator.next();
         // Immutable shortcuts cannot be changed through ShortcutManager, so only mutable ones
         // with the prefix are kept.
         if (!shortcut.isImmutable() && shortcut.getId().startsWith("PLAY_GAMES_SERVICES_")) {
            String id = shortcut.getId();
            PersistableBundle persistableBundle = shortcut.getExtras();
            // The pinned flag goes into the third constructor argument and the enabled flag into
            // the fourth.
            Boolean isEnabled = shortcut.isPinned();
            Boolean isVisible = shortcut.isEnabled();
            builder.addItem(new ParcelableSettings(id, persistableBundle, isEnabled, isVisible));
         }
      }

      return builder.build();
   }

   @Override
   public final void dispose() {
      ProviderHolder2.getCurrent();
      Runnable background = () -> {
         Context context = this.appContext;
         ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
         // Without a ShortcutManager nothing runs, not even the callback.
         if (shortcutManager == null) {
            return;
         }
         ParcelableComponentInfo appShortcutsActivity = ShortcutActivityResolver.resolve(context, PlayGamesAppShortcutsActivity.class);
         ImmutableList gameShortcuts = collectGameShortcuts(shortcutManager.getDynamicShortcuts());
         ImmutableList allPlayGamesShortcuts = collectGameShortcuts(shortcutManager.getPinnedShortcuts());
         Flow resultTask;
         // A null activity or a type of zero or less skips the client call and uses the local
         // plan.
         if (appShortcutsActivity != null && appShortcutsActivity.getType() > 0) {
            GamesShortcutsClient callbackClient = new GamesShortcutsClient(context);
            // A failed call is replaced by the local plan, so the callback still receives a plan.
            resultTask = callbackClient.submit(ApiTaskCall.builder().setMethodKey(6744).setBlocking(false).setCall(new StatisticsRequest(callbackClient, appShortcutsActivity, gameShortcuts, allPlayGamesShortcuts)).build()).then(ExecutorProvider.getExecutor(), (result) -> {
               boolean success = result.isSuccessful();
               Object plan;
               if (success) {
                  plan = result.getResult();
               } else {
                  plan = buildShortcutPlan(gameShortcuts, allPlayGamesShortcuts);
               }

               return plan;
            });
         } else {
            FourListsParcel plan = buildShortcutPlan(gameShortcuts, allPlayGamesShortcuts);
            resultTask = Tasks2.forResult(plan);
         }

         resultTask.addListener(ExecutorProvider.getExecutor(), new ShortcutUpdateCallback(shortcutManager));
      };
      (new Thread(background, "initialize-shortcuts")).start();
   }
}
