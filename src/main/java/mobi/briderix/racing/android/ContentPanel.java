/*
 * Lays out an item panel holding the inherited label, a 90 by 90 icon and a divided footer, and
 * places each of them by hand in layout.
 */
package mobi.briderix.racing.android;

public class ContentPanel extends ItemActor
{

    public final DividedPanel footer;
    public final LabeledPanel icon;

    public ContentPanel(StateHolder4<ScalableTarget> scene, SkinAccess skin, LabeledPanel.LayoutOptions opts, Callbacks icall)
    {
        super(scene, skin);
        footer = new DividedPanel(skin);
        icon = createIcon(opts, icall);

        // Added in this order, so where they overlap the footer is drawn over the icon and the
        // icon over the label.
        addActor(label);
        addActor(icon);
        addActor(footer);
    }

    public final LabeledPanel createIcon(LabeledPanel.LayoutOptions opts, Callbacks icall)
    {
        LabeledPanel lp = new LabeledPanel(opts, icall);
        lp.setSize(90.0f, 90.0f);

        return lp;
    }

    @Override
    public void layout()
    {
        super.layout();

        final float w = getWidth();
        final float h = getHeight();

        // The icon sits 33 from the right edge and 36 from the top. In a 600 by 400 panel it lands
        // at (477, 274), and the label ends 30 to the left of it at the same y.
        icon.setPosition(w - icon.getWidth() - 33.0f, h - icon.getHeight() - 36.0f);
        label.setPosition(icon.getX() - label.getPrefWidth() - 30.0f, icon.getY());
        footer.setWidth(w - 30.0f);
        footer.setPosition(0, 80.0f);
    }
}
