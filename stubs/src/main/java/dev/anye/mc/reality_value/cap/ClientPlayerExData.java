// Stand-in for Reality Value's client data: the values last synced to this client.
package dev.anye.mc.reality_value.cap;

public class ClientPlayerExData {
    private static int health = 20;
    private static int sanity = 20;

    public static int getHealth() {
        return health;
    }

    public static int getSanity() {
        return sanity;
    }

    public static void receive(int syncedHealth, int syncedSanity) {
        health = syncedHealth;
        sanity = syncedSanity;
    }
}
