/*
 * Message info with no content: it reports no message-set wire format and returns null for both
 * the default instance and the syntax.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class EmptyMessageInfo implements ProtoMessageInfo {
    @Override
    public final boolean isMessageSetWireFormat() {
        return false;
    }

    @Override
    public final androidx.datastore.preferences.protobuf.y getDefaultInstance() {
        return null;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        return null;
    }
}
