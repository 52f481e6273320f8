/*
 * Reads an instruction's operands from the dex buffer at its index. The byte after the opcode is
 * the register, and the signed 16-bit value two bytes in becomes the high half of a 32-bit
 * literal.
 */
package mobi.briderix.racing.android;

public class ShortOperandInstruction extends Instruction implements ActionHandler2 {
   public ShortOperandInstruction(DexFile dexFile, CursorSource cursorSource, int index) {
      super(dexFile, cursorSource, index);
   }

   @Override
   public int getRegister() {
      return this.dexFile.getBuffer().readUnsignedByte(this.index + 1);
   }

   // The 16-bit operand holds the upper half of the literal
   @Override
   public int getLiteral() {
      // For example, a stored 0x0001 gives 0x00010000, and a negative short gives a negative
      // literal because it is sign-extended before the shift.
      return this.getHighLiteral() << 16;
   }

   @Override
   public short getHighLiteral() {
      return (short)this.dexFile.getBuffer().readShort(this.index + 2);
   }
}
