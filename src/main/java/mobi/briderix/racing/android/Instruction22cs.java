/*
 * Dex instruction in format 22cs that holds two 4-bit registers and an index, exposing them
 * through the count, size and count accessors.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

public class Instruction22cs extends AbstractInstruction implements CombinedListener {
   public static final Format FORMAT;
   public final int registerA;
   public final int registerB;
   public final int index;

   public Instruction22cs(Opcode source, int registerA, int registerB, int index) {
      super(source);
      // checkNibbleRegister allows only values that fit in four bits, 0 to 15, and throws for
      // anything else, such as 16.
      this.registerA = Preconditions.checkNibbleRegister(registerA);
      this.registerB = Preconditions.checkNibbleRegister(registerB);
      // The index is stored as given, with no range check.
      this.index = index;
   }

   /**
    * Returns registerA; getSize returns registerB, and getCount returns the index.
    */
   @Override
   public int count() {
      return this.registerA;
   }

   @Override
   public int getSize() {
      return this.registerB;
   }

   @Override
   public int getCount() {
      return this.index;
   }

   @Override
   public Format getFormat() {
      return FORMAT;
   }

   static {
      FORMAT = Format.Format22cs;
   }
}
