/*
 * Builds a two-tab dialog for choosing an avatar and a frame from two paged item lists. create
 * wires both lists to one shared AvatarFrameSelection.Builder, which reports each complete pair,
 * and gives the dialog a save callback. The constructor places the tab bar, the selector body and
 * a buy panel tied to the OK button. It also routes list errors and button events. Tab clicks pass
 * through OptionList to selectTab, which switches the selector panel's state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class AvatarPickerDialog extends ConfirmDialog3
{
    public final AvatarBuyPanel avatarSelection;
    public final TeamCompetitionLayout selectorPanel;

    public AvatarPickerDialog(final PagedList itemPager, final ArrayLoader itemArray, SkinAccess skin,
                              final Callbacks onClose)
    {
        super(null, ButtonType.OK.getKey(), ButtonType.CANCEL.getKey());

        // The cast and getCell need the right button to sit directly in a Table by the time the
        // base constructor returns; otherwise the cast fails.
        DialogButton acceptButton = getRightButton();
        Table table = (Table) acceptButton.getParent();
        Cell buttonCell = table.getCell(acceptButton);

        avatarSelection = new AvatarBuyPanel(acceptButton, buttonCell, skin);

        setWindowSize(1492, 900);
        addOptionList(skin);

        NamedObjectRegistry selectCombinator = new NamedObjectRegistry(skin);
        selectorPanel = new TeamCompetitionLayout(itemPager, itemArray, selectCombinator);
        setBodyActor(selectorPanel);

        // Tab 1 is the avatar option, the one buildOptionList creates checked, so the body and the
        // tab bar start in step.
        selectTab(1);

        itemPager.getErrorStream().subscribe(e -> showError(e));

        // One listener serves both the left button and the buy panel's action.
        ResultListener5 optionListener = new MultiFieldConsumer(this, onClose, itemPager, itemArray);
        getLeftButton().addObserver(optionListener);
        avatarSelection.bindAction(optionListener);

        StateHolder4 itemPaperListener = itemPager.getCurrent();
        // Each list's current state feeds one side of the buy panel: the pager feeds the primary
        // source and the array feeds the secondary.
        itemPaperListener.replaceListener((StateHolder4.StateListener<ModelHolder<NoOpSerializer>>) avatarSelection::setPrimarySource);

        StateHolder4 listenerObj7 = itemArray.getCurrent();
        listenerObj7.replaceListener((StateHolder4.StateListener<ModelHolder<NullBytesSerializer>>) avatarSelection::setSecondarySource);
    }

    public static AvatarPickerDialog create(User user, SkinAccess skin, Callbacks.ValueCallback<AvatarFrameSelection> update, Callbacks onClose)
    {
        // Both selection callbacks share this builder. Each sets its own half and calls update
        // only while isComplete holds, so a first pick on its own reports nothing.
        final AvatarFrameSelection.Builder listBuilder = new AvatarFrameSelection.Builder();

        PagedList itemPager = new PagedList(
                DependencyFactory.getProfileData(user).getCount(),
                DependencyFactory.createRewardService(user).buildItems(),
                listItemModel -> {
                    listBuilder.setPrimary(listItemModel.getModel());
                    if(listBuilder.isComplete())
                    {
                        update.invoke(listBuilder);
                    }
                });

        ArrayLoader itemArray = new ArrayLoader(
                DependencyFactory.getSettingsData(user).getCount(),
                DependencyFactory.createInventoryService(user).buildItems(),
                listItemModel -> {
                    listBuilder.setSecondary(listItemModel.getModel());
                    if(listBuilder.isComplete())
                    {
                        update.invoke(listBuilder);
                    }
                });

        Callbacks outerSave = () -> {
            ItemSettings pagedOp = DependencyFactory.getProfileData(user);
            ChronologyWrapper unpagedOp = DependencyFactory.getSettingsData(user);

            // Each selected item contributes its level, so frames picked at levels 3 and 8 are
            // saved as [3, 8].
            IntArray frames = Indexing.toIntArray(itemPager.getSelectedItems(), ModelHolder::getLevel, null);
            IntArray avatars = Indexing.toIntArray(
                    itemArray.getSelectedItems(),
                    ModelHolder::getLevel, null);

            GameApp.getInstance()
                   .getGameSession()
                   .saveSelection(frames, avatars);

            // onClose runs after saveSelection, so a save that throws skips it.
            onClose.invoke();
        };

        return new AvatarPickerDialog(itemPager, itemArray, skin, outerSave);
    }

    public final void showError(Exception e)
    {
        if(e == null)
        {
            return;
        }

        OverlayStage stage = getStage();

        // A null error is ignored, and with no stage the error is dropped, because the window
        // needs a stage to be shown.
        if(stage != null)
        {
            ErrorWindow errorDialog = ErrorWindow.ofThrowable(e, false);
            errorDialog.setAcceptListener(new BaseDialog3.AcceptListener()
            {
                @Override
                public void onAccept()
                {
                    // Accept removes the window from the stage, while close only hides it.
                    errorDialog.remove();
                }

                @Override
                public void onClose()
                {
                    errorDialog.hide();
                }
            });

            errorDialog.onStageReady(stage);
        }
    }

    public static void hideIfComplete(AvatarPickerDialog dialog, Callbacks onClose, final PagedList pager, final ArrayLoader loader, final Object eventObj)
    {
        // The left button closes the dialog at once; any other event closes it only when both
        // lists report ready.
        if(eventObj == dialog.getLeftButton())
        {
            dialog.hide();
            onClose.invoke();
            return;
        }

        if(pager.isReady() && loader.isReady())
        {
            dialog.hide();
            onClose.invoke();
        }
    }

    public final void addOptionList(SkinAccess skin)
    {
        OptionList optionList = buildOptionList(skin);
        // The tab bar takes the title's place and stretches across the dialog's width.
        getTitleCell().setActor(optionList).growX();
    }

    public final SoundButtonContainer createOption(Actor content, boolean checked, SkinAccess skin)
    {
        // The style is empty; colours come from the TintableStyle payload set below.
        Button.ButtonStyle optionStyle = new Button.ButtonStyle();
        final RoundedColorDrawable indicator = skin.getTextStyle("D7EFFC");

        SoundButtonContainer option = new SoundButtonContainer(optionStyle)
        {
            @Override
            public void draw(Batch batch, float a)
            {
                super.draw(batch, a);

                // A checked option gets a 7-pixel strip along its bottom edge, drawn after the
                // button so it lies on top.
                if(isChecked())
                {
                    indicator.draw(batch, getX(), getY(), getWidth(), 7);
                }
            }
        };

        option.setContent(content);
        option.setPayload(new TintableStyle().setUpColor(Colors.color6C90C5)
                .setOverColor(Colors.colorD7EFFC).setDisabledColor(Colors.colorD7EFFC));
        option.setChecked(checked);

        return option;
    }

    public final OptionList buildOptionList(SkinAccess skin)
    {
        OptionList optionList = new OptionList(this::onTabChanged);

        // Two separate but equal styles, so each label holds its own style object.
        AdaptiveLabel.AdaptiveLabelStyle leftStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        leftStyle.fontSize = 42;
        leftStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        leftStyle.fontColor = Color.WHITE;

        AdaptiveLabel.AdaptiveLabelStyle rightStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        rightStyle.fontSize = 42;
        rightStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        rightStyle.fontColor = Color.WHITE;

        AdaptiveLabel avatarLabel = AdaptiveLabel.createWithStyle(skin.getString("L_AVATAR"), leftStyle);
        AdaptiveLabel frameLabel = AdaptiveLabel.createWithStyle(skin.getString("L_FRAME"), rightStyle);

        SoundButtonContainer avatarOption = createOption(avatarLabel, true, skin);
        SoundButtonContainer frameOption = createOption(frameLabel, false, skin);

        optionList.pad(0, 30, 0, 30);
        optionList.defaults().space(0, 0, 0, 10);

        // The uids 1 and 2 are the values passed on to onTabChanged; the trailing expandX cell
        // pushes both options to the left.
        optionList.addOption(avatarOption, 1).width(340).height(100).left();
        optionList.addOption(frameOption, 2).width(340).height(100).left();
        optionList.add().expandX();

        return optionList;
    }

    public final void onTabChanged(int state)
    {
        selectTab(state);
    }

    public final void selectTab(int selected)
    {
        selectorPanel.setState(selected);
    }

    public static class OptionList extends Table
    {
        /**
         * By its defaults ButtonGroup keeps one option checked at a time, and indexMap turns a
         * clicked button back into its uid.
         */
        public final ButtonGroup<Button> buttonGroup = new ButtonGroup<>();
        public final ObjectIntMap<Button> indexMap = new ObjectIntMap<>();
        public final ResultListener5 listener;

        public OptionList(final IndexListener indexListener)
        {
            // One forwarder is shared by every option added.
            listener = new SlotForwarder(this, indexListener);
        }

        public Cell<Button> addOption(Button button, int uid)
        {
            // Every button must be a ClickableButton, or the cast used when subscribing the
            // listener fails.
            buttonGroup.add(button);
            indexMap.put(button, uid);

            ((ClickableButton) button).addObserver(listener);

            return add(button);
        }

        public interface IndexListener
        {
            void onSelected(int index);
        }

        public static void notifySelected(final OptionList optionList, final OptionList.IndexListener indexListener, final Object eventObj)
        {
            // A button that was not added through addOption gives -1.
            indexListener.onSelected(optionList.indexMap.get((Button) eventObj, -1));
        }
    }
}
