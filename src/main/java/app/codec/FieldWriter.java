/*
 * Chainable writer keyed by Firebase encoder field descriptors: each write returns a FieldWriter
 * for the next call, and any write may fail with IOException.
 */
package app.codec;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeObject(FieldDescriptor field, Object value) throws IOException;

    FieldWriter writeLong(FieldDescriptor field, long value) throws IOException;

    FieldWriter writeInt(FieldDescriptor field, int value) throws IOException;

    FieldWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;
}
