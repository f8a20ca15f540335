package spclib.b;

import org.bouncycastle.crypto.digests.SHA512Digest;

public class b extends SHA512Digest {

  public static int c() {
    return 64;
  }

  public void a(byte[] in, int off, int len) {
    update(in, off, len);
  }

  public int a(byte[] out, int off) {
    return doFinal(out, off);
  }
}
