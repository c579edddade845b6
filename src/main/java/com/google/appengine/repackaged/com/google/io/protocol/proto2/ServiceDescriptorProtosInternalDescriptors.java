/*
 * Builds the protobuf file descriptor for the RPC service-description messages once, when the
 * class is initialized, and stores it in a public static field. Both dependency arrays are empty,
 * so this descriptor is resolved against no other file and depends on no other descriptor class.
 * The protocol-type descriptor class in this package names this class as its dependency, so its
 * own initialization relies on this one completing.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public  final class ServiceDescriptorProtosInternalDescriptors {
  /**
   * Assigned only in the static initializer. The protobuf library reads it through the public
   * field name descriptor when another file lists this class as a dependency.
   */
  public static  Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n"
      + "\037net/rpc/servicedescriptor.proto\"\266\007\n"
      + "\025RPC_ServiceDescriptor\022\020\n"
      + "\010filename\030\001 \002(\t\022\f\n"
      + "\004name\030\002 \002(\t\022\021\n"
      + "\tfull_name\030\022 \001(\t\022\037\n"
      + "\027failure_detection_delay\030\020 \001(\001\022\026\n"
      + "\016multicast_stub\030\024 \001(\b\022-\n"
      + "\006method\030\003 \003(\n2\035.RPC_ServiceDescriptor.Method\022-\n"
      + "\006stream\030\025 \003(\n2\035.RPC_ServiceDescriptor.Stream\032\363\002\n"
      + "\006Method\022\f\n"
      + "\004name\030\004 \002(\t\022\025\n\r"
      + "argument_type\030\005 \002(\t\022\023\n"
      + "\013result_type\030\006 \002(\t\022\023\n"
      + "\013stream_type\030\016 \001(\t\022\020\n"
      + "\bprotocol\030\007 \001(\t\022\020\n"
      + "\bdeadline\030\b \001(\001\022\035\n"
      + "\025duplicate_suppression\030\t \001(\b\022\021\n"
      + "\tfail_fast\030\n"
      + " \001(\b\022 \n"
      + "\030end_user_creds_requested\030\" \001(\b\022\026\n"
      + "\016client_logging\030\013 \001(\005\022\026\n"
      + "\016server_logging\030\f \001(\005\022\026\n"
      + "\016security_level\030\r \001(\t\022\026\n"
      + "\016security_label\030\023 \001(\t\022\027\n"
      + "\017response_format\030\017 \001(\t\022\026\n"
      + "\016request_format\030\021 \001(\t\022\021\n"
      + "\tlog_level\030$ \001(\t\032\334\002\n"
      + "\006Stream\022\f\n"
      + "\004name\030\026 \002(\t\022\033\n"
      + "\023client_message_type\030\027 \002(\t\022\033\n"
      + "\023server_message_type\030\030 \002(\t\022\035\n"
      + "\025client_initial_tokens\030\031 \001(\003\022\035\n"
      + "\025server_initial_tokens\030\032 \001(\003\022\022\n\n"
      + "token_unit\030\033 \001(\t\022\026\n"
      + "\016security_level\030\034 \001(\t\022\026\n"
      + "\016security_label\030\035 \001(\t\022\026\n"
      + "\016client_logging\030\036 \001(\005\022\026\n"
      + "\016server_logging\030\037 \001(\005\022\020\n"
      + "\bdeadline\030  \001(\001\022\021\n"
      + "\tfail_fast\030! \001(\b\022 \n"
      + "\030end_user_creds_requested\030# \001(\b\022\021\n"
      + "\tlog_level\030% \001(\tBb\n"
      + "\034com.google.io.protocol.proto\020\002(\001B\027ServiceDescriptorProtosP\001p\002\232\001\035com.google.io.protocol.proto2\320\001\001"
    };
    // The empty class-name and file-path arrays tell the library that nothing needs to be loaded
    // or linked before parsing. If this descriptor ever imports another proto file, both arrays
    // must gain matching entries at the same positions, or resolution of the import will fail.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      ServiceDescriptorProtosInternalDescriptors.class, new String[0], new String[0]);
  }
}
