/*
 * Subclasses supply write and read; a() wraps nullSafe() in another d0_2, so the result keeps this
 * type.
 */
package ic;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Gson's TypeAdapter under the app's name: a() is nullSafe(). */
public abstract class d0_2 extends TypeAdapter<Object> {
    /** This adapter, writing and reading JSON null as null. */
    public final d0_2 a() {
        // The nullSafe adapter writes null without calling write, and returns null on a JSON null
        // without calling read.
        final TypeAdapter<Object> safe = nullSafe();
        return new d0_2() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                safe.write(out, value);
            }

            @Override
            public Object read(JsonReader in) throws IOException {
                return safe.read(in);
            }
        };
    }
}
