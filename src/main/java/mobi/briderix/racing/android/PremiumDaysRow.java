/*
 * Draws one bank row for an item that grants premium days. The row has a framed background, a left
 * label with the formatted day count and a right label with the item title. The day count comes
 * from the PremiumToken registered under the item's loot id, or 0 when there is none. The day-text
 * formatter is cached in a static WeakReference and is rebuilt when it has been collected or when
 * the app locale changes. A touch listener switches the frame between its pressed and normal
 * drawables, and a BankCardListener added after it handles the rest of the input.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import java.lang.ref.WeakReference;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.bank.BankItem;

public class PremiumDaysRow extends ActionableWidget {

    /**
     * Built when the class loads, so GameApp must already have its strings by then.
     */
    public static WeakReference<TextFormatter> cachedPremiumDays =
            new WeakReference<TextFormatter>(createPremiumDaysText());
    /**
     * Starts as null, so the first getPremiumDaysText call sees a locale mismatch and rebuilds the
     * formatter once for the current locale.
     */
    public static String cachedLocale;

    /**
     * Field initializers run before the constructor body, so both drawables exist when the frame
     * is created.
     */
    public final Drawable normalDrawable = PremiumBankViews.getPremiumPriceUpBackground();
    public final Drawable pressedDrawable = PremiumBankViews.getPremiumPriceDownBackground();

    public final BankItem data;
    public final CategoryBackground frame;

    public PremiumDaysRow(final ScreenEventHandler eventHandler, BankItem data) {
        super();

        this.data = data;
        // Added before the table so it is drawn underneath the labels.
        frame = new CategoryBackground(normalDrawable, 0, 4, 4, 8);
        addActor(frame);

        AdaptiveLabel.AdaptiveLabelStyle daysLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        daysLabelStyle.fontSize = 28;
        daysLabelStyle.font = GameApp.getInstance().getUbuntuBoldFont();
        daysLabelStyle.fontColor = Colors.colorD7EFFC;

        AdaptiveLabel daysLabel = new AdaptiveLabel(getPremiumDaysText(getRequiredLevel(data)),
                daysLabelStyle);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.fontSize = 40;
        labelStyle.font = GameApp.getInstance().getUbuntuBoldFont();
        // Larger font than the day label but the same color.
        labelStyle.fontColor = daysLabelStyle.fontColor;

        AdaptiveLabel actionLabel = new AdaptiveLabel(data.getTitle(),
                labelStyle);

        Table table = new Table();
        // Day label on the left, 33 px in from the edge; both cells expand to share the spare
        // width.
        table.add(daysLabel).padLeft(33).align(Align.left).expand();
        table.add(new ScaleContainer(actionLabel)).spaceLeft(20).right()
                .padRight(31).expand();
        // Makes the table span the whole row so the right cell sits at the row's right edge.
        table.setFillParent(true);
        addActor(table);

        addTouchListeners(eventHandler, data);
    }

    public static TextFormatter createPremiumDaysText() {
        return new TextFormatter(GameApp.getInstance().getString(
                "AB_L_BANK_CONTENT_PREMIUM_DAYS"));
    }

    public static String getPremiumDaysText(int days) {
        TextFormatter formatter = cachedPremiumDays.get();
        // Rebuilds when the garbage collector has cleared the reference or the locale differs from
        // the one the formatter was built for.
        if (formatter == null || !GameApp.getInstance().getLocale().equals(cachedLocale)) {
            cachedLocale = GameApp.getInstance().getLocale();
            formatter = createPremiumDaysText();
            cachedPremiumDays = new WeakReference<TextFormatter>(formatter);
        }
        // For example, days = 30 goes into the localized template through formatWithInt(30).
        return formatter.formatWithInt(days).toString();
    }

    @Override
    public Marker8 getActionState() {
        // The BankItem itself serves as the action state, so it must be a Marker8.
        return data;
    }

    @Override
    public float getHeight() {
        // Fixed at 124 whatever the content, and getPrefHeight reports the same, so layouts always
        // give the row 124.
        return 124;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public final void addTouchListeners(final ScreenEventHandler eventHandler,
                                        final BankItem item) {

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {

                frame.setDrawable(pressedDrawable);
                // Returning true makes scene2d send this listener the matching touchUp, which
                // restores the normal drawable.
                return true;
            }

            @Override
            public void touchUp(InputEvent event,
                                float x,
                                float y,
                                int pointer,
                                int button) {

                frame.setDrawable(normalDrawable);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Added after the visual listener, so both listeners receive each touch event.
        addListener(new BankCardListener(eventHandler, this));
    }

    public final int getRequiredLevel(BankItem bankItem) {
        // Despite the name, returns the token's days duration, or 0 when no token is registered
        // for the loot id.
        final PremiumToken item = PremiumTokenRegistry.getToken(bankItem.getLootId());
        if (item != null) {
            return item.getDaysDuration();
        }
        return 0;
    }
}
