/*
 * Converts Money to and from a readable string of comma-separated key-and-amount pairs, such as
 * A5,B3, with NO_MONEY standing for no positive amount. format keeps the positive amounts and
 * joins them. parse splits the text by the known currency keys into a sorted map, checks that
 * every amount is an integer, and then sets each one on an empty Money.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MoneyFormat {

  public static String SEPARATOR = ",";
  public static String PREFIX = "ReadableString";

  public static String getPrefix() {
    return PREFIX;
  }

  public static TreeMap parseWithKeys(String[] paramArrayOfString, String paramString) {
    return parseMap(paramArrayOfString, paramString);
  }

  public static String join(List<String> paramList) {
    return joinWithSeparator(paramList);
  }

  public static class MoneyCodec {

    public static String TAG = getPrefix() + "SMONEY";

    /**
     * Amounts of zero or less are skipped, so a Money with nothing positive formats as NO_MONEY.
     */
    public static String format(Money singedMoney) {
      List<String> valuesAsList = new ArrayList<>();
      String[] keys = Money.currencyKeys;
      for (String key: keys) {
        int value = singedMoney.getByKey(key);
        if (value > 0) {
          valuesAsList.add(key + value);
        }
      }

      return MoneyFormat.join(valuesAsList);
    }

    public static Money parse(String str) throws MoneyFormatException {
      if (str.equals("NO_MONEY")) {
        return Money.empty();
      }

      TreeMap<String, String> map = MoneyFormat.parseWithKeys(Money.currencyKeys, str);

      // A null map means the text was empty or a key was given twice.
      if (map == null || map.isEmpty()) {
        throw new MoneyFormatException(TAG + ": Readable String has invalid format:\n" + str);
      }

      // All values are checked before any is set, so a bad amount never leaves a partly filled
      // Money.
      try {
        for (Map.Entry<String, String> entry : map.entrySet()) {
          Integer.valueOf(entry.getValue());
        }
      } catch (NumberFormatException e) {
        throw new MoneyFormatException(TAG + ": Readable String contains invalid value:\n" + str);
      }

      Money money = Money.empty();
      for (Map.Entry<String, String> entry : map.entrySet()) {
        money.setByKey(entry.getKey(), Integer.valueOf(entry.getValue()));
      }

      return money;
    }
  }

  public static TreeMap<String, String> parseMap(String[] paramArrayOfString, String paramString) {
    if ((paramString == null) || (paramString.isEmpty())) {
      return null;
    }
    String[] arrayOfString = paramString.split(SEPARATOR);
    TreeMap<String, String> localTreeMap = new TreeMap();
    for (String elem: arrayOfString) {
      for (String key: paramArrayOfString) {
        // Parts that start with no known key are dropped without an error.
        if (elem.trim().startsWith(key)) {
          String preResultStr = elem.trim().replace(key, "");
          if (localTreeMap.put(key, preResultStr) != null) {
            return null;
          }
        }
      }
    }

    return localTreeMap;
  }

  public static String joinWithSeparator(List<String> list) {
    if (list.size() == 0) {
      return "NO_MONEY";
    }

    String result = "";
    for (String s : list) {
      result += (s + SEPARATOR);
    }

    // Removes the trailing separator added by the loop, which assumes SEPARATOR is a single
    // character; a list of A5 and B3 ends up as A5,B3.
    result = result.substring(0, result.length() - 1);

    return result;
  }

  public static class MoneyFormatException extends Exception {
    public MoneyFormatException(String message) {
      super(message);
    }
  }

}
