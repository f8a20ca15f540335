package spclib.e;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.RSAKeyParameters;

public class d extends RSAKeyParameters {

  public d(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
    super(isPrivate, modulus, exponent);
  }

  public BigInteger a() {
    return getModulus();
  }

  public BigInteger b() {
    return getExponent();
  }
}
