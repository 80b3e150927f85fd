/*
 * Decodes metadata buffers in one of two ways chosen by decoderType. Type 0 reads a bit-packed
 * section, walks its per-application loops and their descriptors, and returns one AitEntry for
 * each loop that yields both a URL base and an extension, or null when the table id differs or
 * nothing complete is found. Any other type reads two null-terminated strings, two longs and the
 * remaining bytes into a single EventMessage.
 */
package metadata.ait;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public final class AitParser extends SimpleMetadataDecoder {
    public final int decoderType;

    public AitParser(int decoderType) {
        this.decoderType = decoderType;
    }

    @Override
    public final Metadata decode(MetadataInputBuffer input, ByteBuffer buffer) {
        Metadata.Entry[] entries;
        switch (this.decoderType) {
            case 0:
                // Only sections with table id 116 are parsed.
                if (buffer.get() == 116) {
                    // The reader starts at index 0 of the backing array, not at the buffer's
                    // position, so the table id byte consumed by get() is read again as the first
                    // 8 of the 12 skipped bits.
                    byte[] data = buffer.array();
                    int limit = buffer.limit();
                    ParsableBitArray reader = new ParsableBitArray(data, limit);
                    reader.skipBits(12);
                    int sectionLength = reader.readBits(12);
                    // After 24 bits the byte position is 3, so a section length of 100 gives an
                    // end of 99; the last 4 bytes of the section stay out of the loop.
                    int sectionEnd = reader.getBytePosition() + sectionLength - 4;
                    reader.skipBits(44);
                    reader.skipBytes(reader.readBits(12));
                    reader.skipBits(16);
                    ArrayList arrayList = new ArrayList();
                    // Each pass handles one application loop, whose 12-bit length bounds the
                    // descriptors read for it.
                    while (reader.getBytePosition() < sectionEnd) {
                        reader.skipBits(48);
                        int controlCode = reader.readBits(8);
                        reader.skipBits(4);
                        int loopLength = reader.readBits(12);
                        int loopEnd = reader.getBytePosition() + loopLength;
                        // Both parts start null for each loop, so an entry is only built from
                        // descriptors inside this loop.
                        String urlBase = null;
                        String urlExtension = null;
                        while (reader.getBytePosition() < loopEnd) {
                            int tag = reader.readBits(8);
                            int length = reader.readBits(8);
                            int descriptorEnd = reader.getBytePosition() + length;
                            if (tag == 2) {
                                int protocolId = reader.readBits(16);
                                reader.skipBits(8);
                                if (protocolId == 3) {
                                    // Repeats until the descriptor is used up, so a later base
                                    // replaces an earlier one; each base is followed by a count of
                                    // length-prefixed extensions that are skipped.
                                    while (reader.getBytePosition() < descriptorEnd) {
                                        int baseLength = reader.readBits(8);
                                        byte[] baseBytes = new byte[baseLength];
                                        reader.readBytes(baseBytes, 0, baseLength);
                                        urlBase = new String(baseBytes, Charsets.US_ASCII);
                                        int extensionCount = reader.readBits(8);
                                        for (int index = 0; index < extensionCount; index++) {
                                            reader.skipBytes(reader.readBits(8));
                                        }
                                    }
                                }
                            } else if (tag == 21) {
                                byte[] extensionBytes = new byte[length];
                                reader.readBytes(extensionBytes, 0, length);
                                urlExtension = new String(extensionBytes, Charsets.US_ASCII);
                            }
                            // Jumping to the end given by the declared length skips unknown tags
                            // and any bytes a branch did not read, keeping the reader aligned on
                            // the next descriptor.
                            reader.setPosition(descriptorEnd * 8);
                        }
                        reader.setPosition(loopEnd * 8);
                        if (urlBase != null && urlExtension != null) {
                            // The URL is the base followed by the extension, e.g. base "ab" and
                            // extension "cd" give "abcd".
                            arrayList.add(new AitEntry(controlCode, urlBase.concat(urlExtension)));
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        return new Metadata(arrayList);
                    }
                }
                return null;
            default:
                entries = new Metadata.Entry[1];
                byte[] messageData = buffer.array();
                int messageLimit = buffer.limit();
                ParsableByteArray byteReader = new ParsableByteArray(messageData, messageLimit);
                String firstText = byteReader.readNullTerminatedString();
                // getClass() forces a NullPointerException if no string was read.
                firstText.getClass();
                String secondText = byteReader.readNullTerminatedString();
                secondText.getClass();
                long firstNumber = byteReader.readLong();
                long secondNumber = byteReader.readLong();
                // The message data is whatever follows the two longs up to the buffer's limit,
                // copied out of the reader's array.
                entries[0] = new EventMessage(firstText, secondText, firstNumber, secondNumber, Arrays.copyOfRange(byteReader.getData(), byteReader.getPosition(), byteReader.limit()));
                return new Metadata(entries);
        }
    }
}
