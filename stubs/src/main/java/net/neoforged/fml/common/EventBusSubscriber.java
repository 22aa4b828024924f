// Stand-in for FML's @EventBusSubscriber: the loader registers the class's static @SubscribeEvent
// methods on the game bus (NeoForge.EVENT_BUS), the default in 1.21.1.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";
}
