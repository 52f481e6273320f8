/*
 * Half-scale race widget pairing a country-plate icon with an HP readout for one racer. bindRacer
 * either fills both from a car and remembers its id, or, for null, zeroes the value and hides the
 * widget while leaving the icon and id as they were. Visibility needs both the parent's flag and
 * the active flag.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class RaceHpWidget extends ScaleContainer
{
    /**
     * Table drawing a background image behind the rounded HP number and its caption, never
     * narrower than 250.
     */
    public class HpDisplay extends Table
    {
        public ImageWidget background;
        public AdaptiveLabel valueLabel;
        public AdaptiveLabel captionLabel;

        public HpDisplay()
        {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            background = new ImageWidget(atlas.findRegion("race_hpt_bg"));
            background.setFillParent(true);

            addActor(background);

            valueLabel = AdaptiveLabel.createColored("0.0", GameApp.getInstance().getSairaExtraCondensedFont(), Color.valueOf("d8f0fc"), 75);
            captionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_HEADER_HP"), GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("d8f0fc"), 40);

            pad(10f);

            add(valueLabel).expand().right().padRight(10f);
            add(captionLabel).expand().left().bottom().padLeft(10f).padBottom(3f);

            // Placeholder reading 2035 until a racer is bound.
            setValue(2035.f);
        }

        public void setValue(float hp)
        {
            // Rounds to the nearest integer, so 2035.5 shows 2036 and 0.4 shows 0.
            int value = Math.round(hp);
            valueLabel.setText(String.format("%d", value));
        }

        @Override
        public float getMinWidth()
        {
            return 250;
        }
    }

    public VehicleWindow icon;
    public HpDisplay hpDisplay;

    public boolean active = false;
    /**
     * Stays -1 until the first non-null car; a later null keeps the last id.
     */
    public long targetId = -1;

    public RaceHpWidget()
    {
        super();

        icon = VehicleWindow.ofRegion(CountryPlateRegistry.Country.RU);
        hpDisplay = new HpDisplay();

        setScale(0.5f, 0.5f);

        Table container = new Table();
        container.add(icon).padRight(7f);
        container.add(hpDisplay).padLeft(6f);

        setWidget(container);
        // Sizes the container to its preferred size once both children are in.
        pack();
    }

    private void setIcon(CarNumber num)
    {
        icon.update(num);
    }

    private void setHp(float hp)
    {
        hpDisplay.setValue(hp);
    }


    public long getTargetId()
    {
        return targetId;
    }

    public boolean isActive()
    {
        return active;
    }

    @Override
    public boolean isVisible()
    {
        // Hidden whenever no racer is bound, whatever the parent's flag says.
        return super.isVisible() && active;
    }

    public void bindRacer(UserCar car)
    {
        if (car != null)
        {
            active = true;
            setHp(car.getHp());
            setIcon(car.getNumber());

            targetId = car.getId();
        }
        else
        {
            active = false;
            setHp(0);
        }
    }
}
