/*
 * Rewrites each class file named on the command line in place, one at a time. It copies the
 * header, walks the constant pool entry by entry and runs only the Utf8 entries through NAMES. It
 * then copies every byte after the pool unchanged. Entry sizes follow each tag, so one misread tag
 * would shift every later entry.
 */
import java.io.*;
import java.nio.file.*;

/**
 * Points the old Android support library names in a library's compiled classes at their AndroidX classes (the build
 * has AndroidX only; uCrop 2.2.0, the last on Maven Central, was built on the support library). Rewrites the names in
 * each class file's constant pool and copies the rest as it is. Usage: java SupportToAndroidx.java File.class ...
 */
public class SupportToAndroidx {
    /**
     * Pairs apply in order through String.replace on every Utf8 entry, so descriptors such as
     * "Landroid/support/v7/app/..." change too.
     */
    static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
    };

    public static void main(String[] args) throws IOException {
        for (String file : args) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(Paths.get(file))));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Magic number, then minor and major version.
            out.writeInt(in.readInt());
            out.writeInt(in.readInt());
            // The count is one more than the number of slots, because index 0 is unused, so the
            // loop starts at 1.
            int count = in.readUnsignedShort();
            out.writeShort(count);
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    case 1:
                        // readUTF and writeUTF use the same length-prefixed modified UTF-8 as Utf8
                        // entries, so the new length is written for the new text.
                        String text = in.readUTF();
                        for (String[] name : NAMES) text = text.replace(name[0], name[1]);
                        out.writeUTF(text);
                        break;
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                        out.writeInt(in.readInt());
                        break;
                    case 5: case 6:
                        out.writeLong(in.readLong());
                        // Long and Double fill two slots: a long at index 5 puts the next entry at
                        // 7.
                        i++;
                        break;
                    case 15:
                        // Reference kind byte, then an index.
                        out.writeByte(in.readUnsignedByte());
                        out.writeShort(in.readUnsignedShort());
                        break;
                    default: // 7, 8, 16, 19, 20: one index
                        out.writeShort(in.readUnsignedShort());
                }
            }
            // The rest refers to the pool only by index, and no index moved.
            in.transferTo(out);
            out.flush();
            Files.write(Paths.get(file), bytes.toByteArray());
        }
    }
}
