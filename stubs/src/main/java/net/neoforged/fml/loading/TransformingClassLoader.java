// Stand-in for the class loader of NeoForge's loader: defines the game's classes from the class
// path after Mixin has transformed their bytes. Mixin itself, ASM and this launcher stay with the
// parent, so each class exists once on the game's side.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class TransformingClassLoader extends URLClassLoader {
    private static final List<String> SHARED = List.of("java.", "org.spongepowered.", "org.objectweb.asm.",
            GameMixinService.class.getName(), TransformingClassLoader.class.getName());
    private final IMixinTransformer transformer;

    public TransformingClassLoader(URL[] classPath, ClassLoader parent, IMixinTransformer transformer) {
        super(classPath, parent);
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null || SHARED.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes;
                try (InputStream in = url.openStream()) {
                    bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }
}
