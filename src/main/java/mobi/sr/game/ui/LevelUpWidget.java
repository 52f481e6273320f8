/*
 * Runs the level-up sequence in two stages: the level-up animation first, then the award widget,
 * but only if the LevelUpAward in the first argument is non-null and non-empty. Both children fill
 * this widget and start hidden. The handler given to play is notified through a Playable, either
 * right after the animation when there is no award or when the award widget completes.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;
import mobi.sr.logic.user.LevelUpAward;

    public class LevelUpWidget extends Container implements Disposable, IPlayable {

    private LevelUpAnimationWidget levelUpAnimationWidget;
    private LevelUpAwardWidget levelUpAwardWidget;

    private Playable playable;
    
    private LevelUpWidget() {
        levelUpAnimationWidget = LevelUpAnimationWidget.newInstance();
        levelUpAnimationWidget.setFillParent(true);
        levelUpAnimationWidget.setVisible(false);
        addActor(levelUpAnimationWidget);
        
        levelUpAwardWidget = LevelUpAwardWidget.newInstance();
        levelUpAwardWidget.setFillParent(true);
        levelUpAwardWidget.setVisible(false);
        addActor(levelUpAwardWidget);
        
        // This container takes no touches itself but passes them to its children, so the award
        // widget's click-to-skip still works.
        setTouchable(Touchable.childrenOnly);
        playable = new Playable();
    }

    public static LevelUpWidget newInstance() {
        return new LevelUpWidget();
    }

    public void setText(String text) {
        levelUpAnimationWidget.setText(text);
    }

    @Override
    public void play(final CompleteHandler handler, final Object... args) {
        // Stores the handler first, so isPlaying is true through both stages.
        playable.play(handler, args);

        levelUpAnimationWidget.play(new CompleteHandler() {
            
            @Override
            public void onComplete() {
                // The award is read only once the animation ends; a null or empty award finishes
                // the sequence there and skips the award stage.
                LevelUpAward award = (LevelUpAward) args[0];
                
                if (award == null || award.isEmpty()) {
                    playable.notifyOnComplete();
                    return;
                }
                
                // The level is recorded only when there is an award to show.
                Statistics.levelUp(award.getLevel());
                
                // The same args go through unchanged, so the award widget reads the same award
                // from args[0].
                levelUpAwardWidget.play(new CompleteHandler() {
                    
                    @Override
                    public void onComplete() {
                        playable.notifyOnComplete();
                    }
                    
                }, args);
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return playable.isPlaying();
    }

    @Override
    public void dispose() {
        // Disposes the award widget's items.
        levelUpAwardWidget.dispose();
    }

}
