/*
 * Three-dot loading animation for scene2d. Each dot steps through brightness levels 0, 1 and 2 and
 * then wraps. The dots start at steps 2, 1 and 0, so the brightest dot moves along the row by one
 * dot per step. While running and visible, act adds up frame time and advances all dots once per
 * blinkInterval. Stopping resets the timer and drops every dot to alpha 0 at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LoadingIndicator extends Table {

    /**
     * Static, so it is shared by every indicator; cycle also uses it as the fade duration.
     */
    public static float blinkInterval = 0.25f;

    public boolean running;
    public float elapsed;

    /**
     * Staggered starting steps give the three dots three different alphas at any moment.
     */
    public LoadingDot firstDot = new LoadingDot(2, 2);
    public LoadingDot secondDot = new LoadingDot(1, 2);
    public LoadingDot thirdDot = new LoadingDot(0, 2);

    public static class LoadingDot {

        public final int maxCount;
        public final Image image;

        public int currentStep;

        public LoadingDot(int startStep, int maxCount) {
            TextureAtlas atlas = GameApp.getInstance()
                    .getAtlas("atlas/Online.pack");

            this.maxCount = maxCount;
            this.currentStep = startStep;
            image = new Image(atlas.findRegion("loading_dot"));
            image.setColor(new Color(Colors.colorD7EFFC));
            // The constructor sets alpha directly, without a fade.
            image.getColor().a = stepAlpha();
        }

        /**
         * Step 0 is full alpha and step 1 is half; step 2 and any other value give a quarter.
         */
        public final float stepAlpha() {
            switch (currentStep) {
                case 0:
                    return 1f;
                case 1:
                    return 0.5f;
                case 2:
                default:
                    return 0.25f;
            }
        }

        public final Image getImage() {
            return image;
        }

        public final void cycle() {
            ++this.currentStep;
            // With maxCount 2 the steps run 0, 1, 2, 0: step 2 becomes 3 and wraps to 0.
            if (currentStep > maxCount) {
                currentStep = 0;
            }

            // Any fade still in progress is cleared first, so only one alpha action runs at a
            // time.
            image.clearActions();
            image.addAction(Actions.alpha(stepAlpha(),
                    LoadingIndicator.getBlinkInterval()));
        }

        public final void hide() {
            image.clearActions();
            // Alpha drops at once, without a fade, and currentStep is kept, so a restart resumes
            // from the stored steps with the dots invisible until the first cycle.
            image.getColor().a = 0f;
        }

    }

    /**
     * Создает экземпляр
     */
    public LoadingIndicator() {
        add(firstDot.getImage()).padRight(24f);
        add(secondDot.getImage()).padRight(24f);
        add(thirdDot.getImage());

        // The indicator starts stopped, so all dots stay hidden until setRunning(true) is called.
        setRunning(false);
    }

    /**
     * Вернет интервал между переключениями анимации
     *
     * @return float
     */
    public static float getBlinkInterval() {
        return blinkInterval;
    }

    /**
     * Устанавливает должен ли индикатор быть запущен
     *
     * @param running boolean
     */
    public void setRunning(boolean running) {
        this.running = running;
        if (!running) {
            elapsed = 0f;
            stop();
        }
    }

    /**
     * Вызывается периодически
     *
     * @param delta время с прошлого кадра
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        // Time accumulates only while the indicator is visible; hiding it pauses elapsed instead
        // of resetting it.
        if (running && isVisible()) {
            elapsed += delta;

            // Time past the interval is dropped: elapsed 0.26 with an interval of 0.25 restarts at
            // 0, not 0.01.
            if (elapsed > blinkInterval) {
                update();
                elapsed = 0f;
            }
        }
    }

    /**
     * Останавливает анимацию
     */
    private void stop() {
        firstDot.hide();
        secondDot.hide();
        thirdDot.hide();
    }

    /**
     * Обновляет анимацию
     */
    private void update() {
        firstDot.cycle();
        secondDot.cycle();
        thirdDot.cycle();
    }

}
