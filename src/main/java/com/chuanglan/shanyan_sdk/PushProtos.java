/*
 * Holds a small protobuf-style message with four optional scalars (code, enabled, level, verbose)
 * and a repeated string list. Each scalar has a has-flag that setters raise. Parsing drives those
 * setters from tags read off CodedInput. Writing and size computation emit only flagged fields in
 * field-number order, plus every item under field 5. getSerializedSize caches the computed size in
 * cachedSize.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushProtos {

    public static final class PushMessage extends MicroMessage {
        public int code = 0;
        /**
         * A field left untouched stays unflagged and is not written. One set explicitly to 0 or
         * false is flagged and written.
         */
        public boolean hasCode;

        public boolean enabled = false;
        public boolean hasEnabled;

        public int level = 0;
        public boolean hasLevel;

        public boolean verbose = false;
        public boolean hasVerbose;

        /**
         * Starts as the shared immutable empty list. addItem swaps in an ArrayList on the first
         * add, so getItems returns an unmodifiable list until then.
         */
        public List<String> items = Collections.emptyList();

        /**
         * A value of -1 means the size has not been computed yet. Once computeSerializedSize
         * stores a value, getSerializedSize reuses it. No setter or addItem resets it.
         */
        public int cachedSize = -1;

        public PushMessage() {
        }

        public int getCode() {
            return code;
        }

        public boolean hasCode() {
            return hasCode;
        }

        public PushMessage setCode(int value) {
            hasCode = true;
            code = value;
            return this;
        }


        public boolean isEnabled() {
            return enabled;
        }

        public boolean hasEnabled() {
            return hasEnabled;
        }

        public PushMessage setEnabled(boolean value) {
            hasEnabled = true;
            enabled = value;
            return this;
        }


        public int getLevel() {
            return level;
        }

        public boolean hasLevel() {
            return hasLevel;
        }

        public PushMessage setLevel(int value) {
            hasLevel = true;
            level = value;
            return this;
        }


        public boolean isVerbose() {
            return verbose;
        }

        public boolean hasVerbose() {
            return hasVerbose;
        }

        public PushMessage setVerbose(boolean value) {
            hasVerbose = true;
            verbose = value;
            return this;
        }


        public List<String> getItems() {
            return items;
        }


        public int getItemCount() {
            return items.size();
        }

        public PushMessage addItem(String value) {
            if (value == null) {
                // Throwing null raises a NullPointerException, so a null item is rejected before
                // the list changes.
                throw null;
            }
            if (items.isEmpty()) {
                items = new ArrayList<String>();
            }
            items.add(value);
            return this;
        }


        @Override
        public PushMessage mergeFrom(CodedInput input) {
            while (true) {
                // Tags follow the protobuf layout of field number shifted left by three, OR wire
                // type. A tag of 0 marks the end of input and stops the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags go to parseUnknownField. When it returns false,
                        // parsing stops and the fields read so far are kept.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint). Likewise 16, 24 and 32 are
                    // fields 2, 3 and 4.
                    case 8: {
                        setCode(input.readUInt32());
                        break;
                    }
                    case 16: {
                        setEnabled(input.readBool());
                        break;
                    }
                    case 24: {
                        setLevel(input.readInt32());
                        break;
                    }
                    case 32: {
                        setVerbose(input.readBool());
                        break;
                    }
                    // Tag 42 is 5 << 3 | 2, field 5 as length-delimited. Each occurrence appends
                    // one string, so repeated parses accumulate items.
                    case 42: {
                        addItem(input.readString());
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(com.xiaomi.push.d output) throws IOException {
            if (hasCode()) {
                output.M(1, getCode());
            }
            if (hasEnabled()) {
                output.y(2, isEnabled());
            }
            if (hasLevel()) {
                output.t(3, getLevel());
            }
            if (hasVerbose()) {
                output.y(4, isVerbose());
            }
            // Each item is written as its own field 5 entry, in list order.
            for (String element : getItems()) {
                output.x(5, element);
            }
        }

        @Override
        public int getSerializedSize() {
            if (cachedSize < 0) {
                computeSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (hasCode()) {
                size += com.xiaomi.push.d.H(1, getCode());
            }
            if (hasEnabled()) {
                size += com.xiaomi.push.d.h(2, isEnabled());
            }
            if (hasLevel()) {
                size += com.xiaomi.push.d.c(3, getLevel());
            }
            if (hasVerbose()) {
                size += com.xiaomi.push.d.h(4, isVerbose());
            }
            {
                int dataSize = 0;
                for (String element : getItems()) {
                    dataSize += com.xiaomi.push.d.l(element);
                }
                size += dataSize;
                // Adds one byte per item for its tag. Tag 42 is below 128, so it takes one varint
                // byte. Three items add 3 on top of their data sizes.
                size += 1 * getItems().size();
            }
            cachedSize = size;
            return size;
        }

        public static PushMessage parseFrom(CodedInput input) {
            // Parses into a new message, so no earlier values carry over.
            return new PushMessage().mergeFrom(input);
        }

        public static PushMessage parseFrom(byte[] data) {
            return (PushMessage) new PushMessage().mergeFrom(data);
        }
    }
}
