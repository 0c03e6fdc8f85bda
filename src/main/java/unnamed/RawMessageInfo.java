/*
 * Holds a protobuf-lite message's default instance, info string and object table. The constructor
 * decodes a flags int from the start of the info string once. getSyntax reads bit 0, reporting
 * PROTO2 when it is set and PROTO3 otherwise, and isMessageSetWireFormat reads bit 1.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;
import androidx.datastore.preferences.protobuf.y;

public final class RawMessageInfo implements MessageInfo {
   public final int flags;
   public final y defaultInstance;
   public final String info;
   public final Object[] objects;

   @Override
   public final y getDefaultInstance() {
      return this.defaultInstance;
   }

   public final String getInfo() {
      return this.info;
   }

   public final Object[] getObjects() {
      return this.objects;
   }

   public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // Flags are packed at the start of the info string in 13-bit chunks
      int value = info.charAt(0);
      if (value >= '\ud800') {
         int result = value & '\u1fff';
         int shift = 13;
         int index = 1;

         while(true) {
            int next = index + 1;
            // If the string ends while chars keep signalling continuation, charAt throws
            // StringIndexOutOfBoundsException.
            char c = info.charAt(index);
            if (c < '\ud800') {
               value = result | c << shift;
               break;
            }

            result |= (c & '\u1fff') << shift;
            shift += 13;
            index = next;
         }
      }

      this.flags = value;
   }

   @Override
   public final ProtoSyntax getSyntax() {
      return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
   }

   @Override
   public final boolean isMessageSetWireFormat() {
      return (this.flags & 2) == 2;
   }
}
