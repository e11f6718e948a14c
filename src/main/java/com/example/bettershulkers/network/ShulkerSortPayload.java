/*
 * Carries a box's stack list from client to server. ID names the payload as bettershulkers:sort,
 * and method_56479 returns that ID. CODEC is built from the stack list codec, the stacks accessor
 * and the record constructor.
 */
package com.example.bettershulkers.network;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// The box's stacks in the order the client sorted them.
public record ShulkerSortPayload(List<class_1799> stacks) implements class_8710 {

    public static final class_8710.class_9154<ShulkerSortPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("bettershulkers", "sort"));
    public static final class_9139<class_9129, ShulkerSortPayload> CODEC = class_9139.method_56434(class_1799.field_49269, ShulkerSortPayload::stacks, ShulkerSortPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
