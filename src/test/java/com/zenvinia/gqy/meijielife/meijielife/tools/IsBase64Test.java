package com.zenvinia.gqy.meijielife.meijielife.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;

/**
 * Comments arrive either Base64-encoded (UTF-8 text) or plain; only the encoded ones may be decoded.
 */
@RunWith(RobolectricTestRunner.class)
public class IsBase64Test {

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    @Test
    public void encodedCommentsAreBase64() {
        assertTrue(IsBase64.isBase64(encode("老师讲得很好")));
        assertTrue(IsBase64.isBase64(encode("ok!")));
        assertTrue(IsBase64.isBase64(encode("good job")));
    }

    @Test
    public void plainCommentsAreNot() {
        assertFalse(IsBase64.isBase64(null));
        assertFalse(IsBase64.isBase64(""));
        assertFalse(IsBase64.isBase64("老师讲得很好"));
        assertFalse(IsBase64.isBase64("good job"));
        // right alphabet and length, but the bytes are not UTF-8 text
        assertFalse(IsBase64.isBase64("1234"));
        // padding in the middle / wrong length
        assertFalse(IsBase64.isBase64("ab=c"));
        assertFalse(IsBase64.isBase64("abcde"));
    }
}
