/*
 * Builds the protobuf file descriptor for the protocol-type messages and enums once, when the
 * class is initialized. The serialized descriptor is parsed and then resolved against a single
 * dependency, the service-descriptor class in this package. The result is stored in the public
 * field, where reflection-based protobuf code and any dependent file descriptors read it. Because
 * of this dependency, the service-descriptor class is initialized before this descriptor can be
 * finished.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public  final class ProtocolTypeProtosInternalDescriptors {
  /**
   * Written once by the static initializer and read by name. The protobuf library looks for a
   * public static field called descriptor on dependency classes, so renaming this field or
   * narrowing its visibility would stop other files from resolving their imports of this one.
   */
  public static  Descriptors.FileDescriptor descriptor;
  static {
    // The library joins all elements of this array before parsing, so a long descriptor can be
    // split across several elements; here the concatenated literals form a single element. The
    // escaped characters are raw bytes of the serialized form, which carries lengths and tags.
    // Editing any one of them can make parsing fail or change the types that are described.
    String[] descriptorData = {
      "\n"
      + "\034net/proto/protocoltype.proto\032\037net/rpc/servicedescriptor.proto\"\302\t\n"
      + "\022ProtocolDescriptor\022\020\n"
      + "\010filename\030\013 \002(\t\022\f\n"
      + "\004name\030\001 \002(\t\022\022\n\n"
      + "proto_name\030\033 \001(\t\022$\n"
      + "\003tag\030\002 \003(\n2\027.ProtocolDescriptor.Tag\022.\n"
      + "\benumtype\030\016 \003(\n2\034.ProtocolDescriptor.EnumType\022\036\n"
      + "\026proto2_file_descriptor\030\027 \001(\f\022\032\n"
      + "\022proto2_file_master\030\030 \001(\t\022\023\n"
      + "\013proto2_name\030\031 \001(\t\022\035\n"
      + "\025proto2_extension_info\030\035 \001(\f\022\036\n"
      + "\026proto2_file_scope_info\030\036 \001(\f\032\312\002\n"
      + "\003Tag\022\f\n"
      + "\004name\030\003 \002(\t\022\016\n"
      + "\006number\030\004 \002(\005\022\021\n"
      + "\twire_type\030\005 \002(\005\022\025\n\r"
      + "declared_type\030\006 \002(\005\022\r\n"
      + "\005label\030\007 \002(\005\022\025\n\r"
      + "default_value\030\010 \001(\t\022\017\n"
      + "\007foreign\030\t \001(\t\022\032\n"
      + "\022foreign_proto_name\030\034 \001(\t\022\r\n"
      + "\005flags\030\n"
      + " \001(\005\022\022\n"
      + "\006parent\030\f \001(\005:\002-1\022\023\n"
      + "\007enum_id\030\r \001(\005:\002-1\022\031\n\n"
      + "deprecated\030\032 \001(\b:\005false\022.\n"
      + "\006option\030\024 \003(\n2\036.ProtocolDescriptor.Tag.Option\032%\n"
      + "\006Option\022\f\n"
      + "\004name\030\025 \002(\t\022\r\n"
      + "\005value\030\026 \002(\t\032\245\001\n"
      + "\010EnumType\022\f\n"
      + "\004name\030\017 \002(\t\022\016\n"
      + "\006parent\030\020 \001(\005\022-\n"
      + "\003tag\030\021 \003(\n2 .ProtocolDescriptor.EnumType.Tag\022\023\n"
      + "\013proto2_name\030\037 \001(\t\022\023\n"
      + "\013allow_alias\030! \001(\b\032\"\n"
      + "\003Tag\022\f\n"
      + "\004name\030\022 \002(\t\022\r\n"
      + "\005value\030\023 \002(\005\"\216\001\n"
      + "\010WireType\022\024\n"
      + "\020WIRETYPE_NUMERIC\020\000\022\023\n"
      + "\017WIRETYPE_DOUBLE\020\001\022\023\n"
      + "\017WIRETYPE_STRING\020\002\022\027\n"
      + "\023WIRETYPE_STARTGROUP\020\003\022\025\n"
      + "\021WIRETYPE_ENDGROUP\020\004\022\022\n"
      + "\016WIRETYPE_FLOAT\020\005\"C\n"
      + "\005Label\022\022\n"
      + "\016LABEL_OPTIONAL\020\001\022\022\n"
      + "\016LABEL_REQUIRED\020\002\022\022\n"
      + "\016LABEL_REPEATED\020\003\"\306\001\n"
      + "\014DeclaredType\022\017\n"
      + "\013TYPE_DOUBLE\020\001\022\016\n\n"
      + "TYPE_FLOAT\020\002\022\016\n\n"
      + "TYPE_INT64\020\003\022\017\n"
      + "\013TYPE_UINT64\020\004\022\016\n\n"
      + "TYPE_INT32\020\005\022\020\n"
      + "\fTYPE_FIXED64\020\006\022\020\n"
      + "\fTYPE_FIXED32\020\007\022\r\n"
      + "\tTYPE_BOOL\020\b\022\017\n"
      + "\013TYPE_STRING\020\t\022\016\n\n"
      + "TYPE_GROUP\020\n"
      + "\022\020\n"
      + "\fTYPE_FOREIGN\020\013\"I\n"
      + "\026ProtocolFileDescriptor\022\020\n"
      + "\010filename\030\001 \002(\t\022\f\n"
      + "\004type\030\002 \003(\t\022\017\n"
      + "\007service\030\003 \003(\tBu\n"
      + "\034com.google.io.protocol.proto\020\002(\001B\022ProtocolTypeProtosP\001p\002\232\001\035com.google.io.protocol.proto2\320\001\001\362\002\025OPEN_TO_OPAQUE_HYBRIDP\000"
    };
    // There is one dependency class name and one proto path, and they pair by position. When the
    // library reads the dependency's descriptor field, that class's static initializer runs, so
    // its descriptor is complete before this one is cross-linked to it.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      ProtocolTypeProtosInternalDescriptors.class,
      new String[] {
        "com.google.appengine.repackaged.com.google.io.protocol.proto2.ServiceDescriptorProtosInternalDescriptors"
      }, new String[] {"net/rpc/servicedescriptor.proto"});
  }
}
