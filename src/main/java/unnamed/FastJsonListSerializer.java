/*
 * Writes fastjson output for two value kinds chosen at construction: kind 0 writes an enum, and
 * any other kind writes a List as a JSON array. Both read feature bits from the session's output.
 * The list writer pushes a reference frame for the list while its items are written, so nested
 * serializers can detect the list again and emit a reference. It restores the previous frame in a
 * finally block. Outside pretty printing it writes brackets and commas straight into the output
 * buffer and handles Integer, Long and String items inline.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.IdentityHashMap;
import java.util.List;

public final class FastJsonListSerializer implements ValueSerializer {
    public final int kind;

    public FastJsonListSerializer(int kind) {
        this.kind = kind;
    }

    private void enumWriter(SerializerSession session, Object value, Object fieldName, Type type) throws IOException {
        JsonOutput out = session.out;
        // With WriteEnumUsingToString the enum's toString text is written quoted, otherwise its
        // ordinal; e.g. the third constant writes 2.
        if ((out.features & SerializerFeature.WriteEnumUsingToString.mask) != 0) {
            String text = ((Enum) value).toString();
            if ((out.features & SerializerFeature.UseSingleQuotes.mask) != 0) {
                out.writeSingleQuoted(text);
            } else {
                out.writeDoubleQuoted(false, text, (char) 0);
            }
        } else {
            out.writeInt(((Enum) value).ordinal());
        }
    }

    private void listWriter(SerializerSession session, Object value, Object fieldName, Type type) throws IOException {
        JsonOutput out = session.out;
        boolean writeClassName = (out.features & SerializerFeature.WriteClassName.mask) != 0;
        // The element type is resolved only when class names are written, and is passed to each
        // item's serializer.
        Type itemType = writeClassName ? TypeHelper.elementType(type) : null;
        // A null list writes [] with WriteNullListAsEmpty and null otherwise; an empty list writes
        // [] without pushing a frame.
        if (value == null) {
            if ((out.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                out.write("[]");
                return;
            } else {
                out.writeNull();
                return;
            }
        }
        List list = (List) value;
        int size = list.size();
        if (size == 0) {
            out.writeRaw("[]");
            return;
        }
        ReferenceFrame previousFrame = session.frame;
        // Unless circular detection is disabled, the list is recorded in references so an item
        // that is this same object, or contains it, is written as a reference instead of
        // recursing.
        if ((out.features & SerializerFeature.DisableCircularReferenceDetect.mask) == 0) {
            session.frame = new ReferenceFrame(previousFrame, value, fieldName, 0);
            if (session.references == null) {
                session.references = new IdentityHashMap<>();
            }
            session.references.put(value, session.frame);
        }
        try {
            if ((out.features & SerializerFeature.PrettyFormat.mask) != 0) {
                out.write('[');
                session.indent++;
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (index != 0) {
                        out.write(',');
                    }
                    session.newLine();
                    if (item == null) {
                        session.out.writeNull();
                    } else {
                        IdentityHashMap<Object, ReferenceFrame> references = session.references;
                        if (references != null && references.containsKey(item)) {
                            session.writeReference(item);
                        } else {
                            ValueSerializer serializer = session.config.getSerializer(item.getClass());
                            // The frame is rebuilt before each item because the item's serializer
                            // may leave session.frame pointing elsewhere; the item's boxed index
                            // serves as its field name.
                            session.frame = new ReferenceFrame(previousFrame, value, fieldName, 0);
                            serializer.write(session, item, Integer.valueOf(index), itemType);
                        }
                    }
                }
                session.indent--;
                session.newLine();
                out.write(']');
                return;
            }
            // Writes straight into the buffer, flushing or growing it when full.
            int next = out.count + 1;
            // When the buffer has no room it grows if there is no target writer; otherwise it is
            // flushed and the bracket is taken to land at index 0, making the new count 1.
            if (next > out.buf.length) {
                if (out.target == null) {
                    out.expand(next);
                } else {
                    out.flush();
                    next = 1;
                }
            }
            out.buf[out.count] = '[';
            out.count = next;
            for (int index = 0; index < list.size(); index++) {
                Object item = list.get(index);
                if (index != 0) {
                    int afterComma = out.count + 1;
                    if (afterComma > out.buf.length) {
                        if (out.target == null) {
                            out.expand(afterComma);
                        } else {
                            out.flush();
                            afterComma = 1;
                        }
                    }
                    out.buf[out.count] = ',';
                    out.count = afterComma;
                }
                if (item == null) {
                    // Null items are written as null in both layouts.
                    out.writeRaw("null");
                } else {
                    Class<?> cls = item.getClass();
                    if (cls == Integer.class) {
                        out.writeInt(((Integer) item).intValue());
                    } else if (cls == Long.class) {
                        long longValue = ((Long) item).longValue();
                        // With WriteClassName a Long gets an L suffix, e.g. 42 becomes 42L.
                        if (writeClassName) {
                            out.writeLong(longValue);
                            out.write('L');
                        } else {
                            out.writeLong(longValue);
                        }
                    } else if (cls == String.class) {
                        String text = (String) item;
                        if ((out.features & SerializerFeature.UseSingleQuotes.mask) != 0) {
                            out.writeSingleQuoted(text);
                        } else {
                            out.writeDoubleQuoted(true, text, (char) 0);
                        }
                    } else {
                        // Unlike the pretty path, the frame is rebuilt here only when circular
                        // detection is on.
                        if ((out.features & SerializerFeature.DisableCircularReferenceDetect.mask) == 0) {
                            session.frame = new ReferenceFrame(previousFrame, value, fieldName, 0);
                        }
                        IdentityHashMap<Object, ReferenceFrame> references = session.references;
                        if (references == null || !references.containsKey(item)) {
                            session.config.getSerializer(item.getClass()).write(session, item, Integer.valueOf(index), itemType);
                        } else {
                            session.writeReference(item);
                        }
                    }
                }
            }
            // The closing bracket follows the same grow-or-flush rule as the opening one.
            int end = out.count + 1;
            if (end > out.buf.length) {
                if (out.target == null) {
                    out.expand(end);
                } else {
                    out.flush();
                    end = 1;
                }
            }
            out.buf[out.count] = ']';
            out.count = end;
        } finally {
            session.frame = previousFrame;
        }
    }

    @Override
    public void write(SerializerSession session, Object value, Object fieldName, Type type) throws IOException {
        // Kind 0 selects the enum writer; every other value, including negatives, selects the list
        // writer.
        switch (this.kind) {
            case 0:
                enumWriter(session, value, fieldName, type);
                return;
            default:
                listWriter(session, value, fieldName, type);
                return;
        }
    }
}
