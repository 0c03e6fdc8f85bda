/*
 * Stateless helpers that build strings with StringBuilder or plain concatenation, plus a
 * view-model factory lookup, an error logger and two small arithmetic functions. Helpers given a
 * caller's builder append to it in place and return its whole text, so earlier content stays; the
 * newBuilder helpers return the builder for further appending.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import team.opay.olog.OLogger

object CommonUtils2 {

    /**
     * Returns the hosting activity's default factory; requireActivity throws IllegalStateException
     * when the fragment is not attached.
     */
    fun getViewModelFactory(fragment: Fragment, name: String): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * capacity only sizes the initial buffer; a longer result still grows it.
     */
    fun concatWithInt(capacity: Int, s: String, value: Int): String {
        return StringBuilder(capacity).append(s).append(value).toString()
    }

    fun concatThreeStrings(capacity: Int, s1: String, s2: String, s3: String): String {
        return StringBuilder(capacity).append(s1).append(s2).append(s3).toString()
    }

    /**
     * Class.name gives the binary name, so nested classes appear with a '$' separator.
     */
    fun appendClassName(c: Class<*>, builder: StringBuilder): String {
        builder.append(c.name)
        return builder.toString()
    }

    fun concatStringInt(s: String, value: Int): String {
        return s + value
    }

    fun concatStrings(s1: String, s2: String): String {
        return s1 + s2
    }

    fun appendLongAndString(builder: StringBuilder, value: Long, s: String): String {
        builder.append(value)
        builder.append(s)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, s1: String, s2: String): String {
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    fun appendArrayListAndChar(builder: StringBuilder, list: ArrayList<*>, c: Char): String {
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }

    fun appendCollectionAndChar(builder: StringBuilder, list: List<*>, c: Char): String {
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }

    fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    fun newBuilderWithChar(c: Char): StringBuilder {
        return StringBuilder().append(c)
    }

    fun newBuilderWithString(s: String): StringBuilder {
        return StringBuilder().append(s)
    }

    fun newBuilderWithStringIntString(s1: String, value: Int, s2: String): StringBuilder {
        return StringBuilder().append(s1).append(value).append(s2)
    }

    fun newBuilderWithThreeStrings(s1: String, s2: String, s3: String): StringBuilder {
        return StringBuilder().append(s1).append(s2).append(s3)
    }

    /**
     * A null exception message becomes the literal text "null" through toString.
     */
    fun logException(e: Exception, s: String) {
        OLogger.error(s, e.message.toString())
    }

    fun appendThreeParts(builder: StringBuilder, s1: String, c: Char, s2: String) {
        builder.append(s1)
        builder.append(c)
        builder.append(s2)
    }

    /**
     * Scales the offset from start, then shifts it, e.g. value 5, start 2, size 3, end 1 gives
     * (5-2)*3+1 = 10.
     */
    fun mapRange(value: Float, start: Float, size: Float, end: Float): Float {
        return (value - start) * size + end
    }

    /**
     * Int arithmetic wraps silently on overflow; e.g. "a" hashes to 97, so scale 3 and extra 2
     * give (97+3)*2 = 200.
     */
    fun hashScaled(s: String, scale: Int, extra: Int): Int {
        return (s.hashCode() + scale) * extra
    }

}
