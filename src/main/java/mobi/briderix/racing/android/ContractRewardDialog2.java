/*
 * Fixed 530 by 320 button container. It layers a full-size contract background under a 570 by
 * 187.2 image whose drawable is supplied through setBackgroundDrawable. rewardSlot is stored as
 * given and returned unchanged.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ContractRewardDialog2 extends SoundButtonContainer {
    private final static int WIDTH = 530;
    private final static int HEIGHT = 320;

    private final static int REWARD_WIDTH = 570;
    private final static float REWARD_HEIGHT = 187.20001f;

    public final ImageWidget background;

    public int rewardSlot;

    public ContractRewardDialog2(int rewardSlot, SkinAccess resources) {
        super(new Button.ButtonStyle());

        this.rewardSlot = rewardSlot;

        background = new ImageWidget();
        background.setSize(REWARD_WIDTH, REWARD_HEIGHT);
        // The image is centred on x 265, half of WIDTH: 265 - 570/2 = -20, so it overhangs each
        // side by 20. Its y is 37.
        background.setPosition(265.0f - background.getWidth() / 2, 37);

        addActor(createBackground(resources));
        addActor(background);
    }

    public ImageWidget createBackground(SkinAccess resources) {
        ImageWidget imageActor = new ImageWidget(resources.getDrawable("atlas/Contract.pack", "contract_reward_car_bg"));
        imageActor.setFillParent(true);

        return imageActor;
    }

    public int getRewardSlot() {
        return rewardSlot;
    }

    public ContractRewardDialog2 setBackgroundDrawable(Drawable drawable) {
        background.setDrawable(drawable);

        return this;
    }

    /**
     * The preferred and current sizes all return the constants, so layouts and setSize calls do
     * not change the reported size.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return WIDTH;
    }

    @Override
    public float getHeight() {
        return HEIGHT;
    }
}
