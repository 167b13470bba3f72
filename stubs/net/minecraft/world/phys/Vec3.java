// Host stand-in.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);

    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }
    public Vec3 subtract(Vec3 other) { return add(-other.x, -other.y, -other.z); }
    public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
    public double length() { return Math.sqrt(distanceToSqr(ZERO)); }
    public Vec3 normalize() { return length() < 1.0E-5D ? ZERO : scale(1.0D / length()); }
    /**
     * Rounds to two decimals, unlike Minecraft, which prints full precision.
     */
    @Override
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
    public double distanceToSqr(Vec3 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}
