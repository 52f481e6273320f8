/*
 * Instruction decoder that is also a MessageSink; it passes the owning DexFile, the parser and the
 * opcode straight to the InstructionDecoder constructor.
 */
package mobi.briderix.racing.android;

public class ContainerNode2 extends InstructionDecoder implements MessageSink {

    public ContainerNode2(DexFile parentFile, CursorSource parser, int opcode) {
        super(parentFile, parser, opcode);
    }
}
