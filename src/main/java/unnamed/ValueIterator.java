package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public class ValueIterator extends LinkedTreeMap.c {

    public final LinkedTreeMap.b parentIterator;

    public ValueIterator(LinkedTreeMap.b iterator) {
        iterator.this$0.super();
        parentIterator = iterator;
    }

    @Override
    public Object next() {
        // Returns field f of what a() yields, not that object itself.
        return a().f;
    }
}
