package spclib.a;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class a extends AsymmetricCipherKeyPair {

  public a(AsymmetricKeyParameter publicKey, AsymmetricKeyParameter privateKey) {
    super(publicKey, privateKey);
  }

  public AsymmetricKeyParameter a() {
    return getPublic();
  }

  public AsymmetricKeyParameter b() {
    return getPrivate();
  }
}
