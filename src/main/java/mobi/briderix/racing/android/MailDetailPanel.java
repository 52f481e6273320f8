/*
 * Shows one mail inside a framed panel as a header, a prize row, a divider and a footer, stacked
 * top to bottom. setMail pushes the mail into each part, and setWidth passes the panel width on to
 * the prize row.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MailDetailPanel extends Table {

    public MailHeaderWidget header;
    public PrizeRowWidget body;
    public RuleInfoTable footer;
    public ImageWidget divider;
    public MailMessage mail;

    /**
     * Конструктор
     */
    public MailDetailPanel() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        ImageWidget frame = new ImageWidget(atlas.createPatch("mail_inner_frame"));
        frame.setFillParent(true);
        addActor(frame);

        this.header = new MailHeaderWidget();
        this.body = new PrizeRowWidget();
        this.footer = new RuleInfoTable();
        // A thin coloured bar, given a height of 4 when it is added below.
        this.divider = new ImageWidget(new RoundedColorDrawable("45507880"));

        pad(4f);
        add(header).growX().row();
        add(body).growX().row();
        add(divider).growX().height(4f).row();
        add(footer).grow();
    }

    /**
     * @return письмо
     */
    public MailMessage getMail() {
        return mail;
    }

    /**
     * Установить письмо
     *
     * @param mail письмо
     * @return панель
     */
    public MailDetailPanel setMail(MailMessage mail) {
        this.mail = mail;

        // A null mail hides all four parts and returns before the setters run, so they never
        // receive null.
        this.divider.setVisible(mail != null);
        this.header.setVisible(mail != null);
        this.body.setVisible(mail != null);
        this.footer.setVisible(mail != null);

        if (mail == null) return this;

        this.header.setInfo(mail);
        this.body.setData(mail);
        this.footer.setInfo(mail);

        return this;
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);

        // Keeps the prize row's width limit in step with the panel, so the limit is refreshed on
        // every resize.
        this.body.setWidthLimit(width);
    }

}
