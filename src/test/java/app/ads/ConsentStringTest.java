/*
 * Tests bit-level readers of a consent string: counts read at fixed bit offsets, the largest
 * vendor id from a bitfield or range section, and the total bit length of the
 * publisher-restriction section, plus a per-metric cache. Inputs are built with Bits, which writes
 * values most significant bit first into a zeroed 64-byte buffer, so every field left unset reads
 * as zero.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import app.core.Worker;
import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicInteger;
import metrics.Metric;
import org.junit.Test;
import tcf.BitInput;
import tcf.Field;

public class ConsentStringTest {
    /** Bits set by hand: value written big-endian at offset. */
    static final class Bits {
        final byte[] bytes = new byte[64];

        /**
         * Bit offset + i goes to byte (offset + i) / 8 under mask 0x80 >> ((offset + i) mod 8);
         * put(51, 6, 5) writes 000101, setting bits 54 and 56, in bytes 6 and 7.
         */
        Bits put(int offset, int length, int value) {
            for (int i = 0; i < length; i++) {
                if ((value >> (length - 1 - i) & 1) != 0) {
                    bytes[(offset + i) >> 3] |= (byte) (0x80 >> ((offset + i) & 7));
                }
            }
            return this;
        }

        BitInput input() {
            return new BitInput(bytes);
        }
    }

    @Test
    public void countsFromTheBitString() {
        // Selectors 26 and 27 both read the 6-bit field at offset 51, and selector 28 the one at
        // offset 168.
        BitInput publisher = new Bits().put(51, 6, 5).put(168, 6, 7).input();
        assertEquals(5, new FlexibleCodec(26).apply(publisher));
        assertEquals(5, new FlexibleCodec(27).apply(publisher));
        assertEquals(7, new FlexibleCodec(28).apply(publisher));

        // Selector 0 reads the 16-bit value at offset 156.
        assertEquals(300, new FlexibleCodec(0).apply(new Bits().put(156, 16, 300).input()));
        // Range encoded: entries 10 and 20..450, so the largest id is 450.
        BitInput ranges = new Bits().put(156, 16, 999).put(172, 1, 1).put(174, 12, 2)
                .put(186, 1, 0).put(187, 16, 10).put(203, 1, 1).put(204, 16, 20).put(220, 16, 450).input();
        // Selector 1 ignores the 999 header because bit 172 marks range encoding, then walks 2
        // entries: a single id 10 (flag 0 plus 16 bits) and a range 20..450 (flag 1 plus two
        // 16-bit ids), returning the largest id seen.
        assertEquals(450, new FlexibleCodec(1).apply(ranges));
    }

    @Test
    public void restrictionSpan() {
        // Vendor consents: max id 3 as a bitfield; legitimate interest: max id 0.
        Bits bits = new Bits().put(213, 16, 3).put(233, 16, 0);
        // The vendor bitfield ends at 233 = 213 + 16 + 1 + 3, and with an LI maximum of 0 the
        // restriction section starts at 250 = 233 + 16 + 1.
        int start = 250;
        // Two restrictions: purpose 6 bits, type 2 bits, then a range section each.
        bits.put(start, 12, 2);
        // The first restriction sits after the 12-bit count and its 8 bits of purpose and type: a
        // range count of 1, then a range flag, so its range section is 12 + 1 + 16 + 16 = 45 bits.
        int p = start + 12 + 8;
        bits.put(p, 12, 1).put(p + 12, 1, 1);
        // Skipping those 12 + 33 bits and the next 8 reaches the second range count, 2 single-id
        // entries of 17 bits each, giving 12 + 34 = 46 bits.
        p += 12 + 33 + 8;
        bits.put(p, 12, 2);
        Worker worker = new Worker(Field.CORE_NUM_PUB_RESTRICTION, 0);
        // The whole section is the 12-bit count plus 8 + 45 and 8 + 46 for the two restrictions,
        // 119 bits.
        assertEquals(12 + 8 + 45 + 8 + 46, worker.apply(bits.input()));
        // With a restriction count of zero the section is only its 12-bit count.
        assertEquals(12, worker.apply(new Bits().put(213, 16, 3).put(233, 16, 0).input()));
        assertEquals(45, Exceptions.lengthAt(bits.input(), start + 20));
    }

    @Test
    public void metricCacheComputesCachedOnce() {
        RequestHandler handler = new RequestHandler(new metrics.MetricContext() {});
        AtomicInteger calls = new AtomicInteger();
        EnumMap map = new EnumMap(Metric.class);
        handler.getOrCompute(Metric.VENDOR_COUNT, map, c -> calls.incrementAndGet());
        // The cached VENDOR_COUNT answers this second call without running the function, so the
        // counter is still 1.
        assertEquals(1, (int) handler.getOrCompute(Metric.VENDOR_COUNT, map, c -> calls.incrementAndGet()));
        handler.getOrCompute(Metric.PURPOSE_COUNT, map, c -> calls.incrementAndGet());
        assertEquals(3, (int) handler.getOrCompute(Metric.PURPOSE_COUNT, map, c -> calls.incrementAndGet()));
    }
}
