/*
 * Command that expands into per-part paint commands. It validates one COLOR-type colour and takes
 * its price. addToWrapper then queues a chassis command and, depending on the flags, front, centre
 * and rear bumper commands, all using the colour's base id. It never passes itself to
 * super.addToWrapper, applyTo does nothing and returns false, and toProto throws, so only the
 * generated commands reach the paint and the protocol.
 */
package mobi.sr.logic.car.paint.commands;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.database.ColorDatabase;

public class CmdPaintFull extends PaintCmd {

    // Переменные
    private BaseColor color = null;
    /**
     * Bumper flags chosen by the caller; each one decides whether addToWrapper adds the matching
     * bumper command.
     */
    private boolean rearBumper;
    private boolean centerBumper;
    private boolean frontBumper;

    /**
     * Конструктор
     *
     * @param colorId - индекс цвета
     * @param rearBumper - заднй бампер
     * @param centerBumper - центральный бампер
     * @param frontBumper - передний бампер
     */
    public CmdPaintFull(int colorId, boolean rearBumper, boolean centerBumper,
            boolean frontBumper) throws GameException {
        super(PaintCmdType.FULL);
        this.rearBumper = rearBumper;
        this.centerBumper = centerBumper;
        this.frontBumper = frontBumper;
        // The colour is kept as a BaseColor object so that addToWrapper and getSaver can use its
        // base id and protobuf form.
        this.color = ColorDatabase.findColor(colorId);

        if (color == null) {
            throw new GameException("COLOR_NOT_FOUND");
        }
        if (color.getType() != BaseColor.ColorType.COLOR) {
            throw new GameException("INVALID_COLOT_TYPE");
        }
        // The price is taken from the colour entry here, even though the part commands built later
        // each set their own price.
        this.setPrice(color.getPrice());
    }

    @Override
    protected void addToWrapper() throws GameException {
        // Each part command is built anew from getBaseId(), so it repeats the colour lookup and
        // type check; the chassis is always included. For example, rear=true, centre=false,
        // front=true queues chassis, front bumper and rear bumper, in that order.
        getWrapper().addCommand(new CmdPaintChassis(color.getBaseId()));
        if (frontBumper) {
            getWrapper().addCommand(new CmdPaintFrontBumper(color.getBaseId()));
        }
        if (centerBumper) {
            getWrapper().addCommand(new CmdPaintCenterBumper(color.getBaseId()));
        }
        if (rearBumper) {
            getWrapper().addCommand(new CmdPaintRearBumper(color.getBaseId()));
        }
    }

    @Override
    public CmdSaver getSaver() {
        CmdSaver saver = new CmdSaver();
        saver.type = this.getType().name();
        // Flags are stored as 1 or 0 in the position and angle fields. For example, rear=true,
        // centre=false, front=true saves posX 1, posY 0, angle 1.
        saver.posX = rearBumper ? 1 : 0;
        saver.posY = centerBumper ? 1 : 0;
        saver.angle = frontBumper ? 1 : 0;
        // The colour itself is stored as serialized protobuf bytes rather than as an id.
        saver.data = color.toProto().toByteArray();
        return saver;
    }

    @Override
    public boolean applyTo(Paint paint) {
        // Returns false because the work is done by the commands queued in addToWrapper.
        return false;
    }

    @Override
    public Paint$CommandProto toProto() {
        throw new UnsupportedOperationException("Команда является только тригером"
                + " для добавления новых команд, этот метод не "
                + "должен вызываться никогда");
    }

    @Override
    public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    /**
     * Конструктор восстановления из сохранения
     */
    public CmdPaintFull(CmdSaver saver) {
        super(PaintCmdType.FULL);

        try {
            color.applyProto(color.parse(saver.data));
            rearBumper = saver.posX > 0;
            centerBumper = saver.posY > 0;
            frontBumper = saver.angle > 0;
        } catch (InvalidProtocolBufferException ex) {
            // Берём первый цвет из базы и сбрасываем бамперы
            color = (BaseColor) ColorDatabase.getColors().toArray()[0];
            rearBumper = false;
            centerBumper = false;
            frontBumper = false;
        }
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public boolean isUndoable() {
        // The only command here whose isUndoable returns false; every other command returns true.
        return false;
    }

}
