/*
 * Builds an admin form for blocking and unblocking a clan, with a clan id field, a reason field
 * and two buttons. Each button handler parses the id field as a positive long, shows the stage's
 * loading state and sends a lock or unlock request through the game session. The request callback
 * reports the result in a message dialog. Parse failures, non-positive ids and every server reply
 * end in clearFields, which empties both fields and hides the on-screen keyboard.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

public class ClanLockDialog extends Table
{
    public HintedTextField cidField;
    /**
     * Sits beside the reason label. lockClan sends its text as the second request argument, and
     * unlockClan never reads it.
     */
    public HintedTextField nameField;

    public ClanLockDialog()
    {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25f);

        cidField = HintedTextField.createSecondary();
        nameField = HintedTextField.createSecondary();

        AdaptiveLabelStyle style = new AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28f);
        AdaptiveLabel cidLabel = AdaptiveLabel.createWithStyle("ИД клана", style);
        AdaptiveLabel reasonLabel = AdaptiveLabel.createWithStyle("Причина\nблокировки", style);

        SoundButtonContainer lockButton = createButton("Заблокировать");
        SoundButtonContainer unlockButton = createButton("Снять блок");

        Table paramsTable = new Table();
        Table buttonsTable = new Table();

        paramsTable.add(cidLabel).pad(10f).left();
        paramsTable.add(cidField).pad(10f).width(350f);
        paramsTable.row();
        paramsTable.add(reasonLabel).pad(10f).left();
        paramsTable.add(nameField).pad(10f).width(350f);

        // Unlock is stacked above lock, each 400 by 100, and row() puts each button on its own
        // row.
        buttonsTable.add(unlockButton).size(400f, 100f).pad(10f).row();
        buttonsTable.add(lockButton).size(400f, 100f).pad(10f).row();

        add(paramsTable).expand();
        add(buttonsTable).expand();

        lockButton.addClickHandler(element -> lockClan());

        unlockButton.addClickHandler(element -> unlockClan());

        pack();
    }

    /**
     * Narrows the stage type so showLoading and unfocusAll can be called. The dialog must sit on a
     * BaseScreen2 stage for the cast to succeed.
     */
    @Override
    public BaseScreen2 getStage()
    {
        return (BaseScreen2) super.getStage();
    }

    public final void lockClan()
    {
        // Null text returns silently, with no message and no clearing of the fields.
        if (cidField.getText() == null)
        {
            return;
        }

        long cid = 0;

        try
        {
            // Empty text, "abc" or a number beyond the long range all land in the catch block.
            cid = Long.parseLong(cidField.getText());
        }
        catch (Exception ex)
        {
            BaseDialog.showMessage("Invalid CID", getStage());

            clearFields();

            return;
        }

        // A parsed 0 or -5 is rejected here, while "42" passes on to the request.
        if (cid <= 0)
        {
            BaseDialog.showMessage("CID <= 0", getStage());
            clearFields();
            return;
        }

        // onSuccess calls hideOverlay on the callback's screen, while onError runs the inherited
        // handler before its own message.
        getStage().showLoading(null);

        GameApp.getInstance().getGameSession().lockClan(cid, nameField.getText(), new RequestCallback(getStage())
        {
            @Override
            public void onError(Packet response)
            {
                super.onError(response);
                BaseDialog.showMessage("Lock Error", ClanLockDialog.this.getStage());
                clearFields();
            }

            @Override
            public void onSuccess(Packet response)
            {
                // Does not call super.onSuccess. The overlay is hidden directly before the success
                // message appears.
                screen.hideOverlay();
                BaseDialog.showMessage("Clan locked", ClanLockDialog.this.getStage());
                clearFields();
            }
        });
    }

    public final void unlockClan()
    {
        if (cidField.getText() == null)
        {
            return;
        }

        long cid = 0;

        try
        {
            cid = Long.parseLong(cidField.getText());
        }
        catch (Exception ex)
        {
            BaseDialog.showMessage("Invalid CID", getStage());

            clearFields();

            return;
        }

        if (cid <= 0)
        {
            BaseDialog.showMessage("CID <= 0", getStage());
            clearFields();
            return;
        }

        getStage().showLoading(null);

        // Unlike lockClan, only the id is sent, but the reason field is still cleared on reply.
        GameApp.getInstance().getGameSession().unlockClan(cid, new RequestCallback(getStage())
        {
            @Override
            public void onError(Packet response)
            {
                super.onError(response);
                BaseDialog.showMessage("Unlock Error", ClanLockDialog.this.getStage());
                clearFields();
            }

            @Override
            public void onSuccess(Packet response)
            {
                screen.hideOverlay();
                BaseDialog.showMessage("Clan unlocked", ClanLockDialog.this.getStage());
                clearFields();
            }
        });
    }

    private void clearFields()
    {
        cidField.setText("");
        nameField.setText("");

        // The stage check lets this run when the dialog is on no stage, such as a reply arriving
        // after removal. In that case only the texts are reset.
        if (getStage() != null)
        {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    private SoundButtonContainer createButton(String text)
    {
        ButtonStyle buttonStyle = new ButtonStyle();
        buttonStyle.up = new RoundedColorDrawable("50699F");
        buttonStyle.down = new RoundedColorDrawable("80B7EF");
        buttonStyle.disabled = new RoundedColorDrawable("6E889F");

        AdaptiveLabel label = AdaptiveLabel.createColored(text,
                GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("EDEDED"), 28f);

        SoundButtonContainer button = SoundButtonContainer.create(buttonStyle);
        button.setContent(label);

        return button;
    }

    /**
     * Static adapter that forwards to lockClan on the given dialog and ignores the element
     * argument.
     */
    public static void onLock(ClanLockDialog dialog, Object element) {
        dialog.lockClan();
    }
}
