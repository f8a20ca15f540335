package spclib.g;

import spclib.b.b;
import spclib.h.f;

public class a {

  public static String a(byte[] data) {
    b sha = new b();
    byte buf[] = new byte[b.c()];
    sha.a(data, 0, data.length);
    sha.a(buf, 0);
    return new String(f.a(buf));
  }
}
