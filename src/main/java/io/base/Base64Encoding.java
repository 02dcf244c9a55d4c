/*
 * Encodes bytes with a 64-character alphabet and '=' as the padding character. Each full 3-byte
 * group becomes four characters, and a final one or two bytes go to the base class's
 * encodeChunkTo.
 */
package io.base;

import java.io.IOException;

import s7.Checks;

public final class Base64Encoding extends BaseEncoding {
    public Base64Encoding(String name, String chars) {
        super(new Alphabet(name, chars.toCharArray()), '=');
        Checks.checkArgument(this.alphabet.chars.length == 64);
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int len) throws IOException {
        Alphabet alphabet = this.alphabet;
        int off = 0;
        Checks.checkPositionIndexes(0, len, bytes.length);

        for (int remaining = len; remaining >= 3; remaining -= 3) {
            int byte1 = bytes[off++] & 255;
            int byte2 = bytes[off++] & 255;
            int byte3 = bytes[off++] & 255;
            // For example, bytes 0x4D 0x61 0x6E pack to 0x4D616E, whose four 6-bit pieces are 19,
            // 22, 5 and 46.
            int bits = byte1 << 16 | byte2 << 8 | byte3;
            target.append(alphabet.chars[bits >>> 18]);
            target.append(alphabet.chars[bits >>> 12 & 63]);
            target.append(alphabet.chars[bits >>> 6 & 63]);
            target.append(alphabet.chars[bits & 63]);
        }

        if (off < len) {
            this.encodeChunkTo(target, bytes, off, len - off);
        }

    }
}
