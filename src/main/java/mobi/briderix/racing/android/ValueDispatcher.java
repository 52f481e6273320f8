/*
 * Processes encoded values for a sectioned writer. writeValue interns the strings, types, protos,
 * fields, methods and method handles that a value refers to, recursing into arrays and
 * annotations. writeField emits a value through an EncodedValueWriter. In both methods the numeric
 * value type code chooses the cast, and in writeValue it also chooses the target section. The
 * constructor gathers twelve sections inherited from SectionWriter into one array, and
 * DefaultFactory builds each section and helper bound to this dispatcher.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

public class ValueDispatcher
extends SectionWriter<CharSequence, CarModel3, CharSequence, TypedCharSequence2, MethodSignature3, NamedTypedValue2, MethodDescriptor2, SortedItemSetView, RaceDescriptor, Ranked, TypedEntry, Set<? extends TypedEntry>, StringListCache.CollectionKey<? extends Collection<? extends CharSequence>>, FieldKey, DelegatingMethodInfo, ListValueProvider, Keyed, EntryItem, StringSection, UniqueTextAdapter, SignatureMapper, ItemNameIndex, MethodSection, ClassSection, CallSiteSection, MethodHandleDispatcher, StringListCache, TypeGraphVisitor, SetEventDispatcher, GraphNodeExpander> {
    /**
     * Holds the inherited sections as raw OrderedRegistry entries so they can be handled
     * uniformly, in the fixed order set by the constructor.
     */
    public final OrderedRegistry<?, ?>[] sections;

    public ValueDispatcher(DexOpcodeTable dexOpcodeTable) {
        super(dexOpcodeTable);
        // Built after super returns, so it captures whatever the parent constructor put in each
        // section field; each section object must also be an OrderedRegistry, or the cast throws
        // ClassCastException.
        this.sections = new OrderedRegistry[]{(OrderedRegistry) this.stringSection, (OrderedRegistry) this.typeSection, (OrderedRegistry) this.protoSection, (OrderedRegistry) this.fieldSection, (OrderedRegistry) this.methodSection, (OrderedRegistry) this.classSection, (OrderedRegistry) this.callSiteSection, (OrderedRegistry) this.methodHandleSection, (OrderedRegistry) this.typeListSection, (OrderedRegistry) this.annotationSection, (OrderedRegistry) this.annotationSetSection, (OrderedRegistry) this.encodedArraySection};
    }

    /**
     * Annotated declarations are interned only into the class section.
     */
    public void writeUnknown(AnnotatedDeclaration valueProvider) {
        this.classSection.internClass(valueProvider);
    }

    public void writeValue(Keyed valueProvider) {
        // Only codes that refer to pool items are handled; codes such as 4 (int), 31 (boolean) or
        // 30 (null) match no case and intern nothing.
        switch (valueProvider.getValueType()) {
            case 21: {
                // Code 21 is a method type, so its proto is interned.
                this.protoSection.internProto(((ValueProvider6)valueProvider).getValue());
                break;
            }
            case 22: {
                this.methodHandleSection.internMethodHandle(((ValueHolder7)valueProvider).getValue());
                break;
            }
            case 23: {
                // Code 23 is a string, and code 24 below is a type reference.
                this.stringSection.internString(((ValueHolder2)valueProvider).getValue());
                break;
            }
            case 24: {
                this.typeSection.internType(((ValueCarrier)valueProvider).getValue());
                break;
            }
            // Code 28 is an array: each element is interned by recursion, so nested arrays and
            // annotations are covered as well.
            case 28: {
                for (Keyed valueProvider2 : ((ListValueProvider)valueProvider).getValue()) {
                    this.writeValue(valueProvider2);
                }
                break;
            }
            // Codes 25 and 27 both intern into the field section; writeField writes 25 as a field
            // reference and 27 as an enum.
            case 25: {
                this.fieldSection.internField(((ValueHolder15)valueProvider).getValue());
                break;
            }
            case 26: {
                this.methodSection.internMethod(((ValueHolder6)valueProvider).getValue());
                break;
            }
            case 27: {
                this.fieldSection.internField(((ValueHolder16)valueProvider).getValue());
                break;
            }
            // Code 29 is an annotation: its type is interned first, then each element's name as a
            // string and its value by recursion.
            case 29: {
                OnlineEntrySource entrySource = (OnlineEntrySource)valueProvider;
                this.typeSection.internType(entrySource.getType());
                for (EntryItem entry : entrySource.getEntries()) {
                    this.stringSection.internString(entry.getName());
                    this.writeValue(entry.getValue());
                }
                break;
            }
        }
    }

    @Override
    public void writeField(SectionWriter<CharSequence, CarModel3, CharSequence, TypedCharSequence2, MethodSignature3, NamedTypedValue2, MethodDescriptor2, SortedItemSetView, RaceDescriptor, Ranked, TypedEntry, Set<? extends TypedEntry>, StringListCache.CollectionKey<? extends Collection<? extends CharSequence>>, FieldKey, DelegatingMethodInfo, ListValueProvider, Keyed, EntryItem, StringSection, UniqueTextAdapter, SignatureMapper, ItemNameIndex, MethodSection, ClassSection, CallSiteSection, MethodHandleDispatcher, StringListCache, TypeGraphVisitor, SetEventDispatcher, GraphNodeExpander>.EncodedValueWriter writer, Keyed field) throws IOException {
        // Each code is cast to its own holder type, so a value whose code and class disagree fails
        // with ClassCastException.
        switch (field.getValueType()) {
            case 22: {
                writer.writeMethodHandle(((ValueHolder7)field).getValue());
                break;
            }
            case 23: {
                writer.writeString(((ValueHolder2)field).getValue());
                break;
            }
            // Code 30 carries no payload and writes null.
            case 30: {
                writer.writeNull();
                break;
            }
            case 24: {
                writer.writeType(((ValueCarrier)field).getValue());
                break;
            }
            case 28: {
                // The array is passed to writeArray whole; unlike writeValue, this method does not
                // recurse into the elements.
                writer.writeArray(((ListValueProvider)field).getValue());
                break;
            }
            case 25: {
                writer.writeFieldRef(((ValueHolder15)field).getValue());
                break;
            }
            case 31: {
                // Code 31 is a boolean.
                writer.writeBoolean(((BooleanValue)field).getValue());
                break;
            }
            case 26: {
                writer.writeMethodRef(((ValueHolder6)field).getValue());
                break;
            }
            case 27: {
                writer.writeEnum(((ValueHolder16)field).getValue());
                break;
            }
            case 29: {
                OnlineEntrySource entrySource = (OnlineEntrySource)field;
                writer.writeAnnotation(entrySource.getType(), entrySource.getEntries());
                break;
            }
            // The primitive codes are 0 byte, 2 short, 3 char, 4 int, 6 long, 16 float and 17
            // double.
            case 0: {
                writer.writeByte(((ByteValueHolder)field).getValue());
                break;
            }
            case 21: {
                writer.writeMethodType(((ValueProvider6)field).getValue());
                break;
            }
            case 2: {
                writer.writeShort(((ShortValueProvider)field).getValue());
                break;
            }
            case 3: {
                writer.writeChar(((CharValue2)field).getValue());
                break;
            }
            case 6: {
                writer.writeLong(((LongValue2)field).getValue());
                break;
            }
            case 4: {
                writer.writeInt(((IntValued)field).getValue());
                break;
            }
            case 17: {
                writer.writeDouble(((DoubleValue)field).getValue());
                break;
            }
            case 16: {
                writer.writeFloat(((ValueProvider2)field).getValue());
                break;
            }
            // Any other code, such as 1 or 5, throws an exception that reports the code.
            default: {
                throw new ChainedMessageException("Unrecognized value type: %d", new Object[]{field.getValueType()});
            }
        }
    }

    /**
     * Returns a new DefaultFactory on each call.
     */
    @Override
    public SectionWriter<CharSequence, CarModel3, CharSequence, TypedCharSequence2, MethodSignature3, NamedTypedValue2, MethodDescriptor2, SortedItemSetView, RaceDescriptor, Ranked, TypedEntry, Set<? extends TypedEntry>, StringListCache.CollectionKey<? extends Collection<? extends CharSequence>>, FieldKey, DelegatingMethodInfo, ListValueProvider, Keyed, EntryItem, StringSection, UniqueTextAdapter, SignatureMapper, ItemNameIndex, MethodSection, ClassSection, CallSiteSection, MethodHandleDispatcher, StringListCache, TypeGraphVisitor, SetEventDispatcher, GraphNodeExpander>.SectionFactory newValueWriter() {
        return new DefaultFactory();
    }

    /**
     * Each create method builds its section or helper with the enclosing dispatcher,
     * ValueDispatcher.this, as the constructor argument.
     */
    public class DefaultFactory
    extends SectionWriter<CharSequence, CarModel3, CharSequence, TypedCharSequence2, MethodSignature3, NamedTypedValue2, MethodDescriptor2, SortedItemSetView, RaceDescriptor, Ranked, TypedEntry, Set<? extends TypedEntry>, StringListCache.CollectionKey<? extends Collection<? extends CharSequence>>, FieldKey, DelegatingMethodInfo, ListValueProvider, Keyed, EntryItem, StringSection, UniqueTextAdapter, SignatureMapper, ItemNameIndex, MethodSection, ClassSection, CallSiteSection, MethodHandleDispatcher, StringListCache, TypeGraphVisitor, SetEventDispatcher, GraphNodeExpander>.SectionFactory {
        public DefaultFactory() {
            super();
        }

        @Override
        public TypeGraphVisitor createTypeGraphVisitor() {
            return new TypeGraphVisitor(ValueDispatcher.this);
        }

        @Override
        public SetEventDispatcher createSetEventDispatcher() {
            return new SetEventDispatcher(ValueDispatcher.this);
        }

        @Override
        public CallSiteSection createCallSiteSection() {
            return new CallSiteSection(ValueDispatcher.this);
        }

        @Override
        public ClassSection createClassSection() {
            return new ClassSection(ValueDispatcher.this);
        }

        @Override
        public GraphNodeExpander createGraphNodeExpander() {
            return new GraphNodeExpander(ValueDispatcher.this);
        }

        @Override
        public ItemNameIndex createItemNameIndex() {
            return new ItemNameIndex(ValueDispatcher.this);
        }

        @Override
        public MethodHandleDispatcher createMethodHandleDispatcher() {
            return new MethodHandleDispatcher(ValueDispatcher.this);
        }

        @Override
        public MethodSection createMethodSection() {
            return new MethodSection(ValueDispatcher.this);
        }

        @Override
        public SignatureMapper createSignatureMapper() {
            return new SignatureMapper(ValueDispatcher.this);
        }

        @Override
        public StringSection createStringSection() {
            return new StringSection(ValueDispatcher.this);
        }

        @Override
        public StringListCache createStringListCache() {
            return new StringListCache(ValueDispatcher.this);
        }

        @Override
        public UniqueTextAdapter createUniqueTextAdapter() {
            return new UniqueTextAdapter(ValueDispatcher.this);
        }
    }

}
