/*
 * Byte helpers: null-tolerant wrappers around the same count-and-length-prefixed encoding of
 * byte-array lists that ArrayHelper uses, plus hex encoding and int conversion through decimal
 * text. The wrappers print IOExceptions rather than throw them, and signal empty or failed results
 * with null.
 */
package com.drateria.sdk.model.help;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BytesHelper {

    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static byte[][] deserialize(byte[] data) {
        byte[][] R = null;
        // Null input, empty input, a zero count or a read failure all return null rather than an
        // empty array.
        if (data != null && data.length > 0) {
            DataInputStream dataReader = new DataInputStream(new ByteArrayInputStream(data));

            try {
                int aNumLines = dataReader.readInt();
                if (aNumLines > 0) {
                    R = new byte[aNumLines][];

                    for(int i = 0; i < aNumLines; ++i) {
                        byte[] line = new byte[dataReader.readInt()];
                        dataReader.readFully(line);
                        R[i] = line;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A partly filled array is thrown away, so callers never see a truncated result.
                R = null;
            } finally {
                try {
                    dataReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        return R;
    }

    public static void serialize(DataOutputStream dataWriter, byte[] data) throws IOException {
        // Both branches write the same length prefix, since data.length is 0 in the else case; a
        // null array throws NullPointerException.
        if (data.length > 0) {
            dataWriter.writeInt(data.length);
            dataWriter.write(data);
        } else {
            dataWriter.writeInt(0);
        }

    }

    public static byte[] serialize(byte[][] data) {
        // Null or empty input returns null, so serialize and deserialize agree that "no entries"
        // is null; {{}} instead encodes to 8 bytes, count 1 and length 0.
        if (data != null && data.length > 0) {
            ByteArrayOutputStream byteWriter = new ByteArrayOutputStream();
            DataOutputStream dataWriter = new DataOutputStream(byteWriter);

            try {
                dataWriter.writeInt(data.length);

                for (byte[] bytes : data) {
                    serialize(dataWriter, bytes);
                }

                dataWriter.flush();
                byteWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    dataWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    byteWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // Closing a ByteArrayOutputStream does not discard its buffer, so the bytes are still
            // readable after the finally block.
            return byteWriter.toByteArray();
        } else {
            return null;
        }
    }

    public static byte[] toByteArray(int value) {
        // Encodes the decimal text in the platform default charset, so 42 becomes the two bytes of
        // "42", not a four-byte integer. toInt reverses this and throws NumberFormatException on
        // other text.
        return String.valueOf(value).getBytes();
    }

    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];

        for(int j = 0; j < bytes.length; ++j) {
            // Masking with 255 turns a signed byte such as -1 into 255, which gives "FF" instead
            // of a negative index.
            int v = bytes[j] & 255;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 15];
        }

        return new String(hexChars);
    }

    public static int toInt(byte[] value) {
        return Integer.parseInt(new String(value));
    }

}
