/*
 * Holds one byte block and also acts as its own serializer. storeFor builds a versioned file (type
 * 21) that reads and writes blocks through a DataBlock serializer for every version.
 */
package app.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import storage.Serializer;

/** A sender's data block; also its serializer (unsigned-short length, bytes, 0). */
public final class DataBlock implements Serializer {
    public final byte[] data;

    public DataBlock(byte[] data) {
        this.data = data;
    }

    /**
     * Every version maps to a fresh DataBlock with null data, which serves only as the serializer.
     * The file name is the prefix joined with the id, so a null id gives the text null.
     */
    public static FilterSubscriber storeFor(String id) {
        return new FilterSubscriber(com.bumptech.glide.AppContext.context.getFileStreamPath(".yflurrydatasenderblock.".concat(String.valueOf(id))),
                ".yflurrydatasenderblock.", 1, version -> new DataBlock(null));
    }

    @Override
    public void write(OutputStream os, Object o) {
        byte[] bytes = ((DataBlock) o).data;
        try {
            // The wrapper's close does nothing, so the caller's stream stays open. The explicit
            // flush pushes the bytes through.
            DataOutputStream out = new TaggedDataOutputStream(os, 1);
            // The length must fit in 0 to 65535, because writeShort keeps only its low 16 bits.
            out.writeShort(bytes.length);
            out.write(bytes);
            // The trailing zero short ends the block. For example, data {1,2,3} is written as 00
            // 03 01 02 03 00 00, seven bytes in all.
            out.writeShort(0);
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object read(InputStream is) throws IOException {
        DataInputStream in = new TaggedDataInputStream(is, 1);
        byte[] bytes = new byte[in.readUnsignedShort()];
        in.readFully(bytes);
        // Reads the trailing short and discards it without checking its value.
        in.readUnsignedShort();
        return new DataBlock(bytes);
    }
}
