/*
 * Three-register instruction in dexlib2's Format23x. Each register passes
 * Preconditions.checkByteRegister, so each must fit in 0 to 255 or construction throws. size
 * returns the third register, getSize the second and count the first, and getFormat always reports
 * Format23x.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

public class Instruction23x extends AbstractInstruction implements EventSourceBase{
    public static final Format FORMAT=Format.Format23x;
    public final int firstRegister;
    public final int secondRegister;
    public final int thirdRegister;

    public Instruction23x(Opcode cursorSource,int firstRegister,int secondRegister,int thirdRegister){
        super(cursorSource);
        this.firstRegister=Preconditions.checkByteRegister(firstRegister);
        this.secondRegister=Preconditions.checkByteRegister(secondRegister);
        this.thirdRegister=Preconditions.checkByteRegister(thirdRegister);
    }

    @Override
    public Format getFormat(){
        return FORMAT;
    }

    @Override
    public int size(){
        return this.thirdRegister;
    }

    @Override
    public int getSize(){
        return this.secondRegister;
    }

    @Override
    public int count(){
        return this.firstRegister;
    }
}
