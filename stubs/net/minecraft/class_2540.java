// Stand-in for the game's PacketByteBuf (Minecraft 1.20.1, intermediary name): a netty buffer with item stacks and NBT as bytes.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf parent) {
        this.buf = parent;
    }

    public ByteBuf copy() {
        return buf.copy();
    }

    public class_2540 writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public int readInt() {
        return buf.readInt();
    }

    public class_2540 writeFloat(float value) {
        buf.writeFloat(value);
        return this;
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public class_2540 writeBoolean(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    /**
     * The length goes first as a four-byte int, where the game's PacketByteBuf writes a VarInt and
     * caps the length.
     */
    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public class_2540 method_10793(class_1799 stack) {
        buf.writeBoolean(!stack.method_7960());
        if (!stack.method_7960()) {
            // The item goes as its id string; the game writes its numeric raw id as a VarInt.
            method_10814(class_7923.field_41178.method_10221(stack.method_7909()).toString());
            buf.writeByte(stack.method_7947());
            method_10794(stack.method_7969());
        }
        return this;
    }

    public class_1799 method_10819() {
        if (!buf.readBoolean()) return class_1799.field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(method_19772())), buf.readByte());
        stack.method_7980(method_10798());
        return stack;
    }

    public class_2540 method_10794(class_2487 nbt) {
        write(nbt);
        return this;
    }

    public class_2487 method_10798() {
        return (class_2487) read();
    }

    // Tag ids as in NBT: 0 none, 1 byte, 3 int, 8 string, 9 list, 10 compound
    private void write(Object value) {
        if (value instanceof Byte b) {
            buf.writeByte(1).writeByte(b);
        } else if (value instanceof Integer i) {
            buf.writeByte(3).writeInt(i);
        } else if (value instanceof String s) {
            buf.writeByte(8);
            method_10814(s);
        } else if (value instanceof class_2499 list) {
            buf.writeByte(9).writeInt(list.size());
            list.forEach(this::write);
        } else if (value instanceof class_2487 compound) {
            // The entry count goes first; in the game's NBT a zero tag ends a compound, and a list
            // begins with its element type.
            buf.writeByte(10).writeInt(compound.values.size());
            compound.values.forEach((k, v) -> {
                method_10814(k);
                write(v);
            });
        } else {
            buf.writeByte(0);
        }
    }

    private Object read() {
        switch (buf.readByte()) {
            case 1: return buf.readByte();
            case 3: return buf.readInt();
            case 8: return method_19772();
            case 9: {
                class_2499 list = new class_2499();
                for (int n = buf.readInt(); n > 0; n--) list.add((class_2520) read());
                return list;
            }
            case 10: {
                class_2487 compound = new class_2487();
                for (int n = buf.readInt(); n > 0; n--) compound.values.put(method_19772(), read());
                return compound;
            }
            default: return null;
        }
    }
}
