/*
 * Converts JSON numbers into Integer or Long values and writes Number values back out for a
 * fastjson-style parser and writer. deserialize chooses its path from the lexer's current token.
 * write picks between null and zero for missing values and can add one type-marker char after
 * certain wrapper types.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class NumberCodec implements ValueSerializer, ValueDeserializer {
    /**
     * Shared instance. The codec keeps no state of its own.
     */
    public static NumberCodec INSTANCE = new NumberCodec();

    @Override
    public final <T> T deserialize(JsonValueParser parser, Type type, Object obj) {
        Object t;
        Object value;
        JsonLexer lexer = parser.lexer;
        int token = lexer.token;
        // Token 8 gives null and moves the lexer on.
        if (token == 8) {
            lexer.nextToken(16);
            return null;
        }
        if (token == 2) {
            // A Long target is read with longValue. Anything else goes through integerValue, and a
            // NumberFormatException there is rethrown as JSONException naming obj as the field.
            if (type == Long.TYPE || type == Long.class) {
                t = lexer.longValue();
            } else {
                try {
                    t = lexer.integerValue();
                } catch (NumberFormatException e) {
                    throw new JSONException("int value overflow, field : " + obj, e);
                }
            }
            lexer.nextToken(16);
        } else if (token == 3) {
            BigDecimal decimal = lexer.decimalValue();
            lexer.nextToken(16);
            // The decimal is cut down toward zero. For example, 3.9 becomes 3 for both Integer and
            // Long targets.
            if (type == Long.TYPE || type == Long.class) {
                t = Long.valueOf(decimal.longValue());
            } else {
                t = Integer.valueOf(decimal.intValue());
            }
        } else {
            // Any other token is parsed as a whole value and converted with TypeCasts. This path
            // returns directly, without the nextToken(16) call made by the other paths, and any
            // failure is wrapped with the field and the parsed value.
            Object parsed = parser.parse(null);
            try {
                if (type == Long.TYPE || type == Long.class) {
                    value = TypeCasts.castToLong(parsed);
                } else {
                    value = TypeCasts.castToInt(parsed);
                }
                return (T) value;
            } catch (Exception e2) {
                throw new JSONException("cast error, field : " + obj + ", value " + parsed, e2);
            }
        }
        return (T) t;
    }

    @Override
    public final void write(JsonSerializer serializer, Object obj, Object fieldName, Type type) throws IOException {
        JsonWriter out = serializer.out;
        // A non-null argument that is not a Number throws ClassCastException here.
        Number number = (Number) obj;
        if (number == null) {
            // With WriteNullNumberAsZero on, a null is written as char code 48, the digit zero.
            if ((out.features & SerializerFeature.WriteNullNumberAsZero.mask) != 0) {
                out.write(48);
            } else {
                out.writeNull();
            }
            return;
        } else if (obj instanceof Long) {
            out.writeLong(number.longValue());
        } else {
            // Every non-Long Number is narrowed with intValue. For example, a Double 2.7 is
            // written as 2.
            out.writeInt(number.intValue());
        }
        // With WriteClassName on, Byte and Short values each get one marker char after the number.
        if ((out.features & SerializerFeature.WriteClassName.mask) != 0) {
            Class<?> cls = number.getClass();
            if (cls == Byte.class) {
                out.write(66);
            } else if (cls == Short.class) {
                out.write(83);
            } else if (cls == Long.class) {
                long longValue = number.longValue();
                // A Long gets its marker only if it fits in an int and the declared type is not
                // Long.class. For example, 5L written against an Object type gets one, while
                // 3000000000L never does.
                if (longValue <= 2147483647L && longValue >= -2147483648L && type != Long.class) {
                    out.write(76);
                }
            }
        }
    }
}
