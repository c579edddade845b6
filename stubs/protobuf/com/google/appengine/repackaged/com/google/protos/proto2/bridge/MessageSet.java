// Stand-in: the App Engine SDK jar lacks this class. It is the message proto2.bridge.MessageSet,
// the containing type of the extensions of ContextExtensionsProto; it has no fields of its own.
package com.google.appengine.repackaged.com.google.protos.proto2.bridge;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

public final class MessageSet extends GeneratedMessage.ExtendableMessage<MessageSet> {
  private static final MessageSet DEFAULT_INSTANCE = new MessageSet();

  private MessageSet() {}

  private MessageSet(Builder builder) {
    super(builder);
  }

  public static MessageSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return new Builder(null);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MessageSetProtos.getDescriptor().getMessageTypes().get(0);
  }

  private static final FieldAccessorTable FIELD_ACCESSOR_TABLE =
      new FieldAccessorTable(getDescriptor(), new String[0]);

  private static FieldAccessorTable fieldAccessorTable() {
    return FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(MessageSet.class, Builder.class);
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return fieldAccessorTable();
  }

  @Override
  public MessageSet getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  public static final class Builder extends GeneratedMessage.ExtendableBuilder<MessageSet, Builder> {
    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return fieldAccessorTable();
    }

    @Override
    public MessageSet getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * build() skips the initialization check and returns buildPartial() directly, even when an
     * extension holds a message with missing required fields; generated protobuf builders throw
     * UninitializedMessageException in that case.
     */
    @Override
    public MessageSet build() {
      return buildPartial();
    }

    @Override
    public MessageSet buildPartial() {
      MessageSet result = new MessageSet(this);
      onBuilt();
      return result;
    }
  }
}
