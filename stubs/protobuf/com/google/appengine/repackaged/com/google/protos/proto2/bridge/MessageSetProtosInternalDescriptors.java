// Stand-in: the App Engine SDK jar lacks this class. It holds the descriptor of
// net/proto2/bridge/proto/message_set.proto, which ContextExtensionsProto and CoreMintProtos
// look up by this class name.
package com.google.appengine.repackaged.com.google.protos.proto2.bridge;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class MessageSetProtosInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
    // message proto2.bridge.MessageSet, in message set wire format, open to extensions 4 to max.
    String[] descriptorData = {
      "\n)net/proto2/bridge/proto/message_set.proto\022\015proto2.bridge\"\032\n"
      + "\nMessageSet*\010\010\004\020\377\377\377\377\007:\002\010\001B3\n"
      + "\037com.google.protos.proto2.bridgeB\020MessageSetProtos"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      MessageSetProtosInternalDescriptors.class, new String[0], new String[0]);
  }
}
