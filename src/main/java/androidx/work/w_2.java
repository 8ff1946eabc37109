package androidx.work;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ads.IndexEntry;
import app.ads.RequestFactory;
import app.ads.TaggedDataInputStream;
import app.ads.TaggedDataOutputStream;
import storage.Serializer;

/** Kinds 0 and 1: the serializer of a list of index entries (a short count, then UTF ids). */
public final class w_2 implements RequestFactory, Serializer {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Serializer newRequest(int version) {
        return this;
    }

    @Override
    public void write(OutputStream os, Object o) {
        List<IndexEntry> list = (List<IndexEntry>) o;
        try {
            DataOutputStream out = new TaggedDataOutputStream(os, kind);
            out.writeShort(list.size());
            for (IndexEntry entry : list) {
                out.writeUTF(entry.id);
            }
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object read(InputStream is) throws IOException {
        DataInputStream in = new TaggedDataInputStream(is, kind);
        int count = in.readUnsignedShort();
        List<IndexEntry> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new IndexEntry(in.readUTF()));
        }
        return list;
    }
}
