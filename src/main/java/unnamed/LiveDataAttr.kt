package unnamed

import java.lang.reflect.Method

/** A data generator's LiveData getter and the attribute its values are reported under. */
class LiveDataAttr(val method: Method, val propName: String, val name: String)
