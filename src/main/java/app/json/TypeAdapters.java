/*
 * Builds a fixed table of public static adapter and factory constants once, when the class
 * initializes, and never changes them afterwards. Most of them pair a Class, or a primitive Class
 * with its boxed Class, with an ic.k_2 whose constructor number selects it, and some of those pass
 * through a() first. The two helpers fix the last constructor argument at 0, while three constants
 * are built directly with 1.
 */
package app.json;

import ic.d0_2;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Has only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class TypeAdapters {
    /**
     * Java runs static field initializers and the static block in textual order, so these two
     * constants exist before any line of the block below runs.
     */
    public static final v_2 CLASS_ADAPTER = createFactory(Class.class, new ic.k_2(11).a());
    public static final v_2 BITSET_ADAPTER = createFactory(BitSet.class, new ic.k_2(21).a());
    public static final ic.k_2 ENUM_FACTORY;
    public static final w_2 BOOLEAN_FACTORY;
    public static final w_2 BYTE_FACTORY;
    public static final w_2 SHORT_FACTORY;
    public static final w_2 INTEGER_FACTORY;
    public static final v_2 ATOMIC_INTEGER_ADAPTER;
    public static final v_2 ATOMIC_BOOLEAN_ADAPTER;
    public static final v_2 ATOMIC_INTEGER_ARRAY_ADAPTER;
    public static final ic.k_2 NUMBER_FACTORY;
    public static final w_2 CHARACTER_FACTORY;
    public static final ic.k_2 BIG_DECIMAL_ADAPTER;
    public static final ic.k_2 BIG_INTEGER_ADAPTER;
    public static final ic.k_2 JSON_VALUE_FACTORY;
    public static final v_2 STRING_ADAPTER;
    public static final v_2 STRING_BUILDER_ADAPTER;
    public static final v_2 STRING_BUFFER_ADAPTER;
    public static final v_2 URL_ADAPTER;
    public static final v_2 URI_ADAPTER;
    public static final v_2 INET_ADDRESS_FACTORY;
    public static final v_2 UUID_ADAPTER;
    public static final v_2 CURRENCY_ADAPTER;
    public static final w_2 CALENDAR_FACTORY;
    public static final v_2 LOCALE_ADAPTER;
    public static final ic.k_2 JSON_ELEMENT_ADAPTER_FACTORY;
    public static final v_2 JSON_ELEMENT_FACTORY;
    public static final a_2 ENUM_ADAPTER_FACTORY;

    static {
        // Kept in a local only so it can be handed to the Boolean factory two lines down; it is
        // not exposed as a field of its own.
        ic.k_2 booleanAdapter = new ic.k_2(22);
        ENUM_FACTORY = new ic.k_2(23);
        BOOLEAN_FACTORY = createPrimitiveFactory(Boolean.TYPE, Boolean.class, booleanAdapter);
        BYTE_FACTORY = createPrimitiveFactory(Byte.TYPE, Byte.class, new ic.k_2(24));
        SHORT_FACTORY = createPrimitiveFactory(Short.TYPE, Short.class, new ic.k_2(25));
        INTEGER_FACTORY = createPrimitiveFactory(Integer.TYPE, Integer.class, new ic.k_2(26));
        ATOMIC_INTEGER_ADAPTER = createFactory(AtomicInteger.class, new ic.k_2(27).a());
        ATOMIC_BOOLEAN_ADAPTER = createFactory(AtomicBoolean.class, new ic.k_2(28).a());
        ATOMIC_INTEGER_ARRAY_ADAPTER = createFactory(AtomicIntegerArray.class, new ic.k_2(1).a());
        NUMBER_FACTORY = new ic.k_2(2);
        new ic.k_2(3);
        new ic.k_2(4);
        CHARACTER_FACTORY = createPrimitiveFactory(Character.TYPE, Character.class, new ic.k_2(5));
        ic.k_2 stringAdapter = new ic.k_2(6);
        BIG_DECIMAL_ADAPTER = new ic.k_2(7);
        BIG_INTEGER_ADAPTER = new ic.k_2(8);
        JSON_VALUE_FACTORY = new ic.k_2(9);
        STRING_ADAPTER = createFactory(String.class, stringAdapter);
        STRING_BUILDER_ADAPTER = createFactory(StringBuilder.class, new ic.k_2(10));
        STRING_BUFFER_ADAPTER = createFactory(StringBuffer.class, new ic.k_2(12));
        URL_ADAPTER = createFactory(URL.class, new ic.k_2(13));
        URI_ADAPTER = createFactory(URI.class, new ic.k_2(14));
        // Built directly with 1 as the last argument instead of through createFactory, which would
        // pass 0.
        INET_ADDRESS_FACTORY = new v_2(InetAddress.class, new ic.k_2(15), 1);
        UUID_ADAPTER = createFactory(UUID.class, new ic.k_2(16));
        CURRENCY_ADAPTER = createFactory(Currency.class, new ic.k_2(17).a());
        // Pairs the abstract Calendar type with GregorianCalendar as the second class, where the
        // primitive factories pass a primitive and its boxed type.
        CALENDAR_FACTORY = new w_2(Calendar.class, GregorianCalendar.class, new ic.k_2(18), 1);
        LOCALE_ADAPTER = createFactory(Locale.class, new ic.k_2(19));
        // Must stay before the next line, which reuses this same instance; reading the blank final
        // field before this assignment would not compile.
        JSON_ELEMENT_ADAPTER_FACTORY = new ic.k_2(20);
        JSON_ELEMENT_FACTORY = new v_2(com.google.gson.JsonElement.class, JSON_ELEMENT_ADAPTER_FACTORY, 1);
        ENUM_ADAPTER_FACTORY = new a_2(2);
    }

    public static v_2 createFactory(Class type, d0_2 adapter) {
        return new v_2(type, adapter, 0);
    }

    /**
     * Receives the primitive class (Integer.TYPE, for instance) and its wrapper class as separate
     * arguments, and passes both with the adapter and 0 to w_2.
     */
    public static w_2 createPrimitiveFactory(Class primitiveType, Class boxedType, d0_2 adapter) {
        return new w_2(primitiveType, boxedType, adapter, 0);
    }
}
