/*
 * Static array utilities: prefix lookup in string arrays, merging typed arrays, and a binary
 * encoding for lists of byte arrays. In that encoding, serialize writes a big-endian int count,
 * then each entry's int length followed by its bytes, and deserialize reads the same layout back.
 */
package com.drateria.sdk.model.help;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.InvalidParameterException;

public class ArrayHelper {

    private static final String EMPTY_STRING = "";

    /**
     * A null or empty prefix throws IllegalArgumentException. Otherwise the first element starting
     * with it is returned, or null if none does; a null element throws NullPointerException.
     */
    public static String findFirstPrefixInStrArr(String check, String[] arr) {
        if (check != null && !EMPTY_STRING.equals(check)) {
            for (String s : arr) {
                if (s.startsWith(check)) {
                    return s;
                }
            }

            return null;
        } else {
            throw new IllegalArgumentException("Invalid prefix " + check);
        }
    }

    /**
     * Truncated input throws EOFException from the readers. A count of zero gives an empty array,
     * and a negative count throws NegativeArraySizeException.
     */
    public static byte[][] deserialize(byte[] data) throws IOException {
        DataInputStream dataReader = new DataInputStream(new ByteArrayInputStream(data));
        int aNumLines = dataReader.readInt();
        byte[][] R = new byte[aNumLines][];
        if (aNumLines > 0) {
            for(int i = 0; i < aNumLines; ++i) {
                byte[] line = new byte[dataReader.readInt()];
                dataReader.readFully(line);
                R[i] = line;
            }
        }

        return R;
    }

    public static <T> T[] merge(T[] left, T[] right) {
        int leftLen = left.length;
        int rightLen = right.length;
        // newInstance takes the array class and creates an array of its component type
        T[] newArr = (T[]) newInstance(left.getClass(), leftLen + rightLen);
        return merge(left, right, newArr);
    }

    public static <T> T[] merge(T[] left, T[] right, T[] result) {
        int leftLen = left.length;
        int rightLen = right.length;
        // A larger destination is accepted, and slots past leftLen + rightLen keep their old
        // contents.
        if (leftLen + rightLen > result.length) {
            throw new InvalidParameterException("Length of destination array is not big enough.");
        } else {
            System.arraycopy(left, 0, result, 0, leftLen);
            System.arraycopy(right, 0, result, leftLen, rightLen);
            return result;
        }
    }

    public static <T> T[] newInstance(Class<T> type, int size) {
        // type must be an array class such as String[].class; getComponentType then supplies the
        // element type for the new array.
        return (T[]) Array.newInstance(type.getComponentType(), size);
    }

    /**
     * A null entry throws NullPointerException. For {{1,2},{}} the output is 14 bytes: count 2,
     * length 2, the bytes 1 and 2, then length 0.
     */
    public static byte[] serialize(byte[][] data) throws IOException {
        ByteArrayOutputStream byteWriter = new ByteArrayOutputStream();
        DataOutputStream dataWriter = new DataOutputStream(byteWriter);
        dataWriter.writeInt(data.length);

        for(int i = 0; i < data.length; ++i) {
            dataWriter.writeInt(data[i].length);
            dataWriter.write(data[i]);
        }

        dataWriter.flush();
        byteWriter.flush();
        byte[] R = byteWriter.toByteArray();
        return R;
    }
}
