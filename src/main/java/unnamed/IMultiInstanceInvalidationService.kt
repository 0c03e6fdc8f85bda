/*
 * Binder IPC contract for a service that registers invalidation callbacks from other processes,
 * relays table invalidations and unregisters callbacks on close. The Stub decodes incoming
 * transactions and dispatches them to the implementation. Proxy2 encodes calls on the caller's
 * side. Both sides must write and read the interface token, the arguments and the reply in the
 * same order, and must use the same transaction codes. Register is synchronous and returns an int,
 * while notify is one-way and carries no reply.
 */
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import androidx.room.`MultiInstanceInvalidationService$a`

/**
 * Interface for the service that coordinates multi-instance invalidation among connected clients
 * running in the multiple processes on the same device.
 */
interface IMultiInstanceInvalidationService : IInterface {

    /**
     * Registers a callback with the service for table invalidation.
     *
     * @param callback The callback.
     */
    fun registerCallback(callback: IMultiInstanceInvalidationCallback?, name: String?): Int

    /**
     * Reports the tables invalidated by the given client.
     *
     * @param sender The ID of the client registered.
     * @param tables The array of names of the tables invalidated.
     */
    fun notifyTablesInvalidated(sender: Int, tables: Array<String>)

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub() : Binder(), IMultiInstanceInvalidationService {

        // Registering under DESCRIPTOR lets queryLocalInterface in the same process return this
        // object itself instead of a proxy.
        init {
            attachInterface(this, DESCRIPTOR);
        }

        override fun asBinder(): IBinder {
            return this
        }

        // Reads arguments in exactly the order the proxy wrote them, after the interface token.
        override fun onTransact(
            code: Int,
            data: Parcel,
            reply: Parcel?,
            flags: Int
        ): Boolean {
            // Only call transactions carry an interface token, so system codes such as
            // INTERFACE_TRANSACTION skip the token check.
            if (code in (IBinder.FIRST_CALL_TRANSACTION..IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface(DESCRIPTOR)
            }
            when (code) {
                // Answers an interface query with the descriptor string, so the caller can tell
                // which interface this binder implements.
                IBinder.INTERFACE_TRANSACTION -> {
                    reply!!.writeString(DESCRIPTOR)
                    return true
                }
                TRANSACTION_registerCallback -> {
                    // A callback living in this process is used directly. A remote one is wrapped
                    // in a proxy, and a null binder gives a null callback.
                    val _arg0 = data.readStrongBinder()?.let { binder ->
                        val local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback")
                        if (local is IMultiInstanceInvalidationCallback) local
                        else IMultiInstanceInvalidationCallback.Stub.Proxy(binder)
                    }
                    val _arg1 = data.readString()
                    val _result = this.registerCallback(_arg0, _arg1)
                    // The no-exception marker must come before the result, because the proxy calls
                    // readException before readInt.
                    reply!!.writeNoException()
                    reply.writeInt(_result)
                    return true
                }
                // One-way call: no reply is written, because the sender passes a null reply and
                // FLAG_ONEWAY.
                TRANSACTION_notifyTablesInvalidated -> {
                    val _arg0 = data.readInt()
                    val _arg1 = data.createStringArray()
                    this.notifyTablesInvalidated(_arg0, _arg1)
                    return true
                }
                TRANSACTION_closeMultiInstanceInvalidation -> {
                    val _arg0 = data.readStrongBinder()?.let { binder ->
                        val local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback")
                        if (local is IMultiInstanceInvalidationCallback) local
                        else IMultiInstanceInvalidationCallback.Stub.Proxy(binder)
                    }
                    val _arg1 = data.readInt()
                    // Unregisters the callback directly on the service that owns this binder.
                    val service = (this as `MultiInstanceInvalidationService$a`).`this$0`
                    // Both removals happen under one lock on c, so no other thread sees the
                    // callback unregistered but its id still present in b.
                    synchronized(service.c) {
                        service.c.unregister(_arg0)
                        service.b.remove(_arg1)
                    }
                    reply!!.writeNoException()
                    return true
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags)
        }

        /**
         * Default Constant
         */
        companion object {
            const val DEFAULT_TRANSACTION = 0
        }

        /**
         * Proxy Logic
         */
        class Proxy2(@JvmField var remote: IBinder) : IMultiInstanceInvalidationService {

            /**
             * Blocks until the remote side replies, since flags are 0. A remote exception is
             * rethrown by readException before any result is read.
             */
            override fun registerCallback(callback: IMultiInstanceInvalidationCallback?, name: String?): Int {
                val _result: Int
                val _data = Parcel.obtain()
                val _reply = Parcel.obtain()
                try {
                    _data.writeInterfaceToken(DESCRIPTOR)
                    _data.writeStrongInterface(callback)
                    _data.writeString(name)
                    remote.transact(TRANSACTION_registerCallback, _data, _reply, 0)
                    _reply!!.readException()
                    _result = _reply.readInt()
                } finally {
                    _reply.recycle()
                    _data.recycle()
                }
                return _result
            }

            override fun notifyTablesInvalidated(
                sender: Int,
                tables: Array<String>
            ) {
                val _data = Parcel.obtain()
                try {
                    _data.writeInterfaceToken(DESCRIPTOR)
                    _data.writeInt(sender)
                    _data.writeStringArray(tables)
                    // Returns without waiting, so errors on the service side are not reported to
                    // the caller.
                    remote.transact(
                        TRANSACTION_notifyTablesInvalidated,
                        _data,
                        null,
                        IBinder.FLAG_ONEWAY
                    )
                } finally {
                    _data.recycle()
                }
            }

            /**
             * Returns the wrapped remote binder, so passing this proxy on through another parcel
             * sends the original binder.
             */
            override fun asBinder(): IBinder {
                return remote
            }
        }
    }

    companion object {
        /**
         * Must match on both ends: writeInterfaceToken writes it and enforceInterface checks it.
         */
        private const val DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService"
        /**
         * The codes are out of declaration order: close is FIRST+1 and notify is FIRST+2, and the
         * peer must use the same numbers.
         */
        private const val TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION
        private const val TRANSACTION_notifyTablesInvalidated = IBinder.FIRST_CALL_TRANSACTION + 2
        private const val TRANSACTION_closeMultiInstanceInvalidation =
            IBinder.FIRST_CALL_TRANSACTION + 1
    }
}
