package spclib.d;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.params.RSAKeyParameters;

import spclib.e.c;
import spclib.e.d;

public class a extends RSAKeyPairGenerator {

  public void a(c param) {
    init(param);
  }

  public spclib.a.a a() {
    AsymmetricCipherKeyPair pair = generateKeyPair();
    RSAKeyParameters pub = (RSAKeyParameters) pair.getPublic();
    RSAKeyParameters priv = (RSAKeyParameters) pair.getPrivate();
    return new spclib.a.a(new d(false, pub.getModulus(), pub.getExponent()),
        new d(true, priv.getModulus(), priv.getExponent()));
  }
}
