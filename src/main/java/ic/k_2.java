/*
 * The kind number, fixed at construction, picks one of Gson's TypeAdapters constants once. write
 * and read then forward every call to that adapter, so a single class serves many value types.
 */
package ic;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's built-in type adapters under one merged name: kind picks the adapter (11 Class, 21
 * BitSet, 22 boolean, 23 boolean as string, 24 byte, 25 short, 26 int, 27 AtomicInteger, 28
 * AtomicBoolean, 1 AtomicIntegerArray, 2 long, 3 float, 4 double, 5 char, 6 String, 7 BigDecimal,
 * 8 BigInteger, 9 lazily parsed number, 10 StringBuilder, 12 StringBuffer, 13 URL, 14 URI, 15
 * InetAddress, 16 UUID, 17 Currency, 18 Calendar, 19 Locale, 20 JsonElement), and reading and
 * writing hand on to Gson's own.
 */
public final class k_2 extends d0_2 {
    /**
     * kind stays public, so callers can tell which adapter an instance wraps.
     */
    public final int kind;
    private final TypeAdapter delegate;

    public k_2(int kind) {
        this.kind = kind;
        // Resolving the adapter here makes an unknown kind fail when the object is created, not at
        // its first read or write.
        this.delegate = adapterFor(kind);
    }

    /**
     * Example: new k_2(26) gets TypeAdapters.INTEGER, and reading 42 returns an Integer.
     */
    private static TypeAdapter adapterFor(int kind) {
        switch (kind) {
            case 1: return TypeAdapters.ATOMIC_INTEGER_ARRAY;
            case 2: return TypeAdapters.LONG;
            case 3: return TypeAdapters.FLOAT;
            case 4: return TypeAdapters.DOUBLE;
            case 5: return TypeAdapters.CHARACTER;
            case 6: return TypeAdapters.STRING;
            case 7: return TypeAdapters.BIG_DECIMAL;
            case 8: return TypeAdapters.BIG_INTEGER;
            case 9: return TypeAdapters.LAZILY_PARSED_NUMBER;
            case 10: return TypeAdapters.STRING_BUILDER;
            case 11: return TypeAdapters.CLASS;
            case 12: return TypeAdapters.STRING_BUFFER;
            case 13: return TypeAdapters.URL;
            case 14: return TypeAdapters.URI;
            case 15: return TypeAdapters.INET_ADDRESS;
            case 16: return TypeAdapters.UUID;
            case 17: return TypeAdapters.CURRENCY;
            case 18: return TypeAdapters.CALENDAR;
            case 19: return TypeAdapters.LOCALE;
            case 20: return TypeAdapters.JSON_ELEMENT;
            case 21: return TypeAdapters.BIT_SET;
            case 22: return TypeAdapters.BOOLEAN;
            case 23: return TypeAdapters.BOOLEAN_AS_STRING;
            case 24: return TypeAdapters.BYTE;
            case 25: return TypeAdapters.SHORT;
            case 26: return TypeAdapters.INTEGER;
            case 27: return TypeAdapters.ATOMIC_INTEGER;
            case 28: return TypeAdapters.ATOMIC_BOOLEAN;
            // Any kind outside 1 to 28, including 0 and negative numbers, throws
            // IllegalArgumentException with the number in its message.
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Values reach the adapter unchecked; a value of the wrong class fails its cast with
        // ClassCastException.
        delegate.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // Adapters such as the number ones return null for a JSON null, and that null reaches
        // callers as it is.
        return delegate.read(in);
    }
}
