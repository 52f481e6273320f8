/*
 * Label descriptors that take their index from a PlacedLabel and their text from a factory
 * argument. Each factory returns an anonymous subclass; a null text or typed sequence falls back
 * to createDefault, whose text is null. The typed variant also exposes the sequence through
 * getTypedText and uses its type string as the text.
 */
package mobi.briderix.racing.android;

public abstract class GameLabel extends LabelDescriptor {
   public final PlacedLabel source;

   public GameLabel(PlacedLabel label) {
      this.source = label;
   }

   public static GameLabel create(final String text, final PlacedLabel label) {
      // The text is captured by the anonymous subclass, so getText returns the same string on
      // every call.
      return text == null ? createDefault(label) : new GameLabel(label) {
         @Override
         public int getIndex() {
            return this.source.getIndex();
         }

         @Override
         public String getText() {
            return text;
         }
      };
   }

   public static GameLabel createDefault(final PlacedLabel label) {
      return new GameLabel(label) {
         @Override
         public int getIndex() {
            return this.source.getIndex();
         }

         @Override
         public String getText() {
            return null;
         }
      };
   }

   /**
    * getText here returns the sequence's type, not its characters.
    */
   public static GameLabel createForType(final TypedCharSequence2 typedCharSequence, final PlacedLabel label) {
      return typedCharSequence == null ? createDefault(label) : new GameLabel(label) {
         @Override
         public TypedCharSequence2 getTypedText() {
            return typedCharSequence;
         }

         @Override
         public int getIndex() {
            return this.source.getIndex();
         }

         @Override
         public String getText() {
            return typedCharSequence.getType();
         }
      };
   }
}
