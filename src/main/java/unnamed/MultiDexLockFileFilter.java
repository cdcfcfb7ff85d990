/*
 * Accepts every file except one named exactly MultiDex.lock; the name check is case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public class MultiDexLockFileFilter implements FileFilter {
    public final DexExtractor extractor;

    public MultiDexLockFileFilter(DexExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public boolean accept(File pathname) {
        return !pathname.getName().equals("MultiDex.lock");
    }
}
