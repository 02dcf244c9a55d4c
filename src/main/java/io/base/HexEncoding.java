/*
 * Encodes each byte as two characters of a 16-character alphabet, high nibble first, using a
 * 512-entry table filled once in the constructor.
 */
package io.base;

import java.io.IOException;

import s7.Checks;

public final class HexEncoding extends BaseEncoding {
    public final char[] hexChars;

    public HexEncoding(Alphabet alphabet) {
        super(alphabet, null);
        this.hexChars = new char[512];
        Checks.checkArgument(alphabet.chars.length == 16);

        for (int i = 0; i < 256; ++i) {
            this.hexChars[i] = alphabet.chars[i >>> 4];
            // Index b holds the high-nibble character and b | 256 the low one. For example, byte
            // 0xAB uses chars[10] at 171 and chars[11] at 427.
            this.hexChars[i | 256] = alphabet.chars[i & 15];
        }

    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int len) throws IOException {
        Checks.checkPositionIndexes(0, len, bytes.length);

        for (int i = 0; i < len; ++i) {
            int b = bytes[i] & 255;
            target.append(this.hexChars[b]);
            target.append(this.hexChars[b | 256]);
        }

    }
}
