/*
 * Lists consent-string fields with a fixed bit offset and length, except for two values computed
 * from the input. CORE_NUM_PUB_RESTRICTION's offset depends on the variable-size sections before
 * it. PPTC_CUSTOM_PURPOSES_CONSENT's length is read from the count field ahead of it. Both methods
 * take the BitInput so these cases can read it.
 */
package tcf;

import app.ads.Exceptions;

/** Consent-string fields: their bit offsets and lengths (v1 core, v1 and v2 publisher, v2 core). */
public enum Field {
    V1_VENDOR_MAX_VENDOR_ID(156, 16),
    V1_VENDOR_IS_RANGE_ENCODING(172, 1),
    V1_VENDOR_NUM_ENTRIES(174, 12),
    V1_PPC_NUMBER_CUSTOM_PURPOSES(168, 6),
    PPTC_NUM_CUSTOM_PURPOSES(51, 6),
    PPTC_CUSTOM_PURPOSES_CONSENT(57, -1),
    CORE_VENDOR_MAX_VENDOR_ID(213, 16),
    CORE_NUM_PUB_RESTRICTION(-1, 12),
    PURPOSE_ID(-1, 6),
    RESTRICTION_TYPE(-1, 2);

    private final int offset;
    private final int length;

    Field(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int offset(BitInput input) {
        if (this != CORE_NUM_PUB_RESTRICTION) {
            // Every other constant returns its stored offset as is, including -1 for PURPOSE_ID
            // and RESTRICTION_TYPE.
            return offset;
        }
        // After the vendor consent and vendor legitimate-interest sections.
        int end = CORE_VENDOR_MAX_VENDOR_ID.offset;
        for (int section = 0; section < 2; section++) {
            int max = input.readBits16(end);
            // Skips the 16-bit max and the 1-bit flag after it. With max 10 and a clear flag, the
            // first pass moves end from 213 to 240.
            end += 17;
            // When the flag is set, the section length comes from Exceptions.lengthAt; when it is
            // clear, the section is skipped by max bits.
            end += input.readBit(end - 1) ? Exceptions.lengthAt(input, end) : max;
        }
        return end;
    }

    public int length(BitInput input) {
        // Example: if the six bits at offset 51 read 000101, the consent field is 5 bits long.
        // readBits6 returns at most 63, so the byte cast keeps the value positive.
        return this == PPTC_CUSTOM_PURPOSES_CONSENT ? input.readBits6(PPTC_NUM_CUSTOM_PURPOSES.offset) : length;
    }
}
