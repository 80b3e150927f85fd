package app.codec;

import java.io.IOException;

/**
 * Every write returns a FieldWriter so calls can be chained, and any write may throw IOException.
 */
public interface FieldWriter {
    FieldWriter writeObject(FieldSpec field, Object value) throws IOException;

    FieldWriter writeLong(FieldSpec field, long value) throws IOException;

    FieldWriter writeInt(FieldSpec field, int value) throws IOException;

    FieldWriter writeBoolean(FieldSpec field, boolean value) throws IOException;
}
