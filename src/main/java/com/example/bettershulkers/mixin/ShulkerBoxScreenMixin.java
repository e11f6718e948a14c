/*
 * Adds Empty and Sort buttons and matching hotkeys to class_465 screens, acting only when the
 * instance is a class_495. Empty calls BetterShulkersClient.sendAction(-1, 0); Sort reads the
 * first 27 slot stacks, optionally merges and orders them, and sends the result as a
 * ShulkerSortPayload. Every hook fetches the config again, falling back to a default instance when
 * the holder throws. A render hook drops the screen's focus from the added buttons.
 */
package com.example.bettershulkers.mixin;

import com.example.bettershulkers.client.BetterShulkersClient;
import com.example.bettershulkers.config.BetterShulkersConfig;
import com.example.bettershulkers.network.ShulkerSortPayload;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_11908;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_495;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class ShulkerBoxScreenMixin extends class_437 {

    /**
     * Shadowed fields of class_465; the layout code below adds buttonWidth and fixed offsets to
     * them to place the buttons.
     */
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    @Shadow protected int field_2792;

    protected ShulkerBoxScreenMixin() {
        super(null);
    }

    @Inject(method = "method_25426()V", at = @At("TAIL"))
    private void bettershulkers$onInit(CallbackInfo ci) {
        // The mixin applies to every class_465 screen, so this check limits the buttons to
        // class_495 screens.
        if ((Object) this instanceof class_495) {
            // Fall back to defaults if the config holder isn't available
            BetterShulkersConfig tempConfig;
            try {
                tempConfig = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig();
            } catch (Throwable t) {
                tempConfig = new BetterShulkersConfig();
            }
            final BetterShulkersConfig config = tempConfig;

            // Add buttons
            int buttonWidth = config.buttonWidth;
            int buttonHeight = 12;
            // Buttons are right-aligned: with field_2776 = 100, field_2792 = 176 and width 36,
            // sortX = 100 + 176 - 36 - 6 = 234 and emptyX = 234 - 36 - 4 = 194, leaving a gap of 4
            // between them.
            int sortX = this.field_2776 + this.field_2792 - buttonWidth - 6;
            int emptyX = sortX - buttonWidth - 4;
            int buttonY = this.field_2800 + 4;

            if (config.showEmptyButton) {
                this.method_37063(class_4185.method_46430(class_2561.method_43470("Empty"), (button) -> {
                    BetterShulkersClient.sendAction(-1, 0);
                }).method_46434(emptyX, buttonY, buttonWidth, buttonHeight).method_46431());
            }

            if (config.showSortButton) {
                this.method_37063(class_4185.method_46430(class_2561.method_43470("Sort"), (button) -> {
                    bettershulkers$performSort(config);
                }).method_46434(sortX, buttonY, buttonWidth, buttonHeight).method_46431());
            }
        }
    }

    /**
     * Runs before the original key handler; a match cancels it and reports the key as handled,
     * while any other key falls through unchanged.
     */
    @Inject(method = "method_25404(Lnet/minecraft/class_11908;)Z", at = @At("HEAD"), cancellable = true)
    private void bettershulkers$onKeyPressed(class_11908 input, CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof class_495) {
            BetterShulkersConfig config;
            try {
                config = AutoConfig.getConfigHolder(BetterShulkersConfig.class).getConfig();
            } catch (Throwable t) {
                config = new BetterShulkersConfig();
            }
            
            // The empty key is tested first, so when both are bound to the same key only the empty
            // action runs.
            if (config.emptyKey != null && config.emptyKey.matchesKey(input.comp_4795(), input.comp_4796())) {
                BetterShulkersClient.sendAction(-1, 0);
                cir.setReturnValue(true);
                return;
            }

            if (config.sortKey != null && config.sortKey.matchesKey(input.comp_4795(), input.comp_4796())) {
                bettershulkers$performSort(config);
                cir.setReturnValue(true);
                return;
            }
        }
    }

    private void bettershulkers$performSort(BetterShulkersConfig config) {
        class_1703 screenHandler = ((class_465<?>) (Object) this).method_17577();
        List<class_1799> stackedItems = new ArrayList<>();
        
        // Only slot indices 0 through 26 are read; any later handler slots are left out of the
        // sort.
        for (int i = 0; i < 27; i++) {
            class_1799 stack = screenHandler.method_7611(i).method_7677().method_7972();
            if (!stack.method_7960()) {
                // Try to merge if configured
                if (config.sortMergeStacks) {
                    for (class_1799 existing : stackedItems) {
                        // Merging shrinks the copied stack and keeps scanning later
                        // entries. Only the remainder that fits nowhere is added to the list,
                        // so the list never holds a split stack that could have been combined.
                        if (class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914()) {
                            int space = existing.method_7914() - existing.method_7947();
                            int toMove = Math.min(space, stack.method_7947());
                            existing.method_7933(toMove);
                            stack.method_7934(toMove);
                        }
                    }
                }
                // Drops stacks that were fully merged away, so the list holds no empty stacks and
                // may have fewer than 27 entries.
                if (stack.method_7947() > 0) {
                    stackedItems.add(stack);
                }
            }
        }
        
        stackedItems.sort((a, b) -> {
            // With the option on, lower weights go first, so tools come before armor and both
            // before all other items.
            if (config.sortPrioritizeArmorWeapons) {
                int weightA = bettershulkers$getSortWeight(a.method_7909());
                int weightB = bettershulkers$getSortWeight(b.method_7909());
                if (weightA != weightB) {
                    return Integer.compare(weightA, weightB);
                }
            }
            
            // Stacks that method_31577 treats as alike are ordered by largest count first;
            // otherwise the method_7964 strings decide, compared case-sensitively by character
            // code.
            if (class_1799.method_31577(a, b)) {
                return Integer.compare(b.method_7947(), a.method_7947());
            }
            return a.method_7964().getString().compareTo(b.method_7964().getString());
        });
        
        ClientPlayNetworking.send(new ShulkerSortPayload(stackedItems));
    }

    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("HEAD"))
    private void bettershulkers$clearFocusOnRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if ((Object) this instanceof class_495) {
            // When method_25399 returns a class_4185 labelled Empty or Sort, method_25395(null) is
            // called before the frame draws; matching is by label text, so any button with those
            // labels on this screen qualifies.
            if (this.method_25399() instanceof class_4185 btn) {
                String msg = btn.method_25369().getString();
                if ("Empty".equals(msg) || "Sort".equals(msg)) {
                    this.method_25395(null);
                }
            }
        }
    }

    /**
     * Maps an item's toString to a weight: tool types 1000 to 5000, armor pieces 11000 to 14000,
     * plus 1 to 9 for a known material or 20 otherwise. Example: a name containing diamond and
     * pickaxe gives 2000 + 2 = 2002.
     */
    private int bettershulkers$getSortWeight(class_1792 item) {
        String name = item.toString();
        int baseWeight = 100000;
        
        if (name.contains("sword")) {
            baseWeight = 1000;
        } else if (name.contains("spear")) {
            baseWeight = 1500;
        } else if (name.contains("pickaxe")) {
            baseWeight = 2000;
        } else if (name.contains("axe") && !name.contains("pickaxe")) {
            baseWeight = 3000;
        } else if (name.contains("shovel")) {
            baseWeight = 4000;
        } else if (name.contains("hoe")) {
            baseWeight = 5000;
        } else if (name.contains("helmet")) {
            baseWeight = 11000;
        } else if (name.contains("chestplate")) {
            baseWeight = 12000;
        } else if (name.contains("leggings")) {
            baseWeight = 13000;
        } else if (name.contains("boots")) {
            baseWeight = 14000;
        } else {
            // Items matching no type return 100000 without a material offset, which places them
            // after every tool and armor weight, the highest of which is 14020.
            return baseWeight;
        }

        if (name.contains("netherite")) {
            baseWeight += 1;
        } else if (name.contains("diamond")) {
            baseWeight += 2;
        } else if (name.contains("golden") || name.contains("gold")) {
            baseWeight += 3;
        } else if (name.contains("iron")) {
            baseWeight += 4;
        } else if (name.contains("chainmail")) {
            baseWeight += 5;
        } else if (name.contains("copper")) {
            baseWeight += 6;
        } else if (name.contains("stone")) {
            baseWeight += 7;
        } else if (name.contains("leather")) {
            baseWeight += 8;
        } else if (name.contains("wooden") || name.contains("wood")) {
            baseWeight += 9;
        } else {
            // Offsets are at most 20, below the 500 step between types, so material only reorders
            // items of the same type.
            baseWeight += 20; // Unknown material fallback
        }
        
        return baseWeight;
    }
}
