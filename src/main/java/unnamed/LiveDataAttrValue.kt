package unnamed

import androidx.lifecycle.LiveData

/** One value a LiveData attribute delivered, with the LiveData it came from. */
class LiveDataAttrValue(val data: Any, val propName: String, val name: String, val source: LiveData<Any>)
