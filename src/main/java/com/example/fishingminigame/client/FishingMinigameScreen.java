/*
 * Runs a client-side catch minigame on a fixed 240 by 280 board. The player steers a hook with
 * WASD or the arrow keys, and touching a drifting target ends the round with that target's item.
 * Each tick, method_25393 moves the hook and targets, checks for collisions and animates bubbles,
 * rain and weeds, while method_25394 paints every layer from that shared state. Each target's item
 * is rolled once at spawn by loot, which weighs fish, junk and treasure by spawn depth and by the
 * enchantment level read in the constructor. After a catch the screen waits 61 ticks, sends the
 * item and its flags through ClientNetworkHandler, and closes.
 */
package com.example.fishingminigame.client;

import com.example.fishingminigame.init.ModItems;
import com.example.fishingminigame.network.ClientNetworkHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_1536;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_5819;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class FishingMinigameScreen extends class_437 {

    /**
     * Board size in pixels. The top SKY rows are sky and the rest is water, so depth is measured
     * as (y - SKY) / (H - SKY) over a 230-pixel span.
     */
    private static final int W = 240, H = 280, SKY = 50;

    private final class_1536 hook;
    private final Random rng = new Random();
    /**
     * A separate random source, handed to class_1890.method_8233 when treasure is enchanted; rng
     * drives everything else.
     */
    private final class_5819 enchantRandom = class_5819.method_43047();
    /**
     * Level of class_1893.field_9114 on the rod, read once in the constructor. It shifts the loot
     * weights and, when above zero, turns on the auto-cook line.
     */
    private final int luck;
    private final boolean rain;
    private final boolean hasLuckOfSea;

    /**
     * Screen position of the board's top-left corner, recomputed in method_25426; every draw call
     * adds it to board coordinates.
     */
    private int ox, oy;
    /**
     * Hook position and velocity in board coordinates, kept as doubles so the damped velocity can
     * move the hook by fractions of a pixel.
     */
    private double px, py, vx, vy;
    private final List<Target> targets = new ArrayList<>();
    private final List<Bubble> bubbles = new ArrayList<>();
    private final List<Drop> drops = new ArrayList<>();
    private final List<Weed> weeds = new ArrayList<>();

    /**
     * Ticks since the screen opened. It keeps rising after a catch, so the drawn animations keep
     * moving.
     */
    private int tick = 0;
    /**
     * Once true, tick stops movement and collisions, key presses are ignored, and drawCatch is
     * drawn over the board.
     */
    private boolean caught = false;
    /**
     * Set at the catch to method_7972 of the touched target's item, together with that target's
     * depth and fish flag.
     */
    private class_1799 caughtItem = class_1799.field_8037;
    private float caughtDepth = 0;
    private boolean caughtFish = false;
    private int caughtTicks = 0;

    /**
     * Held state of the four directions, set on press and cleared on release, so a key held across
     * ticks keeps accelerating the hook.
     */
    private boolean kW, kS, kA, kD;

    public FishingMinigameScreen(class_1536 h) {
        super(class_2561.method_43470("Fishing"));
        this.hook = h;
        class_310 mc = class_310.method_1551();
        // Without a player every bonus stays off: luck is 0 and there is no rain.
        if (mc.field_1724 != null) {
            class_1799 rod = mc.field_1724.method_6047();
            // Reads the first stack and falls back to the second when the first isn't
            // class_1802.field_8378. If neither is, the second stack's level is used.
            if (!rod.method_31574(class_1802.field_8378)) rod = mc.field_1724.method_6079();
            this.luck = class_1890.method_8225(class_1893.field_9114, rod);
            this.hasLuckOfSea = this.luck > 0;
            this.rain = mc.field_1687 != null && mc.field_1687.method_8419();
        } else {
            this.luck = 0; this.hasLuckOfSea = false; this.rain = false;
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the board; on a 400-wide screen, ox is (400 - 240) / 2 = 80.
        ox = (field_22789 - W) / 2;
        oy = (field_22790 - H) / 2;
        if (!weeds.isEmpty()) return; // a resize only re-centres the board
        // The hook starts at x 120, 30 pixels below the surface line.
        px = W / 2; py = 80;
        vx = 0; vy = 0;
        
        // Weed
        for (int i = 0; i < 6; i++) {
            // Weed base x lies in 20..219, base y in 246..270, and height in 15..34.
            weeds.add(new Weed(20 + rng.nextInt(W - 40), H - 10 - rng.nextInt(25), 15 + rng.nextInt(20)));
        }
        
        // Targets
        for (int i = 0; i < 5; i++) spawn();
        
        if (field_22787 != null) {
            field_22787.method_1483().method_4873(class_1109.method_4758(class_3417.field_14660, 1.0f));
        }
    }

    private void spawn() {
        // y spans 95 to 235, so depth runs from about 0.2 to about 0.8. For example, y = 200 gives
        // (200 - 50) / 230 ≈ 0.65, the middle loot band.
        double y = (SKY + 45) + rng.nextDouble() * (H - SKY - 90);
        float depth = (float)((y - SKY) / (H - SKY));
        class_1799 item = loot(depth);
        // isFish is true only for the four class_1802 fish and the four ModItems fish that fish()
        // can return; it is sent along with the catch.
        boolean isFish = item.method_31574(class_1802.field_8429) || item.method_31574(class_1802.field_8209) || item.method_31574(class_1802.field_8846) || item.method_31574(class_1802.field_8323) ||
                    item.method_31574(ModItems.GOLDEN_CARP.get()) || item.method_31574(ModItems.GOLDEN_SALMON.get()) ||
                    item.method_31574(ModItems.ANGLER_FISH.get()) || item.method_31574(ModItems.TROUT.get());
        // x spans 35..205, matching Target.move's horizontal bounds; vx starts in -0.5..0.5 and vy
        // in -0.075..0.075.
        targets.add(new Target(item, 35 + rng.nextDouble() * (W - 70), y,
            rng.nextDouble() - 0.5, (rng.nextDouble() - 0.5) * 0.15, depth, isFish));
    }

    private class_1799 loot(float d) {
        // With luck 0 the weights are 850 fish, 100 junk and 50 treasure out of 1000. Each luck
        // level moves 10 from fish and 20 from junk (floored at 10) and adds 30 to treasure, so
        // luck 3 gives 820, 40 and 140.
        int fishWeight = 850 - luck * 10, junkWeight = Math.max(10, 100 - luck * 20), treasureWeight = 50 + luck * 30;
        // The compound assignments truncate back to int, so luck 0 at deep water gives 850, 25 and
        // 100: a treasure chance of 100 in 975.
        if (d > 0.7f) { treasureWeight *= 2; junkWeight *= 0.25; }
        else if (d > 0.4f) { treasureWeight *= 1.5; junkWeight *= 0.5; }
        // r falls into consecutive ranges: below fishWeight picks fish, the next junkWeight values
        // pick junk, and the rest pick treasure.
        int t = fishWeight + junkWeight + treasureWeight, r = rng.nextInt(t);
        if (r < fishWeight) return fish(d);
        if (r < fishWeight + junkWeight) return junk();
        return treasure(d);
    }

    private class_1799 fish(float d) {
        // The first roll gives the four ModItems fish 10, 10, 15 and 10 percent at every depth;
        // only the remaining 55 percent reach the depth-banded second roll.
        int r = rng.nextInt(100);
        if (r < 10) return new class_1799(ModItems.GOLDEN_CARP.get());
        if (r < 20) return new class_1799(ModItems.GOLDEN_SALMON.get());
        if (r < 35) return new class_1799(ModItems.ANGLER_FISH.get());
        if (r < 45) return new class_1799(ModItems.TROUT.get());
        int rr = rng.nextInt(100);
        // Deeper bands move the second roll away from the first item, whose share drops from 60 to
        // 45 to 30 percent, toward the last, which rises from 3 to 10 to 20.
        if (d > 0.7f) {
            if (rr < 30) return new class_1799(class_1802.field_8429);
            if (rr < 55) return new class_1799(class_1802.field_8209);
            if (rr < 80) return new class_1799(class_1802.field_8846);
            return new class_1799(class_1802.field_8323);
        } else if (d > 0.4f) {
            if (rr < 45) return new class_1799(class_1802.field_8429);
            if (rr < 75) return new class_1799(class_1802.field_8209);
            if (rr < 90) return new class_1799(class_1802.field_8846);
            return new class_1799(class_1802.field_8323);
        } else {
            if (rr < 60) return new class_1799(class_1802.field_8429);
            if (rr < 90) return new class_1799(class_1802.field_8209);
            if (rr < 97) return new class_1799(class_1802.field_8846);
            return new class_1799(class_1802.field_8323);
        }
    }

    private class_1799 junk() {
        // Shares by range are 17, 10, 2, 10, 10, 10, 5, 5, 10, 10 and 1 percent, plus 10 for the
        // final item; the 1 percent branch gives a stack of 10.
        int r = rng.nextInt(100);
        if (r < 17) return new class_1799(class_1802.field_17524);
        if (r < 27) return new class_1799(class_1802.field_8428);
        if (r < 29) return new class_1799(class_1802.field_8378);
        if (r < 39) return new class_1799(class_1802.field_8745);
        if (r < 49) return new class_1799(class_1802.field_8370);
        if (r < 59) return new class_1799(class_1802.field_8511);
        if (r < 64) return new class_1799(class_1802.field_8600);
        if (r < 69) return new class_1799(class_1802.field_8276);
        // This branch builds its result through class_1844.method_8061 with class_1847.field_8991
        // rather than returning a plain new stack.
        if (r < 79) return class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8991);
        if (r < 89) return new class_1799(class_1802.field_8606);
        if (r < 90) return new class_1799(class_1802.field_8794, 10);
        return new class_1799(class_1802.field_8366);
    }

    private class_1799 treasure(float d) {
        int r = rng.nextInt(100);
        // The enchantment level follows the loot depth thresholds: 15 shallow, 22 above 0.4, 30
        // above 0.7.
        int enchantLevel = d > 0.7f ? 30 : (d > 0.4f ? 22 : 15);
        if (r < 20) { class_1799 i = new class_1799(class_1802.field_8102); class_1890.method_8233(enchantRandom, i, enchantLevel, true); return i; }
        if (r < 40) { class_1799 i = new class_1799(class_1802.field_8598); class_1890.method_8233(enchantRandom, i, enchantLevel, true); return i; }
        if (r < 55) { class_1799 i = new class_1799(class_1802.field_8378); class_1890.method_8233(enchantRandom, i, enchantLevel, true); return i; }
        if (r < 70) return new class_1799(class_1802.field_8864);
        if (r < 80) return new class_1799(class_1802.field_8448);
        if (r < 88) return new class_1799(class_1802.field_8175);
        // Rolls of 88 and above reach this table only at deep spawns; elsewhere they fall through
        // to the final return. So class_1802.field_8175 gets 20 percent outside deep water and 8
        // percent in it.
        if (d > 0.7f) {
            // rr is a double in 0..100, and several branches add a random count; for example, 1 +
            // nextInt(3) gives 1 to 3.
            double rr = rng.nextDouble() * 100;
            if (rr < 25) return new class_1799(class_1802.field_8695, 1 + rng.nextInt(2));
            if (rr < 45) return new class_1799(class_1802.field_8620, 1 + rng.nextInt(3));
            if (rr < 60) return new class_1799(class_1802.field_8477);
            if (rr < 73) return new class_1799(class_1802.field_8687, 1 + rng.nextInt(2));
            if (rr < 83) return new class_1799(class_1802.field_8662, 2 + rng.nextInt(4));
            if (rr < 92) return new class_1799(class_1802.field_8207);
            return new class_1799(class_1802.field_8547);
        }
        return new class_1799(class_1802.field_8175);
    }

    @Override
    public void method_25393() {
        super.method_25393();
        tick++;
        
        // After a catch only caughtTicks advances. The send fires on the first tick where it
        // exceeds 60, i.e. 61 ticks after the catch, and the return halts all movement and
        // spawning meanwhile.
        if (caught) {
            caughtTicks++;
            if (caughtTicks > 60) {
                // Sends the depth, rain, fish and luck flags recorded at the catch, then closes,
                // which runs the cleanup in method_25419.
                ClientNetworkHandler.sendCatchItemPacket(caughtItem.method_7972(), caughtDepth, rain, caughtFish, hasLuckOfSea);
                method_25419();
            }
            return;
        }
        
        // Move
        if (kW) vy -= 0.45;
        if (kS) vy += 0.45;
        if (kA) vx -= 0.45;
        if (kD) vx += 0.45;
        vx *= 0.87;
        vy *= 0.87;
        vx = clamp(vx, -4, 4);
        vy = clamp(vy, -4, 4);
        px += vx;
        py += vy;
        // The hook covers x 25..215 and y 65..255, wider than the 35..205 by 90..245 area that
        // targets roam, so every target position is reachable.
        px = clamp(px, 25, W - 25);
        py = clamp(py, SKY + 15, H - 25);
        
        // Targets
        for (Target t : targets) t.move(rng, W, H, SKY);
        
        // Collision
        for (Target t : targets) {
            // A hit needs both axis distances under 5. The first target in list order wins, and
            // break stops the scan.
            if (Math.abs(t.x - px) < 5 && Math.abs(t.y - py) < 5) {
                // The target stays in the list; the caught flag alone ends play.
                caught = true; caughtItem = t.item.method_7972(); caughtDepth = t.depth; caughtFish = t.isFish;
                if (field_22787 != null) {
                    field_22787.method_1483().method_4873(class_1109.method_4758(class_3417.field_15093, 1.2f));
                    field_22787.method_1483().method_4873(class_1109.method_4758(class_3417.field_14709, 1.5f));
                }
                break;
            }
        }
        
        // Effects
        if (tick % 6 == 0) bubbles.add(new Bubble(25 + rng.nextDouble() * (W - 50), H - 15, 2 + rng.nextInt(5)));
        // Each bubble rises at its own speed and wobbles up to 0.4 sideways per tick; it is
        // dropped once it passes above SKY.
        bubbles.removeIf(b -> { b.y -= b.sp; b.x += Math.sin(tick * 0.08 + b.w) * 0.4; return b.y < SKY; });
        
        // Rain adds a drop every other tick at y -5; falling 6 pixels a tick, it passes SKY + 5
        // and is removed after 11 ticks.
        if (rain && tick % 2 == 0) drops.add(new Drop(rng.nextDouble() * W, -5));
        drops.removeIf(dr -> { dr.y += 6; return dr.y > SKY + 5; });
        
        // Sway is recomputed from tick rather than accumulated, so it stays within ±8.
        for (Weed w : weeds) w.sw = Math.sin(tick * 0.05 + w.ph) * 8;
        
        // Targets are never removed, so this adds one at tick 100 and one at tick 200, then stops
        // at seven.
        if (tick % 100 == 0 && targets.size() < 7) spawn();
    }

    /**
     * Bounds v to mn..mx, with mn no greater than mx.
     */
    private double clamp(double v, double mn, double mx) {
        return Math.max(mn, Math.min(mx, v));
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float pt) {
        // Layers are painted back to front, so each call covers the earlier ones, and the catch
        // overlay comes last.
        method_25420(g);
        drawSky(g); drawWater(g); drawWeeds(g); drawBubbles(g); drawRain(g);
        drawTargets(g); drawLine(g); drawHook(g); drawBorder(g); drawUI(g);
        if (caught) drawCatch(g);
        super.method_25394(g, mx, my, pt);
    }

    private void drawSky(class_332 g) {
        for (int i = 0; i < SKY; i++) {
            // Paints one row per pixel; t runs from 0 at the top to just under 1 at the surface,
            // blending a grey scheme in rain and a blue one otherwise.
            float t = (float) i / SKY; int r, gr, b;
            if (rain) { r = (int)(60 + t * 25); gr = (int)(65 + t * 25); b = (int)(80 + t * 20); }
            else { r = (int)(100 + t * 80); gr = (int)(160 + t * 60); b = (int)(220 + t * 25); }
            g.method_25294(ox, oy + i, ox + W, oy + i + 1, col(255, r, gr, b));
        }
        if (!rain) {
            int sx = ox + W - 40, sy = oy + 18;
            g.method_25294(sx - 12, sy - 12, sx + 12, sy + 12, 0xFFFFEE55);
            g.method_25294(sx - 10, sy - 10, sx + 10, sy + 10, 0xFFFFF599);
            // Eight dots on an 18-pixel circle around the sun, turned 0.02 radians per tick.
            for (int i = 0; i < 8; i++) {
                double a = (Math.PI * 2 * i / 8) + tick * 0.02;
                int lx = sx + (int)(Math.cos(a) * 18), ly = sy + (int)(Math.sin(a) * 18);
                g.method_25294(lx - 1, ly - 1, lx + 2, ly + 2, 0x80FFEE55);
            }
        } else {
            // Five clouds 45 pixels apart, alternating 8 pixels in height and drifting up to 5
            // pixels sideways.
            for (int i = 0; i < 5; i++) {
                int cx = ox + 30 + i * 45 + (int)(Math.sin(tick * 0.01 + i) * 5);
                int cy = oy + 10 + (i % 2) * 8;
                g.method_25294(cx, cy, cx + 35, cy + 12, 0xFF707580);
                g.method_25294(cx + 5, cy - 4, cx + 28, cy + 8, 0xFF808590);
            }
        }
    }

    private void drawWater(class_332 g) {
        int wh = H - SKY;
        for (int i = 0; i < wh; i++) {
            float d = (float) i / wh;
            // Channels fall linearly with depth; at the bottom row they come to about (0, 40, 80),
            // so the floors are not reached.
            int r = Math.max(0, (int)(25 - d * 25));
            int gr = Math.max(5, (int)(90 - d * 50));
            int b = Math.max(40, (int)(170 - d * 90));
            g.method_25294(ox, oy + SKY + i, ox + W, oy + SKY + i + 1, col(255, r, gr, b));
        }
        // Waves
        for (int x = 0; x < W; x++) {
            // Crest rows follow a sine of x shifted 2.5 per tick, ±4 pixels around 3 above the
            // surface.
            int wy = oy + SKY - 3 + (int)(Math.sin((x + tick * 2.5) * 0.07) * 4);
            g.method_25294(ox + x, wy, ox + x + 1, wy + 6, 0xFF2255AA);
            g.method_25294(ox + x, wy, ox + x + 1, wy + 3, 0xFF4477CC);
        }
        // Light rays
        if (!rain) {
            for (int i = 0; i < 4; i++) {
                int lx = ox + 40 + i * 55;
                for (int y = 0; y < wh - 20; y++) {
                    // Ray alpha starts at 30 and drops by one every 4 rows, reaching 0 at row 120,
                    // about halfway down.
                    int a = Math.max(0, 30 - y / 4);
                    int off = (int)(Math.sin(y * 0.05 + tick * 0.03) * 3);
                    g.method_25294(lx + off, oy + SKY + y, lx + off + 3, oy + SKY + y + 1, col(a, 200, 220, 255));
                }
            }
        }
        // Depth zones
        int zh = wh / 3, bx = ox + W - 10;
        g.method_25294(bx, oy + SKY, bx + 6, oy + SKY + zh, 0x5088FF88);
        g.method_25294(bx, oy + SKY + zh, bx + 6, oy + SKY + zh*2, 0x50FFFF55);
        g.method_25294(bx, oy + SKY + zh*2, bx + 6, oy + H, 0x50FF6655);
    }

    private void drawWeeds(class_332 g) {
        for (Weed w : weeds) {
            int bx = ox + (int)w.bx, by = oy + (int)w.by;
            // Segments are drawn every 5 pixels, with sway scaled by s / h: the base stays fixed
            // and the top moves almost the full sway.
            for (int s = 0; s < w.h; s += 5) {
                double sw = w.sw * ((double)s / w.h);
                int sx = bx + (int)sw, sy = by - s;
                int gr = 80 + s;
                g.method_25294(sx - 1, sy - 5, sx + 2, sy, col(200, 20, Math.min(180, gr), 40));
            }
        }
    }

    private void drawBubbles(class_332 g) {
        for (Bubble b : bubbles) {
            // Alpha is 180 for y of 80 or more and fades only above that; at y = 65 it is 180 * (1
            // - 15 / 230) ≈ 168.
            int a = Math.max(0, Math.min(180, (int)(180 * (1 - (80 - b.y) / (H - SKY)))));
            int bx = ox + (int)b.x, by = oy + (int)b.y;
            g.method_25294(bx, by, bx + b.sz, by + b.sz, col(a, 180, 220, 255));
            g.method_25294(bx + 1, by + 1, bx + b.sz - 1, by + b.sz - 1, col(a/2, 220, 240, 255));
        }
    }

    private void drawRain(class_332 g) {
        for (Drop d : drops) {
            int rx = ox + (int)d.x, ry = oy + (int)d.y;
            g.method_25294(rx, ry, rx + 1, ry + 8, 0x90AACCFF);
        }
    }

    private void drawTargets(class_332 g) {
        for (Target t : targets) {
            // Offsets the icon 8 left and up from the target's position, then adds a ±4 bob phased
            // by x. The bob is drawn only; collision uses t.y.
            int tx = ox + (int)t.x - 8, ty = oy + (int)t.y - 8;
            ty += (int)(Math.sin(tick * 0.1 + t.x * 0.05) * 4);
            g.method_25294(tx + 3, ty + 18, tx + 13, ty + 20, 0x25000000);
            // Targets with spawn depth above 0.7, the deepest loot tier, get an orange glow.
            if (t.depth > 0.7f) g.method_25294(tx - 2, ty - 2, tx + 18, ty + 18, 0x20FFAA00);
            g.method_51427(t.item, tx, ty);
        }
    }

    private void drawLine(class_332 g) {
        int rx = ox + W/2, ry = oy + SKY - 42;
        int hx = ox + (int)px, hy = oy + (int)py;
        
        int by = oy + SKY - 8 + (int)(Math.sin(tick * 0.15) * 3);
        g.method_25294(rx - 4, by, rx + 4, by + 10, 0xFFEE3333);
        g.method_25294(rx - 3, by + 1, rx + 3, by + 4, 0xFFFFFFFF);
        g.method_25294(rx - 2, by + 8, rx + 2, by + 12, 0xFFAA2222);
        
        // Draws the line as two straight segments through a midpoint 20 pixels below halfway that
        // sways ±8.
        int mx = (rx + hx)/2 + (int)(Math.sin(tick * 0.08) * 8);
        int my = (ry + hy)/2 + 20;
        line(g, rx, ry, mx, my, 0xFFBBBBBB);
        line(g, mx, my, hx, hy, 0xFFBBBBBB);
    }

    private void drawHook(class_332 g) {
        int hx = ox + (int)px, hy = oy + (int)py;
        hy += (int)(Math.sin(tick * 0.12) * 2);
        
        g.method_25294(hx - 4, hy - 4, hx + 4, hy + 4, 0xFFFF7700);
        g.method_25294(hx - 3, hy - 3, hx + 3, hy + 3, 0xFFFFAA33);
        g.method_25294(hx - 1, hy + 4, hx + 1, hy + 10, 0xFF777777);
        g.method_25294(hx - 3, hy + 8, hx + 3, hy + 11, 0xFF555555);
        g.method_25294(hx + 2, hy + 9, hx + 5, hy + 12, 0xFF555555);
    }

    private void drawBorder(class_332 g) {
        // A frame 5 pixels thick, an outline 1 pixel outside the board, and 8-pixel corner squares
        // painted last.
        int bx = ox - 5, by = oy - 5, bw = W + 10, bh = H + 10;
        int wc = 0xFF6B4423, bc = 0xFFCDAA7D;
        
        g.method_25294(bx, by, bx + bw, by + 5, wc);
        g.method_25294(bx, by + bh - 5, bx + bw, by + bh, wc);
        g.method_25294(bx, by, bx + 5, by + bh, wc);
        g.method_25294(bx + bw - 5, by, bx + bw, by + bh, wc);
        
        g.method_49601(ox - 1, oy - 1, W + 2, H + 2, bc);
        
        int nc = 0xFF8B5A2B;
        g.method_25294(bx, by, bx + 8, by + 8, nc);
        g.method_25294(bx + bw - 8, by, bx + bw, by + 8, nc);
        g.method_25294(bx, by + bh - 8, bx + 8, by + bh, nc);
        g.method_25294(bx + bw - 8, by + bh - 8, bx + bw, by + bh, nc);
    }

    private void drawUI(class_332 g) {
        // Uses the hook's y, so the labels follow the hook, not any target. These bands split at
        // 0.33 and 0.66, while loot tiers split at 0.4 and 0.7.
        float dr = (float)((py - SKY) / (H - SKY));
        
        // Controls (left side)
        int lx = ox - 100, ly = oy + 40;
        g.method_25294(lx - 5, ly - 8, lx + 85, ly + 60, 0xCC1A1A2E);
        g.method_49601(lx - 5, ly - 8, 90, 68, 0xFF4A4A6A);
        txt(g, "Controls", lx, ly, 0xFFFFFFFF);
        txt(g, "[W][A][S][D]", lx, ly + 16, 0xFF77FF77);
        txt(g, "or arrows", lx, ly + 32, 0xFF888899);
        
        // Info (right side), taller when the auto-cook line is shown
        int rx = ox + W + 15, ry = oy + 40;
        int panelHeight = hasLuckOfSea ? 106 : 90;
        
        g.method_25294(rx - 5, ry - 8, rx + 95, ry + panelHeight - 8, 0xCC1A1A2E);
        g.method_49601(rx - 5, ry - 8, 100, panelHeight, 0xFF4A4A6A);
        txt(g, "Depth:", rx, ry, 0xFFFFFFFF);
        
        String dl; int dc;
        if (dr < 0.33f) { dl = "Shallow"; dc = 0xFF77FF77; }
        else if (dr < 0.66f) { dl = "Medium"; dc = 0xFFFFFF55; }
        else { dl = "Deep"; dc = 0xFFFF7755; }
        txt(g, dl, rx, ry + 16, dc);
        
        // Bonus lines stack 16 pixels apart, each shifting the next one down.
        int bl = ry + 40;
        if (dr >= 0.66f) { txt(g, "Loot x2!", rx, bl, 0xFFFFAA00); bl += 16; }
        if (rain) { txt(g, "Rain x2!", rx, bl, 0xFF55AAFF); bl += 16; }
        if (hasLuckOfSea) txt(g, "Auto-cook!", rx, bl, 0xFFFFDD55);
    }

    private void drawCatch(class_332 g) {
        // Dimming reaches its cap of 200 alpha after 20 ticks; the flash below shows on ticks 0,
        // 2, 4 and 6.
        int fa = Math.min(200, caughtTicks * 10);
        g.method_25294(ox, oy, ox + W, oy + H, col(fa, 0, 0, 0));
        if (caughtTicks < 8 && caughtTicks % 2 == 0) g.method_25294(ox, oy, ox + W, oy + H, 0x50FFFFFF);
        
        int cx = ox + W/2, cy = oy + H/2;
        g.method_25294(cx - 70, cy - 60, cx + 70, cy + 70, 0xEE1A1A2E);
        g.method_49601(cx - 70, cy - 60, 140, 130, 0xFFFFD700);
        g.method_49601(cx - 68, cy - 58, 136, 126, 0xFF8B6914);
        
        txtC(g, "CAUGHT!", cx, cy - 45, 0xFFFFD700);
        
        int ib = (int)(Math.sin(caughtTicks * 0.25) * 6);
        g.method_51427(caughtItem, cx - 8, cy - 20 + ib);
        txtC(g, caughtItem.method_7964().getString(), cx, cy + 15, 0xFFFFFFFF);
        
        int bl = cy + 35;
        // Uses the same 0.66 threshold as the Deep label in drawUI.
        if (caughtDepth > 0.66f) { txtC(g, "Depth Bonus!", cx, bl, 0xFFFF7755); bl += 14; }
        if (rain) txtC(g, "Rain Bonus!", cx, bl, 0xFF55AAFF);
    }

    private void txt(class_332 g, String s, int x, int y, int c) {
        // Draws a black copy one pixel down-right first, as a drop shadow.
        g.method_51433(field_22793, s, x + 1, y + 1, 0xFF000000, false);
        g.method_51433(field_22793, s, x, y, c, false);
    }

    private void txtC(class_332 g, String s, int x, int y, int c) {
        // Centres by subtracting half the measured width; integer halving puts odd widths half a
        // pixel left.
        int w = field_22793.method_1727(s);
        txt(g, s, x - w/2, y, c);
    }

    private void line(class_332 g, int x1, int y1, int x2, int y2, int c) {
        // Steps one pixel along the longer axis with integer interpolation: (0,0) to (4,2) gives
        // points (0,0), (1,0), (2,1), (3,1), (4,2). Equal endpoints draw nothing.
        int d = Math.max(Math.abs(x2-x1), Math.abs(y2-y1));
        if (d == 0) return;
        for (int i = 0; i <= d; i++) {
            int px = x1 + (x2-x1)*i/d, py = y1 + (y2-y1)*i/d;
            g.method_25294(px, py, px + 1, py + 1, c);
        }
    }

    /**
     * Packs the channels as 0xAARRGGBB without masking, so each must be in 0..255 or it spills
     * into its neighbour.
     */
    private int col(int a, int r, int gr, int b) {
        return (a<<24) | (r<<16) | (gr<<8) | b;
    }

@Override
public boolean method_25404(int k, int s, int m) {
    // WASD Controls
    if (!caught) {
        if (k == GLFW.GLFW_KEY_W || k == GLFW.GLFW_KEY_UP) kW = true;
        if (k == GLFW.GLFW_KEY_S || k == GLFW.GLFW_KEY_DOWN) kS = true;
        if (k == GLFW.GLFW_KEY_A || k == GLFW.GLFW_KEY_LEFT) kA = true;
        if (k == GLFW.GLFW_KEY_D || k == GLFW.GLFW_KEY_RIGHT) kD = true;
    }
    
    return super.method_25404(k, s, m);
}



@Override
public boolean method_16803(int k, int s, int m) {
    // Releases are handled in every state, so no direction stays marked held.
    if (k == GLFW.GLFW_KEY_W || k == GLFW.GLFW_KEY_UP) kW = false;
    if (k == GLFW.GLFW_KEY_S || k == GLFW.GLFW_KEY_DOWN) kS = false;
    if (k == GLFW.GLFW_KEY_A || k == GLFW.GLFW_KEY_LEFT) kA = false;
    if (k == GLFW.GLFW_KEY_D || k == GLFW.GLFW_KEY_RIGHT) kD = false;
    
    return super.method_16803(k, s, m);
}


    public boolean method_25421() { return false; }
    
    @Override
    public void method_25419() {
        super.method_25419();
        // Remove the player's fishing hook once the minigame closes
        if (field_22787 != null && field_22787.field_1724 != null && field_22787.field_1724.field_7513 != null) {
            field_22787.field_1724.field_7513.method_31472();
        }
    }

    @Environment(EnvType.CLIENT)
    private static class Weed {
        double bx, by, sw, ph; int h;
        /**
         * ph gives each weed its own phase, so their sway stays out of step; it comes from
         * Math.random, not rng.
         */
        Weed(double x, double y, int h) { this.bx = x; this.by = y; this.h = h; this.sw = 0; this.ph = Math.random() * Math.PI * 2; }
    }

    @Environment(EnvType.CLIENT)
    private static class Drop {
        double x, y;
        Drop(double x, double y) { this.x = x; this.y = y; }
    }

    @Environment(EnvType.CLIENT)
    private static class Bubble {
        double x, y, sp, w; int sz;
        /**
         * Rise speed is 0.6..1.8 pixels per tick; w is the phase of the sideways wobble.
         */
        Bubble(double x, double y, int sz) { this.x = x; this.y = y; this.sz = sz; this.sp = 0.6 + Math.random() * 1.2; this.w = Math.random() * Math.PI * 2; }
    }

    @Environment(EnvType.CLIENT)
    private class Target {
        class_1799 item; double x, y, vx, vy; float depth; boolean isFish;
        Target(class_1799 item, double x, double y, double vx, double vy, float depth, boolean isFish) {
            this.item = item; this.x = x; this.y = y; this.vx = vx; this.vy = vy; this.depth = depth; this.isFish = isFish;
        }
        void move(Random r, int mw, int mh, int sky) {
            x += vx; y += vy;
            // Bouncing reverses the velocity and clamps the position back inside bounds, which on
            // this board are x 35..205 and y 90..245.
            if (x < 35 || x > mw - 35) { vx = -vx; x = Math.max(35, Math.min(mw - 35, x)); }
            if (y < sky + 40 || y > mh - 35) { vy = -vy; y = Math.max(sky + 40, Math.min(mh - 35, y)); }
            // A small random nudge each tick, then caps of ±1 horizontally and ±0.3 vertically
            // keep the drift slow and mostly sideways.
            vx += (r.nextDouble() - 0.5) * 0.03; vy += (r.nextDouble() - 0.5) * 0.015;
            vx = Math.max(-1, Math.min(1, vx)); vy = Math.max(-0.3, Math.min(0.3, vy));
        }
    }
}
