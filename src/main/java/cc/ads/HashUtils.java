/*
 * Digest and hex helpers. Each digest method returns null for null or empty input, and on any
 * exception it logs through ErrorLogger and returns null. fileDigest streams the file and
 * hex-encodes the result with encodeHex. stringDigest and digestHex hex-encode through bytesToHex,
 * which looks up each nibble in digitStrings. digest returns the raw digest bytes.
 */
package cc.ads;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class HashUtils {

  // 字节按 16 进制拆成两位时使用的字符表
  public static final String[] digitStrings = {"0", "1", "2", "3", "4", "5", "6", "7", "8",
      "9", "", "", "", "", "", ""};

  /**
   * 将一个字节转换为两个字符
   */
  public static String byteToHex(byte value) {
    // Java bytes are signed, so negative values are moved into 0..255 before the split. For
    // example, -1 becomes 255, which gives high and low indexes 15 and 15, and 0x12 (18) gives 1
    // and 2.
    int unsigned = value;
    if (value < 0) {
      unsigned = 256 + value;
    }

    int high = unsigned / 16;
    int low = unsigned % 16;
    return digitStrings[high] + digitStrings[low];
  }

  public static String fileDigest(File file) {
    if (file != null && file.exists()) {
      String result = null;
      FileInputStream stream = null;
      try {
        MessageDigest digest = MessageDigest.getInstance("");
        stream = new FileInputStream(file);
        byte[] buffer = new byte[8192];
        while (true) {
          int read = stream.read(buffer);
          if (read == -1) {
            break;
          }
          // Only the count actually read is passed on, so a short final chunk adds no leftover
          // bytes from the 8,192-byte buffer.
          digest.update(buffer, 0, read);
        }
        result = encodeHex(digest.digest());
      } catch (Throwable e) {
        // On failure the result stays null, and the finally block still closes the stream.
        ErrorLogger.log(e);
      } finally {
        if (stream != null) {
          try {
            stream.close();
          } catch (Throwable e) {
            ErrorLogger.log(e);
          }
        }
      }
      return result;
    } else {
      return null;
    }
  }

  public static String stringDigest(String text) {
    if (TextUtils.isEmpty(text)) {
      return null;
    } else {
      String result = null;
      try {
        result = new String(text);
        MessageDigest digest = MessageDigest.getInstance("");
        // The bytes come from getBytes with the platform default charset, so the same text can
        // give different digests where that charset differs.
        result = bytesToHex(digest.digest(result.getBytes()));
      } catch (Throwable e) {
        ErrorLogger.log(e);
      }
      return result;
    }
  }

  public static String bytesToHex(byte[] bytes) {
    StringBuffer buffer = new StringBuffer();

    for (int i = 0; i < bytes.length; ++i) {
      buffer.append(byteToHex(bytes[i]));
    }

    return buffer.toString();
  }

  public static String digestHex(byte[] bytes) {
    if (bytes != null && bytes.length > 0) {
      String result = null;
      try {
        MessageDigest digest = MessageDigest.getInstance("");
        result = bytesToHex(digest.digest(bytes));
      } catch (Throwable e) {
        ErrorLogger.log(e);
      }
      return result;
    } else {
      return null;
    }
  }

  public static String encodeHex(byte[] bytes) {
    char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f'};
    char[] out = new char[bytes.length * 2];
    int i = 0;
    for (int pos = 0; i < bytes.length; ++i) {
      int value = bytes[i];
      int next = pos + 1;
      // Masking with 240 and 15 takes the high and low nibble without sign extension; for byte -1,
      // both 240 >>> 4 and 15 index 'f', giving "ff".
      out[pos] = digits[(value & 240) >>> 4];
      // pos advances by two per byte, so out is exactly filled at twice the input length.
      pos = next + 1;
      out[next] = digits[value & 15];
    }
    return new String(out);
  }

  public static byte[] digest(byte[] bytes) {
    if (bytes != null && bytes.length > 0) {
      byte[] result = null;

      try {
        MessageDigest digest = MessageDigest.getInstance("");
        result = digest.digest(bytes);
      } catch (Throwable e) {
        ErrorLogger.log(e);
      }
      return result;
    } else {
      return null;
    }
  }
}
