package spclib.c;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.RSAEngine;

public class b extends RSAEngine {

  public void a(boolean forEncryption, CipherParameters key) {
    init(forEncryption, key);
  }

  public byte[] a(byte[] in, int off, int len) {
    return processBlock(in, off, len);
  }
}
