/*
 * Pretty-prints JSON text with a chosen indent and returns the input unchanged when it is neither
 * an object nor an array, or fails to parse.
 */
package cc.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFormatter {

   public static String format(String json){
      return formatJson(json, 4);
   }

   public static String formatJson(String json, int indentSpaces) {
      try {
         int length = json.length();
         // Skips leading whitespace, and the first other character decides the path: '{' parses an
         // object, '[' an array, anything else breaks out. Example: format("  [1,2]") returns the
         // array spread over lines with 4-space indents. A null json throws NullPointerException,
         // which the catch does not cover.
         for (int i = 0; i < length; i++) {
            char ch = json.charAt(i);
            if (ch == '{') {
               // JSONObject
               return new JSONObject(json).toString(indentSpaces);
            }
            if (ch == '[') {
               // JSONArray
               return new JSONArray(json).toString(indentSpaces);
            }
            if (!Character.isWhitespace(ch)) {
               break;
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
      return json;
   }
}
