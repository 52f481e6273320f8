/*
 * Holds a paint command in flat serializable fields: type is the PaintCmdType name, and each
 * command fills only the fields it uses, leaving the rest at their defaults.
 */
package mobi.sr.logic.car.paint.commands;

import java.io.Serializable;

import mobi.sr.logic.car.paint.PaintCmdType;

public class CmdSaver implements Serializable {

	public String type = PaintCmdType.NONE.name();
	public float angle = 0.0f;
	public float scale = 0.0f;
	public float posY = 0.0f;
	public float posX = 0.0f;
	public int id = 0;
	public int extra = 0;
	public byte[] data = new byte[] { 0 };
	
	public CmdSaver() {}
}
