package com.meltelix.agent.common.utils;

/**
 * Byte packing of small numbers.
 */
public class ByteUtil {

    /**
     * The low eight bits of a number as one byte.
     */
    public static byte int2OneByte(int num) {
        // E.g. 300 gives 44. Values from 128 to 255 come out negative as a byte: 200 gives -56.
        return (byte) (num & 0xff);
    }
}
