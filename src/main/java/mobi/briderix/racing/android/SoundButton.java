/*
 * Touchable table wrapping a BossInfluencePanel. The panel shrinks on press and is restored on
 * release; on a click, unless the button is disabled, event category 1 is dispatched to the
 * observers and a click sound plays. Observers register through addObserver and receive events
 * through the button's own EventDispatcher5.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SoundButton extends Table implements EventSource {
   public final BossInfluencePanel buttonView;
   public EventDispatcher5 dispatcher = new EventDispatcher5();
   public Sound clickSound;
   /**
    * Checked only in the click handler, so a disabled button still shrinks and restores on touch.
    */
   public boolean disabled = false;

   public SoundButton(SkinAccess skin) {
      this.buttonView = new BossInfluencePanel(skin);
      // The panel grows to fill the table and is aligned to the left.
      this.add(this.buttonView).grow().left();
      this.addListeners();
      this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
   }

   private void addListeners() {
      this.addListener(new InputListener() {
         @Override
         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            SoundButton.getButtonView(SoundButton.this).shrinkPortrait();
            // Returning true claims the touch, so this listener also receives touchUp and can
            // restore the panel.
            return true;
         }

         @Override
         public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            SoundButton.this.buttonView.restorePortrait();
         }
      });
      this.addListener(new HoldClickListener() {
         @Override
         public void clicked(InputEvent event, float x, float y) {
            if (!SoundButton.isDisabled(SoundButton.this)) {
               // The anonymous click listener, not the button, is passed as the event object, with
               // category 1.
               SoundButton.this.dispatchEvent(this, 1);
               // The null check skips playback when no click sound is set.
               if (SoundButton.getClickSound(SoundButton.this) != null) {
                  SoundButton.getClickSound(SoundButton.this).play();
               }
            }

         }
      });
   }

   @Override
   public void addObserver(Dispatcher5 observer) {
      this.dispatcher.addObserver(observer);
   }

   @Override
   public void dispatchEvent(Object event, int category) {
      this.dispatcher.dispatchEvent(event, category);
   }

   public static BossInfluencePanel getButtonView(SoundButton button) {
      return button.buttonView;
   }

   public static boolean isDisabled(SoundButton button) {
      return button.disabled;
   }

   public static Sound getClickSound(SoundButton button) {
      return button.clickSound;
   }

   /**
    * Passes the handler to the panel's setBoss.
    */
   public void bindHandler(ClanBossRaidInstance eventHandler) {
      this.buttonView.setBoss(eventHandler);
   }

   /**
    * Passes the handler to the panel's showInfluence.
    */
   public void unbindHandler(ClanBossRaidInstance eventHandler) {
      this.buttonView.showInfluence(eventHandler);
   }
}
