/*
 * Provides RSA key generation, raw RSA encryption and decryption, SEED wrapping of key parts and
 * SHA-512 hex digests, all exchanged as Base64 or hex strings, with a main method that runs each
 * of them as a demonstration. generateKeyPair emits each key part as Base64 of BigInteger bytes,
 * both SEED-wrapped and unwrapped. encRSA and decRSA undo the SEED layer before rebuilding the
 * numbers, while the _Raw variants take plain Base64 parts. Every literal text passes through
 * decode, which builds AES-style tables into the static tables field on first use and then XORs
 * characters with a key stream. keySize is static state read by generateKeyPair.
 */
package kr.co.dorrivio.spclib;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

import spclib.g.SHA512;
import spclib.i.SEED;

public class SPCLib {

  /**
   * Comes from the jar manifest's Implementation-Version entry, so it is null when the class is
   * loaded from a directory or from a jar whose manifest lacks that entry.
   */
  public static String VERSION = SPCLib.class.getPackage()
      .getImplementationVersion();

  /**
   * Evaluated during class initialization, so loading the class already calls decode and builds
   * the tables before any static method runs.
   */
  public static final String SIGNATURE = decode("");
  
  /**
   * Bit length of the modulus generateKeyPair produces; being static, a change affects every later
   * call in the process.
   */
  private static int keySize = 2048;

  /**
   * Holds the S-box, the four round tables, the expanded key words and the counter block at
   * indexes 0 to 6, as decode reads them. It must keep no initializer: SIGNATURE is initialized
   * earlier in source order and fills this field, and an explicit = null here would run afterwards
   * and wipe it.
   */
  private static Object[] tables;
  
