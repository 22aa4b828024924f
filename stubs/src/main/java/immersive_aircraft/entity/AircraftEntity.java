// Stand-in for Immersive Aircraft's AircraftEntity: health (1 = undamaged) and engine power, 0..1.
package immersive_aircraft.entity;

import net.minecraft.world.entity.Entity;

public class AircraftEntity extends Entity {
    private float health = 1.0f;
    private float enginePower;

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float getEnginePower() {
        return enginePower;
    }

    public void setEnginePower(float enginePower) {
        this.enginePower = enginePower;
    }
}
