/*
 * Checks the AES helper of MISACommon. A 32-byte clear text made of two equal 16-byte blocks is
 * encrypted twice under one 16-byte key. The two outputs must differ, the first two 16-byte blocks
 * of one output must differ, and decrypting that output must give the clear bytes back.
 */
package vn.com.cyretro.roombooking.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MISACommonTest {

    /** The AES helper gives a new ciphertext each time, with no repeated block, and decrypts it back. */
    @Test
    public void aesHidesRepeatsAndDecryptsBack() throws Exception {
        byte[] key = "0123456789abcdef".getBytes("UTF-8");
        byte[] clear = "sixteen byte blksixteen byte blk".getBytes("UTF-8");
        byte[] once = MISACommon.encrypt(key, clear);
        byte[] twice = MISACommon.encrypt(key, clear);
        assertFalse(Arrays.equals(once, twice));
        assertFalse(Arrays.equals(Arrays.copyOfRange(once, 0, 16), Arrays.copyOfRange(once, 16, 32)));
        assertArrayEquals(clear, MISACommon.decrypt(key, once));
    }
}
