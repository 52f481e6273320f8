/*
 * Abstract scene2d group with a fixed 230 by 230 size that stores a level number. Only when the
 * debug config flag is on does it create a blue label that shows that level near the top-left
 * corner.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import mobi.sr.game.SRConfig;

public abstract class BadgeGroup
    extends Group
{
    public int level;
    public AdaptiveLabel label;

    public BadgeGroup()
    {
        if (SRConfig.DEBUG)
        {
            label = AdaptiveLabel.createColored("", GameApp.getInstance().getFeFont(),
                Color.BLUE, 50);
            addActor(label);
        }

        setSize(230, 230);
    }

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
        // The label exists only in debug mode, so otherwise setLevel just stores the value.
        if (label != null)
        {
            label.setText(level);
            label.pack();
            // toFront keeps the label above any actors that subclasses add after construction.
            label.toFront();
            // Places the label 20 in from the left and 20 below the top edge, so a 40-high label
            // sits at y = 170.
            label.setPosition(20, 230 - label.getHeight() - 20);
        }
    }

    /**
     * Width and height are reported as 230 no matter what size is later set.
     */
    @Override public float getWidth()
    {
        return 230;
    }

    @Override public float getHeight()
    {
        return 230;
    }
}
