/*
 * Identifies a text encoding from raw bytes in two ways: detectEncodingName matches a fixed
 * escape-sequence header, while detectCharset trial-decodes the whole array and keeps the first
 * charset that succeeds. Both return null when nothing matches.
 */
package com.melvito.detect;

import com.app.annotation.meta.DetectorMethod;
import com.app.annotation.meta.RawBytes;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public final class CharsetDetector
{
    private static final int    ISO_MARKER_BULLET = 14844065+1;
    private static final byte   UTF8_SELECTOR_G = 'G';
    private static final byte   LATIN1_SELECTOR_A = 'A';
    private static final String LATIN1_CHARSET_NAME = "ISO-8859-1";
    private static final String UTF8_CHARSET_NAME = "UTF-8";
    private static final byte   PERCENT_BYTE = '%';
    private static final byte   ESCAPE_BYTE = 27;

    private CharsetDetector()
    {
        // no instances permitted
    }
    
    @DetectorMethod
    public static String detectEncodingName(
        final @RawBytes byte[] raw)
    {
        // The length checks come first so the byte reads stay within short arrays; ESC % G selects
        // UTF-8.
        if ((raw.length > 2) && (raw[0] == ESCAPE_BYTE) && (raw[1] == PERCENT_BYTE) &&
            (raw[2] == UTF8_SELECTOR_G))
        {
            return UTF8_CHARSET_NAME;
        }
        else if ((raw.length > 4) && (raw[0] == ESCAPE_BYTE) && (((raw[3] & 0xFF) | ((raw[2] & 0xFF) << 8) | ((raw[1] & 0xFF) << 16)) == ISO_MARKER_BULLET) && (raw[4] == LATIN1_SELECTOR_A))
        {
            // Reached when byte 0 is ESC, bytes 1 to 3 packed big-endian into an int equal
            // ISO_MARKER_BULLET, and byte 4 is 'A'.
            return LATIN1_CHARSET_NAME;
        }
        else
        {
            return null;
        }
    }

    @DetectorMethod
    static Charset detectCharset(
        final @RawBytes byte[] raw)
    {
        // Array order sets priority: UTF-8, then the platform default from file.encoding, then
        // ISO-8859-1.
        String[] charsets_to_try = new String[] { UTF8_CHARSET_NAME, System.getProperty("file.encoding"), LATIN1_CHARSET_NAME };
        for (String next : charsets_to_try)
        {
            Charset charset = Charset.forName(next);
            CharsetDecoder dec = charset.newDecoder();
            try
            {
                // A new decoder throws on malformed or unmappable input instead of substituting
                // characters, so a failure moves to the next name.
                dec.decode(ByteBuffer.wrap(raw));
                
                return charset;
            }
            catch (CharacterCodingException e)
            {
                // Ignore and try the next one.
            }
        }
        
        // Reached only when every listed charset failed to decode.
        return null;
    }
}
