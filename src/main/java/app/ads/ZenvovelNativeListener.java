/*
 * Walks a bit-packed list of single ids and id ranges through BitInput, keeping the highest id
 * seen.
 */
package app.ads;

import tcf.BitInput;

public final class ZenvovelNativeListener {
    /** The largest vendor id in a range section whose entry count is at offset. */
    public static int readRange(BitInput input, int offset) {
        int count = input.readBits(offset, 12);
        int pos = offset + 12;
        int max = 0;
        for (int i = 0; i < count; i++) {
            boolean range = input.readBit(pos);
            int id = input.readBits(range ? pos + 17 : pos + 1, 16);
            max = Math.max(max, id);
            // A single entry takes a flag bit plus 16 id bits (17 in all), a range takes 33, and
            // only a range's second id is read.
            pos += range ? 33 : 17;
        }
        return max;
    }
}
