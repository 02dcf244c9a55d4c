/*
 * Reads an InputStream to its end into a deque of growing buffers, then joins them into one array
 * with assemble. The total is capped at 2147483639 bytes.
 */
package io.base;

import da.IntArrays;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public abstract class ByteStreams {
    static {
        new NullOutputStream();
    }

    public static byte[] assemble(ArrayDeque<byte[]> bufs, int totalLen) {
        if (bufs.isEmpty()) {
            return new byte[0];
        } else {
            byte[] first = (byte[])((byte[])bufs.remove());
            // The first buffer already holds every byte, so it is returned without copying.
            if (first.length == totalLen) {
                return first;
            } else {
                int remaining = totalLen - first.length;
                byte[] result = Arrays.copyOf(first, totalLen);

                int length;
                // The last buffer may be only partly filled, so each copy takes only the bytes
                // still owed. For example, buffers of 128 and 512 with totalLen 300 copy 128
                // bytes, then 172 bytes at offset 128.
                for(int offset = remaining; offset > 0; offset -= length) {
                    byte[] buf = (byte[])bufs.remove();
                    length = Math.min(offset, buf.length);
                    System.arraycopy(buf, 0, result, totalLen - offset, length);
                }

                return result;
            }
        }
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        Objects.requireNonNull(in);
        ArrayDeque<byte[]> bufs = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first buffer is 128 bytes. Later sizes grow fourfold below
        // 4096 and then double: 128, 512, 2048, 8192, 16384.
        int remaining = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));

        int totalLen;
        for(totalLen = 0; totalLen < 2147483639; remaining = IntArrays.saturatedCast((long)remaining * (remaining < 4096 ? 4L : 2L))) {
            int bytesToRead = Math.min(remaining, 2147483639 - totalLen);
            byte[] buf = new byte[bytesToRead];
            bufs.add(buf);

            for(int read = 0; read < bytesToRead; ) {
                int r = in.read(buf, read, bytesToRead - read);
                if (r == -1) {
                    return assemble(bufs, totalLen);
                }

                read += r;
                totalLen += r;
            }
        }

        // Once the cap is filled, one more read tells a stream that ended exactly at the cap from
        // a longer one.
        if (in.read() == -1) {
            return assemble(bufs, 2147483639);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }
}
