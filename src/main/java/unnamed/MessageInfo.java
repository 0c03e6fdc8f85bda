/*
 * Describes a protobuf message: its default instance, message-set wire format flag and syntax.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public interface MessageInfo {
    androidx.datastore.preferences.protobuf.y getDefaultInstance();

    boolean isMessageSetWireFormat();

    ProtoSyntax getSyntax();
}
