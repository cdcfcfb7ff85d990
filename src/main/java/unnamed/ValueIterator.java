package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public class ValueIterator extends LinkedTreeMap.LinkedTreeMapIterator {

    public final LinkedTreeMap.KeySet parentIterator;

    public ValueIterator(LinkedTreeMap map, LinkedTreeMap.KeySet iterator) {
        map.super();
        parentIterator = iterator;
    }

    @Override
    public Object next() {
        // Returns the key of the next node, not the node itself.
        return nextNode().key;
    }
}
