/*
 * Reads unsigned fields from a byte array, most significant bit first, where bit offset 0 is the
 * top bit of byte 0. readBits builds a field one readBit at a time, and the fixed-width helpers
 * delegate to it.
 */
package tcf;

/** Reads big-endian bit fields from bytes. */
public final class BitInput {
    public final byte[] bytes;

    public BitInput(byte[] bytes) {
        this.bytes = bytes;
    }

    public int readBits(int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            // Example: for bytes {0xB4} (10110100), readBits(0, 3) reads 1, 0, 1 and returns 5.
            // Lengths above 31 overflow the int.
            value = (value << 1) | (readBit(offset + i) ? 1 : 0);
        }
        return value;
    }

    public boolean readBit(int offset) {
        // offset >> 3 picks the byte and 0x80 >> (offset & 7) picks the bit, so offset 10 tests
        // mask 0x20 of byte 1. Offsets past the array throw.
        return (bytes[offset >> 3] & (0x80 >> (offset & 7))) != 0;
    }

    /** A 6-bit field. */
    public byte readBits6(int offset) {
        return (byte) readBits(offset, 6);
    }

    /** A 16-bit field. */
    public int readBits16(int offset) {
        return readBits(offset, 16);
    }
}
