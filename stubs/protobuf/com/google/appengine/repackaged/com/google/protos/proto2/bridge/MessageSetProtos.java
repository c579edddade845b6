// Stand-in: the App Engine SDK jar lacks this class. It gives the descriptor of
// net/proto2/bridge/proto/message_set.proto.
package com.google.appengine.repackaged.com.google.protos.proto2.bridge;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class MessageSetProtos {
  private MessageSetProtos() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return MessageSetProtosInternalDescriptors.descriptor;
  }
}