  /**
   * Runs four demos in sequence: key generation with an RSA round trip through SEED-wrapped parts,
   * a SEED round trip, SHA-512 digests, and an RSA round trip with unwrapped parts. Any exception
   * stops the remaining steps and is only printed.
   */
  public static void main(String[] args) {
    try {
      System.out.println(decode("")
          + System.currentTimeMillis());

      // 1) 키 생성
      keySize = 2048;
      String[] keys = generateKeyPair();
      // The label is built from the current time in milliseconds through a format string and
      // upper-cased, so it differs between runs.
      String pubKeyNE = String.format(decode(""),System.currentTimeMillis());
      pubKeyNE = decode("")+pubKeyNE.toUpperCase();
      System.out.println(decode("")+pubKeyNE);
      System.out.println(pubKeyNE + decode("")+keys[0]);
      System.out.println(pubKeyNE + decode("")+keys[1]);
      System.out.println(pubKeyNE + decode("")+keys[2]);
      System.out.println(pubKeyNE + decode("")+keys[3]);
      System.out.println(decode("")+pubKeyNE+decode(""));
      System.out.println(decode("")+keys[0]+decode(""));
      System.out.println(decode("")+keys[1]+decode(""));
      System.out.println("");
      System.out.println(decode("")+keys[4]);
      System.out.println(decode("")+keys[5]);
      System.out.println(decode("")+keys[6]);
      System.out.println(decode("")+keys[7]);
      System.out.println("");

      keySize = 2048;
      // Indexes 0 and 1 are the wrapped public modulus and exponent, 2 and 3 the wrapped private
      // modulus and exponent; encRSA and decRSA unwrap them internally.
      String NEncSEED = keys[0], EEncSEED = keys[1];
      String privNEncSEED = keys[2], DEncSEED = keys[3];
      String plainStr = decode("");
      // The plaintext bytes, read as an unsigned number, must be below the modulus, because encRSA
      // encrypts them as one raw block without padding.
      String encryptedStr = encRSA(NEncSEED, EEncSEED, plainStr);
      System.out.println(decode("")+keySize);
      System.out.println(decode("")+plainStr);
      System.out.println(decode("")+encryptedStr);

      String decryptedStr = decRSA(privNEncSEED, DEncSEED, encryptedStr);
      System.out.println(decode("")+decryptedStr);

      System.out.println("");
      System.out.println("");


      // 2 ) SEED 암호화
      System.out.println(decode(""));
      String seedkey = decode("");
      String testStr = decode("");
      int[] rkey = SEED.key(seedkey);
      String encStr = SEED.encrypt(testStr,rkey);
      String decStr = SEED.decrypt(encStr,rkey);
      System.out.println(decode("")+seedkey);
      System.out.println(decode("")+testStr);
      System.out.println(decode("")+encStr);
      System.out.println(decode("")+decStr);
      System.out.println("");
      System.out.println("");


      // 3 ) SHA-512
      System.out.println(decode(""));
      String shaStr = decode("");
      String sha512 = getSHA512(shaStr);
      System.out.println(decode("")+shaStr);
      System.out.println(decode("")+sha512);

      shaStr = decode("");
      sha512 = getSHA512(shaStr);
      System.out.println(decode("")+shaStr);
      System.out.println(decode("")+sha512);

      System.out.println(decode("")+SHA512.hex(decode("").getBytes()));

      // 4 ) RSA (SEED 미적용 키)
      System.out.println(decode("")+testStr);
      // From here the parts are plain Base64, so only the _Raw methods, which skip the SEED step,
      // can use them.
      NEncSEED = decode("");
      EEncSEED = decode("");
      privNEncSEED = decode("");
      DEncSEED = decode("");
      // testStr is overwritten with the ciphertext and then with its decryption.
      testStr = encRSA_Raw(NEncSEED,EEncSEED,testStr);
      System.out.println(decode("")+testStr);
      testStr = decRSA_Raw(privNEncSEED,DEncSEED,testStr);
      System.out.println(decode("")+testStr);


    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * 키생성 메소드
   *
   * @return RSA 키 배열
   * @throws NoSuchAlgorithmException
   */
  public static String[] generateKeyPair() throws NoSuchAlgorithmException {
    // Slots 0 to 3 hold SEED-wrapped Base64 of the public modulus, public exponent, private
    // modulus and private exponent; slots 4 to 7 hold the same four values unwrapped.
    String[] rtnString = new String[8];

    RSAKeyPairGenerator generator = new RSAKeyPairGenerator();
    // The public exponent is parsed as hex from a decoded literal; 80 is the prime certainty given
    // to the generator, and keySize is read at this moment.
    generator.init(new RSAKeyGenerationParameters(
        new BigInteger(
            decode(""),16),
        new SecureRandom(), keySize, 80));

    AsymmetricCipherKeyPair keyPair = generator.generateKeyPair();
    RSAKeyParameters publicKey = (RSAKeyParameters) keyPair.getPublic();
    // Only the modulus and private exponent of this key are exported, so decRSA later rebuilds a
    // non-CRT private key from those two.
    RSAKeyParameters privateKey = (RSAKeyParameters) keyPair.getPrivate();

    // SEED 적용
    rtnString[0] = encSEED(decode(""),
        new String(Base64.encode(publicKey.getModulus().toByteArray())));
    // toByteArray gives two's complement, so a 2048-bit modulus, whose top bit is always set,
    // becomes 257 bytes with a leading zero and 344 Base64 characters; new BigInteger(byte[])
    // reads it back as the same positive value.
    rtnString[1] = encSEED(decode(""),
        new String(Base64.encode(publicKey.getExponent().toByteArray())));
    rtnString[2] = encSEED(decode(""),
        new String(Base64.encode(privateKey.getModulus().toByteArray())));
    rtnString[3] = encSEED(decode(""),
        new String(Base64.encode(privateKey.getExponent().toByteArray())));

    // 암호화 키 (SEED적용 미적용)
    rtnString[4] = new String(Base64.encode(publicKey.getModulus().toByteArray()));
    rtnString[5] = new String(Base64.encode(publicKey.getExponent().toByteArray()));
    rtnString[6] = new String(Base64.encode(privateKey.getModulus().toByteArray()));
    rtnString[7] = new String(Base64.encode(privateKey.getExponent().toByteArray()));

    return rtnString;
  }


  /**
   * Hashes the platform-default-charset bytes of data and returns the 64-byte digest as 128
   * lowercase hex characters.
   */
  public static String getSHA512(String data) {
    SHA512Digest sha512 = new SHA512Digest();
    byte buf[] = new byte[sha512.getDigestSize()];
    sha512.update(data.getBytes(), 0, data.getBytes().length);
    sha512.doFinal(buf, 0);

    return new String(Hex.encode(buf));
  }



  /**
   * Unwraps the SEED-encrypted modulus and exponent, rebuilds them from Base64, and encrypts the
   * default-charset bytes of key as a single RSA block, returning Base64 ciphertext that decRSA
   * accepts.
   */
  public static String encRSA(String N, String Ex,String key) {
    // SEED 로 암호화된 키를 복호화함
    N = decSEED(decode(""),N);
    Ex = decSEED(decode(""),Ex);

    RSAEngine rsa = new RSAEngine();
    BigInteger aKey_N = new BigInteger(Base64.decode(N));
    BigInteger aKey_Ex = new BigInteger(Base64.decode(Ex));
    // false marks a public key, so the engine exponentiates by the public exponent modulo N.
    RSAKeyParameters aKey = new RSAKeyParameters(false, aKey_N, aKey_Ex);

    byte baKey[] = key.getBytes();
    rsa.init(true, aKey);

    byte aResult[] = rsa.processBlock(baKey, 0, baKey.length);
    return new String(Base64.encode(aResult));
  }



  /**
   * Same as encRSA but expects N and Ex as plain Base64, such as slots 4 and 5 of generateKeyPair.
   */
  public static String encRSA_Raw(String N, String Ex,String key) {

    RSAEngine rsa = new RSAEngine();
    BigInteger aKey_N = new BigInteger(Base64.decode(N));
    BigInteger aKey_Ex = new BigInteger(Base64.decode(Ex));
    RSAKeyParameters aKey = new RSAKeyParameters(false, aKey_N, aKey_Ex);

    byte baKey[] = key.getBytes();
    rsa.init(true, aKey);

    byte aResult[] = rsa.processBlock(baKey, 0, baKey.length);
    return new String(Base64.encode(aResult));
  }

  /**
   * Reverses encRSA: unwraps the private modulus and exponent, Base64-decodes the ciphertext and
   * decrypts it as one block. The result is a number, so leading zero bytes of the original
   * plaintext do not survive, and the bytes become text with the platform charset.
   */
  public static String decRSA(String N, String Ex,String key) {
    // SEED 로 암호화된 키를 복호화함
    N = decSEED(decode(""),N);
    Ex = decSEED(decode(""),Ex);

    RSAEngine rsa = new RSAEngine();
    BigInteger aKey_N = new BigInteger(Base64.decode(N));
    BigInteger aKey_Ex = new BigInteger(Base64.decode(Ex));
    // true marks a private key; since this is not a CRT key, the engine decrypts by exponentiating
    // with the private exponent.
    RSAKeyParameters aKey = new RSAKeyParameters(true, aKey_N, aKey_Ex);

    byte baKey[] = Base64.decode(key);
    rsa.init(false, aKey);
    byte aResult[] = rsa.processBlock(baKey, 0, baKey.length);

    return new String(aResult);
  }


  /**
   * Same as decRSA for plain Base64 key parts, such as slots 6 and 7.
   */
  public static String decRSA_Raw(String N, String Ex,String key) {

    RSAEngine rsa = new RSAEngine();
    BigInteger aKey_N = new BigInteger(Base64.decode(N));
    BigInteger aKey_Ex = new BigInteger(Base64.decode(Ex));
    RSAKeyParameters aKey = new RSAKeyParameters(true, aKey_N, aKey_Ex);

    byte baKey[] = Base64.decode(key);
    rsa.init(false, aKey);
    byte aResult[] = rsa.processBlock(baKey, 0, baKey.length);

    return new String(aResult);
  }


  /**
   * Derives SEED round keys from strKey and encrypts strN; on any exception it prints the stack
   * trace and returns null instead of throwing, so callers receive null.
   */
  public static String encSEED(String strKey, String strN) {
    String strRtn = null;
    try {
      int[] rKey = SEED.key(strKey);

      strRtn = SEED.encrypt(strN,rKey);

    } catch (Exception e) {e.printStackTrace(); }
    return strRtn;
  }

  /**
   * Mirror of encSEED for decryption, with the same null result on failure.
   */
  public static String decSEED(String strKey, String strN) {
    String strRtn = null;
    try {
      int[] rKey = SEED.key(strKey);

      strRtn = SEED.decrypt(strN,rKey);

    } catch (Exception e) {e.printStackTrace(); }
    return strRtn;
  }




  /**
   * Java masks int shift counts to five bits, so x << -y equals x << (32 - y). Example:
   * rotateRight(0x12345678, 8) gives 0x78123456.
   */
  private static final int rotateRight(int x, int y) {
    return x >>> y | x << -y;
  }

  // Substitutes each byte of the word through the S-box.
  private static final int subWord(byte sb[], int w) {
    int rtnWord = sb[14] << 16;
    try {
      // Byte 0 lands in the low bits; the top byte is not masked because shifting it left by 24
      // discards its sign-extended bits.
      rtnWord = ((sb[((w) & 0xff)]) & 0xff)
          | (((sb[((w >> 8) & 0xff)]) & 0xff) << 8)
          | (((sb[((w >> 16) & 0xff)]) & 0xff) << 16)
          | ((sb[((w >> 24) & 0xff)]) << 24);
      return rtnWord;
    } catch (Exception e) {
      try {
        return sb[w & 0x7f] >> 8;
      } catch (Exception e2) {
        return rtnWord;
      }
    }
  }

  // Always empty, so copying from it fails and the first key half stays zero.
  private static final byte[] toBytes(long l) {
    return new byte[] {};
  }

  // The seed does not affect the result.
  private static final long mix(long seed) {
    return -1560323768530773396L;
  }

  private static final long seedConstant() {
    return -8463125828173286392L;
  }

  // Builds the S-box, lookup tables and round keys used by decode().
  private static final void initTables() {
    int[] pow = new int[256];
    byte[] log = new byte[256];
    int[] r0 = new int[256];
    int[] r1 = new int[256];
    int[] r2 = new int[256];
    int[] r3 = new int[256];
    int[] rcon = new int[30];
    long maxTime = Long.MAX_VALUE;
    int x = 1;
    for (int i = 0; i < 256; i++) {
      pow[i] = x;
      // Multiplies x by 3 in GF(2^8) modulo 283 (0x11B), so pow[i] = 3^i and every nonzero byte
      // appears once for i from 0 to 254.
      x ^= x << 1 ^ (x >>> 7) * 283;
    }

    log[0] = 99;
    try {
      for (int j = 0; j < 255; j++) {
        int k = pow[255 - j] | pow[255 - j] << 8;
        // The inverse of 3^j is 3^(255-j); k doubles that byte so shifts by 4 to 7 act as left
        // rotations, and XOR with 99 finishes the affine step, giving the AES S-box entry. log[0]
        // = 99 covers zero, which has no inverse.
        log[pow[j]] = (byte) (k ^ (k >> 4 ^ k >> 5 ^ k >> 6 ^ k >> 7) ^ 99);
      }

      for (int l = 0; l < 256; l++) {
        int i1 = log[l] & 255;
        int j1 = i1 << 1 ^ (i1 >>> 7) * 283;
        // k1 packs the column 2s, s, s, 3s from the low byte upwards, where j1 is 2s and i1^j1 is
        // 3s; r1 to r3 are that word rotated left by 8, 16 and 24 bits.
        int k1 = (i1 ^ j1) << 24 | i1 << 16 | i1 << 8 | j1;
        r0[l] = k1;
        r1[l] = k1 << 8 | k1 >>> -8;
        r2[l] = k1 << 16 | k1 >>> -16;
        r3[l] = k1 << 24 | k1 >>> -24;
      }

      int l1 = 1;

      for (int i2 = 0; i2 < 30; i2++) {
        // rcon runs 1, 2, 4 up to 0x80, then 0x1B, 0x36 and further doublings; only the first ten
        // are read by the 44-word schedule.
        rcon[i2] = l1;
        l1 = l1 << 1 ^ (l1 >>> 7) * 283;
      }
    } catch (Exception exception) {
      // the tables keep what was filled in so far
    }

    byte[] key = new byte[16];
    try {
      System.arraycopy(toBytes(mix(seedConstant()) ^ maxTime - System.currentTimeMillis() >> 63 & 1L),
          0, key, 0, 8);
    } catch (Exception exception) {
      // the first half of the key stays zero
    } finally {
      key[8] = 0;
      key[9] = 0;
      key[10] = 0;
      key[11] = 0;
      key[12] = 0;
      key[13] = 0;
      key[14] = 0;
      key[15] = 0;
    }

    // Four key words and ten rounds give (10 + 1) * 4 = 44 round-key words.
    int nk = 4;
    int nr = nk + 6;
    int[] w = new int[(nr + 1) * 4];
    try {
      for (int i = 0, n = 0; i < 16; i += 4, n++) {
        // Packs each four key bytes little-endian into one word; addition binds tighter than &, so
        // the index reduces to n for n from 0 to 3.
        w[(n >> 2) * 4 + n & 3] = key[i] & 255
            | (key[i + 1] & 255) << 8
            | (key[i + 2] & 255) << 16
            | key[i + 3] << 24;
      }

      int total = nr + 1 << 2;
      for (int i2 = nk; i2 < total; i2++) {
        int temp = w[(i2 - 1 >> 2) * 4 + (i2 - 1 & 3)];

        // Every fourth word applies RotWord as a right rotation by 8, since bytes are packed low
        // first, then SubWord and the round constant; the nk > 6 branch is never taken while nk is
        // 4.
        if (i2 % nk == 0) {
          temp = subWord(log, rotateRight(temp, 8)) ^ rcon[i2 / nk - 1];
        } else if (nk > 6 && i2 % nk == 4) {
          temp = subWord(log, temp);
        }
        w[(i2 >> 2) * 4 + (i2 & 3)] = w[(i2 - nk >> 2) * 4 + (i2 - nk & 3)] ^ temp;
      }
    } catch (Exception exception) {
      // the round keys keep what was filled in so far
    }

    // Starting counter block; decode copies it into locals and never writes back, so every call
    // restarts the key stream from this block.
    int[] counter = {
        1366766250, 1926368482, 1719046207, 2135329185
    };
    tables = new Object[] {
        log, r0, r1, r2, r3, w, counter
    };
  }

  // Decodes a string by XOR-ing its characters with a key stream made by
  // repeatedly encrypting the counter block.
  static final String decode(String s) {
    // Builds the tables on the first call, which class initialization already makes through
    // SIGNATURE.
    if (tables == null) {
      initTables();
    }
    int[] counter = (int[]) tables[6];
    int c0 = counter[0];
    int c1 = counter[1];
    int c2 = counter[2];
    int c3 = counter[3];
    int[] roundKeys = (int[]) tables[5];
    int[] t0 = (int[]) tables[1];
    int[] t1 = (int[]) tables[2];
    int[] t2 = (int[]) tables[3];
    int[] t3 = (int[]) tables[4];
    byte[] sbox = (byte[]) tables[0];
    char[] cs = s.toCharArray();
    try {
      int length = cs.length;
      for (int i = 0; i < length; i++) {
        // Every eight characters a new 128-bit block comes from encrypting the current c0..c3 and
        // storing the result back into them, so the stream is the counter block encrypted once,
        // twice, and so on.
        if (i % 8 == 0) {
          int x0 = c0 ^ roundKeys[0];
          int x1 = c1 ^ roundKeys[1];
          int x2 = c2 ^ roundKeys[2];
          int x3 = c3 ^ roundKeys[3];
          int r;
          // Words 0 to 3 form the initial round key; each pass does two full rounds, so r takes 4,
          // 12, 20 and 28 and ends at 36, then words 36 to 39 serve one more full round and words
          // 40 to 43 the final round, ten in total.
          for (r = 4; r < 36; r += 8) {
            int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff]
                ^ t3[x3 >>> 24] ^ roundKeys[r];
            int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff]
                ^ t3[x0 >>> 24] ^ roundKeys[r + 1];
            int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff]
                ^ t3[x1 >>> 24] ^ roundKeys[r + 2];
            int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff]
                ^ t3[x2 >>> 24] ^ roundKeys[r + 3];
            int r2 = r + 4;
            x0 = t0[y0 & 0xff] ^ t1[y1 >> 8 & 0xff] ^ t2[y2 >> 16 & 0xff] ^ t3[y3 >>> 24]
                ^ roundKeys[r2];
            x1 = t0[y1 & 0xff] ^ t1[y2 >> 8 & 0xff] ^ t2[y3 >> 16 & 0xff] ^ t3[y0 >>> 24]
                ^ roundKeys[r2 + 1];
            x2 = t0[y2 & 0xff] ^ t1[y3 >> 8 & 0xff] ^ t2[y0 >> 16 & 0xff] ^ t3[y1 >>> 24]
                ^ roundKeys[r2 + 2];
            x3 = t0[y3 & 0xff] ^ t1[y0 >> 8 & 0xff] ^ t2[y1 >> 16 & 0xff] ^ t3[y2 >>> 24]
                ^ roundKeys[r2 + 3];
          }
          int y0 = t0[x0 & 0xff] ^ t1[x1 >> 8 & 0xff] ^ t2[x2 >> 16 & 0xff] ^ t3[x3 >>> 24]
              ^ roundKeys[r];
          int y1 = t0[x1 & 0xff] ^ t1[x2 >> 8 & 0xff] ^ t2[x3 >> 16 & 0xff] ^ t3[x0 >>> 24]
              ^ roundKeys[r + 1];
          int y2 = t0[x2 & 0xff] ^ t1[x3 >> 8 & 0xff] ^ t2[x0 >> 16 & 0xff] ^ t3[x1 >>> 24]
              ^ roundKeys[r + 2];
          int y3 = t0[x3 & 0xff] ^ t1[x0 >> 8 & 0xff] ^ t2[x1 >> 16 & 0xff] ^ t3[x2 >>> 24]
              ^ roundKeys[r + 3];
          int last = r + 4;
          // The last round has no column mixing, so it substitutes through the plain S-box with
          // bytes shifted into place; the top byte stays unmasked because shifting left by 24
          // drops its sign bits.
          c0 = sbox[y0 & 0xff] & 0xff ^ (sbox[y1 >> 8 & 0xff] & 0xff) << 8
              ^ (sbox[y2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y3 >>> 24] << 24 ^ roundKeys[last + 0];
          c1 = sbox[y1 & 0xff] & 0xff ^ (sbox[y2 >> 8 & 0xff] & 0xff) << 8
              ^ (sbox[y3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y0 >>> 24] << 24 ^ roundKeys[last + 1];
          c2 = sbox[y2 & 0xff] & 0xff ^ (sbox[y3 >> 8 & 0xff] & 0xff) << 8
              ^ (sbox[y0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y1 >>> 24] << 24 ^ roundKeys[last + 2];
          c3 = sbox[y3 & 0xff] & 0xff ^ (sbox[y0 >> 8 & 0xff] & 0xff) << 8
              ^ (sbox[y1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y2 >>> 24] << 24 ^ roundKeys[last + 3];
        }
        // Each 32-bit word yields two characters, high 16 bits then low 16 bits, and the char cast
        // keeps only those 16 bits. Example: for i = 5 the character is XORed with the low half of
        // c2.
        switch (i % 8) {
          case 0:
            cs[i] = (char) (c0 >> 16 ^ cs[i]);
            break;
          case 1:
            cs[i] = (char) (c0 ^ cs[i]);
            break;
          case 2:
            cs[i] = (char) (c1 >> 16 ^ cs[i]);
            break;
          case 3:
            cs[i] = (char) (c1 ^ cs[i]);
            break;
          case 4:
            cs[i] = (char) (c2 >> 16 ^ cs[i]);
            break;
          case 5:
            cs[i] = (char) (c2 ^ cs[i]);
            break;
          case 6:
            cs[i] = (char) (c3 >> 16 ^ cs[i]);
            break;
          case 7:
            cs[i] = (char) (c3 ^ cs[i]);
            break;
          default:
            break;
        }
      }
    } catch (Exception e) {
      // return what was decoded so far
    }
    // Characters were rewritten in the array from toCharArray, so the argument string itself is
    // unchanged.
    return new String(cs);
  }
}
