/*
 * Pins down CharsetDetector's two entry points. detectEncodingName names an encoding only when ESC
 * opens the bytes and is followed by a recognised sequence with more bytes after it; anything else
 * gives null. detectCharset gives the first of UTF-8, the file.encoding charset and ISO-8859-1
 * whose decoder accepts all the bytes.
 */
package com.melvito.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CharsetDetectorTest {
    /**
     * Takes ints so bytes above 0x7F can be written as literals; the cast keeps the low eight
     * bits, so 0xE2 becomes -30.
     */
    private static byte[] bytes(int... values) {
        byte[] raw = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            raw[i] = (byte) values[i];
        }
        return raw;
    }

    @Test
    public void escapeAtTheStartNamesTheEncoding() {
        assertEquals("UTF-8", CharsetDetector.detectEncodingName(bytes(27, '%', 'G', 'x')));
        assertEquals("ISO-8859-1", CharsetDetector.detectEncodingName(bytes(27, 0xE2, 0x80, 0xA2, 'A')));
    }

    @Test
    public void anythingElseNamesNoEncoding() {
        assertNull(CharsetDetector.detectEncodingName("plain text".getBytes(StandardCharsets.US_ASCII)));
        assertNull(CharsetDetector.detectEncodingName(bytes(27, '%')));
        assertNull(CharsetDetector.detectEncodingName(bytes(27, 0xE2, 0x80, 0xA2)));
        // Differs from the accepted sequence only in its last byte, 0xA1 for 0xA2.
        assertNull(CharsetDetector.detectEncodingName(bytes(27, 0xE2, 0x80, 0xA1, 'A')));
        // The same sequence with % where ESC belongs, so the escape must come first.
        assertNull(CharsetDetector.detectEncodingName(bytes('%', 0xE2, 0x80, 0xA2, 'A')));
    }

    @Test
    public void firstCharsetWhoseDecoderTakesTheBytes() {
        String platform = System.getProperty("file.encoding");
        // The answer for 0xE9 depends on file.encoding, so the property is fixed here and restored
        // in finally.
        System.setProperty("file.encoding", "windows-1252");
        try {
            assertEquals(StandardCharsets.UTF_8, CharsetDetector.detectCharset("café".getBytes(StandardCharsets.UTF_8)));
            // 0xE9 alone is not UTF-8, but is é in windows-1252; 0x81 is in neither.
            assertEquals(Charset.forName("windows-1252"), CharsetDetector.detectCharset(bytes(0xE9)));
            // ISO-8859-1 maps all 256 byte values, so it takes whatever the other two reject.
            assertEquals(StandardCharsets.ISO_8859_1, CharsetDetector.detectCharset(bytes(0x81)));
        } finally {
            System.setProperty("file.encoding", platform);
        }
    }
}
