/*
 * Hashes a byte array with SHA-512 and returns the 64-byte digest as 128 lowercase hex characters.
 */
package spclib.g;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.util.encoders.Hex;

public class SHA512 {

  public static String hex(byte[] data) {
    SHA512Digest sha = new SHA512Digest();
    byte buf[] = new byte[sha.getDigestSize()];
    sha.update(data, 0, data.length);
    sha.doFinal(buf, 0);
    return new String(Hex.encode(buf));
  }
}
