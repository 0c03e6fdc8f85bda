/*
 * Value holder pairing data with two string labels and the LiveData it came from; equality,
 * hashing and the printed text all cover these four fields.
 */
package unnamed

import androidx.lifecycle.LiveData

class AsyncMethodResult(val data:Any,val propName : String,val name : String, val source: LiveData<Any>) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is AsyncMethodResult && data == other.data && propName == other.propName  && name == other.name  && source == other.source)
    }

    override fun hashCode(): Int {
        // Multiply-by-31 chaining over the same four fields that equals compares, so equal objects
        // always get equal hashes.
        var result = data.hashCode()
        result = 31 * result + propName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "AsyncMethodResult(data=$data, propName=$propName, name=$name, source=$source)"
    }
}
