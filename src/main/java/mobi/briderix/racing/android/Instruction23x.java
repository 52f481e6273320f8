package mobi.briderix.racing.android;

/**
 * Holds three register numbers, each passed through Bits.checkByteRegister when the object is
 * built.
 */
public class Instruction23x extends AbstractInstruction implements EventSourceBase{
    public static final InstructionFormat FORMAT=InstructionFormat.Format23x;
    public final int firstRegister;
    public final int secondRegister;
    public final int thirdRegister;

    public Instruction23x(CursorSource cursorSource,int firstRegister,int secondRegister,int thirdRegister){
        super(cursorSource);
        this.firstRegister=Bits.checkByteRegister(firstRegister);
        this.secondRegister=Bits.checkByteRegister(secondRegister);
        this.thirdRegister=Bits.checkByteRegister(thirdRegister);
    }

    @Override
    public InstructionFormat getOpcode(){
        return FORMAT;
    }

    /**
     * The accessors map in reverse order: size returns the third register, getSize the second and
     * count the first.
     */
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
