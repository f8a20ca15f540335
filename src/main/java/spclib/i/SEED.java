/*
 * Encrypts and decrypts strings with the SEED block cipher in ECB mode with PKCS7 padding,
 * carrying ciphertext as Base64; key turns a string into the four-int key both directions pass to
 * process.
 */
package spclib.i;

import java.util.Arrays;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Pack;
import org.bouncycastle.util.encoders.Base64;

public class SEED {

  public static int[] key(String key) {
    int[] rKey = new int[4];
    // Default-charset bytes are zero-padded or cut to 16, so "abc" becomes three bytes and
    // thirteen zeros, and bytes past the sixteenth are ignored.
    Pack.bigEndianToInt(Arrays.copyOf(key.getBytes(), 16), 0, rKey);
    return rKey;
  }

  public static String encrypt(String text, int[] key) throws InvalidCipherTextException {
    return new String(Base64.encode(process(true, key, text.getBytes())));
  }

  public static String decrypt(String text, int[] key) throws InvalidCipherTextException {
    return new String(process(false, key, Base64.decode(text)));
  }

  private static byte[] process(boolean forEncryption, int[] key, byte[] in)
      throws InvalidCipherTextException {
    BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SEEDEngine(), new PKCS7Padding());
    cipher.init(forEncryption, new KeyParameter(Pack.intToBigEndian(key)));
    byte[] out = new byte[cipher.getOutputSize(in.length)];
    int len = cipher.processBytes(in, 0, in.length, out, 0);
    // Encryption always adds padding, so 13 bytes become 16 and 16 become 32; on decryption
    // doFinal strips it and throws if it is malformed.
    len += cipher.doFinal(out, len);
    // Trimmed because getOutputSize is only an upper bound once decryption removes the padding.
    return Arrays.copyOf(out, len);
  }
}
