package spclib.h;

import org.bouncycastle.util.encoders.Base64;

public class a {

  public static byte[] a(byte[] data) {
    return Base64.encode(data);
  }

  public static byte[] a(String data) {
    return Base64.decode(data);
  }
}
