package spclib.h;

import org.bouncycastle.util.encoders.Hex;

public class f {

  public static byte[] a(byte[] data) {
    return Hex.encode(data);
  }
}
