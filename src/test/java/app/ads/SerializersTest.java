/*
 * Round-trips values through the storage Serializer variants chosen by selector, AdsManager and
 * FlexibleCodec: banner holders, strings, string records and raw byte arrays, plus referrer query
 * parsing. Writes go to an in-memory buffer and reads come back from it, sometimes through a
 * stream that yields one byte per read so the readers must loop until their buffers fill.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import storage.Serializer;

public class SerializersTest {
    static byte[] write(Serializer s, Object o) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        s.write(out, o);
        return out.toByteArray();
    }

    /** Hands out one byte per read, as a slow stream may. */
    static InputStream trickle(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Capping len at 1 makes every bulk read return at most one byte, so only a reader
                // that loops gets all its data.
                return super.read(b, off, Math.min(len, 1));
            }
        };
    }

    @Test
    public void holderRoundTripSurvivesShortReads() throws Exception {
        AdsManager serializer = new AdsManager(1);
        // Width 7, the precached flag and both byte arrays must all survive being read one byte at
        // a time.
        byte[] bytes = write(serializer, new BannerViewHolder(7, true, new byte[] {1, 2}, new byte[] {3}));
        BannerViewHolder back = (BannerViewHolder) serializer.read(trickle(bytes));
        assertEquals(7, back.width);
        assertTrue(back.precached);
        assertArrayEquals(new byte[] {1, 2}, back.bannerBytes);
        assertArrayEquals(new byte[] {3}, back.imageBytes);

        // Null byte arrays come back as null, not as empty arrays.
        BannerViewHolder empty = (BannerViewHolder) serializer.read(
                new ByteArrayInputStream(write(serializer, new BannerViewHolder(1, false, null, null))));
        assertNull(empty.bannerBytes);
        assertNull(empty.imageBytes);
        // Writing a null holder produces no bytes at all.
        assertEquals(0, write(serializer, null).length);
    }

    @Test
    public void stringAndRecordRoundTrips() throws Exception {
        AdsManager strings = new AdsManager(0);
        // A non-ASCII character checks that the string keeps its encoding across the round trip.
        assertEquals("héllo", strings.read(new ByteArrayInputStream(write(strings, "héllo"))));

        FlexibleCodec records = new FlexibleCodec(3);
        StringRecord record = new StringRecord();
        record.value = "x";
        assertEquals("x", ((StringRecord) records.read(new ByteArrayInputStream(write(records, record)))).value);
        // A null record writes nothing readable, so reading it runs out of input and throws
        // EOFException.
        try {
            records.read(new ByteArrayInputStream(write(records, null)));
            fail();
        } catch (EOFException expected) {
        }
        FlexibleCodec raw = new FlexibleCodec(2);
        assertArrayEquals(new byte[] {9, 8}, (byte[]) raw.read(new ByteArrayInputStream(write(raw, new byte[] {9, 8}))));
    }

    @Test
    public void referrerParse() {
        // Repeated keys collect their values in order and values are percent-decoded, while "b"
        // with no "=" and "c=d=e" with two are dropped, leaving only a and u.
        Map map = AdsManager.parseReferrerParams("a=1&a=2&b&c=d=e&u=%20x");
        assertEquals(Arrays.asList("1", "2"), map.get("a"));
        assertEquals(Collections.singletonList(" x"), map.get("u"));
        assertEquals(2, map.size());
        // A null referrer gives an empty map rather than an exception.
        assertTrue(AdsManager.parseReferrerParams(null).isEmpty());
    }
}
