package spclib.e;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;

public class c extends RSAKeyGenerationParameters {

  public c(BigInteger publicExponent, SecureRandom random, int strength, int certainty) {
    super(publicExponent, random, strength, certainty);
  }
}
