/*
 * Engine liquid part built either from a part type passed to the parent, or by loading a protobuf
 * message.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineLiquidPartProto;

public class EngineLiquidPart extends EngineLiquidPart2 {

    public EngineLiquidPart(EnginePart.EnginePartType type) {
        super(type);
    }

    public EngineLiquidPart(BaseCarContainer$BaseEngineLiquidPartProto proto) {
        loadProto(proto);
    }

}
