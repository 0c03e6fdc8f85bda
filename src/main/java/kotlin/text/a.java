package kotlin.text;

public class a extends CharsKt__CharJVMKt {

   // Value of the character as a hexadecimal digit, or null if it is not one.
   public static final Integer b(char c) {
      // This check always passes because the radix is fixed at 16.
      CharsKt__CharJVMKt.checkRadix(16);
      Integer digit = Character.digit((int)c, 16);
      // Character.digit returns -1 for a character that is not a digit, and that is mapped to
      // null.
      return digit.intValue() >= 0 ? digit : null;
   }

   /**
    * Compares two characters, ignoring case only when ignoreCase is true.
    */
   public static final boolean c(char first, char second, boolean ignoreCase) {
      if (first == second) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else if (Character.toUpperCase(first) == Character.toUpperCase(second)) return true;
      else return Character.toLowerCase(Character.toUpperCase(first)) == Character.toLowerCase(Character.toUpperCase(second));
   }
}
