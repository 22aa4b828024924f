// Stand-in for Cold Sweat's thermometer item.
package com.momosoftworks.coldsweat.common.item;

import net.minecraft.world.item.Item;

public class ThermometerItem extends Item {
}
